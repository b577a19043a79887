package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One error-report category as GET reportError/categories returns it; a top-level category holds
 * its subcategories, and each subcategory names its parent.
 */
public class ErrorCategory {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("parent")
    public String parentId;
    @SerializedName("subCategories")
    public List<ErrorCategory> subCategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public List<ErrorCategory> getSubCategories() {
        return subCategories;
    }
}
