/*
 * Shows vehicles in four status tabs (all, online, temporary disconnection, offline), each page a
 * DynamicVehicleFragment, with a vehicle count in every tab header computed from
 * GlobalVariable.CurrentVehicles. The fragment does not filter the lists itself: it posts
 * EventBusModel messages for search text, page selection and group change, and redraws the tab
 * headers when a vehicle-update message arrives. A group picked in DialogListChoice triggers
 * VehicleRepo.getVehicle, and its resStatus callback refreshes the counts and broadcasts the
 * change. onAttach must set appContext before onCreateView runs, because initialize and the search
 * setup use it; a settings dialog stores the two disconnect thresholds.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.DialogThresholdBinding;
import com.brirotro.fanus_tracker.databinding.FragmentStatisticsBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.interfaces.ResponseListener;
import com.brirotro.fanus_tracker.models.EventBusModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StatisticsFragment extends Fragment implements ResponseListener {

    /**
     * Created in initialize, so onResume and the group result handler depend on onCreateView
     * having run first.
     */
    VehicleRepo vehicleRepo;
    FragmentStatisticsBinding binding;
    /**
     * Host activity, set once in onAttach; the casts to Activity throughout the fragment rely on
     * it being the activity.
     */
    private Context appContext;
    String TAG = "StatisticsFragment_tag";
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Six flags handed to every page: indices 0 and 1 are always true, and 2 to 5 record whether
     * the access menu holds the report, edit vehicle, notifications and command tags.
     */
    boolean[] boolMenuArray = new boolean[6];

    public static StatisticsFragment newInstance() {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    ActivityResultLauncher<Intent> activityResultLauncherGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate so it exists before any group click can launch it. Only a
        // RESULT_OK with non-null data updates the group label, and then vehicles are reloaded
        // with this fragment as listener, so resStatus follows.
        activityResultLauncherGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setGroup(appContext, data, binding.txtGroup);
                            Alerts.hideKeyboard((Activity) appContext);
                            vehicleRepo.getVehicle(this);
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Selects id 2 in the bottom navigation each time the view is built.
        MainActivity.BottomNavigationInterface.changeId(2);
        binding = FragmentStatisticsBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Guarded because EventBus throws when the same subscriber registers twice. Paired with
        // the unregister in onDestroyView, so a view rebuilt after the back stack listens again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only on the first attach; a later attach keeps the earlier value.
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads vehicles only when nothing is cached globally; otherwise the counts come from the
        // existing list and later update events.
        if (GlobalVariable.CurrentVehicles == null){
            vehicleRepo.getVehicle(this);
        }
    }

    @Override
    public void onPause() {
        // An expanded search box is collapsed and loses focus, so it does not stay open when the
        // fragment is left.
        if (!binding.searchView.isIconified()) {
            binding.searchView.clearFocus();
            binding.searchView.onActionViewCollapsed();
            binding.searchView.setIconified(true);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(true);
        vehicleRepo = new VehicleRepo(appContext);
        initSearch();
        initBoolMenuArray();
        // Shows the stored group name trimmed, or the default group label when none is set.
        if (!GlobalVariable.GroupName.equals("")) {
            binding.txtGroup.setText(GlobalVariable.GroupName.trim());
        } else {
            binding.txtGroup.setText(appContext.getResources().getString(R.string.cgc_group));
        }
        setupViewPager(binding.viewpager);
        // The first child of the TabLayout holds the tab views; the instanceof check skips the
        // divider styling if that child is not a LinearLayout.
        View menuSlide = binding.tabLayout.getChildAt(0);
        if (menuSlide instanceof LinearLayout) {
            ((LinearLayout) menuSlide).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(getResources().getColor(R.color.light_gray));
            // Draws a light gray divider 2 pixels wide between neighbouring tabs.
            divider.setSize(2, 1);
            ((LinearLayout) menuSlide).setDividerPadding(10);
            ((LinearLayout) menuSlide).setDividerDrawable(divider);
        }
    }

    /**
     * Every flag is reset before the access list is read, so a rebuilt view never keeps a
     * permission that is no longer in the list.
     */
    private void initBoolMenuArray() {
        boolMenuArray[1] = true;
        boolMenuArray[0] = true;
        boolMenuArray[5] = false;
        boolMenuArray[4] = false;
        boolMenuArray[3] = false;
        boolMenuArray[2] = false;
        List<AccessMenuModel> accessMenuList = PrimaryFunction.getAccessMenu(appContext);
        // Entries with a null tag or an unknown tag are ignored, and a repeated tag just sets the
        // same flag again.
        for (AccessMenuModel accessMenuModel : accessMenuList) {
            if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(ReportFragment.MenuReport)) {
                boolMenuArray[2] = true;
            } else if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(FeaturesFragment.MenuEditVehicle)) {
                boolMenuArray[3] = true;
            } else if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(FeaturesFragment.MenuNotifications)) {
                boolMenuArray[4] = true;
            } else if (accessMenuModel.getLockTagName() != null && accessMenuModel.getLockTagName().equals(FeaturesFragment.MenuCommand)) {
                boolMenuArray[5] = true;
            }
        }
    }

    @Subscribe
    public void customEventReceived(EventBusModel eventBusModel) {
        // EventBus delivers on the posting thread by default, so the tab rebuild is moved to the
        // UI thread.
        if (GlobalVariable.StatusUpdateVehicle == eventBusModel.getStatus()) {
            ((Activity) appContext).runOnUiThread(() -> {
                try {
                    refreshTabTitle();
                } catch (Exception e) {
                    // A failed refresh is written to the SD log and to logcat, and the exception
                    // goes no further.
                    FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " refreshTabTitle:" + e);
                    Log.e(TAG, "catch_update_vehicleStatus=" + e);
                }
            });
        }
    }

    private void initSearch() {
        SearchManager searchManager = (SearchManager) appContext.getSystemService(Context.SEARCH_SERVICE);
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(((Activity) appContext).getComponentName()));
        binding.searchView.setIconifiedByDefault(true);
        binding.searchView.setQueryHint(getString(R.string.search));
        Typeface tf = Typeface.createFromAsset(appContext.getAssets(), "fonts/IRSans.ttf");
        // The query field inside the SearchView is found by its appcompat id so that it can take
        // the asset font and the 13sp size.
        AutoCompleteTextView complete_text = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        complete_text.setTypeface(tf);
        complete_text.setTextSize(13f);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Posts on every keystroke; -1 means no page is targeted, so every listening page
                // can filter.
                EventBus.getDefault().post(new EventBusModel(s, GlobalVariable.StatusSearchVehicle, -1));
                // Returning false leaves the SearchView to handle the change and the submit in its
                // default way.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add(getString(R.string.all_vehicle_fa));
        tabTitleList.add(getString(R.string.online_vehicle_fa));
        tabTitleList.add(getString(R.string.temporary_disconnection_fa));
        tabTitleList.add(getString(R.string.offline_vehicle_fa));
        // Links the tabs to the pager before the adapter is set, so the tabs are filled from the
        // adapter once it is attached.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), tabTitleList);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                // Carries the current trimmed query so the newly selected page applies the same
                // search.
                EventBus.getDefault().post(new EventBusModel(binding.searchView.getQuery().toString().trim(), GlobalVariable.StatusPageSelectVehicle, position));
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(viewPagerAdapter);
        // Runs after setAdapter so getTabCount already reflects the four titles.
        setTabView();
    }

    private void setTabView() {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Replaces the default tab content with the custom title and count view.
                tab.setCustomView(viewPagerAdapter.getTabView(i));
            }
        }
    }

    /**
     * Removing and relinking the tabs makes them repopulate from the adapter, and setTabView then
     * inflates fresh headers with recomputed counts. It is called from the update event and from
     * resStatus, and it must run on the UI thread.
     */
    public void refreshTabTitle() {
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        setTabView();
    }

    /**
     * Tab position doubles as the status filter. With statuses [1, 1, 3, 2] where the status-2
     * vehicle has a null date-time, position 0 gives 4, position 1 gives 2, position 2 gives 0 and
     * position 3 gives 2. It returns 0 when no vehicles are loaded.
     */
    private int countVehicle(int statusType) {
        int countVehicle = 0;
        if (GlobalVariable.CurrentVehicles != null) {
            List<VehicleModel> vehicleViewModels = GlobalVariable.CurrentVehicles.getVehicleList();
            if (statusType == 0) {
                // The list size also counts null entries, which the other tabs skip.
                countVehicle = vehicleViewModels.size();
            } else {
                for (VehicleModel vehicleModel : vehicleViewModels) {
                    // For the offline tab, a vehicle with no date-time counts even if its status
                    // differs. A vehicle that has status 3 and a null date-time is still counted
                    // once, because the two tests are joined with an or.
                    if ((vehicleModel != null && vehicleModel.getStatus() == statusType) || (statusType == 3 && vehicleModel != null && vehicleModel.getDateTime() == null)) {
                        countVehicle++;
                    }
                }
            }

        }
        return countVehicle;
    }

    private void onClick() {
        binding.txtGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The group chooser opens only with a network connection; otherwise a warning
                // dialog is shown.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(intent);
                } else {
                    Alerts.showWarningDialog(appContext, getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });
        binding.imbSetting.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDialogSetting();
            }
        });
    }

    /**
     * Builds a one-off dialog that edits the two thresholds kept in SharedVariables.
     */
    private void showDialogSetting() {
        DialogThresholdBinding dialogBinding = DialogThresholdBinding.inflate(LayoutInflater.from(appContext));
        Dialog dialog = new Dialog(appContext);
        dialog.setContentView(dialogBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogAnimationTheme;
        }
        dialog.show();
        // The fields are prefilled with the stored values so unchanged numbers can simply be
        // confirmed.
        dialogBinding.edtTemporaryDisconnectThreshold.setText(String.valueOf(SharedVariables.getInt(SharedVariables.temporaryDisconnectThreshold)));
        dialogBinding.edtDisconnectThreshold.setText(String.valueOf(SharedVariables.getInt(SharedVariables.disconnectThreshold)));
        dialogBinding.btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If either field is empty the click does nothing and the dialog stays open
                // without a message.
                if (dialogBinding.edtDisconnectThreshold.getText() != null && dialogBinding.edtTemporaryDisconnectThreshold.getText() != null
                        && !dialogBinding.edtDisconnectThreshold.getText().toString().isEmpty()
                        && !dialogBinding.edtTemporaryDisconnectThreshold.getText().toString().isEmpty()) {
                    int disconnectThreshold = Integer.parseInt(dialogBinding.edtDisconnectThreshold.getText().toString());
                    int temporaryDisconnectThreshold = Integer.parseInt(dialogBinding.edtTemporaryDisconnectThreshold.getText().toString());
                    // The disconnect threshold must be strictly greater than the temporary one.
                    // For example, 10 and 10 is rejected, while 11 and 10 is saved. After saving,
                    // the vehicle id list, once loaded, is sent to the SignalR listener again.
                    if (disconnectThreshold <= temporaryDisconnectThreshold) {
                        Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_threshold));
                    } else {
                        SharedVariables.saveInt(SharedVariables.disconnectThreshold, disconnectThreshold);
                        SharedVariables.saveInt(SharedVariables.temporaryDisconnectThreshold, temporaryDisconnectThreshold);
                        Alerts.hideKeyboardFrom(appContext, v);
                        dialog.dismiss();
                        if (GlobalVariable.CurrentVehicles != null)
                            MainActivity.SignalRPointListener.changeVIdList(GlobalVariable.CurrentVehicles.vIdListString());
                    }
                }
            }
        });
        // Closing discards the edits; nothing is saved.
        dialogBinding.imbClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Alerts.hideKeyboardFrom(appContext, v);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void resStatus(int status) {
        refreshTabTitle();
        // Tells the pages that the group changed, along with the current query, so they can reload
        // and filter again; -1 targets no particular page.
        EventBus.getDefault().post(new EventBusModel(binding.searchView.getQuery().toString().trim(), GlobalVariable.StatusChangeGroupVehicle, -1));
    }

    /**
     * Serves one DynamicVehicleFragment per title, each built with its position and the shared
     * menu flags.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final int mNumOfTabs;
        private final List<String> tabTitleList;

        public ViewPagerAdapter(FragmentManager fm, List<String> tabTitleList) {
            super(fm);
            // The page count is fixed when the adapter is built, here four.
            this.mNumOfTabs = tabTitleList.size();
            this.tabTitleList = tabTitleList;
        }

        @Override
        public Fragment getItem(int position) {
            return DynamicVehicleFragment.newInstance(position, boolMenuArray);
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns no title because every tab shows a custom view from getTabView instead.
            return null;
        }

        public View getTabView(int position) {
            View v = LayoutInflater.from(appContext).inflate(R.layout.layout_custom_tab, null);
            TextView title = v.findViewById(R.id.textView);
            TextView txvCount = v.findViewById(R.id.txv_count);
            title.setText(tabTitleList.get(position));
            // The count appears in brackets, for example "[5]" when five vehicles match that tab.
            txvCount.setText("[" + countVehicle(position) + "]");
            return v;
        }
    }
}
