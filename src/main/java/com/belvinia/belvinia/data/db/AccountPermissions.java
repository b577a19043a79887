/*
 * Holds one account's feature permissions as a Realm object that Gson can fill from JSON. Each
 * public getter reads through the matching realmGet$ accessor rather than the field, so a proxy
 * subclass that overrides those accessors can supply the values in place of the plain fields. The
 * constructor gives such a proxy its context before any access. Flags held as boxed Boolean or
 * Integer can be null when no value was set, while the primitive ones start at false or 0 and can
 * never be null.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import app.db.proxy.AccountPermissionsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AccountPermissions extends RealmObject implements AccountPermissionsRealmProxyInterface {
    /**
     * A long, so getTrademarks returns 0 rather than null when no value was set.
     */
    public long trademarks;
    /**
     * The annotation binds this field to the JSON key show_summary_tab, so the field can be
     * renamed without changing what Gson reads, but the key string must match the payload.
     */
    @SerializedName("show_summary_tab")
    public boolean viewCaseSummary;
    /**
     * Primitive flags: they read false until set and cannot hold null.
     */
    public boolean tmSuggestions,tmWatch,melleRa;
    /**
     * Boxed flags: null means no value was set, and a caller that unboxes a getter's result
     * directly, as in if (getCms()), gets a NullPointerException in that case.
     */
    public Boolean cms,labels,offline,reports,dashboard,invoicing2, litigation, timesheet, project;
    /**
     * Nullable counts, so an unset value stays distinct from 0.
     */
    public Integer cases,caveats;

    /**
     * Read from the JSON key proactive_alerts; as an int it cannot be null and starts at 0.
     */
    @SerializedName("proactive_alerts")
    public int activeAlerts;

    /**
     * The instanceof test is false for a plain new AccountPermissions(), so only a proxy subclass
     * runs the context injection.
     */
    public AccountPermissions() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the primitive value, false unless the show_summary_tab value was set true.
     */
    public boolean canViewCaseSummary(){
        return realmGet$viewCaseSummary();
    }

    public Boolean getTimesheet() {
        return realmGet$timesheet();
    }

    public Boolean getProject() {
        return realmGet$project();
    }

    public Boolean getCms() {
        return realmGet$cms();
    }

    public Boolean getLitigation() {
        return realmGet$litigation();
    }

    public Boolean getLabels() {
        return realmGet$labels();
    }

    @Override
    public String toString() {
        // Prints only cases, caveats, offline, cms and labels; the other permissions do not appear
        // in the text.
        return "AccountPermissions{" +
                ", cases=" + realmGet$cases() +
                ", caveats=" + realmGet$caveats() +
                ", offline=" + realmGet$offline() +
                ", cms=" + realmGet$cms() +
                ", labels=" + realmGet$labels() +
                '}';
    }

    public long getTrademarks() {
        return realmGet$trademarks();
    }

    public boolean isTmSuggestions() {
        return realmGet$tmSuggestions();
    }

    public int getActiveAlerts() {
        return realmGet$activeAlerts();
    }

    public Integer getCases() {
        return realmGet$cases();
    }

    public Integer getCaveats() {
        return realmGet$caveats();
    }

    public Boolean getOffline() {
        return realmGet$offline();
    }

    public Boolean getReports() {
        return realmGet$reports();
    }

    public Boolean getDashboard() {
        return realmGet$dashboard();
    }

    public Boolean getInvoicing2() {
        return realmGet$invoicing2();
    }

    public boolean isTmWatch() {
        return realmGet$tmWatch();
    }

    /**
     * Uses the get prefix unlike the other primitive flags, but still returns a primitive and
     * cannot be null.
     */
    public boolean getMelleRa() {
        return realmGet$melleRa();
    }

    /**
     * The realmGet$/realmSet$ pairs below implement AccountPermissionsRealmProxyInterface directly
     * on the fields and are the only path the public getters use, so a change of field type must
     * change the pair and the interface together.
     */
    @Override
    public int realmGet$activeAlerts() {
        return this.activeAlerts;
    }

    @Override
    public void realmSet$activeAlerts(int val) {
        this.activeAlerts = val;
    }

    @Override
    public boolean realmGet$melleRa() {
        return this.melleRa;
    }

    @Override
    public void realmSet$melleRa(boolean val) {
        this.melleRa = val;
    }

    @Override
    public Integer realmGet$cases() {
        return this.cases;
    }

    @Override
    public void realmSet$cases(Integer val) {
        this.cases = val;
    }

    @Override
    public Integer realmGet$caveats() {
        return this.caveats;
    }

    @Override
    public void realmSet$caveats(Integer val) {
        this.caveats = val;
    }

    @Override
    public Boolean realmGet$cms() {
        return this.cms;
    }

    @Override
    public void realmSet$cms(Boolean val) {
        this.cms = val;
    }

    @Override
    public Boolean realmGet$dashboard() {
        return this.dashboard;
    }

    @Override
    public void realmSet$dashboard(Boolean val) {
        this.dashboard = val;
    }

    @Override
    public Boolean realmGet$invoicing2() {
        return this.invoicing2;
    }

    @Override
    public void realmSet$invoicing2(Boolean val) {
        this.invoicing2 = val;
    }

    @Override
    public Boolean realmGet$labels() {
        return this.labels;
    }

    @Override
    public void realmSet$labels(Boolean val) {
        this.labels = val;
    }

    @Override
    public Boolean realmGet$litigation() {
        return this.litigation;
    }

    @Override
    public void realmSet$litigation(Boolean val) {
        this.litigation = val;
    }

    @Override
    public Boolean realmGet$offline() {
        return this.offline;
    }

    @Override
    public void realmSet$offline(Boolean val) {
        this.offline = val;
    }

    @Override
    public Boolean realmGet$project() {
        return this.project;
    }

    @Override
    public void realmSet$project(Boolean val) {
        this.project = val;
    }

    @Override
    public Boolean realmGet$reports() {
        return this.reports;
    }

    @Override
    public void realmSet$reports(Boolean val) {
        this.reports = val;
    }

    @Override
    public Boolean realmGet$timesheet() {
        return this.timesheet;
    }

    @Override
    public void realmSet$timesheet(Boolean val) {
        this.timesheet = val;
    }

    @Override
    public boolean realmGet$tmSuggestions() {
        return this.tmSuggestions;
    }

    @Override
    public void realmSet$tmSuggestions(boolean val) {
        this.tmSuggestions = val;
    }

    @Override
    public boolean realmGet$tmWatch() {
        return this.tmWatch;
    }

    @Override
    public void realmSet$tmWatch(boolean val) {
        this.tmWatch = val;
    }

    @Override
    public long realmGet$trademarks() {
        return this.trademarks;
    }

    @Override
    public void realmSet$trademarks(long val) {
        this.trademarks = val;
    }

    @Override
    public boolean realmGet$viewCaseSummary() {
        return this.viewCaseSummary;
    }

    @Override
    public void realmSet$viewCaseSummary(boolean val) {
        this.viewCaseSummary = val;
    }
}
