package app.suggestions;

import q.c0;

public class SuggestionRefreshCallback implements q.d_2<g.k.d.m_2> {

    public final SuggestionsFragment fragment;
    public SuggestionRefreshCallback(SuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(q.b_2<g.k.d.m_2> call, Throwable t) {
        // The spinner stops on failure. When response.a() is false it keeps running.
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void b(q.b_2<g.k.d.m_2> call, c0<g.k.d.m_2> response) {
        if (response.a()) {
            fragment.swipeRefresh.setRefreshing(false);
            // Goes back to the first page before refetching.
            fragment.pageOffset = 0;
            fragment.fetchSuggestions();
        }
    }
}
