/*
 * Declares typed handles for the summary-status report card and its five totals text views, with
 * static factories that inflate report_row_summary_status or bind to an existing view via
 * ViewDataBinding. The subclass passes the views it found into the constructor and implements
 * setModel. getModel returns the stored SummeryStatusModel, which stays null until a model is set.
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
import com.brirotro.fanus_tracker.models.SummeryStatusModel;

/**
 * Binding for report_row_summary_status. The date is bound from the SummeryStatusModel; the
 * adapter formats the totals into the exposed text views.
 */
public abstract class ReportRowSummaryStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSummaryStatus;

  @NonNull
  public final TextView txtReportSsAvgSpeed;

  @NonNull
  public final TextView txtReportSsMaxSpeed;

  @NonNull
  public final TextView txtReportSsTotalDist;

  @NonNull
  public final TextView txtReportSsTotalOn;

  @NonNull
  public final TextView txtReportSsTotalStop;

  /**
   * Written only by the subclass's setModel. The getter returns it as is, including null.
   */
  @Bindable
  protected SummeryStatusModel mModel;

  /**
   * Each view is assigned once, and the card is the root view passed to the library.
   */
  protected ReportRowSummaryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSummaryStatus, TextView txtReportSsAvgSpeed, TextView txtReportSsMaxSpeed,
      TextView txtReportSsTotalDist, TextView txtReportSsTotalOn, TextView txtReportSsTotalStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSummaryStatus = cardSummaryStatus;
    this.txtReportSsAvgSpeed = txtReportSsAvgSpeed;
    this.txtReportSsMaxSpeed = txtReportSsMaxSpeed;
    this.txtReportSsTotalDist = txtReportSsTotalDist;
    this.txtReportSsTotalOn = txtReportSsTotalOn;
    this.txtReportSsTotalStop = txtReportSsTotalStop;
  }

  public abstract void setModel(@Nullable SummeryStatusModel model);

  @Nullable
  public SummeryStatusModel getModel() {
    return mModel;
  }

  @NonNull
  public static ReportRowSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one produce the same
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, and the binding still wraps the card.
    return ViewDataBinding.<ReportRowSummaryStatusBinding>inflateInternal(inflater, R.layout.report_row_summary_status, root, attachToRoot, component);
  }

  @NonNull
  public static ReportRowSummaryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, with the same default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the card's layout params from the XML are not applied until the caller
    // attaches it.
    return ViewDataBinding.<ReportRowSummaryStatusBinding>inflateInternal(inflater, R.layout.report_row_summary_status, null, false, component);
  }

  public static ReportRowSummaryStatusBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportRowSummaryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by the layout id, and the cast assumes the view is a
    // report_row_summary_status row.
    return (ReportRowSummaryStatusBinding)bind(component, view, R.layout.report_row_summary_status);
  }
}
