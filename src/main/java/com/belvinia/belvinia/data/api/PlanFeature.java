/*
 * Describes one plan feature as a name and value pair with a highlight flag, reached through plain
 * getters and setters and printed by toString.
 */
package com.belvinia.belvinia.data.api;

/**
 * @purpose A POJO Class to define access for get plan features
 */
public class PlanFeature {

    public String name;
    public String value;
    /**
     * Boxed Boolean, so it is null when missing. Writing if (getHighlight()) on a missing value
     * throws NullPointerException.
     */
    public Boolean highlight;

    public Boolean getHighlight() {
        return highlight;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PlanFeature{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", highlight=" + highlight +
                '}';
    }
}
