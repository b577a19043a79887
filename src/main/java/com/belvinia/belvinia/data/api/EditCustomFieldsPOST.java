/*
 * Wraps one Gson JsonObject of custom fields, stored exactly as passed.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonObject;

public class EditCustomFieldsPOST {

    public JsonObject customFields;

    public EditCustomFieldsPOST(JsonObject customFields) {
        this.customFields = customFields;
    }
}
