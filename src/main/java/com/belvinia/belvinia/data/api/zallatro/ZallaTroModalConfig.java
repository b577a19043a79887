/*
 * Modal content defined by field groups and set through the constructor; the list reference is
 * stored as given, so later changes to that list show through getFieldGroups.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

public class ZallaTroModalConfig {
    public List<FieldGroup> fieldGroups;

    public ZallaTroModalConfig(List<FieldGroup> fieldGroups) {
        this.fieldGroups = fieldGroups;
    }

    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }
}
