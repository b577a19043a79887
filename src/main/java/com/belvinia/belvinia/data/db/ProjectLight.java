/*
 * Holds a compact project record in Realm made only of strings: id, timestamps, team, name,
 * description, partner and project category. Unlike ProjectModel, which links partner and category
 * as objects, this class keeps both as plain strings and holds no lists. Getters and setters
 * forward to the realmGet$ and realmSet$ methods, which on a plain instance read or write the
 * public fields directly. Routing access this way lets a RealmObjectProxy subclass override them.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.ProjectLightRealmProxyInterface;

public class ProjectLight extends RealmObject implements ProjectLightRealmProxyInterface {

    /**
     * Go through the getters and setters rather than these public fields, since only the accessor
     * methods can be overridden by a proxy subclass; a direct field read or write bypasses them.
     */
    public String id;
    public String createdAt;
    public String updatedAt;
    public String team;
    public String name;
    public String description;
    public String partner;
    /**
     * Category held as a string, not as a ProjectCategory object, so no stages can be reached from
     * here.
     */
    public String project_category;

    public ProjectLight() {
        // The instanceof check limits context injection to proxy instances; a plain new
        // ProjectLight never reaches the cast, so the cast cannot fail.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * @return The id
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * @param createdAt The createdAt
     */
    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * @param updatedAt The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * @return The team
     */
    public String getTeam() {
        return realmGet$team();
    }

    /**
     * @param team The team
     */
    public void setTeam(String team) {
        realmSet$team(team);
    }

    /**
     * @return The name
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return realmGet$description();
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * @return The partner
     */
    public String getPartner() {
        return realmGet$partner();
    }

    /**
     * @param partner The partner
     */
    public void setPartner(String partner) {
        realmSet$partner(partner);
    }

    /**
     * @return The project_category
     */
    public String getProject_category() {
        // Reads through the accessor, so a proxy override decides the value; on a plain instance
        // it is whatever was last set, or null.
        return realmGet$project_category();
    }

    /**
     * @param project_category The project_category
     */
    public void setProject_category(String project_category) {
        realmSet$project_category(project_category);
    }

    /**
     * Plain-instance accessors: each one returns or assigns its field with no checks, so null and
     * empty strings pass through unchanged.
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
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$partner() {
        return partner;
    }

    @Override
    public void realmSet$partner(String partner) {
        this.partner = partner;
    }

    @Override
    public String realmGet$project_category() {
        return project_category;
    }

    @Override
    public void realmSet$project_category(String project_category) {
        this.project_category = project_category;
    }
}
