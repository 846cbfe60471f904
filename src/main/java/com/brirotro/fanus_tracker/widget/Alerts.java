/*
 * Gives screens one place to build transient UI from a Context. Both dialog builders first inflate
 * the alert layout through inflateAlert, then get a styled window from createDialog, and set texts
 * and button handlers last, before show. The one instance method keeps an activity for the loading
 * spinner; all other helpers are static.
 */
package com.brirotro.fanus_tracker.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.AlertBinding;
import com.brirotro.fanus_tracker.databinding.DialogCustomBinding;
import com.brirotro.fanus_tracker.databinding.DialogSpinkitBinding;
import com.brirotro.fanus_tracker.databinding.SnackbarViewBinding;
import com.brirotro.fanus_tracker.models.DialogModel;
import com.google.android.material.snackbar.Snackbar;

/**
 * Toasts, dialogs, snackbars and keyboard helpers shared by the screens. Dialogs need an
 * activity context.
 */
public class Alerts {

    /**
     * Each callback runs after the dialog has already been dismissed.
     */
    public interface DialogTwoBtnClickListener {
        void okClickTwoBtn();

        void cancelClickTwoBtn();
    }

    /**
     * Used only by showDotsLoader, for its inflater and as the dialog owner.
     */
    private final Activity activity;

    public Alerts(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a modal busy spinner that the back key cannot close; the caller dismisses it.
     */
    public AlertDialog showDotsLoader() {
        DialogSpinkitBinding binding = DialogSpinkitBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        // A transparent window background leaves only the spinner layout visible.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    public static void showToast(Context context, String text) {
        // Shown for a short time.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A message with one OK button that closes it; cancelable also lets back or an outside touch
     * close it.
     */
    public static void showWarningDialog(Context context, String text, boolean cancelable) {
        AlertBinding alert = inflateAlert(context);
        Dialog dialog = createDialog(context, alert.getRoot(), cancelable);
        alert.txvContent.setText(text);
        alert.btnOk.setText(context.getString(R.string.confirm));
        // The cancel button is removed, so only the OK button remains.
        alert.btnCancel.setVisibility(View.GONE);
        alert.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Content, confirm and cancel texts come from the model. Either button closes the dialog
     * before its callback runs.
     */
    public static void showDialogTwoButton(Context context, DialogModel model,
                                           DialogTwoBtnClickListener listener, boolean cancelable) {
        AlertBinding alert = inflateAlert(context);
        Dialog dialog = createDialog(context, alert.getRoot(), cancelable);
        alert.txvContent.setText(model.getContent());
        // Button texts come from the model as given, with no fallback when they are null.
        alert.btnOk.setText(model.getConfirm());
        alert.btnCancel.setText(model.getCancel());
        alert.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            listener.okClickTwoBtn();
        });
        alert.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancelClickTwoBtn();
        });
        dialog.show();
    }

    // dialog_custom is the frame; the alert views are merged into its root, which is also the
    // binding's root.
    private static AlertBinding inflateAlert(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return AlertBinding.inflate(inflater, DialogCustomBinding.inflate(inflater).getRoot());
    }

    private static Dialog createDialog(Context context, View root, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature must be called before setContentView, or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        // One flag controls both ways of closing, so a dialog cannot close on Back only or on an
        // outside touch only.
        dialog.setCanceledOnTouchOutside(cancelable);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * With no view, the activity's content view hosts the snackbar; with neither, a toast is shown.
     */
    public static void showSnackBar(Context context, View view, String text) {
        // A null view together with an Activity context falls back to the activity's content root.
        if (view == null && context instanceof Activity)
            view = ((Activity) context).findViewById(android.R.id.content);
        if (view == null) {
            showToast(context, text);
            return;
        }
        // The built-in text is empty because the inflated layout shows the message.
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        SnackbarViewBinding binding = SnackbarViewBinding.inflate(LayoutInflater.from(context));
        binding.txtSnack.setText(text);
        binding.imgCall.setVisibility(View.GONE);
        binding.imgClose.setOnClickListener(v -> snackbar.dismiss());
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Index 0 puts the custom layout first in the snackbar's layout, ahead of its default
        // views.
        layout.addView(binding.getRoot(), 0);
        snackbar.show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, a new View is created so hideKeyboardFrom still gets a view to
        // read a window token from.
        if (view == null)
            view = new View(activity);
        hideKeyboardFrom(activity, view);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "اشتراک‌گذاری با");
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
