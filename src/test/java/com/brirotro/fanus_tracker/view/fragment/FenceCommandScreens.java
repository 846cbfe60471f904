package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

import org.robolectric.shadows.ShadowActivity;

/** The screens the fence and command job tests walk through, as a user reaches them. */
abstract class FenceCommandScreens extends AppTest {
    protected MainActivity main;

    /** Logs in as the fleet admin through the login screen and opens MainActivity. */
    protected void logIn() {
        FeaturesFragment.SelectVehicleId = "";
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edit_company_code)).setText("1001");
        ((EditText) login.findViewById(R.id.edit_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.edit_pass)).setText("1234");
        tap(login.findViewById(R.id.btnOkLogin));
        waitUntil("MainActivity started", () -> nextStarted(login) != null);
        main = open(MainActivity.class, nextStarted(login));
        waitUntil("vehicles loaded", () -> GlobalVariable.CurrentVehicles != null);
        // Vehicle lists show the driver and plate, as chosen under Settings (display items).
        SharedVariables.saveString(SharedVariables.dialog_show_item, "0,2");
        shadowOf(main).clearNextStartedActivities();
    }

    /** Taps a bottom-navigation tab (2 statistics, 4 features). */
    protected void openTab(int id) {
        tap(main.findViewById(R.id.bottom_navigation).findViewById(id));
    }

    /** Features tab, then the tile with this title. */
    protected void openFeature(String title) {
        openTab(4);
        tap(row(R.id.rec_features, title));
    }

    /** The row of a list that shows the text, scrolling the list to it as a user would. */
    protected View row(int listId, String text) {
        View[] found = new View[1];
        int[] next = {0};
        waitUntil("a row showing " + text, () -> {
            RecyclerView list = main.findViewById(listId);
            if (list == null || list.getAdapter() == null) return false;
            for (int i = 0; i < list.getChildCount(); i++)
                if (shows(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            if (found[0] == null && list.getAdapter().getItemCount() > 0)
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return found[0] != null;
        });
        return found[0];
    }

    protected int rows(int listId) {
        return ((RecyclerView) main.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Taps a picker; in the list it opens, taps the row showing the text and hands the pick back. */
    protected void pick(View picker, String text) {
        tap(picker);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("a list opened", request);
        DialogListChoice dialog = open(DialogListChoice.class, request.intent);
        View[] found = new View[1];
        waitUntil("a list row showing " + text, () -> {
            RecyclerView list = dialog.findViewById(R.id.recycler_choice_dialog);
            for (int i = 0; i < list.getChildCount(); i++)
                if (shows(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        tap(found[0]);
        shadowOf(main).receiveResult(request.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        shadowOf(main).clearNextStartedActivities();
        waitUntil("pick handed back", () -> true);
    }
}
