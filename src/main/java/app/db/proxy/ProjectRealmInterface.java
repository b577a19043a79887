/*
 * Getter and setter pairs for a project record: string id, team, name and timestamps, plus a
 * RealmList of ProjectStage entries under stages.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ProjectStage;
import io.realm.RealmList;

public interface ProjectRealmInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$team();

    void realmSet$team(String value);

    String realmGet$createdAt();

    void realmSet$createdAt(String value);

    String realmGet$updatedAt();

    void realmSet$updatedAt(String value);

    String realmGet$name();

    void realmSet$name(String value);

    RealmList<ProjectStage> realmGet$stages();

    void realmSet$stages(RealmList<ProjectStage> value);
}
