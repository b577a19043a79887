/*
 * Fetches the next page of 25 suggestions each time the EndlessScrollListener base calls
 * onLoadMore. It reaches the fragment through the SuggestionResultCallback that attached it, and
 * the reply goes to LoadMoreCallback, which appends rows.
 */
package app.trademarks.suggest;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

public class LoadMoreListener extends EndlessScrollListener {

    public final SuggestionResultCallback suggestionCallback;

    public LoadMoreListener(SuggestionResultCallback callback, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.suggestionCallback = callback;
    }

    @Override
    public void onLoadMore() {
        TmSuggestionsFragment fragment = this.suggestionCallback.fragment;
        // The offset moves by one page before the request, for example from 0 to 25 for the second
        // page; TmSuggestionsFragment lowers it when rows are accepted or declined.
        fragment.pageOffset += 25;
        ApiClient.getInstance(fragment.getContext()).apiService
                .getTmSuggestions(fragment.pageOffset, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new SearchSuccessConsumer(fragment))
                .subscribe(new LoadMoreCallback(fragment));
    }
}
