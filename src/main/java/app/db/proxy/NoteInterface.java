/*
 * Declares getter and setter pairs for String createdAt, content and id values, a TeamMembersModel
 * addedBy link, and a RealmList of logsIds strings.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import io.realm.RealmList;

public interface NoteInterface {

    String realmGet$createdAt();

    void realmSet$createdAt(String value);

    String realmGet$content();

    void realmSet$content(String value);

    String realmGet$id();

    void realmSet$id(String value);

    TeamMembersModel realmGet$addedBy();

    void realmSet$addedBy(TeamMembersModel value);

    RealmList<String> realmGet$logsIds();

    void realmSet$logsIds(RealmList<String> value);
}
