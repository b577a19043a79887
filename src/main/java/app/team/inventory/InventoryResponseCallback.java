/*
 * Handles an inventory request's result for an InventoryViewActivity. A non-empty result list is
 * shown through an InventoryLogAdapter on resourcesList. An empty list hides resourcesList and
 * shows noResourcesText instead.
 */
package app.team.inventory;

import android.view.View;

import app.cabinet.projectdetail.callbacks.InventoryLogAdapter;
import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.InventoryResponse;
import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;

public class InventoryResponseCallback extends RequestCallback {

    public final InventoryViewActivity activity;

    public InventoryResponseCallback(InventoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object model, String error) {
        // The cast comes before the error check, so the model must be an InventoryResponse or null
        // even when an error is reported.
        InventoryResponse response = (InventoryResponse) model;

        // On an error or a null response the screen is left exactly as it was.
        if (error == null && response != null) {
            if (response.getResults().size() > 0) {
                InventoryLogAdapter adapter = new InventoryLogAdapter(
                        response.getResults(), activity);
                activity.resourcesList.setAdapter(adapter);
            } else {
                activity.resourcesList.setVisibility(View.GONE);
                activity.noResourcesText.setVisibility(View.VISIBLE);
            }
        }
    }
}
