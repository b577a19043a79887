/*
 * Describes one listing as a Realm object: scalar strings, a Date, a nullable Integer and four
 * string lists. Most columns have only a public getter, so other code writes them through the
 * realmSet$ methods or the public fields; only assignedUser and datedDate have public setters.
 * Getters forward to realmGet$ so a managed proxy returns its stored values, and the list getters
 * hand back the same list object typed as List<String>, so changes made through them reach the
 * underlying list.
 */
package com.belvinia.belvinia.data.db;

import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ListingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Listing extends RealmObject implements com_belvinia_belvinia_data_db_ListingRealmProxyInterface {

    /**
     * Defaults to false on a new instance and has no public setter; isCustom reads it.
     */
    public boolean custom;
    public String id;
    public String blob_id;
    /**
     * dated holds a String while datedDate holds a Date; nothing here keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    public String dated;
    public Date datedDate;
    public String causelist_type;
    /**
     * An Integer rather than int so it can be null; unboxing a null causelist_num into an int
     * throws NullPointerException.
     */
    public Integer causelist_num;
    public String court_num;
    public String coram;
    /**
     * bench_csv is a separate String from the bench list, and neither setter updates the other.
     */
    public String bench_csv;
    public String item_num;
    public String item_range;
    public String purpose;
    public String remarks;
    public String belvinia_url;
    /**
     * Each list is null on a new unmanaged instance until its realmSet$ runs, so callers must
     * check before iterating.
     */
    public RealmList<String> bench;
    public RealmList<String> attorneys;
    public RealmList<String> filekeys;
    public RealmList<String> assignedUser;

    /**
     * Realm uses this no-argument constructor; a plain new Listing() skips the injection and
     * starts with every list null and custom false.
     */
    public Listing(){
        // Managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the RealmList itself under the List<String> type, not a copy.
     */
    public List<String> getAssignedUser() {
        return realmGet$assignedUser();
    }

    /**
     * On an unmanaged instance stores the given RealmList as is; passing null clears the
     * reference.
     */
    public void setAssignedUser(RealmList<String> assignedUser) {
        realmSet$assignedUser(assignedUser);
    }

    @Override
    public RealmList<String> realmGet$bench() {
        return bench;
    }

    @Override
    public void realmSet$bench(RealmList<String> bench) {
        this.bench = bench;
    }

    @Override
    public RealmList realmGet$filekeys() {
        return filekeys;
    }

    @Override
    public void realmSet$filekeys(RealmList<String> filekeys) {
        this.filekeys = filekeys;
    }

    @Override
    public RealmList realmGet$attorneys() {
        return attorneys;
    }

    @Override
    public void realmSet$attorneys(RealmList<String> attorneys) {
        this.attorneys = attorneys;
    }

    @Override
    public RealmList realmGet$assignedUser() {
        return assignedUser;
    }

    @Override
    public void realmSet$assignedUser(RealmList<String> assignedUser) {
        this.assignedUser = assignedUser;
    }

    public boolean isCustom() {
        return realmGet$custom();
    }

    @Override
    public boolean realmGet$custom() {
        return custom;
    }

    @Override
    public void realmSet$custom(boolean custom) {
        this.custom = custom;
    }

    @Override
    public Date realmGet$datedDate() {
        return datedDate;
    }

    /**
     * Stores the caller's Date reference on an unmanaged instance, so later changes to that Date
     * show through getDatedDate.
     */
    @Override
    public void realmSet$datedDate(Date datedDate) {
        this.datedDate = datedDate;
    }

    public Date getDatedDate() {
        return realmGet$datedDate();
    }

    public void setDatedDate(Date datedDate) {
        realmSet$datedDate(datedDate);
    }

    public String getId() {
        return realmGet$id();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public String getBlob_id() {
        return realmGet$blob_id();
    }

    @Override
    public String realmGet$blob_id() {
        return blob_id;
    }

    @Override
    public void realmSet$blob_id(String blob_id) {
        this.blob_id = blob_id;
    }

    public String getDated() {
        return realmGet$dated();
    }

    @Override
    public String realmGet$dated() {
        return dated;
    }

    @Override
    public void realmSet$dated(String dated) {
        this.dated = dated;
    }

    public String getCauselist_type() {
        return realmGet$causelist_type();
    }

    @Override
    public String realmGet$causelist_type() {
        return causelist_type;
    }

    @Override
    public void realmSet$causelist_type(String causelist_type) {
        this.causelist_type = causelist_type;
    }

    public String getCourt_num() {
        return realmGet$court_num();
    }

    @Override
    public String realmGet$court_num() {
        return court_num;
    }

    @Override
    public void realmSet$court_num(String court_num) {
        this.court_num = court_num;
    }

    public String getCoram() {
        return coram;
    }

    public String getBench_csv() {
        return realmGet$bench_csv();
    }

    @Override
    public String realmGet$bench_csv() {
        return bench_csv;
    }

    @Override
    public void realmSet$bench_csv(String bench_csv) {
        this.bench_csv = bench_csv;
    }

    public String getItem_num() {
        return realmGet$item_num();
    }

    @Override
    public String realmGet$item_num() {
        return item_num;
    }

    @Override
    public void realmSet$item_num(String item_num) {
        this.item_num = item_num;
    }

    public String getPurpose() {
        return realmGet$purpose();
    }

    @Override
    public String realmGet$purpose() {
        return purpose;
    }

    @Override
    public void realmSet$purpose(String purpose) {
        this.purpose = purpose;
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the belvinia_url column.
     */
    public String getPVURL() {
        return realmGet$belvinia_url();
    }

    @Override
    public String realmGet$belvinia_url() {
        return belvinia_url;
    }

    @Override
    public void realmSet$belvinia_url(String belvinia_url) {
        this.belvinia_url = belvinia_url;
    }

    /**
     * getBench and getAttorneys return the live lists, possibly null, under the List<String> type.
     */
    public List<String> getBench() {
        return realmGet$bench();
    }

    public List<String> getAttorneys() {
        return realmGet$attorneys();
    }

    @Override
    public String realmGet$item_range() {
        return item_range;
    }

    @Override
    public void realmSet$item_range(String item_range) {
        this.item_range = item_range;
    }

    public String getItem_range() {
        return realmGet$item_range();
    }

    @Override
    public Integer realmGet$causelist_num(){return causelist_num;}

    @Override
    public void realmSet$causelist_num(Integer causelist_num){this.causelist_num=causelist_num;}

    /**
     * Returns the RealmList itself, so adding a key through it changes this listing's filekeys.
     */
    public RealmList<String> getFilekeys() {
        return realmGet$filekeys();
    }
}
