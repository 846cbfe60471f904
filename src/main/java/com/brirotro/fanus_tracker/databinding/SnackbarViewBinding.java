/*
 * Wraps an inflated snackbar_view layout and exposes its root RelativeLayout, two image buttons
 * and a text view as final fields. Both inflate overloads inflate the layout unattached, may add
 * it to the parent, and then pass the root to bind. bind finds each child by id and builds the
 * instance, and it can also be called on a view that was inflated elsewhere.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class SnackbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgCall;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final TextView txtSnack;

  private SnackbarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgCall,
      @NonNull ImageButton imgClose, @NonNull TextView txtSnack) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgClose = imgClose;
    this.txtSnack = txtSnack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params are
    // applied while the returned view is the layout's own root and not the parent; addView then
    // attaches it. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in the order img_call, img_close, txt_snack. Breaking out at the
    // first null leaves id holding that child's id, so the exception message names the first view
    // that is missing.
    missingId: {
      id = R.id.img_call;
      ImageButton imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_snack;
      TextView txtSnack = ViewBindings.findChildViewById(rootView, id);
      if (txtSnack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new SnackbarViewBinding((RelativeLayout) rootView, imgCall, imgClose, txtSnack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
