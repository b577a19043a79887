/*
 * Holds a team member's profile location and reporting_to value; TeamUser.profile points to it.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class TeamUserProfile {

    public String location;

    @SerializedName("reporting_to")
    public String reportingTo;

    public String getLocation() {
        return location;
    }

    public String getReportingTo() {
        return reportingTo;
    }
}
