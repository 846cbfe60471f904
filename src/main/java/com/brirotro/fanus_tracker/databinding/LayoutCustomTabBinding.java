/*
 * Binds a tab layout whose root is a LinearLayout holding two TextViews, and exposes them as
 * fields so callers do not repeat lookups. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each child by id and fails fast with the resource name of the first view it cannot find.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txvCount;

  private LayoutCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView txvCount) {
    this.rootView = rootView;
    this.textView = textView;
    this.txvCount = txvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that the root view itself comes back; when
    // attachToParent is true the root is added here instead, which needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so if textView is found
    // but txv_count is not, the message names txv_count; the cast below throws ClassCastException
    // if the root is not a LinearLayout.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txv_count;
      TextView txvCount = ViewBindings.findChildViewById(rootView, id);
      if (txvCount == null) {
        break missingId;
      }

      return new LayoutCustomTabBinding((LinearLayout) rootView, textView, txvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
