/*
 * Holds the report menu's single RecyclerView and the fragment reference, and offers static
 * factories that either inflate fragment_report or wrap an existing view. Every factory ends in a
 * ViewDataBinding helper that receives this layout's id, and the concrete subclass supplies
 * setFragment.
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
import com.brirotro.fanus_tracker.view.fragment.ReportFragment;

/**
 * Binding for the fragment_report layout, the report menu grid.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recReport;

  /**
   * Null until setFragment stores a value; getFragment returns it unchanged.
   */
  @Bindable
  protected ReportFragment mFragment;

  /**
   * recReport arrives already found and cast by the subclass and stays fixed for the binding's
   * life.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recReport = recReport;
  }

  public abstract void setFragment(@Nullable ReportFragment fragment);

  @Nullable
  public ReportFragment getFragment() {
    return mFragment;
  }

  /**
   * Passes the default component; with attachToRoot false, root still supplies layout params.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_report instead of inflating again.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base helper returns a general binding, hence the cast.
   */
  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
