/*
 * Edits one vehicle's details. The user picks a group and a vehicle, the form is filled from the
 * matching VehicleModel, and the plate letter, vehicle type and icon are changed through
 * DialogListChoice screens. Each picker is started from a click handler set in onClick, and its
 * result comes back through an ActivityResultLauncher registered in onCreate. That launcher writes
 * the chosen values into fields such as vTypeId, iconId and alphaText. Saving reads the edit
 * boxes, validates them in confirmDialog, asks for confirmation, then sends everything to
 * APIService.editVehicle; on success the vehicle list is requested again and the edit panel is
 * hidden until another vehicle is chosen.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.FragmentEditVehicleBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.DialogModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.NumberFormatting;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * State is kept in plain fields, not arguments: newInstance passes an empty bundle, and any
 * preselected vehicle comes from FeaturesFragment.SelectVehicleId.
 */
public class EditVehicleFragment extends Fragment {
    FragmentEditVehicleBinding binding;
    private Context appContext;
    Alerts alert;
    /**
     * The launchers must be registered in onCreate, while the fragment is being created; AndroidX
     * throws if registerForActivityResult is called later, so they cannot move into the click
     * handlers.
     */
    ActivityResultLauncher<Intent> activityResultLauncherGroup, activityResultLauncherVehicle,
            activityResultLauncherVehicleType, activityResultLauncherIcon, activityResultLauncherP2;
    String TAG = "EditVehicleFragment_tag";
    VehicleRepo vehicleRepo;
    /**
     * Form values not bound directly to edit boxes: the ids returned by the pickers, plus vid and
     * code from setValue. An empty vid, vTypeId or iconId blocks saving in confirmDialog.
     */
    String vTypeName = "", vTypeId = "", iconId = "", alphaId = "",
            alphaText = "", vid = "", code = "", vehicleId = "";
    /**
     * The last numbers parsed in confirmDialog. A box that fails to parse keeps its earlier value,
     * and because speed starts at 0 an empty speed box fails validation.
     */
    int p1Value = 0, p3Value = 0, p4Value = 0, speed = 0;

