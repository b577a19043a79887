/*
 * Validates the change-password form when its button is pressed, checks for a network connection,
 * and then sends the reset request. Only the first failing check produces a toast. A valid form
 * with a connection shows a progress dialog, subscribes with UpdatePasswordSubscriber so the
 * subscription joins the activity's disposables, and leaves the result to UpdatePasswordCallback.
 */
package app.settings;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.ResetPassPOST;
import com.belvinia.belvinia.ui.settings.UpdatePassword;

import app.network.ApiClient;
import app.util.AppUtils;
import android.content.Context;

public class UpdatePasswordClickListener implements View.OnClickListener {

    public final UpdatePassword activity;

    public UpdatePasswordClickListener(UpdatePassword act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {

        // Checks run in field order and stop at the first failure, so the match test runs only
        // when all three fields are filled. For example, new password abc with confirmation abd
        // gives Passwords did not match.
        boolean isFormValid = true;

        // check is current password field is empty
        if (activity.currentPassField.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please enter current password", Toast.LENGTH_SHORT).show();
            isFormValid = false;
        }

        // check if new password field is empty
        else if (activity.newPassField.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please enter new password", Toast.LENGTH_SHORT).show();
            isFormValid = false;
        }

        // check is confirm password field is empty
        else if (activity.confirmPassField.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please confirm new password", Toast.LENGTH_SHORT).show();
            isFormValid = false;
        }

        // check if new and confirm passwords match
        else {
            if (!activity.newPassField.getText().toString().equals(activity.confirmPassField.getText().toString())) {
                Toast.makeText(activity, "Passwords did not match.", Toast.LENGTH_SHORT).show();
                isFormValid = false;
            }
        }

        if (isFormValid) {
            boolean isConnected = true;
            try {
                // A missing ConnectivityManager, no active network, or a network that is not
                // connected each count as offline.
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null
                        || !connectivityManager.getActiveNetworkInfo().isConnected()) {
                    isConnected = false;
                }
            } catch (Exception e) {
                // The error is handed to Crashlytics, and the request is not sent.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                isConnected = false;
            }

            if (!isConnected) {
                Toast.makeText(activity, "No internet connection found.", Toast.LENGTH_SHORT).show();
            } else {
                // Stored on the activity so that UpdatePasswordCallback can dismiss it when the
                // result arrives.
                activity.progressDialog = AppUtils.showProgressDialog(activity, "Updating Password...", false);
                // The request carries the activity's email and the three field values as typed,
                // including the confirmation.
                ResetPassPOST post = new ResetPassPOST(activity.email,
                        activity.currentPassField.getText().toString(),
                        activity.newPassField.getText().toString(),
                        activity.confirmPassField.getText().toString());
                // ApiClient.applySchedulers is composed in before subscribing, and doOnSubscribe
                // hands the Disposable to UpdatePasswordSubscriber when the subscription starts.
                ApiClient.getInstance(activity).rawClient.resetPassword(post)
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new UpdatePasswordSubscriber(activity))
                        .subscribe(new UpdatePasswordCallback(activity));
            }
        }
    }
}
