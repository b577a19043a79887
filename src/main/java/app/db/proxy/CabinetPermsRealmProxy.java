/*
 * Binds a CabinetPerms model object to one row of a Realm table with six nullable float columns
 * and ten single-object links to other permission types. The nested column-info class resolves
 * each property's column index from the schema once, and every accessor reads or writes the bound
 * row through those indexes. Setters take one of two paths. During construction they write through
 * the table with an explicit row index and can skip the write based on acceptDefaultValue and
 * excludeFields; otherwise they write the row directly. Static helpers declare the expected
 * schema, copy an object graph into a Realm using an identity cache, and build unmanaged copies
 * down to a depth limit. equals and hashCode identify a managed object by realm path, table name
 * and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.CabinetPerms;
import com.belvinia.belvinia.data.db.newPermissions.CaseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_CabinetPermsRealmProxyInterface;

/**
 * Extends the model, so callers keep working with CabinetPerms while each realmGet$ and realmSet$
 * call goes to the stored row. The public fields columnInfo and proxyState are assigned together
 * in realm$injectObjectContext and stay null until then. Every accessor dereferences both, so a
 * call made before injection throws NullPointerException.
 */
public class CabinetPermsRealmProxy extends CabinetPerms implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_CabinetPermsRealmProxyInterface {

    /**
     * Holds one column index per persisted property of the "CabinetPerms" object schema. The
     * constructor fills them by name, the accessors pass them as the column argument to Row and
     * Table calls, and copy moves them between instances. A new property needs a field here, a
     * line in the constructor, a line in copy, and a matching entry in
     * createExpectedObjectSchemaInfo.
     */
    public static final class CabinetPermsColumnInfo extends ColumnInfo {
        /**
         * Each index field holds whatever addColumnDetails returned for the property of the same
         * name. The first six are float columns, and the remaining ten are object-link columns.
         */
        public long showIndex;
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;
        public long archiveIndex;
        public long expensesIndex;
        public long caseRPermsIndex;
        public long documentsIndex;
        public long tasksIndex;
        public long inventoryIndex;
        public long invoicesIndex;
        public long notesIndex;
        public long labelsIndex;
        public long clientsIndex;
        public long timesheetIndex;

        /**
         * Requires schemaInfo to contain an object schema named "CabinetPerms". Each property is
         * registered with the same string as its Java name and its stored name, because the two do
         * not differ for any property of this class.
         */
        public CabinetPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 passed to the superclass equals the number of addColumnDetails calls below
            // and the property count given to the schema builder.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CabinetPerms");
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
            this.archiveIndex = addColumnDetails("archive", "archive", objectSchemaInfo);
            this.expensesIndex = addColumnDetails("expenses", "expenses", objectSchemaInfo);
            this.caseRPermsIndex = addColumnDetails("caseRPerms", "caseRPerms", objectSchemaInfo);
            this.documentsIndex = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.tasksIndex = addColumnDetails("tasks", "tasks", objectSchemaInfo);
            this.inventoryIndex = addColumnDetails("inventory", "inventory", objectSchemaInfo);
            this.invoicesIndex = addColumnDetails("invoices", "invoices", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.labelsIndex = addColumnDetails("labels", "labels", objectSchemaInfo);
            this.clientsIndex = addColumnDetails("clients", "clients", objectSchemaInfo);
            this.timesheetIndex = addColumnDetails("timesheet", "timesheet", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CabinetPermsColumnInfo srcInfo = (CabinetPermsColumnInfo) src;
            final CabinetPermsColumnInfo dstInfo = (CabinetPermsColumnInfo) dst;
            dstInfo.showIndex = srcInfo.showIndex;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.modifyIndex = srcInfo.modifyIndex;
            dstInfo.deleteIndex = srcInfo.deleteIndex;
            dstInfo.archiveIndex = srcInfo.archiveIndex;
            dstInfo.expensesIndex = srcInfo.expensesIndex;
            dstInfo.caseRPermsIndex = srcInfo.caseRPermsIndex;
            dstInfo.documentsIndex = srcInfo.documentsIndex;
            dstInfo.tasksIndex = srcInfo.tasksIndex;
            dstInfo.inventoryIndex = srcInfo.inventoryIndex;
            dstInfo.invoicesIndex = srcInfo.invoicesIndex;
            dstInfo.notesIndex = srcInfo.notesIndex;
            dstInfo.labelsIndex = srcInfo.labelsIndex;
            dstInfo.clientsIndex = srcInfo.clientsIndex;
            dstInfo.timesheetIndex = srcInfo.timesheetIndex;
        }
    }

