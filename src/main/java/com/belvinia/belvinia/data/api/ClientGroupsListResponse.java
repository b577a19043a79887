/*
 * Holds one page of client groups: a count and the CompanyGroup results, each returned by a plain
 * getter.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class ClientGroupsListResponse {
    public int count;
    public List<CompanyGroup> results;
    public int getCount() {
        return count;
    }

    public List<CompanyGroup> getResults() {
        return results;
    }

}
