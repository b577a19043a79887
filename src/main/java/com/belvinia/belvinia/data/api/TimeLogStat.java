/*
 * Pairs a user string with a long timeLogged total; TimeLogStatsResponse holds a list of these for
 * one week frame.
 */
package com.belvinia.belvinia.data.api;

public class TimeLogStat {

    public long timeLogged;

    public String user;

    public long getTimeLogged() {
        return timeLogged;
    }

    public String getUser() {
        return user;
    }

    public void setTimeLogged(long timeLogged) {
        this.timeLogged = timeLogged;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
