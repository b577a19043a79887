/*
 * Handles the result of a first-page list fetch. It stops the refresh spinner, empties the adapter
 * and removes scroll listeners, then does one of three things. It shows the items and attaches a
 * load-more listener, shows the empty view, or toasts the error. The filter, sort and search
 * strings are the ones that request was made with, and they stay with this callback, which is
 * handed to LoadMoreScrollListener.
 */
package app.zallatro.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

import app.notification.text.RequestCallback;

import java.util.List;

public class ResourceListCallback extends RequestCallback<List<ZallaTroItem>> {

    public final ZallaTroListFragment fragment;
    public final String filtersJson;
    public final String sortsJson;
    public final String searchQuery;

    public ResourceListCallback(ZallaTroListFragment fragment, String filtersJson, String sortsJson, String searchQuery) {
        this.fragment = fragment;
        this.filtersJson = filtersJson;
        this.sortsJson = sortsJson;
        this.searchQuery = searchQuery;
    }

    @Override
    public void onResult(List<ZallaTroItem> items, String message) {
        ZallaTroListFragment.stopRefreshing(fragment);
        fragment.adapter.clearItems();
        // This removes every scroll listener on the list, so each successful non-empty load ends
        // with exactly one fresh load-more listener.
        fragment.resourceList.clearOnScrollListeners();
        // A null message means success. A non-null message is treated as failure, and the items
        // are not read.
        if (message == null) {
            if (!items.isEmpty()) {
                if (fragment.emptyView.getVisibility() == View.VISIBLE) {
                    fragment.emptyView.setVisibility(View.GONE);
                }
                fragment.adapter.addItems(items);
                // The list's layout manager must be a LinearLayoutManager, or this cast throws.
                fragment.resourceList.addOnScrollListener(new LoadMoreScrollListener
                        (this, (LinearLayoutManager) fragment.resourceList.getLayoutManager()));
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the list stays cleared, and the empty view keeps whatever visibility it
            // had before.
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
