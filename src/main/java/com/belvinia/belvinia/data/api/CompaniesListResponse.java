/*
 * Holds a count and the CompanyModel list of one company listing, each returned as stored.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class CompaniesListResponse {

    public int count;
    public List<CompanyModel> companies;

    public List<CompanyModel> getCompanies() {
        return companies;
    }

    public int getCount() {
        return count;
    }
}
