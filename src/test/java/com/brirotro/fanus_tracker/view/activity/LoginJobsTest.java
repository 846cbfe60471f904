package com.brirotro.fanus_tracker.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginJobsTest extends AppTest {

    /** J2: company code, user name and password log in; MainActivity opens, the answers are saved. */
    @Test
    public void loginOpensMainAndSavesTheAnswers() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((android.widget.EditText) login.findViewById(R.id.edit_company_code)).setText("1001");
        ((android.widget.EditText) login.findViewById(R.id.edit_user_name)).setText("admin");
        ((android.widget.EditText) login.findViewById(R.id.edit_pass)).setText("1234");
        tap(login.findViewById(R.id.btnOkLogin));

        waitUntil("MainActivity started", () -> nextStarted(login) != null);
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!PrimaryFunction.getToken().isEmpty());
        assertEquals("1", SharedVariables.getString(SharedVariables.companyId));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil("vehicles loaded", () -> com.brirotro.fanus_tracker.variables.GlobalVariable.CurrentVehicles != null);
    }
}
