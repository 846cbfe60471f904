/*
 * Declares the typed handle for the cardview_vehicles layout: eighteen views and one nested plaque
 * binding as public fields, plus the bound VehicleModel. Static factories inflate the layout or
 * attach to an existing view through the base class, which returns the concrete subclass. setModel
 * is left to that subclass.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.VehicleModel;

public abstract class CardviewVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LinearLayout linCommand;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final LinearLayout linNotification;

  /**
   * This is the binding of the included plaque_number layout, not a view, and its root sits inside
   * linPlaqueNumber. The subclass forwards invalidation, pending checks and the lifecycle owner to
   * it.
   */
  @NonNull
  public final PlaqueNumberBinding linPlaque;

  /**
   * Container that hosts the included plaque layout.
   */
  @NonNull
  public final LinearLayout linPlaqueNumber;

  @NonNull
  public final LinearLayout linReport;

  @NonNull
  public final LinearLayout linShowRoute;

  @NonNull
  public final LinearLayout linVehicle;

  @NonNull
  public final TextView txtVehicleType;

  @NonNull
  public final TextView txvCode;

  @NonNull
  public final TextView txvCredit;

  @NonNull
  public final TextView txvDateTime;

  @NonNull
  public final TextView txvDriver;

  @NonNull
  public final TextView txvHumidity;

  @NonNull
  public final TextView txvSimCard;

  @NonNull
  public final TextView txvSpeed;

  @NonNull
  public final TextView txvTemperature;

  /**
   * Last model given to setModel, read back by getModel. It is null until one is set.
   */
  @Bindable
  protected VehicleModel mModel;

  /**
   * Arguments arrive in field order, which the subclass fills from its slot array.
   * _localFieldCount counts observed children, and the subclass passes 1 for the nested binding.
   */
  protected CardviewVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVehicle, LinearLayout linCommand, LinearLayout linEdit,
      LinearLayout linLocation, LinearLayout linNotification, PlaqueNumberBinding linPlaque,
      LinearLayout linPlaqueNumber, LinearLayout linReport, LinearLayout linShowRoute,
      LinearLayout linVehicle, TextView txtVehicleType, TextView txvCode, TextView txvCredit,
      TextView txvDateTime, TextView txvDriver, TextView txvHumidity, TextView txvSimCard,
      TextView txvSpeed, TextView txvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVehicle = imgVehicle;
    this.linCommand = linCommand;
    this.linEdit = linEdit;
    this.linLocation = linLocation;
    this.linNotification = linNotification;
    this.linPlaque = linPlaque;
    this.linPlaqueNumber = linPlaqueNumber;
    this.linReport = linReport;
    this.linShowRoute = linShowRoute;
    this.linVehicle = linVehicle;
    this.txtVehicleType = txtVehicleType;
    this.txvCode = txvCode;
    this.txvCredit = txvCredit;
    this.txvDateTime = txvDateTime;
    this.txvDriver = txvDriver;
    this.txvHumidity = txvHumidity;
    this.txvSimCard = txvSimCard;
    this.txvSpeed = txvSpeed;
    this.txvTemperature = txvTemperature;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, and null is accepted.
   */
  public abstract void setModel(@Nullable VehicleModel model);

  @Nullable
  public VehicleModel getModel() {
    return mModel;
  }

  @NonNull
  public static CardviewVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root and attachToRoot pass unchanged to the layout
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewVehiclesBinding>inflateInternal(inflater, R.layout.cardview_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the card's root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewVehiclesBinding>inflateInternal(inflater, R.layout.cardview_vehicles, null, false, component);
  }

  public static CardviewVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cardview_vehicles. The cast relies on the base call
    // resolving this layout's binding.
    return (CardviewVehiclesBinding)bind(component, view, R.layout.cardview_vehicles);
  }
}
