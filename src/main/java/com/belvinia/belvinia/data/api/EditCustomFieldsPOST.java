package com.belvinia.belvinia.data.api;

import g.k.d.m_2;

/**
 * Single-field body; customFields is stored as passed.
 */
public class EditCustomFieldsPOST {

    public m_2 customFields;

    public EditCustomFieldsPOST(m_2 customFields) {
        this.customFields = customFields;
    }
}
