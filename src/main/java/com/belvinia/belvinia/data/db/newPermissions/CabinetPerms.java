/*
 * Holds a permission record as a Realm object with six Float values and ten nested permission
 * objects. The constructor zeroes the Float values but leaves every nested object null. As a
 * result, the nested getters can return null, while the Float getters substitute 0 for null. All
 * getters read through the realmGet$ accessors, which return the fields on a plain instance; a
 * proxy subclass overriding them supplies stored values instead. Gson binds the JSON key cases to
 * the case permissions field through its annotation.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_CabinetPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CabinetPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_CabinetPermsRealmProxyInterface {
    /**
     * These are boxed Floats that the constructor zeroes. They become null only if null is written
     * through realmSet$ or straight to the public field.
     */
    public Float show, view, add, modify, delete;
    /**
     * The annotation maps the JSON key cases to this field, whose Java name differs.
     */
    @SerializedName("cases")
    public CaseRPerms caseRPerms;
    /**
     * The nested permission objects from here on start null. Their getters return whatever is
     * stored, including null, so callers need a check before using them.
     */
    public ClientRPerms clients;
    public ExpenseRPerms expenses;
    public LabelsRPerms labels;
    public NotesRPerms notes;
    public TaskRPerms tasks;
    public DocumentRPerms documents;
    public InvoicesRPerms invoices;
    public TimeSheetRPerms timesheet;
    public InventoryRPerms inventory;
    /**
     * Declared apart from the other Floats but follows the same rule: it is zeroed at construction
     * and read as 0 when null.
     */
    public Float  archive;

    public CabinetPerms() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$show(0F);
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$modify(0F);
        realmSet$delete(0F);
        // Only the six Float fields are set here; none of the nested objects is created.
        realmSet$archive(0F);
    }

    public Float getAdd() {
        // Null becomes 0, so a missing value and an explicit 0 read the same. For example, add
        // null gives 0.0 and add 1.0 gives 1.0.
        return realmGet$add() != null ? realmGet$add().floatValue() : 0f;
    }

    public Float getArchive() {
        return realmGet$archive() != null ? realmGet$archive().floatValue() : 0f;
    }

    public CaseRPerms getCaseRPerms() {
        // Passes the nested object through unchanged, including null, with no fallback like the
        // Float getters have.
        return realmGet$caseRPerms();
    }

    public ClientRPerms getClients() {
        return realmGet$clients();
    }

    public Float getDelete() {
        return realmGet$delete() != null ? realmGet$delete().floatValue() : 0f;
    }

    public DocumentRPerms getDocuments() {
        return realmGet$documents();
    }

    public ExpenseRPerms getExpenses() {
        return realmGet$expenses();
    }

    public InventoryRPerms getInventory() {
        return realmGet$inventory();
    }

    public InvoicesRPerms getInvoices() {
        return realmGet$invoices();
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

    public TimeSheetRPerms getTimesheet() {
        return realmGet$timesheet();
    }

    public Float getView() {
        return realmGet$view() != null ? realmGet$view().floatValue() : 0f;
    }

    /**
     * The accessors below read and write the fields. The public getters reach them by dynamic
     * dispatch, so overriding these accessors is how a proxy changes what the getters see.
     */
    @Override
    public Float realmGet$add() {
        return add;
    }

    @Override
    public Float realmGet$archive() {
        return archive;
    }

    @Override
    public CaseRPerms realmGet$caseRPerms() {
        return caseRPerms;
    }

    @Override
    public ClientRPerms realmGet$clients() {
        return clients;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }

    @Override
    public DocumentRPerms realmGet$documents() {
        return documents;
    }

    @Override
    public ExpenseRPerms realmGet$expenses() {
        return expenses;
    }

    @Override
    public InventoryRPerms realmGet$inventory() {
        return inventory;
    }

    @Override
    public InvoicesRPerms realmGet$invoices() {
        return invoices;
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
    public TimeSheetRPerms realmGet$timesheet() {
        return timesheet;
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
    public void realmSet$archive(Float v) {
        archive = v;
    }

    @Override
    public void realmSet$caseRPerms(CaseRPerms c) {
        caseRPerms = c;
    }

    @Override
    public void realmSet$clients(ClientRPerms c) {
        clients = c;
    }

    @Override
    public void realmSet$delete(Float v) {
        delete = v;
    }

    @Override
    public void realmSet$documents(DocumentRPerms d) {
        documents = d;
    }

    @Override
    public void realmSet$expenses(ExpenseRPerms e) {
        expenses = e;
    }

    @Override
    public void realmSet$inventory(InventoryRPerms i) {
        inventory = i;
    }

    @Override
    public void realmSet$invoices(InvoicesRPerms i) {
        invoices = i;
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
    public void realmSet$timesheet(TimeSheetRPerms t) {
        timesheet = t;
    }

    @Override
    public void realmSet$view(Float v) {
        view = v;
    }
}
