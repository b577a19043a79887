/*
 * Describes one holiday entry: a string id, an integer forum, a name, a date and a creation time,
 * each with a getter and setter. Dates stay as unparsed strings, so any date handling falls to the
 * caller.
 */
package com.belvinia.belvinia.data.api;

public class HolidayResponse {
    public String id;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    public int forum;
    public String holiday_name;
    public String date;
    public String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public int getForum() {
        return forum;
    }

    public String getHoliday_name() {
        return holiday_name;
    }

    public String getId() {
        return id;
    }

    public HolidayResponse() {
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setForum(int forum) {
        this.forum = forum;
    }

    public void setHoliday_name(String holiday_name) {
        this.holiday_name = holiday_name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
