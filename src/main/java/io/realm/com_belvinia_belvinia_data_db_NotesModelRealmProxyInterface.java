// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.NotesModel.
package io.realm;

import com.belvinia.belvinia.data.db.Document;

/**
 * Gives Realm get/set access to a note record: id, content, author and team text, the cases value,
 * a privateNote flag that reads false when unset, and two lists, user groups as plain strings and
 * linked Document objects. createdAt and updatedAt are stored as strings, so Realm sorts or
 * compares them as text, not as dates.
 */
public interface com_belvinia_belvinia_data_db_NotesModelRealmProxyInterface {
    public String realmGet$cases();
    public void realmSet$cases(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public RealmList<String> realmGet$userGroups();
    public void realmSet$userGroups(RealmList<String> value);
    public boolean realmGet$privateNote();
    public void realmSet$privateNote(boolean value);
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$user_name();
    public void realmSet$user_name(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$added_by();
    public void realmSet$added_by(String value);
}
