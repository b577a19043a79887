/*
 * Aggregates a full invoice: dates, amounts, line items, the related project, company, client, poc
 * and usercase, plus lists of credit notes, payments, time logs, notes and expenses. No method
 * computes or validates anything, so totals such as total_amount are taken as stored rather than
 * derived from the line items, payments or credit notes. Amounts are primitive doubles that read
 * 0.0 when unset, while every object and list field stays null until assigned.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.ProjectLight;

import java.util.Date;
import java.util.List;

public class InvoiceModel {
    public String id;
    public String createdAt;
    public String updatedAt;
    /**
     * raised_on, expected_due_on, due_date and due_on are Date objects, while createdAt and
     * updatedAt remain strings, so the two groups need different handling when compared or shown.
     */
    public Date raised_on;
    /**
     * expected_due_on has a getter but no setter; as a public field it can still be assigned
     * directly.
     */
    public Date expected_due_on;
    public String team;
    public ProjectLight project;
    public String invoiceKey;
    public List<InvoiceLineItems> line_items;
    /**
     * Four primitive doubles declared together; each defaults to 0.0, so an unset credit, pocket
     * expense or payment amount reads as zero rather than as missing.
     */
    public double total_amount, credit_amount, pocket_expenses, amount_paid;
    /**
     * These are separate fields with separate getters, and only due_date has a setter; due_on must
     * be assigned as a field.
     */
    public Date due_date, due_on;
    public String type;
    /**
     * Primitive boolean, false until set.
     */
    public boolean complete;
    public String invoice_number;
    public String pocket_expense_key;
    public String downloadLink;
    public InvoicePOC poc;
    /**
     * company has a getter but no setter, like client, logs and expenses.
     */
    public CompanyLite company;
    public InvoiceUserCase usercase;
    /**
     * The list setters store the caller's reference as given, so changing the passed list later
     * also changes what this object returns.
     */
    public List<InvoiceCreditNote> creditNotes;
    public List<InvoicePaymentModel> payments;
    /**
     * logs and expenses can be read through getters but have no setters, so they are filled by
     * assigning the public fields.
     */
    public List<InvoiceTimeLog> logs;
    public List<NotesModel> notes;
    public List<Expense> expenses;
    /**
     * Only readable through getClient; no setter exists.
     */
    public Contact client;

    public double getAmount_paid() {
        return amount_paid;
    }

    public Contact getClient() {
        return client;
    }

    public CompanyLite getCompany() {
        return company;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<InvoiceCreditNote> getCreditNotes() {
        return creditNotes;
    }

    public double getCredit_amount() {
        return credit_amount;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public Date getDue_date() {
        return due_date;
    }

    public Date getDue_on() {
        return due_on;
    }

    public Date getExpected_due_on() {
        return expected_due_on;
    }

    public List<Expense> getExpenses() {
        return expenses;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceKey() {
        return invoiceKey;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public List<InvoiceLineItems> getLine_items() {
        return line_items;
    }

    public List<InvoiceTimeLog> getLogs() {
        return logs;
    }

    public List<NotesModel> getNotes() {
        return notes;
    }

    public List<InvoicePaymentModel> getPayments() {
        return payments;
    }

    public InvoicePOC getPoc() {
        return poc;
    }

    public String getPocket_expense_key() {
        return pocket_expense_key;
    }

    public double getPocket_expenses() {
        return pocket_expenses;
    }

    public ProjectLight getProject() {
        return project;
    }

    public Date getRaised_on() {
        return raised_on;
    }

    public String getTeam() {
        return team;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public InvoiceUserCase getUsercase() {
        return usercase;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Leaves all references null and all numbers at zero, so callers must check each list and
     * object for null before use.
     */
    public InvoiceModel() {
    }

    public void setAmount_paid(double amount_paid) {
        this.amount_paid = amount_paid;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreditNotes(List<InvoiceCreditNote> creditNotes) {
        this.creditNotes = creditNotes;
    }

    public void setCredit_amount(double credit_amount) {
        this.credit_amount = credit_amount;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDue_date(Date due_date) {
        this.due_date = due_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceKey(String invoiceKey) {
        this.invoiceKey = invoiceKey;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public void setLine_items(List<InvoiceLineItems> line_items) {
        this.line_items = line_items;
    }

    public void setNotes(List<NotesModel> notes) {
        this.notes = notes;
    }

    public void setPayments(List<InvoicePaymentModel> payments) {
        this.payments = payments;
    }

    public void setPoc(InvoicePOC poc) {
        this.poc = poc;
    }

    public void setPocket_expense_key(String pocket_expense_key) {
        this.pocket_expense_key = pocket_expense_key;
    }

    public void setPocket_expenses(double pocket_expenses) {
        this.pocket_expenses = pocket_expenses;
    }

    public void setProject(ProjectLight project) {
        this.project = project;
    }

    public void setRaised_on(Date raised_on) {
        this.raised_on = raised_on;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsercase(InvoiceUserCase usercase) {
        this.usercase = usercase;
    }
}
