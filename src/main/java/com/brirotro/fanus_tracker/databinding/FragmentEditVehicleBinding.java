/*
 * Exposes the views of the vehicle-edit layout as typed fields. These are a search filter included
 * as its own binding, the edit form's Material text inputs and plain edit texts, the icon and
 * vehicle-type pickers, and the confirm and cancel buttons. Two bindable variables sit beside the
 * views, the host fragment and a VehicleModel, each read through a getter and written only through
 * an abstract setter. Every inflate and bind overload passes fragment_edit_vehicle to the
 * data-binding runtime, whose subclass fills the fields through the protected constructor.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.view.fragment.EditVehicleFragment;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the fragment_edit_vehicle layout: vehicle filter and the edit form.
 */
public abstract class FragmentEditVehicleBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor; none is reassigned while the binding
   * lives.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSetChanges;

  /**
   * Code, driver name and illegal-speed inputs are Material TextInputEditTexts; this class does
   * not read or check their text.
   */
  @NonNull
  public final TextInputEditText edtCode;

  @NonNull
  public final TextInputEditText edtDriverFirstName;

  @NonNull
  public final TextInputEditText edtDriverLastName;

  @NonNull
  public final TextInputEditText edtIllegalSpeed;

  /**
   * edtP1, edtP3 and edtP4 are plain EditTexts, while txtP2 is a TextView and so is not an input
   * field.
   */
  @NonNull
  public final EditText edtP1;

  @NonNull
  public final EditText edtP3;

  @NonNull
  public final EditText edtP4;

  @NonNull
  public final ImageView imgChooseIcon;

  /**
   * A nested binding for the included search_view layout, not a view; the filter's widgets are
   * reached through its fields.
   */
  @NonNull
  public final SearchViewBinding linFilter;

  /**
   * The container of the edit form, exposed so the whole form can be reached as one view.
   */
  @NonNull
  public final RelativeLayout relEditItem;

  @NonNull
  public final TextView txtP2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txvChooseIcon;

  @NonNull
  public final TextView txvChooseVehicleType;

  @Bindable
  protected EditVehicleFragment mFragment;

  /**
   * The vehicle shown in the form; null until setModel or the runtime sets it.
   */
  @Bindable
  protected VehicleModel mModel;

  /**
   * Arguments follow field names alphabetically, so the subclass must pass each view slot in
   * exactly this order.
   */
  protected FragmentEditVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel,
      Button btnSetChanges, TextInputEditText edtCode, TextInputEditText edtDriverFirstName,
      TextInputEditText edtDriverLastName, TextInputEditText edtIllegalSpeed, EditText edtP1,
      EditText edtP3, EditText edtP4, ImageView imgChooseIcon, SearchViewBinding linFilter,
      RelativeLayout relEditItem, TextView txtP2, TextView txtTitle, TextView txvChooseIcon,
      TextView txvChooseVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSetChanges = btnSetChanges;
    this.edtCode = edtCode;
    this.edtDriverFirstName = edtDriverFirstName;
    this.edtDriverLastName = edtDriverLastName;
    this.edtIllegalSpeed = edtIllegalSpeed;
    this.edtP1 = edtP1;
    this.edtP3 = edtP3;
    this.edtP4 = edtP4;
    this.imgChooseIcon = imgChooseIcon;
    this.linFilter = linFilter;
    this.relEditItem = relEditItem;
    this.txtP2 = txtP2;
    this.txtTitle = txtTitle;
    this.txvChooseIcon = txvChooseIcon;
    this.txvChooseVehicleType = txvChooseVehicleType;
  }

  /**
   * Abstract so the concrete binding decides how storing the fragment affects rebinding.
   */
  public abstract void setFragment(@Nullable EditVehicleFragment fragment);

  @Nullable
  public EditVehicleFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract like setFragment; whether a new model refreshes the form depends on the concrete
   * binding.
   */
  public abstract void setModel(@Nullable VehicleModel model);

  @Nullable
  public VehicleModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentEditVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime builds the concrete binding for fragment_edit_vehicle, including the nested
    // search-view binding.
    return ViewDataBinding.<FragmentEditVehicleBinding>inflateInternal(inflater, R.layout.fragment_edit_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditVehicleBinding>inflateInternal(inflater, R.layout.fragment_edit_vehicle, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new tree.
   */
  public static FragmentEditVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditVehicleBinding)bind(component, view, R.layout.fragment_edit_vehicle);
  }
}
