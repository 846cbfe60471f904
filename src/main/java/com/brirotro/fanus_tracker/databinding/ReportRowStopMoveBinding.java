/*
 * Abstract data-binding base for the report_row_stop_move row. It exposes the card, two
 * LinearLayouts and six text views, and holds a StopMoveModel for a subclass to render. Inflate
 * and bind overloads delegate to ViewDataBinding, using DataBindingUtil's default component unless
 * a deprecated overload passes one.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.StopMoveModel;

@SuppressWarnings("unused")
public abstract class ReportRowStopMoveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardStopMove;

  @NonNull
  public final LinearLayout linReportSmAdd;

  @NonNull
  public final LinearLayout linReportSmLoc;

  @NonNull
  public final TextView txtReportETime;

  @NonNull
  public final TextView txtReportSTime;

  @NonNull
  public final TextView txtReportSmAddress;

  @NonNull
  public final TextView txtReportSmLocation;

  @NonNull
  public final TextView txtReportSmType;

  @NonNull
  public final TextView txtReportTime;

  @Bindable
  protected StopMoveModel mModel;

  /**
   * Stores the nine view references in the order the caller passes them.
   */
  protected ReportRowStopMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardStopMove, LinearLayout linReportSmAdd, LinearLayout linReportSmLoc,
      TextView txtReportETime, TextView txtReportSTime, TextView txtReportSmAddress,
      TextView txtReportSmLocation, TextView txtReportSmType, TextView txtReportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStopMove = cardStopMove;
    this.linReportSmAdd = linReportSmAdd;
    this.linReportSmLoc = linReportSmLoc;
    this.txtReportETime = txtReportETime;
    this.txtReportSTime = txtReportSTime;
    this.txtReportSmAddress = txtReportSmAddress;
    this.txtReportSmLocation = txtReportSmLocation;
    this.txtReportSmType = txtReportSmType;
    this.txtReportTime = txtReportTime;
  }

  /**
   * The concrete class is expected to store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable StopMoveModel model);

  @Nullable
  public StopMoveModel getModel() {
    return mModel;
  }

  @NonNull
  public static ReportRowStopMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowStopMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates report_row_stop_move; attachment to root happens only when attachToRoot is true.
    return ViewDataBinding.<ReportRowStopMoveBinding>inflateInternal(inflater, R.layout.report_row_stop_move, root, attachToRoot, component);
  }

  @NonNull
  public static ReportRowStopMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRowStopMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<ReportRowStopMoveBinding>inflateInternal(inflater, R.layout.report_row_stop_move, null, false, component);
  }

  /**
   * Same path as the deprecated overload, with the default component.
   */
  public static ReportRowStopMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Suppresses the lint warning for calling ViewDataBinding's restricted bind. The cast assumes
   * the view came from report_row_stop_move.
   */
  @Deprecated
  @SuppressWarnings("RestrictTo")
  public static ReportRowStopMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportRowStopMoveBinding)bind(component, view, R.layout.report_row_stop_move);
  }
}
