/*
 * Exposes the views of the command-history layout as typed fields, and inflates or attaches a
 * binding for that layout. Every inflate and bind overload passes the same layout resource to the
 * data-binding runtime. The subclass the runtime creates fills the view fields through the
 * protected constructor. The fragment variable is kept here but written only through the abstract
 * setter, so getFragment returns null until a setter call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.CommandHistoryFragment;

/**
 * Binding for the fragment_command_history layout: vehicle choice and the sent-command list.
 */
public abstract class FragmentCommandHistoryBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor, so each stays the same object
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView recCommandHistory;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVehicle;

  /**
   * Protected so the subclass setter can write it directly; this class only reads it in
   * getFragment.
   */
  @Bindable
  protected CommandHistoryFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * three views arrive already found in the inflated tree.
   */
  protected FragmentCommandHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recCommandHistory, TextView txtTitle, TextView txtVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recCommandHistory = recCommandHistory;
    this.txtTitle = txtTitle;
    this.txtVehicle = txtVehicle;
  }

  /**
   * Abstract because storing the variable, and any rebind it should trigger, is left to the
   * concrete binding.
   */
  public abstract void setFragment(@Nullable CommandHistoryFragment fragment);

  @Nullable
  public CommandHistoryFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentCommandHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandHistoryBinding>inflateInternal(inflater, R.layout.fragment_command_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root view are not resolved against a
   * container until the caller adds the view to one.
   */
  @NonNull
  public static FragmentCommandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandHistoryBinding>inflateInternal(inflater, R.layout.fragment_command_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentCommandHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommandHistoryBinding)bind(component, view, R.layout.fragment_command_history);
  }
}
