/*
 * Typed handle for the command screen. It holds a title, a history button, the included search
 * view binding used as a filter, three text views for the command rows, and a bindable fragment
 * slot. Callers inflate R.layout.fragment_command or bind an inflated root, then may set the
 * fragment through the subclass's setFragment. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.CommandFragment;

/**
 * Binding for the fragment_command layout: vehicle filter, history button and the SMS command
 * rows.
 */
public abstract class FragmentCommandBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imbHistory;

  /**
   * A nested binding rather than a view. The subclass rebinds and invalidates it and forwards the
   * lifecycle owner to it, so the search view's widgets are reached through this field.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  /**
   * txtGGps and txtGetGps are separate views with the ids txt_g_gps and txt_get_gps, even though
   * their names differ only slightly.
   */
  @NonNull
  public final TextView txtGGps;

  @NonNull
  public final TextView txtGetGps;

  @NonNull
  public final TextView txtGetStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setFragment runs; getFragment returns it.
   */
  @Bindable
  protected CommandFragment mFragment;

  protected FragmentCommandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imbHistory,
      SearchViewBinding linFilter, TextView txtGGps, TextView txtGetGps,
      TextView txtGetStatus, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbHistory = imbHistory;
    this.linFilter = linFilter;
    this.txtGGps = txtGGps;
    this.txtGetGps = txtGetGps;
    this.txtGetStatus = txtGetStatus;
    this.txtTitle = txtTitle;
  }

  public abstract void setFragment(@Nullable CommandFragment fragment);

  @Nullable
  public CommandFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated screen is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCommandBinding>inflateInternal(inflater, R.layout.fragment_command, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCommandBinding>inflateInternal(inflater, R.layout.fragment_command, null, false, component);
  }

  public static FragmentCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a fragment_command root that is already inflated.
    return (FragmentCommandBinding)bind(component, view, R.layout.fragment_command);
  }
}
