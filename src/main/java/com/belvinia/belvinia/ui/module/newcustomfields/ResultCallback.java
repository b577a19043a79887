/*
 * Handles the response to a fetchResults search. The "results" array is parsed, picks already
 * selected are dropped, and the rest go into a new adapter with a fresh paging scroll listener; an
 * empty list shows the activity's no-results view instead. Errors and responses missing "results"
 * are reported with a toast.
 */
package com.belvinia.belvinia.ui.module.newcustomfields;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.data.api.CollectionModel;

import app.notification.text.RequestCallback;
import app.customfields2.CollectionsAdapter;
import app.customfields2.CollectionPagingListener;

import java.util.List;

public class ResultCallback extends RequestCallback {
    public final CollectionSelectActivity activity;

    public ResultCallback(CollectionSelectActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public void onResult(Object msg, String err) {
        // The response is expected to be a JSON object.
        JsonObject response = (JsonObject) msg;
        if (err == null && response != null && response.get("results") != null) {
            List<CollectionModel> list = new Gson().fromJson(response.get("results"), activity.listType);
            if (list != null) {
                // Already-picked items are removed so they are not offered twice.
                list.removeAll(activity.selectedItems);
            }
            if (list != null && !list.isEmpty()) {
                if (activity.noResultsView.getVisibility() == View.VISIBLE) {
                    activity.noResultsView.setVisibility(View.GONE);
                    activity.resourcesList.setVisibility(View.VISIBLE);
                }
                activity.adapter = new CollectionsAdapter(list, activity);
                activity.resourcesList.setAdapter(activity.adapter);
                // Existing scroll listeners are cleared so that only one paging listener is active
                // on the list. The new listener is given this callback and the list's linear
                // layout manager.
                activity.resourcesList.clearOnScrollListeners();
                activity.resourcesList.addOnScrollListener(new CollectionPagingListener(this,
                        (LinearLayoutManager) activity.resourcesList.getLayoutManager()));
            } else {
                activity.noResultsView.setVisibility(View.VISIBLE);
                activity.resourcesList.setVisibility(View.GONE);
            }
        } else {
            // Reached on an error, a null response, or a response without "results"; the toast
            // shows err.
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
        }
    }
}
