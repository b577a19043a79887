package com.belvinia.belvinia.data.api;

import java.util.Date;

/**
 * One entry of the compliance calendar: what is due, when, for which trademark and party.
 */
public class ComplianceCalendarItem {
    public String id;
    public String name;
    public Date date;
    public TrademarkLight trademark;
    public ComplianceUserTm usertm;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public TrademarkLight getTrademark() {
        return trademark;
    }

    public ComplianceUserTm getUsertm() {
        return usertm;
    }
}
