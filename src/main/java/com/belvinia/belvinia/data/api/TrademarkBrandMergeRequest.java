/*
 * Builds the request body for merging several brands under a new name. The constructor takes the
 * brand list and the new name. Gson writes newBrandName under the key new_brand_name and brands
 * under its own field name.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrademarkBrandMergeRequest {

    public List<String> brands;

    @SerializedName("new_brand_name")
    public String newBrandName;

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public TrademarkBrandMergeRequest(List<String> brands, String newBrandName) {
        this.brands = brands;
        this.newBrandName = newBrandName;
    }


    public List<String> getBrands() {
        return brands;
    }

    public String getNewBrandName() {
        return newBrandName;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public void setNewBrandName(String newBrandName) {
        this.newBrandName = newBrandName;
    }
}
