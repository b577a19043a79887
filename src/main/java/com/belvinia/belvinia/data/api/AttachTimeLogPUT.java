/*
 * Builds a list of time log ids with their durations, each entry nested as timelog_id plus
 * timelog.duration.
 */
package com.belvinia.belvinia.data.api;

import java.util.ArrayList;
import java.util.List;

public class AttachTimeLogPUT {
    /**
     * Starts empty, so addTimeLog can append without a null check.
     */
    public List<IdDuration> attach_times = new ArrayList<>();

    /**
     * For example, addTimeLog("x", 90000) adds one entry with timelog_id x and timelog duration
     * 90000.
     */
    public void addTimeLog(String timelogId, long totalDurationInMillis) {
        attach_times.add(new IdDuration(timelogId, totalDurationInMillis));
    }
    public class IdDuration {
        public String timelog_id;
        public TimeLog timelog;
        public IdDuration(String id, long duration) {
            this.timelog_id = id;
            timelog = new TimeLog(duration);
        }
        public class TimeLog {
            public long duration;
            public TimeLog(long duration) {
                this.duration = duration;
            }
        }
    }
}
