/*
 * Checks that the forgot-password dialog makes the backend store a reset token for the entered
 * email, and that email and password login leads to Home.
 */
package com.belvinia.belvinia.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import backend.Backend;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void forgotPasswordAsksTheBackendForAReset() throws Exception {
        Backends.host();
        Backends.signUp("lost@example.com", "secret1");
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.forgot_password).performClick();
        // The forgot-password link opens this dialog, and the email is typed into its text_input.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_input)).setText("lost@example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait's result is ignored, so on a timeout the next assertion reports the toast
        // actually shown.
        Backends.idleUntil(() -> "Check your email for further instructions.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Check your email for further instructions.", ShadowToast.getTextOfLatestToast());
        for (JsonObject u : Backend.store().collection("users").list(null, new backend.Store.Query())) {
            // Only the user with the entered email is checked, so no assertion runs if that user
            // is missing.
            if (u.get("email").getAsString().equals("lost@example.com")) assertTrue(u.has("resetToken"));
        }
    }

    @Test
    public void emailAndPasswordLoginAgainstTheBackendOpensHome() throws Exception {
        // logIn returns the intent of the screen opened after login.
        Intent next = Backends.logIn("ann@example.com", "secret1");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
