/*
 * Declares typed handles to the ampere-average report screen: eleven view references plus the
 * child binding of the included search layout, all set once by the constructor. Static inflate
 * methods build the layout, and bind wraps a view already inflated from it. Each path ends in a
 * ViewDataBinding helper that receives this layout's resource id. The fragment reference is the
 * only state that changes; the subclass decides what setFragment does, and getFragment reads the
 * field back.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.ReportAmpereAverageFragment;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for the fragment_report_ampere_average layout: report filter, result list and chart.
 */
public abstract class FragmentReportAmpereAverageBinding extends ViewDataBinding {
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

  /**
   * Not a view but the binding of the included search layout; its own views are reached through
   * it.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  @NonNull
  public final RecyclerView recReportAmpereAverage;

  @NonNull
  public final Spinner spnAmpere;

  @NonNull
  public final TextView txtSelectedFences;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setFragment stores a value; the subclass writes it and getFragment returns it
   * unchanged.
   */
  @Bindable
  protected ReportAmpereAverageFragment mFragment;

  /**
   * The subclass finds each view in the inflated tree and passes it here already cast;
   * _localFieldCount is forwarded unchanged to the base class.
   */
  protected FragmentReportAmpereAverageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChart,
      Button btnConfirmDateReport, Button btnFromDateTime, Button btnGetFences,
      Button btnToDateTime, LineChart chart, CheckBox chkIsShift, SearchViewBinding linFilter,
      RecyclerView recReportAmpereAverage, Spinner spnAmpere, TextView txtSelectedFences,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChart = btnChart;
    this.btnConfirmDateReport = btnConfirmDateReport;
    this.btnFromDateTime = btnFromDateTime;
    this.btnGetFences = btnGetFences;
    this.btnToDateTime = btnToDateTime;
    this.chart = chart;
    this.chkIsShift = chkIsShift;
    this.linFilter = linFilter;
    this.recReportAmpereAverage = recReportAmpereAverage;
    this.spnAmpere = spnAmpere;
    this.txtSelectedFences = txtSelectedFences;
    this.txtTitle = txtTitle;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setFragment(@Nullable ReportAmpereAverageFragment fragment);

  @Nullable
  public ReportAmpereAverageFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout params and
   * the view is not added to it.
   */
  @NonNull
  public static FragmentReportAmpereAverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's fixed resource id, so callers never choose a layout.
   */
  @NonNull
  @Deprecated
  public static FragmentReportAmpereAverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportAmpereAverageBinding>inflateInternal(inflater, R.layout.fragment_report_ampere_average, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentReportAmpereAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportAmpereAverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportAmpereAverageBinding>inflateInternal(inflater, R.layout.fragment_report_ampere_average, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReportAmpereAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base helper returns a general binding, hence the cast down to this type.
   */
  @Deprecated
  public static FragmentReportAmpereAverageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportAmpereAverageBinding)bind(component, view, R.layout.fragment_report_ampere_average);
  }
}
