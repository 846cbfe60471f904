/*
 * References the icon and title views of cardview_choice_item_map and holds a bindable
 * ItemCardViewModel. Each inflate and bind overload passes R.layout.cardview_choice_item_map to
 * ViewDataBinding, which creates the implementing class; setModel is left to that class.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.viewModel.ItemCardViewModel;

/**
 * Binding for the cardview_choice_item_map card shown over the home map.
 */
public abstract class CardviewChoiceItemMapBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the implementation's mapped views, and the title from slot 2.
   */
  @NonNull
  public final ImageView imgIconCardViewMap;

  @NonNull
  public final TextView txtTitleCardViewMap;

  /**
   * Returned by getModel; null until setModel stores a value.
   */
  @Bindable
  protected ItemCardViewModel mModel;

  /**
   * The implementing class passes 0 local fields, so no observable object is watched.
   */
  protected CardviewChoiceItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIconCardViewMap, TextView txtTitleCardViewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconCardViewMap = imgIconCardViewMap;
    this.txtTitleCardViewMap = txtTitleCardViewMap;
  }

  public abstract void setModel(@Nullable ItemCardViewModel model);

  @Nullable
  public ItemCardViewModel getModel() {
    return mModel;
  }

  /**
   * Each call inflates a new card; with attachToRoot false, a list adapter can attach it itself.
   */
  @NonNull
  public static CardviewChoiceItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewChoiceItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here guarantees the returned object has the two view fields above.
    return ViewDataBinding.<CardviewChoiceItemMapBinding>inflateInternal(inflater, R.layout.cardview_choice_item_map, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewChoiceItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewChoiceItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardviewChoiceItemMapBinding>inflateInternal(inflater, R.layout.cardview_choice_item_map, null, false, component);
  }

  /**
   * The view passed in must be the root of a cardview_choice_item_map layout.
   */
  public static CardviewChoiceItemMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewChoiceItemMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardviewChoiceItemMapBinding)bind(component, view, R.layout.cardview_choice_item_map);
  }
}
