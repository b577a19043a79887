/*
 * A plain holder for one metric card: a key, a display name, a count, a filter object and an
 * optional list of nested sub-cards with their own heading name, each read through a getter.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.google.gson.JsonObject;

import java.util.List;

public class MetricCard {
    public String key;
    public String displayName;
    public int count;
    public JsonObject appFilter;
    /**
     * Each sub-card is itself a MetricCard, so cards can nest to any depth.
     */
    public List<MetricCard> subCards;
    public String subCardName;

    public int getCount() {
        return count;
    }

    public String getDisplayName() {
        return displayName;
    }

    public JsonObject getFilter() {
        return appFilter;
    }

    public String getKey() {
        return key;
    }

    public List<MetricCard> getSubCards() {
        return subCards;
    }

    public String getSubCardName() {
        return subCardName;
    }
}
