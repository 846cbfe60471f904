/*
 * Gives typed access to the custom_snackbar_view layout: its root LinearLayout, the lin4 container
 * and four TextViews. inflate creates the tree and hands the root to bind. bind looks each child
 * up by id in a fixed order and throws naming the first missing one, so a returned binding holds
 * all five views.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class CustomSnackbarViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout lin4;

  public final TextView txtSnack1;

  public final TextView txtSnack2;

  public final TextView txtSnack3;

  public final TextView txtSnack4;

  private CustomSnackbarViewBinding(LinearLayout rootView, LinearLayout lin4, TextView txtSnack1,
      TextView txtSnack2, TextView txtSnack3, TextView txtSnack4) {
    this.rootView = rootView;
    this.lin4 = lin4;
    this.txtSnack1 = txtSnack1;
    this.txtSnack2 = txtSnack2;
    this.txtSnack3 = txtSnack3;
    this.txtSnack4 = txtSnack4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomSnackbarViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSnackbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so the returned root is the layout's own LinearLayout, not the
    // parent. attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSnackbarViewBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lin4;
      // Lookups run in field order, so when several views are missing the error names the first
      // one checked.
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.txt_snack1;
      TextView txtSnack1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnack1 == null) {
        break missingId;
      }

      id = R.id.txt_snack2;
      TextView txtSnack2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnack2 == null) {
        break missingId;
      }

      id = R.id.txt_snack3;
      TextView txtSnack3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnack3 == null) {
        break missingId;
      }

      id = R.id.txt_snack4;
      TextView txtSnack4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnack4 == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new CustomSnackbarViewBinding((LinearLayout) rootView, lin4, txtSnack1, txtSnack2,
          txtSnack3, txtSnack4);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
