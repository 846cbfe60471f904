/*
 * Exposes the single RecyclerView of the dynamic vehicle-list layout as a typed field and creates
 * or attaches a binding for it. Each inflate and bind overload passes fragment_dynamic_vehicle to
 * the data-binding runtime, which builds the concrete subclass. The fragment variable is stored in
 * a protected field and read back through getFragment.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.DynamicVehicleFragment;

/**
 * Binding for the fragment_dynamic_vehicle layout, one vehicle-list page.
 */
public abstract class FragmentDynamicVehicleBinding extends ViewDataBinding {
  /**
   * The only view the layout exposes; it is final and set once by the constructor.
   */
  @NonNull
  public final RecyclerView recyclerVehicles;

  /**
   * Null until setFragment or setVariable stores a value.
   */
  @Bindable
  protected DynamicVehicleFragment mFragment;

  /**
   * _localFieldCount comes from the subclass; the list view arrives already found in the inflated
   * tree.
   */
  protected FragmentDynamicVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVehicles = recyclerVehicles;
  }

  /**
   * Abstract so the concrete binding decides what storing the fragment does.
   */
  public abstract void setFragment(@Nullable DynamicVehicleFragment fragment);

  @Nullable
  public DynamicVehicleFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDynamicVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime mapping fragment_dynamic_vehicle to a subclass of this type.
    return ViewDataBinding.<FragmentDynamicVehicleBinding>inflateInternal(inflater, R.layout.fragment_dynamic_vehicle, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root, as a pager or container usually
   * does.
   */
  @NonNull
  public static FragmentDynamicVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicVehicleBinding>inflateInternal(inflater, R.layout.fragment_dynamic_vehicle, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentDynamicVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicVehicleBinding)bind(component, view, R.layout.fragment_dynamic_vehicle);
  }
}