    /**
     * Built once when the class is initialised, by the static builder method further down, and
     * shared by every user of this class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the thread's object context. The accessors read
     * it on every call instead of caching indexes themselves.
     */
    public CabinetPermsColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, acceptDefaultValue and excludeFields that every
     * getter and setter consults.
     */
    public ProxyState<CabinetPerms> proxyState;

    /**
     * The body calls a method on proxyState, so proxyState must already be non-null when it runs.
     * Within this class, only realm$injectObjectContext assigns it; if it is still null,
     * construction fails with NullPointerException.
     */
    public CabinetPermsRealmProxy() {
        // proxyState has already been set up by f(), called from the model's constructor
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: the first call's realm, row and column
        // info stay in place instead of being replaced by whatever the thread context holds later.
        if (proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.objectContext on the calling thread. The realm, row
        // and column info must therefore be placed there on the same thread before this object is
        // built.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for a CabinetPerms row. Any other ColumnInfo
        // type throws ClassCastException here.
        columnInfo = (CabinetPermsColumnInfo) realmObjectContext.columnInfo;
        proxyState = new ProxyState<CabinetPerms>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // acceptDefaultValue and excludeFields are copied only so the construction path of each
        // setter can check them. The normal path of a setter ignores both.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Returns null before f() has run. The setters call realmGet$proxyState().row.getIndex() on linked values, so those
     * values need a state that has been set up.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public Float realmGet$show() {
        // Every getter, and the second path of every setter, calls proxyState.realm.checkIfValid() before
        // touching the row. Keep it first in any new accessor.
        proxyState.realm.checkIfValid();
        // The column can hold null because it is registered with its required flag false. isNull
        // is therefore tested before getFloat, which returns a primitive and has no way to report
        // a missing value.
        if (proxyState.row.isNull(columnInfo.showIndex)) {
            return null;
        }
        // The primitive float is boxed into the Float return value, so a stored 0.0f comes back as
        // 0.0 and not as null.
        return (float) proxyState.row.getFloat(columnInfo.showIndex);
    }

    /**
     * Setter for show, with two paths. When proxyState.underConstruction is set, the write goes through the row's
     * h() with the row index getIndex() and a trailing true. Otherwise proxyState.realm.checkIfValid() runs first and
     * the row is written directly. In both paths null takes its own call and is never passed as
     * the value.
     */
    public void realmSet$show(Float value) {
        if (proxyState.underConstruction) {
            // When proxyState.underConstruction is set but proxyState.acceptDefaultValue is not, the write is dropped without any
            // error and nothing is stored.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // Null needs its own branch because setFloat takes a primitive float. Passing the
            // Float unchanged would unbox null and throw NullPointerException.
            if (value == null) {
                // On the construction path the cell is addressed through the table with an
                // explicit row index, not through the Row object used on the normal path.
                row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.showIndex);
            } else {
                proxyState.row.setFloat(columnInfo.showIndex, value);
            }
        }
    }

    /**
     * Reads the view column the same way realmGet$show reads show: null for a null cell, otherwise
     * the stored float boxed.
     */
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * Same two paths as realmSet$show, including the silent drop when proxyState.acceptDefaultValue is false.
     */
    public void realmSet$view(Float value) {
        if (proxyState.underConstruction) {
            // As in every setter, the acceptDefaultValue check comes before any row access. A
            // dropped write therefore leaves the cell with whatever the row was created with.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.viewIndex);
            } else {
                proxyState.row.setFloat(columnInfo.viewIndex, value);
            }
        }
    }

