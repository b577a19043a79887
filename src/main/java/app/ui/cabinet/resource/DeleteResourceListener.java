/*
 * Deletes the external resource shown in the detail activity when the confirming dialog button is
 * clicked. The request uses the activity's resource type and id and shows the activity's refresh
 * spinner while it runs. On success it reports the deletion, sets RESULT_OK and finishes, so the
 * caller that started the activity with request code 3 reloads its list.
 */
package app.ui.cabinet.resource;

import android.app.Activity;
import android.content.DialogInterface;

import com.belvinia.belvinia.ui.exteralresource.ExternalResourceDetailActivity;

import com.google.gson.JsonElement;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class DeleteResourceListener implements DialogInterface.OnClickListener {

    public final ExternalResourceDetailActivity activity;

    public DeleteResourceListener(ExternalResourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        ApiClient.getInstance(activity).clientV2.deleteExternalResource(
                activity.resourceType,
                activity.resourceId
        )
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The subscription goes into the activity's shared disposables, alongside
                        // its other requests.
                        activity.swipeRefresh.setRefreshing(true);
                        activity.disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback<JsonElement>(){
                    @Override
                    public void onResult(JsonElement object, String string) {
                        activity.swipeRefresh.setRefreshing(false);
                        if (string == null) {
                            // A null error string means success. The display name is optional, so
                            // the message falls back to plain "Deleted".
                            if (activity.resourceDisplayName != null) {
                                activity.showMessage(activity.resourceDisplayName + " Deleted");
                            } else {
                                activity.showMessage("Deleted");
                            }
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            // On failure the activity stays open and the error text is shown.
                            activity.showMessage(string);
                        }
                    }
                });
    }
}
