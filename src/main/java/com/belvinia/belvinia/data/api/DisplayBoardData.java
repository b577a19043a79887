/*
 * Holds one court's entry on a display board. Gson maps the JSON key "key" to courtNum and
 * "item_no" to itemNum, next to the listings and the extra_details list. extraDetails is a map
 * that DisplayBoardResponse.convertExtraDetails fills afterwards from extra_details and the
 * response's headers.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DisplayBoardData {

    @SerializedName("key")
    public String courtNum;
    public List<ModelDailyCauselist> listings;
    @SerializedName("item_no")
    public String itemNum;
    public List<IdValueModel> extra_details;
    public Map<String,String> extraDetails;

    /**
     * Copies every field from src except listings, which takes the passed list. The extra_details
     * list and the extraDetails map are shared with src rather than copied.
     */
    public DisplayBoardData(DisplayBoardData src,List<ModelDailyCauselist> listings)
    {
        this.courtNum = src.getCourtNum();
        this.itemNum = src.getItemNum();
        this.listings = listings;
        this.extra_details = src.getExtra_details();
        this.extraDetails = src.getExtraDetails();
    }

    public String getCourtNum() {
        return courtNum;
    }

    public Map<String, String> getExtraDetails() {
        return extraDetails;
    }

    public List<IdValueModel> getExtra_details() {
        return extra_details;
    }

    public String getItemNum() {
        return itemNum;
    }

    public List<ModelDailyCauselist> getListings() {
        return listings;
    }

    public void setExtraDetails(Map<String, String> extraDetails) {
        this.extraDetails = extraDetails;
    }

}
