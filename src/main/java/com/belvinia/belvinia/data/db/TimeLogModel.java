/*
 * Represents one timesheet log entry: start and end instants, the linked case, task and project, a
 * work amount, approval flags, and local flags such as checked, offline, ongoing and saved. Public
 * getters and setters forward to realmGet$ and realmSet$, which here read or assign the plain
 * fields. compareTo orders entries by log_start, using one shared current time for a null start.
 * isDurationMode reports whether start and end are the same instant. Both constructors set checked
 * to false through its accessor, and the two-argument one also seeds log_start and notAvailable.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import io.realm.RealmList;
import app.db.proxy.TimeLogModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.joda.time.DateTime;

/**
 * A single timesheet time-log entry, stored in the local database.
 */
public class TimeLogModel extends RealmObject implements Comparable<TimeLogModel>, TimeLogModelRealmProxyInterface {
    public String id;
    /**
     * createdAt and updatedAt are Strings, not Dates, so nothing here parses or compares them.
     * Only log_start takes part in ordering.
     */
    public String description, createdAt, updatedAt;
    /**
     * Both may be null. isDurationMode passes them straight to new DateTime, which Joda reads as
     * the current time when given null.
     */
    public Date log_start, log_end;

    /**
     * case is a Java keyword and cannot be a field name, so the JSON key case is mapped onto
     * oneCase.
     */
    @SerializedName("case")
    public CaseLight oneCase;

    public LogTask task;
    /**
     * usertm has a getter but no public setter, so it changes only through realmSet$usertm or a
     * direct field write.
     */
    public TimeLogTM usertm;

    public TimeLogProject project;
    /**
     * rejections and attendees may be null, and their getters return the stored RealmList itself, not a
     * copy.
     */
    public RealmList<TimeSheetNote> rejections;
    /**
     * work is a boxed Integer and may be null, so unboxing getWork() into an int throws
     * NullPointerException when it is unset.
     */
    public Integer work;
    public DurationDict duration_dict;
    public String work_name;
    /**
     * billable has a setter and approved only a getter. Both default to false.
     */
    public boolean billable, approved;
    public RealmList<String> attendees;
    public String errorMsg;
    /**
     * All of these default to false. notAvailable and rejected have getters but no public setters,
     * and the two-argument constructor is the only public way to set notAvailable.
     */
    public boolean checked, notAvailable, offline, ongoing, saved, rejected;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public boolean isBillable() {
        return realmGet$billable();
    }

