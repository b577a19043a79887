/*
 * Gson-mapped record of one trademark resource entry, with its status, name, change time, alert
 * text, opposition details and opponent details, all exposed through read-only getters. Fields
 * without @SerializedName take the JSON key that matches their Java name, so renaming one of them
 * changes what gets parsed.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TrademarkResourceItem {

    public String status;
    public String name;
    public Date changedAt;
    public String alert;
    @SerializedName("opp_rec_status")
    public String oppStatus;
    @SerializedName("opp_rec_date")
    public String oppDate;
    @SerializedName("opp_rec_no")
    public String oppNumber;
    public Date date;
    @SerializedName("opponent_code")
    public String opponentCode;
    @SerializedName("opponent_name")
    public String opponentName;
    @SerializedName("opponent_address")
    public String opponentAddress;
    public Boolean others;

    public String getAlert() {
        return alert;
    }

    public Date getChangedAt() {
        return changedAt;
    }

    public Date getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getOppDate() {
        return oppDate;
    }

    public String getOppNumber() {
        return oppNumber;
    }

    public String getOppStatus() {
        return oppStatus;
    }

    public String getOpponentAddress() {
        return opponentAddress;
    }

    public String getOpponentCode() {
        return opponentCode;
    }

    public String getOpponentName() {
        return opponentName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Inverts others but keeps three states: a null flag returns null, so an absent value stays
     * distinct from false. For example, others=false gives true and others=true gives false.
     */
    public Boolean isForMe() {
        if (others == null) {
            return null;
        }

        return !others;
    }
}
