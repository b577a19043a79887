/*
 * Handles the response to adding suggestions. It stops the swipe-refresh spinner whatever the
 * outcome. Only when the response is successful does it reset pageOffset to 0 and call
 * fetchSuggestions, so the list is fetched again from offset 0.
 */
package app.suggestions;

import retrofit2.Response;

public class SuggestionRefreshCallback implements retrofit2.Callback<com.google.gson.JsonObject> {

    public final SuggestionsFragment fragment;
    public SuggestionRefreshCallback(SuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
        // The spinner stops on failure, as it does on any response.
        fragment.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {
        fragment.mSwipeLayout.setRefreshing(false);
        if (response.isSuccessful()) {
            fragment.pageOffset = 0;
            fragment.fetchSuggestions();
        }
    }
}
