package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

/**
 * Realm-stored case permissions. The Float fields are nullable columns, and the nested objects are
 * links that may be absent.
 */
public class CasePerms extends RealmObject {
    public Float show;
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;
    public Float orders;
    public Float listings;
    public ClientRPerms clients;
    public DocumentRPerms documents;
    public ExpenseRPerms expenses;
    public InventoryRPerms inventory;
    public InvoicesRPerms invoices;
    public LabelsRPerms labels;
    public NotesRPerms notes;
    public TaskRPerms tasks;
    public TimeSheetRPerms timesheet;

    /**
     * Realm needs a public no-argument constructor. Every Float starts at 0F, and the linked
     * objects stay null.
     */
    public CasePerms(){
        this.show = 0F;
        this.view = 0F;
        this.add = 0F;
        this.modify = 0F;
        this.delete = 0F;
        this.orders = 0F;
        this.listings = 0F;
    }

    /**
     * Each Float getter turns a null column into 0F, so callers never unbox null.
     */
    public Float getShow() {
        return this.show != null ? this.show : 0F;
    }

    public Float getView() {
        return this.view != null? this.view : 0F;
    }

    public Float getAdd() {
        return this.add != null ? this.add : 0F;
    }

    public Float getModify() {
        return this.modify != null ? this.modify : 0F;
    }

    public Float getDelete() {
        return this.delete != null ? this.delete : 0F;
    }

    public Float getOrders() {
        return this.orders != null ? this.orders : 0F;
    }

    public Float getListings() {
        return this.listings != null ? this.listings : 0F;
    }

    /**
     * Link getters have no default and return null when the link is unset.
     */
    public ClientRPerms getClients() {
        return this.clients;
    }

    public DocumentRPerms getDocuments() {
        return this.documents;
    }

    public ExpenseRPerms getExpenses() {
        return this.expenses;
    }

    public InventoryRPerms getInventory() {
        return this.inventory;
    }

    public InvoicesRPerms getInvoices() {
        return this.invoices;
    }

    public LabelsRPerms getLabels() {
        return this.labels;
    }

    public NotesRPerms getNotes() {
        return this.notes;
    }

    public TaskRPerms getTasks() {
        return this.tasks;
    }

    public TimeSheetRPerms getTimesheet() {
        return this.timesheet;
    }
}
