/*
 * Stores one daily cause-list entry as a Realm model: an id, a status, an application flag, and
 * nested Listing, Case and DateDetails objects. Nested objects arrive as Gson JSON trees and are
 * converted with Gson in setListing and setCaseDoc. The @SerializedName keys map JSON names onto
 * fields, including "case", which is a Java keyword and cannot be a field name. Getters reach
 * nested data through the realmGet$ hooks and return null when a nested object is missing.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.ModelDailyCauselistRealmProxyInterface;

public class ModelDailyCauselist extends RealmObject implements ModelDailyCauselistRealmProxyInterface {

    public String id;
    public String status;
    public boolean application;
    public Listing listing;
    @SerializedName("case")
    public Case caseDoc;
    @SerializedName("next_date_details")
    public DateDetails nextDate;
    @SerializedName("past_date_details")
    public DateDetails pastDate;

    @SuppressWarnings("unused")
    public ModelDailyCauselist() {
        // binds a managed Realm proxy to its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null, not an empty list, when there is no listing. Otherwise it hands back the
     * listing's own assigned-user list.
     */
    public List<String> getAssignees() {
        if(getListing() == null)
            return null;
        else
            return getListing().getAssignedUser();
    }

    /**
     * Does nothing when there is no listing, so assignees set before a listing exists are dropped.
     * The values are copied into a new RealmList through an anonymous subclass's initializer. The
     * assignees argument must not be null, because addAll iterates it.
     */
    public void setAssignees(List<String> assignees) {
        if(getListing() != null){
            getListing().setAssignedUser(new RealmList<String>(){{
                addAll(assignees);
            }});
        }
    }

    public Case getCaseDoc() {
        return realmGet$caseDoc();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Listing getListing() {
        return realmGet$listing();
    }

    /**
     * A null element leaves any current listing unchanged rather than clearing it. Otherwise a
     * fresh Gson parses the tree into a new Listing that replaces the old one. setCaseDoc follows
     * the same rule.
     */
    public void setListing(JsonElement listing) {
        if (listing != null) {
            realmSet$listing(new Gson().fromJson(listing, new TypeToken<Listing>() {
            }.getType()));
        }
    }

    public void setCaseDoc(JsonObject aCase) {
        if (aCase != null) {
            realmSet$caseDoc(new Gson().fromJson(aCase, new TypeToken<Case>() {
            }.getType()));
        }
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Takes no argument and only ever sets the flag to true; nothing in this class sets it back to
     * false.
     */
    public void setApplication() {
        realmSet$application(true);
    }

    public boolean isApplication() {
        return realmGet$application();
    }

    /**
     * Reads the past date through DateDetails.getDated, while getNextDate uses
     * DateDetails.getNextDate. Each returns null when its DateDetails is missing.
     */
    public Date getPastDate() {
        return realmGet$pastDate() == null ? null : realmGet$pastDate().getDated();
    }

    public Date getNextDate() {
        return realmGet$nextDate() == null ? null : realmGet$nextDate().getNextDate();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Listing realmGet$listing() {
        return listing;
    }

    @Override
    public Case realmGet$caseDoc() {
        return caseDoc;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public boolean realmGet$application() {
        return application;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$listing(Listing listing) {
        this.listing = listing;
    }

    @Override
    public void realmSet$caseDoc(Case caseDoc) {
        this.caseDoc = caseDoc;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$application(boolean application) {
        this.application = application;
    }

    @Override
    public void realmSet$pastDate(DateDetails pastDate) {
        this.pastDate = pastDate;
    }

    @Override
    public DateDetails realmGet$pastDate() {
        return pastDate;
    }

    @Override
    public void realmSet$nextDate(DateDetails nextDate) {
        this.nextDate = nextDate;
    }

    @Override
    public DateDetails realmGet$nextDate() {
        return nextDate;
    }
}
