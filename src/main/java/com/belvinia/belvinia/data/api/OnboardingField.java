/*
 * Describes one onboarding field: display and field names, type, prefill code and an integer key.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class OnboardingField {

    public String displayName, fieldName, fieldType, prefillCode;
    public int key;
    /**
     * Gson fills stateSelect from the JSON key allowed_in_multiple, so the Java name and the wire
     * name differ.
     */
    @SerializedName("allowed_in_multiple")
    public boolean stateSelect;

    public String getDisplayName() {
        return displayName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public int getKey() {
        return key;
    }

    public String getPrefillCode() {
        return prefillCode;
    }

    public boolean isStateSelect() {
        return stateSelect;
    }
}
