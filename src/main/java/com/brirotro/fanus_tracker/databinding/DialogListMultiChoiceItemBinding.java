/*
 * Gives typed access to the checkbox row of the multi-choice list. inflate creates the row, and
 * bind looks up its checkbox, failing at once with the missing id's resource name if the layout
 * lacks it.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class DialogListMultiChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkDialog;

  private DialogListMultiChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkDialog) {
    this.rootView = rootView;
    this.chkDialog = chkDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The view is attached by
    // hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_multi_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListMultiChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.chk_dialog;
      CheckBox chkDialog = ViewBindings.findChildViewById(rootView, id);
      if (chkDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new DialogListMultiChoiceItemBinding((LinearLayout) rootView, chkDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
