/*
 * Backs the ExpensePerms model with a row in the ExpensePerms table, which has three float
 * columns: view, add and show. The static block declares the expected schema, and
 * ExpensePermsColumnInfo resolves each column's index from the live schema.
 * realm$injectObjectContext binds the proxy to its Realm, row and column info before the
 * constructor marks construction finished. Accessors then read and write that row through the
 * indices. copyOrUpdate makes a managed object in a given Realm, createDetachedCopy makes a plain
 * ExpensePerms from a managed one, and equality goes by Realm path, table name and row index.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.db.newPermissions.ExpensePerms;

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

/**
 * Its getters and setters replace the plain fields of ExpensePerms, so every access goes to the
 * bound row. The proxy is usable only once proxyState and columnInfo are set.
 */
public class ExpensePermsProxy extends ExpensePerms
    implements RealmObjectProxy, ExpensePermsProxyInterface {

    /**
     * Holds the column indices of the three properties, looked up by name once per schema so that
     * accessors never search by name.
     */
    public static final class ExpensePermsColumnInfo extends ColumnInfo {
        public long viewIndex;
        public long addIndex;
        public long showIndex;

        public ExpensePermsColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly three column entries, matching the three addColumnDetails
            // calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExpensePerms");
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
        }

        /**
         * Copies the resolved indices from src into dst; both must be ExpensePermsColumnInfo or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ExpensePermsColumnInfo srcInfo = (ExpensePermsColumnInfo) src;
            final ExpensePermsColumnInfo dstInfo = (ExpensePermsColumnInfo) dst;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.showIndex = srcInfo.showIndex;
        }
    }

    /**
     * Schema this class expects to find for ExpensePerms, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Builds the schema of the ExpensePerms table: three nullable floats, no computed properties.
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The two trailing false flags make the column neither the primary key nor indexed; add
        // and show repeat the same settings.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("add",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("show",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExpensePerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Every accessor uses this to turn a property into a column index; only
     * realm$injectObjectContext sets it.
     */
    public ExpensePermsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value options the proxy
     * works against; it stays null until injected.
     */
    public ProxyState<ExpensePerms> proxyState;

    /**
     * Needs proxyState already filled by realm$injectObjectContext, because the field has no
     * initializer and this line would otherwise throw NullPointerException. Finishing construction
     * moves the setters from the default-value path to direct row writes.
     */
    public ExpensePermsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second injection is a no-op, so the proxy cannot be rebound to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context must already describe this proxy's row and columns when the proxy is
        // created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExpensePermsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ExpensePerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Validates the Realm, then returns null for a null cell and otherwise the boxed float; the
     * add and show getters do the same on their own indices.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * While under construction, the value is dropped if acceptDefaultValue is false and otherwise
     * written through the table with the default flag set. After construction, the Realm is
     * validated and the row is written directly. For example, 2.5f stores 2.5 in the view cell,
     * and null clears the cell.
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
                return;
            }
            row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.viewIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.addIndex);
    }

    /**
     * Same two-path logic as realmSet$view, aimed at the add column.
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
                return;
            }
            row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.addIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$show() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.showIndex);
    }

    @Override
    public void realmSet$show(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.showIndex, value);
    }

    /**
     * Called with the live schema to build fresh column indices for this class.
     */
    public static ExpensePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpensePermsColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself if a Realm at the same canonical path already manages it. Otherwise it
     * returns the copy already in cache, or a new row filled from object's three values.
     */
    public static ExpensePerms copyOrUpdate(Realm realm, ExpensePerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects from a Realm on another thread are refused before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the same file, so no copy is made; a different
                // path falls through and is copied like an unmanaged object.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExpensePerms) cachedRealmObject;
        }
        ExpensePerms realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (ExpensePerms) cachedRealmObject;
        } else {
            // The new row is cached before its fields are set, so meeting the same source object
            // again in this operation maps to this row instead of a second one.
            realmObject = realm.createObjectInternal(ExpensePerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            // Values go through the new object's setters, so null stays null and, for example, add
            // of 1.0f becomes 1.0 in the new row.
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$add(object.realmGet$add());
            realmObject.realmSet$show(object.realmGet$show());
        }
        return realmObject;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. cache maps each
     * managed object to its unmanaged copy and to the shallowest depth at which it was made.
     */
    public static ExpensePerms createDetachedCopy(ExpensePerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ExpensePerms unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ExpensePerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. Reaching an object at depth
            // 1 after an earlier copy at depth 2 refills that same instance and lowers minDepth to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExpensePerms) cachedObject.object;
            }
            unmanagedObject = (ExpensePerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The floats are copied by value, so the detached object no longer reads from the row.
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each value is followed by a closing brace and separator before the next label, and null
        // values print as the text null.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ExpensePerms = proxy[", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{show:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$show() != null ? realmGet$show() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Mixes the canonical path, table name and row index with 17 and 31; these are the facts
        // equals compares, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its halves. An index of 5 stays 5, and 2^32
        // + 5 becomes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another ExpensePermsProxy can be equal; a plain ExpensePerms never is.
        if (ExpensePermsProxy.class != o.getClass()) return false;

        ExpensePermsProxy aExpensePerms = (ExpensePermsProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aExpensePerms.proxyState.realm.configuration.canonicalPath;
        // Paths and then table names are compared null-safely, with two nulls counting as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String realmName = proxyState.row.getTable().getName();
        String otherRealmName = aExpensePerms.proxyState.row.getTable().getName();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        // With the same file and table, the row index decides identity.
        return proxyState.row.getIndex() == aExpensePerms.proxyState.row.getIndex();
    }

}
