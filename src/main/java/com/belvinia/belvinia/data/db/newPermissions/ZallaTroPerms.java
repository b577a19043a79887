/*
 * Holds five Float permission values and four nested permission objects as a Realm object, laid
 * out like the cabinet permissions but with fewer nested areas. The constructor zeroes the Floats
 * and leaves the nested objects null. The Float getters turn null into 0, while the nested getters
 * return null unchanged. All getters go through the realmGet$ accessors, which return the fields
 * on a plain instance.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ZallaTroPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermsRealmProxyInterface {
    /**
     * These are boxed, so null is possible if it is written later; the getters hide that by
     * returning 0.
     */
    public Float show, view, add, modify, delete;
    /**
     * The nested objects start null because nothing here creates them, so callers of getExpenses
     * and the other nested getters must check for null.
     */
    public ExpenseRPerms expenses;
    public LabelsRPerms labels;
    public NotesRPerms notes;
    public TaskRPerms tasks;

    public ZallaTroPerms() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$show(0F);
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$modify(0F);
        // Only the five Floats are set; no nested object is created.
        realmSet$delete(0F);
    }

    public Float getAdd() {
        // For example, add null gives 0.0 and add 2.0 gives 2.0. A null and an explicit 0 cannot
        // be told apart through this getter.
        return realmGet$add() != null ? realmGet$add().floatValue() : 0f;
    }

    public Float getDelete() {
        return realmGet$delete() != null ? realmGet$delete().floatValue() : 0f;
    }

    /**
     * Returns the stored nested object as is, which is null unless it was set after construction.
     */
    public ExpenseRPerms getExpenses() {
        return realmGet$expenses();
    }

    public LabelsRPerms getLabels() {
        return realmGet$labels();
    }

    public Float getModify() {
        return realmGet$modify() != null ? realmGet$modify().floatValue() : 0f;
    }

    public NotesRPerms getNotes() {
        return realmGet$notes();
    }

    public Float getShow() {
        return realmGet$show() != null ? realmGet$show().floatValue() : 0f;
    }

    public TaskRPerms getTasks() {
        return realmGet$tasks();
    }

    public Float getView() {
        return realmGet$view() != null ? realmGet$view().floatValue() : 0f;
    }

    /**
     * The accessors below read and write the plain fields that the public getters reach by dynamic
     * dispatch.
     */
    @Override
    public Float realmGet$add() {
        return add;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }

    @Override
    public ExpenseRPerms realmGet$expenses() {
        return expenses;
    }

    @Override
    public LabelsRPerms realmGet$labels() {
        return labels;
    }

    @Override
    public Float realmGet$modify() {
        return modify;
    }

    @Override
    public NotesRPerms realmGet$notes() {
        return notes;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    @Override
    public TaskRPerms realmGet$tasks() {
        return tasks;
    }

    @Override
    public Float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$add(Float v) {
        add = v;
    }

    @Override
    public void realmSet$delete(Float v) {
        delete = v;
    }

    @Override
    public void realmSet$expenses(ExpenseRPerms e) {
        expenses = e;
    }

    @Override
    public void realmSet$labels(LabelsRPerms l) {
        labels = l;
    }

    @Override
    public void realmSet$modify(Float v) {
        modify = v;
    }

    @Override
    public void realmSet$notes(NotesRPerms n) {
        notes = n;
    }

    @Override
    public void realmSet$show(Float v) {
        show = v;
    }

    @Override
    public void realmSet$tasks(TaskRPerms t) {
        tasks = t;
    }

    @Override
    public void realmSet$view(Float v) {
        view = v;
    }
}
