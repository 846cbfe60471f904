/*
 * Abstract data-binding base for the report_row_ampere_average row. It exposes the card and four
 * text views and holds an AmpereAverageModel that a concrete subclass writes into those views. The
 * static inflate and bind overloads all pass through ViewDataBinding. The shorter overloads supply
 * DataBindingUtil's default component, and the deprecated ones take a component explicitly. Row
 * data goes in through setModel and comes back through getModel.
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
import com.brirotro.fanus_tracker.models.AmpereAverageModel;

@SuppressWarnings("unused")
public abstract class ReportRowAmpereAverageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTrafficDistance;

  @NonNull
  public final TextView txtReportDistance;

  @NonNull
  public final TextView txtReportRate;

  @NonNull
  public final TextView txtReportTdDate;

  @NonNull
  public final TextView txtReportTime;

  @Bindable
  protected AmpereAverageModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The implementation
   * in this package passes 0.
   */
  protected ReportRowAmpereAverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTrafficDistance, TextView txtReportDistance, TextView txtReportRate,
      TextView txtReportTdDate, TextView txtReportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTrafficDistance = cardTrafficDistance;
    this.txtReportDistance = txtReportDistance;
    this.txtReportRate = txtReportRate;
    this.txtReportTdDate = txtReportTdDate;
    this.txtReportTime = txtReportTime;
  }

  /**
   * Implementations store the model, mark the bindings dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable AmpereAverageModel model);

  @Nullable
  public AmpereAverageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ReportRowAmpereAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowAmpereAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. When
    // attachToRoot is true, the row is added to root.
    return ViewDataBinding.<ReportRowAmpereAverageBinding>inflateInternal(inflater, R.layout.report_row_ampere_average, root, attachToRoot, component);
  }

  @NonNull
  public static ReportRowAmpereAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowAmpereAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching variant but with no parent, so the row is left detached.
    return ViewDataBinding.<ReportRowAmpereAverageBinding>inflateInternal(inflater, R.layout.report_row_ampere_average, null, false, component);
  }

  @NonNull
  public static ReportRowAmpereAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowAmpereAverageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast assumes the view came from
    // report_row_ampere_average.
    return (ReportRowAmpereAverageBinding)bind(component, view, R.layout.report_row_ampere_average);
  }
}
