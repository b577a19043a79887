/*
 * Mutable model of one trademark watch result. It links the user's own trademark (usertm) with a
 * matched trademark and carries a match score, type, action, note and timestamps. Most fields have
 * both getters and setters, but action and id have only getters.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonObject;

import java.util.Date;

public class TrademarkWatchItem {

    /**
     * Primitive double, so a missing match key leaves the score at 0.0.
     */
    public double match;
    public String type;
    public TrademarkDetailResponse usertm;
    /**
     * Kept in snake_case because Gson maps it by field name to the JSON key date_of_application;
     * the getter and setter use camelCase names.
     */
    public String date_of_application;
    /**
     * Raw Gson JsonObject, so the note's structure is not bound to any model class here.
     */
    public JsonObject lastNote;
    public Trademark trademark;
    public String action;
    public String id;
    public Date createdAt;

    public String getAction() {
        return action;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDateOfApplication() {
        return date_of_application;
    }

    public String getId() {
        return id;
    }

    public JsonObject getLastNote() {
        return lastNote;
    }

    public double getMatch() {
        return match;
    }

    public Trademark getTrademark() {
        return trademark;
    }

    public String getType() {
        return type;
    }

    public TrademarkDetailResponse getUsertm() {
        return usertm;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateOfApplication(String date_of_application) {
        this.date_of_application = date_of_application;
    }

    public void setLastNote(JsonObject lastNote) {
        this.lastNote = lastNote;
    }

    public void setMatch(double match) {
        this.match = match;
    }

    public void setTrademark(Trademark trademark) {
        this.trademark = trademark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsertm(TrademarkDetailResponse usertm) {
        this.usertm = usertm;
    }
}
