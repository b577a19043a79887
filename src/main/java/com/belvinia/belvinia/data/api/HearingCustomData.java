/*
 * Holds two raw Gson JsonObject trees for listing and paper custom fields, so callers read their
 * keys dynamically instead of through typed fields.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonObject;

public class HearingCustomData {
    public JsonObject customFields_listings, customFields_papers;

    public JsonObject getCustomFields_listings() {
        return customFields_listings;
    }

    public JsonObject getCustomFields_papers() {
        return customFields_papers;
    }
}
