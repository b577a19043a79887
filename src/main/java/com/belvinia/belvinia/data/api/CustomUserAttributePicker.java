/*
 * Pairs a name and a key with a Gson JsonObject of relations. All three are set once in the
 * constructor and read through getters, and there are no setters even though the fields are
 * public.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonObject;

public class CustomUserAttributePicker {

    public String name;
    public String key;
    public JsonObject  relations;

    public CustomUserAttributePicker(String name, String key, JsonObject relations)
    {
        this.name = name;
        this.key = key;
        this.relations = relations;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public JsonObject getRelations() {
        return relations;
    }
}
