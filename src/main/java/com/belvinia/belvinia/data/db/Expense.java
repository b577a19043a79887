package com.belvinia.belvinia.data.db;

import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-persisted expense record. Realm needs a public no-argument constructor, so keep the one
 * below when adding others.
 */
public class Expense extends RealmObject {
    public String id;
    public String added_by;
    /**
     * createdAt and updatedAt are kept as text, unlike date; nothing here parses them.
     */
    public String updatedAt;
    public String team;
    public String createdAt;
    public String fileExtension;
    /**
     * Primitive flags start false, so an unset flag cannot be told apart from an explicit false.
     */
    public boolean paid, offline, attached;
    /**
     * Boxed type, so amount, and likewise expense_type, can be null; unboxing either without a
     * check throws NullPointerException.
     */
    public Double amount;
    public String expense_type_name;
    public Integer expense_type;
    public Date date;
    public boolean ongoing;
    public String description;
    public boolean approved;
    public boolean rejected;
    public boolean billable;
    public String key;
    /**
     * project and usertm share the TimeLogProject type but are separate links; only project has a
     * setter.
     */
    public TimeLogProject project;
    public TimeLogProject usertm;
    public String usercase;
    /**
     * anycabinets, usertm and rejectionNotes have getters only, so writes go through the public
     * fields.
     */
    public ZallaTroItemLite anycabinets;
    public String paidUpBy;

    public RealmList<NotesModel> rejectionNotes;
    public RealmList<ExpenseReceipt> receipts;

    public Expense() {
    }

    public ZallaTroItemLite getAnycabinets() {
        return anycabinets;
    }

    public String getAdded_by() {
        return added_by;
    }

    public void setAdded_by(String added_by) {
        this.added_by = added_by;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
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

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getExpense_type_name() {
        return expense_type_name;
    }

    public void setExpense_type_name(String expense_type_name) {
        this.expense_type_name = expense_type_name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isBillable() {
        return billable;
    }

    public void setBillable(boolean billable) {
        this.billable = billable;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the RealmList typed as List, so callers lose RealmList methods, while setReceipts
     * still requires a RealmList.
     */
    public List<ExpenseReceipt> getReceipts() {
        return receipts;
    }

    public void setReceipts(RealmList<ExpenseReceipt> receipts) {
        this.receipts = receipts;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public Integer getExpense_type() {
        return expense_type;
    }

    public void setExpense_type(Integer expense_type) {
        this.expense_type = expense_type;
    }

    public String getPaidUpBy() {
        return paidUpBy;
    }

    public void setPaidUpBy(String paidUpBy) {
        this.paidUpBy = paidUpBy;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public TimeLogProject getUsertm() {
        return usertm;
    }

    public String getUsercase() {
        return usercase;
    }

    public void setUsercase(String usercase) {
        this.usercase = usercase;
    }

    public TimeLogProject getProject() {
        return project;
    }

    public void setProject(TimeLogProject project) {
        this.project = project;
    }

    public RealmList<NotesModel> getRejectionNotes() {
        return rejectionNotes;
    }

}
