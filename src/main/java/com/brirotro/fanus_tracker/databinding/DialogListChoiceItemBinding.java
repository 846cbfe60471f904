/*
 * Gives typed access to one list choice row from the dialog_list_choice_item layout: a root
 * LinearLayout holding an image and a label. inflate creates the row unattached, optionally adds
 * it to parent, and hands the root to bind, which requires both children to be present.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class DialogListChoiceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgDialog;

  public final TextView txtDialog;

  private DialogListChoiceItemBinding(LinearLayout rootView, ImageView imgDialog,
      TextView txtDialog) {
    this.rootView = rootView;
    this.imgDialog = imgDialog;
    this.txtDialog = txtDialog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogListChoiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogListChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogListChoiceItemBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing the error names the image id.
      id = R.id.img_dialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root must itself be a LinearLayout or the cast throws.
      return new DialogListChoiceItemBinding((LinearLayout) rootView, imgDialog, txtDialog);
    }
    // Reached only through a break, where id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
