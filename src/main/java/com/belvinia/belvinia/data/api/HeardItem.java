/*
 * Holds one id that Gson reads from the JSON key listing rather than id.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class HeardItem {
    @SerializedName("listing")
    public String id;

    public HeardItem() {
    }

    public String getId() {
        return id;
    }
}
