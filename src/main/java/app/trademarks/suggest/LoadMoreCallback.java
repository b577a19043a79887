/*
 * Appends a further page of trademark suggestions when a load-more request returns. It hides the
 * progress bar on both outcomes and shows a toast for any error.
 */
package app.trademarks.suggest;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.TMLiteResponse;

public class LoadMoreCallback extends RequestCallback<TMLiteResponse> {

    public final TmSuggestionsFragment fragment;

    public LoadMoreCallback(TmSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(TMLiteResponse response, String errorMsg) {
        this.fragment.progressBar.hide();
        if (errorMsg == null) {
            // An empty or missing page adds nothing, and the pageOffset already advanced by
            // LoadMoreListener is left as is.
            if (response.getResults() != null && response.getResults().size() > 0) {
                this.fragment.adapter.addClientItems(response.getResults());
            }
        } else {
            TmSuggestionsFragment.showToast(this.fragment, errorMsg);
        }
    }
}
