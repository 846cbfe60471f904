/*
 * Declares the fields and factories for a menu row layout that shows an icon inside a card, plus a
 * name. It holds a bindable MenuModel whose setter is abstract and supplied by the concrete
 * binding, where setting it refreshes the name text. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads ViewDataBinding.bind, each with layout
 * menu_row_item and the default component when none is passed.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.MenuModel;

public abstract class MenuRowItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdImg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  /**
   * Read by executeBindings in the concrete binding at rebind time, so the name shown follows the
   * latest model set.
   */
  @Bindable
  protected MenuModel mModel;

  protected MenuRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdImg, ImageView imgIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdImg = crdImg;
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  public abstract void setModel(@Nullable MenuModel Model);

  /**
   * Returns null until setModel is called, or after it is called with null.
   */
  @Nullable
  public MenuModel getModel() {
    return mModel;
  }

  @NonNull
  public static MenuRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.menu_row_item, null, false, component);
  }

  /**
   * With attachToRoot false the parent only supplies layout params, leaving the row unattached.
   */
  @NonNull
  public static MenuRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuRowItemBinding>inflateInternal(inflater, R.layout.menu_row_item, root, attachToRoot, component);
  }

  public static MenuRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the view must have been inflated
    // from menu_row_item.
    return (MenuRowItemBinding)bind(component, view, R.layout.menu_row_item);
  }
}
