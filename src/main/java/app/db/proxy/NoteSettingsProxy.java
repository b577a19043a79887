/*
 * Maps the NoteSettings model onto a Realm table row that holds one float column, notesGroups.
 * NoteSettingsColumnInfo looks up that column's index from the schema. realm$injectObjectContext
 * binds the proxy to the realm, row and column info taken from the per-thread object context, and
 * the getter and setter then read and write the row through that index. copyOrUpdate copies an
 * object into a realm, createDetachedCopy builds an unmanaged copy, and equals and hashCode
 * identify a proxy by realm path, table name and row index. realm$injectObjectContext must run
 * before either accessor, because both dereference proxyState and columnInfo.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.NoteSettings;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

@SuppressWarnings("all")
public class NoteSettingsProxy extends NoteSettings
    implements RealmObjectProxy, NotesGroupsRealmInterface {

    /**
     * Holds the column index found once per schema, so the accessors use notesGroupsIndex instead
     * of looking the column up by name.
     */
    public static final class NoteSettingsColumnInfo extends ColumnInfo {
        public long notesGroupsIndex;

        public NoteSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for one column, which matches the single addColumnDetails call below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoteSettings");
            this.notesGroupsIndex = addColumnDetails("notesGroups", "notesGroups", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final NoteSettingsColumnInfo srcInfo = (NoteSettingsColumnInfo) src;
            final NoteSettingsColumnInfo dstInfo = (NoteSettingsColumnInfo) dst;
            dstInfo.notesGroupsIndex = srcInfo.notesGroupsIndex;
        }
    }

    /**
     * Built once when the class loads, and describes the table layout the schema is expected to
     * have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public NoteSettingsColumnInfo columnInfo;
    public ProxyState<NoteSettings> proxyState;

    public NoteSettingsProxy() {
        // Marks construction as done, so later setter calls take the checked row-write path
        // instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the first context that was bound is the one kept.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (NoteSettingsColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<NoteSettings>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$notesGroups() {
        proxyState.realm.checkIfValid();
        // Reads the float at the resolved column of the bound row. checkIfValid throws first if
        // the realm is closed or is used from the wrong thread.
        return (float) proxyState.row.getFloat(columnInfo.notesGroupsIndex);
    }

    @Override
    public void realmSet$notesGroups(float value) {
        // When proxyState.underConstruction is set, the value is written through the row's h() and getIndex(). The write
        // is silently dropped if proxyState.acceptDefaultValue is not set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The trailing true flags this table write as a default-value write.
            row.getTable().setFloat(columnInfo.notesGroupsIndex, row.getIndex(), value, true);
            return;
        }

        // Same proxyState.realm.checkIfValid() call the getter makes, done before the row is written.
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.notesGroupsIndex, value);
    }

    // Schema of the NoteSettings table: a single nullable float column.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The two false flags leave the column out of the primary key and out of the index.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("notesGroups", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("NoteSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Called with the realm's schema info to look up the column index that both accessors rely on.
     */
    public static NoteSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NoteSettingsColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException for a proxy whose realm has a different threadId than the target.
     * Returns the object unchanged when its realm's configuration.canonicalPath equals the target's. Otherwise a new row
     * is made, or the row already in cache is returned.
     */
    public static NoteSettings copyOrUpdate(Realm realm, NoteSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy already bound to a realm can be returned unchanged. An unmanaged
        // NoteSettings falls through and is copied below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same file on the same thread means the object already lives in the target
                // realm, so no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made during this pass, so a source seen
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoteSettings) cachedRealmObject;
        }

        NoteSettings realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (NoteSettings) cachedRealmObject;
        } else {
            // Creates an empty row. The false and the empty list mean that no model defaults are
            // applied and no fields are excluded.
            realmObject = realm.createObjectInternal(NoteSettings.class, false, Collections.emptyList());
            // Registered before the field is copied, so a later lookup of the same source during
            // this pass finds this row.
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObject.realmSet$notesGroups(object.realmGet$notesGroups());

        }

        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
     * each source was reached. A first visit creates the copy. A visit at the same or a deeper
     * depth returns that copy unchanged. A shallower visit reuses the copy, lowers minDepth and
     * copies the field again.
     */
    public static NoteSettings createDetachedCopy(NoteSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);

        final NoteSettings standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NoteSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (NoteSettings) cachedObject.object;
        } else {
            standaloneObject = (NoteSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        standaloneObject.realmSet$notesGroups(realmObject.realmGet$notesGroups());
        return standaloneObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm prints a fixed string instead of reading the column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NoteSettings = proxy[");
        stringBuilder.append("{notesGroups:");
        // A stored value of 2.5 gives NoteSettings = proxy[{notesGroups:2.5}].
        stringBuilder.append(realmGet$notesGroups());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares (file path, table name, row index),
        // so proxies that are equal also hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves. Index 5 gives 5, while
        // index 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so an unmanaged NoteSettings never equals a proxy.
        if (NoteSettingsProxy.class != o.getClass()) return false;

        NoteSettingsProxy aNoteSettings = (NoteSettingsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aNoteSettings.proxyState.realm.configuration.canonicalPath;
        // Null-safe comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aNoteSettings.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (!(proxyState.row.getIndex() == aNoteSettings.proxyState.row.getIndex())) return false;

        return true;
    }
}
