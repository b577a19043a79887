/*
 * Realm and Gson model of a timesheet note, holding an id, the member who added it, its text, a
 * creation timestamp string and the ids of the logs it refers to. The getters read through
 * realmGet$ accessors. getAddedBy returns the author's name, not the member object, so callers
 * never receive the TeamMembersModel from it.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TimeSheetNoteRealmProxyInterface;

public class TimeSheetNote extends RealmObject implements TimeSheetNoteRealmProxyInterface {
    public String id;
    @SerializedName("added_by")
    public TeamMembersModel addedBy;
    public String content;
    public String createdAt;
    /**
     * Holds plain string ids, not linked log objects.
     */
    public RealmList<String> logsIds;

    public TimeSheetNote() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when no member is attached; otherwise it returns that member's getName()
     * result.
     */
    public String getAddedBy() {
        return (realmGet$addedBy() == null) ? null : realmGet$addedBy().getName();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public RealmList<String> getLogsIds() {
        return realmGet$logsIds();
    }

    @Override
    public TeamMembersModel realmGet$addedBy() {
        return addedBy;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Returns the raw RealmList type, and getLogsIds narrows it to RealmList<String>.
     */
    @Override
    public RealmList realmGet$logsIds() {
        return logsIds;
    }

    @Override
    public void realmSet$addedBy(TeamMembersModel addedBy) {
        this.addedBy = addedBy;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$logsIds(RealmList<String> logsIds) {
        this.logsIds = logsIds;
    }
}
