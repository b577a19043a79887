/*
 * Combines a week frame with per-user stats; the start and end getters read through weekFrame
 * instead of from fields of their own.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class TimeLogStatsResponse {

    public TimeLogWeekFrame weekFrame;

    public List<TimeLogStat> stats;

    /**
     * Throws NullPointerException when weekFrame is null, for example when the key was missing.
     */
    public String getLogEnd() {
        return weekFrame.getLogEnd();
    }

    public String getLogStart() {
        return weekFrame.getLogStart();
    }

    public List<TimeLogStat> getStats() {
        return stats;
    }
}
