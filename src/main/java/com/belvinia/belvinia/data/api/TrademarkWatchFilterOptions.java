/*
 * Filter options for a trademark watch list, read from the JSON key tm_classes as a list of
 * integers; the list is null when the key is absent.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrademarkWatchFilterOptions {

    @SerializedName("tm_classes")
    public List<Integer> tmClasses;

    public List<Integer> getTmClasses() {
        return tmClasses;
    }
}
