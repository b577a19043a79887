/*
 * Gson-mapped error report that is built with the no-argument constructor and then filled through
 * setters. Every field carries a @SerializedName, so its JSON key differs from its Java name, and
 * any field left unset stays null.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class ErrorReport {
    @SerializedName("error_category")
    public String errorCategory;
    @SerializedName("error_sub_category")
    public String errorSubCategory;
    /**
     * Stored as description in Java but written under the key extra_details.
     */
    @SerializedName("extra_details")
    public String description;
    /**
     * The setter is setResource, while the JSON key is resource_type.
     */
    @SerializedName("resource_type")
    public String resource;
    @SerializedName("resource_id")
    public String resourceId;

    public ErrorReport() {

    }
    public void setErrorCategory(String errorCategory) {
        this.errorCategory = errorCategory;
    }

    public void setErrorSubCategory(String errorSubCategory) {
        this.errorSubCategory = errorSubCategory;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
