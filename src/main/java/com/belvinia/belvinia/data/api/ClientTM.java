/*
 * Links an id to a TrademarkLight and carries the field groups and custom fields attached to it.
 * Each getter hands back its field as stored, so the lists may be null.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

public class ClientTM {

    public String id;
    public TrademarkLight trademark;
    public List<FieldGroup> fieldGroups;
    public List<NewCustomField> fields;

    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }

    public List<NewCustomField> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public TrademarkLight getTrademark() {
        return trademark;
    }
}
