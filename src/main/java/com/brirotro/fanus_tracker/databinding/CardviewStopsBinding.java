/*
 * Declares the typed handle for the cardview_stops layout: three public TextView fields and the
 * bound StopPointListModel. Static factories either inflate that layout or attach to an already
 * inflated view. Each factory ends in the base class's inflateInternal or bind call, which returns
 * the concrete subclass. setModel is left to that subclass, which pushes model values into the
 * views.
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
import com.brirotro.fanus_tracker.models.StopPointListModel;

public abstract class CardviewStopsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvDurationTime;

  @NonNull
  public final TextView txvEndDateTime;

  @NonNull
  public final TextView txvStartDateTime;

  /**
   * Holds the last model given to setModel, and getModel only reads it back. It stays null until a
   * model is set.
   */
  @Bindable
  protected StopPointListModel mModel;

  protected CardviewStopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvDurationTime, TextView txvEndDateTime, TextView txvStartDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvDurationTime = txvDurationTime;
    this.txvEndDateTime = txvEndDateTime;
    this.txvStartDateTime = txvStartDateTime;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null is allowed
   * and leaves the bound texts null.
   */
  public abstract void setModel(@Nullable StopPointListModel model);

  @Nullable
  public StopPointListModel getModel() {
    return mModel;
  }

  @NonNull
  public static CardviewStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root and attachToRoot pass unchanged to the layout
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewStopsBinding>inflateInternal(inflater, R.layout.cardview_stops, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewStopsBinding>inflateInternal(inflater, R.layout.cardview_stops, null, false, component);
  }

  public static CardviewStopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewStopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view that must have been inflated from cardview_stops. The cast
    // relies on the base call resolving this layout's binding.
    return (CardviewStopsBinding)bind(component, view, R.layout.cardview_stops);
  }
}
