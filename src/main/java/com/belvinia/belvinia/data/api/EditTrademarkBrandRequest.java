/*
 * Gson request body pairing a brand id and current brand with usertm; the annotations write the
 * camelCase fields under the keys brand_id and current_brand.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class EditTrademarkBrandRequest {
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("current_brand")
    public String currentBrand;
    /**
     * No annotation, so Gson uses the field name usertm as its key.
     */
    public String usertm;

    public EditTrademarkBrandRequest(String brandId, String currentBrand, String usertm) {
        this.brandId = brandId;
        this.currentBrand = currentBrand;
        this.usertm = usertm;
    }
}
