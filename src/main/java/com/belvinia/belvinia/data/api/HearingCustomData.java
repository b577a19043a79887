package com.belvinia.belvinia.data.api;

import g.k.d.m_2;

/**
 * No setters. Both public fields are null until assigned.
 */
public class HearingCustomData {
    public m_2 customFields_listings, customFields_papers;

    public m_2 getCustomFields_listings() {
        return customFields_listings;
    }

    public m_2 getCustomFields_papers() {
        return customFields_papers;
    }
}
