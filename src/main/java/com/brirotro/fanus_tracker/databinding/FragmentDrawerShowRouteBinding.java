/*
 * Exposes the views of the route-display layout as typed fields. These are the from/to date
 * buttons, the minimum stop speed and duration inputs, a radio group for choosing route, stop or
 * both, a confirm button and the result list. The layout also includes a search view, whose own
 * binding is exposed as linFilter rather than as a plain view. Every inflate and bind overload
 * passes fragment_drawer_show_route to the data-binding runtime, and the runtime's subclass fills
 * the fields through the protected constructor.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.DrawerShowRouteFragment;

/**
 * Binding for the fragment_drawer_show_route layout: route filter, list type and the point/stop
 * list.
 */
public abstract class FragmentDrawerShowRouteBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor; none is reassigned while the
   * binding lives.
   */
  @NonNull
  public final Button btnConfirmDateReport;

  @NonNull
  public final Button btnFromDateTime;

  @NonNull
  public final Button btnToDateTime;

  /**
   * Stop-duration and stop-speed inputs are plain EditTexts; this class does not read or check
   * what is typed in them.
   */
  @NonNull
  public final EditText editMinStopDuration;

  @NonNull
  public final EditText editMinStopSpeed;

  /**
   * A nested binding for the included search_view layout, not a view; its own fields reach the
   * filter's widgets.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  /**
   * The three radio buttons are exposed separately and also through radioGroup, which holds them
   * in the layout.
   */
  @NonNull
  public final RadioButton rBtnShowBothRs;

  @NonNull
  public final RadioButton rBtnShowRoute;

  @NonNull
  public final RadioButton rBtnShowStop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recRoute;

  /**
   * The only bindable variable; only the subclass setter writes it.
   */
  @Bindable
  protected DrawerShowRouteFragment mFragment;

  /**
   * Arguments follow field names alphabetically, so linFilter sits between the edit texts and the
   * radio buttons, and the subclass must pass each slot in that order.
   */
  protected FragmentDrawerShowRouteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirmDateReport,
      Button btnFromDateTime, Button btnToDateTime, EditText editMinStopDuration,
      EditText editMinStopSpeed, SearchViewBinding linFilter, RadioButton rBtnShowBothRs,
      RadioButton rBtnShowRoute, RadioButton rBtnShowStop, RadioGroup radioGroup,
      RecyclerView recRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmDateReport = btnConfirmDateReport;
    this.btnFromDateTime = btnFromDateTime;
    this.btnToDateTime = btnToDateTime;
    this.editMinStopDuration = editMinStopDuration;
    this.editMinStopSpeed = editMinStopSpeed;
    this.linFilter = linFilter;
    this.rBtnShowBothRs = rBtnShowBothRs;
    this.rBtnShowRoute = rBtnShowRoute;
    this.rBtnShowStop = rBtnShowStop;
    this.radioGroup = radioGroup;
    this.recRoute = recRoute;
  }

  /**
   * Abstract so the concrete binding controls whether storing the fragment triggers work.
   */
  public abstract void setFragment(@Nullable DrawerShowRouteFragment fragment);

  @Nullable
  public DrawerShowRouteFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentDrawerShowRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerShowRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the concrete binding, including the nested
    // search-view binding.
    return ViewDataBinding.<FragmentDrawerShowRouteBinding>inflateInternal(inflater, R.layout.fragment_drawer_show_route, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentDrawerShowRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerShowRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawerShowRouteBinding>inflateInternal(inflater, R.layout.fragment_drawer_show_route, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new tree.
   */
  public static FragmentDrawerShowRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawerShowRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrawerShowRouteBinding)bind(component, view, R.layout.fragment_drawer_show_route);
  }
}
