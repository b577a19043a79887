/*
 * Page of trademark watch results along with a total count and filter options; each part can be
 * replaced after parsing.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class TrademarkWatchResponse {

    /**
     * Snake_case name, so Gson maps it to the matching JSON key without an annotation; as a
     * primitive long it reads 0 when absent.
     */
    public long total_count;
    public TrademarkWatchFilterOptions filterOptions;
    public List<TrademarkWatchItem> results;

    public TrademarkWatchFilterOptions getFilterOptions() {
        return filterOptions;
    }

    public List<TrademarkWatchItem> getResults() {
        return results;
    }

    public long getTotal_count() {
        return total_count;
    }

    public void setFilterOptions(TrademarkWatchFilterOptions filterOptions) {
        this.filterOptions = filterOptions;
    }

    public void setResults(List<TrademarkWatchItem> results) {
        this.results = results;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
