package com.belvinia.belvinia.data.api.zallatro;

import com.belvinia.belvinia.data.db.NameIdModel;

import java.util.List;

/**
 * Same shape as ZallaTroFilterItem, but not Realm-backed, with a plain List and no url.
 */
public class ZallaTroSortItem {
    public String displayName;
    public String key;
    public String type;
    public List<NameIdModel> values;

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public List<NameIdModel> getValues() {
        return values;
    }
}
