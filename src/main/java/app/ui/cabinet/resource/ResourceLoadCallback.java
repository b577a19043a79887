/*
 * Handles the first page of a resource load. It appends the items to the fragment's adapter,
 * toggles the empty view, and starts pagination for the query that load used.
 */
package app.ui.cabinet.resource;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

import java.util.List;

import app.notification.text.RequestCallback;

public class ResourceLoadCallback extends RequestCallback<List<ZallaTroItem>> {

    public final ExternalResourceFragment fragment;
    public final String query;

    public ResourceLoadCallback(ExternalResourceFragment fragment, String query) {
        this.fragment = fragment;
        // Kept so the pagination listener fetches later pages with the same query as the first
        // page.
        this.query = query;
    }

    @Override
    public void onResult(List<ZallaTroItem> object, String string) {
        fragment.swipeRefresh.setRefreshing(false);
        if (string == null) {
            fragment.adapter.addItems(object);
            // Pagination is set up only after a non-empty first page, so an empty result never
            // triggers further fetches.
            if (!object.isEmpty()) {
                if (fragment.emptyView.getVisibility() == View.VISIBLE) {
                    fragment.emptyView.setVisibility(View.GONE);
                }
                fragment.resourcesList.addOnScrollListener(new ResourcePaginationListener(this, (LinearLayoutManager) fragment.resourcesList.getLayoutManager()));
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(fragment.getContext(), string, Toast.LENGTH_SHORT).show();
        }
    }
}
