/*
 * Holds the start and end of a logging window as strings read from the keys log_start and log_end;
 * they are never parsed here.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class TimeLogWeekFrame {

    @SerializedName("log_end")
    public String logEnd;

    @SerializedName("log_start")
    public String logStart;

    public String getLogEnd() {
        return logEnd;
    }

    public String getLogStart() {
        return logStart;
    }
}
