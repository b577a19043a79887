/*
 * One ZallaTro item from the API, with its id, category, type key, configuration, linked
 * relations, custom fields and groups, labels, users, user groups, tabs, attribute hierarchies and
 * buttons. getButtons builds a fresh list on every call, so callers can modify the result without
 * touching the item.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserGroup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ZallaTroItem {
    public String id;
    public String category;
    public ZallaTroConfig config;

    public ZallaTroLinkedRelations relations;
    public List<FieldGroup> fieldGroups;
    public List<NewCustomField> fields;
    public List<LabelModel> labels;
    public List<TeamMembersModel> users;
    public List<UserGroup> usergroups;
    public List<ZallaTroTab> tabs;

    public List<UserAttributeHierarchy> attributeHierarchies;
    public List<ZallaTroButton> buttons;
    /**
     * Stored separately from buttons; getButtons does not include these.
     */
    public List<ZallaTroButton> buttonExternalResource;

    public String zallaTroShortName;

    /**
     * JSON key type is stored as key, so getKey returns the item's type string.
     */
    @SerializedName("type")
    public String key;

    public String getZallaTroShortName() {
        return zallaTroShortName;
    }

    public List<UserAttributeHierarchy> getAttributeHierarchies() {
        return attributeHierarchies;
    }

    /**
     * Copies buttons into a new ArrayList, and a null list yields an empty list, never null. For
     * example, two parsed buttons give a new list of two elements.
     */
    public List<ZallaTroButton> getButtons() {
        List<ZallaTroButton> allButtons = new ArrayList<>();

        if (buttons != null) {
            allButtons.addAll(buttons);
        }

        return allButtons;
    }

    public String getCategory() {
        return category;
    }

    public ZallaTroConfig getConfig() {
        return config;
    }

    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }

    public List<NewCustomField> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public List<LabelModel> getLabels() {
        return labels;
    }

    public ZallaTroLinkedRelations getRelations() {
        return relations;
    }

    public List<ZallaTroTab> getTabs() {
        return tabs;
    }

    public List<UserGroup> getUsergroups() {
        return usergroups;
    }

    public List<TeamMembersModel> getUsers() {
        return users;
    }
}
