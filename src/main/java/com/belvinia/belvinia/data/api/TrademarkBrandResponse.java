/*
 * Wraps the brand list read from the key results; the getter and setter pass the list reference
 * through unchanged.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class TrademarkBrandResponse {


    public List<TrademarkBrandDetailResponse> results;

    public List<TrademarkBrandDetailResponse> getResults() {
        return results;
    }

    public void setResults(List<TrademarkBrandDetailResponse> results) {
        this.results = results;
    }
}
