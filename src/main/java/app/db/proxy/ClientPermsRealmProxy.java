/*
 * Backs a managed ClientPerms record stored in a Realm database: five nullable float fields and
 * two single-object links, read and written directly against a database row. A per-schema column
 * info object maps each field name to its column index, and a thread-local object context supplies
 * the Realm, row and construction flags when a proxy is built. Getters and setters go through the
 * shared proxy state, with a separate path for writes made while the object is still being
 * constructed. Static helpers copy an unmanaged object graph into a Realm or produce a
 * depth-limited detached copy, while equality and hashing depend on the row's location rather than
 * its values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ClientPerms;
import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import app.helpers.AppHelpers;

import java.util.Collections;
import java.util.Map;

public class ClientPermsRealmProxy extends ClientPerms
    implements RealmObjectProxy, RealmPermissionFields {

    /**
     * Holds the column index of each ClientPerms field, resolved by name from the live schema, so
     * accessors never look columns up by name when reading or writing.
     */
    public static final class ClientPermsColumnInfo extends ColumnInfo {
        public long showIndex;
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;
        public long notesIndex;
        public long inventoryIndex;

        public ClientPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base info for exactly seven columns, matching the five floats and two
            // links registered below; adding a field means changing this count, the schema builder
            // count and copy together.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientPerms");
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.inventoryIndex = addColumnDetails("inventory", "inventory", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            ClientPermsColumnInfo srcInfo = (ClientPermsColumnInfo) src;
            ClientPermsColumnInfo dstInfo = (ClientPermsColumnInfo) dst;
            dstInfo.showIndex = srcInfo.showIndex;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.modifyIndex = srcInfo.modifyIndex;
            dstInfo.deleteIndex = srcInfo.deleteIndex;
            dstInfo.notesIndex = srcInfo.notesIndex;
            dstInfo.inventoryIndex = srcInfo.inventoryIndex;
        }

    }

    /**
     * Schema description of the ClientPerms table, built once when the class loads and shared by
     * all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares seven persisted and zero computed properties; the float columns pass false for
        // primary key, indexed and required, so they are optional, which is why the getters can
        // return null. The two links name the NotesRPerms and InventoryRPerms tables as their
        // targets.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClientPerms", 7, 0);
        builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("view", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("modify", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("delete", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedLinkProperty("notes", RealmFieldType.OBJECT, "NotesRPerms");
        builder.addPersistedLinkProperty("inventory", RealmFieldType.OBJECT, "InventoryRPerms");
        schemaInfo = builder.build();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: later calls return early so an already bound row and Realm
        // are not replaced.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context carries the Realm, row, column info and construction flags for
        // the object being built, so it must be populated on this thread before the proxy is
        // created.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClientPermsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ClientPerms>(this);
        this.proxyState.realm = context.realm;

        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    public ClientPermsColumnInfo columnInfo;
    public ProxyState<ClientPerms> proxyState;

    public ClientPermsRealmProxy() {
        // Dereferences proxyState, so the context must already have been injected when this body
        // runs; marking construction finished switches the setters from their construction path to
        // normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public Float realmGet$show() {
        // Checks that the Realm is still usable, then maps a null column to a null Float and
        // otherwise returns the stored float; the other four float getters follow the same steps
        // with their own index.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.showIndex);
    }

    @Override
    public void realmSet$show(Float value) {
        // During construction a write counts as a default value: it is dropped unless the context
        // accepts defaults, and otherwise goes through the table with the trailing true marking it
        // as a default.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write first checks the Realm, then stores null or the unboxed
        // float in the row; the same steps repeat for view, add, modify and delete.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showIndex);
        } else {
            proxyState.row.setFloat(columnInfo.showIndex, value);
        }
    }

    @Override
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.viewIndex);
    }

    @Override
    public void realmSet$view(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewIndex);
        } else {
            proxyState.row.setFloat(columnInfo.viewIndex, value);
        }
    }

    @Override
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.addIndex);
    }

    @Override
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addIndex);
        } else {
            proxyState.row.setFloat(columnInfo.addIndex, value);
        }
    }

    @Override
    public Float realmGet$modify() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.modifyIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.modifyIndex);
    }

    @Override
    public void realmSet$modify(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.modifyIndex);
        } else {
            proxyState.row.setFloat(columnInfo.modifyIndex, value);
        }
    }

    @Override
    public Float realmGet$delete() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deleteIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    @Override
    public void realmSet$delete(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deleteIndex);
        } else {
            proxyState.row.setFloat(columnInfo.deleteIndex, value);
        }
    }

    @Override
    public NotesRPerms realmGet$notes() {
        proxyState.realm.checkIfValid();
        // An empty link maps to null; otherwise the linked row index is wrapped in a NotesRPerms
        // accessor from the same Realm.
        if (proxyState.row.isNullLink(columnInfo.notesIndex)) {
            return null;
        }
        return proxyState.realm.get(NotesRPerms.class, proxyState.row.getLink(columnInfo.notesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$notes(NotesRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields listed in the context's exclusion set are left untouched during construction,
            // on top of the default-value check above.
            if (proxyState.excludeFields.contains("notes")) {
                return;
            }
            // An unmanaged NotesRPerms has no row index to link to, so it is first copied into
            // this Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.notesIndex);
                return;
            }
            // Rejects a value that is not a valid managed object of this Realm before its row
            // index is stored as the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.notesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.notesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction a null value clears the link; otherwise the value must already be
        // managed here, since this path makes no copy.
        proxyState.row.setLink(columnInfo.notesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public InventoryRPerms realmGet$inventory() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.inventoryIndex)) {
            return null;
        }
        // Resolves the inventory link the same way as notes, returning null for an empty link.
        return proxyState.realm.get(InventoryRPerms.class, proxyState.row.getLink(columnInfo.inventoryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$inventory(InventoryRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("inventory")) {
                return;
            }
            // Same copy-then-link rule as realmSet$notes, applied to the inventory link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.inventoryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.inventoryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.inventoryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.inventoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Factory that resolves ClientPerms column indices against a given schema.
     */
    public static ClientPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientPermsColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public static ClientPerms copyOrUpdate(Realm realm, ClientPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected; one managed by a Realm with
        // the same canonical path is returned unchanged, since it already lives in the target
        // file.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy created during this call tree, so
        // an object reached twice yields one copy instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientPerms) cachedRealmObject;
        }

        RealmObjectProxy proxy = (RealmObjectProxy) cache.get(object);
        if (proxy != null) {
            return (ClientPerms) proxy;
        } else {
            // The new row is cached before any link is followed, so a link graph that leads back
            // to this object finds the copy instead of recursing without end.
            ClientPerms objectProxy = realm.createObjectInternal(ClientPerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) objectProxy);
            objectProxy.realmSet$show(object.realmGet$show());
            objectProxy.realmSet$view(object.realmGet$view());
            objectProxy.realmSet$add(object.realmGet$add());
            objectProxy.realmSet$modify(object.realmGet$modify());
            objectProxy.realmSet$delete(object.realmGet$delete());

            // Each link is handled one of three ways: null clears it, a cached source reuses its
            // managed copy, and otherwise the linked object is copied recursively with the same
            // Realm, update flag and cache.
            NotesRPerms notesObj = object.realmGet$notes();
            if (notesObj == null) {
                objectProxy.realmSet$notes(null);
            } else {
                NotesRPerms cachenotes = (NotesRPerms) cache.get(notesObj);
                if (cachenotes != null) {
                    objectProxy.realmSet$notes(cachenotes);
                } else {
                    objectProxy.realmSet$notes(NotesRPermsProxy.copyOrUpdate(realm, notesObj, update, cache));
                }
            }

            InventoryRPerms inventoryObj = object.realmGet$inventory();
            if (inventoryObj == null) {
                objectProxy.realmSet$inventory(null);
            } else {
                InventoryRPerms cacheinventory = (InventoryRPerms) cache.get(inventoryObj);
                if (cacheinventory != null) {
                    objectProxy.realmSet$inventory(cacheinventory);
                } else {
                    objectProxy.realmSet$inventory(InventoryRPermsRealmProxy.copyOrUpdate(realm, inventoryObj, update, cache));
                }
            }
            return objectProxy;
        }
    }

    @SuppressWarnings("cast")
    public static ClientPerms createDetachedCopy(ClientPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit or for a null input, which is how links past
        // maxDepth end up null in the detached copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientPerms outputRealmObject;
        if (cachedObject == null) {
            outputRealmObject = new ClientPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, outputRealmObject));
        } else {
            // A cached copy made at the same or a shallower depth already holds at least as much
            // of the graph, so it is returned. Otherwise it is refilled and minDepth lowered: with
            // maxDepth 2, an object first reached at depth 2 got null links since depth 3 exceeds
            // the limit, and reaching it again at depth 1 fills its links at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                ClientPerms cachedRealmObject = (ClientPerms) cachedObject.object;
                return cachedRealmObject;
            }
            outputRealmObject = (ClientPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Floats are copied as boxed values, so nulls are kept.
        outputRealmObject.realmSet$show(realmObject.realmGet$show());
        outputRealmObject.realmSet$view(realmObject.realmGet$view());
        outputRealmObject.realmSet$add(realmObject.realmGet$add());
        outputRealmObject.realmSet$modify(realmObject.realmGet$modify());
        outputRealmObject.realmSet$delete(realmObject.realmGet$delete());

        // Links go one level deeper and share the cache, so shared or cyclic links map to the same
        // detached object.
        outputRealmObject.realmSet$notes(NotesRPermsProxy.createDetachedCopy(realmObject.realmGet$notes(), currentDepth + 1, maxDepth, cache));

        outputRealmObject.realmSet$inventory(InventoryRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$inventory(), currentDepth + 1, maxDepth, cache));

        return outputRealmObject;
    }

    @Override
    public String toString() {
        // Reading fields from a deleted object or closed Realm would fail, so an invalid proxy
        // reports a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ClientPerms = proxy[", "{show:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$show() != null ? realmGet$show() : "null", "}", ",", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{modify:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$modify() != null ? realmGet$modify() : "null", "}", ",", "{delete:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$delete() != null ? realmGet$delete() : "null", "}", ",", "{notes:");
        // Links are shown only by their type name or null, not by their contents, so printing
        // never walks into the linked objects.
        AppHelpers.appendFourParts(stringBuilder, realmGet$notes() != null ? "NotesRPerms" : "null", "}", ",", "{inventory:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$inventory() != null ? "InventoryRPerms" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (Realm file, table, row index), matching
        // equals, so two accessors for the same row hash alike whatever their field values.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for row 5 the
        // high half is 0, so 5 is added to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so an unmanaged ClientPerms or any other subclass never
        // equals a proxy.
        if (ClientPermsRealmProxy.class != o.getClass()) return false;

        ClientPermsRealmProxy aClientPerms = (ClientPermsRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aClientPerms.proxyState.realm.configuration.canonicalPath;
        // Compares the Realm paths with a null-safe check; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aClientPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both point at the same row index of the same table in the same Realm
        // file; stored values are not compared.
        if (proxyState.row.getIndex() != aClientPerms.proxyState.row.getIndex()) return false;

        return true;
    }

}