    public void setBillable(boolean billable) {
        realmSet$billable(billable);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public Integer getWork() {
        return realmGet$work();
    }

    public void setWork(Integer work) {
        realmSet$work(work);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getWork_name() {
        return realmGet$work_name();
    }

    public void setWork_name(String work_name) {
        realmSet$work_name(work_name);
    }

    public DurationDict getDuration_dict() {
        return realmGet$duration_dict();
    }

    public void setDuration_dict(DurationDict duration_dict) {
        realmSet$duration_dict(duration_dict);
    }

    public TimeLogTM getUsertm() {
        return realmGet$usertm();
    }

    public TimeLogProject getProject() {
        return realmGet$project();
    }

    public void setProject(TimeLogProject project) {
        realmSet$project(project);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public RealmList<String> getAttendees() {
        return realmGet$attendees();
    }

    public void setAttendees(RealmList<String> attendees) {
        realmSet$attendees(attendees);
    }

    public LogTask getTask() {
        return realmGet$task();
    }

    public void setTask(LogTask task) {
        realmSet$task(task);
    }

    public Date getLog_start() {
        return realmGet$log_start();
    }

    public void setLog_start(Date log_start) {
        realmSet$log_start(log_start);
    }

    public Date getLog_end() {
        return realmGet$log_end();
    }

    public void setLog_end(Date log_end) {
        realmSet$log_end(log_end);
    }

    public CaseLight getOneCase() {
        return realmGet$oneCase();
    }


    public void setOneCase(CaseLight oneCase) {
        realmSet$oneCase(oneCase);
    }

    public boolean isNotAvailable() {
        return realmGet$notAvailable();
    }

    public boolean isChecked() {
        return realmGet$checked();
    }

    public void setChecked(boolean checked) {
        realmSet$checked(checked);
    }

    /**
     * True only when both times are the same instant to the millisecond. For example, start
     * 09:00:00.000 with end 09:00:00.000 gives true, while end 09:00:00.001 gives false. isEqual
     * compares instants, so time zones play no part. A null time becomes the current time, so a
     * null end with a start in the past gives false.
     */
    public boolean isDurationMode() {
        return new DateTime(getLog_start()).isEqual(new DateTime(getLog_end()));
    }

    public void setOffline(boolean offline) {
        realmSet$offline(offline);
    }

    public boolean isOffline() {
        return realmGet$offline();
    }

    public boolean isOngoing() {
        return realmGet$ongoing();
    }

    public void setOngoing(boolean ongoing) {
        realmSet$ongoing(ongoing);
    }

    public boolean isSaved() {
        return realmGet$saved();
    }

    public void setSaved(boolean saved) {
        realmSet$saved(saved);
    }

    public boolean isApproved() {
        return realmGet$approved();
    }

    public void setErrorMsg(String errorMsg) {
        realmSet$errorMsg(errorMsg);
    }

    public String getErrorMsg() {
        return realmGet$errorMsg();
    }

    public boolean isRejected() {
        return realmGet$rejected();
    }

    public RealmList<TimeSheetNote> getRejections() {
        return realmGet$rejections();
    }

    public void setRejections(RealmList<TimeSheetNote> rejections) {
        realmSet$rejections(rejections);
    }

    /**
     * Returns -1 when this entry starts strictly earlier, 1 when it starts later, and 0 for equal
     * starts. For example, 09:00 against 10:00 gives -1, and 10:00 against 10:00 gives 0 in both
     * directions. A null start counts as now, and a null argument throws
     * NullPointerException.
     */
    @Override
    public int compareTo(TimeLogModel timeLogModel) {
        // One now is built and reused for both sides, so two entries with null starts compare as 0
        // instead of depending on two separate clock reads.
        DateTime now = new DateTime();
        Date start = getLog_start(), otherStart = timeLogModel.getLog_start();
        // For example, an entry with a null start sorts after one that started an hour ago and
        // before one starting tomorrow, because its start is taken as now.
        return (start == null ? now : new DateTime(start)).compareTo(otherStart == null ? now : new DateTime(otherStart));
    }

    /**
     * The RealmObjectProxy step runs first, and only when the runtime class is an RealmObjectProxy. checked is then set
     * through its accessor, so an override of realmSet$checked receives the value.
     */
    public TimeLogModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$checked(false);
    }

    /**
     * Builds an entry from just a start time and the notAvailable flag, with every other field at
     * its default. So new TimeLogModel(d, true) gives isNotAvailable() true, getLog_end() null and
     * getId() null.
     */
    public TimeLogModel(Date log_start, boolean notAvailable) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$checked(false); // initialize
        // realmSet$log_start here assigns the reference, so later changes to the caller's Date
        // object show in this entry.
        realmSet$log_start(log_start);
        realmSet$notAvailable(notAvailable);
    }

    @Override
    public boolean realmGet$approved() {
        return this.approved;
    }

    @Override
    public RealmList realmGet$attendees() {
        // The raw RealmList return is converted unchecked to RealmList<String> by getAttendees.
        return this.attendees;
    }

    @Override
    public boolean realmGet$billable() {
        return this.billable;
    }

    @Override
    public boolean realmGet$checked() {
        return this.checked;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public DurationDict realmGet$duration_dict() {
        return this.duration_dict;
    }

    @Override
    public String realmGet$errorMsg() {
        return this.errorMsg;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Date realmGet$log_end() {
        return this.log_end;
    }

    @Override
    public Date realmGet$log_start() {
        // Returns null when never set, and compareTo substitutes the current time in that case.
        return this.log_start;
    }

    @Override
    public boolean realmGet$notAvailable() {
        return this.notAvailable;
    }

    @Override
    public boolean realmGet$offline() {
        return this.offline;
    }

    @Override
    public CaseLight realmGet$oneCase() {
        return this.oneCase;
    }

    @Override
    public boolean realmGet$ongoing() {
        return this.ongoing;
    }

    @Override
    public TimeLogProject realmGet$project() {
        return this.project;
    }

    @Override
    public boolean realmGet$rejected() {
        return this.rejected;
    }

    @Override
    public RealmList realmGet$rejections() {
        return this.rejections;
    }

    @Override
    public boolean realmGet$saved() {
        return this.saved;
    }

    @Override
    public LogTask realmGet$task() {
        return this.task;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public TimeLogTM realmGet$usertm() {
        return this.usertm;
    }

    @Override
    public Integer realmGet$work() {
        // Returns the boxed value, null included.
        return this.work;
    }

    @Override
    public String realmGet$work_name() {
        return this.work_name;
    }

    @Override
    public void realmSet$approved(boolean approved) {
        this.approved = approved;
    }

    @Override
    public void realmSet$attendees(RealmList<String> attendees) {
        this.attendees = attendees;
    }

    @Override
    public void realmSet$billable(boolean billable) {
        this.billable = billable;
    }

    @Override
    public void realmSet$checked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$duration_dict(DurationDict duration_dict) {
        this.duration_dict = duration_dict;
    }

    @Override
    public void realmSet$errorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$log_end(Date log_end) {
        this.log_end = log_end;
    }

    @Override
    public void realmSet$log_start(Date log_start) {
        // Stores the Date reference as given, so later mutation of that Date object changes this
        // entry's start and its sort position.
        this.log_start = log_start;
    }

    @Override
    public void realmSet$notAvailable(boolean notAvailable) {
        this.notAvailable = notAvailable;
    }

    @Override
    public void realmSet$offline(boolean offline) {
        this.offline = offline;
    }

    @Override
    public void realmSet$oneCase(CaseLight oneCase) {
        this.oneCase = oneCase;
    }

    @Override
    public void realmSet$ongoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    @Override
    public void realmSet$project(TimeLogProject project) {
        this.project = project;
    }

    @Override
    public void realmSet$rejected(boolean rejected) {
        this.rejected = rejected;
    }

    @Override
    public void realmSet$rejections(RealmList<TimeSheetNote> rejections) {
        // Replaces the whole rejections list. The separate rejected flag is not updated here.
        this.rejections = rejections;
    }

    @Override
    public void realmSet$saved(boolean saved) {
        this.saved = saved;
    }

    @Override
    public void realmSet$task(LogTask task) {
        this.task = task;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$usertm(TimeLogTM usertm) {
        this.usertm = usertm;
    }

    @Override
    public void realmSet$work(Integer work) {
        this.work = work;
    }

    @Override
    public void realmSet$work_name(String work_name) {
        this.work_name = work_name;
    }
}
