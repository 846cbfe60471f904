/*
 * Declares the typed handle for the request_detail_item layout: three public TextView fields for
 * the views the caller wires, a bindable rdtModel slot, and static factories. Each inflate
 * overload without a component forwards to the one that takes DataBindingUtil's default component,
 * which calls inflateInternal with R.layout.request_detail_item. bind wraps a view that was
 * already inflated. The concrete subclass fills the fields through the protected constructor and
 * implements setRdtModel, which is abstract here.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail;

/**
 * Binding for request_detail_item: one assigned service, filled from the rdtModel variable. The
 * adapter wires the accept, reject and next-status texts.
 */
public abstract class RequestDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtStatus;

  /**
   * Holds the last model passed to setRdtModel; getRdtModel returns this same reference, and it
   * stays null until a model is set.
   */
  @Bindable
  protected RequestVehicleDetail mRdtModel;

  /**
   * The views arrive already found by the subclass, so the final fields are set once here and
   * never change afterwards.
   */
  protected RequestDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtOk, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtStatus = txtStatus;
  }

  public abstract void setRdtModel(@Nullable RequestVehicleDetail rdtModel);

  @Nullable
  public RequestVehicleDetail getRdtModel() {
    return mRdtModel;
  }

  @NonNull
  public static RequestDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestDetailItemBinding>inflateInternal(inflater, R.layout.request_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestDetailItemBinding>inflateInternal(inflater, R.layout.request_detail_item, null, false, component);
  }

  public static RequestDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the request_detail_item layout id to this binding
    // type.
    return (RequestDetailItemBinding)bind(component, view, R.layout.request_detail_item);
  }
}
