/*
 * Realm model, filled from JSON by Gson, describing a work type: its name, description, optional
 * description id, duration dictionary, start and end times, resource id and type, and a billable
 * flag. Each public getter reads through its realmGet$ accessor, so a Realm proxy subclass can
 * answer from the database. getResourceType is the only getter that transforms its value: it turns
 * the stored resource type key into a small integer index. TimeSheetSettings keeps a list of these
 * as its work types.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TimeLogWorkTypeRealmProxyInterface;

public class TimeLogWorkType extends RealmObject implements TimeLogWorkTypeRealmProxyInterface {
    /**
     * A primitive int, so it stays 0 when the JSON leaves it out.
     */
    public int id;

    public String name;
    public String description;

    @SerializedName("description_id")
    public Integer descriptionId;

    @SerializedName("duration_dict")
    public DurationDict durationDict;

    @SerializedName("start_time")
    public String startTime;

    public String resourceId;

    @SerializedName("end_time")
    public String endTime;

    public String resourceType;

    /**
     * A primitive boolean, so it reads false unless it is set.
     */
    public boolean billable;

    public TimeLogWorkType() {
        // On a Realm proxy instance the object context is injected before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * Returns null when no id was set, and unboxing that to int throws NullPointerException.
     */
    public Integer getDescriptionId() {
        return realmGet$descriptionId();
    }

    public String getResourceId() {
        return realmGet$resourceId();
    }

    public DurationDict getDurationDict() {
        return realmGet$durationDict();
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public boolean isBillable() {
        return realmGet$billable();
    }

    // Maps the resource type key to its index; -1 when missing or unknown.
    public int getResourceType() {
        // This check must come first, because a switch on a null String throws
        // NullPointerException.
        if (realmGet$resourceType() == null) {
            return -1;
        }
        // Matching is exact and case-sensitive: "projects" gives 1, while "Projects" or "users"
        // falls through to -1.
        switch (realmGet$resourceType()) {
            case "usercases":
                return 0;
            case "projects":
                return 1;
            case "usertm":
                return 2;

        }
        return -1;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Integer realmGet$descriptionId() {
        return descriptionId;
    }

    @Override
    public DurationDict realmGet$durationDict() {
        return durationDict;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public String realmGet$resourceId() {
        return resourceId;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public String realmGet$resourceType() {
        return resourceType;
    }

    @Override
    public boolean realmGet$billable() {
        return billable;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$descriptionId(Integer descriptionId) {
        this.descriptionId = descriptionId;
    }

    @Override
    public void realmSet$durationDict(DurationDict durationDict) {
        this.durationDict = durationDict;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$resourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$resourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public void realmSet$billable(boolean billable) {
        this.billable = billable;
    }
}
