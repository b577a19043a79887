/*
 * Configuration read from the JSON key hide_in_resource, exposed as a list of strings named
 * blacklist.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAttributeHierarchyConfig {

    @SerializedName("hide_in_resource")
    public List<String> blacklist;

    public List<String> getBlacklist() {
        return blacklist;
    }
}
