/*
 * Builds the settings screen. It shows the stored display name and the app version, opens the
 * filter, about and contact screens on the back stack, edits two stop thresholds and logs out
 * after confirmation. It turns the bottom navigation on. The threshold dialog reads and writes its
 * two values through SharedVariables under stopSpeedThreshold and stopTimeThreshold, so the values
 * saved there are what the dialog shows when it is opened again. appContext is set once in
 * onAttach; it supplies resources and hosts every dialog and toast.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.DialogThresholdBinding;
import com.brirotro.fanus_tracker.databinding.FragmentSettingBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.DialogModel;
import com.brirotro.fanus_tracker.utilies.NumberFormatting;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.brirotro.fanus_tracker.widget.FragmentView;

public class SettingFragment extends Fragment {
    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    FragmentSettingBinding binding;
    private Context appContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (appContext == null)
            appContext = getActivity();
    }

    /**
     * Fills the header. The version line joins the version_app label and
     * PrimaryFunction.getVersionName as "label: name", and the whole string, not just the number,
     * goes through NumberFormatting.englishToArabic.
     */
    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(true);
        binding.txtUser.setText(SharedVariables.getString(SharedVariables.displayName));

        String versionText = appContext.getResources().getString(R.string.version_app) + ": " + PrimaryFunction.getVersionName(appContext);
        binding.txtVersion.setText(NumberFormatting.englishToArabic(versionText));
    }

    private void onClick() {

        binding.txtShowDetailFilter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each of these three items pushes a new fragment with replaceFragmentWithStack,
                // so back returns here. ShowFilterFragment saves its switches in its own
                // onDestroyView.
                FragmentView.replaceFragmentWithStack(appContext, ShowFilterFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            }
        });

        binding.txtAboutUs.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FragmentView.replaceFragmentWithStack(appContext, AboutUsFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            }
        });

        binding.txtContactUs.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FragmentView.replaceFragmentWithStack(appContext, ContactUsFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            }
        });

        binding.txtStopThreshold.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDialogStopThreshold();
            }
        });

        binding.txtExit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Logout needs confirmation: only okClickTwoBtn calls PrimaryFunction.logout, and
                // the cancel callback is empty.
                DialogModel dialogModel = new DialogModel();
                dialogModel.setContent(getResources().getString(R.string.logout_app));
                dialogModel.setConfirm(getResources().getString(R.string.confirm));
                dialogModel.setCancel(getResources().getString(R.string.cancel));
                Alerts.showDialogTwoButton(appContext, dialogModel, new Alerts.DialogTwoBtnClickListener() {
                    @Override
                    public void okClickTwoBtn() {
                        PrimaryFunction.logout(appContext);
                    }

                    @Override
                    public void cancelClickTwoBtn() {
                    }
                }, false);
            }
        });

    }

    /**
     * Opens a dialog to edit the stop speed and stop duration thresholds. The field named
     * edtTemporaryDisconnectThreshold holds the speed and edtDisconnectThreshold holds the
     * duration, matching the hints set just below.
     */
    private void showDialogStopThreshold() {
        DialogThresholdBinding dialogBinding = DialogThresholdBinding.inflate(LayoutInflater.from(appContext));

        dialogBinding.txvTitle.setText(appContext.getResources().getString(R.string.stop_threshold_setting));
        dialogBinding.txtTemporaryDisconnectThreshold.setHint(appContext.getResources().getString(R.string.report_td_min_stop_speed));
        dialogBinding.txtDisconnectThreshold.setHint(appContext.getResources().getString(R.string.report_td_min_stop_duration));

        Dialog dialog = new Dialog(appContext);
        dialog.setContentView(dialogBinding.getRoot());

        // getWindow can return null, so the transparent background and the dialog animation style
        // are applied only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogAnimationTheme;
        }
        dialog.show();

        // The fields start with the stored thresholds, so confirming without edits writes the same
        // values back.
        dialogBinding.edtTemporaryDisconnectThreshold.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopSpeedThreshold)));
        dialogBinding.edtDisconnectThreshold.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopTimeThreshold)));

        dialogBinding.btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both fields must be non-empty; if either is blank a toast is shown and the
                // dialog stays open. The text is parsed with Integer.parseInt, so whole numbers
                // are stored, and the keyboard is hidden before the dialog is dismissed.
                if (dialogBinding.edtDisconnectThreshold.getText() != null && dialogBinding.edtTemporaryDisconnectThreshold.getText() != null) {
                    if (!dialogBinding.edtTemporaryDisconnectThreshold.getText().toString().isEmpty()
                            && !dialogBinding.edtDisconnectThreshold.getText().toString().isEmpty()) {
                        int stop_speed_threshold = Integer.parseInt(dialogBinding.edtTemporaryDisconnectThreshold.getText().toString());
                        int stop_time_threshold = Integer.parseInt(dialogBinding.edtDisconnectThreshold.getText().toString());
                        SharedVariables.saveInt(SharedVariables.stopSpeedThreshold, stop_speed_threshold);
                        SharedVariables.saveInt(SharedVariables.stopTimeThreshold, stop_time_threshold);

                        Alerts.hideKeyboardFrom(appContext, v);
                        dialog.dismiss();
                    } else {
                        Alerts.showToast(appContext, appContext.getResources().getString(R.string.report_ss_error_min_duration));
                    }
                }
            }
        });

        // Close discards edits: nothing is saved, the keyboard is hidden and the dialog is
        // dismissed.
        dialogBinding.imbClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Alerts.hideKeyboardFrom(appContext, v);
                dialog.dismiss();
            }
        });
    }
}
