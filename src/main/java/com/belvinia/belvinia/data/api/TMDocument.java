/*
 * Describes one trademark-related document record: string identifiers such as despatch,
 * correspondence and serial numbers, several links, and two Date fields. Trademark keeps lists of
 * these for opposition documents, documents and notices, plus a single journal entry. Gson fills
 * every field from the JSON key with the same name, since none is renamed. The accessors only pass
 * values through, so nothing here checks or converts them.
 */
package com.belvinia.belvinia.data.api;

import java.util.Date;

public class TMDocument {

    public String id;

    /**
     * Unlike date and despatch_date, createdAt stays raw text and is never parsed into a Date
     * here.
     */
    public String createdAt;

    /**
     * How a JSON value becomes this Date depends on the Gson date handling the app configures, not
     * on this class.
     */
    public Date date;

    public String despatch_no;

    public String link;

    public String type;

    public String correspondence_no;

    public String key;

    public String opp_rec;

    public String serial_no;

    public String resource_url;

    public String name;

    /**
     * Read only through getPVURL; no getter carries this field's own name.
     */
    public String belvinia_url;

    public String trademark;

    public Date despatch_date;


    public String getId() {
        return id;
    }

    public Date getDate() {
        return date;
    }

    public String getDespatch_no() {
        return despatch_no;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getCorrespondence_no() {
        return correspondence_no;
    }

    public String getKey() {
        return key;
    }

    public String getOpp_rec() {
        return opp_rec;
    }

    public String getSerial_no() {
        return serial_no;
    }

    /**
     * Returns the unparsed text, so callers comparing it with date must parse it themselves.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getResource_url() {
        return resource_url;
    }

    public String getTrademark() {
        return trademark;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter name differs from the field it returns, belvinia_url, so searching for the field
     * name will not find this accessor.
     */
    public String getPVURL() {
        return belvinia_url;
    }

    public Date getDespatch_date() {
        return despatch_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDespatch_no(String despatch_no) {
        this.despatch_no = despatch_no;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCorrespondence_no(String correspondence_no) {
        this.correspondence_no = correspondence_no;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOpp_rec(String opp_rec) {
        this.opp_rec = opp_rec;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDespatch_date(Date despatch_date) {
        this.despatch_date = despatch_date;
    }
}
