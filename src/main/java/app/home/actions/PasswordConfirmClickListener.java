/*
 * Re-authenticates the current user with a password typed into a dialog.
 */
package app.home.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;
import app.network.ApiClient;

public class PasswordConfirmClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final EditText passwordField;
    public final androidx.appcompat.app.AlertDialog dialog;

    public PasswordConfirmClickListener(HomeActivity activity, EditText passwordField, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String pass = AppHelpers.getTrimmedText(passwordField);
        // An empty entry shows a toast and leaves the dialog open for another try.
        if (pass.length() != 0) {
            String identifer = activity.user.getEmail();
            com.google.gson.JsonObject body = AppHelpers.buildJson("identifier", identifer, "password", pass);
            // The login body pairs the user's email, as identifier, with the entered password. On
            // subscribe, SubscriptionConsumer tracks the disposable and shows a wait dialog, and
            // ReloginCallback handles the reply.
            ApiClient.getInstance(activity).client.login(body).compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new SubscriptionConsumer(activity)).subscribe(new ReloginCallback(activity));
            // The dialog closes as soon as the request is started, without waiting for the result.
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "No password entered", Toast.LENGTH_SHORT).show();
        }
    }
}
