/*
 * Holds six independent boolean flags in one Realm object. Each flag has an is-getter and a setter
 * that call its realmGet$/realmSet$ pair rather than the field. On a managed proxy those calls
 * read and write the stored object, while on a plain instance they read and write the public
 * field. Nothing here relates one flag to another; each is read and set on its own.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DashboardConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DashboardConfig extends RealmObject implements com_belvinia_belvinia_data_db_DashboardConfigRealmProxyInterface {

    // flags
    public boolean task;
    /**
     * The flags are primitive booleans, so none can be null, and a plain new instance has all six
     * set to false.
     */
    public boolean scheduled_invoices;
    public boolean pending_payments;
    public boolean expenses_to_approve;
    public boolean rejected_timesheet;
    public boolean timesheet_to_approve;


    /**
     * This is the only constructor, so the flags are set one at a time through the setters after
     * construction. The proxy check injects the Realm context only when this is a managed
     * subclass.
     */
    public DashboardConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$task() {
        return task;
    }

    @Override
    public void realmSet$task(boolean task) {
        this.task = task;
    }

    @Override
    public boolean realmGet$scheduled_invoices() {
        return scheduled_invoices;
    }

    @Override
    public void realmSet$scheduled_invoices(boolean scheduled_invoices) {
        this.scheduled_invoices = scheduled_invoices;
    }

    @Override
    public boolean realmGet$pending_payments() {
        return pending_payments;
    }

    @Override
    public void realmSet$pending_payments(boolean pending_payments) {
        this.pending_payments = pending_payments;
    }

    @Override
    public boolean realmGet$expenses_to_approve() {
        return expenses_to_approve;
    }

    @Override
    public void realmSet$expenses_to_approve(boolean expenses_to_approve) {
        this.expenses_to_approve = expenses_to_approve;
    }

    @Override
    public boolean realmGet$rejected_timesheet() {
        return rejected_timesheet;
    }

    @Override
    public void realmSet$rejected_timesheet(boolean rejected_timesheet) {
        this.rejected_timesheet = rejected_timesheet;
    }

    @Override
    public boolean realmGet$timesheet_to_approve() {
        return timesheet_to_approve;
    }

    @Override
    public void realmSet$timesheet_to_approve(boolean timesheet_to_approve) {
        this.timesheet_to_approve = timesheet_to_approve;
    }

    /**
     * Each getter and setter forwards to its realmGet$/realmSet$ method, which is what a managed
     * proxy overrides to reach the stored value. The method names keep the underscore field names,
     * as in isScheduled_invoices.
     */
    public boolean isTask() {
        return realmGet$task();
    }

    public void setTask(boolean task) {
        realmSet$task(task);
    }

    public boolean isScheduled_invoices() {
        return realmGet$scheduled_invoices();
    }

    public void setScheduled_invoices(boolean scheduled_invoices) {
        realmSet$scheduled_invoices(scheduled_invoices);
    }

    public boolean isPending_payments() {
        return realmGet$pending_payments();
    }

    public void setPending_payments(boolean pending_payments) {
        realmSet$pending_payments(pending_payments);
    }

    public boolean isExpenses_to_approve() {
        return realmGet$expenses_to_approve();
    }

    public void setExpenses_to_approve(boolean expenses_to_approve) {
        realmSet$expenses_to_approve(expenses_to_approve);
    }

    public boolean isRejected_timesheet() {
        return realmGet$rejected_timesheet();
    }

    public void setRejected_timesheet(boolean rejected_timesheet) {
        realmSet$rejected_timesheet(rejected_timesheet);
    }

    public boolean isTimesheet_to_approve() {
        return realmGet$timesheet_to_approve();
    }

    public void setTimesheet_to_approve(boolean timesheet_to_approve) {
        realmSet$timesheet_to_approve(timesheet_to_approve);
    }
}
