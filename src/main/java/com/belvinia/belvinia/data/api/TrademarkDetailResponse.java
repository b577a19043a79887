/*
 * Wraps one trademark's details. It holds the Trademark record with an archived flag, labels,
 * subscribers, field groups, attribute hierarchies, user groups and an id. archived is a primitive
 * boolean, so a missing key reads as false. Setters exist only for id, labels, subscribers and
 * trademark; fieldGroups, attributeHierarchies, usergroups and archived are set only by parsing.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserGroup;

import java.util.List;

public class TrademarkDetailResponse {

    public boolean archived;

    public List<LabelModel> labels;

    public List<TeamMembersModel> subscribers;

    public Trademark trademark;

    public List<FieldGroup> fieldGroups;
    public List<UserAttributeHierarchy> attributeHierarchies;
    public List<UserGroup> usergroups;
    /**
     * Kept apart from trademark.id; nothing here checks whether the two match.
     */
    public String id;

    public List<UserAttributeHierarchy> getAttributeHierarchies() {
        return attributeHierarchies;
    }

    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }

    public String getId() {
        return id;
    }

    public List<LabelModel> getLabels() {
        return labels;
    }

    public List<TeamMembersModel> getSubscribers() {
        return subscribers;
    }

    public Trademark getTrademark() {
        return trademark;
    }

    public List<UserGroup> getUsergroups() {
        return usergroups;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabels(List<LabelModel> labels) {
        this.labels = labels;
    }

    public void setSubscribers(List<TeamMembersModel> subscribers) {
        this.subscribers = subscribers;
    }

    public void setTrademark(Trademark trademark) {
        this.trademark = trademark;
    }
}
