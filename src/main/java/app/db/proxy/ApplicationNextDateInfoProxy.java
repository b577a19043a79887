/*
 * Backs a managed ApplicationNextDateInfo with a Realm row, mapping its next_date date and its
 * applications link list onto table columns. The static block builds the class schema,
 * ApplicationNextDateInfoColumnInfo resolves each property to a column index, and
 * realm$injectObjectContext binds an instance to its realm, row and column info before any
 * accessor runs. copyOrUpdate moves unmanaged data into a realm and recurses into
 * ApplicationInfoProxy for linked items. createDetachedCopy goes the other way, building
 * standalone objects down to a depth limit. Accessors check that the realm is still valid and
 * write straight to the row, with a separate path while the object is under construction.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ApplicationInfo;
import com.belvinia.belvinia.data.db.ApplicationNextDateInfo;

import app.helpers.AppHelpers;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Overrides the model's realmGet$ and realmSet$ accessors so reads and writes go to the backing
 * row; it also implements ApplicationSchedule.
 */
public class ApplicationNextDateInfoProxy extends ApplicationNextDateInfo implements
        RealmObjectProxy, ApplicationSchedule {

    /**
     * Built once in the static block and shared by every instance; it describes the
     * ApplicationNextDateInfo table with two persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Set by realm$injectObjectContext and must be in place before any accessor runs, since every
     * read and write looks up its column index here.
     */
    public ApplicationNextDateInfoColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; it is null until realm$injectObjectContext runs, and
     * that method returns early once it is set, so the binding happens only once.
     */
    public ProxyState<ApplicationNextDateInfo> proxyState;
    /**
     * Lazily created wrapper over the row's link list, reused by every later realmGet$applications
     * call.
     */
    public RealmList<ApplicationInfo> applicationsList;

    static {
        // Two slots, next_date then applications; there are no computed properties, so that array
        // is empty.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // next_date is a DATE property, and its getter checks the column for null before reading a
        // date.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("next_date",
                Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
        // applications is a LIST link property whose target is named by the string
        // ApplicationInfo, so that string must match the linked class's schema name.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("applications",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "ApplicationInfo");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ApplicationNextDateInfo", null);
        // Attaches both arrays to the native schema behind nativePtr before the object is
        // published in SCHEMA_INFO.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
    }

    /**
     * Marks construction finished so later setter calls take the validated row path; proxyState
     * must already be set when this runs.
     */
    public ApplicationNextDateInfoProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed equivalent of object in realm: a proxy already in a realm with the same
     * canonical path is returned unchanged, one from another thread is rejected, and anything else
     * is copied into a new row. cache maps source objects to their copies so shared or circular
     * references end up as one row.
     */
    @SuppressWarnings("cast")
    public static ApplicationNextDateInfo copyOrUpdate(Realm realm, ApplicationNextDateInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // A source managed on another thread raises IllegalArgumentException rather than
                // being copied, because each realm instance is tied to its thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm with the same path
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied in this pass, including one reached again through a cycle,
        // yields its existing copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationNextDateInfo) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ApplicationNextDateInfo realmObject;
        if (cachedCopy != null) {
            realmObject = (ApplicationNextDateInfo) cachedCopy;
        } else {
            // Creates an empty row for the copy; it is cached before any field is copied so that a
            // link cycle back to object resolves to this row instead of recursing forever.
            realmObject = (ApplicationNextDateInfo) realm.createObjectInternal(ApplicationNextDateInfo.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            // next_date is copied by value; the new object is past construction here, so the
            // setter takes its validated row path.
            realmObject.realmSet$next_date(object.realmGet$next_date());

            RealmList<ApplicationInfo> applicationsList = object.realmGet$applications();
            if (applicationsList != null) {
                RealmList<ApplicationInfo> applicationsRealmList = realmObject.realmGet$applications();
                // The new row's list is cleared before appending, so the result holds exactly the
                // source items in source order.
                applicationsRealmList.clear();
                for (int j = 0; j < applicationsList.size(); j++) {
                    ApplicationInfo applicationsItem = applicationsList.get(j);
                    // Items copied earlier, in this call or a recursive one, are reused so one
                    // source ApplicationInfo maps to one row; others are copied recursively with
                    // the same update flag and cache.
                    ApplicationInfo cacheapplications = (ApplicationInfo) cache.get(applicationsItem);
                    if (cacheapplications != null) {
                        applicationsRealmList.add(cacheapplications);
                    } else {
                        applicationsRealmList.add(ApplicationInfoProxy.copyOrUpdate(realm, applicationsItem, update, cache));
                    }
                }
            }
        }

        return realmObject;
    }

    public static ApplicationNextDateInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationNextDateInfoColumnInfo(schemaInfo);
    }

    /**
     * Detaches all underlying Realm data and returns a new standalone ApplicationNextDateInfo.
     *
     * @param realmObject      object to copy.
     * @param currentDepth     current depth of copying data.
     * @param maxDepth         maximum depth to copy.
     * @param cache            a {@link Map} of all {@link RealmObject} already copied (or in
     *                         progress of being copied) to avoid infinite recursions for models
     *                         with circular references.
     * @return standalone instance of the ApplicationNextDateInfo class.
     */
    public static ApplicationNextDateInfo createDetachedCopy(ApplicationNextDateInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth yields null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache is keyed by the managed source and records the shallowest depth at which each
        // standalone copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationNextDateInfo standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ApplicationNextDateInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, the copy holds at least as much
                // data, so it is returned without refilling.
                return (ApplicationNextDateInfo) cachedObject.object;
            } else {
                standaloneObject = (ApplicationNextDateInfo) cachedObject.object;
                // Reached at a shallower depth than before, e.g. first seen at 2 and now at 1, the
                // same instance is refilled below so its links can go one level deeper.
                cachedObject.minDepth = currentDepth;
            }
        }
        standaloneObject.realmSet$next_date(realmObject.realmGet$next_date());
        // At the depth limit the list is set to null rather than to an empty list; e.g. maxDepth 0
        // yields an object with next_date but null applications.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$applications(null);
        } else {
            RealmList<ApplicationInfo> applicationsList = realmObject.realmGet$applications();
            // A fresh unmanaged RealmList is attached before it is filled, so a cycle that reaches
            // this object again through the cache sees the same list.
            RealmList<ApplicationInfo> managedapplicationsList = new RealmList<ApplicationInfo>();
            standaloneObject.realmSet$applications(managedapplicationsList);
            int nextDepth = currentDepth + 1;
            // The managed list is read once for its size; each item is detached at nextDepth
            // through ApplicationInfoProxy with the shared cache.
            int size = applicationsList.size();
            for (int i = 0; i < size; i++) {
                ApplicationInfo item = ApplicationInfoProxy.createDetachedCopy(applicationsList.get(i), nextDepth, maxDepth, cache);
                managedapplicationsList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Binds this instance to the realm, row, column info and construction flags held in
     * BaseRealm.objectContext; a non-null proxyState makes repeat calls return at once.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this class; column info for another class
        // would raise ClassCastException.
        columnInfo = (ApplicationNextDateInfoColumnInfo) threadContext.columnInfo;

        proxyState = new ProxyState<ApplicationNextDateInfo>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        // acceptDefaultValue and excludeFields only steer the setters while
        // proxyState.underConstruction is set.
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * Reads next_date after checking that the realm is still valid; a null column yields null
     * rather than a date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$next_date() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.nextDateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.nextDateIndex);
    }

    /**
     * Writes next_date to the row, where a null value clears the column instead of storing a date.
     */
    @Override
    public void realmSet$next_date(Date value) {
        // While proxyState.underConstruction is set, the write goes through the table with a final true argument,
        // and nothing is written while proxyState.acceptDefaultValue is false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nextDateIndex, row.getIndex(),true);
            } else {
                row.getTable().setDate(columnInfo.nextDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, checkIfValid runs before the row is written.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nextDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.nextDateIndex, value);
    }

    /**
     * Returns a live list over the row's links, built on the first call and cached in
     * applicationsList, so every call returns the same wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ApplicationInfo> realmGet$applications() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (applicationsList != null) {
            return applicationsList;
        } else {
            // getModelList gives the native link list for the applications column, and the
            // RealmList wraps it with the realm so changes go straight to the row.
            OsList osList = proxyState.row.getModelList(columnInfo.applicationsIndex);
            applicationsList = new RealmList<ApplicationInfo>(ApplicationInfo.class, osList, proxyState.realm);
            return applicationsList;
        }
    }

    /**
     * Replaces the row's applications links with the items of value, in order; a null value
     * empties the list.
     */
    @Override
    public void realmSet$applications(RealmList<ApplicationInfo> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // If "applications" appears in proxyState.excludeFields, the call returns without touching the
            // list.
            if (proxyState.excludeFields.contains("applications")) {
                return;
            }
            // During construction an unmanaged list is rebuilt so its items are row-backed: nulls
            // and items already in a realm are kept, others are copied in with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                RealmList<ApplicationInfo> original = new RealmList<ApplicationInfo>();
                Iterator<ApplicationInfo> it = value.iterator();
                while (it.hasNext()) {
                    ApplicationInfo item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        original.add(realm.copyToRealm(item));
                    }
                }
                value = original;
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.applicationsIndex);
        // Sizes are compared against the current links; e.g. three links and a three-item value
        // overwrite positions 0 to 2, while a two-item value clears all links and appends both
        // rows.
        if (value != null && value.size() == links.size()) {
            // Same length: every position is overwritten in place; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ApplicationInfo linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid object of this proxy's
                // realm before its row is linked.
                proxyState.checkValidObject(linkedObject);
                Row row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row;
                i = AppHelpers.linkRowToList(row, links, i, i, 1);
            }
        } else {
            // Different length or null value: every link is removed first, so a null value leaves
            // an empty list.
            OsList.nativeRemoveAll(links.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ApplicationInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the linked row's index is needed to append it with nativeAddRow.
                long row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(links.nativePtr, row);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Compares which row is backing each proxy, not field values, so two proxies created
     * separately for the same row are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so an unmanaged ApplicationNextDateInfo never equals a
        // proxy.
        if (obj == null || ApplicationNextDateInfoProxy.class != obj.getClass()) return false;

        ApplicationNextDateInfoProxy aApplicationNextDateInfo = (ApplicationNextDateInfoProxy) obj;

        // Two proxies are equal only when the realm path, table name and getIndex() value all match.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aApplicationNextDateInfo.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aApplicationNextDateInfo.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aApplicationNextDateInfo.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike; e.g. row
     * index 5 contributes 5, since its high and low 32 bits are folded with XOR before the int
     * cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns Invalid object once the object is no longer valid; otherwise prints next_date, or
     * null, and shows the list only by its size, e.g. three links give
     * RealmList<ApplicationInfo>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ApplicationNextDateInfo = proxy[", "{next_date:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$next_date() != null ? realmGet$next_date() : "null", "}", ",", "{applications:");
        stringBuilder.append("RealmList<ApplicationInfo>[").append(realmGet$applications().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index for each persisted property, found by name in the
     * ApplicationNextDateInfo schema so that accessors need no name lookups per call.
     */
    public static final class ApplicationNextDateInfoColumnInfo extends ColumnInfo {
        public long nextDateIndex;
        public long applicationsIndex;

        public ApplicationNextDateInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 2 matches the two columns registered below.
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicationNextDateInfo");
            // addColumnDetails pairs the Java field name with the stored column name, identical
            // here, and returns the index kept in the field.
            this.nextDateIndex = addColumnDetails("next_date", "next_date", objectSchemaInfo);
            this.applicationsIndex = addColumnDetails("applications", "applications", objectSchemaInfo);
        }

        /**
         * Copies both indexes from src into dst; both arguments must be this class or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ApplicationNextDateInfoColumnInfo srcInfo = (ApplicationNextDateInfoColumnInfo) src;
            final ApplicationNextDateInfoColumnInfo dstInfo = (ApplicationNextDateInfoColumnInfo) dst;

            dstInfo.nextDateIndex = srcInfo.nextDateIndex;
            dstInfo.applicationsIndex = srcInfo.applicationsIndex;
        }
    }
}
