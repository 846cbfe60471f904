/*
 * Lets the user pick a group and a vehicle, then opens that vehicle's last known position in an
 * external map app through a geo: intent. Two result launchers are registered in onCreate and
 * receive the choices made in DialogListChoice. The group result clears the chosen vehicle and
 * reloads vehicles, and the vehicle result stores the id in vehicleId. The confirm button reads
 * vehicleId, looks the vehicle up in GlobalVariable.CurrentVehicles and builds the URI from its
 * coordinates. appContext is set in onAttach and is the activity used for dialogs, snackbars and
 * back navigation.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.FragmentRoutingBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;

public class RoutingFragment extends Fragment {
    String TAG = "RoutingFragment_tag";

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static RoutingFragment newInstance() {
        RoutingFragment routingFragment = new RoutingFragment();
        routingFragment.setArguments(new Bundle());
        return routingFragment;
    }

    FragmentRoutingBinding binding;
    private Context appContext;

    /**
     * Id of the chosen vehicle. It is null until a vehicle is picked and is reset to an empty
     * string when the group changes; the confirm button treats both as no selection.
     */
    String vehicleId;
    VehicleRepo vehicleRepo;
    /**
     * Launchers for the group and vehicle pickers. They are registered in onCreate because
     * AndroidX requires registration before the fragment is started.
     */
    ActivityResultLauncher<Intent> activityResultLauncherGroup;
    ActivityResultLauncher<Intent> activityResultLauncherVehicle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityResultLauncherGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);
                            // A new group invalidates the previous vehicle choice, so the id and
                            // the shown vehicle text are cleared before vehicles are requested
                            // again.
                            vehicleId = "";
                            binding.linFilter.txtVehicle.setText("");
                            // get vehicle list base on user selection
                            vehicleRepo.getVehicle(null);
                        }
                    }
                });

        activityResultLauncherVehicle = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                            // The id is read from the tag that PrimaryFunction.setVehicle leaves
                            // on txtVehicle, so this relies on that tag being set; a null tag
                            // would make toString throw.
                            vehicleId = binding.linFilter.txtVehicle.getTag().toString();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRoutingBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the first attach sets appContext; later attaches keep the earlier activity.
        if (appContext == null)
            appContext = getActivity();

    }

    /**
     * Hides the bottom navigation and shows the stored group name with surrounding spaces trimmed.
     * Vehicles are requested only when the global cache has no vehicle list, so an existing list
     * is reused.
     */
    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(false);
        vehicleRepo = new VehicleRepo(appContext);
        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());
        if (GlobalVariable.CurrentVehicles == null || GlobalVariable.CurrentVehicles.getVehicleList() == null) {
            vehicleRepo.getVehicle(null);
        }
    }

    private void onClick() {
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });

        // The checks run in order: a vehicle must be selected, the vehicle cache must exist, and
        // the vehicle must have a DateTime. Each failure shows its own message and no intent is
        // sent.
        binding.btnConfirmRouting.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String uri;
                if (vehicleId != null && !vehicleId.equals("")) {
                    if (GlobalVariable.CurrentVehicles == null) {
                        Alerts.showWarningDialog(appContext,
                                getResources().getString(R.string.not_connectivity_to_net), true);
                        return;
                    }
                    VehicleModel vehicleModel = GlobalVariable.CurrentVehicles.getVehicle(vehicleId);
                    if (vehicleModel != null && vehicleModel.getDateTime() != null) {
                        double lat = vehicleModel.getLatitude();
                        double lng = vehicleModel.getLongitude();
                        // The coordinates go in both the geo path and the q parameter, which asks
                        // the map app to mark that point; for example, lat 35.7 and lng 51.4 give
                        // geo:35.7,51.4?q=35.7,51.4.
                        uri = "geo:" + lat + "," + lng + "?q=" + lat + "," + lng;

                        Log.i(TAG, "uri=" + uri);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // When no installed app handles a geo: URI, startActivity throws. The
                        // exception is logged and the user is told no location app was found.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            Log.e(TAG, "catch_confirm_routing=" + e);
                            Alerts.showSnackBar(appContext, binding.getRoot(), getResources()
                                    .getString(R.string.not_found_location_app));
                        }
                    } else {
                        Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.no_data_module));
                    }
                } else {
                    Alerts.showWarningDialog(appContext,
                            getResources().getString(R.string.report_td_error_driver), true);
                }
            }
        });

        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picker opens only with a network connection. The StatusSelectVehicle extra
                // is passed under StatusButtonKey so DialogListChoice receives which choice is
                // requested, and the result arrives in the callback of
                // activityResultLauncherVehicle.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicle);
                    activityResultLauncherVehicle.launch(intent);

                } else {
                    Alerts.showWarningDialog(appContext,
                            getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        binding.linFilter.txtGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same pattern as the vehicle picker but with StatusSelectGroup; its result
                // handler also clears any chosen vehicle.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(intent);

                } else {
                    Alerts.showWarningDialog(appContext,
                            getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        // Cancel, like the title, only goes back through the activity.
        binding.btnCancelRouting.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });
    }
}
