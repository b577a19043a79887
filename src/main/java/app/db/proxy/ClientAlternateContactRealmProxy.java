/*
 * Maps a ClientAlternateContact object onto a row of the "ClientAlternateContact" table in a Realm
 * database, with three string columns and one link to an Address row. The static block declares
 * the expected schema, and ClientAlternateContactColumnInfo resolves each column's index from the
 * live schema. realm$injectObjectContext binds an instance to its realm, row and column info from
 * the thread's object context, and must run before any getter or setter. copyOrUpdate turns a
 * plain object into a managed row, and createDetachedCopy copies a managed one back out down to a
 * depth limit. Both methods pass an identity cache along, so an object reached twice maps to one
 * copy.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ClientAlternateContact;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ClientAlternateContactRealmProxyInterface;

/**
 * Extends the model class so a managed instance can be used wherever a ClientAlternateContact is
 * expected, with every accessor redirected to the row held in proxyState.
 */
public class ClientAlternateContactRealmProxy extends ClientAlternateContact
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_ClientAlternateContactRealmProxyInterface {

    /**
     * Schema this class declares for its table, built once by the static block from the four
     * persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes read by every getter and setter; assigned only in realm$injectObjectContext,
     * from the column info held in the thread's object context.
     */
    public ClientAlternateContactColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance; null until realm$injectObjectContext
     * runs, and once set that method returns without changing it.
     */
    public ProxyState<ClientAlternateContact> proxyState;

    // Persisted columns of the ClientAlternateContact table.
    static {
        // One slot per persisted property; the computed array stays empty because this table
        // declares none.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // For each string column, false to convertFromRealmFieldType marks it not required, so it
        // may hold null, and the two trailing false values mean neither primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("email", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("contact", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
                false);
        // A single-object link whose target table is named "Address"; that table must exist in the
        // same schema for the link to resolve.
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("address", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "Address");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ClientAlternateContact", null);
        // Hands the native property handles built above to the native schema object before it is
        // published as expectedObjectSchemaInfo.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public ClientAlternateContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds an unmanaged ClientAlternateContact that mirrors a managed one, and recurses into the
     * address link one level deeper. The cache maps each source object to its copy and to the
     * shallowest depth it was filled at. A revisit at the same or a greater depth reuses the copy,
     * while a revisit at a smaller depth refills the same copy with more levels. Once currentDepth
     * exceeds maxDepth the result is null: with maxDepth 0, the contact is copied at depth 0 and
     * its address, requested at depth 1, becomes null.
     */
    public static ClientAlternateContact createDetachedCopy(ClientAlternateContact clientAlternateContact, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(clientAlternateContact);
            ClientAlternateContact unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ClientAlternateContact();
                cache.put(clientAlternateContact, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Example: an entry cached at minDepth 2 and reached now at depth 1 was cut off
                // one level too soon, so it is refilled below instead of being returned.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ClientAlternateContact) cachedObject.object;
                }

                unmanagedObject = (ClientAlternateContact) cachedObject.object;
                // Recording the smaller depth stops later visits at depth 1 or deeper from
                // refilling the copy again.
                cachedObject.minDepth = currentDepth;
            }

            unmanagedObject.realmSet$name(clientAlternateContact.realmGet$name());
            unmanagedObject.realmSet$email(clientAlternateContact.realmGet$email());
            unmanagedObject.realmSet$contact(clientAlternateContact.realmGet$contact());
            // The address copy shares the same cache, so an Address reached through several
            // contacts becomes a single unmanaged object.
            unmanagedObject.realmSet$address(AddressProxy.createDetachedCopy(clientAlternateContact.realmGet$address(), currentDepth +1, maxDepth, cache));


            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns a managed ClientAlternateContact in realm for the given object. That is the object
     * itself when it is already a proxy in the same Realm file, the copy already recorded in
     * cache, or otherwise a new row with fields copied from the source. The update flag is only
     * passed on to the Address copy. The cache entry is stored before the fields and the link are
     * copied, so a chain of links leading back to this object finds the new row instead of
     * recursing again.
     */
    public static ClientAlternateContact copyOrUpdate(Realm realm, ClientAlternateContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy1 = (RealmObjectProxy) object;
            // A proxy with no realm attached skips both checks and is copied like a plain object.
            if (proxy1.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy1.realmGet$proxyState().realm;
                // This check runs before the configuration.canonicalPath comparison, so an object from another BaseRealm
                // instance throws even when both point at the same Realm.
                if (((BaseRealm) baseRealm).threadId != realm.threadId) {
                    // An object that references the Realm instance of a different thread.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching configuration.canonicalPath value means the object already lives in this Realm, so it is
                // returned without copying.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in the same call chain returns that managed copy without
        // writing anything.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientAlternateContact) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ClientAlternateContact realmObject;
        if (cachedCopy != null) {
            realmObject = (ClientAlternateContact) cachedCopy;
        } else {
            // The false argument keeps default values set during proxy construction from being
            // written, and the empty list excludes no fields; the setters below then write as on
            // any managed object.
            realmObject = realm.createObjectInternal(ClientAlternateContact.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            ClientAlternateContact realmObjectSource = object;
            ClientAlternateContact realmObjectCopy = realmObject;


            // Strings are copied unchanged, null included; on the new row each null goes through
            // setNull.
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
            realmObjectCopy.realmSet$contact(realmObjectSource.realmGet$contact());

            // A null address clears the link; otherwise a managed Address already in cache is
            // reused, or the address is copied in with update forwarded.
            Address addressObj = realmObjectSource.realmGet$address();
            if (addressObj == null) {
                realmObjectCopy.realmSet$address(null);
            } else {
                Address cacheaddress = (Address) cache.get(addressObj);
                if (cacheaddress != null) {
                    realmObjectCopy.realmSet$address(cacheaddress);
                } else {
                    realmObjectCopy.realmSet$address(AddressProxy.copyOrUpdate(realm, addressObj, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds the column info for this table from the live schema; realm$injectObjectContext later
     * takes it from the object context and casts it back to this type.
     */
    public static ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Runs once per instance: a second call finds proxyState set and returns, keeping the
        // first binding.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so this binds whatever realm, row and column info
        // that context holds on the calling thread at this moment; the cast assumes the context
        // carries this table's column info.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo) realmObjectContext.columnInfo;


        this.proxyState = new ProxyState<ClientAlternateContact>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }


    @Override
    public String realmGet$name() {
        // checkIfValid throws when the Realm is closed or accessed from another thread, so no
        // stale row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.underConstruction is set, the value is written through the row's table at row.getIndex() only
        // if proxyState.acceptDefaultValue is also set, and is dropped otherwise. In the other case
        // proxyState.realm.checkIfValid() runs first and the row is written directly, with null going through setNull.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    // The final true flags the write as a default value for a row still under
                    // construction.
                    row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
            } else {
                proxyState.row.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        // Follows the same construction and null rules as realmSet$name, applied to the email
        // column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.emailIndex);
            } else {
                proxyState.row.setString(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public String realmGet$contact() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.contactIndex);
    }

    @Override
    public void realmSet$contact(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.contactIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.contactIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.contactIndex);
            } else {
                proxyState.row.setString(columnInfo.contactIndex, value);
            }
        }
    }

    @Override
    public Address realmGet$address() {
        proxyState.realm.checkIfValid();

        // A null link reads as null; otherwise the linked row index is resolved to an Address
        // through the Realm, with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.addressIndex)) {
            return null;
        }
        return proxyState.realm.get(Address.class, proxyState.row.getLink(columnInfo.addressIndex), false, Collections.<String>emptyList());

    }

    @Override
    public void realmSet$address(Address value) {

        // When proxyState.underConstruction is set, nothing is written if proxyState.acceptDefaultValue is false or if "address" is
        // listed in proxyState.excludeFields.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (proxyState.excludeFields.contains("address")) {
                    return;
                }
            } else {
                return;
            }

            if (value != null) {
                // An unmanaged address is first copied into this Realm so that there is a row to
                // link to, and the managed copy replaces value.
                if (!RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.realm).copyToRealm(value);
                }
                // Throws if value is not a valid managed object of this Realm, before its row
                // index is used.
                proxyState.checkValidObject(value);

                Row row = proxyState.row;
                // Writes the link to the target row's index as a default value.
                row.getTable().setLink(columnInfo.addressIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            } else {

                Row row = proxyState.row;
                // A null value clears the link even during construction.
                row.nullifyLink(columnInfo.addressIndex);
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {

                proxyState.row.nullifyLink(columnInfo.addressIndex);
            } else {
                // Outside construction an unmanaged value is not copied in; checkValidObject
                // rejects it instead.
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.addressIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm prints a fixed marker and reads no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ClientAlternateContact = proxy[", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{email:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$email() != null ? realmGet$email() : "null", "}", ",", "{contact:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$contact() != null ? realmGet$contact() : "null", "}", ",", "{address:");
        // The address appears only as the word Address or null, so printing never reads the linked
        // row's own columns.
        return AppHelpers.appendThreeStrings(stringBuilder, realmGet$address() != null ? "Address" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Hashes where the row is stored, not what it contains: the Realm path, the table name and
        // the row index. These are the values equals compares, so equal proxies hash equal.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high half into the low half; for index
        // 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain ClientAlternateContact or any subclass never
        // equals a proxy.
        if (o == null || ClientAlternateContactRealmProxy.class != o.getClass()) return false;

        ClientAlternateContactRealmProxy aClientAlternateContact = (ClientAlternateContactRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aClientAlternateContact.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aClientAlternateContact.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The same path, table and row index mean the same stored object, whatever the field
        // values.
        if (proxyState.row.getIndex() != aClientAlternateContact.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Column indexes for the four properties, each looked up by name in the runtime schema rather
     * than taken from declaration order.
     */
    public static final class ClientAlternateContactColumnInfo extends ColumnInfo {

        public long nameIndex;
        public long emailIndex;
        public long contactIndex;
        public long addressIndex;

        public ClientAlternateContactColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base map for the four columns added below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientAlternateContact");
            // Each call registers the field name against the schema column of the same name and
            // returns that column's index.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.contactIndex = addColumnDetails("contact", "contact", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo src1 = (ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo) src;
            final ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo dst1 = (ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo) dst;
            dst1.nameIndex = src1.nameIndex;
            dst1.emailIndex = src1.emailIndex;
            dst1.contactIndex = src1.contactIndex;
            dst1.addressIndex = src1.addressIndex;
        }
    }
}
