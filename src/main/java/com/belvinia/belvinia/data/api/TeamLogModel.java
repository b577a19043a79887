/*
 * Carries one row of team time logging: duration, member name, time logged, user id, and the log
 * start and end, all held as strings. The only constructor takes all six values. Its parameter
 * order (duration, memberName, timeLogged, userId, logStart, logEnd) differs from the field
 * declaration order, so positional calls must follow the signature.
 */
package com.belvinia.belvinia.data.api;

public class TeamLogModel {

    /**
     * Every value stays text; nothing here parses or checks durations or times.
     */
    public String duration;
    public String memberName;
    public String timeLogged;
    public String logStart;
    public String logEnd;
    public String userId;

    /**
     * userId comes fourth, ahead of logStart and logEnd; all six parameters are Strings, so
     * swapped arguments still compile and are stored in the wrong fields.
     */
    public TeamLogModel(String duration, String memberName, String timeLogged, String userId, String logStart, String logEnd) {
        this.duration = duration;
        this.memberName = memberName;
        this.timeLogged = timeLogged;
        this.userId = userId;
        this.logStart = logStart;
        this.logEnd = logEnd;
    }

    public String getDuration() {
        return duration;
    }

    public String getLogEnd() {
        return logEnd;
    }

    public String getLogStart() {
        return logStart;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getTimeLogged() {
        return timeLogged;
    }

    public String getUserId() {
        return userId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLogEnd(String logEnd) {
        this.logEnd = logEnd;
    }

    public void setLogStart(String logStart) {
        this.logStart = logStart;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setTimeLogged(String timeLogged) {
        this.timeLogged = timeLogged;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
