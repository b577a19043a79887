/*
 * Handles a client search reply for ClientsListFragment. It always stops the refresh indicator
 * first, then either adds the returned clients to the adapter or shows the error as a short toast.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.ClientsSearchResponse;
import com.belvinia.belvinia.data.api.Contact;

import java.util.List;

public class ClientsSearchCallback extends RequestCallback {
    public final ClientsListFragment fragment;

    public ClientsSearchCallback(ClientsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object t, String error) {
        ClientsSearchResponse response = (ClientsSearchResponse) t;
        // Stopped before any checks, so the indicator clears on success, on error and on an empty
        // reply.
        ClientsListFragment.stopRefreshing(this.fragment);
        if (error == null) {
            // A null reply or an empty client list with no error adds nothing and shows no
            // message.
            if (response != null) {
                List<Contact> searchResult = response.getClients();
                if (searchResult != null && !searchResult.isEmpty()) {
                    // Items are added to what the adapter already holds, so paged results build up
                    // in order.
                    this.fragment.contactsAdapter.addItems(searchResult);
                }
            }
        } else {
            AppHelpers.showFragmentToast(this.fragment, error, Toast.LENGTH_SHORT);
        }
    }
}
