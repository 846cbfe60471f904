/*
 * Holds typed references to the stop-and-move report layout's widgets, its nested search view
 * binding, and the fragment variable, and provides factory methods that create such a binding. The
 * inflate overloads without a component fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those overloads inflate fragment_report_stop_move through
 * inflateInternal. bind follows the same two-step path for a view that is already inflated. A
 * subclass supplies the concrete widgets through the protected constructor and implements
 * setFragment.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.ReportStopMoveFragment;

public abstract class FragmentReportStopMoveBinding extends ViewDataBinding {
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

  @Bindable
  protected ReportStopMoveFragment mFragment;

  /**
   * A binding object for the included search view layout, not a plain view, so it carries its own
   * pending work.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView recReportSm;

  @NonNull
  public final TextView txtSelectedFences;

  @NonNull
  public final TextView txtTitle;

  /**
   * Every widget field is assigned once here and never changes. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected FragmentReportStopMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmDateReport, Button btnFromDateTime, Button btnGetFences,
      Button btnToDateTime, CheckBox chkIsShift, EditText editMinStopDuration,
      EditText editMinStopSpeed, SearchViewBinding linFilter, LinearLayout linTitle,
      RecyclerView recReportSm, TextView txtSelectedFences, TextView txtTitle) {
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
    this.recReportSm = recReportSm;
    this.txtSelectedFences = txtSelectedFences;
    this.txtTitle = txtTitle;
  }

  /**
   * Subclasses decide whether storing the fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable ReportStopMoveFragment Fragment);

  @Nullable
  public ReportStopMoveFragment getFragment() {
    // Returns null until setFragment has been called.
    return mFragment;
  }

  @NonNull
  public static FragmentReportStopMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true adds the
    // inflated root under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentReportStopMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root and builds the matching binding through
    // the given component.
    return ViewDataBinding.<FragmentReportStopMoveBinding>inflateInternal(inflater, R.layout.fragment_report_stop_move, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportStopMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentReportStopMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout params declared on the layout's root.
    return ViewDataBinding.<FragmentReportStopMoveBinding>inflateInternal(inflater, R.layout.fragment_report_stop_move, null, false, component);
  }

  @NonNull
  public static FragmentReportStopMoveBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentReportStopMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding class from the layout id, and the result is cast to
    // this type.
    return (FragmentReportStopMoveBinding)bind(component, view, R.layout.fragment_report_stop_move);
  }
}
