/*
 * Declares what the map binding exposes: the map and the title, the layer and fence buttons, the
 * add-point and add-polygon tools, and the save row with its save, clear and submit buttons. It
 * also holds a fragment slot that subclasses fill through setFragment. The static factories reach
 * ViewDataBinding.inflateInternal or bind with the fragment_map id, using DataBindingUtil's
 * default component when none is given.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.MapFragment;
import com.google.android.gms.maps.MapView;

/**
 * Binding for the fragment_map layout: map, layer/fence buttons and the fence drawing tools.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton imbAddPoint;

  @NonNull
  public final ImageButton imbAddPolygon;

  @NonNull
  public final ImageButton imbFence;

  @NonNull
  public final ImageButton imbLayer;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MapFragment mFragment;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClear,
      Button btnSave, Button btnSubmit, ImageButton imbAddPoint, ImageButton imbAddPolygon,
      ImageButton imbFence, ImageButton imbLayer, LinearLayout linSave, MapView map,
      TextView txtTitle) {
    // The implementation passes a field count of 0, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.imbAddPoint = imbAddPoint;
    this.imbAddPolygon = imbAddPolygon;
    this.imbFence = imbFence;
    this.imbLayer = imbLayer;
    this.linSave = linSave;
    this.map = map;
    this.txtTitle = txtTitle;
  }

  public abstract void setFragment(@Nullable MapFragment fragment);

  @Nullable
  public MapFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches the root
    // view.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_map tree; the cast assumes the view was inflated from that
    // layout.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
