/*
 * Binds the four nullable float columns of the ExpenseRPerms table to a Java object. Each getter
 * and setter reads or writes the row held in proxyState, at a column index resolved once in
 * ExpenseRPermsColumnInfo. realm$injectObjectContext must run before any accessor, because it
 * fills proxyState and columnInfo from BaseRealm.objectContext. The static schemaInfo describes
 * the table and createColumnInfo resolves its indices. copyOrUpdate turns an object into a managed
 * row, and createDetachedCopy copies a managed row out into a plain ExpenseRPerms. equals and
 * hashCode identify a proxy by realm path, table name and row index, not by its field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.helpers.AppHelpers;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Managed proxy for ExpenseRPerms that reads and writes its fields through a table row.
 */
public class ExpenseRPermsProxy extends ExpenseRPerms
    implements RealmObjectProxy, ExpensePermsInterface {

    /**
     * Holds the column index of each of the four fields, resolved by name from the realm's schema,
     * so accessors never look a column up on each call.
     */
    public static final class ExpenseRPermsColumnInfo extends ColumnInfo {

        public long viewIndex;
        public long addIndex;
        public long approveIndex;
        public long markAsPaidIndex;

        /**
         * super(4) sizes the base info for the four columns registered below. Each
         * addColumnDetails call maps a field to the column of the same name in the ExpenseRPerms
         * object schema, and its result is kept as that field's index.
         */
        public ExpenseRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExpenseRPerms");
            this.viewIndex = this.addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = this.addColumnDetails("add", "add", objectSchemaInfo);
            this.approveIndex = this.addColumnDetails("approve", "approve", objectSchemaInfo);
            this.markAsPaidIndex = this.addColumnDetails("markAsPaid", "markAsPaid", objectSchemaInfo);
        }

        /**
         * Transfers all four indices from src to dst; both arguments must be
         * ExpenseRPermsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst){
            final ExpenseRPermsColumnInfo srcInfo = (ExpenseRPermsColumnInfo) src;
            final ExpenseRPermsColumnInfo dstInfo = (ExpenseRPermsColumnInfo) dst;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.approveIndex = srcInfo.approveIndex;
            dstInfo.markAsPaidIndex = srcInfo.markAsPaidIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them.
     */
    public ExpenseRPermsColumnInfo columnInfo;
    public ProxyState<ExpenseRPerms> proxyState;


    public ExpenseRPermsProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Once proxyState is non-null, later calls return early, so the proxy keeps the realm, row and
     * column info it got the first time.
     */
    @Override
    public void realm$injectObjectContext(){
        if (this.proxyState != null) {
            return;
        }else {
            // Realm, row, column info and the default-value and excluded-field settings all come
            // from the context currently stored in BaseRealm.objectContext, so that context must
            // be set before this runs.
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ExpenseRPermsColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<ExpenseRPerms>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the realm, then tests the column for null before getFloat, which yields a primitive;
     * a null column therefore reads as null rather than 0.0.
     */
    @Override
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * There are two write paths. When proxyState.underConstruction is set, the write goes through the row's table
     * and is skipped entirely if proxyState.acceptDefaultValue is false. Otherwise proxyState.realm.checkIfValid() runs first and
     * the row is written directly.
     */
    @Override
    public void realmSet$view(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // In the construction path the table setters address the row by row.getIndex(),
                // whereas the managed path below writes through the row object itself.
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // A null value clears the column rather than storing 0, and realmGet$view then reports
            // it as null.
            proxyState.row.setNull(columnInfo.viewIndex);
        } else {
            proxyState.row.setFloat(columnInfo.viewIndex,  value);
        }
    }

    /**
     * Same null-aware read as realmGet$view, on the add column.
     */
    @Override
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.addIndex);
    }

    /**
     * Same two write paths and null handling as realmSet$view, applied to the add column.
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
            proxyState.row.setFloat(columnInfo.addIndex,  value);
        }
    }

    /**
     * Same null-aware read as realmGet$view, on the approve column.
     */
    @Override
    public Float realmGet$approve() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.approveIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.approveIndex);
    }

    /**
     * Same two write paths as realmSet$view, applied to the approve column.
     */
    @Override
    public void realmSet$approve(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.approveIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.approveIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.approveIndex);
        } else {
            proxyState.row.setFloat(columnInfo.approveIndex,  value);
        }
    }

    /**
     * Same null-aware read as realmGet$view, on the markAsPaid column.
     */
    @Override
    public Float realmGet$markAsPaid() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.markAsPaidIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.markAsPaidIndex);
    }

    /**
     * Same two write paths as realmSet$view, applied to the markAsPaid column.
     */
    @Override
    public void realmSet$markAsPaid(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.markAsPaidIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.markAsPaidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.markAsPaidIndex);
        } else {
            proxyState.row.setFloat(columnInfo.markAsPaidIndex,  value);
        }
    }

    /**
     * Describes the ExpenseRPerms table to the native schema: four persisted FLOAT properties
     * built with false flags, so each is nullable, not a primary key and not indexed, with no
     * computed properties. The array order fixes the order in which they are added.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        long[] properties = new long[4];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("approve", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        properties[3] = Property.nativeCreatePersistedProperty("markAsPaid", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExpenseRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, computedProperties);
        schemaInfo = info;
    }

    /**
     * The schema passed in must contain an ExpenseRPerms object, since the ColumnInfo constructor
     * looks it up by that name.
     */
    public static ExpenseRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpenseRPermsColumnInfo(schemaInfo);
    }

    /**
     * For a managed source, a different threadId throws IllegalArgumentException before paths are
     * compared, and an object already in a realm with the same canonical path comes back
     * unchanged. Anything else, such as an unmanaged ExpenseRPerms or one from another realm file
     * on this thread, gets a new row with its four fields copied.
     */
    public static ExpenseRPerms copyOrUpdate(Realm realm, ExpenseRPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by source object, so copying the same source twice with one cache
        // returns the first copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExpenseRPerms) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ExpenseRPerms realmObject;
        if (cachedCopy != null) {
            realmObject = (ExpenseRPerms) cachedCopy;
        } else {
            realmObject = realm.createObjectInternal(ExpenseRPerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            // Fields are copied through this proxy's setters, so a null source field ends up as a
            // null column.
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$add(object.realmGet$add());
            realmObject.realmSet$approve(object.realmGet$approve());
            realmObject.realmSet$markAsPaid(object.realmGet$markAsPaid());
        }
        return realmObject;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, for example
     * currentDepth 3 with maxDepth 2. The cache records the shallowest depth at which each source
     * was copied. An object first copied at depth 2 and met again at depth 2 or 3 is returned as
     * is; met at depth 1, it is refilled and its minDepth is lowered to 1.
     */
    public static ExpenseRPerms createDetachedCopy(ExpenseRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        ExpenseRPerms unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ExpenseRPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ExpenseRPerms)cachedObject.object;
            }
            unmanagedObject = (ExpenseRPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The four fields are copied on both the new-object and the shallower-depth paths,
        // overwriting any values the cached copy already held.
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$approve(realmObject.realmGet$approve());
        unmanagedObject.realmSet$markAsPaid(realmObject.realmGet$markAsPaid());
        return unmanagedObject;
    }

    /**
     * Validity is checked first so the getters, each of which calls checkIfValid, are never
     * reached for an invalid object; a null field is passed to the builder as the string "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ExpenseRPerms = proxy[", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{approve:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$approve() != null ? realmGet$approve() : "null", "}", ",", "{markAsPaid:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$markAsPaid() != null ? realmGet$markAsPaid() : "null", "}", "]");
    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike and changing a
     * field never changes the hash. A null path or table name contributes 0. The last step folds
     * the 64-bit index into 32 bits: index 5 gives 5 ^ 0 = 5, while index 4294967297 gives
     * 4294967297 ^ 1 = 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long index = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must be exactly ExpenseRPermsProxy, so an unmanaged ExpenseRPerms or a
        // subclass of this proxy is never equal, even with identical field values.
        if (o == null || o.getClass() != ExpenseRPermsProxy.class) return false;

        ExpenseRPermsProxy aExpenseRPerms = (ExpenseRPermsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aExpenseRPerms.proxyState.realm.configuration.canonicalPath;
        // Two paths match when both are null or both are equal strings; the table names below use
        // the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aExpenseRPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Even with the same realm path and table name, two proxies differ unless the row index
        // getIndex() matches.
        if (proxyState.row.getIndex() != aExpenseRPerms.proxyState.row.getIndex()) return false;

        return true;
    }

}
