/*
 * Pages through the cabinet list as it scrolls. Each load-more call advances the activity's shared
 * offset and fetches the next page with the filters held by the ZallaTroLoader. It registers the
 * subscription with the activity and appends any returned cabinets to zallaTroAdapter.
 */
package app.linkresource;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity.ZallaTroLoader;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.belvinia.papers.EndlessScrollListener;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// For fetching more Any Cabinets, on scroll
public class LinkResourceEndlessScrollListener extends EndlessScrollListener {
    public final ZallaTroLoader parentListener;

    public LinkResourceEndlessScrollListener(ZallaTroLoader parentListener, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.parentListener = parentListener;
    }

    @Override
    public void onLoadMore() {
        // The offset moves forward by 25 before the request is made and is stored on the activity,
        // so each request continues from the previous one. Starting from offset 0, the first call
        // asks for offset 25.
        parentListener.activity.offset += 25;

        ApiClient.getInstance(parentListener.activity).fetchZallaTroList(parentListener.user, parentListener.projectId, parentListener.caseId, parentListener.tmId, parentListener.activity.offset,
                parentListener.usercaseIds).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                // Adding the subscription to the activity's disposables lets it be disposed along
                // with the activity's other requests.
                parentListener.activity.disposables.add((Disposable) disposable);
            }
        }).subscribe(new RequestCallback() {
            @Override
            public void onResult(Object response, String error) {
                ZallaTroListResponse response2 = (ZallaTroListResponse) response;

                // An error is shown. Results are only appended and never replace the list.
                if (error != null) {
                    Toast.makeText(parentListener.activity, error, Toast.LENGTH_SHORT).show();
                } else {
                    // A null response or a null cabinet list adds nothing.
                    if (response2 != null && response2.getAnyCabinets() != null) {
                        parentListener.activity.zallaTroAdapter.addItems(response2.getAnyCabinets());
                    }
                }
            }
        });
    }
}
