/*
 * Maps the LabelPerms model onto a Realm table with five nullable float columns: show, view, add,
 * modify and delete. The static block builds the table's schema once. j turns a live schema into
 * the column indices held in b, and realm$injectObjectContext binds b and the proxy state c from
 * the thread's current object context. Every getter and setter then reads or writes its own column
 * of c.row after checking the realm. h copies an object into a realm, k makes a depth-limited
 * detached copy, and equals and hashCode identify a proxy by realm path, table name and row index.
 */
package app.db.proxy;


import com.belvinia.belvinia.data.db.newPermissions.LabelPerms;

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
 * Realm proxy for {@link LabelPerms}; field reads and writes go through the backing row.
 */
public class LabelPermsRealmProxy extends LabelPerms
    implements RealmObjectProxy, LabelPermsRealmProxyInterface {

    /**
     * Holds the column index of each LabelPerms field, looked up by name in the schema: d is show,
     * e is view, f is add, g is modify and h is delete.
     */
    public static final class LabelPermsColumnInfo extends ColumnInfo {
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;

        public LabelPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls that follow.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabelPerms");
            this.d = addColumnDetails("show", "show", objectSchemaInfo);
            this.e = addColumnDetails("view", "view", objectSchemaInfo);
            this.f = addColumnDetails("add", "add", objectSchemaInfo);
            this.g = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.h = addColumnDetails("delete", "delete", objectSchemaInfo);
        }

        /**
         * Copies every column index from src into dst; both must be LabelPermsColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LabelPermsRealmProxy.LabelPermsColumnInfo src1 = (LabelPermsRealmProxy.LabelPermsColumnInfo) src;
            final LabelPermsRealmProxy.LabelPermsColumnInfo dst1 = (LabelPermsRealmProxy.LabelPermsColumnInfo) dst;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }

    /**
     * Schema of the LabelPerms table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Column indices set by realm$injectObjectContext; each accessor reads its column index from
     * here.
     */
    public LabelPermsRealmProxy.LabelPermsColumnInfo b;
    /**
     * Binding to the realm and row. It is null until realm$injectObjectContext runs, and that
     * method fills it only while it is still null.
     */
    public ProxyState<LabelPerms> c;

    /**
     * Needs c to be set already, which realm$injectObjectContext does. Ending construction here
     * makes later setter calls take the checked row path rather than the default-value path.
     */
    public LabelPermsRealmProxy() {
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Returning early means a second call cannot replace the state and lose the row that is
        // already bound.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        b = (LabelPermsRealmProxy.LabelPermsColumnInfo) context.columnInfo;
        c = new ProxyState<LabelPerms>(this);
        c.realm = context.realm;
        c.row = context.row;
        c.acceptDefaultValue = context.acceptDefaultValue;
        c.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public Float realmGet$show() {
        // The validity check runs before the row is touched, so an unusable realm fails here
        // rather than inside the row access.
        c.realm.checkIfValid();
        // The column is nullable, so a stored null becomes a null Float rather than 0; getFloat
        // alone could not tell the two apart.
        if (c.row.isNull(b.d)) {
            return null;
        }
        return (float) c.row.getFloat(b.d);
    }

    @Override
    public void realmSet$show(Float value) {
        // When c.underConstruction is set, the write goes through the table at this row's index, and it is dropped
        // unless c.acceptDefaultValue is also set.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                // The final true marks the write as a default value, addressed through the table
                // by row index rather than through the Row accessor.
                row.getTable().setNull(b.d, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.d, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the write goes straight to the row after the validity check; a
            // null Float clears the column and any other value is unboxed.
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.d);
            } else {
                c.row.setFloat(b.d, value);
            }
        }
    }

    @Override
    public Float realmGet$view() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.e)) {
            return null;
        }
        return (float) c.row.getFloat(b.e);
    }

    /**
     * Same two-phase rule as the show setter, applied to the view column e.
     */
    @Override
    public void realmSet$view(Float value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.e, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.e, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.e);
            } else {
                c.row.setFloat(b.e, value);
            }
        }
    }

    @Override
    public Float realmGet$add() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.f)) {
            return null;
        }
        return (float) c.row.getFloat(b.f);
    }

    /**
     * Writes column f, with the same construction and null handling as the show setter.
     */
    @Override
    public void realmSet$add(Float value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.f, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.f, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.f);
            } else {
                c.row.setFloat(b.f, value);
            }
        }
    }

    @Override
    public Float realmGet$modify() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.g)) {
            return null;
        }
        return (float) c.row.getFloat(b.g);
    }

    /**
     * Writes column g under the same rules as the other setters.
     */
    @Override
    public void realmSet$modify(Float value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.g, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.g);
            } else {
                c.row.setFloat(b.g, value);
            }
        }
    }

    @Override
    public Float realmGet$delete() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.h)) {
            return null;
        }
        return (float) c.row.getFloat(b.h);
    }

    /**
     * Writes column h under the same rules as the other setters.
     */
    @Override
    public void realmSet$delete(Float value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.h, row.getIndex(), value, true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.setNull(b.h);
            } else {
                c.row.setFloat(b.h, value);
            }
        }
    }

    static {
        // Five persisted float properties, in the same order as the lookups in
        // LabelPermsColumnInfo, and no computed properties.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // The false passed to convertFromRealmFieldType makes each float column optional, which is
        // why the accessors use Float and test for null.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("show", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("modify", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("delete", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LabelPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        d = info;
    }

    /**
     * Builds a LabelPermsColumnInfo by looking up the five named columns in schemaInfo.
     */
    public static LabelPermsRealmProxy.LabelPermsColumnInfo j(OsSchemaInfo schemaInfo) {
        return new LabelPermsRealmProxy.LabelPermsColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm. A proxy whose canonicalPath equals this realm's is returned unchanged. One
     * whose b differs is rejected with IllegalArgumentException. There are no links, so no nested
     * copies are made.
     */
    public static LabelPerms h(Realm realm, LabelPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy that is already bound to a realm can take the shortcut; an unmanaged
        // LabelPerms goes straight to the copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // An object from a realm on another thread is refused before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same realm file on the same thread means the object already lives here, so
                // it is returned without a copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their copies made during this call, so a source seen
        // before yields the same managed object.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LabelPerms) cachedRealmObject;
        }

        RealmObjectProxy cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 != null) {
            return (LabelPerms) cachedRealmObject1;
        } else {
            // A new empty row is created and cached before its fields are filled.
            final LabelPerms realmObject = realm.createObjectInternal(LabelPerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            final LabelPerms realmObjectSource = object;
            final LabelPerms realmObjectCopy = realmObject;

            // Each of the five values is copied through getter and setter, and a null value stays
            // null in the new row.
            realmObjectCopy.realmSet$show(realmObjectSource.realmGet$show());

            realmObjectCopy.realmSet$view(realmObjectSource.realmGet$view());

            realmObjectCopy.realmSet$add(realmObjectSource.realmGet$add());

            realmObjectCopy.realmSet$modify(realmObjectSource.realmGet$modify());

            realmObjectCopy.realmSet$delete(realmObjectSource.realmGet$delete());
            return realmObject;
        }
    }

    /**
     * Returns null when the depth limit is passed or realmObject is null; otherwise it builds a
     * plain LabelPerms that holds the same five values.
     */
    public static LabelPerms k(LabelPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LabelPerms standaloneObject;
        // On a first visit the new object is cached with the current depth as its minDepth.
        if (cachedObject == null) {
            standaloneObject = new LabelPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // An object already seen at this depth or shallower comes back as it is. A shallower
            // visit reuses the copy and lowers minDepth: with minDepth 2, currentDepth 1 refills
            // the copy and sets minDepth to 1, while currentDepth 3 returns at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (LabelPerms) cachedObject.object;
            }
            standaloneObject = (LabelPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // LabelPerms has no links, so currentDepth only decides whether this object is copied at
        // all.
        standaloneObject.realmSet$show(realmObject.realmGet$show());

        standaloneObject.realmSet$view(realmObject.realmGet$view());

        standaloneObject.realmSet$add(realmObject.realmGet$add());

        standaloneObject.realmSet$modify(realmObject.realmGet$modify());

        standaloneObject.realmSet$delete(realmObject.realmGet$delete());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LabelPerms = proxy[");
        stringBuilder.append("{show:");
        // Each getter runs twice, once for the null test and once for the value; a null column
        // prints as the word null.
        stringBuilder.append(realmGet$show() != null ? realmGet$show() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{view:");
        stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{add:");
        stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modify:");
        stringBuilder.append(realmGet$modify() != null ? realmGet$modify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delete:");
        stringBuilder.append(realmGet$delete() != null ? realmGet$delete() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three parts as equals: canonicalPath, table name and row index.
     */
    @Override
    public int hashCode() {
        // All three parts come from c, so this needs a bound proxy; the row index tells objects
        // apart within one table.
        String realmName = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long rowIndex = c.row.getIndex();

        int result = 17;
        // Uses 17/31 mixing, and a null path or table name adds 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves. Index 5 gives 5. Index
        // 4294967297 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so a plain LabelPerms never equals a proxy.
        if (o == null || LabelPermsRealmProxy.class != o.getClass()) return false;

        LabelPermsRealmProxy aLabelPerms = (LabelPermsRealmProxy) o;

        // A canonicalPath that is null on both sides counts as a match.
        String path = c.realm.configuration.canonicalPath;
        String otherPath = aLabelPerms.c.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared null-safely, the same way as the paths above.
        String tableName = c.row.getTable().getName();
        String otherTableName = aLabelPerms.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm file, table and row index mean the same stored object, even when the two
        // proxies are distinct Java objects.
        if (c.row.getIndex() != aLabelPerms.c.row.getIndex()) return false;

        return true;
    }

}
