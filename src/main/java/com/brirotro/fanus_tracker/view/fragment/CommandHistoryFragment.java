/*
 * Shows the stored command history in a RecyclerView and lets the user narrow it to one vehicle.
 * onCreate registers the vehicle-picker result launcher before any view exists. onCreateView then
 * inflates the binding; initialize builds the repository and adapter and starts observing every
 * command, and onClick wires the title as back and the vehicle field as the picker. When the
 * picker returns RESULT_OK, the chosen vehicle is written into txtVehicle, its tag becomes
 * vehicleId, and getData switches the observed LiveData to either all commands or that vehicle's
 * commands. Each non-null list the current LiveData emits replaces the adapter's data.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.app.Application;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.adapter.RecyclerCommandAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentCommandHistoryBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.repository.CommandRepo;
import com.brirotro.fanus_tracker.roomDB.command.CommandModel;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

import java.util.List;

public class CommandHistoryFragment extends Fragment {

    /**
     * Set from getActivity() only while still null, so it keeps the first host activity; the click
     * handlers cast it to Activity.
     */
    private Context appContext;
    String TAG = "CommandHistory_Fragment";
    ActivityResultLauncher<Intent> activityResultLauncherVehicle;
    /**
     * Tag of the most recently picked vehicle; it stays empty until the picker returns a result.
     */
    String vehicleId = "";
    FragmentCommandHistoryBinding binding;
    CommandRepo commandRepo;
    /**
     * The LiveData currently observed; getData reads it to detach the old observer before
     * switching sources.
     */
    LiveData<List<CommandModel>> commands;
    private RecyclerCommandAdapter recyclerCommandAdapter;

    public CommandHistoryFragment() {
    }

    public static CommandHistoryFragment newInstance() {
        CommandHistoryFragment fragment = new CommandHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires registration before the fragment is started, so it is done here and
        // not in a click handler.
        activityResultLauncherVehicle = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // setVehicle fills txtVehicle from the returned intent, and the next
                            // line reads the tag it leaves there, so this order must hold.
                            PrimaryFunction.setVehicle(data, binding.txtVehicle);
                            vehicleId = binding.txtVehicle.getTag().toString();
                            // If the tag equals DialogListChoice.show_all_vehicle, the full list
                            // is observed; any other tag, e.g. a vehicle's id, queries only that
                            // vehicle's commands.
                            getData(vehicleId.equals(DialogListChoice.show_all_vehicle) ? commandRepo.getCommands()
                                    : commandRepo.getCommandsByVehicleId(vehicleId));
                        }
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCommandHistoryBinding.inflate(inflater, container, false);
        // Exposes this fragment to the layout's data-binding variable.
        binding.setFragment(this);
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(false);
        binding.recCommandHistory.setLayoutManager(new LinearLayoutManager(appContext));
        // The repository is built from the application context rather than the activity.
        commandRepo = new CommandRepo((Application) appContext.getApplicationContext());
        recyclerCommandAdapter = new RecyclerCommandAdapter(appContext);
        binding.recCommandHistory.setAdapter(recyclerCommandAdapter);
        // Every view creation starts on the unfiltered list until a vehicle is picked.
        getData(commandRepo.getCommands());
    }

    private void getData(LiveData<List<CommandModel>> commands) {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view doesn't stack duplicate observers; a new pick drops the previous one.
        if (this.commands != null)
            this.commands.removeObservers(getViewLifecycleOwner());
        this.commands = commands;
        commands.observe(getViewLifecycleOwner(), list -> {
            Log.e(TAG, "getData_change_live");
            // A null emission is ignored, so the adapter keeps the previous list.
            if (list != null) {
                Log.e(TAG, "sections_size=" + list.size());
                recyclerCommandAdapter.setData(list);
            }
        });
    }

    private void onClick() {
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((Activity) appContext).onBackPressed();
            }
        });
        binding.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The result of this launch is handled by the callback registered in onCreate.
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectALLVehicle);
                activityResultLauncherVehicle.launch(intent);
            }
        });
    }
}
