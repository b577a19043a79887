/*
 * Realm and Gson model holding timesheet rules: log duration, week bounds, an add-on-or-before
 * time frame, description templates, several permission flags, the allowed work types, and minimum
 * and maximum log times. Every public getter and setter goes through the matching realmGet$ or
 * realmSet$ accessor, so on a Realm proxy reads and writes reach the database instead of the plain
 * fields. Only the duration, the week bounds and the min and max log times have public setters;
 * the other values have public getters only.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TimeSheetSettingsRealmProxyInterface;

public class TimeSheetSettings extends RealmObject implements TimeSheetSettingsRealmProxyInterface {
    /**
     * These Integer fields, like minLogTime and maxLogTime, stay null when absent, and unboxing a
     * null from their getters to int throws NullPointerException.
     */
    public Integer time_log_duration;
    public Integer start_of_week;
    public Integer end_of_week;
    public TimeFrame add_on_or_before;
    public RealmList<NameIdModel> description_templates;
    public boolean future_log;
    public boolean no_approval;
    public boolean optionalDescription;
    @SerializedName("work_types")
    public RealmList<TimeLogWorkType> workTypes;
    public Integer minLogTime;
    public Integer maxLogTime;
    /**
     * Unlike the other three flags, this one is not set in the constructor, so a new unmanaged
     * object relies on Java's default of false.
     */
    public boolean canViewUnsubmittedLogs;

    public TimeSheetSettings() {
        // The context must be injected before the realmSet$ calls below, so a proxy already has
        // its context when they run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These flags are written through realmSet$ rather than by field assignment, so a proxy
        // subclass receives the writes. On a plain object they only restate Java's default of
        // false.
        realmSet$future_log(false);
        realmSet$no_approval(false);
        realmSet$optionalDescription(false);
    }

    public Integer getTime_log_duration() {
        return realmGet$time_log_duration();
    }

    /**
     * On a managed object this write goes through the proxy, and by Realm's rules it must happen
     * inside a write transaction.
     */
    public void setTime_log_duration(Integer time_log_duration) {
        this.realmSet$time_log_duration(time_log_duration);
    }

    public Integer getStart_of_week() {
        return realmGet$start_of_week();
    }

    public void setStart_of_week(Integer start_of_week) {
        this.realmSet$start_of_week(start_of_week);
    }

    public Integer getEnd_of_week() {
        return realmGet$end_of_week();
    }

    public void setEnd_of_week(Integer end_of_week) {
        this.realmSet$end_of_week(end_of_week);
    }

    public TimeFrame getAdd_on_or_before() {
        return realmGet$add_on_or_before();
    }

    public RealmList<NameIdModel> getDescription_templates() {
        return realmGet$description_templates();
    }

    public boolean isNo_approval() {
        return realmGet$no_approval();
    }

    public boolean isFuture_log() {
        return realmGet$future_log();
    }

    public boolean isOptionalDescription() {
        return realmGet$optionalDescription();
    }

    public RealmList<TimeLogWorkType> getWorkTypes() {
        return realmGet$workTypes();
    }

    public Integer getMinLogTime() {
        return realmGet$minLogTime();
    }

    public void setMinLogTime(Integer minLogTime) {
        this.realmSet$minLogTime(minLogTime);
    }

    public Integer getMaxLogTime() {
        return realmGet$maxLogTime();
    }

    public void setMaxLogTime(Integer maxLogTime) {
        this.realmSet$maxLogTime(maxLogTime);
    }

    public boolean isCanViewUnsubmittedLogs() {
        return realmGet$canViewUnsubmittedLogs();
    }

    @Override
    public Integer realmGet$time_log_duration() {
        return time_log_duration;
    }

    @Override
    public Integer realmGet$start_of_week() {
        return start_of_week;
    }

    @Override
    public Integer realmGet$end_of_week() {
        return end_of_week;
    }

    @Override
    public TimeFrame realmGet$add_on_or_before() {
        return add_on_or_before;
    }

    @Override
    public boolean realmGet$future_log() {
        return future_log;
    }

    @Override
    public boolean realmGet$no_approval() {
        return no_approval;
    }

    @Override
    public boolean realmGet$optionalDescription() {
        return optionalDescription;
    }

    /**
     * Returns the raw RealmList type, and getWorkTypes narrows it to RealmList<TimeLogWorkType>.
     */
    @Override
    public RealmList realmGet$workTypes() {
        return workTypes;
    }

    @Override
    public RealmList realmGet$description_templates() {
        // Also returns the raw type, which getDescription_templates narrows to
        // RealmList<NameIdModel>.
        return description_templates;
    }

    @Override
    public Integer realmGet$minLogTime() {
        return minLogTime;
    }

    @Override
    public Integer realmGet$maxLogTime() {
        return maxLogTime;
    }

    @Override
    public boolean realmGet$canViewUnsubmittedLogs() {
        return canViewUnsubmittedLogs;
    }

    @Override
    public void realmSet$time_log_duration(Integer time_log_duration) {
        this.time_log_duration = time_log_duration;
    }

    @Override
    public void realmSet$start_of_week(Integer start_of_week) {
        this.start_of_week = start_of_week;
    }

    @Override
    public void realmSet$end_of_week(Integer end_of_week) {
        this.end_of_week = end_of_week;
    }

    @Override
    public void realmSet$add_on_or_before(TimeFrame add_on_or_before) {
        this.add_on_or_before = add_on_or_before;
    }

    @Override
    public void realmSet$description_templates(RealmList<NameIdModel> description_templates) {
        this.description_templates = description_templates;
    }

    @Override
    public void realmSet$future_log(boolean future_log) {
        this.future_log = future_log;
    }

    @Override
    public void realmSet$no_approval(boolean no_approval) {
        this.no_approval = no_approval;
    }

    @Override
    public void realmSet$optionalDescription(boolean optionalDescription) {
        this.optionalDescription = optionalDescription;
    }

    @Override
    public void realmSet$workTypes(RealmList<TimeLogWorkType> workTypes) {
        this.workTypes = workTypes;
    }

    @Override
    public void realmSet$minLogTime(Integer minLogTime) {
        this.minLogTime = minLogTime;
    }

    @Override
    public void realmSet$maxLogTime(Integer maxLogTime) {
        this.maxLogTime = maxLogTime;
    }

    @Override
    public void realmSet$canViewUnsubmittedLogs(boolean canViewUnsubmittedLogs) {
        this.canViewUnsubmittedLogs = canViewUnsubmittedLogs;
    }
}
