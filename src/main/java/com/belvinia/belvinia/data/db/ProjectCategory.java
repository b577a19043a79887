/*
 * Stores a project category as a Realm object: an id, created and updated timestamps, a team
 * string, a name and an ordered list of ProjectStage entries. Each public getter or setter
 * forwards to the matching realmGet$ or realmSet$ method. On a plain instance those methods just
 * read or write the field of the same name. Keeping all access on those methods lets a
 * RealmObjectProxy subclass override where values come from.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.ProjectCategoryRealmProxyInterface;

public class ProjectCategory extends RealmObject implements ProjectCategoryRealmProxyInterface {

public String createdAt;

public String id;

public String name;

/**
 * Ordered list of stages, null until something sets it, because neither the constructor nor any
 * method here creates one.
 */
public RealmList<ProjectStage> stages;

public String team;

public String updatedAt;

public ProjectCategory() {
// Only a proxy instance gets its object context injected; a plain new ProjectCategory skips this
// and keeps its values in its own fields.
if (this instanceof RealmObjectProxy) {
((RealmObjectProxy) this).realm$injectObjectContext();
}
}

public String getCreatedAt() {
return realmGet$createdAt();
}

public void setCreatedAt(String createdAt) {
realmSet$createdAt(createdAt);
}

public String getId() {
return realmGet$id();
}

public void setId(String id) {
realmSet$id(id);
}

public String getName() {
return realmGet$name();
}

public void setName(String name) {
realmSet$name(name);
}

public RealmList<ProjectStage> getStages() {
return realmGet$stages();
}

public void setStages(RealmList<ProjectStage> stages) {
realmSet$stages(stages);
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

@Override
public String realmGet$createdAt() {
        return createdAt;
        }

@Override
public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
}

@Override
public String realmGet$id() {
        return id;
        }

@Override
public void realmSet$id(String id) {
        this.id = id;
}

@Override
public String realmGet$name() {
        return name;
        }

@Override
public void realmSet$name(String name) {
        this.name = name;
}

@Override
public RealmList realmGet$stages() {
        return stages;
        }

@Override
public void realmSet$stages(RealmList<ProjectStage> stages) {
        this.stages = stages;
}

@Override
public String realmGet$team() {
        return team;
        }

@Override
public void realmSet$team(String team) {
        this.team = team;
}

@Override
public String realmGet$updatedAt() {
        return updatedAt;
        }

@Override
public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
}
}
