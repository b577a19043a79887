/*
 * Backs a stored SideNavMapping record whose 29 properties are all single links to SideNavItem
 * rows, and reads and writes each link directly on the underlying table row. A static block
 * declares the expected schema, SideNavMappingColumnInfo turns each property name into a column
 * index, and realm$injectObjectContext gives that column info, the row and the realm to a
 * ProxyState that every accessor uses. Getters turn a link into a SideNavItem object or null.
 * Setters either write during object construction, under the default-value and excluded-field
 * rules, or write on a live row after checking the realm. copy moves an unmanaged mapping and its
 * linked items into a realm, createDetachedCopy goes the other way into plain objects down to a
 * depth limit, and equals and hashCode identify a proxy by realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.SideNavItem;
import com.belvinia.belvinia.data.db.SideNavMapping;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Subclasses the model so callers hold a SideNavMapping while every realmGet$ and realmSet$ call
 * is redirected to the stored row. Each override here reads or writes through proxyState rather
 * than through any field of the model.
 */
public class SideNavMappingRealmProxy extends SideNavMapping implements RealmObjectProxy, SideNavRealmInterface {

    /**
     * Schema this proxy expects for the SideNavMapping table, built once in the static block
     * below. The 29 link names registered there must match the names used in the column info, in
     * the setters' exclusion checks and in toString.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for this object's table, cast from the shared object context in
     * realm$injectObjectContext. Every getter and setter reads its column index from here, so this
     * field must be set before any accessor runs.
     */
    public SideNavMappingColumnInfo columnInfo;
    /**
     * Per-object holder of the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it, so injection has to come
     * first.
     */
    public ProxyState<SideNavMapping> proxyState;

