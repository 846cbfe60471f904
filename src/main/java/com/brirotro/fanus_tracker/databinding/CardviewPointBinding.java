/*
 * Declares the typed handle for one point-list card. It exposes the three text views that a caller
 * fills directly, plus a bindable model slot whose setter a subclass implements. Callers get an
 * instance from the static inflate overloads, which inflate R.layout.cardview_point, or from bind
 * on a card view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart.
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
import com.brirotro.fanus_tracker.models.PointListModel;

/**
 * Binding for the cardview_point row of the route point list.
 */
public abstract class CardviewPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvHumidity;

  @NonNull
  public final TextView txvSpeed;

  @NonNull
  public final TextView txvTemperature;

  /**
   * Kept here so getModel works for any subclass; only the subclass setter writes it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected PointListModel mModel;

  protected CardviewPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txvHumidity,
      TextView txvSpeed, TextView txvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvHumidity = txvHumidity;
    this.txvSpeed = txvSpeed;
    this.txvTemperature = txvTemperature;
  }

  /**
   * Implementations store the model and schedule a rebind, so the card's bound text follows the
   * new model.
   */
  public abstract void setModel(@Nullable PointListModel model);

  @Nullable
  public PointListModel getModel() {
    return mModel;
  }

  @NonNull
  public static CardviewPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cardview_point; when attachToRoot is false, root only supplies layout
    // parameters and the card is not added to it.
    return ViewDataBinding.<CardviewPointBinding>inflateInternal(inflater, R.layout.cardview_point, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the card takes no layout parameters from a container and the caller
    // must add it to one.
    return ViewDataBinding.<CardviewPointBinding>inflateInternal(inflater, R.layout.cardview_point, null, false, component);
  }

  public static CardviewPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a cardview_point layout.
    return (CardviewPointBinding)bind(component, view, R.layout.cardview_point);
  }
}
