/*
 * Request body for a time log entry. The constructor takes the description, task and billable
 * flag; setters add start and end times, attendees, durations and the linked case, project, user
 * and work. Fields marked with @SerializedName are sent under snake_case keys such as log_start
 * and duration_dict.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.DurationDict;

import java.util.List;

public class AddLogPOST {
    @SerializedName("log_start") public String logStart;
    @SerializedName("log_end") public String logEnd;
    public List<String> attendees;
    @SerializedName("duration_dict") public DurationDict durationDict;
    /**
     * Named oneCase because case is reserved in Java; it is sent under the key case.
     */
    @SerializedName("case") public String oneCase;
    public String project;
    public String task;
    public String usertm;
    public boolean billable;
    public String description;
    public String work;

    public AddLogPOST(String description, String task, boolean billable) {
        this.description = description;
        this.task = task;
        this.billable = billable;
    }

    /**
     * Any setter left uncalled keeps its field null, and Gson leaves null fields out of the JSON
     * by default.
     */
    public void setLogStart(String logStart) {
        this.logStart = logStart;
    }
    public void setLogEnd(String logEnd) {
        this.logEnd = logEnd;
    }
    public void setAttendees(List<String> attendees) {
        this.attendees = attendees;
    }
    public void setDurationDict(DurationDict durationDict) {
        this.durationDict = durationDict;
    }
    public void setOneCase(String oneCase) {
        this.oneCase = oneCase;
    }
    public void setProject(String project) {
        this.project = project;
    }
    public void setUsertm(String usertm) {
        this.usertm = usertm;
    }
    public void setWork(String work) {
        this.work = work;
    }
}