    /**
     * Marking construction as finished switches every setter from its under-construction branch to
     * the live-row branch. The constructor does not create proxyState itself, so it relies on the
     * field already being set when this line runs.
     */
    public SideNavMappingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info and construction options from the per-thread object
     * context that the realm fills before it creates a proxy. The early return makes a repeat call
     * harmless: the object keeps its first binding and is not moved to whatever row the context
     * holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for SideNavMapping. A context carrying another
        // class's column info would throw ClassCastException here.
        this.columnInfo = (SideNavMappingColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SideNavMapping>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // The acceptDefaultValue and excludeFields values copied here are what the setters check
        // while the object is still under construction.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the first schema link, cabinet. checkIfValid guards the realm instance before the row
     * is touched, so a read on an instance that can no longer be used fails here rather than
     * inside the row access.
     */
    @Override
    public SideNavItem realmGet$cabinet() {
        proxyState.realm.checkIfValid();
        // An unset link reads as null, not as an empty item, so callers must null-check the result
        // of each of these getters.
        if (proxyState.row.isNullLink(columnInfo.cabinetIndex)) {
            return null;
        }
        // getLink gives the row index of the target in the SideNavItem table, and realm.get wraps
        // that row in a SideNavItem object. The false argument and the empty exclusion list build
        // it without accepting default values, which in this file's setters makes
        // construction-time writes return early.
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.cabinetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Second schema link, workspace, read from workspaceIndex the same way as cabinet. Returns
     * null when the link is empty, otherwise an object for the target SideNavItem row.
     */
    @Override
    public SideNavItem realmGet$workspace() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.workspaceIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.workspaceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Third schema link, case_actions. Its column index is kept in the field melleRaIndex, which
     * the column info binds to the name "case_actions", so renaming either side must keep the two
     * in step.
     */
    @Override
    public SideNavItem realmGet$case_actions() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.melleRaIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.melleRaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Fourth schema link, timeline, read from timelineIndex. Returns null when unset, otherwise an
     * object for the linked SideNavItem row.
     */
    @Override
    public SideNavItem realmGet$timeline() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.timelineIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.timelineIndex), false, Collections.<String>emptyList());
    }

    /**
     * Fifth schema link, dashboard. Same validity check, null test and lookup through
     * dashboardIndex as the other getters.
     */
    @Override
    public SideNavItem realmGet$dashboard() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.dashboardIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.dashboardIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sixth schema link, daily_causelist, read from dailyCauselistIndex. The getter name keeps the
     * stored property name, while the index field uses camel case.
     */
    @Override
    public SideNavItem realmGet$daily_causelist() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.dailyCauselistIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.dailyCauselistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Seventh schema link, tasks, read from tasksIndex. Returns null for an empty link.
     */
    @Override
    public SideNavItem realmGet$tasks() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.tasksIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.tasksIndex), false, Collections.<String>emptyList());
    }

    /**
     * Eighth schema link, display_board, read from displayBoardIndex. Each call asks the realm for
     * the linked item again rather than keeping a reference in this object.
     */
    @Override
    public SideNavItem realmGet$display_board() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.displayBoardIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.displayBoardIndex), false, Collections.<String>emptyList());
    }

    /**
     * Ninth schema link, invoices, read from invoicesIndex. Returns null when unset.
     */
    @Override
    public SideNavItem realmGet$invoices() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.invoicesIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.invoicesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Tenth schema link, expenses, read from expensesIndex with the same checks as the other
     * getters.
     */
    @Override
    public SideNavItem realmGet$expenses() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.expensesIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.expensesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Eleventh schema link, appeal_alert, read from appealAlertIndex. Returns null when the row
     * holds no link.
     */
    @Override
    public SideNavItem realmGet$appeal_alert() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.appealAlertIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.appealAlertIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twelfth schema link, timesheet, read from timesheetIndex.
     */
    @Override
    public SideNavItem realmGet$timesheet() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.timesheetIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.timesheetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Thirteenth schema link, reports, read from reportsIndex. Returns null when unset.
     */
    @Override
    public SideNavItem realmGet$reports() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.reportsIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.reportsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Fourteenth schema link, active_alert, read from activeAlertIndex.
     */
    @Override
    public SideNavItem realmGet$active_alert() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.activeAlertIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.activeAlertIndex), false, Collections.<String>emptyList());
    }

    /**
     * Fifteenth schema link, keyword_search, read from keywordSearchIndex. A separate column from
     * the plain search link below.
     */
    @Override
    public SideNavItem realmGet$keyword_search() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.keywordSearchIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.keywordSearchIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sixteenth schema link, suggestions, read from suggestionsIndex. A separate column from
     * trademark_suggestions.
     */
    @Override
    public SideNavItem realmGet$suggestions() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.suggestionsIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.suggestionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Seventeenth schema link, search, read from searchIndex. Distinct from keyword_search and
     * trademark_search, each of which has its own column.
     */
    @Override
    public SideNavItem realmGet$search() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.searchIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.searchIndex), false, Collections.<String>emptyList());
    }

    /**
     * Eighteenth schema link, my_clients, read from myClientsIndex. Returns null when unset.
     */
    @Override
    public SideNavItem realmGet$my_clients() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.myClientsIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.myClientsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Nineteenth schema link, other_entities, read from otherEntitiesIndex.
     */
    @Override
    public SideNavItem realmGet$other_entities() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.otherEntitiesIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.otherEntitiesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twentieth schema link, labels. Despite the plural name it is a single link, read from
     * labelsIndex.
     */
    @Override
    public SideNavItem realmGet$labels() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.labelsIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.labelsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-first schema link, trademarks, read from trademarksIndex. It is a single SideNavItem
     * link like the rest, not a list.
     */
    @Override
    public SideNavItem realmGet$trademarks() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.trademarksIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.trademarksIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-second schema link, trademarks_opposed, read from trademarksOpposedIndex.
     */
    @Override
    public SideNavItem realmGet$trademarks_opposed() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.trademarksOpposedIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.trademarksOpposedIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-third schema link, trademarks_cc, read from trademarksCcIndex.
     */
    @Override
    public SideNavItem realmGet$trademarks_cc() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.trademarksCcIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.trademarksCcIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-fourth schema link, trademark_watch, read from trademarkWatchIndex. Note the singular
     * trademark_ prefix, unlike the trademarks_ links above.
     */
    @Override
    public SideNavItem realmGet$trademark_watch() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.trademarkWatchIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.trademarkWatchIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-fifth schema link, proposed_for_opposition, read from proposedForOppositionIndex.
     */
    @Override
    public SideNavItem realmGet$proposed_for_opposition() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.proposedForOppositionIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.proposedForOppositionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-sixth schema link, trademark_suggestions, read from trademarkSuggestionsIndex.
     */
    @Override
    public SideNavItem realmGet$trademark_suggestions() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.trademarkSuggestionsIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.trademarkSuggestionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-seventh schema link, trademark_search, read from trademarkSearchIndex.
     */
    @Override
    public SideNavItem realmGet$trademark_search() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.trademarkSearchIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.trademarkSearchIndex), false, Collections.<String>emptyList());
    }

    /**
     * Twenty-eighth schema link, archives, read from archivesIndex. Returns null when unset.
     */
    @Override
    public SideNavItem realmGet$archives() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.archivesIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.archivesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Last of the 29 schema links, message_us, read from messageUsIndex.
     */
    @Override
    public SideNavItem realmGet$message_us() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.messageUsIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavItem.class, proxyState.row.getLink(columnInfo.messageUsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the first link, cabinet, and has two paths. While the object is under construction,
     * the write follows the context's options; afterwards it is a plain write on the live row.
     * Passing null clears the link in either path.
     */
    @Override
    public void realmSet$cabinet(SideNavItem value) {
        // A setter called from the model's own constructor runs before this class's constructor
        // body calls setConstructionFinished, so Java's constructor order puts such calls in this
        // branch.
        if (proxyState.underConstruction) {
            // When the creator did not ask for default values, construction-time writes are
            // dropped. A default assigned in the model constructor therefore cannot overwrite the
            // link already stored in the row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The key is the schema property name. A property listed in excludeFields keeps
            // whatever the row already holds.
            if (proxyState.excludeFields.contains("cabinet")) {
                return;
            }
            // An unmanaged item has no row to point at, so it is first copied into this realm and
            // the managed copy is linked instead. An item that is already managed is used as
            // given. The cast assumes the proxy's realm is a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.cabinetIndex);
                return;
            }
            // checkValidObject checks that the item can be linked from this proxy's realm before
            // its row index is read on the next line.
            proxyState.checkValidObject(value);
            // Writes through the table, passing this row's index and the target's row index. The
            // trailing true flag marks the value as a default written during construction.
            row.getTable().setLink(columnInfo.cabinetIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        // Outside construction the realm is checked first, so a write on an instance that can no
        // longer be used fails before the row is touched. An unmanaged item is not copied on this
        // path; it goes straight to checkValidObject, which accepts or rejects it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.cabinetIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the target's row index in the SideNavItem table, not the object. Later
        // changes to that item row are therefore seen through this link.
        proxyState.row.setLink(columnInfo.cabinetIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the second link, workspace, through workspaceIndex. During construction it is skipped
     * when defaults are refused or "workspace" is excluded, and an unmanaged item is copied in
     * first. After construction, null clears the link and a managed item is linked by its row
     * index.
     */
    @Override
    public void realmSet$workspace(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("workspace")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.workspaceIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.workspaceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.workspaceIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.workspaceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the third link. Both branches use melleRaIndex, the same column realmGet$case_actions
     * reads, so a null stored here makes that getter return null.
     */
    @Override
    public void realmSet$case_actions(SideNavItem value) {
        // Same steps as realmSet$cabinet. The exclusion key is "case_actions", the schema name,
        // not the index field name melleRaIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("case_actions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.melleRaIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.melleRaIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.melleRaIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.melleRaIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the fourth link, timeline, in timelineIndex. Construction-time writes honour
     * acceptDefaultValue and the "timeline" exclusion, and live writes check the realm and then
     * link the target row or clear the link on null.
     */
    @Override
    public void realmSet$timeline(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("timeline")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.timelineIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.timelineIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.timelineIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.timelineIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the fifth link, dashboard, in dashboardIndex. Under construction, an unmanaged item
     * is copied into the realm before linking. On a live row only an item that passes
     * checkValidObject is linked.
     */
    @Override
    public void realmSet$dashboard(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("dashboard")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.dashboardIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.dashboardIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.dashboardIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.dashboardIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the sixth link in dailyCauselistIndex. The exclusion key is the stored name
     * "daily_causelist", which must match the schema entry in the static block.
     */
    @Override
    public void realmSet$daily_causelist(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("daily_causelist")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.dailyCauselistIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.dailyCauselistIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.dailyCauselistIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.dailyCauselistIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the seventh link, tasks, in tasksIndex. A null value clears the link on both paths,
     * and any other value is linked by the target's row index.
     */
    @Override
    public void realmSet$tasks(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tasks")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.tasksIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tasksIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.tasksIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.tasksIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the eighth link in displayBoardIndex. The exclusion key is "display_board".
     * Construction-time writes are ignored unless the creator accepted default values.
     */
    @Override
    public void realmSet$display_board(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("display_board")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.displayBoardIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.displayBoardIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.displayBoardIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.displayBoardIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the ninth link, invoices, in invoicesIndex. It follows the two-path rule:
     * construction-time writes are gated by the context, and live writes check the realm and then
     * link or clear.
     */
    @Override
    public void realmSet$invoices(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("invoices")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.invoicesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.invoicesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.invoicesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.invoicesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the tenth link, expenses, in expensesIndex. Under construction an unmanaged item
     * becomes a managed copy first, so the row always points at an item stored in this realm.
     */
    @Override
    public void realmSet$expenses(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("expenses")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.expensesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.expensesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.expensesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.expensesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the eleventh link in appealAlertIndex, with exclusion key "appeal_alert". On a live
     * row, null clears the column; otherwise the item must pass checkValidObject before it is
     * linked.
     */
    @Override
    public void realmSet$appeal_alert(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("appeal_alert")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.appealAlertIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.appealAlertIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.appealAlertIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.appealAlertIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twelfth link, timesheet, in timesheetIndex. Construction-time writes go through
     * the table with the default flag, and live writes go through the row.
     */
    @Override
    public void realmSet$timesheet(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("timesheet")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.timesheetIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.timesheetIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.timesheetIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.timesheetIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the thirteenth link, reports, in reportsIndex. Dropped during construction when
     * defaults are refused or "reports" is excluded.
     */
    @Override
    public void realmSet$reports(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("reports")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.reportsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.reportsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.reportsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.reportsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the fourteenth link in activeAlertIndex, with exclusion key "active_alert". The
     * target is stored only as its row index.
     */
    @Override
    public void realmSet$active_alert(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("active_alert")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.activeAlertIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.activeAlertIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.activeAlertIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.activeAlertIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the fifteenth link in keywordSearchIndex. Its exclusion key "keyword_search" is
     * distinct from "search", so excluding one does not affect the other.
     */
    @Override
    public void realmSet$keyword_search(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("keyword_search")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.keywordSearchIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.keywordSearchIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.keywordSearchIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.keywordSearchIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the sixteenth link, suggestions, in suggestionsIndex. Its exclusion key is
     * independent of "trademark_suggestions".
     */
    @Override
    public void realmSet$suggestions(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("suggestions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.suggestionsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.suggestionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.suggestionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.suggestionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the seventeenth link, search, in searchIndex. The contains check matches the whole
     * name exactly, so "search" does not match "keyword_search" or "trademark_search".
     */
    @Override
    public void realmSet$search(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("search")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.searchIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.searchIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.searchIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.searchIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the eighteenth link in myClientsIndex, with exclusion key "my_clients". An unmanaged
     * item set during construction is copied into the realm before linking.
     */
    @Override
    public void realmSet$my_clients(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("my_clients")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.myClientsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.myClientsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.myClientsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.myClientsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the nineteenth link in otherEntitiesIndex, with exclusion key "other_entities". A
     * live write with null clears the link.
     */
    @Override
    public void realmSet$other_entities(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("other_entities")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.otherEntitiesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.otherEntitiesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.otherEntitiesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.otherEntitiesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twentieth link, labels, in labelsIndex. It accepts a single item, not a
     * collection, like every link in this schema.
     */
    @Override
    public void realmSet$labels(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("labels")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.labelsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.labelsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.labelsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.labelsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-first link, trademarks, in trademarksIndex. Its exclusion key is
     * "trademarks", which is not the same string as the trademark_ links further down.
     */
    @Override
    public void realmSet$trademarks(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("trademarks")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trademarksIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trademarksIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trademarksIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.trademarksIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-second link in trademarksOpposedIndex, with exclusion key
     * "trademarks_opposed". It follows the same construction and live-row rules as
     * realmSet$cabinet.
     */
    @Override
    public void realmSet$trademarks_opposed(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("trademarks_opposed")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trademarksOpposedIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trademarksOpposedIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trademarksOpposedIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.trademarksOpposedIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-third link in trademarksCcIndex, with exclusion key "trademarks_cc". Null
     * clears the link; otherwise the target's row index is stored.
     */
    @Override
    public void realmSet$trademarks_cc(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("trademarks_cc")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trademarksCcIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trademarksCcIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trademarksCcIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.trademarksCcIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-fourth link in trademarkWatchIndex, with exclusion key "trademark_watch".
     * Under construction, unmanaged input is copied into the realm first.
     */
    @Override
    public void realmSet$trademark_watch(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("trademark_watch")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trademarkWatchIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trademarkWatchIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trademarkWatchIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.trademarkWatchIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-fifth link in proposedForOppositionIndex, with exclusion key
     * "proposed_for_opposition". Live writes check the realm before touching the row.
     */
    @Override
    public void realmSet$proposed_for_opposition(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("proposed_for_opposition")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.proposedForOppositionIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.proposedForOppositionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.proposedForOppositionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.proposedForOppositionIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-sixth link in trademarkSuggestionsIndex, with exclusion key
     * "trademark_suggestions". Construction-time writes are dropped unless default values are
     * accepted.
     */
    @Override
    public void realmSet$trademark_suggestions(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("trademark_suggestions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trademarkSuggestionsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trademarkSuggestionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trademarkSuggestionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.trademarkSuggestionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-seventh link in trademarkSearchIndex, with exclusion key
     * "trademark_search". The item must pass checkValidObject before its row index is stored.
     */
    @Override
    public void realmSet$trademark_search(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("trademark_search")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trademarkSearchIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trademarkSearchIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trademarkSearchIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.trademarkSearchIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the twenty-eighth link, archives, in archivesIndex. It uses the same two paths and
     * null handling as the other setters.
     */
    @Override
    public void realmSet$archives(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("archives")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.archivesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.archivesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.archivesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.archivesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Writes the last link in messageUsIndex, with exclusion key "message_us". The name must match
     * the last entry registered in the static block.
     */
    @Override
    public void realmSet$message_us(SideNavItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("message_us")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.messageUsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.messageUsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.messageUsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.messageUsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    static {
        // Declares the SideNavMapping table with room for 29 persisted properties and no computed
        // ones. Each entry below is a single link of type OBJECT to the SideNavItem class. The 29
        // here matches the 29 calls below and the 29 index fields of the column info, so a new
        // link needs all of these changed together, plus a getter and setter pair.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SideNavMapping", 29, 0);
        builder.addPersistedLinkProperty("cabinet", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("workspace", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("case_actions", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("timeline", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("dashboard", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("daily_causelist", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("tasks", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("display_board", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("invoices", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("expenses", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("appeal_alert", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("timesheet", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("reports", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("active_alert", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("keyword_search", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("suggestions", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("search", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("my_clients", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("other_entities", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("labels", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("trademarks", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("trademarks_opposed", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("trademarks_cc", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("trademark_watch", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("proposed_for_opposition", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("trademark_suggestions", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("trademark_search", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("archives", RealmFieldType.OBJECT, "SideNavItem");
        builder.addPersistedLinkProperty("message_us", RealmFieldType.OBJECT, "SideNavItem");
        // Stores the finished description in the static field once, when the class is loaded.
        expectedObjectSchemaInfo = builder.build();
    }

    // Copies an unmanaged mapping into the realm, reusing linked items already copied in this pass.
    public static SideNavMapping copy(Realm realm, SideNavMapping mapping, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy that already belongs to a realm is checked first. One from an instance on
        // another thread is rejected with IllegalArgumentException, and one from a realm with the
        // same canonical path is returned as it is, since it already lives in the target file. A
        // proxy from a different file on the same thread falls through and is copied like an
        // unmanaged object.
        if (mapping instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) mapping;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return mapping;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole copy operation. A
        // hit means this mapping was already copied in the same operation, and that copy is
        // returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(mapping);
        if (cachedRealmObject != null) {
            return (SideNavMapping) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(mapping);
        SideNavMapping realmObject;
        if (cachedCopy != null) {
            realmObject = (SideNavMapping) cachedCopy;
        } else {
            // Creates an empty SideNavMapping row without default values or excluded fields. The
            // object returned has finished construction, so the setters below take the live-row
            // branch.
            realmObject = realm.createObjectInternal(SideNavMapping.class, false, Collections.<String>emptyList());
            // The new copy is cached before any link is followed, so any later lookup of this
            // mapping during the same operation finds this row instead of creating another.
            cache.put(mapping, (RealmObjectProxy) realmObject);
            // Every link follows the same three cases. A null source link clears the target link,
            // an item already in the cache is linked directly, and any other item goes through
            // SideNavItemRealmProxy.copyOrUpdate with the caller's update flag.
            SideNavItem cabinetObj = mapping.realmGet$cabinet();
            if (cabinetObj == null) {
                realmObject.realmSet$cabinet(null);
            } else {
                // The cache holds RealmObjectProxy values, so this cast is only checked at run
                // time. An entry for a SideNavItem source must be a SideNavItem copy, or a
                // ClassCastException is thrown here.
                SideNavItem cachedCabinet = (SideNavItem) cache.get(cabinetObj);
                if (cachedCabinet != null) {
                    realmObject.realmSet$cabinet(cachedCabinet);
                } else {
                    // The update flag is passed only to the item copies. This mapping itself is
                    // always created as a new row by createObjectInternal above.
                    realmObject.realmSet$cabinet(SideNavItemRealmProxy.copyOrUpdate(realm, cabinetObj, update, cache));
                }
            }
            // The blocks follow the schema order. Order only decides which item copies are made
            // first, because each link is written to its own column.
            SideNavItem workspaceObj = mapping.realmGet$workspace();
            if (workspaceObj == null) {
                realmObject.realmSet$workspace(null);
            } else {
                SideNavItem cachedWorkspace = (SideNavItem) cache.get(workspaceObj);
                if (cachedWorkspace != null) {
                    realmObject.realmSet$workspace(cachedWorkspace);
                } else {
                    realmObject.realmSet$workspace(SideNavItemRealmProxy.copyOrUpdate(realm, workspaceObj, update, cache));
                }
            }
            // The local names here are built from melleRa, but the value is read by
            // realmGet$case_actions and written by realmSet$case_actions, so it ends up in
            // melleRaIndex.
            SideNavItem melleRaObj = mapping.realmGet$case_actions();
            if (melleRaObj == null) {
                realmObject.realmSet$case_actions(null);
            } else {
                SideNavItem cachedMelleRa = (SideNavItem) cache.get(melleRaObj);
                if (cachedMelleRa != null) {
                    realmObject.realmSet$case_actions(cachedMelleRa);
                } else {
                    realmObject.realmSet$case_actions(SideNavItemRealmProxy.copyOrUpdate(realm, melleRaObj, update, cache));
                }
            }
            SideNavItem timelineObj = mapping.realmGet$timeline();
            if (timelineObj == null) {
                realmObject.realmSet$timeline(null);
            } else {
                SideNavItem cachedTimeline = (SideNavItem) cache.get(timelineObj);
                if (cachedTimeline != null) {
                    realmObject.realmSet$timeline(cachedTimeline);
                } else {
                    realmObject.realmSet$timeline(SideNavItemRealmProxy.copyOrUpdate(realm, timelineObj, update, cache));
                }
            }
            SideNavItem dashboardObj = mapping.realmGet$dashboard();
            if (dashboardObj == null) {
                realmObject.realmSet$dashboard(null);
            } else {
                SideNavItem cachedDashboard = (SideNavItem) cache.get(dashboardObj);
                if (cachedDashboard != null) {
                    realmObject.realmSet$dashboard(cachedDashboard);
                } else {
                    realmObject.realmSet$dashboard(SideNavItemRealmProxy.copyOrUpdate(realm, dashboardObj, update, cache));
                }
            }
            SideNavItem dailyCauselistObj = mapping.realmGet$daily_causelist();
            if (dailyCauselistObj == null) {
                realmObject.realmSet$daily_causelist(null);
            } else {
                SideNavItem cachedDailyCauselist = (SideNavItem) cache.get(dailyCauselistObj);
                if (cachedDailyCauselist != null) {
                    realmObject.realmSet$daily_causelist(cachedDailyCauselist);
                } else {
                    realmObject.realmSet$daily_causelist(SideNavItemRealmProxy.copyOrUpdate(realm, dailyCauselistObj, update, cache));
                }
            }
            SideNavItem tasksObj = mapping.realmGet$tasks();
            if (tasksObj == null) {
                realmObject.realmSet$tasks(null);
            } else {
                SideNavItem cachedTasks = (SideNavItem) cache.get(tasksObj);
                if (cachedTasks != null) {
                    realmObject.realmSet$tasks(cachedTasks);
                } else {
                    realmObject.realmSet$tasks(SideNavItemRealmProxy.copyOrUpdate(realm, tasksObj, update, cache));
                }
            }
            SideNavItem displayBoardObj = mapping.realmGet$display_board();
            if (displayBoardObj == null) {
                realmObject.realmSet$display_board(null);
            } else {
                SideNavItem cachedDisplayBoard = (SideNavItem) cache.get(displayBoardObj);
                if (cachedDisplayBoard != null) {
                    realmObject.realmSet$display_board(cachedDisplayBoard);
                } else {
                    realmObject.realmSet$display_board(SideNavItemRealmProxy.copyOrUpdate(realm, displayBoardObj, update, cache));
                }
            }
            SideNavItem invoicesObj = mapping.realmGet$invoices();
            if (invoicesObj == null) {
                realmObject.realmSet$invoices(null);
            } else {
                SideNavItem cachedInvoices = (SideNavItem) cache.get(invoicesObj);
                if (cachedInvoices != null) {
                    realmObject.realmSet$invoices(cachedInvoices);
                } else {
                    realmObject.realmSet$invoices(SideNavItemRealmProxy.copyOrUpdate(realm, invoicesObj, update, cache));
                }
            }
            SideNavItem expensesObj = mapping.realmGet$expenses();
            if (expensesObj == null) {
                realmObject.realmSet$expenses(null);
            } else {
                SideNavItem cachedExpenses = (SideNavItem) cache.get(expensesObj);
                if (cachedExpenses != null) {
                    realmObject.realmSet$expenses(cachedExpenses);
                } else {
                    realmObject.realmSet$expenses(SideNavItemRealmProxy.copyOrUpdate(realm, expensesObj, update, cache));
                }
            }
            SideNavItem appealAlertObj = mapping.realmGet$appeal_alert();
            if (appealAlertObj == null) {
                realmObject.realmSet$appeal_alert(null);
            } else {
                SideNavItem cachedAppealAlert = (SideNavItem) cache.get(appealAlertObj);
                if (cachedAppealAlert != null) {
                    realmObject.realmSet$appeal_alert(cachedAppealAlert);
                } else {
                    realmObject.realmSet$appeal_alert(SideNavItemRealmProxy.copyOrUpdate(realm, appealAlertObj, update, cache));
                }
            }
            SideNavItem timesheetObj = mapping.realmGet$timesheet();
            if (timesheetObj == null) {
                realmObject.realmSet$timesheet(null);
            } else {
                SideNavItem cachedTimesheet = (SideNavItem) cache.get(timesheetObj);
                if (cachedTimesheet != null) {
                    realmObject.realmSet$timesheet(cachedTimesheet);
                } else {
                    realmObject.realmSet$timesheet(SideNavItemRealmProxy.copyOrUpdate(realm, timesheetObj, update, cache));
                }
            }
            SideNavItem reportsObj = mapping.realmGet$reports();
            if (reportsObj == null) {
                realmObject.realmSet$reports(null);
            } else {
                SideNavItem cachedReports = (SideNavItem) cache.get(reportsObj);
                if (cachedReports != null) {
                    realmObject.realmSet$reports(cachedReports);
                } else {
                    realmObject.realmSet$reports(SideNavItemRealmProxy.copyOrUpdate(realm, reportsObj, update, cache));
                }
            }
            SideNavItem activeAlertObj = mapping.realmGet$active_alert();
            if (activeAlertObj == null) {
                realmObject.realmSet$active_alert(null);
            } else {
                SideNavItem cachedActiveAlert = (SideNavItem) cache.get(activeAlertObj);
                if (cachedActiveAlert != null) {
                    realmObject.realmSet$active_alert(cachedActiveAlert);
                } else {
                    realmObject.realmSet$active_alert(SideNavItemRealmProxy.copyOrUpdate(realm, activeAlertObj, update, cache));
                }
            }
            SideNavItem keywordSearchObj = mapping.realmGet$keyword_search();
            if (keywordSearchObj == null) {
                realmObject.realmSet$keyword_search(null);
            } else {
                SideNavItem cachedKeywordSearch = (SideNavItem) cache.get(keywordSearchObj);
                if (cachedKeywordSearch != null) {
                    realmObject.realmSet$keyword_search(cachedKeywordSearch);
                } else {
                    realmObject.realmSet$keyword_search(SideNavItemRealmProxy.copyOrUpdate(realm, keywordSearchObj, update, cache));
                }
            }
            SideNavItem suggestionsObj = mapping.realmGet$suggestions();
            if (suggestionsObj == null) {
                realmObject.realmSet$suggestions(null);
            } else {
                SideNavItem cachedSuggestions = (SideNavItem) cache.get(suggestionsObj);
                if (cachedSuggestions != null) {
                    realmObject.realmSet$suggestions(cachedSuggestions);
                } else {
                    realmObject.realmSet$suggestions(SideNavItemRealmProxy.copyOrUpdate(realm, suggestionsObj, update, cache));
                }
            }
            SideNavItem searchObj = mapping.realmGet$search();
            if (searchObj == null) {
                realmObject.realmSet$search(null);
            } else {
                SideNavItem cachedSearch = (SideNavItem) cache.get(searchObj);
                if (cachedSearch != null) {
                    realmObject.realmSet$search(cachedSearch);
                } else {
                    realmObject.realmSet$search(SideNavItemRealmProxy.copyOrUpdate(realm, searchObj, update, cache));
                }
            }
            SideNavItem myClientsObj = mapping.realmGet$my_clients();
            if (myClientsObj == null) {
                realmObject.realmSet$my_clients(null);
            } else {
                SideNavItem cachedMyClients = (SideNavItem) cache.get(myClientsObj);
                if (cachedMyClients != null) {
                    realmObject.realmSet$my_clients(cachedMyClients);
                } else {
                    realmObject.realmSet$my_clients(SideNavItemRealmProxy.copyOrUpdate(realm, myClientsObj, update, cache));
                }
            }
            SideNavItem otherEntitiesObj = mapping.realmGet$other_entities();
            if (otherEntitiesObj == null) {
                realmObject.realmSet$other_entities(null);
            } else {
                SideNavItem cachedOtherEntities = (SideNavItem) cache.get(otherEntitiesObj);
                if (cachedOtherEntities != null) {
                    realmObject.realmSet$other_entities(cachedOtherEntities);
                } else {
                    realmObject.realmSet$other_entities(SideNavItemRealmProxy.copyOrUpdate(realm, otherEntitiesObj, update, cache));
                }
            }
            SideNavItem labelsObj = mapping.realmGet$labels();
            if (labelsObj == null) {
                realmObject.realmSet$labels(null);
            } else {
                SideNavItem cachedLabels = (SideNavItem) cache.get(labelsObj);
                if (cachedLabels != null) {
                    realmObject.realmSet$labels(cachedLabels);
                } else {
                    realmObject.realmSet$labels(SideNavItemRealmProxy.copyOrUpdate(realm, labelsObj, update, cache));
                }
            }
            SideNavItem trademarksObj = mapping.realmGet$trademarks();
            if (trademarksObj == null) {
                realmObject.realmSet$trademarks(null);
            } else {
                SideNavItem cachedTrademarks = (SideNavItem) cache.get(trademarksObj);
                if (cachedTrademarks != null) {
                    realmObject.realmSet$trademarks(cachedTrademarks);
                } else {
                    realmObject.realmSet$trademarks(SideNavItemRealmProxy.copyOrUpdate(realm, trademarksObj, update, cache));
                }
            }
            SideNavItem trademarksOpposedObj = mapping.realmGet$trademarks_opposed();
            if (trademarksOpposedObj == null) {
                realmObject.realmSet$trademarks_opposed(null);
            } else {
                SideNavItem cachedTrademarksOpposed = (SideNavItem) cache.get(trademarksOpposedObj);
                if (cachedTrademarksOpposed != null) {
                    realmObject.realmSet$trademarks_opposed(cachedTrademarksOpposed);
                } else {
                    realmObject.realmSet$trademarks_opposed(SideNavItemRealmProxy.copyOrUpdate(realm, trademarksOpposedObj, update, cache));
                }
            }
            SideNavItem trademarksCcObj = mapping.realmGet$trademarks_cc();
            if (trademarksCcObj == null) {
                realmObject.realmSet$trademarks_cc(null);
            } else {
                SideNavItem cachedTrademarksCc = (SideNavItem) cache.get(trademarksCcObj);
                if (cachedTrademarksCc != null) {
                    realmObject.realmSet$trademarks_cc(cachedTrademarksCc);
                } else {
                    realmObject.realmSet$trademarks_cc(SideNavItemRealmProxy.copyOrUpdate(realm, trademarksCcObj, update, cache));
                }
            }
            SideNavItem trademarkWatchObj = mapping.realmGet$trademark_watch();
            if (trademarkWatchObj == null) {
                realmObject.realmSet$trademark_watch(null);
            } else {
                SideNavItem cachedTrademarkWatch = (SideNavItem) cache.get(trademarkWatchObj);
                if (cachedTrademarkWatch != null) {
                    realmObject.realmSet$trademark_watch(cachedTrademarkWatch);
                } else {
                    realmObject.realmSet$trademark_watch(SideNavItemRealmProxy.copyOrUpdate(realm, trademarkWatchObj, update, cache));
                }
            }
            SideNavItem proposedForOppositionObj = mapping.realmGet$proposed_for_opposition();
            if (proposedForOppositionObj == null) {
                realmObject.realmSet$proposed_for_opposition(null);
            } else {
                SideNavItem cachedProposedForOpposition = (SideNavItem) cache.get(proposedForOppositionObj);
                if (cachedProposedForOpposition != null) {
                    realmObject.realmSet$proposed_for_opposition(cachedProposedForOpposition);
                } else {
                    realmObject.realmSet$proposed_for_opposition(SideNavItemRealmProxy.copyOrUpdate(realm, proposedForOppositionObj, update, cache));
                }
            }
            SideNavItem trademarkSuggestionsObj = mapping.realmGet$trademark_suggestions();
            if (trademarkSuggestionsObj == null) {
                realmObject.realmSet$trademark_suggestions(null);
            } else {
                SideNavItem cachedTrademarkSuggestions = (SideNavItem) cache.get(trademarkSuggestionsObj);
                if (cachedTrademarkSuggestions != null) {
                    realmObject.realmSet$trademark_suggestions(cachedTrademarkSuggestions);
                } else {
                    realmObject.realmSet$trademark_suggestions(SideNavItemRealmProxy.copyOrUpdate(realm, trademarkSuggestionsObj, update, cache));
                }
            }
            SideNavItem trademarkSearchObj = mapping.realmGet$trademark_search();
            if (trademarkSearchObj == null) {
                realmObject.realmSet$trademark_search(null);
            } else {
                SideNavItem cachedTrademarkSearch = (SideNavItem) cache.get(trademarkSearchObj);
                if (cachedTrademarkSearch != null) {
                    realmObject.realmSet$trademark_search(cachedTrademarkSearch);
                } else {
                    realmObject.realmSet$trademark_search(SideNavItemRealmProxy.copyOrUpdate(realm, trademarkSearchObj, update, cache));
                }
            }
            SideNavItem archivesObj = mapping.realmGet$archives();
            if (archivesObj == null) {
                realmObject.realmSet$archives(null);
            } else {
                SideNavItem cachedArchives = (SideNavItem) cache.get(archivesObj);
                if (cachedArchives != null) {
                    realmObject.realmSet$archives(cachedArchives);
                } else {
                    realmObject.realmSet$archives(SideNavItemRealmProxy.copyOrUpdate(realm, archivesObj, update, cache));
                }
            }
            SideNavItem messageUsObj = mapping.realmGet$message_us();
            if (messageUsObj == null) {
                realmObject.realmSet$message_us(null);
            } else {
                SideNavItem cachedMessageUs = (SideNavItem) cache.get(messageUsObj);
                if (cachedMessageUs != null) {
                    realmObject.realmSet$message_us(cachedMessageUs);
                } else {
                    realmObject.realmSet$message_us(SideNavItemRealmProxy.copyOrUpdate(realm, messageUsObj, update, cache));
                }
            }
        }
        // Returns the newly filled row. The earlier returns covered a source already in the same
        // realm and a source already copied in this operation.
        return realmObject;
    }

    /**
     * Builds the column index table for SideNavMapping from the schema of an open realm. The index
     * fields it fills are the ones every accessor here reads through columnInfo.
     */
    public static SideNavMappingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SideNavMappingColumnInfo(schemaInfo);
    }

    // Builds an unmanaged copy down to maxDepth, reusing copies already made at a shallower depth.
    public static SideNavMapping createDetachedCopy(SideNavMapping mapping, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links from the starting object. With maxDepth 0 only the mapping is copied,
        // and every link call below gets depth 1, which is past the limit. A null mapping or a
        // depth beyond maxDepth yields null.
        if (currentDepth <= maxDepth && mapping != null) {
            // Each cache entry records the shallowest depth at which a source object has been
            // copied, together with the plain copy itself.
            RealmObjectProxy.CacheData cachedObject = cache.get(mapping);
            SideNavMapping unmanagedObject;
            // On the first visit a plain SideNavMapping is created and recorded at the current
            // depth before its links are filled, so a path that reaches this mapping again reuses
            // the same object.
            if (cachedObject == null) {
                unmanagedObject = new SideNavMapping();
                cache.put(mapping, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Already copied at the same or a shallower depth means its links were filled with
                // at least as much depth remaining, so it is returned unchanged. Example: cached
                // at minDepth 1 and reached again at depth 3, 3 >= 1, so the cached copy is
                // returned.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SideNavMapping) cachedObject.object;
                }
                // Reached at a shallower depth than before, for example cached at depth 2 and now
                // seen at depth 1: the same object is refilled below with one more level of links,
                // and minDepth drops to 1.
                unmanagedObject = (SideNavMapping) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            SideNavItem cabinet = mapping.realmGet$cabinet();
            // All links below get the same nextDepth. Example: starting at depth 0 with maxDepth
            // 2, every linked item is copied at depth 1 and may follow its own links at depth 2.
            int nextDepth = currentDepth + 1;
            // Each of the 29 links is assigned again, which lets the refill case above replace
            // links that were built with less depth remaining.
            unmanagedObject.realmSet$cabinet(SideNavItemRealmProxy.createDetachedCopy(cabinet, nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$workspace(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$workspace(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$case_actions(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$case_actions(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$timeline(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$timeline(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$dashboard(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$dashboard(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$daily_causelist(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$daily_causelist(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$tasks(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$tasks(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$display_board(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$display_board(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$invoices(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$invoices(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$expenses(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$expenses(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$appeal_alert(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$appeal_alert(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$timesheet(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$timesheet(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$reports(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$reports(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$active_alert(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$active_alert(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$keyword_search(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$keyword_search(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$suggestions(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$suggestions(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$search(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$search(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$my_clients(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$my_clients(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$other_entities(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$other_entities(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$labels(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$labels(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$trademarks(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$trademarks(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$trademarks_opposed(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$trademarks_opposed(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$trademarks_cc(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$trademarks_cc(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$trademark_watch(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$trademark_watch(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$proposed_for_opposition(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$proposed_for_opposition(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$trademark_suggestions(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$trademark_suggestions(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$trademark_search(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$trademark_search(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$archives(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$archives(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$message_us(SideNavItemRealmProxy.createDetachedCopy(mapping.realmGet$message_us(), nextDepth, maxDepth, cache));
            // The plain object holds its links by reference to the other detached copies, not to
            // rows, so it no longer depends on the realm staying open.
            return unmanagedObject;
        }
        // Null is returned both for a null input and for a depth past maxDepth, so the caller
        // cannot tell these cases apart.
        return null;
    }

    /**
     * Holds one long column index for each link property, looked up by name from the realm's
     * schema. The accessors use these numbers instead of names on every read and write.
     */
    public static final class SideNavMappingColumnInfo extends ColumnInfo {
        public long cabinetIndex;
        public long workspaceIndex;
        /**
         * Column for the property "case_actions". Every case_actions getter, setter and copy path
         * uses this field.
         */
        public long melleRaIndex;
        public long timelineIndex;
        public long dashboardIndex;
        public long dailyCauselistIndex;
        public long tasksIndex;
        public long displayBoardIndex;
        public long invoicesIndex;
        public long expensesIndex;
        public long appealAlertIndex;
        public long timesheetIndex;
        public long reportsIndex;
        public long activeAlertIndex;
        public long keywordSearchIndex;
        public long suggestionsIndex;
        public long searchIndex;
        public long myClientsIndex;
        public long otherEntitiesIndex;
        public long labelsIndex;
        public long trademarksIndex;
        public long trademarksOpposedIndex;
        public long trademarksCcIndex;
        public long trademarkWatchIndex;
        public long proposedForOppositionIndex;
        public long trademarkSuggestionsIndex;
        public long trademarkSearchIndex;
        public long archivesIndex;
        public long messageUsIndex;

        public SideNavMappingColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for 29 columns, the number of addColumnDetails calls below.
            super(29);
            // Fetches the SideNavMapping entry of the realm's schema. Each name passed below must
            // exist in it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SideNavMapping");
            // addColumnDetails takes the Java-side name and the stored name, which are the same
            // string here, and returns the column index kept in the field.
            this.cabinetIndex = addColumnDetails("cabinet", "cabinet", objectSchemaInfo);
            this.workspaceIndex = addColumnDetails("workspace", "workspace", objectSchemaInfo);
            // The one entry where the field name differs from the property: melleRaIndex receives
            // the column of "case_actions".
            this.melleRaIndex = addColumnDetails("case_actions", "case_actions", objectSchemaInfo);
            this.timelineIndex = addColumnDetails("timeline", "timeline", objectSchemaInfo);
            this.dashboardIndex = addColumnDetails("dashboard", "dashboard", objectSchemaInfo);
            this.dailyCauselistIndex = addColumnDetails("daily_causelist", "daily_causelist", objectSchemaInfo);
            this.tasksIndex = addColumnDetails("tasks", "tasks", objectSchemaInfo);
            this.displayBoardIndex = addColumnDetails("display_board", "display_board", objectSchemaInfo);
            this.invoicesIndex = addColumnDetails("invoices", "invoices", objectSchemaInfo);
            this.expensesIndex = addColumnDetails("expenses", "expenses", objectSchemaInfo);
            this.appealAlertIndex = addColumnDetails("appeal_alert", "appeal_alert", objectSchemaInfo);
            this.timesheetIndex = addColumnDetails("timesheet", "timesheet", objectSchemaInfo);
            this.reportsIndex = addColumnDetails("reports", "reports", objectSchemaInfo);
            this.activeAlertIndex = addColumnDetails("active_alert", "active_alert", objectSchemaInfo);
            this.keywordSearchIndex = addColumnDetails("keyword_search", "keyword_search", objectSchemaInfo);
            this.suggestionsIndex = addColumnDetails("suggestions", "suggestions", objectSchemaInfo);
            this.searchIndex = addColumnDetails("search", "search", objectSchemaInfo);
            this.myClientsIndex = addColumnDetails("my_clients", "my_clients", objectSchemaInfo);
            this.otherEntitiesIndex = addColumnDetails("other_entities", "other_entities", objectSchemaInfo);
            this.labelsIndex = addColumnDetails("labels", "labels", objectSchemaInfo);
            this.trademarksIndex = addColumnDetails("trademarks", "trademarks", objectSchemaInfo);
            this.trademarksOpposedIndex = addColumnDetails("trademarks_opposed", "trademarks_opposed", objectSchemaInfo);
            this.trademarksCcIndex = addColumnDetails("trademarks_cc", "trademarks_cc", objectSchemaInfo);
            this.trademarkWatchIndex = addColumnDetails("trademark_watch", "trademark_watch", objectSchemaInfo);
            this.proposedForOppositionIndex = addColumnDetails("proposed_for_opposition", "proposed_for_opposition", objectSchemaInfo);
            this.trademarkSuggestionsIndex = addColumnDetails("trademark_suggestions", "trademark_suggestions", objectSchemaInfo);
            this.trademarkSearchIndex = addColumnDetails("trademark_search", "trademark_search", objectSchemaInfo);
            this.archivesIndex = addColumnDetails("archives", "archives", objectSchemaInfo);
            this.messageUsIndex = addColumnDetails("message_us", "message_us", objectSchemaInfo);
        }

        /**
         * Overwrites every index field of dst with the matching value from src. Both must be
         * SideNavMappingColumnInfo, or the casts throw ClassCastException. A new link column must
         * also be added to this list, or dst would keep an outdated index for it.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SideNavMappingColumnInfo srcInfo = (SideNavMappingColumnInfo) src;
            final SideNavMappingColumnInfo dstInfo = (SideNavMappingColumnInfo) dst;
            dstInfo.cabinetIndex = srcInfo.cabinetIndex;
            dstInfo.workspaceIndex = srcInfo.workspaceIndex;
            dstInfo.melleRaIndex = srcInfo.melleRaIndex;
            dstInfo.timelineIndex = srcInfo.timelineIndex;
            dstInfo.dashboardIndex = srcInfo.dashboardIndex;
            dstInfo.dailyCauselistIndex = srcInfo.dailyCauselistIndex;
            dstInfo.tasksIndex = srcInfo.tasksIndex;
            dstInfo.displayBoardIndex = srcInfo.displayBoardIndex;
            dstInfo.invoicesIndex = srcInfo.invoicesIndex;
            dstInfo.expensesIndex = srcInfo.expensesIndex;
            dstInfo.appealAlertIndex = srcInfo.appealAlertIndex;
            dstInfo.timesheetIndex = srcInfo.timesheetIndex;
            dstInfo.reportsIndex = srcInfo.reportsIndex;
            dstInfo.activeAlertIndex = srcInfo.activeAlertIndex;
            dstInfo.keywordSearchIndex = srcInfo.keywordSearchIndex;
            dstInfo.suggestionsIndex = srcInfo.suggestionsIndex;
            dstInfo.searchIndex = srcInfo.searchIndex;
            dstInfo.myClientsIndex = srcInfo.myClientsIndex;
            dstInfo.otherEntitiesIndex = srcInfo.otherEntitiesIndex;
            dstInfo.labelsIndex = srcInfo.labelsIndex;
            dstInfo.trademarksIndex = srcInfo.trademarksIndex;
            dstInfo.trademarksOpposedIndex = srcInfo.trademarksOpposedIndex;
            dstInfo.trademarksCcIndex = srcInfo.trademarksCcIndex;
            dstInfo.trademarkWatchIndex = srcInfo.trademarkWatchIndex;
            dstInfo.proposedForOppositionIndex = srcInfo.proposedForOppositionIndex;
            dstInfo.trademarkSuggestionsIndex = srcInfo.trademarkSuggestionsIndex;
            dstInfo.trademarkSearchIndex = srcInfo.trademarkSearchIndex;
            dstInfo.archivesIndex = srcInfo.archivesIndex;
            dstInfo.messageUsIndex = srcInfo.messageUsIndex;
        }
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted row or a closed realm, returns a fixed string
        // instead of reading links that the getters would refuse.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only whether each link is set is shown: an entry prints SideNavItem when set and null
        // when empty, never the item's contents. Example with only cabinet set: SideNavMapping =
        // proxy[{cabinet:SideNavItem},{workspace:null}, and so on up to {message_us:null}].
        StringBuilder stringBuilder = new StringBuilder("SideNavMapping = proxy[");
        stringBuilder.append("{cabinet:");
        // Each getter call resolves its link, so toString reads all 29 links and asks the realm
        // for an item object for each link that is set.
        stringBuilder.append(realmGet$cabinet() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workspace:");
        stringBuilder.append(realmGet$workspace() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_actions:");
        stringBuilder.append(realmGet$case_actions() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeline:");
        stringBuilder.append(realmGet$timeline() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dashboard:");
        stringBuilder.append(realmGet$dashboard() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daily_causelist:");
        stringBuilder.append(realmGet$daily_causelist() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks:");
        stringBuilder.append(realmGet$tasks() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{display_board:");
        stringBuilder.append(realmGet$display_board() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoices:");
        stringBuilder.append(realmGet$invoices() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expenses:");
        stringBuilder.append(realmGet$expenses() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appeal_alert:");
        stringBuilder.append(realmGet$appeal_alert() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timesheet:");
        stringBuilder.append(realmGet$timesheet() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reports:");
        stringBuilder.append(realmGet$reports() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active_alert:");
        stringBuilder.append(realmGet$active_alert() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyword_search:");
        stringBuilder.append(realmGet$keyword_search() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggestions:");
        stringBuilder.append(realmGet$suggestions() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{search:");
        stringBuilder.append(realmGet$search() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{my_clients:");
        stringBuilder.append(realmGet$my_clients() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{other_entities:");
        stringBuilder.append(realmGet$other_entities() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labels:");
        stringBuilder.append(realmGet$labels() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trademarks:");
        stringBuilder.append(realmGet$trademarks() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trademarks_opposed:");
        stringBuilder.append(realmGet$trademarks_opposed() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trademarks_cc:");
        stringBuilder.append(realmGet$trademarks_cc() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trademark_watch:");
        stringBuilder.append(realmGet$trademark_watch() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proposed_for_opposition:");
        stringBuilder.append(realmGet$proposed_for_opposition() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trademark_suggestions:");
        stringBuilder.append(realmGet$trademark_suggestions() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trademark_search:");
        stringBuilder.append(realmGet$trademark_search() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archives:");
        stringBuilder.append(realmGet$archives() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message_us:");
        stringBuilder.append(realmGet$message_us() != null ? "SideNavItem" : "null");
        stringBuilder.append("}");
        // Entries are joined with commas and there is no comma after the last one, so the closing
        // bracket follows the message_us entry directly.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the per-object state to code outside this object. copy uses this method to read
        // the realm of a proxy passed in and the row index of linked items.
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * proxies that are equal give the same hash.
     */
    @Override
    public int hashCode() {
        // proxyState is read with no validity check, so hashing needs an injected proxy.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Starting from 17, each part is folded in as result = 31 * result + part. A null path or
        // table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. Example:
        // index 5 gives 5; index 4294967299 (2^32 + 3) gives (2^32 + 3) ^ 1 = 2^32 + 2, which
        // truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same stored row: same realm file path, same
     * table and same row index, even when they are distinct Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses exact class equality, not instanceof, so a plain SideNavMapping or a subclass of
        // this proxy is never equal to it.
        if (SideNavMappingRealmProxy.class != o.getClass()) return false;

        SideNavMappingRealmProxy aSideNavMapping = (SideNavMappingRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aSideNavMapping.proxyState.realm.configuration.canonicalPath;
        // The comparison is null-safe: two null paths match, and a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSideNavMapping.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table agree, because an index alone only
        // identifies a row within one table.
        if (proxyState.row.getIndex() != aSideNavMapping.proxyState.row.getIndex()) return false;

        return true;
    }
}
