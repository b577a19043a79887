/*
 * Holds one court case as a Realm object: text fields for parties, type, year, forum and numbers,
 * a disposed flag, a next date and a list of Usercase links. Every public getter and setter goes
 * through the matching realmGet$ or realmSet$ method, so a RealmObjectProxy subclass that
 * overrides those can supply the values instead of the plain fields. Three helpers look only at
 * the first Usercase in the list. They report whether that entry is in the workspace and whether
 * it is tracked, and they change tracking only for entries outside the workspace.
 */
package com.belvinia.belvinia.data.db;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.RelatedCaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RelatedCase extends RealmObject implements RelatedCaseRealmProxyInterface {

    public String id;

    public String case_type;
    public String case_year;
    public String petitioner;
    public String case_id;
    public String forum;
    public String case_type_id_yr;
    public String court_num;
    public String item_num;
    public String respondent;
    public boolean is_disposed;
    /**
     * Links to Usercase records. The helpers below read only index 0, so later entries never
     * affect the workspace or tracking answers. There is a getter but no public setter, so the
     * list is replaced only through realmSet$usercase or the field itself.
     */
    public RealmList<Usercase> usercase;

    /**
     * Nullable, unlike is_disposed, which is a primitive boolean and so reads false when it was
     * never set.
     */
    public Date next_date;

    /**
     * Reads through realmGet$respondent rather than the field, so a proxy override decides the
     * value. Every other public accessor here follows the same pattern.
     */
    public String getRespondent() {
        return realmGet$respondent();
    }

    public void setRespondent(String respondent) {
        realmSet$respondent(respondent);
    }

    public Date getNext_date() {
        return realmGet$next_date();
    }

    public void setNext_date(Date next_date) {
        realmSet$next_date(next_date);
    }

    public boolean isIs_disposed() {
        return realmGet$is_disposed();
    }

    public void setIs_disposed(boolean is_disposed) {
        realmSet$is_disposed(is_disposed);
    }

    public String getCase_id() {
        return realmGet$case_id();
    }

    public void setCase_id(String case_id) {
        realmSet$case_id(case_id);
    }

    public String getCase_type() {
        return realmGet$case_type();
    }

    public void setCase_type(String case_type) {
        realmSet$case_type(case_type);
    }

    public String getCase_year() {
        return realmGet$case_year();
    }

    public void setCase_year(String case_year) {
        realmSet$case_year(case_year);
    }

    public String getPetitioner() {
        return realmGet$petitioner();
    }

    public void setPetitioner(String petitioner) {
        realmSet$petitioner(petitioner);
    }

    public String getForum() {
        return realmGet$forum();
    }

    public void setForum(String forum) {
        realmSet$forum(forum);
    }

    public String getCase_type_id_yr() {
        return realmGet$case_type_id_yr();
    }

    public void setCase_type_id_yr(String case_type_id_yr) {
        realmSet$case_type_id_yr(case_type_id_yr);
    }

    public String getCourt_num() {
        return realmGet$court_num();
    }

    public void setCourt_num(String court_num) {
        realmSet$court_num(court_num);
    }

    public String getItem_num() {
        return realmGet$item_num();
    }

    public void setItem_num(String item_num) {
        realmSet$item_num(item_num);
    }

    public RealmList<Usercase> getUsercase() {
        return realmGet$usercase();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId( String id) {
        realmSet$id(id);
    }

    /**
     * Returns true only when the list exists, is non-empty, starts with a non-null entry and that
     * entry's location equals "workspace" exactly. The comparison is case-sensitive, so
     * "Workspace" gives false, and any failed check falls through to false.
     */
    public boolean getInWorkspace(){
        boolean inWorkspace = false;

        if(getUsercase() != null && !getUsercase().isEmpty()){
            if(getUsercase().get(0) != null && getUsercase().get(0).getLocation() != null && getUsercase().get(0).getLocation().equals("workspace")){
                inWorkspace = true;
            }
        }

        return inWorkspace;
    }

    /**
     * Returns the first Usercase's isTracking value. It returns false when the list is null, empty
     * or starts with a null entry, so callers see a case without a Usercase the same as an
     * untracked case.
     */
    public boolean getTrackStatus(){
        boolean isTrack = false;

        if(getUsercase() != null && !getUsercase().isEmpty()){
            if(getUsercase().get(0) != null){
                isTrack = getUsercase().get(0).isTracking();
            }
        }

        return isTrack;
    }

    /**
     * Writes the flag onto the first Usercase only when its location is non-null and not
     * "workspace". A location of "other" takes the new status, while "workspace", a null location
     * or an empty list changes nothing. The method returns void, so the caller cannot tell whether
     * the write happened.
     */
    public void setTrackStatus(boolean status){
        if(getUsercase() != null && !getUsercase().isEmpty()){
            Usercase userCase = getUsercase().get(0);
            // Cases located in the workspace keep their tracking state
            if(userCase != null && userCase.getLocation() != null && !userCase.getLocation().equals("workspace")){
                userCase.setTracking(status);
            }
        }
    }

    /**
     * When the instance is a RealmObjectProxy, realm$injectObjectContext runs at construction so
     * the proxy has its context before any accessor is called. A plain new RelatedCase skips this
     * and uses its own fields.
     */
    public RelatedCase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$/realmSet$ pairs below read and write the public fields directly and are the
     * only place where a plain instance stores its data.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$case_type() {
        return case_type;
    }

    @Override
    public void realmSet$case_type(String case_type) {
        this.case_type = case_type;
    }

    @Override
    public String realmGet$case_year() {
        return case_year;
    }

    @Override
    public void realmSet$case_year(String case_year) {
        this.case_year = case_year;
    }

    @Override
    public String realmGet$petitioner() {
        return petitioner;
    }

    @Override
    public void realmSet$petitioner(String petitioner) {
        this.petitioner = petitioner;
    }

    @Override
    public String realmGet$case_id() {
        return case_id;
    }

    @Override
    public void realmSet$case_id(String case_id) {
        this.case_id = case_id;
    }

    @Override
    public String realmGet$forum() {
        return forum;
    }

    @Override
    public void realmSet$forum(String forum) {
        this.forum = forum;
    }

    @Override
    public String realmGet$case_type_id_yr() {
        return case_type_id_yr;
    }

    @Override
    public void realmSet$case_type_id_yr(String case_type_id_yr) {
        this.case_type_id_yr = case_type_id_yr;
    }

    @Override
    public String realmGet$court_num() {
        return court_num;
    }

    @Override
    public void realmSet$court_num(String court_num) {
        this.court_num = court_num;
    }

    @Override
    public String realmGet$item_num() {
        return item_num;
    }

    @Override
    public void realmSet$item_num(String item_num) {
        this.item_num = item_num;
    }

    @Override
    public String realmGet$respondent() {
        return respondent;
    }

    @Override
    public void realmSet$respondent(String respondent) {
        this.respondent = respondent;
    }

    @Override
    public boolean realmGet$is_disposed() {
        return is_disposed;
    }

    @Override
    public void realmSet$is_disposed(boolean is_disposed) {
        this.is_disposed = is_disposed;
    }

    @Override
    public RealmList<Usercase> realmGet$usercase() {
        return usercase;
    }

    @Override
    public void realmSet$usercase(RealmList<Usercase> usercase) {
        this.usercase = usercase;
    }

    @Override
    public Date realmGet$next_date() {
        return next_date;
    }

    @Override
    public void realmSet$next_date(Date next_date) {
        this.next_date = next_date;
    }
}
