/*
 * Shows one tab of vehicles in a RecyclerView, filtered by a status number and sorted newest date
 * first. The list is read from GlobalVariable.CurrentVehicles each time setList runs and wrapped
 * in a new RecyclerVehicleAdapter. The saved scroll state is then put back, so a rebuild does not
 * jump to the top. Events on the default EventBus drive the refreshes: a tab or group change
 * rebuilds the list, search filters the current adapter, and vehicle updates either redraw one row
 * or rebuild on a background thread. The fragment registers for events in onAttach and unregisters
 * in onDestroy.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.RecyclerVehicleAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentDynamicVehicleBinding;
import com.brirotro.fanus_tracker.models.EventBusModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.variables.GlobalVariable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicVehicleFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate, so the status position and the menu flags
     * travel in the fragment arguments and survive re-creation.
     */
    static String ARG_POSITION = "Position";
    static String ARG_TAGS = "MenuModels";
    FragmentDynamicVehicleBinding binding;
    private Context appContext;
    String TAG = "DynamicVehicleFragment_tag";
    private int status_position;
    /**
     * Menu flags passed unchanged to every adapter built here; onCreate replaces this six-slot
     * default with the array from the arguments.
     */
    boolean[] boolMenuArray = new boolean[6];
    List<VehicleModel> vehicleModels = new ArrayList<>();
    /**
     * Layout manager state, captured on each scroll-state change and restored after every adapter
     * swap, so a rebuild keeps the user's scroll position.
     */
    private Parcelable recyclerViewState;
    private RecyclerVehicleAdapter recyclerVehicleAdapter;

    /**
     * The position is also the status filter: 0 shows every vehicle, and any other value keeps
     * only vehicles whose status equals it.
     */
    public static DynamicVehicleFragment newInstance(int position, boolean[] menuFlags) {
        DynamicVehicleFragment fragment = new DynamicVehicleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putBooleanArray(ARG_TAGS, menuFlags);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status_position = bundle.getInt(ARG_POSITION);
            boolMenuArray = bundle.getBooleanArray(ARG_TAGS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDynamicVehicleBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        initialize();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The hosting activity is stored once as the context and reused for adapters, resources
        // and the Activity casts in runOnUiThread.
        if (appContext == null) appContext = getActivity();

        // The isRegistered check stops a second attach of the same instance from registering it
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering here pairs with the register call in onAttach, so events keep arriving until
     * the fragment itself is destroyed, not just its view.
     */
    public void onDestroy ()
    {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initialize() {
        binding.recyclerVehicles.setLayoutManager(new LinearLayoutManager(appContext));
        binding.recyclerVehicles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Saving on every scroll-state change keeps recyclerViewState current for the
                // restores in setList and in the StatusUpdateVehicle branch.
                if (binding.recyclerVehicles.getLayoutManager() != null)
                    recyclerViewState = binding.recyclerVehicles.getLayoutManager().onSaveInstanceState();
            }
        });

        setList();
    }

    public void setList() {
        try {
            // Each call rebuilds the list from the current global vehicles and creates a new
            // adapter, which drops any search filter set on the old one; the event handlers
            // reapply it afterwards.
            vehicleModels = getVehicleToStatus(status_position);
            recyclerVehicleAdapter = new RecyclerVehicleAdapter(appContext, vehicleModels, boolMenuArray);
            binding.recyclerVehicles.setAdapter(recyclerVehicleAdapter);
            // The state is restored only if one was saved, that is after at least one scroll;
            // otherwise the list starts at the top.
            if (binding.recyclerVehicles.getLayoutManager() != null && recyclerViewState != null) {
                binding.recyclerVehicles.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            }
        } catch (Exception e) {
            // Failures are written to the SD log and to logcat and are not rethrown.
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " setList:" + e);
            Log.i(TAG, "catch_setList:" + e);
        }
    }

    /**
     * With no vehicles loaded the result is an empty list. Position 0 takes the list as returned
     * with no filtering; position 3, for example, keeps only vehicles whose getStatus() is 3.
     */
    private List<VehicleModel> getVehicleToStatus(int position) {
        List<VehicleModel> filterVehicles = new ArrayList<>();
        List<VehicleModel> list = new ArrayList<>();
        if (GlobalVariable.CurrentVehicles!=null){
            list = GlobalVariable.CurrentVehicles.getVehicleList();
        }
        if (position == 0) filterVehicles = list;
        else {
            for (VehicleModel vehicle : list) {
                if (vehicle.getStatus() == position) filterVehicles.add(vehicle);
            }
        }
        // The chosen list is sorted in place before it is returned.
        return sortVehicleListToDate(filterVehicles);
    }


    /**
     * Dispatches on model.getStatus(); an event matching none of the five status constants is
     * ignored.
     */
    @Subscribe
    public void customEventReceived(EventBusModel model) {
        // Tab change: take the new status position, rebuild, then reapply any non-empty search
        // text to the fresh adapter.
        if (GlobalVariable.StatusPageSelectVehicle == model.getStatus()) {
            status_position = model.getPosition();
            setList();
            if (!model.getData().equals(""))
                recyclerVehicleAdapter.filterData(model.getData());
        } else if (GlobalVariable.StatusSearchVehicle == model.getStatus()) recyclerVehicleAdapter.filterData(model.getData());
        else if (GlobalVariable.StatusChangeGroupVehicle == model.getStatus()) {
            // Group change keeps the current status position and rebuilds from the new global
            // list, again reapplying the search text.
            setList();
            if (!model.getData().equals(""))
                recyclerVehicleAdapter.filterData(model.getData());
        }
        else if (GlobalVariable.StatusUpdateVehiclePoint == model.getStatus()) {
            try {
                // indexOf runs on a worker thread and notifyItemChanged is posted back to the UI
                // thread, because RecyclerView changes must happen there.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> {
                    // A one-element array lets the lambda store the position. It holds -1 until
                    // indexOf runs, and indexOf also gives -1 when the vehicle is not shown.
                    int index[] = {-1};
                    VehicleModel vehicleModel = model.getVehicleModel();
                    // The index is taken from the rows the adapter shows, filtered or not.
                    index[0] = recyclerVehicleAdapter.indexOf(vehicleModel);
                    ((Activity) appContext).runOnUiThread(() -> recyclerVehicleAdapter.notifyItemChanged(index[0]));
                });
                // shutdown lets the queued task finish and then ends the thread, so each event
                // uses its own short-lived executor.
                executorService.shutdown();
            } catch (Exception e) {
                FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " statusUpdateVehiclePoint_DynamicFragment:" + e);
                Log.e(TAG, "catch_statusUpdateVehiclePoint_DynamicFragment:=" + e);
            }
        } else if (GlobalVariable.StatusUpdateVehicle == model.getStatus()) {
            try {
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> {
                    // Filtering and sorting run off the UI thread; the adapter swap and the scroll
                    // restore are posted to the UI thread afterwards, in the same order as in
                    // setList.
                    vehicleModels = getVehicleToStatus(status_position);
                    ((Activity) appContext).runOnUiThread(() -> {
                        recyclerVehicleAdapter = new RecyclerVehicleAdapter(appContext, vehicleModels, boolMenuArray);
                        binding.recyclerVehicles.setAdapter(recyclerVehicleAdapter);
                        if (binding.recyclerVehicles.getLayoutManager() != null && recyclerViewState != null) {
                            binding.recyclerVehicles.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                        }
                    });
                });
                executorService.shutdown();
            } catch (Exception e) {
                FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " StatusUpdateVehicle_DynamicFragment:" + e);
                Log.e(TAG, "catch_StatusUpdateVehicle_DynamicFragment:=" + e);
            }
        }
    }

    // Sorts newest date first; vehicles without a date go last
    private List<VehicleModel> sortVehicleListToDate(List<VehicleModel> list) {
        try {
            // Comparator.comparing and reversed need API 24 (N); older devices use the
            // hand-written comparator below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only the date part, the first ten characters after T becomes a space, is the
                // key, so vehicles on the same day keep their incoming order because
                // Collections.sort is stable.
                Collections.sort(list, Comparator.comparing((VehicleModel vehicleModel) -> {
                    if (vehicleModel.getDateTime() != null)
                        return vehicleModel.getDateTime().replace("T", " ").substring(0, 10);
                    else return "";
                }).reversed());
            } else {
                Collections.sort(list, new Comparator<VehicleModel>() {
                    @Override
                    public int compare(VehicleModel vehicle1, VehicleModel vehicle2) {
                        // A missing date on the first vehicle puts it after the second; a missing
                        // date on the second puts it after the first.
                        if (vehicle1.getDateTime() == null) return 1;
                        else if (vehicle2.getDateTime() == null) return -1;
                        else {
                            String fDate = vehicle1.getDateTime().replace("T", " ").substring(0, 10);
                            String sDate = vehicle2.getDateTime().replace("T", " ").substring(0, 10);
                            // Comparing the second date to the first gives descending order,
                            // newest day first.
                            return sDate.compareTo(fDate);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " sortVehicleListToDate:" + e);
            Log.e(TAG, "catch_sortVehicleListToDate=" + e);
        }
        // The same list object is returned, even when sorting throws.
        return list;
    }

}
