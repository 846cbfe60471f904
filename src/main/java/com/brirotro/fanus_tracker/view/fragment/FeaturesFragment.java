/*
 * Builds the grid of feature tiles that the current user may open. When the view is created, it
 * shows the bottom navigation and converts each entry from PrimaryFunction.getAccessMenu into a
 * MenuModel. Each entry's lock tag name is matched against the static tag strings to pick an icon.
 * The resulting list goes to RecyclerFeatureAdapter in a three-column grid. The context is
 * captured in onAttach, which Android runs before onCreateView, so initialize already has it set.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.RecyclerFeatureAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentFeaturesBinding;
import com.brirotro.fanus_tracker.models.MenuModel;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FeaturesFragment extends Fragment {

    private Context appContext;
    FragmentFeaturesBinding binding;
    RecyclerFeatureAdapter recyclerFeatureAdapter;
    public static String SelectVehicleId = "";


    List<MenuModel> menuModels;
    /**
     * Tag strings that fillRecycler compares with AccessMenuModel.getLockTagName(), each selecting
     * one icon; they are public static and not final, so reassigning one changes which access
     * entries match.
     */
    public static String MenuEditVehicle = "EditVehicle";
    public static String MenuRouting = "Routing";
    public static String MenuNotifications = "Notifications";
    public static String MenuCommand = "Command";
    public static String MenuShop = "Shop";
    public static String MenuSupport = "Support";
    public static String MenuRequestDetail = "RequestDetail";
    public static String MenuRequest = "MenuRequest";
    public static String MenuFence = "Fence";


    public static FeaturesFragment newInstance() {
        FeaturesFragment fragment = new FeaturesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initialize runs, because initialize writes to
        // binding.recFeatures.
        binding = FragmentFeaturesBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        return binding.getRoot();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set once, on the first attach, and kept afterwards; the adapter and layout manager are
        // built with this host activity.
        if (appContext == null) {
            appContext = getActivity();
        }

    }

    private void initialize() {

        // The bottom navigation is shown again every time this screen's view is rebuilt.
        MainActivity.BottomNavigationInterface.setVisibility(true);
        // fillRecycler runs once per view creation and rebuilds menuModels from scratch, so a
        // returning user gets tiles that reflect the current access menu.
        recyclerFeatureAdapter = new RecyclerFeatureAdapter(appContext, fillRecycler());
        // With three columns, seven permitted entries lay out as rows of 3, 3 and 1.
        binding.recFeatures.setLayoutManager(new GridLayoutManager(appContext, 3));
        binding.recFeatures.setItemAnimator(new DefaultItemAnimator());
        binding.recFeatures.setAdapter(recyclerFeatureAdapter);
    }

    private List<MenuModel> fillRecycler() {
        menuModels = new ArrayList<>();
        // The index of each icon is tied to one branch below: EditVehicle uses 0, Routing 1,
        // Notifications 2, Command 3, Shop 4, Support 5, RequestDetail 6, Fence 7 and MenuRequest
        // 8; reordering this array without the branches gives tiles the wrong icons.
        int[] img_type = {R.drawable.ic_vehicle,
                R.drawable.ic_routing,
                R.drawable.ic_notification,
                R.drawable.ic_command,
                R.drawable.ic_shopping,
                R.drawable.ic_help,
                R.drawable.ic_request_detail,
                R.drawable.ic_fence,
                R.drawable.ic_vehicle_request};

        // Tiles come out in the order of this access list, not the order of the icon array; an
        // empty access list yields no tiles.
        List<AccessMenuModel> accessMenuModels = PrimaryFunction.getAccessMenu(appContext);
        for (int i = 0; i < accessMenuModels.size(); i++) {

            // The null check comes first, so an entry without a tag skips every branch instead of
            // throwing. The tile takes its title from getText and keeps the tag so the adapter can
            // tell the tiles apart.
            if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuEditVehicle)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[0], accessMenuModels.get(i).getLockTagName()));

            } else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuRouting)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[1], accessMenuModels.get(i).getLockTagName()));

            } else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuNotifications)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[2], accessMenuModels.get(i).getLockTagName()));

            }
            else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuCommand)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[3], accessMenuModels.get(i).getLockTagName()));

            }
            else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuShop)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[4], accessMenuModels.get(i).getLockTagName()));

            }
            else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuSupport)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[5], accessMenuModels.get(i).getLockTagName()));

            }
            else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuRequestDetail)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[6], accessMenuModels.get(i).getLockTagName()));

            }
            else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuFence)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[7], accessMenuModels.get(i).getLockTagName()));

            }
            else if (accessMenuModels.get(i).getLockTagName() != null && accessMenuModels.get(i).getLockTagName().equals(MenuRequest)) {

                menuModels.add(new MenuModel(accessMenuModels.get(i).getText(), img_type[8], accessMenuModels.get(i).getLockTagName()));

            }
        }

        // Entries whose tag matches none of the strings are left out; duplicate tags give
        // duplicate tiles.
        return menuModels;
    }

}
