/*
 * Typed handle for the search_view layout. Its group and vehicle TextViews are final fields that
 * the subclass sets once through the protected constructor. The inflate overloads lead to
 * inflateInternal with R.layout.search_view, using DataBindingUtil's default component when none
 * is given, and the overloads without a parent return a detached view. bind wraps a view that was
 * already inflated.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

/**
 * Binding for search_view, the group and vehicle chooser that report and command screens include
 * as linFilter.
 */
public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtVehicle;

  /**
   * txtGroup and txtVehicle must be passed in this order; the subclass takes them from slots 1 and
   * 2 of its bindings array.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtGroup, TextView txtVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGroup = txtGroup;
    this.txtVehicle = txtVehicle;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, null, false, component);
  }

  public static SearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.search_view to this binding type.
    return (SearchViewBinding)bind(component, view, R.layout.search_view);
  }
}
