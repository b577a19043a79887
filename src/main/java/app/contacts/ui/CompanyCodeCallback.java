/*
 * Fills the company code field from the server's suggested next code, then ends the loading state
 * whatever the outcome.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.Toast;
import app.notification.text.RequestCallback;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import com.google.gson.JsonObject;

public class CompanyCodeCallback
extends RequestCallback {
    public final AddEditCompanyActivity activity;

    public CompanyCodeCallback(AddEditCompanyActivity addEditCompanyActivity) {
        this.activity = addEditCompanyActivity;
    }

    @Override
    public void onResult(Object object, String message) {
        JsonObject response = (JsonObject)object;
        if (message == null) {
            if (response != null) {
                // Expects a nextCompanyCode string member. On success with a null body, the field
                // keeps its current text.
                this.activity.codeView.setText(response.get("nextCompanyCode").getAsString());
            }
        } else {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches so an error never leaves the spinner showing and the code field
        // hidden.
        this.activity.loadingView.hide();
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.codeView.setVisibility(View.VISIBLE);
    }
}
