/*
 * Holds one act record read from JSON: plain string fields, a raw sections object, the act's
 * papers grouped by kind in ActPapers, and the cases linked to it. Getters return the fields as
 * stored, so any key missing from the JSON leaves its field null.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.Case;

import com.google.gson.JsonObject;

import java.util.List;

public class Act {
    public String id;
    public String short_title;
    public String long_title;
    public String act_number;
    public String act_year;
    public String ministry;
    public String department;
    public String enactment_date;
    public String enforcement_date;
    public String type;
    /**
     * Kept as an untyped Gson tree, so callers read section entries by key themselves.
     */
    public JsonObject sections;
    public ActPapers papers;
    /**
     * Filled from the JSON key usercase rather than from the field name.
     */
    @SerializedName("usercase")
    public List<Case> linkedCases;

    public String getId() {
        return id;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getLong_title() {
        return long_title;
    }

    public String getAct_number() {
        return act_number;
    }

    public String getAct_year() {
        return act_year;
    }

    public String getMinistry() {
        return ministry;
    }

    public String getDepartment() {
        return department;
    }

    public String getEnactment_date() {
        return enactment_date;
    }

    public String getEnforcement_date() {
        return enforcement_date;
    }

    public String getType() {
        return type;
    }

    public JsonObject getSections() {
        return sections;
    }

    public ActPapers getPapers() {
        return papers;
    }

    public List<Case> getLinkedCases() {
        return linkedCases;
    }
}
