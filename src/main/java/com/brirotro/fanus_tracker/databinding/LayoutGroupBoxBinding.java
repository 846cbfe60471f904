/*
 * Binds a group box layout made of a label TextView and a content LinearLayout. It has no root of
 * its own: inflate adds the layout's views straight into the given parent, and that parent becomes
 * the binding's root. For this reason bind must be given the parent that holds both views.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class LayoutGroupBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView label;

  private LayoutGroupBoxBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it receives the inflated views and becomes the root; a null
    // parent fails here with a NullPointerException that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_group_box, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupBoxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Content is looked up before label, so when both are missing only content is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LayoutGroupBoxBinding(rootView, content, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
