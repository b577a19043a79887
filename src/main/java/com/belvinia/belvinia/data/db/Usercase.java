/*
 * Holds one case record as a Realm object that Gson can also fill from JSON, with its related
 * projects, clients, labels, invoices and user groups kept as Realm lists. The public getters read
 * through the realmGet$ accessors rather than the fields. On a plain instance those accessors just
 * return the fields, but a Realm proxy subclass that overrides them supplies the values instead.
 * Date details are unwrapped on read into plain Date values. Only localCreatedAt and tracking have
 * public setters; other fields are written through realmSet$ or directly, since they are public.
 */
package com.belvinia.belvinia.data.db;

import com.belvinia.belvinia.data.api.ContactLight;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import io.realm.RealmList;
import io.realm.com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Usercase extends RealmObject implements com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface {


    public String id;
    public String createdAt;
    /**
     * The JSON key is "case", which is a Java keyword, so the field needs another name and this
     * annotation to bind it.
     */
    @SerializedName("case")
    public String cases;
    public String case_fnum;

    /**
     * getAttributeSubscribers reads this straight from the field; no realmGet$ or realmSet$
     * accessor here covers it.
     */
    public JsonObject attributeSubscribers;
    /**
     * Has a public setter but no public getter, so it is read back only through
     * realmGet$localCreatedAt.
     */
    public Date localCreatedAt;
    public boolean tracking;
    public String location;
    public RealmList<ProjectLight> projects;
    public RealmList<ContactLight> clients;
    public RealmList<LabelModel> labels;
    public RealmList<InvoiceLiteModel> invoicesto;
    public RealmList<UserGroup> usergroups;


    /**
     * Filled from the JSON key future_date_details and stored as the DateDetails wrapper;
     * getFutureDate unwraps it to a Date.
     */
    @SerializedName("future_date_details")
    public DateDetails futureDate;

    /**
     * Filled from past_date_details; getPastDate unwraps it the same way as the future date.
     */
    @SerializedName("past_date_details")
    public DateDetails pastDate;
    public String subscribers_csv;

    /**
     * Leaves every field at its Java default, so lists and date details start null until written.
     */
    public Usercase() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public JsonObject getAttributeSubscribers() {
        return attributeSubscribers;
    }

    public String getCase_fnum() {
        return realmGet$case_fnum();
    }

    public String getCases() {
        return realmGet$cases();
    }

    public RealmList<ContactLight> getClients() {
        return realmGet$clients();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public Date getFutureDate() {
      // Unwraps the stored DateDetails through getDated() and returns null when no details object
      // is set, so callers must check for null. The accessor is called twice, once for the test
      // and once for the read.
      return realmGet$futureDate() ==null? null:  realmGet$futureDate().getDated();
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<InvoiceLiteModel> getInvoicesto() {
        return realmGet$invoicesto();
    }

    public RealmList<LabelModel> getLabels() {
        return realmGet$labels();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public Date getPastDate() {
        // Same unwrapping as getFutureDate, applied to the past date details: null details give a
        // null Date.
        return realmGet$pastDate() ==null? null:  realmGet$pastDate().getDated();
    }

    public RealmList<ProjectLight> getProjects() {
        return realmGet$projects();
    }

    public String getSubscribers_csv() {
        return realmGet$subscribers_csv();
    }

    public RealmList<UserGroup> getUsergroups() {
        return realmGet$usergroups();
    }

    public boolean isTracking() {
        return realmGet$tracking();
    }

    /**
     * The only public writer for localCreatedAt; it goes through realmSet$, so an overriding proxy
     * accessor receives the write.
     */
    public void setLocalCreatedAt(Date localCreatedAt) {
        realmSet$localCreatedAt(localCreatedAt);
    }

    public void setTracking(boolean tracking) {
        realmSet$tracking(tracking);
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the proxy interface by reading and writing the
     * plain fields; on a plain instance they are what the public getters reach.
     */
    @Override
    public String realmGet$case_fnum() {
        return case_fnum;
    }

    @Override
    public String realmGet$cases() {
        return cases;
    }

    /**
     * Returns the raw RealmList type; the typed getters above hand these raw lists back through an
     * unchecked conversion.
     */
    @Override
    public RealmList realmGet$clients() {
        return clients;
    }


    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public DateDetails realmGet$futureDate() {
        return futureDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$invoicesto() {
        return invoicesto;
    }

    @Override
    public RealmList realmGet$labels() {
        return labels;
    }

    @Override
    public Date realmGet$localCreatedAt() {
        return localCreatedAt;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public DateDetails realmGet$pastDate() {
        return pastDate;
    }

    @Override
    public RealmList realmGet$projects() {
        return projects;
    }

    @Override
    public String realmGet$subscribers_csv() {
        return subscribers_csv;
    }

    @Override
    public boolean realmGet$tracking() {
        return tracking;
    }

    @Override
    public RealmList realmGet$usergroups() {
        return usergroups;
    }

    @Override
    public void realmSet$case_fnum(String s) {
        this.case_fnum = s;
    }

    @Override
    public void realmSet$cases(String s) {
        this.cases = s;
    }

    @Override
    public void realmSet$clients(RealmList<ContactLight> realmList) {
        clients = realmList;
    }

    @Override
    public void realmSet$createdAt(String s) {
        this.createdAt = s;
    }

    /**
     * Stores the DateDetails wrapper itself rather than a Date; the conversion happens only on
     * read.
     */
    @Override
    public void realmSet$futureDate(DateDetails futureDateDetails) {
        futureDate = futureDateDetails;
    }

    @Override
    public void realmSet$id(String s) {
        this.id = s;
    }

    @Override
    public void realmSet$invoicesto(RealmList<InvoiceLiteModel> realmList) {
        invoicesto = realmList;
    }

    @Override
    public void realmSet$labels(RealmList<LabelModel> realmList) {
        labels = realmList;
    }

    @Override
    public void realmSet$localCreatedAt(Date date) {
        localCreatedAt = date;
    }

    @Override
    public void realmSet$location(String s) {
        this.location = s;
    }

    @Override
    public void realmSet$pastDate(DateDetails pastDateDetails) {
        this.pastDate = pastDateDetails;
    }

    @Override
    public void realmSet$projects(RealmList<ProjectLight> realmList) {
        projects = realmList;
    }

    @Override
    public void realmSet$subscribers_csv(String s) {
        this.subscribers_csv = s;
    }

    @Override
    public void realmSet$tracking(boolean b) {
        tracking = b;
    }

    @Override
    public void realmSet$usergroups(RealmList<UserGroup> list) {
        usergroups = list;
    }
}
