/*
 * Backs a TeamLogo object with a row in a Realm table that has one nullable string column, url.
 * TeamLogoColumnInfo resolves that column's index from the schema. realm$injectObjectContext takes
 * the Realm, row and column info from the thread's object context, and the getter and setter then
 * rely on them. The static helpers describe the expected schema, copy an unmanaged logo into a
 * Realm as a new row, and make unmanaged copies of managed ones, while equality and hashing rest
 * on the file path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamLogo;

import app.helpers.AppHelpers;

import io.realm.BaseRealm;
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

public class TeamLogoRealmProxy extends TeamLogo
    implements RealmObjectProxy, TeamLogoRealmProxyInterface {

    /**
     * Holds the url column's index, found by name in the TeamLogo object schema; super(1) gives
     * the column count.
     */
    public static final class TeamLogoColumnInfo extends ColumnInfo {
        public long urlIndex;

        public TeamLogoColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamLogo");
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Copies the url index between two holders; both must be TeamLogoColumnInfo, or the casts
         * throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TeamLogoColumnInfo srcInfo = (TeamLogoColumnInfo) src;
            final TeamLogoColumnInfo dstInfo = (TeamLogoColumnInfo) dst;
            dstInfo.urlIndex = srcInfo.urlIndex;
        }
    }

    public TeamLogoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; all accessors, hashCode and equals dereference
     * it.
     */
    public ProxyState<TeamLogo> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase, so later setter calls take the checked, write-through path.
     */
    public TeamLogoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injects only once; later calls keep the existing state.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TeamLogoColumnInfo) context.columnInfo;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$url() {
        // checkIfValid stops the read when the Realm can no longer be used; a stored null comes
        // back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // While the object is being created, only default values are written straight to the table
        if (proxyState.underConstruction) {
            // Without accepted defaults, the value is dropped during construction. A null value
            // clears the column with setNull instead of being passed to setString.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // After construction, null likewise clears the column, and any other value replaces the
        // stored string.
        if (value == null) {
            proxyState.row.setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.row.setString(columnInfo.urlIndex, value);
    }

    /**
     * Passing false to convertFromRealmFieldType leaves url not required, so null can be stored;
     * the two false arguments make it neither primary key nor indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Native handles of the persisted and computed properties of the schema
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("url",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TeamLogo", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static TeamLogoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TeamLogoColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed TeamLogo for object in realm. Objects from another thread are refused, an
     * object already in the same Realm file is returned as it is, and anything else becomes a new
     * row. The cache maps each source to its copy, so one source yields one row per run.
     */
    public static TeamLogo copyOrUpdate(Realm realm, TeamLogo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
        final BaseRealm.RealmObjectContext relationshipContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (TeamLogo) obj;
        }

        TeamLogo realmObject;
        obj = cache.get(object);
        if (obj != null) {
            realmObject = (TeamLogo) obj;
        } else {
            // The row is created and cached before url is copied. The copy goes through the setter
            // after construction, so a null url is stored as null.
            realmObject = realm.createObjectInternal(TeamLogo.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.realmSet$url(object.realmGet$url());
        }
        return realmObject;
    }

    /**
     * Returns a plain TeamLogo copy, or null for a null object or a depth past maxDepth. A cached
     * copy is returned as it is at the same or a greater depth; reached at a smaller depth, it is
     * reused, its depth lowered and its url copied again.
     */
    public static TeamLogo createDetachedCopy(TeamLogo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TeamLogo unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (TeamLogo) cachedObject.object;
            }
            unmanagedObject = (TeamLogo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TeamLogo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }

        // This calls the plain TeamLogo's own setter, not the proxy's.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead of a read from the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TeamLogo = proxy[", "{url:");
        // A null url is shown as the text null.
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$url() != null ? realmGet$url() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: Realm file path, table name and row index,
     * with the index folded to int by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another TeamLogoRealmProxy can be equal; then the file paths, table names and row
        // indices must all match, whatever the url.
        if (o == null || TeamLogoRealmProxy.class != o.getClass()) return false;

        TeamLogoRealmProxy aTeamLogo = (TeamLogoRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTeamLogo.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTeamLogo.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aTeamLogo.proxyState.row.getIndex()) return false;

        return true;
    }
}
