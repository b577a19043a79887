/*
 * Response for adding a ZallaTro item: the ZallaTro configuration plus lists of custom fields and
 * field groups, all read-only after parsing.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

public class ZallaTroAddResponse {
    public ZallaTroConfig config;
    public List<NewCustomField> fields;
    public List<FieldGroup> fieldGroups;


    public ZallaTroConfig getConfig() {
        return config;
    }


    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }

    public List<NewCustomField> getFields() {
        return fields;
    }
}
