package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.ConnectedCase;

import java.util.List;

/**
 * @purpose A POJO Class to define access for get related matter applications
 */
public class RelatedMattersResponseObject {
    /**
     * The JSON key is the singular "application" though it holds a list. The field is null when
     * the key is absent.
     */
    @SerializedName("application")
   public List<ConnectedCase> applications;

   public List<ConnectedCase> getApplications() {
      return applications;
   }
}
