/*
 * Confirm handler of a dialog that deletes one contact through an enqueued Retrofit call instead
 * of an Rx stream. The fragment's refresh indicator starts before the call is enqueued, and both
 * callbacks stop it. A transport failure or a non-2xx response shows "Contact Delete Failed";
 * success shows "Contact Deleted" and reloads the contacts.
 */
package app.contacts.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.network.ApiClient;

public class DeleteContactClickListener implements DialogInterface.OnClickListener {

    public final ClientsListFragment fragment;
    public final String contactId;

    public DeleteContactClickListener(ClientsListFragment fragment, String id) {
        this.fragment = fragment;
        this.contactId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Started before enqueue, since there is no subscribe hook here; no Disposable is created,
        // so this call is not part of the fragment's disposables.
        ClientsListFragment.startRefreshing(fragment);
        ApiClient.getInstance(fragment.getContext())
                .clientV2.deleteContact(this.contactId)
                .enqueue(new retrofit2.Callback<com.google.gson.JsonObject>() {
                    @Override
                    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
                        ClientsListFragment.stopRefreshing(fragment);
                        AppHelpers.showToastFromJ(fragment, "Contact Delete Failed", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
                        // Stops refreshing; on success reports the deletion and reloads the contact list.
                        ClientsListFragment.stopRefreshing(fragment);
                        // isSuccessful is true only for codes 200 to 299; a 404, for example,
                        // lands here, and the list is not reloaded.
                        if (!response.isSuccessful()) {
                            AppHelpers.showToastFromJ(fragment, "Contact Delete Failed", Toast.LENGTH_SHORT);
                            return;
                        }
                        AppHelpers.showToastFromJ(fragment, "Contact Deleted", Toast.LENGTH_SHORT);
                        fragment.loadContacts();
                    }
                });
    }
}
