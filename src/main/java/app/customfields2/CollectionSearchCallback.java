/*
 * Handles the response to a collection search on the select screen. A successful response is
 * parsed into models with the activity's listType and the already selected ones are removed. The
 * list then either gets a fresh adapter over the remaining models, or is hidden behind the
 * no-results view when none remain. Any failure shows the error text as a toast.
 */
package app.customfields2;

import android.view.View;
import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.ui.module.newcustomfields.CollectionSelectActivity;

import java.util.List;

public class CollectionSearchCallback extends RequestCallback {
    public final CollectionSelectActivity activity;

    public CollectionSearchCallback(CollectionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response, String error) {
        com.google.gson.JsonObject apiResponse = (com.google.gson.JsonObject) response;
        if (error == null && apiResponse != null && apiResponse.get("results") != null) {
            List<CollectionModel> collectionModels = new Gson().fromJson(apiResponse.get("results"), activity.listType);
            // Already selected collections are not offered again
            if (collectionModels != null) {
                collectionModels.removeAll(activity.selectedCollections);
            }
            if (collectionModels != null && !collectionModels.isEmpty()) {
                // The views are swapped only while the no-results view is showing, so a list that
                // is already visible is left as it is.
                if (activity.noResultsView.getVisibility() == View.VISIBLE) {
                    activity.noResultsView.setVisibility(View.GONE);
                    activity.resultsList.setVisibility(View.VISIBLE);
                }
                // Each search builds a new adapter rather than appending, so the rows of an
                // earlier query are discarded.
                activity.resultsAdapter = new CollectionsAdapter(collectionModels, activity);
                activity.resultsList.setAdapter(activity.resultsAdapter);
                return;
            }
            // Reached both when parsing yields null and when every result was already selected.
            activity.noResultsView.setVisibility(View.VISIBLE);
            activity.resultsList.setVisibility(View.GONE);
            return;
        }
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
