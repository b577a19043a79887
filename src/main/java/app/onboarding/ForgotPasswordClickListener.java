/*
 * Sends a password-reset request for the email typed into a dialog. A click first checks
 * connectivity. When the device is connected, it posts {"email": ...} through ApiClient's
 * forgotPassword call and dismisses the dialog, and a toast later reports the outcome. When
 * offline it only shows a toast and leaves the dialog open.
 */
package app.onboarding;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class ForgotPasswordClickListener implements View.OnClickListener {
    public final EditText emailField;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity loginActivity, EditText editText, androidx.appcompat.app.AlertDialog alertDialog) {
        this.activity = loginActivity;
        emailField = editText;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Starting at false means that a null activity, or any exception while querying
        // connectivity, counts as offline; the exception goes to Crashlytics instead of
        // propagating.
        boolean isConnected = false;
        if (activity != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo() returns null when there is no default network, hence the
                // chained checks before isConnected().
                isConnected = cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }

        if (isConnected) {
            JsonObject requestObject = new JsonObject();
            requestObject.addProperty("email", emailField.getText().toString());
            ApiClient.getInstance(activity).rawClient.forgotPassword(requestObject)
                    .compose(ApiClient::applySchedulers)
                    .subscribe(new RequestCallback() {
                        @Override
                        public void onResult(Object o, String errorMessage) {
                            JsonObject response = (JsonObject) o;
                            // A null errorMessage is taken as success; otherwise the server's
                            // message is shown as it is.
                            if (errorMessage == null) {
                                Toast.makeText(activity, "Check your email for further instructions.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // The dialog closes right after subscribing, not when the reply arrives, so the
            // outcome is visible only as a toast.
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
