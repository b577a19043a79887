/*
 * Holds one day's summary as an id plus a raw JSON object, which is left untyped for the caller to
 * parse.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonObject;

public class CaseSummarySingleDay {
    public JsonObject data;
    public String id;

    public JsonObject getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }
}
