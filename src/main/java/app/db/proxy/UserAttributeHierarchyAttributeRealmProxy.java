// Generated-code proxy for UserAttributeHierarchyAttribute, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttributeValue;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Persistence proxy for UserAttributeHierarchyAttribute. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class UserAttributeHierarchyAttributeRealmProxy extends UserAttributeHierarchyAttribute
    implements RealmObjectProxy, UserAttributeHierarchyAttributeRealmProxyInterface {

    /**
     * Holds the key of the single link column "value", resolved by name from the schema the realm
     * opened with.
     */
    public static final class UserAttributeHierarchyAttributeColumnInfo extends ColumnInfo {
        public long valueColumn;

        public UserAttributeHierarchyAttributeColumnInfo(OsSchemaInfo schemaInfo) {
            // A column count of 1, matching the single addColumnDetails call.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAttributeHierarchyAttribute");
            this.valueColumn = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies the link column key between two info objects of this class; any other ColumnInfo
         * subclass fails the cast.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserAttributeHierarchyAttributeColumnInfo src = (UserAttributeHierarchyAttributeColumnInfo) rawSrc;
            final UserAttributeHierarchyAttributeColumnInfo dst = (UserAttributeHierarchyAttributeColumnInfo) rawDst;
            dst.valueColumn = src.valueColumn;
        }
    }

    /**
     * Expected stored schema: one property linking to the UserAttributeHierarchyAttributeValue
     * table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserAttributeHierarchyAttribute", 1, 0);
        // An OBJECT link stores a reference to one row of the named table or to none, so the value
        // may be null.
        builder.addPersistedLinkProperty("value", RealmFieldType.OBJECT, "UserAttributeHierarchyAttributeValue");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Neither field has an initializer, so values assigned before this class's constructor body
     * runs stay in place.
     */
    public UserAttributeHierarchyAttributeColumnInfo columnInfo;
    public ProxyState<UserAttributeHierarchyAttribute> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext() must have set it already;
     * after this call realmSet$value uses its normal write path.
     */
    public UserAttributeHierarchyAttributeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A proxy already bound keeps its state; later calls do nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserAttributeHierarchyAttributeColumnInfo) context.columnInfo;
        proxyState = new ProxyState<UserAttributeHierarchyAttribute>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // These two settings steer realmSet$value only while construction is unfinished.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * A null link gives null; otherwise realm.get wraps the linked row index as a managed
     * UserAttributeHierarchyAttributeValue.
     */
    @Override
    public UserAttributeHierarchyAttributeValue realmGet$value() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.valueColumn)) {
            return null;
        }
        // The false and the empty list mean the returned object takes no default values and
        // excludes no fields.
        return proxyState.realm.get(UserAttributeHierarchyAttributeValue.class, proxyState.row.getLink(columnInfo.valueColumn), false, Collections.<String>emptyList());
    }

    /**
     * Stores value as a link to its row; during construction it may skip the write or first copy
     * an unmanaged value in, afterwards value is used as given.
     */
    @Override
    public void realmSet$value(UserAttributeHierarchyAttributeValue value) {
        if (proxyState.underConstruction) {
            // A value set during construction is dropped unless defaults are accepted, and also
            // dropped when "value" is among the excluded fields.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("value")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast means this path needs a typed Realm; the managed copy returned replaces
                // value for the rest of the method.
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            // A null value clears the link rather than pointing it at any row.
            if (value == null) {
                row.nullifyLink(columnInfo.valueColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's row index, and the trailing true marks the write as a
            // default.
            row.getTable().setLink(columnInfo.valueColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        // After construction no copy is made; the realm must be valid before the link changes.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.valueColumn);
            return;
        }
        // checkValidObject runs before the cast and getIndex, so an unfit value is rejected before
        // its row index is read.
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.valueColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Same mix of realm path, table name and row index with 17 and 31; index 4294967297 folds to 0
     * because its high and low halves are both 1 and cancel.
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

    /**
     * Equal only to another proxy of exactly this class on the same file, table and row; the
     * linked value itself is never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserAttributeHierarchyAttributeRealmProxy.class != o.getClass()) return false;
        UserAttributeHierarchyAttributeRealmProxy other = (UserAttributeHierarchyAttributeRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Resolves the key of the "value" link column from the given schema info.
     */
    public static UserAttributeHierarchyAttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAttributeHierarchyAttributeColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself if already managed by this realm file, an earlier copy from cache, or
     * a new row made by copy.
     */
    public static UserAttributeHierarchyAttribute copyOrUpdate(Realm realm, UserAttributeHierarchyAttribute object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Objects held by a realm on another thread are refused before any path check.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but another file falls through and is copied as if unmanaged.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // A source already copied in this operation maps to its earlier row, so each source gives
        // at most one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserAttributeHierarchyAttribute) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    @SuppressWarnings("unchecked")
    private static UserAttributeHierarchyAttribute copy(Realm realm, UserAttributeHierarchyAttribute newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserAttributeHierarchyAttribute) cachedRealmObject;
        }
        // false means model defaults are not applied; the one field is set explicitly below.
        UserAttributeHierarchyAttribute realmObject = realm.createObjectInternal(UserAttributeHierarchyAttribute.class, false, Collections.<String>emptyList());
        // Registering before the link is followed means a chain leading back to newObject reuses
        // this row instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        UserAttributeHierarchyAttributeRealmProxyInterface realmObjectSource = (UserAttributeHierarchyAttributeRealmProxyInterface) newObject;
        UserAttributeHierarchyAttributeRealmProxyInterface realmObjectCopy = (UserAttributeHierarchyAttributeRealmProxyInterface) realmObject;
        // A null source link is copied as a null link.
        UserAttributeHierarchyAttributeValue valueObj = realmObjectSource.realmGet$value();
        if (valueObj == null) {
            realmObjectCopy.realmSet$value(null);
        } else {
            UserAttributeHierarchyAttributeValue cachedvalue = (UserAttributeHierarchyAttributeValue) cache.get(valueObj);
            // A linked value already copied in this operation is reused; otherwise it goes through
            // UserAttributeHierarchyAttributeValueRealmProxy.copyOrUpdate with the same cache and
            // update flag.
            realmObjectCopy.realmSet$value(cachedvalue != null ? cachedvalue : UserAttributeHierarchyAttributeValueRealmProxy.copyOrUpdate(realm, valueObj, update, cache));
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy whose link is detached one level deeper; returns null when the
     * source is null or currentDepth exceeds maxDepth.
     */
    @SuppressWarnings("unchecked")
    public static UserAttributeHierarchyAttribute createDetachedCopy(UserAttributeHierarchyAttribute realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAttributeHierarchyAttribute unmanagedObject;
        // The copy is cached with its depth before the link is followed, so a cycle back to this
        // object meets the cache.
        if (cachedObject == null) {
            unmanagedObject = new UserAttributeHierarchyAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at depth 1 is returned as is when reached again at depth 1 or
                // 2, but refilled when reached at depth 0.
                return (UserAttributeHierarchyAttribute) cachedObject.object;
            }
            unmanagedObject = (UserAttributeHierarchyAttribute) cachedObject.object;
            // Recording the shallower depth lets the refill below follow the link further than the
            // first visit could.
            cachedObject.minDepth = currentDepth;
        }
        UserAttributeHierarchyAttributeRealmProxyInterface unmanagedCopy = (UserAttributeHierarchyAttributeRealmProxyInterface) unmanagedObject;
        UserAttributeHierarchyAttributeRealmProxyInterface realmSource = (UserAttributeHierarchyAttributeRealmProxyInterface) realmObject;
        // The link is copied at currentDepth + 1: with maxDepth 0 that nested call returns null,
        // so value is null even when the stored link is set; with maxDepth 1 the value is copied
        // too.
        unmanagedCopy.realmSet$value(UserAttributeHierarchyAttributeValueRealmProxy.createDetachedCopy(realmSource.realmGet$value(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }
}
