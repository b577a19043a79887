/*
 * On confirmation, sends a delete request for the alert at the stored position.
 * LoadingStartConsumer starts the spinner and DeleteAlertCallback handles the result.
 */
package app.activealerts.ui;

import android.content.DialogInterface;

import app.network.ApiClient;

public class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

    public final ActiveAlertsFragment fragment;
    public final int position;

    public DeleteConfirmClickListener(ActiveAlertsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int pos = position;
        ActiveAlertsFragment fragment = this.fragment;

        // The id is read from fragment.alerts when the button is clicked, so the position must
        // still index the list the row was bound from.
        ApiClient.getInstance(fragment.context).clientV2.deleteActiveAlert(fragment.alerts.get(pos).getId())
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new LoadingStartConsumer(fragment))
                .subscribe(new DeleteAlertCallback(fragment));
    }
}
