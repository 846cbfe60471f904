/*
 * Typed handle for the show_route layout: eight public final views (two image buttons, three
 * LinearLayouts, a SeekBar and two TextViews) that the subclass passes once through the protected
 * constructor. It declares no variables, so callers set every value and listener on these fields
 * themselves. The inflate overloads all reach inflateInternal with R.layout.show_route, using
 * DataBindingUtil's default component when none is given. The overloads without a parent return a
 * detached view, and bind wraps a view inflated elsewhere.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

/**
 * Binding for show_route, the map pane of the route replay screen (included as linShowRoute):
 * play controls, distance and top speed. Its clicks go to the activity's onClick.
 */
public abstract class ShowRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imbLayer;

  @NonNull
  public final ImageButton imbPlay;

  @NonNull
  public final LinearLayout linKm;

  @NonNull
  public final LinearLayout linKmh;

  @NonNull
  public final LinearLayout linPlay;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtValueKm;

  @NonNull
  public final TextView txtValueKmh;

  /**
   * The arguments come in alphabetical order of the field names, not in slot order; the subclass
   * fills them from slots 8, 2, 4, 6, 1, 3, 5 and 7.
   */
  protected ShowRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbLayer, ImageButton imbPlay, LinearLayout linKm, LinearLayout linKmh,
      LinearLayout linPlay, SeekBar seekbar, TextView txtValueKm, TextView txtValueKmh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbLayer = imbLayer;
    this.imbPlay = imbPlay;
    this.linKm = linKm;
    this.linKmh = linKmh;
    this.linPlay = linPlay;
    this.seekbar = seekbar;
    this.txtValueKm = txtValueKm;
    this.txtValueKmh = txtValueKmh;
  }

  @NonNull
  public static ShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowRouteBinding>inflateInternal(inflater, R.layout.show_route, root, attachToRoot, component);
  }

  @NonNull
  public static ShowRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowRouteBinding>inflateInternal(inflater, R.layout.show_route, null, false, component);
  }

  public static ShowRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.show_route to this type.
    return (ShowRouteBinding)bind(component, view, R.layout.show_route);
  }
}
