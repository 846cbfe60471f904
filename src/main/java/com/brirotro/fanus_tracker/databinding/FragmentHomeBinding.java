/*
 * Holds the ten view handles of the home layout: the map, the card list, the layer and fence
 * buttons, the bottom sheet and its five text views. Unlike the other fragment bindings, it
 * declares no fragment variable and has no getter or setter for one. The static factories resolve
 * to ViewDataBinding.inflateInternal or bind with the fragment_home id. They use DataBindingUtil's
 * default component unless one is passed.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.google.android.gms.maps.MapView;

/**
 * Binding for the fragment_home layout: live map, map cards, layer and fence buttons, and the
 * vehicle bottom sheet.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageButton imbFence;

  @NonNull
  public final ImageButton imbLayer;

  /**
   * A MapView needs its lifecycle calls forwarded by its owner; this binding only holds the
   * reference.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final TextView txtSheetDate;

  @NonNull
  public final TextView txtSheetDriver;

  @NonNull
  public final TextView txtSheetSpeed;

  @NonNull
  public final TextView txtSheetStatus;

  @NonNull
  public final TextView txtSheetTitle;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet,
      ImageButton imbFence, ImageButton imbLayer, MapView map, RecyclerView recyclerCards,
      TextView txtSheetDate, TextView txtSheetDriver, TextView txtSheetSpeed,
      TextView txtSheetStatus, TextView txtSheetTitle) {
    // The field count is passed through unchanged. The home implementation passes 0, so no
    // observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imbFence = imbFence;
    this.imbLayer = imbLayer;
    this.map = map;
    this.recyclerCards = recyclerCards;
    this.txtSheetDate = txtSheetDate;
    this.txtSheetDriver = txtSheetDriver;
    this.txtSheetSpeed = txtSheetSpeed;
    this.txtSheetStatus = txtSheetStatus;
    this.txtSheetTitle = txtSheetTitle;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_home; the cast assumes it came from that
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
