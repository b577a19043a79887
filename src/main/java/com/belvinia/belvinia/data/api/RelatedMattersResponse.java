package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.ConnectedCase;

import java.util.List;

/**
 * @purpose A POJO Class to define access for get related matters
 */
public class RelatedMattersResponse {
    @SerializedName("relatedMattersWithUcase")
    public  RelatedMattersResponseObject relatedMatters;

    /**
     * Precondition: relatedMattersWithUcase must be present, since a null relatedMatters throws
     * NullPointerException here.
     */
    public List<ConnectedCase> getApplications() {
        return relatedMatters.getApplications();
    }
}
