/*
 * Stores one record of numeric case permission values for a Realm database: seven boxed Float
 * flags plus references to nine nested permission objects for related areas such as clients,
 * documents and tasks. The constructor writes 0F into every Float flag through the realmSet$
 * accessors. The public getters read back through realmGet$, turning a null flag into 0F while
 * returning nested references unchanged. Reading and writing through the realmGet$/realmSet$ pair,
 * not the fields, lets a Realm proxy subclass redirect both to stored data.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.CasePermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CasePerms extends RealmObject implements CasePermsRealmProxyInterface {
    /**
     * Boxed Float rather than float, so a flag can hold null; callers should use the getters
     * below, which map null to 0F.
     */
    public Float show;
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;
    public Float orders;
    public Float listings;
    /**
     * The constructor never sets the nested permission objects, so on a new unmanaged instance
     * each starts as null and its getter returns null.
     */
    public ClientRPerms clients;
    public DocumentRPerms documents;
    public ExpenseRPerms expenses;
    public InventoryRPerms inventory;
    public InvoicesRPerms invoices;
    public LabelsRPerms labels;
    public NotesRPerms notes;
    public TaskRPerms tasks;
    public TimeSheetRPerms timesheet;

    public CasePerms(){
        // On a Realm proxy instance the object context is injected before any realmSet$ call,
        // since the calls that follow go through the proxy's overridden setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through realmSet$ instead of direct field writes so a proxy subclass
        // receives them too; a plain instance just stores 0F in each field.
        realmSet$show(0F);
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$modify(0F);
        realmSet$delete(0F);
        realmSet$orders(0F);
        realmSet$listings(0F);
    }

    /**
     * Each Float getter reads realmGet$ twice and returns 0F when the value is null, so a record
     * whose show was stored as null reads as 0F, never null.
     */
    public Float getShow() {
        return realmGet$show() != null ? realmGet$show() : 0F;
    }

    public Float getView() {
        return realmGet$view() != null? realmGet$view() : 0F;
    }

    public Float getAdd() {
        return realmGet$add() != null ? realmGet$add() : 0F;
    }

    public Float getModify() {
        return realmGet$modify() != null ? realmGet$modify() : 0F;
    }

    public Float getDelete() {
        return realmGet$delete() != null ? realmGet$delete() : 0F;
    }

    public Float getOrders() {
        return realmGet$orders() != null ? realmGet$orders() : 0F;
    }

    public Float getListings() {
        return realmGet$listings() != null ? realmGet$listings() : 0F;
    }

    /**
     * Unlike the Float getters, the nested getters apply no default, so callers must handle a null
     * result, for example before calling getLink() on the clients object.
     */
    public ClientRPerms getClients() {
        return realmGet$clients();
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

    public NotesRPerms getNotes() {
        return realmGet$notes();
    }

    public TaskRPerms getTasks() {
        return realmGet$tasks();
    }

    public TimeSheetRPerms getTimesheet() {
        return realmGet$timesheet();
    }

    /**
     * Each realmGet$/realmSet$ pair implements the interface by reading or writing the matching
     * public field directly; the public getters above route through these methods rather than the
     * fields.
     */
    @Override
    public Float realmGet$show() {
        return show;
    }

    @Override
    public void realmSet$show(Float show) {
        this.show = show;
    }

    @Override
    public Float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$view(Float view) {
        this.view = view;
    }

    @Override
    public Float realmGet$add() {
        return add;
    }

    @Override
    public void realmSet$add(Float add) {
        this.add = add;
    }

    @Override
    public Float realmGet$modify() {
        return modify;
    }

    @Override
    public void realmSet$modify(Float modify) {
        this.modify = modify;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }

    @Override
    public void realmSet$delete(Float delete) {
        this.delete = delete;
    }

    @Override
    public Float realmGet$orders() {
        return orders;
    }

    @Override
    public void realmSet$orders(Float orders) {
        this.orders = orders;
    }

    @Override
    public Float realmGet$listings() {
        return listings;
    }

    @Override
    public void realmSet$listings(Float listings) {
        this.listings = listings;
    }

    @Override
    public ClientRPerms realmGet$clients() {
        return clients;
    }

    @Override
    public void realmSet$clients(ClientRPerms clients) {
        this.clients = clients;
    }

    @Override
    public DocumentRPerms realmGet$documents() {
        return documents;
    }

    @Override
    public void realmSet$documents(DocumentRPerms documents) {
        this.documents = documents;
    }

    @Override
    public ExpenseRPerms realmGet$expenses() {
        return expenses;
    }

    @Override
    public void realmSet$expenses(ExpenseRPerms expenses) {
        this.expenses = expenses;
    }

    @Override
    public InventoryRPerms realmGet$inventory() {
        return inventory;
    }

    @Override
    public void realmSet$inventory(InventoryRPerms inventory) {
        this.inventory = inventory;
    }

    @Override
    public InvoicesRPerms realmGet$invoices() {
        return invoices;
    }

    @Override
    public void realmSet$invoices(InvoicesRPerms invoices) {
        this.invoices = invoices;
    }

    @Override
    public LabelsRPerms realmGet$labels() {
        return labels;
    }

    @Override
    public void realmSet$labels(LabelsRPerms labels) {
        this.labels = labels;
    }

    @Override
    public NotesRPerms realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(NotesRPerms notes) {
        this.notes = notes;
    }

    @Override
    public TaskRPerms realmGet$tasks() {
        return tasks;
    }

    @Override
    public void realmSet$tasks(TaskRPerms tasks) {
        this.tasks = tasks;
    }

    @Override
    public TimeSheetRPerms realmGet$timesheet() {
        return timesheet;
    }

    @Override
    public void realmSet$timesheet(TimeSheetRPerms timesheet) {
        this.timesheet = timesheet;
    }
}
