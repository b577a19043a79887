/*
 * Handles one page of cabinet items from loadAnyCabinets. On success it appends the page to the
 * activity's zallaTroAdapter and, for a non-empty page, attaches an endless scroll listener built
 * from the same cabinet, search text, filter key, cabinet id and blacklist, so the next page
 * repeats this search.
 */
package com.belvinia.belvinia.ui.module.linkresource;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notification.text.RequestCallback;
import app.linkresource.LinkResourceEndlessScrollListener;

import java.util.List;

public class ResourceCallback extends RequestCallback {
    public final LinkResourceActivity activity;
    public final String cabinet;
    public final String searchText;
    public final String filterKey;
    public final String cabinetId;
    public final List blacklist;

    public ResourceCallback(LinkResourceActivity activity, String cabinet, String searchText, String filterKey, String cabinetId, List blacklist) {
        this.activity = activity;
        this.cabinet = cabinet;
        this.searchText = searchText;
        this.filterKey = filterKey;
        this.cabinetId = cabinetId;
        this.blacklist = blacklist;
    }

    @Override
    public void onResult(Object result, String error) {
        // The list produced by the map step in loadAnyCabinets, which turns a null response into
        // an empty list.
        List response = (List) result;

        if (error == null) {
            activity.zallaTroAdapter.addItems(response);

            // A paging listener is added only after a non-empty page, so an empty result stops
            // further loads. An error is shown; typing a search loads the first page again.
            if (!response.isEmpty()) {
                activity.recyclerView.addOnScrollListener(new LinkResourceEndlessScrollListener(new LinkResourceActivity.ZallaTroLoader(activity, cabinet, searchText, filterKey, cabinetId, blacklist), (LinearLayoutManager) activity.recyclerView.getLayoutManager()));
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
