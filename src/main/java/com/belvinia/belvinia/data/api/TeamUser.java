/*
 * Describes one team member as Gson parses it: contact details, designation, an Address, a
 * TeamUserProfile with location and reporting line, a list of reportee strings, admin and verified
 * flags, and user groups. The class has only getters, so its values come from parsing alone.
 * Absent keys leave object fields null and the two boolean flags false.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.data.db.UserGroup;

import com.google.gson.JsonObject;

import java.util.List;

import io.realm.RealmList;

public class TeamUser {

    public Address address;
    public String alt_contact;
    public String contact;
    public String createdAt;
    public String designation;
    public String email;
    public String name;
    /**
     * Kept as a raw JsonObject, not mapped to a type, so callers must read its members by key
     * themselves.
     */
    public JsonObject relations;

    /**
     * The picture is read from the JSON key "document", not "picture".
     */
    @SerializedName("document")
    public Paper picture;

    public List<String> reportees;
    public TeamUserProfile profile;
    /**
     * Primitive booleans, so a missing key reads as false rather than null.
     */
    public boolean teamAdmin;
    public boolean verified;
    /**
     * Held as Realm's RealmList type, not a plain List like reportees.
     */
    public RealmList<UserGroup> userGroups;

    public Address getAddress() {
        return address;
    }

    public String getAlt_contact() {
        return alt_contact;
    }

    public String getContact() {
        return contact;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public Paper getPicture() {
        return picture;
    }

    public JsonObject getRelations() {
        return relations;
    }

    public List<String> getReportees() {
        return reportees;
    }

    public TeamUserProfile getProfile() {
        return profile;
    }

    public boolean isTeamAdmin() {
        return teamAdmin;
    }

    public boolean isVerified() {
        return verified;
    }

    public RealmList<UserGroup> getUserGroups() {
        return userGroups;
    }
}
