/*
 * Lets the user choose which vehicle fields are shown by means of seven switches. Their states are
 * stored as one comma-separated string of indices under SharedVariables.dialog_show_item.
 * initialize turns on the switches listed in that string, and onDestroyView writes the current
 * switches back. Changes are therefore saved when the screen's view goes away rather than through
 * any button.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.databinding.FragmentShowFilterBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

public class ShowFilterFragment extends Fragment {

    public static ShowFilterFragment newInstance() {
        ShowFilterFragment showFilterFragment = new ShowFilterFragment();
        showFilterFragment.setArguments(new Bundle());
        return showFilterFragment;
    }

    FragmentShowFilterBinding binding;
    private Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShowFilterBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        initialize();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (appContext == null)
            appContext = getActivity();
    }

    /**
     * Saving runs on every view teardown, including back navigation; binding is still set here, so
     * the switch states can be read.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveFilterItems();
    }

    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(false);

        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });

        // get filters items from shared variables
        String shared_item = SharedVariables.getString(SharedVariables.dialog_show_item);
        // Each token is an index from 0 to 6 mapped to one switch; for example, "0,3" turns on the
        // driver and group switches. Unknown tokens, and the single empty token that an empty
        // string produces, match no case. Switches that are not listed keep their layout default.
        String[] list_items = shared_item.split(",");

        for (String s : list_items) {
            switch (s) {
                case "0":
                    binding.switchDriver.setOn(true);
                    break;
                case "1":
                    binding.switchCode.setOn(true);
                    break;
                case "2":
                    binding.switchPlaque.setOn(true);
                    break;
                case "3":
                    binding.switchGroup.setOn(true);
                    break;
                case "4":
                    binding.switchType.setOn(true);
                    break;
                case "5":
                    binding.switchSimCard.setOn(true);
                    break;
                case "6":
                    binding.switchUniqueCode.setOn(true);
                    break;
            }
        }
    }

    /**
     * Builds the string from the switches in index order; for example, driver, group and SIM card
     * on gives "0,3,5,", and cutting the trailing comma leaves "0,3,5". If every switch is off
     * nothing is written, so the previously stored list stays.
     */
    private void saveFilterItems() {
        StringBuilder filter_item = new StringBuilder();
        if (binding.switchDriver.isOn()) filter_item.append("0").append(",");
        if (binding.switchCode.isOn()) filter_item.append("1").append(",");
        if (binding.switchPlaque.isOn()) filter_item.append("2").append(",");
        if (binding.switchGroup.isOn()) filter_item.append("3").append(",");
        if (binding.switchType.isOn()) filter_item.append("4").append(",");
        if (binding.switchSimCard.isOn()) filter_item.append("5").append(",");
        if (binding.switchUniqueCode.isOn()) filter_item.append("6").append(",");

        String temp = filter_item.toString();
        if (temp.length() > 0) {
            String list_items = temp.substring(0, temp.length() - 1);
            SharedVariables.saveString(SharedVariables.dialog_show_item, list_items);
        }
    }

}
