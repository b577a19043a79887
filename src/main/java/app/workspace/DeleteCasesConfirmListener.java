/*
 * Handles the delete dialog's confirm button by sending the adapter's selected case ids to the
 * server and, on success, deleting the same ids from the local Realm database. onClick builds the
 * ids JSON and turns the refresh spinner on when the request is subscribed. DeleteCasesRequest
 * receives the result and either starts an async Realm transaction, run by
 * DeleteCasesTransactionCallback and finished by DeleteCasesSuccessCallback, or stops the spinner
 * and shows the error message as a toast.
 */
package app.workspace;

import android.content.DialogInterface;
import android.widget.Toast;

import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class DeleteCasesConfirmListener implements DialogInterface.OnClickListener {

    public final WorkspaceFragment fragment;

    public DeleteCasesConfirmListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        com.google.gson.JsonArray idArray = new com.google.gson.JsonArray();
        // The ids are copied into an array now, so the later local delete uses the ids captured at
        // confirm time rather than whatever selectedIds holds when the response arrives.
        String[] caseIds = fragment.caseAdapter.selectedIds.toArray(new String[0]);
        for (String id : fragment.caseAdapter.selectedIds) {
            idArray.add(id);
        }
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.add("ids", idArray);

        ApiClient.getInstance(fragment.getContext()).clientV2.deleteCases(params).compose(ApiClient::applySchedulers).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                fragment.swipeRefresh.setRefreshing(true);
            }
        }).subscribe(new DeleteCasesRequest(this, caseIds));
    }

    // Once the server has deleted the cases, removes them from the local database as well
    public static class DeleteCasesRequest extends RequestCallback {

        public final DeleteCasesConfirmListener listener;
        public final String[] caseIds;

        DeleteCasesRequest(DeleteCasesConfirmListener listener, String[] caseIds) {
            this.listener = listener;
            this.caseIds = caseIds;
        }

        @Override
        public void onResult(Object object, String errorMsg) {
            com.google.gson.JsonObject response = (com.google.gson.JsonObject) object;

            // A null errorMsg means success, and only then is the local copy deleted, so a failed
            // request leaves the local cases in place.
            if (errorMsg == null) {
                listener.fragment.realm.executeTransactionAsync(new DeleteCasesTransactionCallback(this), new DeleteCasesSuccessCallback(this));
            } else {
                listener.fragment.swipeRefresh.setRefreshing(false);
                Toast.makeText(listener.fragment.appContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
