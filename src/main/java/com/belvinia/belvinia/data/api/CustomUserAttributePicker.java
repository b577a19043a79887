package com.belvinia.belvinia.data.api;

import g.k.d.m_2;

/**
 * Holds name, key and relations exactly as passed. The fields are public, so they can still change
 * after construction.
 */
public class CustomUserAttributePicker {

    public String name;
    public String key;
    public m_2  relations;

    public CustomUserAttributePicker(String name, String key, m_2 relations)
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

    public m_2 getRelations() {
        return relations;
    }
}
