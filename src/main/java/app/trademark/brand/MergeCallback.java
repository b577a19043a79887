/*
 * Finishes a merge. It hides the spinner. On success it shows a toast, leaves merge mode and
 * reloads the first page of brands with an empty query; on error it shows the message.
 */
package app.trademark.brand;

import app.notification.text.RequestCallback;

public class MergeCallback extends RequestCallback<com.google.gson.JsonObject> {

    public final TrademarkBrandsFragment fragment;

    public MergeCallback(TrademarkBrandsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(com.google.gson.JsonObject response, String error) {
        this.fragment.refreshLayout.setRefreshing(false);
        if (error == null) {
            TrademarkBrandsFragment.showToast(this.fragment, "Brands merged successfully");
            // Leaving merge mode first clears the selections before the reloaded rows are bound.
            this.fragment.exitMergeMode();
            //Refresh the list
            fragment.loadBrands(fragment.party, "");
        } else {
            TrademarkBrandsFragment.showToast(this.fragment, error);
        }
    }
}
