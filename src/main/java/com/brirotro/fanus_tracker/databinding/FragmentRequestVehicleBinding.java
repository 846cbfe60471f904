/*
 * Holds typed references to the fragment_request_vehicle layout's many views. These include
 * buttons, check boxes, cards, text inputs, grouping boxes, two lists, a spinner and labels, along
 * with a bindable fragment variable. Static factories either inflate that layout or bind a view
 * already inflated from it. Overloads without a component argument take DataBindingUtil's default
 * component and forward to the overload that accepts one. That overload passes the layout id to
 * ViewDataBinding. A concrete subclass fills every field through the protected constructor and
 * implements setFragment, while getFragment reads back what that setter stores.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.RequestVehicleFragment;
import com.brirotro.fanus_tracker.widget.GroupBoxLayout;

public abstract class FragmentRequestVehicleBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so code outside may change the
   * views' state but cannot swap which view a field points to.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnFromDateTime;

  @NonNull
  public final Button btnSelectDestination;

  @NonNull
  public final Button btnSelectOrigin;

  @NonNull
  public final Button btnToDateTime;

  @NonNull
  public final CheckBox chbApplicant;

  @NonNull
  public final CheckBox chbVehicleAvailable;

  /**
   * Six CardView references; the layout ties each to a section of the form.
   */
  @NonNull
  public final CardView crdBasisOperation;

  @NonNull
  public final CardView crdDegreeUrgency;

  @NonNull
  public final CardView crdDestination;

  @NonNull
  public final CardView crdOrigin;

  @NonNull
  public final CardView crdSubjectMission;

  @NonNull
  public final CardView crdTypeProject;

  @NonNull
  public final EditText edtBoardingPlace;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtDestination;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtOrigin;

  @NonNull
  public final EditText edtStay;

  /**
   * GroupBoxLayout is this project's own widget type, not a platform view, so calls on these
   * fields follow that class's API.
   */
  @NonNull
  public final GroupBoxLayout gblApplicant;

  @NonNull
  public final GroupBoxLayout gblDateTime;

  @NonNull
  public final GroupBoxLayout gblDescription;

  @NonNull
  public final GroupBoxLayout gblDetail;

  @NonNull
  public final GroupBoxLayout gblLocation;

  @NonNull
  public final GroupBoxLayout gblPerson;

  @NonNull
  public final GroupBoxLayout gblStay;

  @NonNull
  public final GroupBoxLayout gblVehicleType;

  @NonNull
  public final ImageButton imbAddPerson;

  /**
   * Despite the lin prefix, this field is typed CardView, so code using it must treat it as a card
   * and not as a LinearLayout.
   */
  @NonNull
  public final CardView linBoardingPlace;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout lytBasisOperation;

  @NonNull
  public final LinearLayout lytMissionSubject;

  @NonNull
  public final LinearLayout lytPriority;

  @NonNull
  public final LinearLayout lytProjectType;

  /**
   * Two RecyclerViews; each needs an adapter set by the code that uses this binding before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView recPersons;

  @NonNull
  public final RecyclerView recVehicleType;

  @NonNull
  public final RelativeLayout relPersons;

  /**
   * A Spinner shows nothing selectable until an adapter is attached to it.
   */
  @NonNull
  public final Spinner spnType;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtBasisOperation;

  @NonNull
  public final TextView txtBoardingPlace;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtMissionSubject;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtPriority;

  @NonNull
  public final TextView txtProjectType;

  @NonNull
  public final TextView txtSelectType;

  @NonNull
  public final TextView txtTitle;

  /**
   * The txtTitle-prefixed labels are separate TextViews from the plain txt fields with the same
   * suffix; for example, txtTitlePriority and txtPriority are two distinct views.
   */
  @NonNull
  public final TextView txtTitleBasisOperation;

  @NonNull
  public final TextView txtTitleMissionSubject;

  @NonNull
  public final TextView txtTitlePriority;

  @NonNull
  public final TextView txtTitleProjectType;

  @Bindable
  protected RequestVehicleFragment mFragment;

  /**
   * Parameters are matched to fields purely by position, and many share a type. Swapping two
   * Buttons, two EditTexts or two TextViews in a caller therefore compiles but binds the wrong
   * view, so the argument order must track this signature exactly.
   */
  protected FragmentRequestVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, Button btnFromDateTime,
      Button btnSelectDestination, Button btnSelectOrigin, Button btnToDateTime,
      CheckBox chbApplicant, CheckBox chbVehicleAvailable, CardView crdBasisOperation,
      CardView crdDegreeUrgency, CardView crdDestination, CardView crdOrigin,
      CardView crdSubjectMission, CardView crdTypeProject, EditText edtBoardingPlace,
      EditText edtDescription, EditText edtDestination, EditText edtName, EditText edtOrigin,
      EditText edtStay, GroupBoxLayout gblApplicant, GroupBoxLayout gblDateTime,
      GroupBoxLayout gblDescription, GroupBoxLayout gblDetail, GroupBoxLayout gblLocation,
      GroupBoxLayout gblPerson, GroupBoxLayout gblStay, GroupBoxLayout gblVehicleType,
      ImageButton imbAddPerson, CardView linBoardingPlace, LinearLayout linTitle,
      LinearLayout lytBasisOperation, LinearLayout lytMissionSubject, LinearLayout lytPriority,
      LinearLayout lytProjectType, RecyclerView recPersons, RecyclerView recVehicleType,
      RelativeLayout relPersons, Spinner spnType, TextView txtApplicant,
      TextView txtBasisOperation, TextView txtBoardingPlace, TextView txtDestination,
      TextView txtMissionSubject, TextView txtOrigin, TextView txtPriority, TextView txtProjectType,
      TextView txtSelectType, TextView txtTitle, TextView txtTitleBasisOperation,
      TextView txtTitleMissionSubject, TextView txtTitlePriority, TextView txtTitleProjectType) {
    // The base constructor runs first, as Java requires, so no field below is set while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnFromDateTime = btnFromDateTime;
    this.btnSelectDestination = btnSelectDestination;
    this.btnSelectOrigin = btnSelectOrigin;
    this.btnToDateTime = btnToDateTime;
    this.chbApplicant = chbApplicant;
    this.chbVehicleAvailable = chbVehicleAvailable;
    this.crdBasisOperation = crdBasisOperation;
    this.crdDegreeUrgency = crdDegreeUrgency;
    this.crdDestination = crdDestination;
    this.crdOrigin = crdOrigin;
    this.crdSubjectMission = crdSubjectMission;
    this.crdTypeProject = crdTypeProject;
    this.edtBoardingPlace = edtBoardingPlace;
    this.edtDescription = edtDescription;
    this.edtDestination = edtDestination;
    this.edtName = edtName;
    this.edtOrigin = edtOrigin;
    this.edtStay = edtStay;
    this.gblApplicant = gblApplicant;
    this.gblDateTime = gblDateTime;
    this.gblDescription = gblDescription;
    this.gblDetail = gblDetail;
    this.gblLocation = gblLocation;
    this.gblPerson = gblPerson;
    this.gblStay = gblStay;
    this.gblVehicleType = gblVehicleType;
    this.imbAddPerson = imbAddPerson;
    this.linBoardingPlace = linBoardingPlace;
    this.linTitle = linTitle;
    this.lytBasisOperation = lytBasisOperation;
    this.lytMissionSubject = lytMissionSubject;
    this.lytPriority = lytPriority;
    this.lytProjectType = lytProjectType;
    this.recPersons = recPersons;
    this.recVehicleType = recVehicleType;
    this.relPersons = relPersons;
    this.spnType = spnType;
    this.txtApplicant = txtApplicant;
    this.txtBasisOperation = txtBasisOperation;
    this.txtBoardingPlace = txtBoardingPlace;
    this.txtDestination = txtDestination;
    this.txtMissionSubject = txtMissionSubject;
    this.txtOrigin = txtOrigin;
    this.txtPriority = txtPriority;
    this.txtProjectType = txtProjectType;
    this.txtSelectType = txtSelectType;
    this.txtTitle = txtTitle;
    this.txtTitleBasisOperation = txtTitleBasisOperation;
    this.txtTitleMissionSubject = txtTitleMissionSubject;
    this.txtTitlePriority = txtTitlePriority;
    this.txtTitleProjectType = txtTitleProjectType;
  }

  /**
   * Abstract so the concrete binding decides whether storing the fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable RequestVehicleFragment fragment);

  @Nullable
  public RequestVehicleFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentRequestVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, and both hand the same
    // layout id to inflateInternal.
    return ViewDataBinding.<FragmentRequestVehicleBinding>inflateInternal(inflater, R.layout.fragment_request_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view in a hierarchy.
   */
  @NonNull
  public static FragmentRequestVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestVehicleBinding>inflateInternal(inflater, R.layout.fragment_request_vehicle, null, false, component);
  }

  /**
   * The given view must be the root of a fragment_request_vehicle layout.
   */
  public static FragmentRequestVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (FragmentRequestVehicleBinding)bind(component, view, R.layout.fragment_request_vehicle);
  }
}
