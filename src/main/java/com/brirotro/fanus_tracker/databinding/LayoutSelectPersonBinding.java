/*
 * Declares the view fields and factory methods for the select-person card layout, whose card,
 * delete button and name text are reached through the fields. All inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout's resource, and both bind overloads go through
 * ViewDataBinding.bind with the same resource, which picks the concrete binding for that layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

public abstract class LayoutSelectPersonBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdSelectPerson;

  @NonNull
  public final ImageButton imbDelete;

  @NonNull
  public final TextView txtName;

  /**
   * The fields are final and set once here; _localFieldCount is passed on to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  protected LayoutSelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdSelectPerson, ImageButton imbDelete, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdSelectPerson = crdSelectPerson;
    this.imbDelete = imbDelete;
    this.txtName = txtName;
  }

  @NonNull
  public static LayoutSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_person, null, false, component);
  }

  @NonNull
  public static LayoutSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root view is added to root during inflation; when it is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectPersonBinding>inflateInternal(inflater, R.layout.layout_select_person, root, attachToRoot, component);
  }

  public static LayoutSelectPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_select_person, because the layout id
    // tells the data-binding library which binding class to build.
    return (LayoutSelectPersonBinding)bind(component, view, R.layout.layout_select_person);
  }
}
