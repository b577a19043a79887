/*
 * Per-type ZallaTro configuration that combines naming strings, boolean feature switches, the
 * category list and option name, linked resource types, field definitions and view settings.
 * Instances are filled by parsing and then only read through getters.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

public class ZallaTroConfig {
    public String key;
    public String displayName;
    /**
     * Primitive, so an absent key reads as false for this flag and likewise for navTab, labels,
     * userGroups and users.
     */
    public boolean category;
    public List<ZallaTroCategory> categories;
    public String itemName;
    public String pluralItemName;
    public boolean navTab;
    public String categoryOptionName;
    public boolean labels;
    public boolean userGroups;
    /**
     * Linked resource types, each marking whether it is itself an ZallaTro.
     */
    public
    List<ZallaTroLinkedResource> resources;
    public boolean users;
    /**
     * Same-named fieldGroups and fields lists also appear on ZallaTroItem and
     * ZallaTroAddResponse.
     */
    public List<FieldGroup> fieldGroups;
    public List<NewCustomField> fields;
    public String tabName;
    public ZallaTroViews views;

    public List<ZallaTroCategory> getCategories() {
        return categories;
    }

    /**
     * Boxes the primitive field into a Boolean, so despite the wrapper type the result is never
     * null.
     */
    public Boolean getCategory() {
        return category;
    }

    public String getCategoryOptionName() {
        return categoryOptionName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }

    public List<NewCustomField> getFields() {
        return fields;
    }

    public String getItemName() {
        return itemName;
    }

    public String getKey() {
        return key;
    }

    public boolean getNavTab() {
        return navTab;
    }

    public String getPluralItemName() {
        return pluralItemName;
    }

    public List<ZallaTroLinkedResource> getResources() {
        return resources;
    }

    public String getTabName() {
        return tabName;
    }

    public ZallaTroViews getViews() {
        return views;
    }

    public boolean isLabels() {
        return labels;
    }

    public boolean isUserGroups() {
        return userGroups;
    }

    public boolean isUsers() {
        return users;
    }
}
