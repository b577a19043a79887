/*
 * Handles the server's reply to an add-caveat request started from AddAppealActivity. It always
 * closes the activity's progress dialog first. On success (a null error) it sets the returned
 * alert's caveat flag to "0", writes the alert to Realm, sets RESULT_OK and shows a confirmation;
 * otherwise it shows the error text in a snackbar.
 */
package app.alerts.appeal;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.belvinia.belvinia.data.db.ModelAppealAlert;
import com.belvinia.belvinia.ui.alerts.AddAppealActivity;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

public class AddCaveatCallback extends RequestCallback {
    public final AddAppealActivity activity;

    public AddCaveatCallback(AddAppealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Object modelAppealAlertObject, String error) {
        final ModelAppealAlert alert = (ModelAppealAlert) modelAppealAlertObject;
        AppUtils.dismissDialog(activity.progressDialog);

        if (error == null) {
            alert.setCaveat_found("0");
            activity.realm.executeTransaction(new AppealAlertTransaction(AddCaveatCallback.this, alert));

            // RESULT_OK makes EvvaVelFragment.onActivityResult reload the alerts from Realm once
            // this activity finishes.
            activity.setResult(Activity.RESULT_OK);
            Snackbar.make(activity.snackbarPosition, "Caveat added.", Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(activity.snackbarPosition, error, Snackbar.LENGTH_LONG).show();
        }
    }
}
