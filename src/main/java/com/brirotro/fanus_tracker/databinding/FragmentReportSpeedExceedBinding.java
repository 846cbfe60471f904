/*
 * Exposes the views of the speed-exceed report screen as fourteen final fields set once by the
 * constructor, among them a LineChart, an EditText and the child binding of the include. The
 * static inflate overloads create the views from fragment_report_speed_exceed, and bind wraps a
 * view already inflated from it. Each path passes the layout's resource id to a ViewDataBinding
 * helper. Apart from the views, the only state is the fragment reference, which the subclass's
 * setFragment writes and getFragment returns.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.ReportSpeedExceedFragment;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for fragment_report_speed_exceed: the report filter (the included search_view, dates,
 * speed limit, shift, fences) and the results shown as a list or as a chart.
 */
public abstract class FragmentReportSpeedExceedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChart;

  @NonNull
  public final Button btnConfirmDateReport;

  @NonNull
  public final Button btnFromDateTime;

  @NonNull
  public final Button btnGetFences;

  @NonNull
  public final Button btnToDateTime;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final CheckBox chkIsShift;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText editMaxSpeed;

  /**
   * A binding, not a view: the included search layout's own views are reached through it.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView recReportSpeedExceed;

  @NonNull
  public final TextView txtSelectedFences;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until the subclass's setFragment stores a value.
   */
  @Bindable
  protected ReportSpeedExceedFragment mFragment;

  /**
   * Each argument arrives already cast to its widget type; _localFieldCount is forwarded unchanged
   * to the base class.
   */
  protected FragmentReportSpeedExceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChart, Button btnConfirmDateReport, Button btnFromDateTime, Button btnGetFences,
      Button btnToDateTime, LineChart chart, CheckBox chkIsShift, CoordinatorLayout coordinator,
      EditText editMaxSpeed, SearchViewBinding linFilter, LinearLayout linTitle,
      RecyclerView recReportSpeedExceed, TextView txtSelectedFences, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChart = btnChart;
    this.btnConfirmDateReport = btnConfirmDateReport;
    this.btnFromDateTime = btnFromDateTime;
    this.btnGetFences = btnGetFences;
    this.btnToDateTime = btnToDateTime;
    this.chart = chart;
    this.chkIsShift = chkIsShift;
    this.coordinator = coordinator;
    this.editMaxSpeed = editMaxSpeed;
    this.linFilter = linFilter;
    this.linTitle = linTitle;
    this.recReportSpeedExceed = recReportSpeedExceed;
    this.txtSelectedFences = txtSelectedFences;
    this.txtTitle = txtTitle;
  }

  /**
   * Left to the subclass; null is allowed by the annotation.
   */
  public abstract void setFragment(@Nullable ReportSpeedExceedFragment fragment);

  /**
   * Returns exactly what was last stored, or null before any store.
   */
  @Nullable
  public ReportSpeedExceedFragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only lends layout params
   * and the view is not added.
   */
  @NonNull
  public static FragmentReportSpeedExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating path reaches inflateInternal with the fixed layout id, so callers never pass a
   * layout.
   */
  @NonNull
  @Deprecated
  public static FragmentReportSpeedExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportSpeedExceedBinding>inflateInternal(inflater, R.layout.fragment_report_speed_exceed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: no layout params from a container and nothing attached.
   */
  @NonNull
  public static FragmentReportSpeedExceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSpeedExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportSpeedExceedBinding>inflateInternal(inflater, R.layout.fragment_report_speed_exceed, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static FragmentReportSpeedExceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base helper's result is cast down to this binding type.
   */
  @Deprecated
  public static FragmentReportSpeedExceedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportSpeedExceedBinding)bind(component, view, R.layout.fragment_report_speed_exceed);
  }
}
