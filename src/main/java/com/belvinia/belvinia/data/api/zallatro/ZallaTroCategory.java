/*
 * One selectable category, a key paired with a display name, as listed in
 * ZallaTroConfig.categories.
 */
package com.belvinia.belvinia.data.api.zallatro;

public class ZallaTroCategory {
    public String key;
    public String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }
}
