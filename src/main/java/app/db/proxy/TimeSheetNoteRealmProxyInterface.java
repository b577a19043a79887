// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TimeSheetNote.
package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamMembersModel;
import io.realm.RealmList;

/**
 * Five accessor pairs; addedBy is typed TeamMembersModel, and createdAt is a string rather than a
 * date.
 */
public interface TimeSheetNoteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public TeamMembersModel realmGet$addedBy();
    public void realmSet$addedBy(TeamMembersModel value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    /**
     * logsIds is a RealmList of strings, so a note holds several ids rather than one.
     */
    public RealmList<String> realmGet$logsIds();
    public void realmSet$logsIds(RealmList<String> value);
}
