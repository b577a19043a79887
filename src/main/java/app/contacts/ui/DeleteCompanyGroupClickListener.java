/*
 * Dialog button handler that deletes a company group by name through the client API. On subscribe
 * it starts the detail screen's refresh indicator and registers the subscription with the
 * activity's disposables. When the result arrives it stops the indicator. On success it toasts a
 * confirmation, returns RESULT_OK and closes the detail screen; on error it toasts the server's
 * message and stays open.
 */
package app.contacts.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;
import com.google.gson.JsonObject;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DeleteCompanyGroupClickListener
implements DialogInterface.OnClickListener {
    public final ClientResourceDetailActivity activity;
    public final String groupName;

    public DeleteCompanyGroupClickListener(ClientResourceDetailActivity clientResourceDetailActivity, String groupName) {
        this.activity = clientResourceDetailActivity;
        this.groupName = groupName;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and button arguments are not checked, so this listener must only be attached
        // to the confirming button.
        ApiClient.getInstance(this.activity).clientV2.deleteCompanyGroup(this.groupName).compose(ApiClient::applySchedulers).doOnSubscribe(new Consumer(){

            @Override
            public void accept(Object object) {
                Disposable disposable = (Disposable)object;
                ClientResourceDetailActivity.startRefreshing(DeleteCompanyGroupClickListener.this.activity);
                // Kept in disposables so the request can be cancelled along with the activity's
                // other work.
                DeleteCompanyGroupClickListener.this.activity.disposables.add(disposable);
            }
        }).subscribe(new RequestCallback(){

            @Override
            public void onResult(Object object, String message) {
                JsonObject response = (JsonObject)object;
                if (message == null) {
                    // The indicator is stopped on both branches before any toast is shown.
                    ClientResourceDetailActivity.stopRefreshing(DeleteCompanyGroupClickListener.this.activity);
                    Toast.makeText(DeleteCompanyGroupClickListener.this.activity, "Company Group Deleted", Toast.LENGTH_SHORT).show();
                    DeleteCompanyGroupClickListener.this.activity.setResult(Activity.RESULT_OK);
                    DeleteCompanyGroupClickListener.this.activity.finish();
                } else {
                    ClientResourceDetailActivity.stopRefreshing(DeleteCompanyGroupClickListener.this.activity);
                    Toast.makeText(DeleteCompanyGroupClickListener.this.activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
