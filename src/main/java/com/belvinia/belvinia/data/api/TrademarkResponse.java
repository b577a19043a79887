/*
 * Response wrapper that pairs a list of trademark detail results with their filter options. Only
 * results has a setter, so the list can be replaced after parsing while filterOptions stays as
 * parsed.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class TrademarkResponse {
    public TMFilterOptions filterOptions;
    public List<TrademarkDetailResponse> results;

    public TMFilterOptions getFilterOptions() {
        return filterOptions;
    }

    public List<TrademarkDetailResponse> getResults() {
        return results;
    }

    public void setResults(List<TrademarkDetailResponse> results) {
        this.results = results;
    }
}
