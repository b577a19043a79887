/*
 * Confirm handler of a dialog that deletes one company on the server from the clients list. The
 * request comes from the ApiClient singleton and runs through ApiClient.applySchedulers. On
 * subscribe, the fragment's refresh indicator starts and the Disposable goes into the fragment's
 * disposables. The result callback stops the indicator in both outcomes, then either toasts
 * "Company Deleted" and reloads the companies or toasts the error text.
 */
package app.contacts.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class DeleteCompanyClickListener implements DialogInterface.OnClickListener {

    public final ClientsListFragment fragment;
    public final String companyId;

    public DeleteCompanyClickListener(ClientsListFragment fragment, String id) {
        this.fragment = fragment;
        this.companyId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The chain is built and subscribed in one expression; the request only starts once
        // subscribe is reached.
        ApiClient.getInstance(fragment.getContext())
                .clientV2.deleteCompany(this.companyId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        io.reactivex.disposables.Disposable d = (io.reactivex.disposables.Disposable) o;
                        // The indicator starts at subscription, before any reply, so both branches
                        // below must stop it.
                        ClientsListFragment.startRefreshing(fragment);
                        // Registered so the request is disposed along with the fragment's other
                        // subscriptions.
                        fragment.disposables.add(d);
                    }
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object data, String error) {
                        com.google.gson.JsonObject response = (com.google.gson.JsonObject) data;
                        if (error == null) {
                            ClientsListFragment.stopRefreshing(fragment);
                            AppHelpers.showToastFromJ(fragment, "Company Deleted", Toast.LENGTH_SHORT);
                            // The companies are reloaded only after a successful delete, so the
                            // list drops the removed entry.
                            fragment.loadCompanies();
                        } else {
                            ClientsListFragment.stopRefreshing(fragment);
                            AppHelpers.showToastFromJ(fragment, error, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }
}
