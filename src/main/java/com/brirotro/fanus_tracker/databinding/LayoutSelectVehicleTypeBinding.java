/*
 * Declares the view fields and factories for the vehicle-type card layout: an editable count, a
 * close button, a type-selection row, and a date-time row with from and to text. It also carries a
 * bindable StopMoveModel in mModel; setModel is abstract and supplied by the concrete binding,
 * while getModel just reads the field and returns null until a model is set. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both
 * keyed to layout_select_vehicle_type, with DataBindingUtil.getDefaultComponent() used when no
 * component is given.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.StopMoveModel;

public abstract class LayoutSelectVehicleTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdVehicleType;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final LinearLayout linDateTime;

  @NonNull
  public final LinearLayout linSelectType;

  @NonNull
  public final TextView txtFromDateTime;

  @NonNull
  public final TextView txtToDateTime;

  @NonNull
  public final TextView txtTypeText;

  @Bindable
  protected StopMoveModel mModel;

  /**
   * The view arguments come in alphabetical order of field name, not layout order, so the concrete
   * binding must pick each view from its mapped slot to match.
   */
  protected LayoutSelectVehicleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView crdVehicleType, EditText edtCount, ImageButton imbClose,
      LinearLayout linDateTime, LinearLayout linSelectType, TextView txtFromDateTime,
      TextView txtToDateTime, TextView txtTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdVehicleType = crdVehicleType;
    this.edtCount = edtCount;
    this.imbClose = imbClose;
    this.linDateTime = linDateTime;
    this.linSelectType = linSelectType;
    this.txtFromDateTime = txtFromDateTime;
    this.txtToDateTime = txtToDateTime;
    this.txtTypeText = txtTypeText;
  }

  /**
   * Implementations store the model in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable StopMoveModel Model);

  @Nullable
  public StopMoveModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSelectVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_vehicle_type, null, false, component);
  }

  @NonNull
  public static LayoutSelectVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<LayoutSelectVehicleTypeBinding>inflateInternal(inflater, R.layout.layout_select_vehicle_type, root, attachToRoot, component);
  }

  public static LayoutSelectVehicleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectVehicleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectVehicleTypeBinding)bind(component, view, R.layout.layout_select_vehicle_type);
  }
}
