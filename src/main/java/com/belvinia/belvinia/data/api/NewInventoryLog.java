/*
 * Holds a log id, a user name and a float total duration; getTotalDuration returns
 * totalDurationInHr, and there are no setters.
 */
package com.belvinia.belvinia.data.api;

public class NewInventoryLog {

    public String id, userName;
    public float totalDurationInHr;

    public NewInventoryLog() {
    }

    public String getId() {
        return id;
    }

    public float getTotalDuration() {
        return totalDurationInHr;
    }

    public String getUserName() {
        return userName;
    }
}
