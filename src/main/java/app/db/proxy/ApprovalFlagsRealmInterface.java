/*
 * Declares a realmGet$ and realmSet$ boolean pair for each of six approval flags: expenses to
 * approve, pending payments, scheduled invoices, rejected timesheet, timesheet to approve and
 * task.
 */
package app.db.proxy;

public interface ApprovalFlagsRealmInterface {

    public boolean realmGet$expenses_to_approve();
    public void realmSet$expenses_to_approve(boolean value);
    public boolean realmGet$pending_payments();
    public void realmSet$pending_payments(boolean value);
    public boolean realmGet$scheduled_invoices();
    public void realmSet$scheduled_invoices(boolean value);
    public boolean realmGet$rejected_timesheet();
    public void realmSet$rejected_timesheet(boolean value);
    public boolean realmGet$timesheet_to_approve();
    public void realmSet$timesheet_to_approve(boolean value);
    public boolean realmGet$task();
    public void realmSet$task(boolean value);
}
