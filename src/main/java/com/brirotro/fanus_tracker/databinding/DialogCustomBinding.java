/*
 * Wraps the root RelativeLayout of the dialog_custom layout, with no child views exposed. inflate
 * creates the tree unattached, and bind checks and casts its root.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brirotro.fanus_tracker.R;

public final class DialogCustomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogCustomBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    // Adding happens after the unattached inflate, so a true attachToParent with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomBinding bind(View rootView) {
    // A null view fails at once with a NullPointerException named after the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCustomBinding((RelativeLayout) rootView);
  }
}
