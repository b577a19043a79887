/*
 * Maps an InvoiceSettings object onto a Realm row holding a nullable-element string list called
 * types and two required booleans, all_tab and expected_due_on. Column indices come from the
 * nested column-info class. realm$injectObjectContext binds the proxy to its Realm and row from a
 * thread-local context before any accessor runs. The types list is wrapped once in a RealmList
 * over the native list and kept in a field, while its setter replaces the native contents element
 * by element. copyOrUpdate and createDetachedCopy move values into and out of the Realm, copying
 * the list element-wise in both directions.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.InvoiceSettings;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_InvoiceSettingsRealmProxyInterface;
import io.realm.RealmModel;

public class InvoiceSettingsProxy
        extends InvoiceSettings
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_InvoiceSettingsRealmProxyInterface {

    /**
     * Keeps the three column indices resolved by name from the InvoiceSettings schema; the count
     * passed to super is 3 to match.
     */
    public static final class InvoiceSettingsColumnInfo extends ColumnInfo {
        public long typesIndex;
        public long all_tabIndex;
        public long expected_due_onIndex;

        public InvoiceSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InvoiceSettings");
            this.typesIndex = addColumnDetails("types", "types", objectSchemaInfo);
            this.all_tabIndex = addColumnDetails("all_tab", "all_tab", objectSchemaInfo);
            this.expected_due_onIndex = addColumnDetails("expected_due_on", "expected_due_on", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvoiceSettingsColumnInfo src = (InvoiceSettingsColumnInfo) rawSrc;
            final InvoiceSettingsColumnInfo dst = (InvoiceSettingsColumnInfo) rawDst;
            dst.typesIndex = src.typesIndex;
            dst.all_tabIndex = src.all_tabIndex;
            dst.expected_due_onIndex = src.expected_due_onIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread-local context and used by every accessor.
     */
    public InvoiceSettingsColumnInfo columnInfo;
    public ProxyState<InvoiceSettings> proxyState;
    /**
     * Created on the first call to realmGet$types, which then returns this same instance on every
     * later call.
     */
    public RealmList<String> typesRealmList;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Builds the expected schema of the InvoiceSettings table.
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // types is a string list whose elements are not required, so null entries are allowed,
        // which realmSet$types handles with nativeAddNull.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("types", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        // Both booleans are marked required, matching the primitive boolean accessors, which have
        // no null case.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("all_tab", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("expected_due_on", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("InvoiceSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Expects proxyState to be set already by realm$injectObjectContext; ending construction sends
     * later setter calls straight to the row.
     */
    public InvoiceSettingsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once; later calls leave the existing state untouched.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InvoiceSettingsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<InvoiceSettings>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public RealmList<String> realmGet$types() {
        // The wrapper shares the Realm and the native list handle, so changes made through it go
        // directly to this row's list.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (typesRealmList != null) {
            return typesRealmList;
        } else {
            // On the first call, fetches the native list for the types column and wraps it
            // together with the Realm.
            OsList osList = proxyState.row.getValueList(columnInfo.typesIndex, RealmFieldType.STRING_LIST);
            typesRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
            return typesRealmList;
        }
    }

    @Override
    public boolean realmGet$all_tab() {
        proxyState.realm.checkIfValid();
        // The column is required, so no null check is made before getBoolean.
        return proxyState.row.getBoolean(columnInfo.all_tabIndex);
    }

    @Override
    public void realmSet$all_tab(boolean value) {
        // Writes during construction are ignored unless defaults are accepted, in which case they
        // go to the table flagged as default values; a primitive leaves no null case.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.all_tabIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, the Realm must be valid and the value is written to the row
        // directly.
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.all_tabIndex, value);
    }

    @Override
    public boolean realmGet$expected_due_on() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.expected_due_onIndex);
    }

    @Override
    public void realmSet$expected_due_on(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.expected_due_onIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.expected_due_onIndex, value);
    }

    @Override
    public void realmSet$types(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("types")) {
                return;
            }
        }
        // Unlike the boolean setters, a write made during construction that passes both checks
        // falls through to the same row-level path used afterwards.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.typesIndex, RealmFieldType.STRING_LIST);
        // The native list is cleared first, so passing null leaves types empty rather than
        // unchanged; a stored [a, b] with value [c, null] ends as [c, null].
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order, and null elements are stored as nulls, which
        // the schema allows.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, linkedObject);
            }
        }
    }

    /**
     * Factory for the column info, resolving all three indices from the given schema.
     */
    public static InvoiceSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InvoiceSettingsColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static InvoiceSettings copyOrUpdate(Realm realm, InvoiceSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedProxy.realmGet$proxyState().realm;
                // An object owned by a Realm on another thread cannot be read here, so the copy is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Reusing a cached copy keeps each source object mapped to one managed object within a
        // single copy pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvoiceSettings) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        InvoiceSettings realmObject;
        if (cachedCopy != null) {
            realmObject = (InvoiceSettings) cachedCopy;
        } else {
            // The new row is cached before its fields are set. The list is copied element by
            // element by realmSet$types, and the booleans are copied as values.
            realmObject = realm.createObjectInternal(InvoiceSettings.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObject.realmSet$types(object.realmGet$types());
            realmObject.realmSet$all_tab(object.realmGet$all_tab());
            realmObject.realmSet$expected_due_on(object.realmGet$expected_due_on());
        }
        return realmObject;
    }

    /**
     * Produces a plain InvoiceSettings whose types list is a new standalone RealmList, so it
     * shares no native list with the Realm. A null realmObject or a depth past maxDepth gives
     * null.
     */
    public static InvoiceSettings createDetachedCopy(InvoiceSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            InvoiceSettings unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new InvoiceSettings();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // For example, an object cached at minDepth 2 and reached again at depth 2 or 4
                // returns the cached copy; reached at depth 1, the copy is refilled and minDepth
                // becomes 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (InvoiceSettings) cachedObject.object;
                }
                unmanagedObject = (InvoiceSettings) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // A fresh unmanaged list is installed first and then filled from the managed list with
            // addAll, so later edits to either list do not reach the other.
            unmanagedObject.realmSet$types(new RealmList<String>());
            unmanagedObject.realmGet$types().addAll(realmObject.realmGet$types());
            unmanagedObject.realmSet$all_tab(realmObject.realmGet$all_tab());
            unmanagedObject.realmSet$expected_due_on(realmObject.realmGet$expected_due_on());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm prints as Invalid object instead of reaching the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvoiceSettings = proxy[");
        stringBuilder.append("{types:");
        // The list is shown only by its size, for example RealmList<String>[3] for three entries,
        // not by its contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$types().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{all_tab:");
        stringBuilder.append(realmGet$all_tab());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expected_due_on:");
        stringBuilder.append(realmGet$expected_due_on());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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
        if (o == null) return false;
        if (InvoiceSettingsProxy.class != o.getClass()) return false;

        InvoiceSettingsProxy aInvoiceSettings = (InvoiceSettingsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aInvoiceSettings.proxyState.realm.configuration.canonicalPath;
        // Paths match when both are null or when they are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aInvoiceSettings.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aInvoiceSettings.proxyState.row.getIndex();
    }

}
