/*
 * Deletes a contact when the dialog's confirm button is clicked, through an enqueued HTTP call.
 * The refresh indicator starts before the call and stops in both callbacks. A network failure or a
 * non-success status shows "Contact Delete Failed" and keeps the screen open.
 */
package app.contacts.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import app.network.ApiClient;

import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;

public class DeleteContactDialogListener implements DialogInterface.OnClickListener {
    public final ClientResourceDetailActivity activity;
    public final String contactId;

    public DeleteContactDialogListener(ClientResourceDetailActivity activity, String contactId) {
        this.activity = activity;
        this.contactId = contactId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Started before enqueueing, so the indicator shows for the whole request.
        ClientResourceDetailActivity.startRefreshing(this.activity);
        ApiClient.getInstance(this.activity).api
                .deleteContact(contactId)
                .enqueue(new retrofit2.Callback<com.google.gson.JsonObject>() {
                    @Override
                    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
                        ClientResourceDetailActivity.stopRefreshing(activity);
                        Toast.makeText(activity, "Contact Delete Failed", Toast.LENGTH_SHORT).show();
                    }

                    // Runs whenever a response arrives. On a successful status the contact is
                    // reported deleted, the caller gets RESULT_OK, and the screen finishes.
                    @Override
                    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
                        // Stopped first, so every response clears the indicator, including failed
                        // statuses such as 404 or 500.
                        ClientResourceDetailActivity.stopRefreshing(activity);
                        if (!response.isSuccessful()) {
                            Toast.makeText(activity, "Contact Delete Failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(activity, "Contact Deleted", Toast.LENGTH_SHORT).show();
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
    }
}
