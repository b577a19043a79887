package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;

/**
 * One SideNavItem per side navigation destination. Any entry left unassigned reads as null, so
 * callers check each getter before use.
 */
public class SideNavMapping extends RealmObject {

    public SideNavItem dashboard;

    public SideNavItem tasks;

    public SideNavItem search;

    public SideNavItem workspace;

    public SideNavItem cabinet;

    public SideNavItem case_actions;

    public SideNavItem suggestions;

    public SideNavItem reports;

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
     * The four trademark entries and trademark_watch are independent fields. Setting one does not
     * imply the others.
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
     * Every getter returns its field as stored, without defaults or fallbacks. Adding a
     * destination means adding both a field and a getter, since callers read through the getters.
     */
    public SideNavItem getDashboard() {
        return dashboard;
    }

    public SideNavItem getTasks() {
        return tasks;
    }

    public SideNavItem getSearch() {
        return search;
    }

    public SideNavItem getWorkspace() {
        return workspace;
    }

    public SideNavItem getCabinet() {
        return cabinet;
    }

    public SideNavItem getCase_actions() {
        return case_actions;
    }

    public SideNavItem getSuggestions() {
        return suggestions;
    }

    public SideNavItem getReports() {
        return reports;
    }

    public SideNavItem getDaily_causelist() {
        return daily_causelist;
    }

    public SideNavItem getDisplay_board() {
        return display_board;
    }

    public SideNavItem getActive_alert() {
        return active_alert;
    }

    public SideNavItem getProposed_for_opposition() {
        return proposed_for_opposition;
    }

    public SideNavItem getAppeal_alert() {
        return appeal_alert;
    }

    public SideNavItem getKeyword_search() {
        return keyword_search;
    }

    public SideNavItem getLabels() {
        return labels;
    }

    public SideNavItem getTimeline() {
        return timeline;
    }

    public SideNavItem getArchives() {
        return archives;
    }

    public SideNavItem getTimesheet() {
        return timesheet;
    }

    public SideNavItem getExpenses() {
        return expenses;
    }

    public SideNavItem getInvoices() {
        return invoices;
    }

    public SideNavItem getMy_clients() {
        return my_clients;
    }

    public SideNavItem getTrademarks() {
        return trademarks;
    }

    public SideNavItem getTrademarks_opposed() {
        return trademarks_opposed;
    }

    public SideNavItem getTrademarks_cc() {
        return trademarks_cc;
    }

    public SideNavItem getTrademark_watch() {
        return trademark_watch;
    }

    public SideNavItem getTrademark_suggestions() {
        return trademark_suggestions;
    }

    public SideNavItem getTrademark_search() {
        return trademark_search;
    }

    public SideNavItem getMessage_us() {
        return message_us;
    }

    public SideNavItem getOther_entities() {
        return other_entities;
    }
}
