/*
 * Gives typed access to the four TextViews of the plaque number layout, txvP1 through txvP4, with
 * no bindable variables. Callers either inflate the layout through an inflate overload, each of
 * which ends in ViewDataBinding.inflateInternal with layout plaque_number, or wrap an existing
 * view with bind, which goes through ViewDataBinding.bind with the same layout id. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

public abstract class PlaqueNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvP1;

  @NonNull
  public final TextView txvP2;

  @NonNull
  public final TextView txvP3;

  @NonNull
  public final TextView txvP4;

  /**
   * The four view fields are final and set once here, so references to them stay valid for the
   * binding's whole life.
   */
  protected PlaqueNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvP1, TextView txvP2, TextView txvP3, TextView txvP4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvP1 = txvP1;
    this.txvP2 = txvP2;
    this.txvP3 = txvP3;
    this.txvP4 = txvP4;
  }

  @NonNull
  public static PlaqueNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaqueNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.plaque_number, null, false, component);
  }

  @NonNull
  public static PlaqueNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaqueNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<PlaqueNumberBinding>inflateInternal(inflater, R.layout.plaque_number, root, attachToRoot, component);
  }

  public static PlaqueNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaqueNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from plaque_number, since the layout id decides which binding is built.
    return (PlaqueNumberBinding)bind(component, view, R.layout.plaque_number);
  }
}
