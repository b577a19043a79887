/*
 * Maps the ConnectedCase model onto a database row. A static block declares the table's four
 * properties, and ConnectedCaseColumnInfo resolves their column indices. Each getter and setter
 * then reads or writes the bound row through proxyState. A proxy takes its realm, row and column
 * indices from the thread's BaseRealm object context in realm$injectObjectContext, and every
 * accessor needs this to have run first. copyOrUpdate turns a plain object into a managed one,
 * reusing the row whose id matches when update is set. createDetachedCopy goes the other way,
 * copying the fields and the RelatedCase link into unmanaged objects up to a depth limit.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ConnectedCase;
import com.belvinia.belvinia.data.db.RelatedCase;

import app.helpers.AppHelpers;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;
import io.realm.com_belvinia_belvinia_data_db_ConnectedCaseRealmProxyInterface;

/**
 * Database table proxy for connected case table.
 */
public class ConnectedCaseProxy extends ConnectedCase
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_ConnectedCaseRealmProxyInterface {

    /**
     * Built once in the static block; it describes the table named ConnectedCase with its four
     * persisted properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indices resolved from the live schema. Only realm$injectObjectContext sets this
     * field, and every accessor reads it to address cells of the row.
     */
    public ConnectedCaseColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded fields for this
     * proxy. It stays null until realm$injectObjectContext fills it.
     */
    public ProxyState<ConnectedCase> proxyState;

    // Schema: string primary key "id", strings "mainCase" and "type", link "relatedCase".
    static {
        // The length 4 must equal the number of properties set below and the count passed to
        // super(4) in ConnectedCaseColumnInfo. No property is computed, so computedProperties
        // stays empty.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("mainCase", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("type", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // A link column refers to rows of the table named RelatedCase, so that table must exist in
        // the same schema.
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("relatedCase", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "RelatedCase");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ConnectedCase", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public ConnectedCaseProxy() {
        // Ends the construction phase, so from here each setter checks the realm and writes
        // straight to the row instead of taking the default-value branch. proxyState is
        // dereferenced here, so the context must already have been injected.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so the context is read at most once per
        // proxy.
        if (proxyState != null) {
            return;
        }
        // The context is per-thread state that copyOrUpdate fills just before constructing a proxy
        // and clears afterwards, so this picks up the realm and row that the caller prepared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ConnectedCaseColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ConnectedCase>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Once construction has finished the key cannot change, so any call throws. During
        // construction the call writes nothing; copyOrUpdate passes the id to createObjectInternal
        // instead, and an update keeps the row found by that id.
        if (!proxyState.underConstruction) {
            // Primary Key
            throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' " +
                                               "cannot be changed after object" +
                                               " was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mainCase() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mainCaseIndex);
    }

    @Override
    public void realmSet$mainCase(String value) {
        // During construction the value is written only if the context accepts defaults, using the
        // table-level setter with its default flag set to true. Otherwise the value is dropped.
        if (proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.mainCaseIndex,
                                                       row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.mainCaseIndex,
                                                     row.getIndex(), value, true);
                }
            }
            return;
        }

        // After construction, checkIfValid runs before the write, and a null value stores null in
        // the column rather than a string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.mainCaseIndex);
            return;
        }
        proxyState.row.setString(columnInfo.mainCaseIndex, value);
    }

    @Override
    public RelatedCase realmGet$relatedCase() {
        proxyState.realm.checkIfValid();
        // A null link gives null rather than a proxy. Otherwise the linked row index is fetched as
        // a RelatedCase from the same realm.
        if (proxyState.row.isNullLink(columnInfo.relatedCaseIndex)) {
            return null;
        }
        return proxyState.realm.get(RelatedCase.class, proxyState.row.getLink(columnInfo.relatedCaseIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$relatedCase(RelatedCase value) {
        if (proxyState.underConstruction) {
            // Under construction the link is written only when defaults are accepted and
            // relatedCase is not listed in excludeFields.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("relatedCase")) {
                return;
            }

            // A plain RelatedCase has no row to point at, so it is first copied into this realm
            // and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {

                Realm realm = (Realm) this.proxyState.realm;

                value = realm.copyToRealm(value);
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.relatedCaseIndex);
            } else {
                // Checks that the value is a valid object of this realm before its row index is
                // used as the link target.
                this.proxyState.checkValidObject(value);
                final Row linkedTable = ((RealmObjectProxy) value).realmGet$proxyState().row;
                row.getTable().setLink(columnInfo.relatedCaseIndex, row.getIndex(), linkedTable.getIndex(), true);
            }

            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.relatedCaseIndex);
            return;
        }

        // A managed object gets the same validity check, then the link points at the value's row
        // index. Passing null only clears the link and leaves the target row in place.
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.relatedCaseIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Same construction and null handling as realmSet$mainCase, applied to the type column.
        if (proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeIndex,
                                                       row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.typeIndex,
                                                     row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
                return;
        }
        proxyState.row.setString(columnInfo.typeIndex, value);
    }

    /**
     * Resolves column indices against the given live schema. realm$injectObjectContext later casts
     * the result and stores it in columnInfo.
     */
    public static ConnectedCaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConnectedCaseColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this class can be equal, so a plain ConnectedCase never equals
        // a proxy.
        if (o == null || ConnectedCaseProxy.class != o.getClass()) return false;

        ConnectedCaseProxy aConnectedCase = (ConnectedCaseProxy)o;

        // Two proxies are equal when they address the same row, meaning the same realm file path,
        // table name and row index. Field values are never compared.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aConnectedCase.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aConnectedCase.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aConnectedCase.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Hashes the same three parts that equals compares, so equal proxies get equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Row 5 gives 5, while row 4294967297 gives 4294967296
        // after the xor, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static ConnectedCase createDetachedCopy(ConnectedCase realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a currentDepth above maxDepth, gives null. For example, with maxDepth
        // 0 this object is copied and its RelatedCase is requested at depth 1, one past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConnectedCase unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConnectedCase();
            // The copy is cached before its fields are filled. A link path that leads back to this
            // object then meets a deeper depth and gets the cached instance, instead of recursing
            // without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at the same or a smaller depth is returned as it is. One first
            // reached deeper is refilled with a lowered minDepth. For example, with maxDepth 2, an
            // object reached first at depth 2 and again at depth 1 is refilled, and its
            // RelatedCase is then requested at depth 2 rather than 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConnectedCase) cachedObject.object;
            }
            unmanagedObject = (ConnectedCase) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$mainCase(realmObject.realmGet$mainCase());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // The link is copied one level deeper with the same cache, so a RelatedCase shared by
        // several objects in one call becomes a single unmanaged instance.
        unmanagedObject.realmSet$relatedCase(RelatedCaseRealmProxy.createDetachedCopy(realmObject.realmGet$relatedCase(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public String toString() {
        // An invalid object prints a fixed text and reads no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ConnectedCase = proxy[", "{id:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{mainCase:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$mainCase() != null ? realmGet$mainCase() : "null", "}", ",", "{type:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{relatedCase:");
        // Only the literal RelatedCase or null is printed for the link, so printing never descends
        // into the linked object's fields.
        return AppHelpers.appendThreeStrings(stringBuilder, realmGet$relatedCase() != null ? "RelatedCase" : "null", "}", "]");
    }

    /**
     * Each index is looked up by property name in the live schema, so the order of the
     * addColumnDetails calls does not affect the values.
     */
    public static final class ConnectedCaseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long mainCaseIndex;
        public long relatedCaseIndex;
        public long typeIndex;

        public ConnectedCaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConnectedCase");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.mainCaseIndex = addColumnDetails("mainCase", "mainCase", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.relatedCaseIndex = addColumnDetails("relatedCase", "relatedCase", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be ConnectedCaseColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ConnectedCaseColumnInfo srcInfo = (ConnectedCaseColumnInfo) src;
            final ConnectedCaseColumnInfo dstInfo = (ConnectedCaseColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.mainCaseIndex = srcInfo.mainCaseIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.relatedCaseIndex = srcInfo.relatedCaseIndex;
        }
    }

    /**
     * Returns a managed ConnectedCase in realm for realmObject. The cache maps each source object
     * to its managed copy across the whole call tree, so an object reached more than once is
     * written only once.
     */
    public static ConnectedCase copyOrUpdate(Realm realm, ConnectedCase realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)realmObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm realm1 = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object from a realm on another thread is refused. One from a realm
                // with the same file path is already stored there and is returned unchanged, with
                // no copy made.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (ConnectedCase)cachedRealmObject;
        }

        ConnectedCase realmObjectCopy = null;
        boolean canUpdate = update;
        // With update set, the row is found by primary key, and a null id searches for the row
        // whose key is null. No match turns canUpdate off, and the code falls through to creating
        // a row.
        if (canUpdate) {
            Table table = realm.schema.getTable(ConnectedCase.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((ConnectedCaseColumnInfo) schema.columnIndices.getColumnInfo(ConnectedCase.class)).idIndex;
            long rowIndex;
            String value = realmObject.realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled so that the new proxy's realm$injectObjectContext binds it
                // to the found row, with defaults refused and no excluded fields. The finally
                // clears the context even if construction throws, so no later proxy on this thread
                // picks up this row.
                try {
                    context.realm = realm;
                    context.row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    context.columnInfo = rowSchema.columnIndices.getColumnInfo(ConnectedCase.class);
                    context.acceptDefaultValue = false;
                    context.excludeFields = Collections.emptyList();
                    realmObjectCopy = new ConnectedCaseProxy();
                    // Cached at once so that a link path leading back to this object reuses this
                    // proxy.
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    context.clear();
                }
            }
        }

        // The id is not written in this branch because the found row already holds it. The other
        // fields overwrite the stored values, and a null relatedCase clears the link.
        if (canUpdate) {
            // Update the existing row with the new values.
            realmObjectCopy.realmSet$mainCase(realmObject.realmGet$mainCase());
            realmObjectCopy.realmSet$type(realmObject.realmGet$type());
            RelatedCase relatedCaseObj = realmObject.realmGet$relatedCase();
            if (relatedCaseObj == null) {
                realmObjectCopy.realmSet$relatedCase(null);
            } else {
                // A RelatedCase already copied in this call is linked directly. Otherwise it is
                // copied or updated with update true.
                RelatedCase cachelatedCase = (RelatedCase) cache.get(relatedCaseObj);
                if (cachelatedCase != null) {
                    realmObjectCopy.realmSet$relatedCase(cachelatedCase);
                } else {
                    realmObjectCopy.realmSet$relatedCase(RelatedCaseRealmProxy.copyOrUpdate(realm, relatedCaseObj, true, cache));
                }
            }
        } else {
            // Create a new row with the primary key of the given object.
            RealmObjectProxy cachedCopy = cache.get(realmObject);
            if (cachedCopy != null) {
                realmObjectCopy = (ConnectedCase) cachedCopy;
            } else {
                // The new row gets its primary key from the source id. It is cached before its
                // fields and link are written, so any link path back to it ends at this copy.
                realmObjectCopy = realm.createObjectInternal(ConnectedCase.class,
                    realmObject.realmGet$id(), false, Collections.<String>emptyList());
                cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                realmObjectCopy.realmSet$mainCase(realmObject.realmGet$mainCase());
                realmObjectCopy.realmSet$type(realmObject.realmGet$type());

                RelatedCase relatedCaseObj = realmObject.realmGet$relatedCase();
                if (relatedCaseObj == null) {
                    realmObjectCopy.realmSet$relatedCase(null);
                } else {
                    RelatedCase cachelatedCase = (RelatedCase) cache.get(relatedCaseObj);
                    if (cachelatedCase != null) {
                        realmObjectCopy.realmSet$relatedCase(cachelatedCase);
                    } else {
                        // Passes the caller's update flag along. When update was true but no
                        // ConnectedCase row matched, the RelatedCase is still copied with update
                        // true.
                        realmObjectCopy.realmSet$relatedCase(RelatedCaseRealmProxy.copyOrUpdate(realm, relatedCaseObj, update, cache));
                    }
                }
            }
        }
        return realmObjectCopy;
    }

}
