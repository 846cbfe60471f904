/*
 * Abstract data-binding base for the report_row_speed_exceed row. It exposes the card and four
 * text views and keeps a SpeedExceedModel for a subclass to render. Inflate and bind overloads
 * delegate to ViewDataBinding, using the default DataBindingUtil component unless a deprecated
 * overload is given one. The model is set through setModel and read back through getModel.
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
import com.brirotro.fanus_tracker.models.SpeedExceedModel;

@SuppressWarnings("unused")
public abstract class ReportRowSpeedExceedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSpeedExceed;

  @NonNull
  public final TextView txtReportSeAddress;

  @NonNull
  public final TextView txtReportSeLocation;

  @NonNull
  public final TextView txtReportSeSpeed;

  @NonNull
  public final TextView txtReportSeTime;

  @Bindable
  protected SpeedExceedModel mModel;

  /**
   * Only stores the view references; which layout view lands in which field is decided by the
   * caller's argument order.
   */
  protected ReportRowSpeedExceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSpeedExceed, TextView txtReportSeAddress, TextView txtReportSeLocation,
      TextView txtReportSeSpeed, TextView txtReportSeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSpeedExceed = cardSpeedExceed;
    this.txtReportSeAddress = txtReportSeAddress;
    this.txtReportSeLocation = txtReportSeLocation;
    this.txtReportSeSpeed = txtReportSeSpeed;
    this.txtReportSeTime = txtReportSeTime;
  }

  /**
   * The concrete class stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable SpeedExceedModel model);

  @Nullable
  public SpeedExceedModel getModel() {
    return mModel;
  }

  @NonNull
  public static ReportRowSpeedExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowSpeedExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates report_row_speed_exceed and returns its binding. The row is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ReportRowSpeedExceedBinding>inflateInternal(inflater, R.layout.report_row_speed_exceed, root, attachToRoot, component);
  }

  @NonNull
  public static ReportRowSpeedExceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowSpeedExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned row is unattached.
    return ViewDataBinding.<ReportRowSpeedExceedBinding>inflateInternal(inflater, R.layout.report_row_speed_exceed, null, false, component);
  }

  @NonNull
  public static ReportRowSpeedExceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowSpeedExceedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the view was built from
    // report_row_speed_exceed.
    return (ReportRowSpeedExceedBinding)bind(component, view, R.layout.report_row_speed_exceed);
  }
}
