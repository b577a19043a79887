/*
 * Holds one sync payload as pairs of string lists, one pair per kind of record: caveats, labels,
 * projects, usercases, timelogs, tasks and expenses, each with a matching deleted_ list. Gson
 * fills each list from the JSON key equal to its field name, except projects. The getters and
 * setters only read and write the public fields, so a list is null when the payload omitted its
 * key and no setter was called. Callers handling a sync therefore need a null check per list
 * before iterating.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncApiResponse {


    public List<String> caveats;

    public List<String> labels;

    public List<String> deleted_caveats;

    public List<String> deleted_labels;



    /**
     * The JSON key is singular "project" while the field and its accessors are plural; changing
     * this annotation changes which key is read.
     */
    @SerializedName("project")
    public List<String> projects;

    public List<String> deleted_projects;

    public List<String> usercases;

    public List<String> deleted_usercases;

    public List<String> timelogs;

    public List<String> deleted_timelogs;

    public List<String> tasks;

    public List<String> deleted_tasks;

    public List<String> expenses;

    public List<String> deleted_expenses;

    /**
     * Each getter returns the stored list itself, so a caller that modifies the result modifies
     * this response.
     */
    public List<String> getCaveats() {
        return caveats;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getDeletedCaveats() {
        return deleted_caveats;
    }

    public List<String> getDeletedLabels() {
        return deleted_labels;
    }

    public List<String> getProjects() {
        return projects;
    }

    public List<String> getDeletedProjects() {
        return deleted_projects;
    }

    public List<String> getUsercases() {
        return usercases;
    }

    public List<String> getDeletedUsercases() {
        return deleted_usercases;
    }

    public List<String> getTimelogs() {
        return timelogs;
    }

    public List<String> getDeletedTimelogs() {
        return deleted_timelogs;
    }

    public List<String> getTasks() {
        return tasks;
    }

    public List<String> getDeletedTasks() {
        return deleted_tasks;
    }

    public List<String> getExpenses() {
        return expenses;
    }

    public List<String> getDeletedExpenses() {
        return deleted_expenses;
    }

    public void setCaveats(List<String> caveats) {
        this.caveats = caveats;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setDeletedCaveats(List<String> deleted_caveats) {
        this.deleted_caveats = deleted_caveats;
    }

    public void setDeletedLabels(List<String> deleted_labels) {
        this.deleted_labels = deleted_labels;
    }

    public void setProjects(List<String> projects) {
        this.projects = projects;
    }

    public void setDeletedProjects(List<String> deleted_projects) {
        this.deleted_projects = deleted_projects;
    }

    public void setUsercases(List<String> usercases) {
        this.usercases = usercases;
    }

    public void setDeletedUsercases(List<String> deleted_usercases) {
        this.deleted_usercases = deleted_usercases;
    }

    public void setTimelogs(List<String> timelogs) {
        this.timelogs = timelogs;
    }

    public void setDeletedTimelogs(List<String> deleted_timelogs) {
        this.deleted_timelogs = deleted_timelogs;
    }

    public void setTasks(List<String> tasks) {
        this.tasks = tasks;
    }

    public void setDeletedTasks(List<String> deleted_tasks) {
        this.deleted_tasks = deleted_tasks;
    }

    public void setExpenses(List<String> expenses) {
        this.expenses = expenses;
    }

    public void setDeletedExpenses(List<String> deleted_expenses) {
        this.deleted_expenses = deleted_expenses;
    }
}
