/*
 * Typed handle for one fence list row, made of a title text view and a delete image with no bound
 * variables, so callers fill the views directly. Rows come from the inflate overloads for
 * R.layout.fence_item or from bind on an inflated row. The overloads that omit the component fill
 * in DataBindingUtil's default one.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

/**
 * Binding for the fence_item row of the fence list.
 */
public abstract class FenceItemBinding extends ViewDataBinding {
  /**
   * The row's delete icon; the binding attaches no listener to it.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtTitle;

  protected FenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDelete,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<FenceItemBinding>inflateInternal(inflater, R.layout.fence_item, root, attachToRoot, component);
  }

  @NonNull
  public static FenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FenceItemBinding>inflateInternal(inflater, R.layout.fence_item, null, false, component);
  }

  public static FenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a fence_item row root that is already inflated.
    return (FenceItemBinding)bind(component, view, R.layout.fence_item);
  }
}
