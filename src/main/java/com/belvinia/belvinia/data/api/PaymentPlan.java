/*
 * Holds one payment plan: id, name, description, a PlanPricing, a list of PlanFeature entries and
 * a list of issue strings, each with a getter and setter.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class PaymentPlan {

    public String id;
    public String name;
    public String description;
    public PlanPricing pricing;
    /**
     * Explicitly null, which is also the default, so a plan with no features set reports null
     * rather than an empty list.
     */
    public List<PlanFeature> features = null;
    public List<String> issues = null;

    @Override
    public String toString() {
        // Strings go in quotes, while pricing, features and issues are printed with their own
        // toString, and any null member prints as null. A plan with only id "p1" set gives
        // PaymentPlan{id='p1', name='null', description='null', pricing=null, features=null,
        // issues=null}.
        StringBuilder strb = new StringBuilder("PaymentPlan{id='");
        strb.append(id).append('\'').append(", name='");
        strb.append(name).append('\'').append(", description='");
        strb.append(description).append('\'').append(", pricing=");
        strb.append(pricing);
        strb.append(", features=");
        strb.append(features);
        strb.append(", issues=");
        strb.append(issues);
        strb.append('}');
        return strb.toString();
    }

    public String getDescription() {
        return description;
    }

    public List<PlanFeature> getFeatures() {
        return features;
    }

    public String getId() {
        return id;
    }

    public List<String> getIssues() {
        return issues;
    }

    public String getName() {
        return name;
    }

    public PlanPricing getPricing() {
        return pricing;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatures(List<PlanFeature> features) {
        this.features = features;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssues(List<String> issues) {
        this.issues = issues;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPricing(PlanPricing pricing) {
        this.pricing = pricing;
    }

}
