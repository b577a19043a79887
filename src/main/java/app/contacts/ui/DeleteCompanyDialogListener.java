/*
 * Deletes a company when the dialog's confirm button is clicked. The request runs through the
 * client's schedulers. On subscribe, the hook starts the refresh indicator and tracks the
 * subscription so the activity can cancel it. The result callback always stops the indicator. On
 * success it shows "Company Deleted", sets RESULT_OK and finishes the detail screen; on error it
 * shows the message and the screen stays open.
 */
package app.contacts.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import app.network.ApiClient;
import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;

public class DeleteCompanyDialogListener implements DialogInterface.OnClickListener {
    public final ClientResourceDetailActivity activity;
    public final String companyId;

    public DeleteCompanyDialogListener(ClientResourceDetailActivity activity, String companyId) {
        this.activity = activity;
        this.companyId = companyId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is not checked, so this listener must only be attached to the
        // confirm button.
        ApiClient.getInstance(this.activity).api
                .deleteCompany(companyId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object t) {
                        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) t;
                        // The indicator starts at subscription time, not at click time, so it
                        // appears only once the request is actually made.
                        ClientResourceDetailActivity.startRefreshing(activity);
                        activity.disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object t, String error) {
                        com.google.gson.JsonObject response = (com.google.gson.JsonObject) t;
                        if (error == null) {
                            // Stopped in both branches so the indicator clears whatever the
                            // outcome.
                            ClientResourceDetailActivity.stopRefreshing(activity);
                            Toast.makeText(activity, "Company Deleted", Toast.LENGTH_SHORT).show();
                            // RESULT_OK lets the screen that opened this one know the company is
                            // gone.
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            ClientResourceDetailActivity.stopRefreshing(activity);
                            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
