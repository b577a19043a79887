/*
 * Backs a Realm-managed DashboardConfig whose six boolean flags live in a database row rather than
 * in Java fields. DashboardConfigColumnInfo resolves the column index of each flag from the
 * schema, and realm$injectObjectContext hands that info, plus the Realm and row, to the proxy's
 * ProxyState before any accessor runs. Getters and setters then read or write the row through
 * those indices, and setters take a default-value path while the object is still being built.
 * Static members describe the expected table schema, copy an outside object into a Realm as a new
 * row, and copy a managed row out into a plain DashboardConfig. equals and hashCode identify an
 * object by Realm file, table name and row index.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.DashboardConfig;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DashboardConfigRealmProxyInterface;

@SuppressWarnings("all")
public class DashboardConfigRealmProxy extends DashboardConfig
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_DashboardConfigRealmProxyInterface {

    /**
     * Holds one column index per flag; each getter and setter in the proxy reaches its column
     * through one of these fields.
     */
    public static final class DashboardConfigColumnInfo extends ColumnInfo {
        public long pendingPaymentsIndex;
        public long taskIndex;
        public long expensesToApproveIndex;
        public long scheduledInvoicesIndex;
        public long rejectedTimesheetIndex;
        public long timesheetToApproveIndex;

        public DashboardConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for six column entries, one per addColumnDetails call below; adding a
            // flag means raising this count along with the schema in the static block.
            super(6);
            // Looks up the object schema by the table name DashboardConfig, which has to match the
            // name given to expectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DashboardConfig");
            // Each call passes the same snake_case string as both names and stores the column
            // index it returns in the matching field.
            this.pendingPaymentsIndex = addColumnDetails("pending_payments", "pending_payments", objectSchemaInfo);
            this.taskIndex = addColumnDetails("task", "task", objectSchemaInfo);
            this.expensesToApproveIndex = addColumnDetails("expenses_to_approve", "expenses_to_approve", objectSchemaInfo);
            this.scheduledInvoicesIndex = addColumnDetails("scheduled_invoices", "scheduled_invoices", objectSchemaInfo);
            this.rejectedTimesheetIndex = addColumnDetails("rejected_timesheet", "rejected_timesheet", objectSchemaInfo);
            this.timesheetToApproveIndex = addColumnDetails("timesheet_to_approve", "timesheet_to_approve", objectSchemaInfo);
        }

        /**
         * Overwrites all six indices of rawDst with those of rawSrc; both arguments are cast to
         * this class, so any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        @SuppressWarnings("EmptyMethod")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DashboardConfigColumnInfo src = (DashboardConfigColumnInfo) rawSrc;
            final DashboardConfigColumnInfo dst = (DashboardConfigColumnInfo) rawDst;
            dst.pendingPaymentsIndex = src.pendingPaymentsIndex;
            dst.taskIndex = src.taskIndex;
            dst.expensesToApproveIndex = src.expensesToApproveIndex;
            dst.scheduledInvoicesIndex = src.scheduledInvoicesIndex;
            dst.rejectedTimesheetIndex = src.rejectedTimesheetIndex;
            dst.timesheetToApproveIndex = src.timesheetToApproveIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and the accessors, equals
     * and hashCode all dereference them.
     */
    public DashboardConfigColumnInfo columnInfo;
    public ProxyState<DashboardConfig> proxyState;

    /**
     * proxyState must already be set when this body runs; once construction is marked finished,
     * setters write the row directly instead of taking the default-value path.
     */
    public DashboardConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first context rather
        // than rebinding the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread object context, which must already hold the Realm, row and column
        // info meant for this object; every field set below is copied from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DashboardConfigColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DashboardConfig>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields travel with the state so setters called during
        // construction can decide whether to keep their values.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * The Realm is checked on each read, so a closed Realm or one used from another thread fails
     * before the row is touched; the flag is then read through its column index, and the other
     * five getters follow the same pattern.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$pending_payments() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.pendingPaymentsIndex);
    }

    /**
     * When defaults are not accepted, a call such as realmSet$pending_payments(true) during
     * construction is dropped and the row keeps its value; after construction the Realm is checked
     * and the row is updated directly.
     */
    public void realmSet$pending_payments(boolean value) {
        if (proxyState.underConstruction) {
            // Still under construction: store the value as a default, if defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Writes through the table by row index, with the final true marking the value as a
            // default rather than a normal write.
            row.getTable().setBoolean(columnInfo.pendingPaymentsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.pendingPaymentsIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$task() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.taskIndex);
    }

    /**
     * Same construction and default rules as realmSet$pending_payments, applied to the task
     * column.
     */
    public void realmSet$task(boolean value) {
        if (proxyState.underConstruction) {
            // Still under construction: store the value as a default, if defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.taskIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.taskIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$expenses_to_approve() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.expensesToApproveIndex);
    }

    /**
     * Same rules again, for expenses_to_approve; each setter keeps its own copy of the branch, so
     * a change to the default handling has to be repeated in all six.
     */
    public void realmSet$expenses_to_approve(boolean value) {
        if (proxyState.underConstruction) {
            // Still under construction: store the value as a default, if defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.expensesToApproveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.expensesToApproveIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$scheduled_invoices() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.scheduledInvoicesIndex);
    }

    public void realmSet$scheduled_invoices(boolean value) {
        if (proxyState.underConstruction) {
            // Still under construction: store the value as a default, if defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.scheduledInvoicesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.scheduledInvoicesIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$rejected_timesheet() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.rejectedTimesheetIndex);
    }

    public void realmSet$rejected_timesheet(boolean value) {
        if (proxyState.underConstruction) {
            // Still under construction: store the value as a default, if defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.rejectedTimesheetIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.rejectedTimesheetIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$timesheet_to_approve() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.timesheetToApproveIndex);
    }

    public void realmSet$timesheet_to_approve(boolean value) {
        if (proxyState.underConstruction) {
            // Still under construction: store the value as a default, if defaults are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.timesheetToApproveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.timesheetToApproveIndex, value);
    }

    /**
     * Describes the table shape this proxy expects and is built once, when the class is loaded.
     */
    @SuppressWarnings("hiding")
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the DashboardConfig table: six required boolean columns, no computed properties
    static {
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pending_payments",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("task",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("expenses_to_approve",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("scheduled_invoices",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("rejected_timesheet",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("timesheet_to_approve",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        // Uses the same DashboardConfig name that the column info constructor looks up, then
        // attaches the six properties through the schema's native pointer.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DashboardConfig", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Builds fresh column indices for this class from the given schema info.
     */
    public static DashboardConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DashboardConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is already managed by a Realm on this thread with the same
     * canonical path, throws IllegalArgumentException when its Realm belongs to another thread,
     * and otherwise creates a new row and copies the six flags into it. The update flag does not
     * change that path here.
     */
    public static DashboardConfig copyOrUpdate(Realm realm, DashboardConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object from the same file but
                // another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DashboardConfig) cachedRealmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DashboardConfig) cachedRealmObject;
        } else {
            // Creates a new empty row with default values turned off and no excluded fields.
            DashboardConfig realmObjectCopy = realm.createObjectInternal(DashboardConfig.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are filled, so a later lookup of the same
            // source within this copy run finds it instead of making a second row.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);

            // Each flag is read from the source, which may be unmanaged or managed by a Realm with
            // another path, and written into the new row.
            realmObjectCopy.realmSet$pending_payments(object.realmGet$pending_payments());
            realmObjectCopy.realmSet$task(object.realmGet$task());
            realmObjectCopy.realmSet$expenses_to_approve(object.realmGet$expenses_to_approve());
            realmObjectCopy.realmSet$scheduled_invoices(object.realmGet$scheduled_invoices());
            realmObjectCopy.realmSet$rejected_timesheet(object.realmGet$rejected_timesheet());
            realmObjectCopy.realmSet$timesheet_to_approve(object.realmGet$timesheet_to_approve());
            return realmObjectCopy;
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. The cache keeps one unmanaged
     * copy per source together with the shallowest depth it was reached at.
     */
    public static DashboardConfig createDetachedCopy(DashboardConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DashboardConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DashboardConfig();
            // Records the depth at which this copy was first made, for the depth comparison on
            // later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DashboardConfig) cachedObject.object;
            }
            unmanagedObject = (DashboardConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of pending_payments
        unmanagedObject.realmSet$pending_payments(realmObject.realmGet$pending_payments());

        // Deep copy of task
        unmanagedObject.realmSet$task(realmObject.realmGet$task());

        // Deep copy of expenses_to_approve
        unmanagedObject.realmSet$expenses_to_approve(realmObject.realmGet$expenses_to_approve());

        // Deep copy of scheduled_invoices
        unmanagedObject.realmSet$scheduled_invoices(realmObject.realmGet$scheduled_invoices());

        // Deep copy of rejected_timesheet
        unmanagedObject.realmSet$rejected_timesheet(realmObject.realmGet$rejected_timesheet());

        // Deep copy of timesheet_to_approve
        unmanagedObject.realmSet$timesheet_to_approve(realmObject.realmGet$timesheet_to_approve());

        // The result is a plain DashboardConfig with no Realm behind it, so later changes to it do
        // not reach the row.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed marker before any getter runs, so no getter reads a
        // row that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each flag is appended as a braced name:value pair, such as {task:true}, with a comma
        // between pairs; the helper calls open and close the whole text.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("DashboardConfig = proxy[", "{pending_payments:");
        stringBuilder.append(realmGet$pending_payments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expenses_to_approve:");
        stringBuilder.append(realmGet$expenses_to_approve());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduled_invoices:");
        stringBuilder.append(realmGet$scheduled_invoices());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejected_timesheet:");
        stringBuilder.append(realmGet$rejected_timesheet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timesheet_to_approve:");
        stringBuilder.append(realmGet$timesheet_to_approve());
        return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines canonical path, table name and row index, starting from 17 with a multiplier of 31;
     * these are the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: rowIndex 5 gives 5 ^ 0 = 5, while 4294967297 (2^32 +
        // 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only another object of exactly this proxy class can be equal, so a plain DashboardConfig
        // with the same flag values never is.
        if (this == o) return true;
        if (o == null || DashboardConfigRealmProxy.class != o.getClass()) return false;

        DashboardConfigRealmProxy aDashboardConfig = (DashboardConfigRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aDashboardConfig.proxyState.realm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, and a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDashboardConfig.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table with a different row index means a different stored object, whatever
        // the flag values are.
        if (proxyState.row.getIndex() != aDashboardConfig.proxyState.row.getIndex()) return false;

        return true;
    }

}
