/*
 * Maps an ApplicationInfo to a Realm row with four columns (three strings and a string list) and
 * reads and writes those columns in place. The static block builds the schema the table is
 * expected to have. ApplicationInfoColumnInfo resolves the column keys from the live schema, and
 * realm$injectObjectContext binds the proxy to its realm, row and column info, which every
 * accessor then uses. copyOrUpdate and copy move unmanaged objects into a realm, and
 * createDetachedCopy goes the other way; both use per-pass caches keyed by the source object.
 * equals and hashCode work on realm path, table name and row index, not on field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ApplicationInfo;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class ApplicationInfoProxy extends ApplicationInfo
    implements RealmObjectProxy, ApplicationInfoRealmProxyInterface {

    /**
     * Column indices for this object's table; set only by realm$injectObjectContext and null until
     * then.
     */
    public ApplicationInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded field names taken
     * from the object context; every getter and setter goes through it.
     */
    public ProxyState<ApplicationInfo> proxyState;
    /**
     * Wrapper over the native bench list, built on the first realmGet$bench call and returned
     * unchanged on later calls.
     */
    public RealmList<String> beanchRealmList;

    /**
     * Resolves the column key of each of the four properties by its persisted name from the schema
     * of the ApplicationInfo table.
     */
    public static final class ApplicationInfoColumnInfo extends ColumnInfo {
        public long caseStringIndex;
        public long itemNumIndex;
        public long courtNumIndex;
        public long benchIndex;

        public ApplicationInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for four columns, one per property added below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicationInfo");
            this.caseStringIndex = this.addColumnDetails("case_string", "case_string", objectSchemaInfo);
            this.itemNumIndex = this.addColumnDetails("item_num", "item_num", objectSchemaInfo);
            this.courtNumIndex = this.addColumnDetails("court_num", "court_num", objectSchemaInfo);
            this.benchIndex = this.addColumnDetails("bench", "bench", objectSchemaInfo);
        }

        /**
         * Copies the four column indices from src to dst; both must be ApplicationInfoColumnInfo
         * instances or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            ApplicationInfoColumnInfo srcInfo = (ApplicationInfoColumnInfo) src;
            ApplicationInfoColumnInfo dstInfo = (ApplicationInfoColumnInfo) dst;
            dstInfo.caseStringIndex = srcInfo.caseStringIndex;
            dstInfo.itemNumIndex = srcInfo.itemNumIndex;
            dstInfo.courtNumIndex = srcInfo.courtNumIndex;
            dstInfo.benchIndex = srcInfo.benchIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    // Schema of the ApplicationInfo table: three optional strings and a list of strings
    static {
        // One key per property, in the order case_string, item_num, court_num, bench; the second
        // array handed to nativeAddProperties stays empty.
        long[] tempKeys = new long[4];
        long[] tempIndices = new long[0];

        int propInfo = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        tempKeys[0] = Property.nativeCreatePersistedProperty("case_string", propInfo,
                false, false);
        propInfo = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        tempKeys[1] = Property.nativeCreatePersistedProperty("item_num", propInfo,
                false, false);
        propInfo = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        tempKeys[2] = Property.nativeCreatePersistedProperty("court_num", propInfo,
                false, false);
        // bench is stored as a STRING_LIST column, a list of primitive strings rather than links
        // to other rows.
        propInfo = Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false);
        tempKeys[3] = Property.nativeCreatePersistedProperty("bench", propInfo,
                false, false);

        expectedObjectSchemaInfo = new OsObjectSchemaInfo("ApplicationInfo", null);

        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.nativePtr, tempKeys, tempIndices);
    }

    public ApplicationInfoProxy() {
        proxyState.setConstructionFinished();
    }

    public static ApplicationInfoColumnInfo createApplicationInfoColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationInfoColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException when the object's realm runs on another thread, and returns
     * the object itself when it is already managed by a realm with the same canonical path.
     * Otherwise it returns a copy made earlier in this pass from the cache, or else calls copy. An
     * object managed by a realm at a different path is therefore copied, not returned.
     */
    public static ApplicationInfo copyOrUpdate(Realm realm, ApplicationInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext rtc = BaseRealm.objectContext.get();

        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and registers it in the cache under the source object before filling it.
     * It then copies the four fields through the new object's setters, so the bench entries pass
     * through realmSet$bench.
     */
    private static ApplicationInfo copy(Realm realm, ApplicationInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ApplicationInfo) realmObjectProxy;
        }

        ApplicationInfo realmObject = realm.createObjectInternal(ApplicationInfo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$case_string(newObject.realmGet$case_string());
            realmObject.realmSet$item_num(newObject.realmGet$item_num());
            realmObject.realmSet$court_num(newObject.realmGet$court_num());
            realmObject.realmSet$bench(newObject.realmGet$bench());
        return realmObject;
    }

    /**
     * Builds an unmanaged ApplicationInfo from a managed one, returning null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache records the shallowest depth at which each
     * object was reached. A later visit at the same or greater depth returns the earlier copy,
     * while a visit at a smaller depth refills that same copy and lowers minDepth. For example, an
     * entry cached at depth 2 and revisited at depth 1 is refilled and gets minDepth 1.
     */
    public static ApplicationInfo createDetachedCopy(ApplicationInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicationInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else{
            if (currentDepth >= cachedObject.minDepth) {
                return  (ApplicationInfo) cachedObject.object;
            }
            unmanagedObject = (ApplicationInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$case_string(realmObject.realmGet$case_string());
        unmanagedObject.realmSet$item_num(realmObject.realmGet$item_num());
        unmanagedObject.realmSet$court_num(realmObject.realmGet$court_num());
        // bench gets a fresh RealmList filled by addAll, so the detached copy owns its own list of
        // the strings rather than the managed list.
        unmanagedObject.realmSet$bench(new RealmList<String>());
        unmanagedObject.realmGet$bench().addAll(realmObject.realmGet$bench());
        return unmanagedObject;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first context; later calls change nothing.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext rtc = BaseRealm.objectContext.get();
        columnInfo = (ApplicationInfoColumnInfo) rtc.columnInfo;
        proxyState = new ProxyState<ApplicationInfo>(this);
        proxyState.realm = rtc.realm;
        proxyState.row = rtc.row;
        proxyState.acceptDefaultValue = rtc.acceptDefaultValue;
        proxyState.excludeFields = rtc.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$case_string() {
        // Verifies the realm is still usable before the row is read; every getter here does the
        // same.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.caseStringIndex);
    }

    /**
     * During construction, writes go straight to the table with the default flag set, and they are
     * dropped entirely when the context does not accept default values. After construction, the
     * realm is validated and the row is updated directly. In both phases a null value becomes a
     * null cell.
     */
    @Override
    public void realmSet$case_string(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.caseStringIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.caseStringIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.caseStringIndex);
            } else {
                proxyState.row.setString(columnInfo.caseStringIndex, value);
            }
        }
    }

    @Override
    public String realmGet$item_num() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.itemNumIndex);
    }

    @Override
    public void realmSet$item_num(String value) {
        // Same construction and null handling as realmSet$case_string, applied to the item_num
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.itemNumIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.itemNumIndex);
            } else {
                proxyState.row.setString(columnInfo.itemNumIndex, value);
            }
        }
    }

    @Override
    public String realmGet$court_num() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.courtNumIndex);
    }

    @Override
    public void realmSet$court_num(String value) {
        // Same construction and null handling as realmSet$case_string, applied to the court_num
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.courtNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.courtNumIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.courtNumIndex);
            } else {
                proxyState.row.setString(columnInfo.courtNumIndex, value);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$bench() {
        proxyState.realm.checkIfValid();
        // The wrapper is built once over the native STRING_LIST and then returned on every later
        // call, so callers share one list instance.
        if (beanchRealmList != null) {
            return beanchRealmList;
        } else {
            OsList osList =  proxyState.row.getValueList(columnInfo.benchIndex, RealmFieldType.STRING_LIST);
            beanchRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
            return beanchRealmList;
        }
    }

    @Override
    public void realmSet$bench(RealmList<String> value) {
        // During construction the value is skipped when defaults are not accepted or bench is
        // among the excluded fields; otherwise both phases take the same path below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("bench")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList =  proxyState.row.getValueList(columnInfo.benchIndex, RealmFieldType.STRING_LIST);
        // The native list is emptied first, so the call replaces the contents rather than
        // appending, and a null value leaves bench empty.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }

        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            // Null entries are stored as native nulls, so the list keeps its length and positions;
            // for example, ["A", null] stores two entries.
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as Invalid object, and no columns are
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApplicationInfo = proxy[");
        stringBuilder.append("{case_string:").append(this.realmGet$case_string() != null ? this.realmGet$case_string() : "null").append("}").append(",");
        stringBuilder.append("{item_num:").append(this.realmGet$item_num() != null ? this.realmGet$item_num() : "null").append("}").append(",");
        stringBuilder.append("{court_num:").append(this.realmGet$court_num() != null ? this.realmGet$court_num() : "null").append("}").append(",");
        // bench is shown only by its size, for example RealmList<String>[2] for two entries, never
        // by its content.
        stringBuilder.append("{bench:")
                .append("RealmList<String>[").append(this.realmGet$bench().size()).append("]")
                .append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and row index, so two proxies for the same row
        // hash alike even when their field values are never read.
        String realmName =proxyState.realm.configuration.canonicalPath;
        String tableName =proxyState.row.getTable().getName();
        long rowIndex =proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its two halves: an index of 5 contributes
        // 5, and an index of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another ApplicationInfoProxy of exactly this class can be equal; a plain unmanaged
        // ApplicationInfo never is.
        if (obj == null || getClass() != obj.getClass()) return false;
        ApplicationInfoProxy aApplicationInfo = (ApplicationInfoProxy)obj;

        String path =proxyState.realm.configuration.canonicalPath;
        String otherPath =aApplicationInfo.proxyState.realm.configuration.canonicalPath;
        // Paths, table names and row indices must all match, and a null on both sides counts as a
        // match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName =proxyState.row.getTable().getName();
        String otherTableName =aApplicationInfo.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aApplicationInfo.proxyState.row.getIndex()) return false;

        return true;
    }

}
