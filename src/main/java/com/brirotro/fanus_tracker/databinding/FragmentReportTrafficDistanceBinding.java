/*
 * Holds typed references to the views of the fragment_report_traffic_distance layout plus one
 * bindable fragment variable, and offers static factories that either inflate that layout or bind
 * a view already inflated from it. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding. A concrete subclass supplies the view instances
 * through the protected constructor and implements setFragment, while getFragment only reads the
 * field that setter writes.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.ReportTrafficDistanceFragment;

public abstract class FragmentReportTrafficDistanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmDateReport;

  @NonNull
  public final Button btnFromDateTime;

  @NonNull
  public final Button btnGetFences;

  @NonNull
  public final Button btnToDateTime;

  @NonNull
  public final CheckBox chkIsShift;

  @NonNull
  public final EditText editMinStopDuration;

  @NonNull
  public final EditText editMinStopSpeed;

  /**
   * Typed as the binding of an included layout rather than as a view, so the search views inside
   * it are reached through this object's own fields.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView recReportTd;

  @NonNull
  public final TextView txtSelectedFences;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ReportTrafficDistanceFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. Views arrive
   * by position, so two arguments of the same type, such as the four Buttons, would compile if
   * swapped but would bind the wrong views.
   */
  protected FragmentReportTrafficDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmDateReport, Button btnFromDateTime, Button btnGetFences,
      Button btnToDateTime, CheckBox chkIsShift, EditText editMinStopDuration,
      EditText editMinStopSpeed, SearchViewBinding linFilter, LinearLayout linTitle,
      RecyclerView recReportTd, TextView txtSelectedFences, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmDateReport = btnConfirmDateReport;
    this.btnFromDateTime = btnFromDateTime;
    this.btnGetFences = btnGetFences;
    this.btnToDateTime = btnToDateTime;
    this.chkIsShift = chkIsShift;
    this.editMinStopDuration = editMinStopDuration;
    this.editMinStopSpeed = editMinStopSpeed;
    this.linFilter = linFilter;
    this.linTitle = linTitle;
    this.recReportTd = recReportTd;
    this.txtSelectedFences = txtSelectedFences;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract so the concrete binding decides whether storing the fragment also schedules a
   * rebind.
   */
  public abstract void setFragment(@Nullable ReportTrafficDistanceFragment fragment);

  @Nullable
  public ReportTrafficDistanceFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, when false
   * root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentReportTrafficDistanceBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTrafficDistanceBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTrafficDistanceBinding>inflateInternal(inflater, R.layout.fragment_report_traffic_distance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReportTrafficDistanceBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTrafficDistanceBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTrafficDistanceBinding>inflateInternal(inflater, R.layout.fragment_report_traffic_distance, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_report_traffic_distance layout.
   */
  public static FragmentReportTrafficDistanceBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTrafficDistanceBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding registered for this layout id, and the cast
    // narrows it to this type.
    return (FragmentReportTrafficDistanceBinding)bind(component, view, R.layout.fragment_report_traffic_distance);
  }
}
