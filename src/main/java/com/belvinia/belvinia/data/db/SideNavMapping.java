/*
 * Maps each side-navigation slot, from dashboard and tasks through the trademark entries to
 * message_us and other_entities, to one SideNavItem that carries a name. SideNavConfig.getMapping
 * returns it. From outside it is read-only: every public method is a getter that calls the
 * matching realmGet$ method, and values are written only through realmSet$ methods or the public
 * fields. Routing reads through realmGet$ lets a RealmObjectProxy subclass override where the
 * values come from, while a plain instance simply returns its fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.SideNavRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class SideNavMapping extends RealmObject implements SideNavRealmInterface {

    /**
     * Each slot holds a SideNavItem reference that starts null and stays null unless set, so
     * callers must check for null before calling getName on what a getter returns.
     */
    public SideNavItem dashboard;

    public SideNavItem tasks;

    public SideNavItem search;

    public SideNavItem workspace;

    public SideNavItem cabinet;

    public SideNavItem case_actions;

    public SideNavItem suggestions;

    public SideNavItem reports;

    /**
     * Field names keep their underscores, and so do the getters, for example getDaily_causelist.
     * Any code that refers to these slots by name must use the same spelling.
     */
    public SideNavItem daily_causelist;

    public SideNavItem display_board;

    public SideNavItem active_alert;

    public SideNavItem proposed_for_opposition;

    public SideNavItem appeal_alert;

    public SideNavItem keyword_search;

    public SideNavItem labels;

    public SideNavItem timeline;

    public SideNavItem archives;

    public SideNavItem timesheet;

    public SideNavItem expenses;

    public SideNavItem invoices;

    public SideNavItem my_clients;

    /**
     * Slots are independent references. Two slots may point to the same SideNavItem or to
     * different ones, and nothing here checks for duplicates.
     */
    public SideNavItem trademarks;

    public SideNavItem trademarks_opposed;

    public SideNavItem trademarks_cc;

    public SideNavItem trademark_watch;

    public SideNavItem trademark_suggestions;

    public SideNavItem trademark_search;

    public SideNavItem message_us;

    public SideNavItem other_entities;

    /**
     * Each getter returns the stored reference straight from realmGet$, with no default, copy or
     * null check. On a fresh plain mapping, getDashboard gives null.
     */
    public SideNavItem getDashboard() {
        return realmGet$dashboard();
    }

    public SideNavItem getTasks() {
        return realmGet$tasks();
    }

    public SideNavItem getSearch() {
        return realmGet$search();
    }

    public SideNavItem getWorkspace() {
        return realmGet$workspace();
    }

    public SideNavItem getCabinet() {
        return realmGet$cabinet();
    }

    public SideNavItem getCase_actions() {
        return realmGet$case_actions();
    }

    public SideNavItem getSuggestions() {
        return realmGet$suggestions();
    }

    public SideNavItem getReports() {
        return realmGet$reports();
    }

    public SideNavItem getDaily_causelist() {
        return realmGet$daily_causelist();
    }

    public SideNavItem getDisplay_board() {
        return realmGet$display_board();
    }

    public SideNavItem getActive_alert() {
        return realmGet$active_alert();
    }

    /**
     * getProposed_for_opposition and its neighbours follow the same rule: an unset slot returns
     * null, never an empty SideNavItem.
     */
    public SideNavItem getProposed_for_opposition() {
        return realmGet$proposed_for_opposition();
    }

    public SideNavItem getAppeal_alert() {
        return realmGet$appeal_alert();
    }

    public SideNavItem getKeyword_search() {
        return realmGet$keyword_search();
    }

    public SideNavItem getLabels() {
        return realmGet$labels();
    }

    public SideNavItem getTimeline() {
        return realmGet$timeline();
    }

    public SideNavItem getArchives() {
        return realmGet$archives();
    }

    public SideNavItem getTimesheet() {
        return realmGet$timesheet();
    }

    public SideNavItem getExpenses() {
        return realmGet$expenses();
    }

    public SideNavItem getInvoices() {
        return realmGet$invoices();
    }

    public SideNavItem getMy_clients() {
        return realmGet$my_clients();
    }

    /**
     * The six trademark slots each read only their own field. A null one never falls back to
     * trademarks or to any other slot.
     */
    public SideNavItem getTrademarks() {
        return realmGet$trademarks();
    }

    public SideNavItem getTrademarks_opposed() {
        return realmGet$trademarks_opposed();
    }

    public SideNavItem getTrademarks_cc() {
        return realmGet$trademarks_cc();
    }

    public SideNavItem getTrademark_watch() {
        return realmGet$trademark_watch();
    }

    public SideNavItem getTrademark_suggestions() {
        return realmGet$trademark_suggestions();
    }

    public SideNavItem getTrademark_search() {
        return realmGet$trademark_search();
    }

    public SideNavItem getMessage_us() {
        return realmGet$message_us();
    }

    /**
     * This is the last getter. There are no public setters, so the mapping is filled only through
     * realmSet$ calls or direct field writes.
     */
    public SideNavItem getOther_entities() {
        return realmGet$other_entities();
    }

    /**
     * Calls realm$injectObjectContext only when the instance is a RealmObjectProxy, so a proxy has
     * its context before any getter runs. A plain new SideNavMapping starts with all 29 slots
     * null.
     */
    public SideNavMapping() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$ returns its field, and each realmSet$ overwrites it with the given value,
     * null included. These are the accessors a RealmObjectProxy subclass can override.
     */
    @Override
    public SideNavItem realmGet$dashboard() {
        return dashboard;
    }

    @Override
    public void realmSet$dashboard(SideNavItem dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public SideNavItem realmGet$tasks() {
        return tasks;
    }

    @Override
    public void realmSet$tasks(SideNavItem tasks) {
        this.tasks = tasks;
    }

    @Override
    public SideNavItem realmGet$search() {
        return search;
    }

    @Override
    public void realmSet$search(SideNavItem search) {
        this.search = search;
    }

    @Override
    public SideNavItem realmGet$workspace() {
        return workspace;
    }

    @Override
    public void realmSet$workspace(SideNavItem workspace) {
        this.workspace = workspace;
    }

    @Override
    public SideNavItem realmGet$cabinet() {
        return cabinet;
    }

    @Override
    public void realmSet$cabinet(SideNavItem cabinet) {
        this.cabinet = cabinet;
    }

    @Override
    public SideNavItem realmGet$case_actions() {
        return case_actions;
    }

    @Override
    public void realmSet$case_actions(SideNavItem case_actions) {
        this.case_actions = case_actions;
    }

    @Override
    public SideNavItem realmGet$suggestions() {
        return suggestions;
    }

    @Override
    public void realmSet$suggestions(SideNavItem suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public SideNavItem realmGet$reports() {
        return reports;
    }

    @Override
    public void realmSet$reports(SideNavItem reports) {
        this.reports = reports;
    }

    /**
     * In a plain instance this stores the reference itself, so later changes to that SideNavItem
     * show through getDaily_causelist.
     */
    @Override
    public SideNavItem realmGet$daily_causelist() {
        return daily_causelist;
    }

    @Override
    public void realmSet$daily_causelist(SideNavItem daily_causelist) {
        this.daily_causelist = daily_causelist;
    }

    @Override
    public SideNavItem realmGet$display_board() {
        return display_board;
    }

    @Override
    public void realmSet$display_board(SideNavItem display_board) {
        this.display_board = display_board;
    }

    @Override
    public SideNavItem realmGet$active_alert() {
        return active_alert;
    }

    @Override
    public void realmSet$active_alert(SideNavItem active_alert) {
        this.active_alert = active_alert;
    }

    /**
     * proposed_for_opposition and appeal_alert are separate slots with their own pairs. No
     * accessor here writes more than one field.
     */
    @Override
    public SideNavItem realmGet$proposed_for_opposition() {
        return proposed_for_opposition;
    }

    @Override
    public void realmSet$proposed_for_opposition(SideNavItem proposed_for_opposition) {
        this.proposed_for_opposition = proposed_for_opposition;
    }

    @Override
    public SideNavItem realmGet$appeal_alert() {
        return appeal_alert;
    }

    @Override
    public void realmSet$appeal_alert(SideNavItem appeal_alert) {
        this.appeal_alert = appeal_alert;
    }

    @Override
    public SideNavItem realmGet$keyword_search() {
        return keyword_search;
    }

    @Override
    public void realmSet$keyword_search(SideNavItem keyword_search) {
        this.keyword_search = keyword_search;
    }

    @Override
    public SideNavItem realmGet$labels() {
        return labels;
    }

    @Override
    public void realmSet$labels(SideNavItem labels) {
        this.labels = labels;
    }

    @Override
    public SideNavItem realmGet$timeline() {
        return timeline;
    }

    @Override
    public void realmSet$timeline(SideNavItem timeline) {
        this.timeline = timeline;
    }

    @Override
    public SideNavItem realmGet$archives() {
        return archives;
    }

    @Override
    public void realmSet$archives(SideNavItem archives) {
        this.archives = archives;
    }

    @Override
    public SideNavItem realmGet$timesheet() {
        return timesheet;
    }

    @Override
    public void realmSet$timesheet(SideNavItem timesheet) {
        this.timesheet = timesheet;
    }

    @Override
    public SideNavItem realmGet$expenses() {
        return expenses;
    }

    @Override
    public void realmSet$expenses(SideNavItem expenses) {
        this.expenses = expenses;
    }

    @Override
    public SideNavItem realmGet$invoices() {
        return invoices;
    }

    @Override
    public void realmSet$invoices(SideNavItem invoices) {
        this.invoices = invoices;
    }

    @Override
    public SideNavItem realmGet$my_clients() {
        return my_clients;
    }

    @Override
    public void realmSet$my_clients(SideNavItem my_clients) {
        this.my_clients = my_clients;
    }

    /**
     * Setting trademarks does not touch trademarks_opposed, trademarks_cc or the trademark_ slots.
     * Each realmSet$ writes only its own field.
     */
    @Override
    public SideNavItem realmGet$trademarks() {
        return trademarks;
    }

    @Override
    public void realmSet$trademarks(SideNavItem trademarks) {
        this.trademarks = trademarks;
    }

    @Override
    public SideNavItem realmGet$trademarks_opposed() {
        return trademarks_opposed;
    }

    @Override
    public void realmSet$trademarks_opposed(SideNavItem trademarks_opposed) {
        this.trademarks_opposed = trademarks_opposed;
    }

    @Override
    public SideNavItem realmGet$trademarks_cc() {
        return trademarks_cc;
    }

    @Override
    public void realmSet$trademarks_cc(SideNavItem trademarks_cc) {
        this.trademarks_cc = trademarks_cc;
    }

    @Override
    public SideNavItem realmGet$trademark_watch() {
        return trademark_watch;
    }

    @Override
    public void realmSet$trademark_watch(SideNavItem trademark_watch) {
        this.trademark_watch = trademark_watch;
    }

    @Override
    public SideNavItem realmGet$trademark_suggestions() {
        return trademark_suggestions;
    }

    @Override
    public void realmSet$trademark_suggestions(SideNavItem trademark_suggestions) {
        this.trademark_suggestions = trademark_suggestions;
    }

    @Override
    public SideNavItem realmGet$trademark_search() {
        return trademark_search;
    }

    @Override
    public void realmSet$trademark_search(SideNavItem trademark_search) {
        this.trademark_search = trademark_search;
    }

    /**
     * Like every other pair, the message_us pair does no validation and accepts any SideNavItem,
     * or null.
     */
    @Override
    public SideNavItem realmGet$message_us() {
        return message_us;
    }

    @Override
    public void realmSet$message_us(SideNavItem message_us) {
        this.message_us = message_us;
    }

    @Override
    public SideNavItem realmGet$other_entities() {
        return other_entities;
    }

    /**
     * This is the final pair. Passing null clears the other_entities slot, after which
     * getOther_entities returns null.
     */
    @Override
    public void realmSet$other_entities(SideNavItem other_entities) {
        this.other_entities = other_entities;
    }
}
