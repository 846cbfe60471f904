/*
 * Holds typed references to the summary-status report layout's widgets, its nested search view
 * binding, and the fragment variable, and creates such bindings. The component-less inflate and
 * bind overloads look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate or bind fragment_report_summary_status through the base
 * class. The protected constructor stores the widgets a subclass supplies, and that subclass
 * implements setFragment.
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
import com.brirotro.fanus_tracker.view.fragment.ReportSummaryStatusFragment;

public abstract class FragmentReportSummaryStatusBinding extends ViewDataBinding {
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
  protected ReportSummaryStatusFragment mFragment;

  /**
   * Binding object of the included search view layout rather than a view, so it has its own
   * pending state.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView recReportSummaryStatus;

  @NonNull
  public final TextView txtSelectedFences;

  @NonNull
  public final TextView txtTitle;

  /**
   * Widget fields are final and set only here. _localFieldCount sets how many observed fields the
   * base class tracks.
   */
  protected FragmentReportSummaryStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmDateReport, Button btnFromDateTime,
      Button btnGetFences, Button btnToDateTime, CheckBox chkIsShift, EditText editMinStopDuration,
      EditText editMinStopSpeed, SearchViewBinding linFilter, LinearLayout linTitle,
      RecyclerView recReportSummaryStatus, TextView txtSelectedFences, TextView txtTitle) {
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
    this.recReportSummaryStatus = recReportSummaryStatus;
    this.txtSelectedFences = txtSelectedFences;
    this.txtTitle = txtTitle;
  }

  /**
   * Whether storing the fragment triggers a rebind is left to the implementing class.
   */
  public abstract void setFragment(@Nullable ReportSummaryStatusFragment Fragment);

  @Nullable
  public ReportSummaryStatusFragment getFragment() {
    // Null until setFragment has run.
    return mFragment;
  }

  @NonNull
  public static FragmentReportSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true places the inflated root inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentReportSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root and builds its binding through the given
    // component.
    return ViewDataBinding.<FragmentReportSummaryStatusBinding>inflateInternal(inflater, R.layout.fragment_report_summary_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportSummaryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding with no parent view and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentReportSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout params on the layout's root element.
    return ViewDataBinding.<FragmentReportSummaryStatusBinding>inflateInternal(inflater, R.layout.fragment_report_summary_status, null, false, component);
  }

  @NonNull
  public static FragmentReportSummaryStatusBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentReportSummaryStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class in the base bind call, and the result is cast to
    // this type.
    return (FragmentReportSummaryStatusBinding)bind(component, view, R.layout.fragment_report_summary_status);
  }
}
