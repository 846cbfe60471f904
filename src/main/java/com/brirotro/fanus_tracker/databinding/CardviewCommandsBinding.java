/*
 * References the date, driver and status text views of cardview_commands and holds a bindable
 * CommandModel from the command tables. The static inflate and bind methods all hand
 * R.layout.cardview_commands to ViewDataBinding, which creates the implementing class, and that
 * class also supplies setModel.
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
import com.brirotro.fanus_tracker.roomDB.command.CommandModel;

/**
 * Binding for the cardview_commands row of the command history.
 */
public abstract class CardviewCommandsBinding extends ViewDataBinding {
  /**
   * Slot 3 of the implementation's mapped views, while the driver view is slot 2 and the status
   * view is slot 4.
   */
  @NonNull
  public final TextView txvDatetime;

  @NonNull
  public final TextView txvDriver;

  @NonNull
  public final TextView txvStatus;

  /**
   * Returned by getModel; the implementing class reads it during each binding pass, and it may be
   * null.
   */
  @Bindable
  protected CommandModel mModel;

  /**
   * Takes the views as date, driver, status; the implementation passes slots 3, 2 and 4 in that
   * order.
   */
  protected CardviewCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txvDatetime,
      TextView txvDriver, TextView txvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvDatetime = txvDatetime;
    this.txvDriver = txvDriver;
    this.txvStatus = txvStatus;
  }

  public abstract void setModel(@Nullable CommandModel model);

  @Nullable
  public CommandModel getModel() {
    return mModel;
  }

  /**
   * Inflates a new row each call; with attachToRoot false, a list can attach the row itself.
   */
  @NonNull
  public static CardviewCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewCommandsBinding>inflateInternal(inflater, R.layout.cardview_commands, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's layout parameters are not resolved against a container.
   */
  @NonNull
  public static CardviewCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardviewCommandsBinding>inflateInternal(inflater, R.layout.cardview_commands, null, false, component);
  }

  /**
   * The view must be the root of a cardview_commands layout; a view that already has a binding
   * returns the same binding.
   */
  public static CardviewCommandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewCommandsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardviewCommandsBinding)bind(component, view, R.layout.cardview_commands);
  }
}
