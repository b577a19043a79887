/*
 * Lists the trademark classes, as integers, and the status strings offered as filter choices, read
 * from the JSON keys tm_classes and tm_status.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TMFilterOptions {
    @SerializedName("tm_classes")
    public List<Integer> tmClasses;

    @SerializedName("tm_status")
    public List<String> tmStatus;

    public List<Integer> getTmClasses() {
        return tmClasses;
    }

    public List<String> getTmStatus() {
        return tmStatus;
    }
}
