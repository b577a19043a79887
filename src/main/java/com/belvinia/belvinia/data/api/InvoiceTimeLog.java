/*
 * Describes a logged time span for invoicing: start and end as strings, a duration held both as a
 * long and as a DurationDict, the user, project and work, and the flags attached, saved and
 * notAvailable. attached_log lets one log point at another InvoiceTimeLog, forming a chain.
 * Getters and setters pass values straight through, and nothing keeps duration, duration_dict and
 * the start and end times consistent with one another.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.DurationDict;

public class InvoiceTimeLog {
    public String id;
    public String createdAt;
    public String updatedAt;
    public String team;
    public String log_start;
    public String log_end;
    public DurationDict duration_dict;
    /**
     * Primitive long, 0 until set, and stored independently of log_start and log_end rather than
     * computed from them.
     */
    public long duration;
    public String description;
    public String user;
    public String project;

    /**
     * Integer rather than int, so work can be null; work_name is a separate string that nothing
     * here keeps in step with it.
     */
    public Integer work;
    public String work_name;

    /**
     * Primitive booleans that default to false; no method here sets them from other fields, so
     * callers decide when to flip each one.
     */
    public boolean attached, saved;
    /**
     * Self-referencing field; code that follows attached_log repeatedly must stop at null, and a
     * cycle of logs would never reach null.
     */
    public InvoiceTimeLog attached_log;

    /**
     * Defaults to false and changes only through setNotAvailable or direct field access.
     */
    public boolean notAvailable;

    public InvoiceTimeLog getAttached_log() {
        return attached_log;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public DurationDict getDuration_dict() {
        return duration_dict;
    }

    public String getId() {
        return id;
    }

    public String getLog_end() {
        return log_end;
    }

    public String getLog_start() {
        return log_start;
    }

    public String getProject() {
        return project;
    }

    public String getTeam() {
        return team;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUser() {
        return user;
    }

    public Integer getWork() {
        return work;
    }

    public String getWork_name() {
        return work_name;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isNotAvailable() {
        return notAvailable;
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * Leaves every reference null and every number at zero; the fields are filled through setters
     * afterwards.
     */
    public InvoiceTimeLog() {
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public void setAttached_log(InvoiceTimeLog attached_log) {
        this.attached_log = attached_log;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDuration_dict(DurationDict duration_dict) {
        this.duration_dict = duration_dict;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLog_end(String log_end) {
        this.log_end = log_end;
    }

    public void setLog_start(String log_start) {
        this.log_start = log_start;
    }

    public void setNotAvailable(boolean notAvailable) {
        this.notAvailable = notAvailable;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWork(Integer work) {
        this.work = work;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }
}
