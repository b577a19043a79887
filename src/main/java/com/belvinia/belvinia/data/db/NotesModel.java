/*
 * Represents a note as a Realm object: its text, author name, adder, team, creation and update
 * timestamps kept as strings, a privacy flag, the user groups it is shared with and its attached
 * documents. Public getters and setters forward to the realmGet$/realmSet$ methods. A
 * Realm-managed proxy can therefore route them to the database, while an unmanaged instance uses
 * the plain fields. userGroups and documents have public getters but no public setters in this
 * class.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_NotesModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class NotesModel extends RealmObject implements com_belvinia_belvinia_data_db_NotesModelRealmProxyInterface {
    /**
     * A single String in spite of the plural name.
     */
    public String cases;
    /**
     * Timestamps are stored as plain strings; nothing in this class parses or compares them.
     */
    public String createdAt;

    public String updatedAt;

    @SerializedName("note_for_ugroups")
    public RealmList<String> userGroups;
    /**
     * Primitive, so a note is not private until it is set to true.
     */
    public boolean privateNote;
    public RealmList<Document> documents;
    public String id;
    public String content;
    public String user_name;
    public String team;
    public String added_by;

    /**
     * Binds a Realm proxy instance to its Realm context before its accessors are used. A plain new
     * instance stays unmanaged.
     */
    public NotesModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCases() {
        return realmGet$cases();
    }

    public void setCases(String cases) {
        realmSet$cases(cases);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getUser_name() {
        return realmGet$user_name();
    }

    public void setUser_name(String user_name) {
        realmSet$user_name(user_name);
    }

    public String getTeam() {
        return realmGet$team();
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public boolean isPrivateNote() {
        return realmGet$privateNote();
    }

    /**
     * The parameter name differs from the field, but the value goes straight to
     * realmSet$privateNote.
     */
    public void setPrivateNote(boolean priv) {
        realmSet$privateNote(priv);
    }

    public String getAdded_by() {
        return realmGet$added_by();
    }

    public void setAdded_by(String added_by) {
        realmSet$added_by(added_by);
    }

    /**
     * Returns the list held by the object, so on a managed note the caller works with the note's
     * own list.
     */
    public RealmList<String> getUserGroups() {
        return realmGet$userGroups();

    }

    public RealmList<Document> getDocuments() {
        return realmGet$documents();
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    /**
     * documents and userGroups are declared with a raw RealmList here, and the typed getters above
     * convert them unchecked.
     */
    @Override
    public RealmList realmGet$documents() {
        return documents;
    }

    @Override
    public String realmGet$added_by() {
        return added_by;
    }

    /**
     * Each realmSet$ and realmGet$ body below only assigns or returns its field for the unmanaged
     * case.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$privateNote(boolean privateNote) {
        this.privateNote = privateNote;
    }

    @Override
    public boolean realmGet$privateNote() {
        return privateNote;
    }

    @Override
    public void realmSet$cases(String cases) {
        this.cases = cases;
    }

    @Override
    public void realmSet$user_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public RealmList realmGet$userGroups() {
        return userGroups;
    }

    @Override
    public String realmGet$cases() {
        return cases;
    }

    @Override
    public void realmSet$userGroups(RealmList<String> userGroups) {
        this.userGroups = userGroups;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$user_name() {
        return user_name;
    }

    @Override
    public void realmSet$added_by(String added_by) {
        this.added_by = added_by;
    }

    @Override
    public String realmGet$team() {
        return team;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$documents(RealmList<Document> documents) {
        this.documents = documents;
    }
}
