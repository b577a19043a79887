package app.db.proxy;

import com.belvinia.belvinia.data.db.CauselistSettings;

import app.helpers.AppHelpers;

import app.db.proxy.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for CauselistSettings with two primitive boolean fields and no links.
 */
public class CauselistSettingsProxy extends CauselistSettings implements RealmObjectProxy, AssignClaim {

    public static final OsObjectSchemaInfo SCHEMA_INFO;
    public CauselistSettingsColumnInfo columnInfo;
    public ProxyState<CauselistSettings> proxyState;

    static {
        // There are two persisted BOOLEAN properties. The count and the names must match super(2)
        // and the lookups in CauselistSettingsColumnInfo.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("assign",
                Property.a(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("claim",
                Property.a(RealmFieldType.BOOLEAN, true), false, false);
        // This class name must equal the one passed to schemaInfo.a below.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("CauselistSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
    }

    public CauselistSettingsProxy() {
        proxyState.c();
    }

    @SuppressWarnings("cast")
    public static CauselistSettings copyOrUpdate(Realm realm, CauselistSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm at the same path comes back unchanged. If the b fields
        // differ, an IllegalArgumentException is thrown.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.g().e != null) {
                final BaseRealm otherRealm = objectProxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm with the same path
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // Repeated references to one source object get the same cached copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CauselistSettings) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        CauselistSettings realmObject;
        if (cachedCopy != null) {
            realmObject = (CauselistSettings) cachedCopy;
        } else {
            realmObject = (CauselistSettings) realm.F(CauselistSettings.class, false, Collections.<String>emptyList());
            // The copy is cached before the fields are set. With no link fields, there is nothing
            // to recurse into.
            cache.put(object, (RealmObjectProxy) realmObject);

            // Both values are primitive booleans, so there is no null case to handle.
            realmObject.realmSet$assign(object.realmGet$assign());
            realmObject.realmSet$claim(object.realmGet$claim());
        }

        return realmObject;
    }

    public static CauselistSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CauselistSettingsColumnInfo(schemaInfo);
    }

    /**
     * Detaches all underlying Realm data and returns a new standalone CauselistSettings.
     *
     * @param realmObject      object to copy.
     * @param currentDepth     current depth of copying data.
     * @param maxDepth         maximum depth to copy.
     * @param cache            a {@link Map} of all {@link RealmObject} already copied (or in
     *                         progress of being copied) to avoid infinite recursions for models
     *                         with circular references.
     * @return standalone instance of the CauselistSettings class.
     */
    public static CauselistSettings createDetachedCopy(CauselistSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With no links, depth only decides whether this object is copied. For example,
        // currentDepth 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CauselistSettings standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new CauselistSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CauselistSettings) cachedObject.b;
            } else {
                standaloneObject = (CauselistSettings) cachedObject.b;
                // The lower depth is recorded, and the two fields are copied again below.
                cachedObject.a = currentDepth;
            }
        }
        standaloneObject.realmSet$assign(realmObject.realmGet$assign());
        standaloneObject.realmSet$claim(realmObject.realmGet$claim());
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void f() {
        // Only the first call builds proxyState and columnInfo. Later calls return at once.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // Set once here. Every accessor reads its column index from columnInfo.
        columnInfo = (CauselistSettingsColumnInfo) threadContext.c;

        proxyState = new ProxyState<CauselistSettings>(this);
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g = threadContext.e;
    }

    @Override
    public boolean realmGet$assign() {
        proxyState.e.c();
        // This getter has no null check, unlike the nullable date read in
        // ApplicationNextDateInfoProxy.
        return proxyState.c.k(columnInfo.assignIndex);
    }

    @Override
    public void realmSet$assign(boolean value) {
        // While proxyState.b is set, the value goes through table call t with a final true
        // argument, and it is dropped while proxyState.f is false.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.h().t(columnInfo.assignIndex, row.J(), value, true);
            return;
        }
        proxyState.e.c();
        proxyState.c.j(columnInfo.assignIndex, value);
    }

    @Override
    public boolean realmGet$claim() {
        proxyState.e.c();
        return proxyState.c.k(columnInfo.claimIndex);
    }

    @Override
    public void realmSet$claim(boolean value) {
        // Same flag handling as realmSet$assign, applied to the claim column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.h().t(columnInfo.claimIndex, row.J(), value, true);
            return;
        }
        proxyState.e.c();
        proxyState.c.j(columnInfo.claimIndex, value);
    }

    @Override
    public ProxyState<?> g() {
        return proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // This is an exact class check, so plain CauselistSettings instances never equal a proxy.
        if (obj == null || CauselistSettingsProxy.class != obj.getClass()) return false;

        CauselistSettingsProxy aCauselistSettings = (CauselistSettingsProxy) obj;

        // Equality requires the same realm path, table name and J() value.
        String path = proxyState.e.c.c_4;
        String otherPath = aCauselistSettings.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aCauselistSettings.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.J() != aCauselistSettings.proxyState.c.J()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        // The hash is built from the same three values as equals. The long is folded with (int)(v
        // ^ v >>> 32), so row 5 contributes 5.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // This is checked before any field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CauselistSettings = proxy[", "{assign:");
        stringBuilder.append(realmGet$assign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claim:");
        stringBuilder.append(realmGet$claim());
        return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
    }

    /**
     * Column indexes are looked up by field name. Adding a field means updating super(2), this
     * constructor and b together.
     */
    public static final class CauselistSettingsColumnInfo extends ColumnInfo {
        public long assignIndex;
        public long claimIndex;

        public CauselistSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CauselistSettings");
            this.assignIndex = a("assign", "assign", objectSchemaInfo);
            this.claimIndex = a("claim", "claim", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final CauselistSettingsColumnInfo srcInfo = (CauselistSettingsColumnInfo) src;
            final CauselistSettingsColumnInfo dstInfo = (CauselistSettingsColumnInfo) dst;

            dstInfo.assignIndex = srcInfo.assignIndex;
            dstInfo.claimIndex = srcInfo.claimIndex;
        }
    }
}
