/*
 * Fetches the next page of list items when the endless-scroll base class asks for more. The
 * request reuses the filters, sorts and search text stored on the ResourceListCallback, and the
 * results are appended to the fragment's adapter while the refresh indicator shows.
 */
package app.zallatro.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class LoadMoreScrollListener extends EndlessScrollListener {
    public final ResourceListCallback loader;

    public LoadMoreScrollListener(ResourceListCallback loader, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.loader = loader;
    }

    @Override
    public void onLoadMore() {
        // The offset is shared with the fragment and advanced by 25 before the request, so from an
        // offset of 0 the first load asks from 25, the next from 50.
        loader.fragment.offset += 25;
        ApiClient.getInstance(loader.fragment.getContext())
                .fetchZallaTroList(loader.fragment.cabinetKey, loader.filtersJson, loader.sortsJson, loader.searchQuery, loader.fragment.offset, null)
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) {
                        // On subscribe the refresh indicator starts and the subscription joins the
                        // fragment's disposables, so it is disposed along with the fragment's
                        // other requests.
                        loader.fragment.startRefreshing();
                        loader.fragment.disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback<ZallaTroListResponse>() {
                    @Override
                    public void onResult(ZallaTroListResponse result, String error) {
                        // The indicator stops on both success and error.
                        loader.fragment.stopRefreshing();
                        // A missing response or a missing item list counts as failure and shows
                        // the error text; items are appended only on success.
                        if (error != null || result == null || result.getAnyCabinets() == null) {
                            Toast.makeText(loader.fragment.getContext(), error, Toast.LENGTH_SHORT).show();
                        } else {
                            loader.fragment.adapter.addItems(result.getAnyCabinets());
                        }
                    }
                });

    }
}
