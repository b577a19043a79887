// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.InvoiceLiteModel.
package io.realm;

import java.util.Date;

/**
 * Get/set pairs for an invoice summary: String ids and keys, Date fields, double amounts and one
 * boolean.
 */
public interface com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * createdAt and updatedAt are Strings, unlike the Date fields due_date, raised_on, due_on and
     * expected_due_on further down.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$invoice_number();
    public void realmSet$invoice_number(String value);
    /**
     * due_date, due_on and expected_due_on are three distinct Date fields, each with its own
     * accessor pair.
     */
    public Date realmGet$due_date();
    public void realmSet$due_date(Date value);
    public Date realmGet$raised_on();
    public void realmSet$raised_on(Date value);
    public String realmGet$downloadLink();
    public void realmSet$downloadLink(String value);
    public Date realmGet$due_on();
    public void realmSet$due_on(Date value);
    public Date realmGet$expected_due_on();
    public void realmSet$expected_due_on(Date value);
    /**
     * Amounts are primitive doubles, so getters never return null. Being binary floating point,
     * 0.1 + 0.2 gives 0.30000000000000004, so exact comparison of totals can miss.
     */
    public double realmGet$total_amount();
    public void realmSet$total_amount(double value);
    public double realmGet$pocket_expenses();
    public void realmSet$pocket_expenses(double value);
    public double realmGet$amount_paid();
    public void realmSet$amount_paid(double value);
    public double realmGet$credit_amount();
    public void realmSet$credit_amount(double value);
    public String realmGet$invoiceKey();
    public void realmSet$invoiceKey(String value);
    public String realmGet$pocket_expense_key();
    public void realmSet$pocket_expense_key(String value);
    /**
     * complete is a primitive boolean and cannot be null.
     */
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
}
