/*
 * Maps CasePerms model objects onto rows of a Realm table named CasePerms, which has seven
 * nullable float columns and nine single-object links to other permission tables. The static block
 * declares the schema this proxy expects. CasePermsColumnInfo looks up each property's column
 * index in the live schema, and every getter and setter then reads or writes the bound row through
 * proxyState using those indexes. realm$injectObjectContext must fill proxyState and columnInfo
 * before any accessor runs, because all of them dereference both. copyOrUpdate turns an unmanaged
 * object graph into managed rows, createDetachedCopy turns managed rows back into unmanaged
 * objects up to a depth limit, and each keeps an identity cache so an object reached twice maps to
 * a single copy.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.CasePerms;
import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Subclass of CasePerms whose overridden realmGet$/realmSet$ accessors keep their values in a
 * Realm row instead of Java fields, so callers can use it wherever a CasePerms is expected.
 */
public class CasePermsProxy extends com.belvinia.belvinia.data.db.newPermissions.CasePerms
        implements RealmObjectProxy, CasePermsRealmProxyInterface {

    /**
     * Holds one resolved column index per persisted property, all filled by the constructor; the
     * accessors use these longs rather than property names on every read and write.
     */
    public static final class CasePermsColumnInfo extends ColumnInfo {
        /**
         * Column index of show; the other fields follow the same scheme, one per property, in
         * schema order.
         */
        public long showIndex;
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;
        public long ordersIndex;
        public long listingsIndex;
        public long expensesIndex;
        public long documentsIndex;
        public long tasksIndex;
        public long inventoryIndex;
        public long invoicesIndex;
        public long notesIndex;
        public long labelsIndex;
        public long clientsIndex;
        public long timesheetIndex;

        public CasePermsColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 matches the number of addColumnDetails calls below and the property count passed
            // to the schema builder in the static block; adding a property means changing all
            // three.
            super(16);
            // Looks the table up by its schema name, so this string must match the class name
            // given to OsObjectSchemaInfo.Builder below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CasePerms");
            // Each call registers the Java field name and the stored column name, identical here,
            // and returns the index that the accessors read through columnInfo.
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
            this.ordersIndex = addColumnDetails("orders", "orders", objectSchemaInfo);
            this.listingsIndex = addColumnDetails("listings", "listings", objectSchemaInfo);
            this.expensesIndex = addColumnDetails("expenses", "expenses", objectSchemaInfo);
            this.documentsIndex = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.tasksIndex = addColumnDetails("tasks", "tasks", objectSchemaInfo);
            this.inventoryIndex = addColumnDetails("inventory", "inventory", objectSchemaInfo);
            this.invoicesIndex = addColumnDetails("invoices", "invoices", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.labelsIndex = addColumnDetails("labels", "labels", objectSchemaInfo);
            this.clientsIndex = addColumnDetails("clients", "clients", objectSchemaInfo);
            this.timesheetIndex = addColumnDetails("timesheet", "timesheet", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, so an existing ColumnInfo instance
         * can be refreshed in place. Both arguments must really be CasePermsColumnInfo or the
         * casts throw ClassCastException, and a new index field must also be copied here or it
         * keeps a stale value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CasePermsProxy.CasePermsColumnInfo src = (CasePermsProxy.CasePermsColumnInfo) rawSrc;
            final CasePermsProxy.CasePermsColumnInfo dst = (CasePermsProxy.CasePermsColumnInfo) rawDst;
            dst.showIndex = src.showIndex;
            dst.viewIndex = src.viewIndex;
            dst.addIndex = src.addIndex;
            dst.modifyIndex = src.modifyIndex;
            dst.deleteIndex = src.deleteIndex;
            dst.ordersIndex = src.ordersIndex;
            dst.listingsIndex = src.listingsIndex;
            dst.expensesIndex = src.expensesIndex;
            dst.documentsIndex = src.documentsIndex;
            dst.tasksIndex = src.tasksIndex;
            dst.inventoryIndex = src.inventoryIndex;
            dst.invoicesIndex = src.invoicesIndex;
            dst.notesIndex = src.notesIndex;
            dst.labelsIndex = src.labelsIndex;
            dst.clientsIndex = src.clientsIndex;
            dst.timesheetIndex = src.timesheetIndex;
        }
    }

    /**
     * Schema this proxy expects the CasePerms table to have, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for this instance, taken from the thread's object context in
     * realm$injectObjectContext; null until that runs.
     */
    public CasePermsProxy.CasePermsColumnInfo columnInfo;
    /**
     * Binds this object to its Realm and row; null until realm$injectObjectContext runs, and never
     * replaced afterwards because of the guard there.
     */
    public ProxyState<com.belvinia.belvinia.data.db.newPermissions.CasePerms> proxyState;

    static {
        // 16 persisted properties and no computed ones; the count must agree with the properties
        // added below and with the super(16) call in CasePermsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CasePerms", 16, 0);
        // The three false flags are primary key, indexed and required, so every float column is
        // unindexed and nullable, which is why the float getters can return null.
        builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("view", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("modify", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("delete", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("orders", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("listings", RealmFieldType.FLOAT, false, false, false);
        // A link property holds a single reference to a row of the named table, and it may be
        // empty, which the link getters report as null.
        builder.addPersistedLinkProperty("expenses", RealmFieldType.OBJECT, "ExpenseRPerms");
        builder.addPersistedLinkProperty("documents", RealmFieldType.OBJECT, "DocumentRPerms");
        builder.addPersistedLinkProperty("tasks", RealmFieldType.OBJECT, "TaskRPerms");
        builder.addPersistedLinkProperty("inventory", RealmFieldType.OBJECT, "InventoryRPerms");
        builder.addPersistedLinkProperty("invoices", RealmFieldType.OBJECT, "InvoicesRPerms");
        builder.addPersistedLinkProperty("notes", RealmFieldType.OBJECT, "NotesRPerms");
        builder.addPersistedLinkProperty("labels", RealmFieldType.OBJECT, "LabelsRPerms");
        builder.addPersistedLinkProperty("clients", RealmFieldType.OBJECT, "ClientRPerms");
        builder.addPersistedLinkProperty("timesheet", RealmFieldType.OBJECT, "TimeSheetRPerms");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null when this body runs. In this class only
     * realm$injectObjectContext assigns it, and because the field has no initializer, a value set
     * while the superclass constructor runs survives into this body.
     */
    public CasePermsProxy() {
        // Ends the construction phase, so from here on the setters take their checked, row-level
        // path instead of the construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the Realm, row and column indexes held in the thread-local object
     * context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so the first context seen wins and a later one cannot
        // re-bind the proxy to another row.
        if (proxyState != null) {
            return;
        }
        // The context is read from a per-thread slot, so it describes whatever object is being
        // created on this thread at that moment; the cast assumes its columnInfo was built for
        // CasePerms.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (CasePermsProxy.CasePermsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // These two values steer the setters while underConstruction is true: acceptDefaultValue
        // decides whether construction-time writes reach the row at all, and excludeFields lists
        // link fields that are left untouched.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the show column of the bound row. checkIfValid runs first so that a closed Realm, or
     * one used from the wrong thread, fails before the row is touched; an empty cell returns null
     * rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$show() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showIndex)) {
            return null;
        }
        // getFloat returns a primitive, so a stored 0.5 comes back boxed as Float 0.5; the null
        // case has to be tested first because getFloat cannot express it.
        return (float) proxyState.row.getFloat(columnInfo.showIndex);
    }

    /**
     * There are two write paths. While the object is under construction, the write goes through
     * the table with a trailing true argument and skips the validity check; after construction, it
     * goes through the row once checkIfValid passes.
     */
    @Override
    public void realmSet$show(Float value) {
        if (proxyState.underConstruction) {
            // When the context does not accept default values, any value set during construction
            // is dropped and the cell keeps what it already held.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The row is captured once because the table-level calls below need both its table and
            // its index.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, the Realm must still be open and on this thread, and the Realm row
        // API needs an active write transaction for the write below.
        proxyState.realm.checkIfValid();
        // Storing null is allowed because the column was declared not required in the static
        // schema.
        if (value == null) {
            proxyState.row.setNull(columnInfo.showIndex);
        } else {
            proxyState.row.setFloat(columnInfo.showIndex, value);
        }
    }

    /**
     * Same read path as realmGet$show, applied to the view column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * Same two-path write as realmSet$show, applied to the view column.
     */
    @Override
    public void realmSet$view(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewIndex);
        } else {
            proxyState.row.setFloat(columnInfo.viewIndex, value);
        }
    }

    /**
     * Reads the add column; an empty cell gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.addIndex);
    }

    /**
     * Writes the add column, following the construction rules described for realmSet$show.
     */
    @Override
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addIndex);
        } else {
            proxyState.row.setFloat(columnInfo.addIndex, value);
        }
    }

    /**
     * Reads the modify column with the same validity check and null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$modify() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.modifyIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.modifyIndex);
    }

    /**
     * Writes the modify column; null clears the cell.
     */
    @Override
    public void realmSet$modify(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.modifyIndex);
        } else {
            proxyState.row.setFloat(columnInfo.modifyIndex, value);
        }
    }

    /**
     * Reads the delete column with the same validity check and null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$delete() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deleteIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    /**
     * Writes the delete column, following the same two-path rule as the other float setters.
     */
    @Override
    public void realmSet$delete(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deleteIndex);
        } else {
            proxyState.row.setFloat(columnInfo.deleteIndex, value);
        }
    }

    /**
     * Reads the orders column; an empty cell gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$orders() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.ordersIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.ordersIndex);
    }

    /**
     * Writes the orders column; a value set during construction is dropped unless
     * acceptDefaultValue is set.
     */
    @Override
    public void realmSet$orders(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ordersIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.ordersIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ordersIndex);
        } else {
            proxyState.row.setFloat(columnInfo.ordersIndex, value);
        }
    }

    /**
     * Reads the listings column, the last of the seven float properties.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$listings() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.listingsIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.listingsIndex);
    }

    /**
     * Writes the listings column in the same way as the other float setters.
     */
    @Override
    public void realmSet$listings(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.listingsIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.listingsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.listingsIndex);
        } else {
            proxyState.row.setFloat(columnInfo.listingsIndex, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a managed ExpenseRPerms
     * bound to the linked row index, passing false for acceptDefaultValue and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public ExpenseRPerms realmGet$expenses() {
        proxyState.realm.checkIfValid();
        // Link columns are tested with isNullLink rather than isNull, because an empty link is
        // stored differently from a null value.
        if (proxyState.row.isNullLink(columnInfo.expensesIndex)) {
            return null;
        }
        return proxyState.realm.get(ExpenseRPerms.class, proxyState.row.getLink(columnInfo.expensesIndex), false, Collections.<String>emptyList());
    }

    /**
     * A link can only point at a row of this Realm. During construction an unmanaged value is
     * first copied in; after construction, only a value that passes checkValidObject can be
     * linked.
     */
    @Override
    public void realmSet$expenses(ExpenseRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is skipped entirely, so the link keeps whatever it
            // held before.
            if (proxyState.excludeFields.contains("expenses")) {
                return;
            }
            // copyToRealm replaces the argument with its managed copy, so the row index read below
            // exists; a value that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.expensesIndex);
            } else {
                // checkValidObject runs before the cast and the row lookup on the next line, which
                // only work for a proxy that has a row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.expensesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        // No copy is made on this path, so an unmanaged ExpenseRPerms passed after construction
        // goes straight to checkValidObject.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.expensesIndex);
        } else {
            proxyState.checkValidObject(value);
            // The link stores only the target's row index, so later edits to that ExpenseRPerms
            // are visible through this link.
            proxyState.row.setLink(columnInfo.expensesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Same link read as realmGet$expenses, for the documents link to DocumentRPerms.
     */
    @Override
    @SuppressWarnings("cast")
    public DocumentRPerms realmGet$documents() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.documentsIndex)) {
            return null;
        }
        return proxyState.realm.get(DocumentRPerms.class, proxyState.row.getLink(columnInfo.documentsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link write as realmSet$expenses, including the copyToRealm step during construction,
     * for documents.
     */
    @Override
    public void realmSet$documents(DocumentRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("documents")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.documentsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.documentsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.documentsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.documentsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the tasks link; an empty link gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public TaskRPerms realmGet$tasks() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.tasksIndex)) {
            return null;
        }
        return proxyState.realm.get(TaskRPerms.class, proxyState.row.getLink(columnInfo.tasksIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the tasks link; "tasks" in excludeFields makes the construction-time write a no-op.
     */
    @Override
    public void realmSet$tasks(TaskRPerms value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tasksIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.tasksIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.tasksIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the inventory link as a managed InventoryRPerms, or returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public InventoryRPerms realmGet$inventory() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.inventoryIndex)) {
            return null;
        }
        return proxyState.realm.get(InventoryRPerms.class, proxyState.row.getLink(columnInfo.inventoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the inventory link; passing null empties it through nullifyLink.
     */
    @Override
    public void realmSet$inventory(InventoryRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("inventory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.inventoryIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inventoryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.inventoryIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.inventoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the invoices link as a managed InvoicesRPerms, or returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public InvoicesRPerms realmGet$invoices() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.invoicesIndex)) {
            return null;
        }
        return proxyState.realm.get(InvoicesRPerms.class, proxyState.row.getLink(columnInfo.invoicesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the invoices link under the same construction and validity rules as the other links.
     */
    @Override
    public void realmSet$invoices(InvoicesRPerms value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.invoicesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.invoicesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.invoicesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the notes link as a managed NotesRPerms, or returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public NotesRPerms realmGet$notes() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.notesIndex)) {
            return null;
        }
        return proxyState.realm.get(NotesRPerms.class, proxyState.row.getLink(columnInfo.notesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the notes link; after construction, the value must already be managed by this Realm.
     */
    @Override
    public void realmSet$notes(NotesRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("notes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.notesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.notesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.notesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.notesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the labels link as a managed LabelsRPerms, or returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public LabelsRPerms realmGet$labels() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.labelsIndex)) {
            return null;
        }
        return proxyState.realm.get(LabelsRPerms.class, proxyState.row.getLink(columnInfo.labelsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the labels link under the same rules as realmSet$expenses.
     */
    @Override
    public void realmSet$labels(LabelsRPerms value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.labelsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.labelsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.labelsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the clients link as a managed ClientRPerms, or returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public ClientRPerms realmGet$clients() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.clientsIndex)) {
            return null;
        }
        return proxyState.realm.get(ClientRPerms.class, proxyState.row.getLink(columnInfo.clientsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the clients link; "clients" in excludeFields skips the construction-time write.
     */
    @Override
    public void realmSet$clients(ClientRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("clients")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.clientsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.clientsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.clientsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.clientsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the timesheet link, the last property in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public TimeSheetRPerms realmGet$timesheet() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.timesheetIndex)) {
            return null;
        }
        return proxyState.realm.get(TimeSheetRPerms.class, proxyState.row.getLink(columnInfo.timesheetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the timesheet link under the same rules as the other eight link setters.
     */
    @Override
    public void realmSet$timesheet(TimeSheetRPerms value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.timesheetIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.timesheetIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.timesheetIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns a managed CasePerms for object inside realm. A source already managed by a Realm
     * with the same canonical path is returned unchanged; otherwise a new row is created and every
     * property copied, recursing into linked objects. The cache maps each source object to its
     * managed copy across the whole graph.
     */
    public static com.belvinia.belvinia.data.db.newPermissions.CasePerms copyOrUpdate(Realm realm, com.belvinia.belvinia.data.db.newPermissions.CasePerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy attached to a Realm needs these checks; an unmanaged object has no
            // Realm and goes straight to copying.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A source managed on another thread is rejected before any of its fields are
                // read, because a managed object is only usable on its own thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the same Realm file, so nothing needs copying. A
                // proxy from another file on this thread falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // If this source was already copied earlier in the graph, that copy is returned, so two
        // links to one object end up as two links to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.newPermissions.CasePerms) cachedRealmObject;
        }

        com.belvinia.belvinia.data.db.newPermissions.CasePerms realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (com.belvinia.belvinia.data.db.newPermissions.CasePerms) cachedRealmObject;
        } else {
            // A new row is always created for this type. The update flag is not used here and is
            // only passed on to the copy calls for the linked types.
            realmObject = realm.createObjectInternal(com.belvinia.belvinia.data.db.newPermissions.CasePerms.class, false, Collections.<String>emptyList());
            // The copy is registered before the links are copied, so a cycle leading back to
            // object finds this row in the cache instead of recursing forever.
            cache.put(object, (RealmObjectProxy) realmObject);

            // The float values are copied as they are, nulls included, since the columns are
            // nullable.
            realmObject.realmSet$show(object.realmGet$show());
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$add(object.realmGet$add());
            realmObject.realmSet$modify(object.realmGet$modify());
            realmObject.realmSet$delete(object.realmGet$delete());
            realmObject.realmSet$orders(object.realmGet$orders());
            realmObject.realmSet$listings(object.realmGet$listings());

            // Each link follows the same three cases: null empties the link, a source already in
            // cache reuses its copy, and anything else is copied by the linked type's proxy with
            // the same realm, update flag and cache.
            com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms expensesObj = object.realmGet$expenses();
            if (expensesObj == null) {
                realmObject.realmSet$expenses(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms cachedexpenses = (com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms) cache.get(expensesObj);
                if (cachedexpenses != null) {
                    realmObject.realmSet$expenses(cachedexpenses);
                } else {
                    realmObject.realmSet$expenses(ExpenseRPermsProxy.copyOrUpdate(realm, expensesObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms documentsObj = object.realmGet$documents();
            if (documentsObj == null) {
                realmObject.realmSet$documents(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms cacheddocuments = (com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms) cache.get(documentsObj);
                if (cacheddocuments != null) {
                    realmObject.realmSet$documents(cacheddocuments);
                } else {
                    realmObject.realmSet$documents(DocumentRPermsRealmProxy.copyOrUpdate(realm, documentsObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.TaskRPerms tasksObj = object.realmGet$tasks();
            if (tasksObj == null) {
                realmObject.realmSet$tasks(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.TaskRPerms cachedtasks = (com.belvinia.belvinia.data.db.newPermissions.TaskRPerms) cache.get(tasksObj);
                if (cachedtasks != null) {
                    realmObject.realmSet$tasks(cachedtasks);
                } else {
                    realmObject.realmSet$tasks(TaskRPermsRealmProxy.copy(realm, tasksObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms inventoryObj = object.realmGet$inventory();
            if (inventoryObj == null) {
                realmObject.realmSet$inventory(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms cachedinventory = (com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms) cache.get(inventoryObj);
                if (cachedinventory != null) {
                    realmObject.realmSet$inventory(cachedinventory);
                } else {
                    realmObject.realmSet$inventory(InventoryRPermsRealmProxy.copyOrUpdate(realm, inventoryObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms invoicesObj = object.realmGet$invoices();
            if (invoicesObj == null) {
                realmObject.realmSet$invoices(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms cachedinvoices = (com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms) cache.get(invoicesObj);
                if (cachedinvoices != null) {
                    realmObject.realmSet$invoices(cachedinvoices);
                } else {
                    realmObject.realmSet$invoices(InvoicesRPermsRealmProxy.h(realm, invoicesObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.NotesRPerms notesObj = object.realmGet$notes();
            if (notesObj == null) {
                realmObject.realmSet$notes(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.NotesRPerms cachednotes = (com.belvinia.belvinia.data.db.newPermissions.NotesRPerms) cache.get(notesObj);
                if (cachednotes != null) {
                    realmObject.realmSet$notes(cachednotes);
                } else {
                    realmObject.realmSet$notes(NotesRPermsProxy.copyOrUpdate(realm, notesObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms labelsObj = object.realmGet$labels();
            if (labelsObj == null) {
                realmObject.realmSet$labels(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms cachedlabels = (com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms) cache.get(labelsObj);
                if (cachedlabels != null) {
                    realmObject.realmSet$labels(cachedlabels);
                } else {
                    realmObject.realmSet$labels(LabelsRPermsRealmProxy.copyOrUpdate(realm, labelsObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.ClientRPerms clientsObj = object.realmGet$clients();
            if (clientsObj == null) {
                realmObject.realmSet$clients(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.ClientRPerms cachedclients = (com.belvinia.belvinia.data.db.newPermissions.ClientRPerms) cache.get(clientsObj);
                if (cachedclients != null) {
                    realmObject.realmSet$clients(cachedclients);
                } else {
                    realmObject.realmSet$clients(ClientRPermsProxy.copyOrUpdate(realm, clientsObj, update, cache));
                }
            }

            com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms timesheetObj = object.realmGet$timesheet();
            if (timesheetObj == null) {
                realmObject.realmSet$timesheet(null);
            } else {
                com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms cachedtimesheet = (com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms) cache.get(timesheetObj);
                if (cachedtimesheet != null) {
                    realmObject.realmSet$timesheet(cachedtimesheet);
                } else {
                    realmObject.realmSet$timesheet(TimeSheetRPermsRealmProxy.copyOrUpdate(realm, timesheetObj, update, cache));
                }
            }
        }
        // Returns the row created above for object.
        return realmObject;
    }

    /**
     * Thin factory over the CasePermsColumnInfo constructor, so schemaInfo must contain a
     * CasePerms table.
     */
    public static CasePermsProxy.CasePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CasePermsProxy.CasePermsColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged CasePerms copy of realmObject, following links down to maxDepth levels
     * below depth 0 and leaving links beyond that limit null. For each source object, the cache
     * records its copy and the shallowest depth it was filled at.
     */
    public static com.belvinia.belvinia.data.db.newPermissions.CasePerms createDetachedCopy(com.belvinia.belvinia.data.db.newPermissions.CasePerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 gets its floats and links, the linked
        // objects at depth 1 are copied, and their own links at depth 2 come back null. A null
        // source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.newPermissions.CasePerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belvinia.belvinia.data.db.newPermissions.CasePerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth has at least as many levels
            // filled, so it is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belvinia.belvinia.data.db.newPermissions.CasePerms) cachedObject.object;
            }
            // The object is reached now at a shallower depth than before, for example depth 1
            // after depth 3, so the same instance is refilled to give its links more levels and
            // minDepth records the new depth.
            unmanagedObject = (com.belvinia.belvinia.data.db.newPermissions.CasePerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The floats are copied at every depth within the limit, nulls included.
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        unmanagedObject.realmSet$orders(realmObject.realmGet$orders());
        unmanagedObject.realmSet$listings(realmObject.realmGet$listings());

        // Each linked object is copied one level deeper by its own proxy, and the shared cache
        // makes shared or cyclic links resolve to the same unmanaged instance.
        unmanagedObject.realmSet$expenses(ExpenseRPermsProxy.createDetachedCopy(realmObject.realmGet$expenses(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$documents(DocumentRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$documents(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$tasks(TaskRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$tasks(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$inventory(InventoryRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$inventory(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$invoices(InvoicesRPermsRealmProxy.k(realmObject.realmGet$invoices(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$notes(NotesRPermsProxy.createDetachedCopy(realmObject.realmGet$notes(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$labels(LabelsRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$labels(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$clients(ClientRPermsProxy.createDetachedCopy(realmObject.realmGet$clients(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$timesheet(TimeSheetRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Shows the seven floats by value but each link only as its type name or "null", so the
     * contents of linked objects never appear in the text.
     */
    @Override
    public String toString() {
        // Without this check, the getters below would read through a Realm or row that is no
        // longer usable; an invalid object gets fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The last argument of each AppHelpers call is the label of the next property, so the
        // calls have to stay in property order from show to timesheet.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CasePerms = proxy[", "{show:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$show() != null ? realmGet$show() : "null", "}", ",", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{modify:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$modify() != null ? realmGet$modify() : "null", "}", ",", "{delete:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$delete() != null ? realmGet$delete() : "null", "}", ",", "{orders:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$orders() != null ? realmGet$orders() : "null", "}", ",", "{listings:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$listings() != null ? realmGet$listings() : "null", "}", ",", "{expenses:");
        // From here on the links are tested only for null; the object they point to is loaded but
        // only its type name is shown.
        AppHelpers.appendFourParts(stringBuilder, realmGet$expenses() != null ? "ExpenseRPerms" : "null", "}", ",", "{documents:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$documents() != null ? "DocumentRPerms" : "null", "}", ",", "{tasks:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$tasks() != null ? "TaskRPerms" : "null", "}", ",", "{inventory:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$inventory() != null ? "InventoryRPerms" : "null", "}", ",", "{invoices:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$invoices() != null ? "InvoicesRPerms" : "null", "}", ",", "{notes:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$notes() != null ? "NotesRPerms" : "null", "}", ",", "{labels:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$labels() != null ? "LabelsRPerms" : "null", "}", ",", "{clients:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$clients() != null ? "ClientRPerms" : "null", "}", ",", "{timesheet:");
        // The final call closes the text and produces the String that is returned.
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$timesheet() != null ? "TimeSheetRPerms" : "null", "}", "]");
    }

    /**
     * Lets copyOrUpdate, the link setters and other proxies reach this object's Realm and row
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is built from the Realm file, the table and the row index rather than field values,
     * so two proxies loaded separately for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Standard combination with multiplier 31; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For index 5 the high half is 0 and 5 is added;
        // for index 4294967297 (2^32 + 1) both halves are 1, the low 32 bits of the XOR are 0, and
        // 0 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Agrees with hashCode: two objects are equal when both are CasePermsProxy instances pointing
     * at the same row of the same table in the same Realm file.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class test means an unmanaged CasePerms, or any subclass, is never equal to a
        // proxy.
        if (o == null || CasePermsProxy.class != o.getClass()) return false;
        CasePermsProxy aCasePerms = (CasePermsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCasePerms.proxyState.realm.configuration.canonicalPath;
        // Null-aware path comparison: two null paths count as equal, while one null path does not
        // match a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCasePerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, only once the path and table name agree.
        return proxyState.row.getIndex() == aCasePerms.proxyState.row.getIndex();
    }
}
