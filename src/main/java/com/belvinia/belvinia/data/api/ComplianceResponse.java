/*
 * Holds the ComplianceCalendarItem results and a total count, each with a getter and a setter.
 * total is stored on its own and is not derived from the size of the list.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class ComplianceResponse {
    public List<ComplianceCalendarItem> results;
    public int total;

    public List<ComplianceCalendarItem> getResults() {
        return results;
    }

    public int getTotal() {
        return total;
    }

    public void setResults(List<ComplianceCalendarItem> results) {
        this.results = results;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
