/*
 * Maps NameIdModel objects onto rows of a Realm table with a nullable string name and two nullable
 * integer columns, default_day_required and id. The static block builds the table's schema once
 * into d, j turns a schema into the column indices held in b, and realm$injectObjectContext binds
 * a proxy to its realm and row through c. Each getter and setter then reads or writes the bound
 * row at an index taken from b, while k copies a managed object out to a plain one and h copies a
 * plain object in as a new row. equals and hashCode compare managed proxies by realm path, table
 * name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Each proxy stays tied to a single row: c holds the realm and row, b the column indices, and both
 * are set once by realm$injectObjectContext.
 */
public class NameIdModelRealmProxy extends NameIdModel
        implements RealmObjectProxy, NameIdModelRealmProxyInterface {

    // Column indices of the NameIdModel table.
    public static final class NameIdModelColumnInfo extends ColumnInfo {
        /**
         * Index of the name column, used by realmGet$name and realmSet$name.
         */
        public long d;
        /**
         * Index of the default_day_required column.
         */
        public long e;
        /**
         * Index of the id column.
         */
        public long f;

        /**
         * Reads the NameIdModel entry of the schema and records one index per column, passing each
         * column name twice because the Java and stored names are the same.
         */
        public NameIdModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NameIdModel");
            this.d = addColumnDetails("name", "name", objectSchemaInfo);
            this.e = addColumnDetails("default_day_required", "default_day_required", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Overwrites all three indices of rawDst with those of rawSrc, so any proxy holding rawDst
         * as its b reads the new positions.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be NameIdModelRealmProxy.NameIdModelColumnInfo, or these casts throw ClassCastException.
            final NameIdModelRealmProxy.NameIdModelColumnInfo src = (NameIdModelRealmProxy.NameIdModelColumnInfo) rawSrc;
            final NameIdModelRealmProxy.NameIdModelColumnInfo dst = (NameIdModelRealmProxy.NameIdModelColumnInfo) rawDst;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Schema of the NameIdModel table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column indices read by every accessor; null until realm$injectObjectContext runs.
     */
    public NameIdModelRealmProxy.NameIdModelColumnInfo b;
    /**
     * Realm, row and construction flags of this proxy, also returned by realmGet$proxyState.
     */
    public ProxyState<NameIdModel> c;

    static {
        String className = "NameIdModel";
        // One entry per stored column, in the order name, default_day_required, id; there are no
        // computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The false passed to convertFromRealmFieldType makes the column nullable, and the two
        // trailing false flags mark it as neither primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("default_day_required",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        // id is nullable and not a primary key, so h has no lookup by id and inserts a fresh row
        // each time it copies.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(className, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        d = schemaInfo;
    }

    public NameIdModelRealmProxy() {
        // c must already be bound when this runs; once construction is marked finished, setters
        // take the checked row path instead of the underConstruction branch.
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once bound, so repeated calls keep the first realm and row.
        if (this.c != null) {
            return;
        }
        // Reads the per-thread context that the caller fills just before construction, as h in
        // TeamMembersModelRealmProxy does.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.b = (NameIdModelRealmProxy.NameIdModelColumnInfo) context.columnInfo;
        this.c = new ProxyState<NameIdModel>(this);
        c.realm = context.realm;
        c.row = context.row;
        c.acceptDefaultValue = context.acceptDefaultValue;
        c.excludeFields = context.excludeFields;
    }

    /**
     * Builds fresh column indices from the given schema through the NameIdModelColumnInfo
     * constructor.
     */
    public static NameIdModelRealmProxy.NameIdModelColumnInfo j(OsSchemaInfo schemaInfo) {
        return new NameIdModelRealmProxy.NameIdModelColumnInfo(schemaInfo);
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static NameIdModel k(NameIdModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops past the depth limit: with maxDepth 0, a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source object to the plain copy made for it in this pass.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NameIdModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NameIdModel();
            // The entry records the depth at which the copy was made, so later visits can compare
            // against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at depth 2 is returned as is when reached again at depth 2 or 3,
            // but a visit at depth 1 falls through and refills it.
            if (currentDepth >= cachedObject.minDepth) {
                return (NameIdModel) cachedObject.object;
            }
            unmanagedObject = (NameIdModel) cachedObject.object;
            // Lowering minDepth and copying again below refreshes the same instance rather than
            // creating a second one.
            cachedObject.minDepth = currentDepth;
        }
        // Each getter checks that the source realm is still valid before reading.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$default_day_required(realmObject.realmGet$default_day_required());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        return unmanagedObject;
    }

    // Copies the object into the given realm unless it is already managed by it or cached.
    public static NameIdModel h(Realm realm, NameIdModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another thread is refused, and one already in this Realm file is
        // returned unchanged.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different Realm file on the same thread falls through and is
            // copied like a plain one.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Returns the row already made for this source earlier in the same copy pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NameIdModel) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        NameIdModel realmObject;
        if (cachedCopy != null) {
            realmObject = (NameIdModel) cachedCopy;
        } else {
            // Inserts a new row with acceptDefaultValue false and no excluded fields, then returns
            // its proxy.
            realmObject = realm.createObjectInternal(NameIdModel.class, false, Collections.emptyList());
            // Cached before the fields are set, so a later lookup of this source in the same pass
            // returns this row.
            cache.put(object, (RealmObjectProxy) realmObject);
            // The proxy returned by createObjectInternal has finished construction, so these
            // setters write through the checked row path.
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$default_day_required(object.realmGet$default_day_required());
            realmObject.realmSet$id(object.realmGet$id());
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NameIdModel = proxy[");
        stringBuilder.append("{name:");
        // Null cells are printed as the word null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_day_required:");
        // For example, name Alpha, no default_day_required and id 7 give NameIdModel =
        // proxy[{name:Alpha},{default_day_required:null},{id:7}].
        stringBuilder.append(realmGet$default_day_required() != null ? realmGet$default_day_required() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies hash alike.
        String realmName = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long rowIndex = c.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 contributes 5, and index 4294967297
        // contributes 4294967297 ^ 1, cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs exactly this proxy class; a plain NameIdModel is never equal to a proxy.
        if (o == null || NameIdModelRealmProxy.class != o.getClass()) return false;

        NameIdModelRealmProxy aNameIdModel = (NameIdModelRealmProxy) o;

        String path = c.realm.configuration.canonicalPath;
        String otherPath = aNameIdModel.c.realm.configuration.canonicalPath;
        // Two null paths count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.row.getTable().getName();
        String otherTableName = aNameIdModel.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table still differ when the row index differs.
        if (c.row.getIndex() != aNameIdModel.c.row.getIndex()) return false;

        return true;
    }

    @Override
    public String realmGet$name() {
        c.realm.checkIfValid();
        return c.row.getString(b.d);
    }

    @Override
    public void realmSet$name(String value) {
        // While c.underConstruction is set, the value goes straight to the row's table. It is dropped when c.acceptDefaultValue,
        // taken from the context's d flag in f(), is false.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                // During construction the write goes to the table with isDefault true rather than
                // through the row.
                row.getTable().setNull(b.d, row.getIndex(), true);
            } else {
                row.getTable().setString(b.d, row.getIndex(), value, true);
            }
            return;
        }

        // c.realm.checkIfValid() runs before every row access, in getters and setters alike.
        c.realm.checkIfValid();
        // A null value clears the cell, which the nullable column allows.
        if (value == null) {
            c.row.setNull(b.d);
            return;
        }
        c.row.setString(b.d, value);
    }

    @Override
    public Integer realmGet$default_day_required() {
        c.realm.checkIfValid();
        // Checked before getLong so that an empty cell comes back as null rather than as a number.
        if (c.row.isNull(b.e)) {
            return null;
        }
        // The stored long is narrowed to int; a value outside the int range would wrap.
        return (int) c.row.getLong(b.e);
    }

    @Override
    public void realmSet$default_day_required(Integer value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.e, row.getIndex(), true);
            } else {
                // The Integer is unboxed and widened to a long for storage.
                row.getTable().setLong(b.e, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.e);
            return;
        }
        c.row.setLong(b.e, value.intValue());
    }

    @Override
    public Integer realmGet$id() {
        c.realm.checkIfValid();
        // Same null handling as default_day_required: an empty id cell yields null.
        if (c.row.isNull(b.f)) {
            return null;
        }
        return (int) c.row.getLong(b.f);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.f, row.getIndex(), true);
            } else {
                row.getTable().setLong(b.f, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.f);
            return;
        }
        // Stores the unboxed int widened to long; a null value was already handled above by
        // clearing the cell.
        c.row.setLong(b.f, value.intValue());
    }
}
