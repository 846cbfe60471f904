/*
 * Gives typed access to seven LabeledSwitch widgets and a title TextView from
 * fragment_show_filter, each fixed by the constructor. The static inflate methods build the
 * layout, and bind wraps a view already inflated from it; all of them go through the
 * ViewDataBinding helpers with this layout's id. The fragment reference is the only other state:
 * written by the subclass through setFragment and read back by getFragment.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.ShowFilterFragment;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Binding for fragment_show_filter: one switch per vehicle field that the vehicle list can show.
 */
public abstract class FragmentShowFilterBinding extends ViewDataBinding {
  @NonNull
  public final LabeledSwitch switchCode;

  @NonNull
  public final LabeledSwitch switchDriver;

  @NonNull
  public final LabeledSwitch switchGroup;

  @NonNull
  public final LabeledSwitch switchPlaque;

  @NonNull
  public final LabeledSwitch switchSimCard;

  @NonNull
  public final LabeledSwitch switchType;

  @NonNull
  public final LabeledSwitch switchUniqueCode;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setFragment runs.
   */
  @Bindable
  protected ShowFilterFragment mFragment;

  /**
   * The switches arrive in field-name order, already cast, and never change afterwards.
   */
  protected FragmentShowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledSwitch switchCode, LabeledSwitch switchDriver, LabeledSwitch switchGroup,
      LabeledSwitch switchPlaque, LabeledSwitch switchSimCard, LabeledSwitch switchType,
      LabeledSwitch switchUniqueCode, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCode = switchCode;
    this.switchDriver = switchDriver;
    this.switchGroup = switchGroup;
    this.switchPlaque = switchPlaque;
    this.switchSimCard = switchSimCard;
    this.switchType = switchType;
    this.switchUniqueCode = switchUniqueCode;
    this.txtTitle = txtTitle;
  }

  /**
   * Null is accepted; the subclass defines the effect.
   */
  public abstract void setFragment(@Nullable ShowFilterFragment fragment);

  /**
   * Returns the last stored reference, or null if none was stored.
   */
  @Nullable
  public ShowFilterFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; root lends layout params even when attachToRoot is false.
   */
  @NonNull
  public static FragmentShowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and hands it to inflateInternal together with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentShowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowFilterBinding>inflateInternal(inflater, R.layout.fragment_show_filter, root, attachToRoot, component);
  }

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentShowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowFilterBinding>inflateInternal(inflater, R.layout.fragment_show_filter, null, false, component);
  }

  /**
   * For a view already inflated from fragment_show_filter, using the default component.
   */
  public static FragmentShowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base helper's general result to this type.
   */
  @Deprecated
  public static FragmentShowFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowFilterBinding)bind(component, view, R.layout.fragment_show_filter);
  }
}
