/*
 * Declares typed handles for the traffic-distance report card and its eight stats text views, plus
 * static factories that inflate report_row_traffic_distance or attach to an already inflated view
 * through ViewDataBinding. The subclass's constructor receives the looked-up views and sets each
 * final field once. The subclass also implements setModel, which stores the TrafficDistanceModel
 * that getModel returns.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.TrafficDistanceModel;

/**
 * Binding for report_row_traffic_distance. The date is bound from the TrafficDistanceModel; the
 * adapter formats the totals into the exposed text views.
 */
public abstract class ReportRowTrafficDistanceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTrafficDistance;

  @NonNull
  public final TextView txtReportDistance;

  @NonNull
  public final TextView txtReportFuel;

  @NonNull
  public final TextView txtReportIsOn;

  @NonNull
  public final TextView txtReportRate;

  @NonNull
  public final TextView txtReportSpeedAvg;

  @NonNull
  public final TextView txtReportSpeedMax;

  @NonNull
  public final TextView txtReportStopTime;

  @NonNull
  public final TextView txtReportTime;

  /**
   * Set only by the subclass's setModel. getModel returns it unchanged, so it is null until a
   * model is given.
   */
  @Bindable
  protected TrafficDistanceModel mModel;

  /**
   * The parameter order here fixes the order in which the subclass must pass the bindings slots,
   * and it differs from the slot numbering.
   */
  protected ReportRowTrafficDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTrafficDistance, TextView txtReportDistance, TextView txtReportFuel,
      TextView txtReportIsOn, TextView txtReportRate, TextView txtReportSpeedAvg,
      TextView txtReportSpeedMax, TextView txtReportStopTime, TextView txtReportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTrafficDistance = cardTrafficDistance;
    this.txtReportDistance = txtReportDistance;
    this.txtReportFuel = txtReportFuel;
    this.txtReportIsOn = txtReportIsOn;
    this.txtReportRate = txtReportRate;
    this.txtReportSpeedAvg = txtReportSpeedAvg;
    this.txtReportSpeedMax = txtReportSpeedMax;
    this.txtReportStopTime = txtReportStopTime;
    this.txtReportTime = txtReportTime;
  }

  public abstract void setModel(@Nullable TrafficDistanceModel model);

  @Nullable
  public TrafficDistanceModel getModel() {
    return mModel;
  }

  @NonNull
  public static ReportRowTrafficDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowTrafficDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds. With attachToRoot set, the row is
    // added to root.
    return ViewDataBinding.<ReportRowTrafficDistanceBinding>inflateInternal(inflater, R.layout.report_row_traffic_distance, root, attachToRoot, component);
  }

  @NonNull
  public static ReportRowTrafficDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates the row with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowTrafficDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached, so it receives no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ReportRowTrafficDistanceBinding>inflateInternal(inflater, R.layout.report_row_traffic_distance, null, false, component);
  }

  public static ReportRowTrafficDistanceBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportRowTrafficDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from report_row_traffic_distance.
    return (ReportRowTrafficDistanceBinding)bind(component, view, R.layout.report_row_traffic_distance);
  }
}
