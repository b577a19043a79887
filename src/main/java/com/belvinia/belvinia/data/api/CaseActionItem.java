/*
 * Groups one case with a date, its listings and papers, and custom hearing data, all read through
 * getters.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.Paper;

import java.util.Date;
import java.util.List;

public class CaseActionItem {
    public Case caseDoc;
    public Date currentDate;
    public List<Listing> listings;
    public List<Paper> papers;
    public HearingCustomData hearingData;

    public Case getCaseDoc() {return caseDoc;}
    public Date getCurrentDate() {return currentDate;}
    public List<Listing> getListings() {return listings;}
    public List<Paper> getPapers() {return papers;}
    public HearingCustomData getHearingData() {return hearingData;}
}
