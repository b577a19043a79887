package com.belvinia.belvinia.data.api;

import g.k.d.m_2;

/**
 * Holds an id and a data value. Both can be set by Gson or through the setters.
 */
public class CaseSummarySingleDay {
    public m_2 data;
    public String id;

    public m_2 getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setData(m_2 data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }
}
