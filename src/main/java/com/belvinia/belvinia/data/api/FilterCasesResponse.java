/*
 * Pairs a list of Case results with a separate integer count; nothing here ties search_count to
 * the list size, so the two can differ.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Case;

import java.util.List;

public class FilterCasesResponse {
    public List<Case> searchResult;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int search_count;

    public FilterCasesResponse() {
    }

    public List<Case> getSearchResult() {
        return searchResult;
    }

    public int getSearch_count() {
        return search_count;
    }

    public void setSearchResult(List<Case> searchResult) {
        this.searchResult = searchResult;
    }

    public void setSearch_count(int search_count) {
        this.search_count = search_count;
    }
}
