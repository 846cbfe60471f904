/*
 * Abstract binding for the route map screen. It exposes the drawer root, a frame layout and the
 * included show_route binding as fields, plus a bindable ShowRouteMapActivity variable. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_show_route_map. The overloads without a component use
 * DataBindingUtil.getDefaultComponent. ActivityShowRouteMapBindingImpl fills the fields and
 * supplies setActivity.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.activity.ShowRouteMapActivity;

public abstract class ActivityShowRouteMapBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final FrameLayout fragmentMain;

  /**
   * This field is a nested binding for the included layout rather than a plain View, so that
   * layout's own variables and pending bindings are reachable through it.
   */
  public final ShowRouteBinding linShowRoute;

  @Bindable
  protected ShowRouteMapActivity mActivity;

  protected ActivityShowRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentMain, ShowRouteBinding linShowRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentMain = fragmentMain;
    this.linShowRoute = linShowRoute;
  }

  /**
   * Subclasses decide what setting the variable triggers; getActivity only returns the stored
   * field.
   */
  public abstract void setActivity(ShowRouteMapActivity activity);

  public ShowRouteMapActivity getActivity() {
    return mActivity;
  }

  public static ActivityShowRouteMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowRouteMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityShowRouteMapBinding>inflateInternal(inflater, R.layout.activity_show_route_map, root, attachToRoot, component);
  }

  public static ActivityShowRouteMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowRouteMapBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with a null root and not attached, so the caller must add the view to a hierarchy.
    return ViewDataBinding.<ActivityShowRouteMapBinding>inflateInternal(inflater, R.layout.activity_show_route_map, null, false, component);
  }

  public static ActivityShowRouteMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowRouteMapBinding bind(View view, Object component) {
    // The layout id lets bind pick the binding class to build for this view.
    return (ActivityShowRouteMapBinding)bind(component, view, R.layout.activity_show_route_map);
  }
}
