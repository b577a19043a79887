// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ProjectCategory.
package app.db.proxy;

import com.belvinia.belvinia.data.db.ProjectStage;
import io.realm.RealmList;

/**
 * Declares one get/set pair for each of the six persisted ProjectCategory properties, so code can
 * reach their values through this type. stages is the only relation, a list of ProjectStage rows.
 * The other five properties are String values.
 */
public interface ProjectCategoryRealmProxyInterface {
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<ProjectStage> realmGet$stages();
    public void realmSet$stages(RealmList<ProjectStage> value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