    /**
     * Reads the add column with the same null-first test as the other float getters.
     */
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.addIndex);
    }

    /**
     * Writes the add column with the same two paths as realmSet$show. Null clears the cell, and a
     * non-null value is unboxed into setFloat.
     */
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.addIndex);
            } else {
                proxyState.row.setFloat(columnInfo.addIndex, value);
            }
        }
    }

    /**
     * Reads the modify column. A null cell returns null and never reaches getFloat.
     */
    public Float realmGet$modify() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.modifyIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.modifyIndex);
    }

    /**
     * Writes the modify column with the same two paths and the same null handling as
     * realmSet$show.
     */
    public void realmSet$modify(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.modifyIndex);
            } else {
                proxyState.row.setFloat(columnInfo.modifyIndex, value);
            }
        }
    }

    /**
     * Reads the delete column, first checking the realm and then the null flag of the cell.
     */
    public Float realmGet$delete() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deleteIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    /**
     * Writes the delete column. During construction, the write happens only when
     * acceptDefaultValue is set.
     */
    public void realmSet$delete(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.deleteIndex);
            } else {
                proxyState.row.setFloat(columnInfo.deleteIndex, value);
            }
        }
    }

    /**
     * Reads the archive column, the last of the six float properties.
     */
    public Float realmGet$archive() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.archiveIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.archiveIndex);
    }

    /**
     * Writes the archive column. On the normal path the realm is validated before the row is
     * touched.
     */
    public void realmSet$archive(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.archiveIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.archiveIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.archiveIndex);
            } else {
                proxyState.row.setFloat(columnInfo.archiveIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks proxyState.realm.g for an ExpenseRPerms at the
     * row index K gives, on every call, because this proxy keeps no reference to the linked
     * object.
     */
    public ExpenseRPerms realmGet$expenses() {
        proxyState.realm.checkIfValid();
        // The link test has to come first. Only when a link exists is getLink's result used as the
        // row index to load.
        if (proxyState.row.isNullLink(columnInfo.expensesIndex)) {
            return null;
        }
        // The false passed here is the acceptDefaultValue for the object being built. In this
        // class's setters, that value makes any write attempted during construction return without
        // storing anything, so the loaded row keeps its stored values.
        return proxyState.realm.get(ExpenseRPerms.class, proxyState.row.getLink(columnInfo.expensesIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the construction path the checks run in this order: acceptDefaultValue, excludeFields,
     * then the copy of an unmanaged value. A value that is dropped or excluded is therefore never
     * copied into the Realm. The normal path does no copying: an unmanaged value goes straight to
     * checkValidObject as given.
     */
    public void realmSet$expenses(ExpenseRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // The write is skipped when the field name is listed in proxyState.excludeFields, which f() copies
            // from the object context. The string must stay equal to the schema field name
            // "expenses".
            if (proxyState.excludeFields.contains("expenses")) {
                return;
            }
            // An unmanaged value is handed to ((Realm) proxyState.realm).x and replaced by the result,
            // so the value later cast to RealmObjectProxy has a proxy state and row. The cast
            // requires proxyState.realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            // This local shadows the field with the same object. It is read once so the rest of
            // the branch works with a single reference.
            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                // A null value clears the link and returns before validation, so null never
                // reaches checkValidObject or the RealmObjectProxy cast.
                row.nullifyLink(this.columnInfo.expensesIndex);
                return;
            }
            // proxyState.checkValidObject(value) runs before the link is written, in both paths. Keep that order.
            proxyState.checkValidObject(value);
            // The link stores the row index getIndex() taken from the value's own proxy state.
            row.getTable().setLink(this.columnInfo.expensesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            // Outside construction, realm validity is checked first, and excludeFields and
            // acceptDefaultValue are not consulted at all.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.expensesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written through the Row, without the table call and its trailing flag
            // that the construction path uses.
            proxyState.row.setLink(columnInfo.expensesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Resolves the caseRPerms link to a CaseRPerms object loaded afresh on every call, or null
     * when the link is empty.
     */
    public CaseRPerms realmGet$caseRPerms() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.caseRPermsIndex)) {
            return null;
        }
        return proxyState.realm.get(CaseRPerms.class, proxyState.row.getLink(columnInfo.caseRPermsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as the expenses link. The name checked against proxyState.excludeFields is "caseRPerms"
     * and must match the schema field name.
     */
    public void realmSet$caseRPerms(CaseRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // If this string drifts from the registered property name, an excluded caseRPerms
            // would be written anyway.
            if (proxyState.excludeFields.contains("caseRPerms")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.caseRPermsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.caseRPermsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.caseRPermsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.caseRPermsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Loads the linked DocumentRPerms through the realm on every call. Two calls can return
     * distinct objects for the same row.
     */
    public DocumentRPerms realmGet$documents() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.documentsIndex)) {
            return null;
        }
        return proxyState.realm.get(DocumentRPerms.class, proxyState.row.getLink(columnInfo.documentsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as the expenses link. The name checked against excludeFields is "documents",
     * which matches the property registered in createExpectedObjectSchemaInfo.
     */
    public void realmSet$documents(DocumentRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("documents")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.documentsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.documentsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.documentsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.documentsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns null for an empty tasks link, otherwise a TaskRPerms built from the linked row
     * index.
     */
    public TaskRPerms realmGet$tasks() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.tasksIndex)) {
            return null;
        }
        return proxyState.realm.get(TaskRPerms.class, proxyState.row.getLink(columnInfo.tasksIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the tasks link. An unmanaged TaskRPerms given during construction is copied into the
     * Realm before its row index is stored.
     */
    public void realmSet$tasks(TaskRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("tasks")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.tasksIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.tasksIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.tasksIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.tasksIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked InventoryRPerms, or null when no row is linked.
     */
    public InventoryRPerms realmGet$inventory() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.inventoryIndex)) {
            return null;
        }
        return proxyState.realm.get(InventoryRPerms.class, proxyState.row.getLink(columnInfo.inventoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the inventory link. Null always clears it and returns early, whichever path is taken.
     */
    public void realmSet$inventory(InventoryRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("inventory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.inventoryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.inventoryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.inventoryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.inventoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked InvoicesRPerms, or null, after the usual realm validity check.
     */
    public InvoicesRPerms realmGet$invoices() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.invoicesIndex)) {
            return null;
        }
        return proxyState.realm.get(InvoicesRPerms.class, proxyState.row.getLink(columnInfo.invoicesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the invoices link. On the construction path, copyToRealm requires proxyState.realm to
     * be a Realm, because of the cast.
     */
    public void realmSet$invoices(InvoicesRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("invoices")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.invoicesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.invoicesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.invoicesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.invoicesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked NotesRPerms, or null for an empty link.
     */
    public NotesRPerms realmGet$notes() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.notesIndex)) {
            return null;
        }
        return proxyState.realm.get(NotesRPerms.class, proxyState.row.getLink(columnInfo.notesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the notes link. The excludeFields name "notes" must stay equal to the schema property
     * name.
     */
    public void realmSet$notes(NotesRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("notes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.notesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.notesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.notesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.notesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked LabelsRPerms, or null for an empty link.
     */
    public LabelsRPerms realmGet$labels() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.labelsIndex)) {
            return null;
        }
        return proxyState.realm.get(LabelsRPerms.class, proxyState.row.getLink(columnInfo.labelsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the labels link. checkValidObject runs before setLink on both paths.
     */
    public void realmSet$labels(LabelsRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("labels")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.labelsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.labelsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.labelsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.labelsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked ClientRPerms, or null for an empty link.
     */
    public ClientRPerms realmGet$clients() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.clientsIndex)) {
            return null;
        }
        return proxyState.realm.get(ClientRPerms.class, proxyState.row.getLink(columnInfo.clientsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the clients link with the same order of checks as realmSet$expenses.
     */
    public void realmSet$clients(ClientRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("clients")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.clientsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.clientsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.clientsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.clientsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked TimeSheetRPerms, the last of the ten links, or null when none is set.
     */
    public TimeSheetRPerms realmGet$timesheet() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.timesheetIndex)) {
            return null;
        }
        return proxyState.realm.get(TimeSheetRPerms.class, proxyState.row.getLink(columnInfo.timesheetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the timesheet link. The excludeFields entry "timesheet" is lower-case, matching the
     * registered property name.
     */
    public void realmSet$timesheet(TimeSheetRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("timesheet")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final ProxyState<CabinetPerms> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.timesheetIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.timesheetIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.timesheetIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.timesheetIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Declares the table shape this class expects. The property names and order here line up with
     * the column-info constructor, and the schema names the accessors and excludeFields checks
     * rely on come from this list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sixteen persisted properties and no computed ones, the same count given to the
        // column-info superclass.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CabinetPerms", 16, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required. Not required is what allows the null cells that the getters test for.
        builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("view", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("modify", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("delete", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("archive", RealmFieldType.FLOAT, false, false, false);
        // Each link names its target by schema class name, and the OBJECT type makes it a single
        // link, which matches the getLink and setLink calls in the accessors.
        builder.addPersistedLinkProperty("expenses", RealmFieldType.OBJECT, "ExpenseRPerms");
        builder.addPersistedLinkProperty("caseRPerms", RealmFieldType.OBJECT, "CaseRPerms");
        builder.addPersistedLinkProperty("documents", RealmFieldType.OBJECT, "DocumentRPerms");
        builder.addPersistedLinkProperty("tasks", RealmFieldType.OBJECT, "TaskRPerms");
        builder.addPersistedLinkProperty("inventory", RealmFieldType.OBJECT, "InventoryRPerms");
        builder.addPersistedLinkProperty("invoices", RealmFieldType.OBJECT, "InvoicesRPerms");
        builder.addPersistedLinkProperty("notes", RealmFieldType.OBJECT, "NotesRPerms");
        builder.addPersistedLinkProperty("labels", RealmFieldType.OBJECT, "LabelsRPerms");
        builder.addPersistedLinkProperty("clients", RealmFieldType.OBJECT, "ClientRPerms");
        builder.addPersistedLinkProperty("timesheet", RealmFieldType.OBJECT, "TimeSheetRPerms");
        return builder.build();
    }

    /**
     * Builds a fresh column-info object from the given schema on every call. Nothing is cached
     * here.
     */
    public static CabinetPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CabinetPermsColumnInfo(schemaInfo);
    }

    /**
     * Turns a CabinetPerms into one managed by realm. Objects already in the same Realm are
     * returned unchanged, objects from another thread are rejected, objects already in the cache
     * are reused, and anything else gets a new row filled from the source. Writing rows means it
     * must run inside a write transaction.
     */
    public static CabinetPerms copyOrUpdate(Realm realm, CabinetPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already managed by this same Realm are returned as they are
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            // The shortcut applies only to an object that is already a proxy with a realm set. A
            // plain unmanaged CabinetPerms skips it.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // The thread check comes before the path comparison. An object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only objects of this same realm come back untouched. Their fields are not rewritten,
            // even when update is true. The match is canonicalPath compared with equals.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keys are the source objects, so the lookup relies on their equals and hashCode. For a
        // CabinetPermsRealmProxy those compare canonicalPath, table name and row index, as defined below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CabinetPerms) cachedRealmObject;
        }

        CabinetPerms realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            realmObject = (CabinetPerms) cache.get(object);
            if (realmObject != null) {
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return (CabinetPerms) realmObject;
        } else {
            // The new row is created with acceptDefaultValue false and no excluded fields, and
            // every property is then written from the source by the setters below.
            realmObject = realm.createObjectInternal(CabinetPerms.class, false, Collections.<String>emptyList());
            // The new object is registered before its links are copied. A later lookup of the same
            // source in this cache, including lookups made by the nested copy calls that receive
            // the same map, then finds this object instead of creating a second row.
            cache.put(object, (RealmObjectProxy) realmObject);

            CabinetPerms cabinetPermsObj = (CabinetPerms) realmObject;

            // These calls run on the new managed object outside construction, so each one
            // validates the realm and writes the row directly. A null in the source becomes a null
            // cell.
            cabinetPermsObj.realmSet$show(object.realmGet$show());
            cabinetPermsObj.realmSet$view(object.realmGet$view());
            cabinetPermsObj.realmSet$add(object.realmGet$add());
            cabinetPermsObj.realmSet$modify(object.realmGet$modify());
            cabinetPermsObj.realmSet$delete(object.realmGet$delete());
            cabinetPermsObj.realmSet$archive(object.realmGet$archive());

            // Each link follows the same pattern: null clears it, a cached target is linked as is,
            // and otherwise the target is copied with the same realm, update flag and cache. A
            // target shared by several links is therefore copied at most once per cache.
            ExpenseRPerms expensesObj = object.realmGet$expenses();
            if (expensesObj == null) {
                cabinetPermsObj.realmSet$expenses(null);
            } else {
                ExpenseRPerms cacheexpenses = (ExpenseRPerms) cache.get(expensesObj);
                if (cacheexpenses != null) {
                    cabinetPermsObj.realmSet$expenses(cacheexpenses);
                } else {
                    cabinetPermsObj.realmSet$expenses(ExpenseRPermsProxy.copyOrUpdate(realm, expensesObj, update, cache));
                }
            }

            CaseRPerms caseRPermsObj = object.realmGet$caseRPerms();
            if (caseRPermsObj == null) {
                cabinetPermsObj.realmSet$caseRPerms(null);
            } else {
                CaseRPerms cachecaseRPerms = (CaseRPerms) cache.get(caseRPermsObj);
                if (cachecaseRPerms != null) {
                    cabinetPermsObj.realmSet$caseRPerms(cachecaseRPerms);
                } else {
                    cabinetPermsObj.realmSet$caseRPerms(CaseRPermsRealmProxy.copyOrUpdate(realm, caseRPermsObj, update, cache));
                }
            }

            DocumentRPerms documentsObj = object.realmGet$documents();
            if (documentsObj == null) {
                cabinetPermsObj.realmSet$documents(null);
            } else {
                DocumentRPerms cachedocuments = (DocumentRPerms) cache.get(documentsObj);
                if (cachedocuments != null) {
                    cabinetPermsObj.realmSet$documents(cachedocuments);
                } else {
                    cabinetPermsObj.realmSet$documents(DocumentRPermsRealmProxy.copyOrUpdate(realm, documentsObj, update, cache));
                }
            }

            TaskRPerms tasksObj = object.realmGet$tasks();
            if (tasksObj == null) {
                cabinetPermsObj.realmSet$tasks(null);
            } else {
                TaskRPerms cachetasks = (TaskRPerms) cache.get(tasksObj);
                if (cachetasks != null) {
                    cabinetPermsObj.realmSet$tasks(cachetasks);
                } else {
                    cabinetPermsObj.realmSet$tasks(TaskRPermsRealmProxy.copy(realm, tasksObj, update, cache));
                }
            }

            InventoryRPerms inventoryObj = object.realmGet$inventory();
            if (inventoryObj == null) {
                cabinetPermsObj.realmSet$inventory(null);
            } else {
                InventoryRPerms cacheinventory = (InventoryRPerms) cache.get(inventoryObj);
                if (cacheinventory != null) {
                    cabinetPermsObj.realmSet$inventory(cacheinventory);
                } else {
                    cabinetPermsObj.realmSet$inventory(InventoryRPermsRealmProxy.copyOrUpdate(realm, inventoryObj, update, cache));
                }
            }

            InvoicesRPerms invoicesObj = object.realmGet$invoices();
            if (invoicesObj == null) {
                cabinetPermsObj.realmSet$invoices(null);
            } else {
                InvoicesRPerms cacheinvoices = (InvoicesRPerms) cache.get(invoicesObj);
                if (cacheinvoices != null) {
                    cabinetPermsObj.realmSet$invoices(cacheinvoices);
                } else {
                    cabinetPermsObj.realmSet$invoices(InvoicesRPermsRealmProxy.h(realm, invoicesObj, update, cache));
                }
            }

            NotesRPerms notesObj = object.realmGet$notes();
            if (notesObj == null) {
                cabinetPermsObj.realmSet$notes(null);
            } else {
                NotesRPerms cachenotes = (NotesRPerms) cache.get(notesObj);
                if (cachenotes != null) {
                    cabinetPermsObj.realmSet$notes(cachenotes);
                } else {
                    cabinetPermsObj.realmSet$notes(NotesRPermsProxy.copyOrUpdate(realm, notesObj, update, cache));
                }
            }

            LabelsRPerms labelsObj = object.realmGet$labels();
            if (labelsObj == null) {
                cabinetPermsObj.realmSet$labels(null);
            } else {
                LabelsRPerms cachelabels = (LabelsRPerms) cache.get(labelsObj);
                if (cachelabels != null) {
                    cabinetPermsObj.realmSet$labels(cachelabels);
                } else {
                    cabinetPermsObj.realmSet$labels(LabelsRPermsRealmProxy.copyOrUpdate(realm, labelsObj, update, cache));
                }
            }

            ClientRPerms clientsObj = object.realmGet$clients();
            if (clientsObj == null) {
                cabinetPermsObj.realmSet$clients(null);
            } else {
                ClientRPerms cacheclients = (ClientRPerms) cache.get(clientsObj);
                if (cacheclients != null) {
                    cabinetPermsObj.realmSet$clients(cacheclients);
                } else {
                    cabinetPermsObj.realmSet$clients(ClientRPermsProxy.copyOrUpdate(realm, clientsObj, update, cache));
                }
            }

            TimeSheetRPerms timesheetObj = object.realmGet$timesheet();
            if (timesheetObj == null) {
                cabinetPermsObj.realmSet$timesheet(null);
            } else {
                TimeSheetRPerms cachetimesheet = (TimeSheetRPerms) cache.get(timesheetObj);
                if (cachetimesheet != null) {
                    cabinetPermsObj.realmSet$timesheet(cachetimesheet);
                } else {
                    cabinetPermsObj.realmSet$timesheet(TimeSheetRPermsRealmProxy.copyOrUpdate(realm, timesheetObj, update, cache));
                }
            }
            // Returns the managed object created above, with all sixteen properties written.
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth. The cache maps each source to
     * its copy and the shallowest depth at which it was filled, so shared and cyclic links reuse
     * one copy. A null source or a depth past the limit yields null.
     */
    public static CabinetPerms createDetachedCopy(CabinetPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null immediately, so no copy is made for
        // an object reached that deep.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CabinetPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CabinetPerms();
            // The entry is stored before the fields are filled. A link that leads back to
            // realmObject finds this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and reached again at depth 3 is returned
                // unchanged. Reached again at depth 0, it falls through, gets refilled, and its
                // links can then go one level deeper.
                return (CabinetPerms) cachedObject.object;
            } else {
                // The existing copy is refilled in place, so every holder of that instance sees
                // the deeper result.
                unmanagedObject = (CabinetPerms) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        unmanagedObject.realmSet$archive(realmObject.realmGet$archive());
        // Every link is copied one level deeper. Its result, which may be null because of the
        // depth limit, replaces the link on the unmanaged copy.
        unmanagedObject.realmSet$expenses(ExpenseRPermsProxy.createDetachedCopy(realmObject.realmGet$expenses(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$caseRPerms(CaseRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$caseRPerms(), currentDepth + 1, maxDepth, cache));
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

    @Override
    public String toString() {
        // An invalid object returns a fixed string before any getter runs, because every getter
        // starts with a realm validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a row with every property empty the result reads "CabinetPerms =
        // proxy[{show:null},{view:null},…,{timesheet:null}]" with sixteen braced entries.
        final StringBuilder builder = new StringBuilder("CabinetPerms = proxy[");
        builder.append("{").append("show:");
        builder.append(realmGet$show());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("view:");
        builder.append(realmGet$view());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("add:");
        builder.append(realmGet$add());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("modify:");
        builder.append(realmGet$modify());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("delete:");
        builder.append(realmGet$delete());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("archive:");
        builder.append(realmGet$archive());
        builder.append("}");
        builder.append(",");
        builder.append("{").append("expenses:");
        // Links print only the target type name or "null", so toString never descends into linked
        // objects and cannot loop on a cycle.
        builder.append(realmGet$expenses() != null ? "ExpenseRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("caseRPerms:");
        builder.append(realmGet$caseRPerms() != null ? "CaseRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("documents:");
        builder.append(realmGet$documents() != null ? "DocumentRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("tasks:");
        builder.append(realmGet$tasks() != null ? "TaskRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("inventory:");
        builder.append(realmGet$inventory() != null ? "InventoryRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("invoices:");
        builder.append(realmGet$invoices() != null ? "InvoicesRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("notes:");
        builder.append(realmGet$notes() != null ? "NotesRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("labels:");
        builder.append(realmGet$labels() != null ? "LabelsRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("clients:");
        builder.append(realmGet$clients() != null ? "ClientRPerms" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{").append("timesheet:");
        builder.append(realmGet$timesheet() != null ? "TimeSheetRPerms" : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Built from the same three values that equals compares, so equal proxies hash alike. The hash
     * changes if the row index getIndex() changes.
     */
    @Override
    public int hashCode() {
        // canonicalPath, the table name and the row index are read fresh on each call, so the
        // result follows the current row binding.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Example: with null canonicalPath, a null table name and row index 3, the result is ((17 * 31) *
        // 31) * 31 + 3 = 506450.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by XOR-ing its high half onto its low half. Example: row
        // index 4294967301 has high half 1, the XOR gives 4294967300, and the int cast keeps 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another CabinetPermsRealmProxy can be equal, so an unmanaged CabinetPerms never is.
     * Equality means the same canonicalPath, the same table name and the same row index, where two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a subclass instance never equals this one, even when it
        // points at the same row.
        if (o == null || getClass() != o.getClass()) return false;

        CabinetPermsRealmProxy aCabinetPerms = (CabinetPermsRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCabinetPerms.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal. A null on only one side makes the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCabinetPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last and only after path and table name match. Two objects on
        // the same row of the same table in the same file are equal even if they are distinct
        // proxy instances.
        if (proxyState.row.getIndex() != aCabinetPerms.proxyState.row.getIndex()) return false;

        return true;
    }

}
