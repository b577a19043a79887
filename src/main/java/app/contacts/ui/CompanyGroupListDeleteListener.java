/*
 * Confirm handler of a dialog that deletes one company group on the server from the clients list.
 * The request comes from the ApiClient singleton and runs through ApiClient.applySchedulers. On
 * subscribe, the fragment's refresh indicator starts and the Disposable is stored in the
 * fragment's disposables. The result callback stops the indicator in both outcomes, then either
 * toasts success and reloads the groups or toasts the error text.
 */
package app.contacts.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class CompanyGroupListDeleteListener implements DialogInterface.OnClickListener {

    public final ClientsListFragment fragment;
    public final String groupId;

    public CompanyGroupListDeleteListener(ClientsListFragment fragment, String id) {
        this.fragment = fragment;
        this.groupId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The chain is built and subscribed in a single expression; nothing happens on the network
        // until subscribe is reached.
        ApiClient.getInstance(fragment.getContext())
                .clientV2
                .deleteCompanyGroup(this.groupId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        io.reactivex.disposables.Disposable d = (io.reactivex.disposables.Disposable) o;
                        // The refresh indicator starts at subscription, before any reply arrives,
                        // so every branch of onResult has to stop it.
                        ClientsListFragment.startRefreshing(fragment);
                        fragment.disposables.add(d);
                    }
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object data, String error) {
                        com.google.gson.JsonObject response = (com.google.gson.JsonObject) data;
                        if (error == null) {
                            ClientsListFragment.stopRefreshing(fragment);
                            AppHelpers.showToastFromJ(fragment, "Company Group Deleted", Toast.LENGTH_SHORT);
                            // The groups are reloaded only on success, so the list reflects the
                            // deletion; on an error the current list stays as it is.
                            fragment.loadCompanyGroups();
                        } else {
                            ClientsListFragment.stopRefreshing(fragment);
                            AppHelpers.showToastFromJ(fragment, error, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }
}
