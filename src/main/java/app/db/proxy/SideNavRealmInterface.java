/*
 * Declares a getter and a setter for each of twenty-nine side-navigation entries, each held as one
 * SideNavItem reference, in the realmGet$ and realmSet$ form a Realm proxy implements. The getters
 * come first and the setters follow in the same alphabetical order, so the two blocks line up
 * entry for entry.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.SideNavItem;

/**
 * There is no collection form of these entries, so code that needs every entry must call each
 * accessor by name, and adding an entry means adding a line to both blocks.
 */
public interface SideNavRealmInterface {
    /**
     * Each getter returns the SideNavItem reference stored for its entry; nothing in this
     * interface promises a non-null result, so a caller cannot assume every entry is present.
     */
    SideNavItem realmGet$active_alert();
    SideNavItem realmGet$appeal_alert();
    SideNavItem realmGet$archives();
    SideNavItem realmGet$cabinet();
    SideNavItem realmGet$case_actions();
    SideNavItem realmGet$daily_causelist();
    SideNavItem realmGet$dashboard();
    SideNavItem realmGet$display_board();
    SideNavItem realmGet$expenses();
    SideNavItem realmGet$invoices();
    SideNavItem realmGet$keyword_search();
    SideNavItem realmGet$labels();
    SideNavItem realmGet$message_us();
    SideNavItem realmGet$my_clients();
    SideNavItem realmGet$other_entities();
    SideNavItem realmGet$proposed_for_opposition();
    SideNavItem realmGet$reports();
    SideNavItem realmGet$search();
    SideNavItem realmGet$suggestions();
    SideNavItem realmGet$tasks();
    SideNavItem realmGet$timeline();
    SideNavItem realmGet$timesheet();
    SideNavItem realmGet$trademark_search();
    SideNavItem realmGet$trademark_suggestions();
    SideNavItem realmGet$trademark_watch();
    SideNavItem realmGet$trademarks();
    SideNavItem realmGet$trademarks_cc();
    SideNavItem realmGet$trademarks_opposed();
    SideNavItem realmGet$workspace();
    /**
     * Setters take one SideNavItem per entry and mirror the getter block one to one; when an entry
     * is added or renamed, keep its getter and setter names identical apart from the prefix.
     */
    void realmSet$active_alert(SideNavItem val);
    void realmSet$appeal_alert(SideNavItem val);
    void realmSet$archives(SideNavItem val);
    void realmSet$cabinet(SideNavItem val);
    void realmSet$case_actions(SideNavItem val);
    void realmSet$daily_causelist(SideNavItem val);
    void realmSet$dashboard(SideNavItem val);
    void realmSet$display_board(SideNavItem val);
    void realmSet$expenses(SideNavItem val);
    void realmSet$invoices(SideNavItem val);
    void realmSet$keyword_search(SideNavItem val);
    void realmSet$labels(SideNavItem val);
    void realmSet$message_us(SideNavItem val);
    void realmSet$my_clients(SideNavItem val);
    void realmSet$other_entities(SideNavItem val);
    void realmSet$proposed_for_opposition(SideNavItem val);
    void realmSet$reports(SideNavItem val);
    void realmSet$search(SideNavItem val);
    void realmSet$suggestions(SideNavItem val);
    void realmSet$tasks(SideNavItem val);
    void realmSet$timeline(SideNavItem val);
    void realmSet$timesheet(SideNavItem val);
    void realmSet$trademark_search(SideNavItem val);
    void realmSet$trademark_suggestions(SideNavItem val);
    void realmSet$trademark_watch(SideNavItem val);
    void realmSet$trademarks(SideNavItem val);
    void realmSet$trademarks_cc(SideNavItem val);
    void realmSet$trademarks_opposed(SideNavItem val);
    void realmSet$workspace(SideNavItem val);
}
