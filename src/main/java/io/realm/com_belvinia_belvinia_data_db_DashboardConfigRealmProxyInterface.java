// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.DashboardConfig.
package io.realm;

/**
 * Six boolean flags, one accessor pair each: task, scheduled_invoices, pending_payments,
 * expenses_to_approve, rejected_timesheet and timesheet_to_approve.
 */
public interface com_belvinia_belvinia_data_db_DashboardConfigRealmProxyInterface {
    /**
     * Every flag here is a primitive boolean, so no getter in this interface returns null.
     */
    public boolean realmGet$task();
    public void realmSet$task(boolean value);
    public boolean realmGet$scheduled_invoices();
    public void realmSet$scheduled_invoices(boolean value);
    public boolean realmGet$pending_payments();
    public void realmSet$pending_payments(boolean value);
    public boolean realmGet$expenses_to_approve();
    public void realmSet$expenses_to_approve(boolean value);
    public boolean realmGet$rejected_timesheet();
    public void realmSet$rejected_timesheet(boolean value);
    public boolean realmGet$timesheet_to_approve();
    public void realmSet$timesheet_to_approve(boolean value);
}
