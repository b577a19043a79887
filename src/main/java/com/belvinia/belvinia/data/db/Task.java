/*
 * Holds one task record that Realm stores and Gson fills from JSON, with a public field for each
 * value. Each public getter and setter goes through the matching realmGet$ or realmSet$ method,
 * which here just reads or writes the field. Keeping every access on that path lets a Realm proxy
 * subclass, which overrides those methods, serve stored values instead. The constructor first
 * gives such a proxy its Realm context, then sets isExpanded. daysRemaining and isExpanded have
 * only the realmGet$/realmSet$ pair, while query_date, the two stage names, zallatro and usertm
 * have a public getter but no public setter.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TaskRealmProxyInterface;

public class Task extends RealmObject implements TaskRealmProxyInterface {

    public String id;
    public String created_by;
    public String assigned_to;
    public String cases;
    /**
     * Gson reads the JSON key "case" into case_id; the annotation is needed because case is a Java
     * keyword and cannot be a field name.
     */
    @SerializedName("case")
    public String case_id;
    public String project;
    public String task;
    public String status;
    public String due;
    public String createdAt;

    public String query_date;
    /**
     * criticality and progress are boxed Integers, so they stay null when the JSON omits them, and
     * a caller that unboxes them must check for null first.
     */
    public Integer criticality;
    public Integer progress;
    /**
     * Primitive long, so it reads 0 rather than null when never set; it has no public getter, only
     * realmGet$daysRemaining.
     */
    public long daysRemaining;
    public RealmList<Document> documents;

    /**
     * Boxed, so it would start as null; the constructor sets it to false for every instance it
     * builds.
     */
    public Boolean isExpanded;
    public TaskZallaTro zallatro;
    public TimeLogTM usertm;

    public String criticality_stage_name;
    public String progress_stage_name;

    /**
     * Public no-argument constructor, which Realm requires and Gson uses when present, so the
     * isExpanded default also applies to deserialized tasks whose JSON lacks that key.
     */
    public Task() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets the default through realmSet$ after the context is injected, so the write takes the
        // same path a proxy override would.
        realmSet$isExpanded(Boolean.FALSE);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCreated_by() {
        return realmGet$created_by();
    }

    public void setCreated_by(String created_by) {
        realmSet$created_by(created_by);
    }

    public String getAssigned_to() {
        return realmGet$assigned_to();
    }

    public void setAssigned_to(String assigned_to) {
        realmSet$assigned_to(assigned_to);
    }

    public String getCases() {
        return realmGet$cases();
    }

    public void setCases(String cases) {
        realmSet$cases(cases);
    }

    public String getCase_id() {
        return realmGet$case_id();
    }

    public void setCase_id(String case_id) {
        realmSet$case_id(case_id);
    }

    public String getProject() {
        return realmGet$project();
    }

    public void setProject(String project) {
        realmSet$project(project);
    }

    public String getTask() {
        return realmGet$task();
    }

    public void setTask(String task) {
        realmSet$task(task);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getDue() {
        return realmGet$due();
    }

    public void setDue(String due) {
        realmSet$due(due);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * There is no public setter; the value arrives only through realmSet$query_date or by direct
     * field assignment, as Gson deserialization does.
     */
    public String getQuery_date() {
        return realmGet$query_date();
    }

    public Integer getCriticality() {
        return realmGet$criticality();
    }

    public void setCriticality(Integer criticality) {
        realmSet$criticality(criticality);
    }

    public Integer getProgress() {
        return realmGet$progress();
    }

    public void setProgress(Integer progress) {
        realmSet$progress(progress);
    }

    public RealmList<Document> getDocuments() {
        return realmGet$documents();
    }

    public void setDocuments(RealmList<Document> documents) {
        realmSet$documents(documents);
    }

    public String getProgress_stage_name() {
        return realmGet$progress_stage_name();
    }

    public String getCriticality_stage_name() {
        return realmGet$criticality_stage_name();
    }

    public TaskZallaTro getZallatro() {
        return realmGet$zallatro();
    }

    public TimeLogTM getUsertm() {
        return realmGet$usertm();
    }

    @Override
    public String toString() {
        // Lists only id, status, due, task and createdAt, each read through realmGet$ so a proxy's
        // stored values appear; a null field prints as the text null, for example id='null'.
        return "Task{" +
                "id='" + realmGet$id() + '\'' +
                ", status='" + realmGet$status() + '\'' +
                ", due='" + realmGet$due() + '\'' +
                ", task='" + realmGet$task() + '\'' +
                ", createdAt='" + realmGet$createdAt() + '\'' +
                '}';
    }

    /**
     * On a plain instance this reads the field directly; a proxy subclass replaces it with a read
     * of the stored value, and every realmGet$/realmSet$ pair below follows the same pattern.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id=id;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status=status;
    }

    @Override
    public String realmGet$due() {
        return this.due;
    }

    @Override
    public void realmSet$due(String due) {
        this.due=due;
    }

    @Override
    public String realmGet$task() {
        return this.task;
    }

    @Override
    public void realmSet$task(String task) {
        this.task=task;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Boolean realmGet$isExpanded() {
        return this.isExpanded;
    }

    @Override
    public void realmSet$isExpanded(Boolean isExpanded) {
        this.isExpanded=isExpanded;
    }

    @Override
    public void realmSet$daysRemaining(long l) {
        this.daysRemaining = l;
    }

    @Override
    public long realmGet$daysRemaining() {
        return this.daysRemaining;
    }

    @Override
    public TaskZallaTro realmGet$zallatro() {
        return zallatro;
    }

    @Override
    public void realmSet$zallatro(TaskZallaTro zallatro) {
        this.zallatro = zallatro;
    }

    @Override
    public TimeLogTM realmGet$usertm() {
        return usertm;
    }

    @Override
    public void realmSet$usertm(TimeLogTM usertm) {
        this.usertm = usertm;
    }

    @Override
    public String realmGet$created_by() {
        return this.created_by;
    }

    @Override
    public void realmSet$created_by(String created_by) {
        this.created_by = created_by;
    }

    @Override
    public String realmGet$assigned_to() {
        return this.assigned_to;
    }

    @Override
    public void realmSet$assigned_to(String assigned_to) {
        this.assigned_to = assigned_to;
    }

    @Override
    public String realmGet$cases() {
        return this.cases;
    }

    @Override
    public void realmSet$cases(String cases) {
        this.cases = cases;
    }

    @Override
    public String realmGet$case_id() {
        return this.case_id;
    }

    @Override
    public void realmSet$case_id(String case_id) {
        this.case_id = case_id;
    }

    @Override
    public String realmGet$project() {
        return this.project;
    }

    @Override
    public void realmSet$project(String project) {
        this.project = project;
    }

    /**
     * On a plain instance this is null until a list is set or deserialized, and getDocuments
     * passes that null on.
     */
    @Override
    public RealmList realmGet$documents() {
        return this.documents;
    }

    @Override
    public void realmSet$documents(RealmList<Document> documents) {
        this.documents = documents;
    }

    @Override
    public String realmGet$progress_stage_name() {
        return progress_stage_name;
    }

    @Override
    public void realmSet$progress_stage_name(String progress_stage_name) {
        this.progress_stage_name = progress_stage_name;
    }

    @Override
    public String realmGet$criticality_stage_name() {
        return criticality_stage_name;
    }

    @Override
    public void realmSet$criticality_stage_name(String criticality_stage_name) {
        this.criticality_stage_name = criticality_stage_name;
    }

    @Override
    public void realmSet$progress(Integer progress) {
        this.progress = progress;
    }

    @Override
    public Integer realmGet$progress() {
        return progress;
    }

    @Override
    public void realmSet$criticality(Integer criticality) {
        this.criticality = criticality;
    }

    @Override
    public Integer realmGet$criticality() {
        return criticality;
    }

    @Override
    public void realmSet$query_date(String query_date) {
        this.query_date = query_date;
    }

    @Override
    public String realmGet$query_date() {
        return query_date;
    }
}
