/*
 * Binds the LabelsRPerms model to a Realm table with a single nullable float column named link. A
 * static block builds the schema the class expects, and LabelsRPermsColumnInfo resolves link's
 * column index from the live schema. Each instance then reads and writes its row through
 * proxyState and columnInfo, which realm$injectObjectContext fills from the thread's object
 * context. copyOrUpdate copies an object into a Realm, and createDetachedCopy copies a managed one
 * back out to a plain LabelsRPerms. equals and hashCode both go by Realm path, table name and row
 * index.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;

public class LabelsRPermsRealmProxy extends LabelsRPerms
        implements RealmObjectProxy, LabelsRPermsRealmInterface {

    /**
     * Holds link's column index as found in the opened Realm's schema. copy moves that index from
     * one instance to another without reading the schema again.
     */
    public static final class LabelsRPermsColumnInfo extends ColumnInfo {
        public long linkIndex;

        public LabelsRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 matches the single column this class registers.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabelsRPerms");
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LabelsRPermsColumnInfo src = (LabelsRPermsColumnInfo) rawSrc;
            final LabelsRPermsColumnInfo dst = (LabelsRPermsColumnInfo) rawDst;
            dst.linkIndex = src.linkIndex;
        }
    }

    /**
     * The shape the model expects: one persisted property and no computed ones, built once when
     * the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // Passing false as the required flag leaves link nullable, which is why the getter checks
        // isNull first. The two trailing falses mark it as neither primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("link", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LabelsRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so injection has to come first.
     */
    public LabelsRPermsColumnInfo columnInfo;
    public ProxyState<LabelsRPerms> proxyState;

    /**
     * Ends the construction phase, so later realmSet$link calls take the direct row path instead
     * of the default-value path.
     */
    public LabelsRPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect; a later call leaves the existing proxy state and row
        // binding in place.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and default-value settings that the creating caller
        // put in the thread's object context. It must therefore run while that context is still
        // set.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (LabelsRPermsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<LabelsRPerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public Float realmGet$link() {
        // Fails before touching the row if the Realm is closed or is being used from another
        // thread.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.linkIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.linkIndex);
    }

    /**
     * Two write paths exist. When proxyState.underConstruction is set, the write goes through the table by row
     * index and stops early if proxyState.acceptDefaultValue is false. Otherwise it goes through the row directly.
     * In both paths null clears the cell.
     */
    @Override
    public void realmSet$link(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.linkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.linkIndex);
        } else {
            proxyState.row.setFloat(columnInfo.linkIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public static LabelsRPerms copyOrUpdate(Realm realm, LabelsRPerms object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is rejected before anything is read from
        // it.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same canonical path is returned as is,
        // without copying.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps each source object to its copy for the whole copy operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LabelsRPerms) cachedRealmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (LabelsRPerms) cachedRealmObject;
            } else {
                LabelsRPerms realmObject = null;
                // false turns off acceptDefaultValue, so the construction branch of realmSet$link
                // drops any value the model constructor sets. The empty list excludes no fields.
                realmObject = realm.createObjectInternal(LabelsRPerms.class, false, Collections.<String>emptyList());
                // The copy is cached before its field is filled, so a path that leads back to the
                // source finds this copy.
                cache.put(object, (RealmObjectProxy) realmObject);

                ((LabelsRPermsRealmInterface) realmObject).realmSet$link(((LabelsRPermsRealmInterface) object).realmGet$link());

                return realmObject;
            }
        }
    }

    /**
     * Builds an unmanaged LabelsRPerms carrying link's value. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 still
     * copies, while a call at depth 1 returns null.
     */
    public static LabelsRPerms createDetachedCopy(LabelsRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LabelsRPerms unmanagedObject = null;
        if (cachedObject != null) {
            // Reuse cached object if recursing into the same object. This prevents endless recursions.

            // Return the cached copy unless this visit is shallower than the cached one
            if (currentDepth >= cachedObject.minDepth) {
                return (LabelsRPerms) cachedObject.object;
            }
            // Reached again at a smaller depth, say cached at 2 and now at 1: the same instance is
            // refilled below and minDepth drops to 1.
            unmanagedObject = (LabelsRPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LabelsRPerms();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$link(((LabelsRPermsRealmInterface) realmObject).realmGet$link());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a link of 1.5 this yields LabelsRPerms = proxy[{link:1.5}], and a null link prints
        // as null.
        StringBuilder stringBuilder = new StringBuilder("LabelsRPerms = proxy[");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Uses the 17/31 scheme over the same three values equals compares. The row index's high
        // and low 32 bits are XORed into an int, so index 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an unmanaged LabelsRPerms never equals a proxy.
        if (o == null || LabelsRPermsRealmProxy.class != o.getClass()) return false;

        LabelsRPermsRealmProxy aLabelsRPerms = (LabelsRPermsRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aLabelsRPerms.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLabelsRPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path and table but a different row index means a different record.
        if (proxyState.row.getIndex() != aLabelsRPerms.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Resolves link's column index against the given schema.
     */
    public static LabelsRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LabelsRPermsColumnInfo(schemaInfo);
    }
}
