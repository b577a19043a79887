/*
 * Loads further pages of collection results as the user scrolls the select screen's list. Each
 * onLoadMore raises the activity's shared offset by 25 and requests the configured URL with that
 * offset and the current search text. The subscription is registered in the activity's
 * disposables. The returned results, minus those already selected, are appended to the end of the
 * activity's adapter.
 */
package app.customfields2;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.belvinia.papers.EndlessScrollListener;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.ui.module.newcustomfields.CollectionSelectActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ResultCallback;

import java.util.List;

public class CollectionPagingListener extends EndlessScrollListener {
    public final ResultCallback owner;

    public CollectionPagingListener(ResultCallback owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        CollectionSelectActivity activity = owner.activity;
        // Advance to the next page of results
        activity.offset += 25;
        ApiClient client = ApiClient.getInstance(activity);
        // fieldConfig must hold a "url" entry, since Gson's JsonObject.get returns null for a
        // missing key and getAsString would then throw.
        String url = owner.activity.fieldConfig.get("url").getAsString();
        CollectionSelectActivity current = owner.activity;
        int offset = current.offset;
        String query = current.searchText;
        client.api.fetchCollection(url, offset, query).compose(ApiClient::applySchedulers).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                owner.activity.disposables.add((io.reactivex.disposables.Disposable) o);
            }
        }).subscribe(new RequestCallback() {
            @Override
            public void onResult(Object response, String error) {
                com.google.gson.JsonObject apiResponse = (com.google.gson.JsonObject) response;
                if (error == null && apiResponse != null && apiResponse.get("results") != null) {
                    List<CollectionModel> collectionModels = new Gson().fromJson(apiResponse.get("results"), owner.activity.listType);
                    if (collectionModels != null && !collectionModels.isEmpty()) {
                        // Filtering relies on CollectionModel equality, so models already chosen
                        // are dropped before they reach the list.
                        collectionModels.removeAll(owner.activity.selectedCollections);
                        CollectionsAdapter adapter = owner.activity.adapter;
                        adapter.collections.addAll(collectionModels);
                        // After addAll the new models sit at the tail, so start is the old size:
                        // with 25 rows shown and 20 new models, start is 45 - 20 = 25 and count is
                        // 20.
                        int start = adapter.collections.size() - collectionModels.size();
                        int count = collectionModels.size();
                        adapter.notifyItemRangeInserted(start, count);
                    }
                } else {
                    Toast.makeText(owner.activity, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
