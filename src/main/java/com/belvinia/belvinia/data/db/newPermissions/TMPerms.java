/*
 * Combines five nullable Float permission values with a set of nested permission objects into one
 * Realm object, which NewPermissions holds as its trademark section. The constructor seeds only
 * the five Float values with 0f. The nested objects stay null until set, and their getters return
 * them unchanged, so callers must null-check a nested section before reading it. The Float getters
 * read through realmGet$ and return 0f for a stored null, while each nested section applies its
 * own 0f fallback to its own values.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TMPerms extends RealmObject implements  com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface  {
    public Float show;

    public Float view;

    public Float add;

    public Float modify;

    public Float delete;

    /**
     * The nested sections start here; each is a reference to another Realm object, and the
     * constructor gives none of them a default.
     */
    public ClientRPerms clients ;

    public LabelsRPerms labels;




    public ExpenseRPerms expenses;

    /**
     * proposedForOpposition, compliances, suggestions and tmwatch all use VMPerms, so each carries
     * the same view, add, modify and delete values, but each field holds its own reference.
     */
    public VMPerms proposedForOpposition;

    public VMPerms compliances;

    /**
     * This suggestions field is VMPerms, not the SuggestionPerms type used by NewPermissions for
     * its suggestions, so it has only the four VMPerms values.
     */
    public VMPerms suggestions;

    public NotesRPerms notes ;

    public DocumentRPerms documents;

    public TaskRPerms tasks;

    public TimeSheetRPerms timesheet;

    public VMPerms tmwatch;

    /**
     * Injection comes first, then defaults for the five Float values only. Clients, labels,
     * expenses and the other nested fields are left null, so a freshly built unmanaged instance
     * has no sections.
     */
    public TMPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$show(0f);
        realmSet$view(0f);
        realmSet$add(0f);
        realmSet$modify(0f);
        realmSet$delete(0f);
    }

    /**
     * Reads through realmGet$ so a managed proxy returns its stored value; a null show yields 0f,
     * and a stored 1.0 yields 1.0.
     */
    public Float getShow() {
        if(this.realmGet$show() != null){
            return this.realmGet$show();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$show(Float show) {
        this.show = show;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    public Float getView() {
        if(this.realmGet$view() != null){
            return this.realmGet$view();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$view(Float view) {
        this.view = view;
    }

    @Override
    public Float realmGet$view() {
        return view;
    }

    public Float getAdd() {
        if(this.realmGet$add() != null){
            return this.realmGet$add();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$add(Float add) {
        this.add = add;
    }

    @Override
    public Float realmGet$add() {
        return add;
    }

    public Float getModify() {
        if(this.realmGet$modify() != null){
            return this.realmGet$modify();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$modify(Float modify) {
        this.modify = modify;
    }

    @Override
    public Float realmGet$modify() {
        return modify;
    }

    public Float getDelete() {
        if(this.realmGet$delete() != null){
            return this.realmGet$delete();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$delete(Float delete) {
        this.delete = delete;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }

    /**
     * Returns the nested reference as stored, with no null fallback, so unlike getShow and the
     * other Float getters this can return null.
     */
    public ClientRPerms getClients() {
        return this.realmGet$clients();
    }

    @Override
    public void realmSet$clients(ClientRPerms clients) {
        this.clients = clients;
    }

    @Override
    public ClientRPerms realmGet$clients() {
        return clients;
    }

    public LabelsRPerms getLabels() {
        return this.realmGet$labels();
    }

    @Override
    public void realmSet$labels(LabelsRPerms labels) {
        this.labels = labels;
    }

    @Override
    public LabelsRPerms realmGet$labels() {
        return labels;
    }


    public ExpenseRPerms getExpenses() {
        return this.realmGet$expenses();
    }

    @Override
    public void realmSet$expenses(ExpenseRPerms expenses) {
        this.expenses = expenses;
    }

    @Override
    public ExpenseRPerms realmGet$expenses() {
        return expenses;
    }

    public VMPerms getProposedForOpposition() {
        return this.realmGet$proposedForOpposition();
    }

    @Override
    public void realmSet$proposedForOpposition(VMPerms proposedForOpposition) {
        this.proposedForOpposition = proposedForOpposition;
    }

    @Override
    public VMPerms realmGet$proposedForOpposition() {
        return proposedForOpposition;
    }

    public VMPerms getCompliances() {
        return this.realmGet$compliances();
    }

    @Override
    public void realmSet$compliances(VMPerms compliances) {
        this.compliances = compliances;
    }

    @Override
    public VMPerms realmGet$compliances() {
        return compliances;
    }

    public VMPerms getSuggestions() {
        return this.realmGet$suggestions();
    }

    @Override
    public void realmSet$suggestions(VMPerms suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public VMPerms realmGet$suggestions() {
        return suggestions;
    }

    public NotesRPerms getNotes() {
        return this.realmGet$notes();
    }

    @Override
    public void realmSet$notes(NotesRPerms notes) {
        this.notes = notes;
    }

    @Override
    public NotesRPerms realmGet$notes() {
        return notes;
    }

    public DocumentRPerms getDocuments() {
        return this.realmGet$documents();
    }

    @Override
    public void realmSet$documents(DocumentRPerms documents) {
        this.documents = documents;
    }

    @Override
    public DocumentRPerms realmGet$documents() {
        return documents;
    }

    /**
     * Returns TaskRPerms, which has view and assign but no show, unlike the top-level TaskPerms.
     */
    public TaskRPerms getTasks(){
        return this.realmGet$tasks();
    }

    @Override
    public void realmSet$tasks(TaskRPerms tasks) {
        this.tasks = tasks;
    }

    @Override
    public TaskRPerms realmGet$tasks() {
        return tasks;
    }

    /**
     * Returns TimeSheetRPerms, whose only value is add; it may be null.
     */
    public TimeSheetRPerms getTimesheet(){
        return this.realmGet$timesheet();
    }

    @Override
    public void realmSet$timesheet(TimeSheetRPerms timesheet) {
        this.timesheet = timesheet;
    }

    @Override
    public TimeSheetRPerms realmGet$timesheet() {
        return timesheet;
    }

    /**
     * tmwatch is also VMPerms, and it is null unless assigned, because the constructor never
     * creates it.
     */
    public VMPerms getTmwatch(){
        return this.realmGet$tmwatch();
    }

    @Override
    public void realmSet$tmwatch(VMPerms tmwatch) {
        this.tmwatch = tmwatch;
    }

    @Override
    public VMPerms realmGet$tmwatch() {
        return tmwatch;
    }
}
