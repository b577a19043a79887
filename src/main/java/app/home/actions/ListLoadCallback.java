/*
 * Handles the available-teams response in the setup chain: on success the list is upserted
 * synchronously on the fragment's Realm, and either outcome, error included, continues to
 * loadTasks.
 */
package app.home.actions;

import java.util.List;

import app.notification.text.RequestCallback;

public class ListLoadCallback extends RequestCallback {

    public final InitialDataFetchFragment fragment;

    public ListLoadCallback(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object response, String error) {
        List items = (List) response;
        if (error != null) {
            InitialDataFetchFragment.continueToTasks(fragment);
            return;
        }
        fragment.realm.executeTransaction(new ListAddTransaction(this, items));
        InitialDataFetchFragment.continueToTasks(fragment);
    }
}
