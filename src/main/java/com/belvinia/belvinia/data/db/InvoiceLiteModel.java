/*
 * Holds one invoice record as a Realm object: string identifiers and keys, four Date fields, four
 * double amounts and a completion flag. Every public getter and setter forwards to its matching
 * realmGet$ or realmSet$ method, and those methods read or write the plain public fields. On an
 * unmanaged instance the fields are the only storage, while a managed proxy subclass overrides the
 * realmGet$/realmSet$ methods, which is why callers should go through the accessors. The
 * constructor must run its context injection before any accessor is used on a proxy.
 */
package com.belvinia.belvinia.data.db;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface gives this class and its Realm proxy one shared set of
 * realmGet$/realmSet$ signatures to override.
 */
public class InvoiceLiteModel extends RealmObject implements com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface {

    /**
     * Null on a new unmanaged instance until set; the class carries no primary-key annotation, so
     * nothing here stops two records sharing an id.
     */
    public String id;
    public String team;
    public String type;
    /**
     * createdAt and updatedAt are kept as Strings, unlike the Date fields below, so no date
     * parsing happens here and any ordering on them is by text.
     */
    public String createdAt;
    public String updatedAt;
    public String invoice_number;
    /**
     * due_date, raised_on, due_on and expected_due_on are four separate Date columns, each null
     * until set, and no code here derives one from another.
     */
    public Date due_date;
    public Date raised_on;
    public String downloadLink;
    public Date due_on;
    public Date expected_due_on;
    /**
     * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004; a
     * new instance starts every amount at 0.0.
     */
    public double total_amount;
    public double pocket_expenses;
    public double amount_paid;
    public double credit_amount;
    public String invoiceKey;
    public String pocket_expense_key;
    /**
     * Defaults to false on a new instance; isComplete reads it through realmGet$complete.
     */
    public boolean complete;

    /**
     * Realm needs this public no-argument constructor to instantiate objects; on a plain new
     * InvoiceLiteModel() the instanceof check is false and nothing is injected.
     */
    public InvoiceLiteModel(){
        // Managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors forward to realmGet$/realmSet$ instead of touching the field, so a managed
     * proxy's overrides read and write the stored row; reading amount_paid directly would skip
     * those overrides.
     */
    public double getAmount_paid() {
        return realmGet$amount_paid();
    }

    public void setAmount_paid(double amount_paid) {
        realmSet$amount_paid(amount_paid);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public double getCredit_amount() {
        return realmGet$credit_amount();
    }

    public void setCredit_amount(double credit_amount) {
        realmSet$credit_amount(credit_amount);
    }

    public String getDownloadLink() {
        return realmGet$downloadLink();
    }

    public void setDownloadLink(String downloadLink) {
        realmSet$downloadLink(downloadLink);
    }

    public Date getDue_date() {
        return realmGet$due_date();
    }

    public void setDue_date(Date due_date) {
        realmSet$due_date(due_date);
    }

    public Date getDue_on() {
        return realmGet$due_on();
    }

    public void setDue_on(Date due_on) {
        realmSet$due_on(due_on);
    }

    public Date getExpected_due_on() {
        return realmGet$expected_due_on();
    }

    public void setExpected_due_on(Date expected_due_on) {
        realmSet$expected_due_on(expected_due_on);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInvoice_number() {
        return realmGet$invoice_number();
    }

    public void setInvoice_number(String invoice_number) {
        realmSet$invoice_number(invoice_number);
    }

    public double getPocket_expenses() {
        return realmGet$pocket_expenses();
    }

    public void setPocket_expenses(double pocket_expenses) {
        realmSet$pocket_expenses(pocket_expenses);
    }

    public Date getRaised_on() {
        return realmGet$raised_on();
    }

    public void setRaised_on(Date raised_on) {
        realmSet$raised_on(raised_on);
    }

    public String getTeam() {
        return realmGet$team();
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    public double getTotal_amount() {
        return realmGet$total_amount();
    }

    public void setTotal_amount(double total_amount) {
        realmSet$total_amount(total_amount);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getInvoiceKey() {
        return realmGet$invoiceKey();
    }

    public void setInvoiceKey(String invoiceKey) {
        realmSet$invoiceKey(invoiceKey);
    }

    public String getPocket_expense_key() {
        return realmGet$pocket_expense_key();
    }

    public void setPocket_expense_key(String pocket_expense_key) {
        realmSet$pocket_expense_key(pocket_expense_key);
    }

    public boolean isComplete() {
        return realmGet$complete();
    }

    public void setComplete(boolean complete) {
        realmSet$complete(complete);
    }

    /**
     * The realmGet$ methods are the behaviour for unmanaged objects: they return the field as it
     * is, with no copying, so a returned Date is the very object held here.
     */
    @Override
    public double realmGet$amount_paid() {
        return amount_paid;
    }

    @Override
    public boolean realmGet$complete() {
        return complete;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public double realmGet$credit_amount() {
        return credit_amount;
    }

    @Override
    public String realmGet$downloadLink() {
        return downloadLink;
    }

    @Override
    public Date realmGet$due_date() {
        return due_date;
    }

    @Override
    public Date realmGet$due_on() {
        return due_on;
    }

    @Override
    public Date realmGet$expected_due_on() {
        return expected_due_on;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$invoiceKey() {
        return invoiceKey;
    }

    @Override
    public String realmGet$invoice_number() {
        return invoice_number;
    }

    @Override
    public String realmGet$pocket_expense_key() {
        return pocket_expense_key;
    }

    @Override
    public double realmGet$pocket_expenses() {
        return pocket_expenses;
    }

    @Override
    public Date realmGet$raised_on() {
        return raised_on;
    }

    @Override
    public String realmGet$team() {
        return team;
    }

    @Override
    public double realmGet$total_amount() {
        return total_amount;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * The realmSet$ methods only assign the field; on an unmanaged object no transaction is
     * needed, whereas writes through a managed proxy are allowed only inside a Realm write
     * transaction.
     */
    @Override
    public void realmSet$amount_paid(double amount_paid) {
        this.amount_paid = amount_paid;
    }

    @Override
    public void realmSet$complete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$credit_amount(double credit_amount) {
        this.credit_amount = credit_amount;
    }

    @Override
    public void realmSet$downloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    /**
     * Stores the passed reference on an unmanaged instance, e.g. setDue_date(d) followed by
     * d.setTime(0) also changes what getDue_date returns.
     */
    @Override
    public void realmSet$due_date(Date due_date) {
        this.due_date = due_date;
    }

    @Override
    public void realmSet$due_on(Date due_on) {
        this.due_on = due_on;
    }

    @Override
    public void realmSet$expected_due_on(Date expected_due_on) {
        this.expected_due_on = expected_due_on;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$invoiceKey(String invoiceKey) {
        this.invoiceKey = invoiceKey;
    }

    @Override
    public void realmSet$invoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    @Override
    public void realmSet$pocket_expense_key(String pocket_expense_key) {
        this.pocket_expense_key = pocket_expense_key;
    }

    @Override
    public void realmSet$pocket_expenses(double pocket_expenses) {
        this.pocket_expenses = pocket_expenses;
    }

    @Override
    public void realmSet$raised_on(Date raised_on) {
        this.raised_on = raised_on;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    @Override
    public void realmSet$total_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
