/*
 * Merges a page of mapped causelist items into the fragment, appending it to the existing list or
 * adopting it as the list when there is none. It then builds the view if no adapter exists yet.
 * Otherwise it appends the page to the adapter and announces the inserted range. Errors are shown
 * as a toast.
 */
package app.causelist;

import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import java.util.List;

import app.notification.text.RequestCallback;

public class CauselistPageCallback extends RequestCallback<List<ModelDailyCauselist>> {
    public final DailyCauselistFragment fragment;

    public CauselistPageCallback(DailyCauselistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<ModelDailyCauselist> data, String error) {
        if (error == null) {
            if (this.fragment.causelistItems == null) {
                this.fragment.causelistItems = data;
            } else {
                this.fragment.causelistItems.addAll(data);
            }

            if (this.fragment.adapter == null) {
                this.fragment.refreshCauselistView();
                return;
            }
            this.fragment.adapter.causelists.addAll(data);
            DailyCauseListAdapter dailyCauseListAdapter = this.fragment.adapter;
            // The range starts at the old size. With 5 items and a page of 3, the new size is 8
            // and the start is 8 - 3 = 5.
            dailyCauseListAdapter.notifyItemRangeInserted(dailyCauseListAdapter.causelists.size() - data.size(), data.size());
            return;
        }
        DailyCauselistFragment.showToast(fragment, error);
    }
}
