package com.belvinia.belvinia.data.db;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Reduced form of Expense: no key, type id, project links or offline, attached or ongoing flags.
 * Only paid and paidUpBy can be changed through methods.
 */
public class ExpenseLite extends RealmObject {
    public String id;
    public String added_by;
    public String updatedAt;
    public String team;
    public String createdAt;
    public boolean paid, approved, rejected, billable;
    public Double amount;
    public String expense_type_name;
    public Date date;
    public String description;
    public String paidUpBy;

    public RealmList<NotesModel> rejectionNotes;
    public RealmList<ExpenseReceipt> receipts;

    public ExpenseLite() {
    }

    public String getAdded_by() {
        return added_by;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTeam() {
        return team;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public Double getAmount() {
        return amount;
    }

    public String getExpense_type_name() {
        return expense_type_name;
    }

    public Date getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * isApproved and isRejected box primitive fields, so they never return null even though they
     * are typed Boolean.
     */
    public Boolean isApproved() {
        return approved;
    }

    public boolean isBillable() {
        return billable;
    }

    public RealmList<ExpenseReceipt> getReceipts() {
        return receipts;
    }

    public Boolean isRejected() {
        return rejected;
    }

    public RealmList<NotesModel> getRejectionNotes() {
        return rejectionNotes;
    }

    public String getPaidUpBy() {
        return paidUpBy;
    }

    public void setPaidUpBy(String paidUpBy) {
        this.paidUpBy = paidUpBy;
    }
}
