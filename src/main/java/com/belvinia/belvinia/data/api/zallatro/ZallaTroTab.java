/*
 * One tab in a detail view, identified by its key, with a display name and the strings naming the
 * custom field groups assigned to it.
 */
package com.belvinia.belvinia.data.api.zallatro;

import java.util.List;

public class ZallaTroTab {
    public String displayName;
    public String key;
    public List<String> customFieldGroups;

    public List<String> getCustomFieldGroups() {
        return customFieldGroups;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }
}
