/*
 * Builds the reports menu as a three-column grid of tiles, from the access-menu entries that
 * PrimaryFunction.getAccessMenu returns. onAttach stores the activity as the context. onCreateView
 * then inflates the binding and calls initialize, which shows the bottom navigation, builds the
 * tile list through fillRecycler and hands it to RecyclerReportsAdapter. The static SelectVId
 * carries the chosen vehicle id between screens: ReportSpeedExceedFragment both reads it and
 * writes it.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.RecyclerReportsAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentReportBinding;
import com.brirotro.fanus_tracker.models.MenuModel;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends Fragment {

    FragmentReportBinding binding;
    private Context appContext;
    /**
     * Static and shared across report screens, so a vehicle chosen on one screen is preselected on
     * the next. An empty string means no vehicle is chosen.
     */
    public static String SelectVId = "";

    RecyclerReportsAdapter recyclerReportsAdapter;
    List<MenuModel> menuModels;

    public static String MenuReport = "Reports";
    /**
     * fillRecycler compares each access-menu lock tag with these names, so a report tile appears
     * only when its tag is present in the user's access menu.
     */
    public static String MenuReportSummaryStatus = "RptSummaryStatus";
    public static String MenuReportTrafficDistance = "RptTrafficDistance";
    public static String MenuReportStopMove = "RptStopMove";
    public static String MenuReportSpeedExceed = "RptSpeedExceed";
    public static String MenuReportAmpereAverage = "RptAmpereAverage";


    public ReportFragment() {
        // Required empty public constructor
    }


    public static ReportFragment newInstance() {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assigned only on the first attach. initialize and fillRecycler use appContext, and they
        // run from onCreateView, which the fragment lifecycle calls after onAttach.
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    private void initialize() {
        // Shows the bottom navigation again, because the speed-exceed report screen hides it while
        // it is open.
        MainActivity.BottomNavigationInterface.setVisibility(true);
        recyclerReportsAdapter = new RecyclerReportsAdapter(appContext, fillRecycler());
        binding.recReport.setLayoutManager(new GridLayoutManager(appContext, 3));
        binding.recReport.setItemAnimator(new DefaultItemAnimator());
        binding.recReport.setAdapter(recyclerReportsAdapter);

    }

    private List<MenuModel> fillRecycler() {
        // A new list is created on each call, so rebuilding the view gives a fresh set of tiles
        // rather than appending duplicates to the old ones.
        menuModels = new ArrayList<>();

        // The order must match the indices used in the loop below: 0 summary status, 1 traffic
        // distance, 2 stop/move, 3 speed exceed, 4 ampere average.
        int[] drawableImages = {
                R.drawable.ic_summary_status,
                R.drawable.ic_speed,
                R.drawable.ic_movement,
                R.drawable.ic_speed_exceed,
                R.drawable.ic_rpt_average
        };

        List<AccessMenuModel> accessMenuModels = PrimaryFunction.getAccessMenu(appContext);

        // Tiles keep the access-menu order. Entries with a null or unmatched lock tag are skipped,
        // and a tag that appears twice yields two tiles. For example, entries tagged RptStopMove,
        // null and RptSpeedExceed give two tiles, with icons 2 and 3.
        for (AccessMenuModel accessMenuModel : accessMenuModels) {
            if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(MenuReportSummaryStatus)) {
                menuModels.add(new MenuModel(accessMenuModel.getText(), drawableImages[0], accessMenuModel.getLockTagName()));
            } else if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(MenuReportTrafficDistance)) {
                menuModels.add(new MenuModel(accessMenuModel.getText(), drawableImages[1], accessMenuModel.getLockTagName()));
            } else if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(MenuReportStopMove)) {
                menuModels.add(new MenuModel(accessMenuModel.getText(), drawableImages[2], accessMenuModel.getLockTagName()));
            } else if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(MenuReportSpeedExceed)) {
                menuModels.add(new MenuModel(accessMenuModel.getText(), drawableImages[3], accessMenuModel.getLockTagName()));
            } else if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(MenuReportAmpereAverage)) {
                menuModels.add(new MenuModel(accessMenuModel.getText(), drawableImages[4], accessMenuModel.getLockTagName()));
            }
        }

        return menuModels;
    }
}
