/*
 * Links a party to a trademark under an id, with created and updated timestamps, all read and
 * written through plain getters and setters. The timestamps are mutable java.util.Date objects
 * that are stored and returned by reference. A caller that changes a returned Date therefore also
 * changes this object.
 */
package com.belvinia.belvinia.data.api;

import java.util.Date;

public class ComplianceUserTm {
    public String party;
    public String id;
    public String trademark;
    public Date updatedAt;
    public Date createdAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getParty() {
        return party;
    }

    public String getTrademark() {
        return trademark;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }


    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

}
