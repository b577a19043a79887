/*
 * Fetches further pages of external resources as the list scrolls toward its end, and appends them
 * to the fragment's adapter. It shares the fragment's offset field with loadResources, which
 * resets that field to 0. It reads the cabinet key from the fragment and the query from the load
 * callback that created it.
 */
package app.ui.cabinet.resource;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.belvinia.papers.EndlessScrollListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ResourcePaginationListener extends EndlessScrollListener {

    public final ResourceLoadCallback callback;

    public ResourcePaginationListener(ResourceLoadCallback callback, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.callback = callback;
    }

    @Override
    public void onLoadMore() {
        // The offset moves by a fixed 25 before each request, whatever the earlier page held.
        // After a first load at 0, successive calls request 25, then 50.
        callback.fragment.offset += 25;
        ApiClient.getInstance(callback.fragment.getContext()).clientV2.getExternalResources(
                callback.fragment.cabinetKey, callback.query, callback.fragment.offset
        )
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        callback.fragment.swipeRefresh.setRefreshing(true);
                        callback.fragment.disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback<ZallaTroListResponse>() {
                    @Override
                    public void onResult(ZallaTroListResponse object, String string) {
                        callback.fragment.swipeRefresh.setRefreshing(false);
                        // Success needs a null error plus a response that carries a resource list;
                        // anything else goes to the toast branch.
                        if (string == null && object != null && object.getExternalResource() != null) {
                            callback.fragment.adapter.addItems(object.getExternalResource());
                        } else {
                            Toast.makeText(callback.fragment.getContext(), string, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
