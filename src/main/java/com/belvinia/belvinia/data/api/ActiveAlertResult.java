/*
 * Holds one formatted active-alert result: the listing or case it hit, the text around the match,
 * when it was created, and whether it is already in the workspace.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Listing;

import java.util.Date;

/* formatted activeAlerts API result */
public class ActiveAlertResult {
    public boolean addedToWorkspace;
    public Listing listing;
    /**
     * Named oneCase because case is a Java keyword, while the JSON key stays case.
     */
    @SerializedName("case") public Case oneCase;
    @SerializedName("context") public String contextString;
    public Date createdAt;

    public boolean isAddedToWorkspace() {return addedToWorkspace;}
    public Listing getListing() {return listing;}
    public Case getOneCase() {return oneCase;}
    public String getContextString() {return contextString;}
    public Date getCreatedAt() {return createdAt;}
}
