/*
 * Models a reduced expense record for Realm that holds a subset of Expense's data. It keeps the
 * ids, the string timestamps, team, amount, type name, date, description, the approval, payment
 * and billable flags, who paid, rejection notes and receipts. It drops Expense's project links,
 * its ongoing, offline and attached flags, key, numeric type and file extension. Public methods
 * forward to the realmGet$/realmSet$ pairs of ExpenseLiteRealmProxyInterface, which alone touch
 * the fields, so a RealmObjectProxy subclass can override them. Apart from those pairs, only paid
 * and paidUpBy have public setters.
 */
package com.belvinia.belvinia.data.db;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.ExpenseLiteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExpenseLite extends RealmObject implements ExpenseLiteRealmProxyInterface {
    public String id;
    public String added_by;
    public String updatedAt;
    public String team;
    public String createdAt;
    /**
     * The four primitive flags share one declaration, and all start false on a new unmanaged
     * instance.
     */
    public boolean paid, approved, rejected, billable;
    /**
     * Boxed, so it may be null, and getAmount passes that null straight through.
     */
    public Double amount;
    public String expense_type_name;
    public Date date;
    public String description;
    public String paidUpBy;

    public RealmList<NotesModel> rejectionNotes;
    public RealmList<ExpenseReceipt> receipts;

    /**
     * Calls realm$injectObjectContext only when the instance is a RealmObjectProxy subclass; a
     * plain new ExpenseLite skips it.
     */
    public ExpenseLite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAdded_by() {
        return realmGet$added_by();
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public String getTeam() {
        return realmGet$team();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public boolean isPaid() {
        return realmGet$paid();
    }

    public void setPaid(boolean paid) {
        realmSet$paid(paid);
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public String getExpense_type_name() {
        return realmGet$expense_type_name();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * The return type is a boxed Boolean, but realmGet$approved returns a primitive boolean.
     * Autoboxing therefore never yields null here, unlike a truly nullable Boolean, and isBillable
     * returns the primitive directly.
     */
    public Boolean isApproved() {
        return realmGet$approved();
    }

    public boolean isBillable() {
        return realmGet$billable();
    }

    /**
     * Unlike Expense.getReceipts, this exposes the RealmList type directly, so callers can use
     * RealmList methods without a cast.
     */
    public RealmList<ExpenseReceipt> getReceipts() {
        return realmGet$receipts();
    }

    /**
     * Boxed in the same way as isApproved, so it is never null.
     */
    public Boolean isRejected() {
        return realmGet$rejected();
    }

    /**
     * No public setter exists; on a plain instance the returned list is the field itself and is
     * null until realmSet$rejectionNotes assigns it.
     */
    public RealmList<NotesModel> getRejectionNotes() {
        return realmGet$rejectionNotes();
    }

    public String getPaidUpBy() {
        return realmGet$paidUpBy();
    }

    public void setPaidUpBy(String paidUpBy) {
        realmSet$paidUpBy(paidUpBy);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the only code that reads or writes the fields. The
     * getters above rely on them, so an overriding subclass controls storage for every value.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$added_by() {
        return added_by;
    }

    @Override
    public void realmSet$added_by(String added_by) {
        this.added_by = added_by;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public boolean realmGet$paid() {
        return paid;
    }

    @Override
    public void realmSet$paid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public boolean realmGet$approved() {
        return approved;
    }

    @Override
    public void realmSet$approved(boolean approved) {
        this.approved = approved;
    }

    @Override
    public boolean realmGet$rejected() {
        return rejected;
    }

    @Override
    public void realmSet$rejected(boolean rejected) {
        this.rejected = rejected;
    }

    @Override
    public boolean realmGet$billable() {
        return billable;
    }

    @Override
    public void realmSet$billable(boolean billable) {
        this.billable = billable;
    }

    @Override
    public Double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$expense_type_name() {
        return expense_type_name;
    }

    @Override
    public void realmSet$expense_type_name(String expense_type_name) {
        this.expense_type_name = expense_type_name;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$paidUpBy() {
        return paidUpBy;
    }

    @Override
    public void realmSet$paidUpBy(String paidUpBy) {
        this.paidUpBy = paidUpBy;
    }

    @Override
    public RealmList<NotesModel> realmGet$rejectionNotes() {
        return rejectionNotes;
    }

    @Override
    public void realmSet$rejectionNotes(RealmList<NotesModel> rejectionNotes) {
        this.rejectionNotes = rejectionNotes;
    }

    @Override
    public RealmList<ExpenseReceipt> realmGet$receipts() {
        return receipts;
    }

    @Override
    public void realmSet$receipts(RealmList<ExpenseReceipt> receipts) {
        this.receipts = receipts;
    }
}