    public static EditVehicleFragment newInstance() {
        EditVehicleFragment fragment = new EditVehicleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each result callback re-enables its view first, so a cancelled dialog also unlocks it.
        // For one value the displayed letter differs from alphaText, which goes unchanged into the
        // plate string.
        activityResultLauncherP2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    binding.txtP2.setEnabled(true);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            alphaText = data.getStringExtra(DialogListChoice.value_key_intent);
                            alphaId = data.getStringExtra(DialogListChoice.id_key_intent);
                            binding.txtP2.setText(alphaText.equals("آ")?"الف":alphaText);
                        }
                    }
                });
        // The icon id sets the preview image here and is sent later in the editVehicle request.
        activityResultLauncherIcon = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    binding.txvChooseIcon.setEnabled(true);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            iconId = data.getStringExtra(DialogListChoice.id_key_intent);
                            binding.imgChooseIcon.setImageResource(PrimaryFunction.getVehicleIcon(iconId));
                        }
                    }
                });

        // The type name is only displayed; vTypeId is the value parsed to an int when saving.
        activityResultLauncherVehicleType = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    binding.txvChooseVehicleType.setEnabled(true);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            vTypeName = data.getStringExtra(DialogListChoice.value_key_intent);
                            vTypeId = data.getStringExtra(DialogListChoice.id_key_intent);
                            binding.txvChooseVehicleType.setText(vTypeName);
                        }
                    }
                });

        // After the vehicle picker returns, the form is refilled from the global vehicle list.
        // setValue ignores a null lookup, so in that case the old values stay.
        activityResultLauncherVehicle = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    binding.linFilter.txtVehicle.setEnabled(true);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                            // The vehicle id is read back from the label's tag after
                            // PrimaryFunction.setVehicle has updated the label.
                            vehicleId = binding.linFilter.txtVehicle.getTag().toString();
                            setValue(GlobalVariable.CurrentVehicles.getVehicle(vehicleId));
                        }
                    }
                });

        // A new group hides the edit panel and clears the vehicle label, so no vehicle from the
        // old group stays on screen, then calls vehicleRepo.getVehicle(null). Unlike the other
        // pickers, this label is not disabled before launching.
        activityResultLauncherGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);
                            binding.relEditItem.setVisibility(View.GONE);
                            binding.linFilter.txtVehicle.setText("");
                            vehicleRepo.getVehicle(null);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditVehicleBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        // initialize runs before onClick because it creates vehicleRepo, which the group callback
        // and the save path use.
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The hosting activity is stored once as the context and cast to Activity for alerts and
        // back navigation.
        if (appContext == null) appContext = getActivity();
    }

    private void initialize() {
        // The bottom navigation is hidden while this screen is built; nothing in this fragment
        // turns it back on.
        MainActivity.BottomNavigationInterface.setVisibility(false);
        alert = new Alerts((Activity) appContext);
        vehicleRepo = new VehicleRepo(appContext);
        // The form opens with the current group's name and the edit panel hidden.
        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());
        binding.relEditItem.setVisibility(View.GONE);
        try {
            // A vehicle preselected in FeaturesFragment fills the form at once. Failures in the
            // global lookup, such as no vehicles loaded, are logged and the form stays empty.
            if (FeaturesFragment.SelectVehicleId!=null&&!FeaturesFragment.SelectVehicleId.equals("")){
                setValue(GlobalVariable.CurrentVehicles.getVehicle(FeaturesFragment.SelectVehicleId));
            }
        } catch (Exception e) {
            Log.e(TAG, "get_mid_and_vehicle_catch_e=" + e);
        }
    }

    /**
     * A null vehicle leaves every field as it was. Otherwise data binding fills the edit boxes and
     * the picker-backed values are copied into the state fields, so saving without changes sends
     * back the values loaded here.
     */
    private void setValue(VehicleModel vehicle) {
        if (vehicle != null) {
            binding.setModel(vehicle);
            binding.linFilter.txtVehicle.setText(vehicle.getDriver());
            vid = vehicle.getVehicleId();
            code = vehicle.getCode();
            iconId = vehicle.getAndroidIconId();
            // The numeric type becomes a string here, for example 4 becomes "4", and
            // setChangeServer parses it back with Integer.parseInt.
            vTypeId = vehicle.getVehicleType() + "";

            // Plate fields are filled only when P1 is present. Otherwise they and alphaText are
            // emptied, so no earlier vehicle's plate stays in the form.
            if (vehicle.getP1() != null) {
                alphaText = vehicle.getP2();
                binding.edtP1.setText(vehicle.getP1());
                binding.txtP2.setText(vehicle.getP2());
                binding.edtP3.setText(vehicle.getP3());
                binding.edtP4.setText(vehicle.getP4());
            } else {
                alphaText = "";
                binding.edtP1.setText("");
                binding.txtP2.setText("");
                binding.edtP3.setText("");
                binding.edtP4.setText("");
            }
            // Without an icon id the default drawable is shown and iconId is set to "2", so the
            // icon check in confirmDialog does not block saving.
            if (iconId != null && !iconId.equals(""))
                binding.imgChooseIcon.setImageResource(PrimaryFunction.getVehicleIcon(iconId));
            else {
                binding.imgChooseIcon.setImageResource(R.drawable.ic_vehicle_map2);
                iconId = "2";
            }
        }
    }

    /**
     * Each picker disables its view before launching and its launcher callback re-enables it, so a
     * quick second tap cannot open a second dialog. Only the group picker and the save button
     * check for a network connection first.
     */
    private void onClick() {
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });
        binding.linFilter.txtGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(intent);
                } else
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);
            }
        });
        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.linFilter.txtVehicle.setEnabled(false);
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicle);
                activityResultLauncherVehicle.launch(intent);
            }
        });
        binding.txvChooseVehicleType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.txvChooseVehicleType.setEnabled(false);
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicleType);
                activityResultLauncherVehicleType.launch(intent);
            }
        });
        binding.txvChooseIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.txvChooseIcon.setEnabled(false);
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicleIcon);
                activityResultLauncherIcon.launch(intent);
            }
        });
        binding.txtP2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.txtP2.setEnabled(false);
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectPlaqueAlphabetic);
                activityResultLauncherP2.launch(intent);
            }
        });

        binding.btnSetChanges.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    confirmDialog();
                } else
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);

            }
        });
        binding.btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });
    }

    private void confirmDialog() {
        // Text is trimmed and passed through NumberFormatting.arabicToEnglish before the checks.
        // code is written back to the field, so setChangeServer sends the edited value.
        String first_name = NumberFormatting.arabicToEnglish(binding.edtDriverFirstName.getText().toString().trim());
        String last_name = NumberFormatting.arabicToEnglish(binding.edtDriverLastName.getText().toString().trim());
        code = NumberFormatting.arabicToEnglish(binding.edtCode.getText().toString().trim());
        // A box that does not parse, such as empty text, only prints a stack trace and keeps the
        // field's previous number, so an empty speed on the first try leaves 0 and fails the check
        // below.
        try {
            speed = Integer.parseInt(binding.edtIllegalSpeed.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            p1Value = Integer.parseInt(binding.edtP1.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            p3Value = Integer.parseInt(binding.edtP3.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            p4Value = Integer.parseInt(binding.edtP4.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The checks run in this order and only the first failure is shown; plate numbers and
        // alphaText are not validated here.
        if (vid.equals(""))
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.vid_code_error), true);
        else if (first_name.equals(""))
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.first_name_error), true);
        else if (last_name.equals(""))
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.last_name_error), true);
        else if (vTypeId.equals(""))
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.vehicle_type_error), true);
        else if (speed <= 0)
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.speed_error), true);
        else if (iconId.equals(""))
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.icon_error), true);
        else {
            // The request is sent only if the user confirms; cancel does nothing and the form
            // keeps its values.
            DialogModel dialogModel = new DialogModel();
            dialogModel.setContent(getResources().getString(R.string.sure_edit));
            dialogModel.setConfirm(getResources().getString(R.string.confirm));
            dialogModel.setCancel(getResources().getString(R.string.cancel));

            Alerts.showDialogTwoButton(appContext, dialogModel, new Alerts.DialogTwoBtnClickListener() {
                        @Override
                        public void okClickTwoBtn() {
                            setChangeServer(first_name, last_name);
                        }

                        @Override
                        public void cancelClickTwoBtn() {
                        }
                    }
                    , false);
        }
    }

    private void setChangeServer(String first_name, String last_name) {
        // The plate is built as first number, letter, second number and the last number in
        // brackets: p1Value 12, alphaText "X", p3Value 345 and p4Value 67 give "12X345(67)".
        // Because the numbers went through parseInt, leading zeros are lost, so "045" becomes 45.
        String newPlate = p1Value + alphaText + p3Value + "(" + p4Value + ")";
        newPlate = NumberFormatting.arabicToEnglish(newPlate);
        try {
            // Integer.parseInt(vTypeId) runs here, in the log line and in the request; a
            // non-numeric id throws, and the catch at the end writes it to the SD log.
            APIService apiService = ApiClient.getClient(appContext).create(APIService.class);

            Log.i(TAG, "parameter_set_vehicle_changes=" + vid + " * " + code + " * " + newPlate +
                    " * " + iconId + " * " + first_name + " * " + last_name + " * " +
                    Integer.parseInt(vTypeId) + " * " + speed);

            apiService.editVehicle(PrimaryFunction.getToken(), vid, code, newPlate, Integer.parseInt(vTypeId),
                            speed, first_name, last_name, iconId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Integer>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull Response<Integer> response) {
                            // Success needs HTTP 200 and a non-null body. Then the vehicle list is
                            // reloaded, the panel hidden and the vehicle label reset for the next
                            // pick. Other responses and errors show the server error.
                            if (response.code() == 200) {
                                Integer message = response.body();
                                if (message != null) {
                                    Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.edit_success));
                                    vehicleRepo.getVehicle(null);
                                    binding.relEditItem.setVisibility(View.GONE);
                                    binding.linFilter.txtVehicle.setText(appContext.getResources().getString(R.string.choose_vehicle));
                                } else
                                    Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                            } else
                                Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        // Network or parsing failures show the same server-error toast as a bad
                        // response.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing the request are written to the SD
            // log only.
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " set vehicle changes:" + e);
        }
    }
}
