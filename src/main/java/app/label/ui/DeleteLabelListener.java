/*
 * Positive button of the delete confirmation. It closes the dialog, starts the busy spinner and
 * sends the delete request for the label id the fragment stored beforehand; the fragment's
 * deleteCallback handles the reply.
 */
package app.label.ui;

import android.content.DialogInterface;

import app.network.ApiClient;

import com.google.gson.JsonObject;

public class DeleteLabelListener implements DialogInterface.OnClickListener {
    public final LabelListFragment fragment;

    public DeleteLabelListener(LabelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.refreshLayout.setRefreshing(true);
        ApiClient client = ApiClient.getInstance(fragment.getContext());
        retrofit2.Callback<JsonObject> callback = fragment.deleteCallback;
        client.clientV2.deleteLabel(fragment.labelId).enqueue(callback);
    }
}
