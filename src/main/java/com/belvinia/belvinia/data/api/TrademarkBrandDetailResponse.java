/*
 * Describes one brand group: an id, a display_name, a total_count and a list of TrademarkImage
 * entries. The Java names displayName and totalCount map to snake_case keys.
 * TrademarkBrandResponse holds a list of these.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrademarkBrandDetailResponse {

    public List<TrademarkImage> images;

    /**
     * Boxed, so it is null when the key is absent; nothing here ties it to the size of images.
     */
    @SerializedName("total_count")
    public Integer totalCount;

    public String id;

    @SerializedName("display_name")
    public String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public List<TrademarkImage> getImages() {
        return images;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<TrademarkImage> images) {
        this.images = images;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
