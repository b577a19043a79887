/*
 * Typed view of one day's summary, splitting entries into listings and papers by kind. Each list
 * comes from a lower-case JSON key. Office reports come from the key office report, which contains
 * a space and so needs @SerializedName.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.Paper;

import java.util.List;

public class CaseSummarySingleDayData {
    @SerializedName("listing") public List<Listing> listings;
    @SerializedName("notice") public List<Paper> notices;
    @SerializedName("order") public List<Paper> orders;
    /**
     * The key is spelled judgment, while the field and its getter use judgements.
     */
    @SerializedName("judgment") public List<Paper> judgements;
    @SerializedName("office report") public List<Paper> officeReports;

    public List<Listing> getListings() {
        return listings;
    }

    public List<Paper> getNotices() {
        return notices;
    }

    public List<Paper> getJudgements() {
        return judgements;
    }

    public List<Paper> getOrders() {
        return orders;
    }

    public List<Paper> getOfficeReports() {
        return officeReports;
    }
}
