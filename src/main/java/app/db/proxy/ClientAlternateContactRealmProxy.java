package app.db.proxy;

import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ClientAlternateContact;

import app.db.proxy.internal.ColumnInfo;
import app.db.proxy.internal.RealmObjectProxy;
import app.db.proxy.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for ClientAlternateContact: every getter and setter goes through proxyState and
 * the indices in columnInfo instead of the superclass fields.
 */
public class ClientAlternateContactRealmProxy extends ClientAlternateContact
        implements RealmObjectProxy, ContactInfo {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public ClientAlternateContactColumnInfo columnInfo;
    public ProxyState<ClientAlternateContact> proxyState;

    // Persisted columns of the ClientAlternateContact table.
    static {
        // The array size must equal the number of properties added below, and this order is the
        // order of the object schema.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("email", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("contact", Property.a(RealmFieldType.STRING, false), false,
                false);
        // The link target "Address" must match the class name the Address schema is registered
        // under.
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("address", Property.a(RealmFieldType.OBJECT, false),
                "Address");
        // The table name must match the one looked up in ClientAlternateContactColumnInfo.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ClientAlternateContact", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public ClientAlternateContactRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns an unmanaged copy, following links until currentDepth passes maxDepth and then
     * returning null. With currentDepth 0 and maxDepth 1, the address is copied at depth 1, and
     * any links inside it come back null at depth 2. The cache maps each source object to its copy
     * and the depth that copy was filled at.
     */
    public static ClientAlternateContact createDetachedCopy(ClientAlternateContact clientAlternateContact, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(clientAlternateContact);
            ClientAlternateContact unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ClientAlternateContact();
                // The entry is stored before the fields are copied, so a link cycle back to this
                // object finds the cache and stops.
                cache.put(clientAlternateContact, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // The copy was already filled at the same or a shallower depth, so it reaches at
                // least as far and is reused unchanged.
                if (currentDepth >= cachedObject.a) {
                    return (ClientAlternateContact) cachedObject.b;
                }

                // The object is now reached at a shallower depth, so the same instance is refilled
                // and its links are copied further, and the new depth is recorded.
                unmanagedObject = (ClientAlternateContact) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            unmanagedObject.realmSet$name(clientAlternateContact.realmGet$name());
            unmanagedObject.realmSet$email(clientAlternateContact.realmGet$email());
            unmanagedObject.realmSet$contact(clientAlternateContact.realmGet$contact());
            unmanagedObject.realmSet$address(AddressRealmProxy.createDetachedCopy(clientAlternateContact.realmGet$address(), currentDepth +1, maxDepth, cache));


            return unmanagedObject;
        }
        return null;
    }

    /**
     * Copies an unmanaged or foreign object into realm. The update flag is only passed on to the
     * Address copy.
     */
    public static ClientAlternateContact copyOrUpdate(Realm realm, ClientAlternateContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy1 = (RealmObjectProxy) object;
            if (proxy1.g().e != null) {
                BaseRealm baseRealm = proxy1.g().e;
                // This check runs before the c.c_4 comparison, so an object from another BaseRealm
                // instance throws even when both point at the same Realm.
                if (((BaseRealm) baseRealm).b != realm.b) {
                    // An object that references the Realm instance of a different thread.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching c.c_4 value means the object already lives in this Realm, so it is
                // returned without copying.
                if (baseRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientAlternateContact) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ClientAlternateContact realmObject;
        if (cachedCopy != null) {
            realmObject = (ClientAlternateContact) cachedCopy;
        } else {
            realmObject = realm.F(ClientAlternateContact.class, false, Collections.<String>emptyList());
            // The copy is registered before the address is copied, so a reference cycle resolves
            // to this same copy.
            cache.put(object, (RealmObjectProxy) realmObject);
            ClientAlternateContact realmObjectSource = object;
            ClientAlternateContact realmObjectCopy = realmObject;


            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
            realmObjectCopy.realmSet$contact(realmObjectSource.realmGet$contact());

            Address addressObj = realmObjectSource.realmGet$address();
            // A null address is passed on as null, and no Address is copied.
            if (addressObj == null) {
                realmObjectCopy.realmSet$address(null);
            } else {
                Address cacheaddress = (Address) cache.get(addressObj);
                if (cacheaddress != null) {
                    realmObjectCopy.realmSet$address(cacheaddress);
                } else {
                    realmObjectCopy.realmSet$address(AddressRealmProxy.copyOrUpdate(realm, addressObj, update, cache));
                }
            }
        }
        return realmObject;
    }

    public static ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> g() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public void f() {
        // This runs only once per proxy, and a later call keeps the first state rather than
        // rebinding to the current context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The context's c must hold a ClientAlternateContactColumnInfo, otherwise the cast throws.
        this.columnInfo = (ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo) realmObjectContext.c;


        this.proxyState = new ProxyState<ClientAlternateContact>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }


    @Override
    public String realmGet$name() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.b is set, the value is written through the row's table at row.J() only
        // if proxyState.f is also set, and is dropped otherwise. In the other case
        // proxyState.e.c() runs first and the row is written directly, with null going through F.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.nameIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.nameIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.nameIndex);
            } else {
                proxyState.c.f(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.emailIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.emailIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.emailIndex);
            } else {
                proxyState.c.f(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public String realmGet$contact() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.contactIndex);
    }

    @Override
    public void realmSet$contact(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.contactIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.contactIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.contactIndex);
            } else {
                proxyState.c.f(columnInfo.contactIndex, value);
            }
        }
    }

    @Override
    public Address realmGet$address() {
        proxyState.e.c();

        if (proxyState.c.E(columnInfo.addressIndex)) {
            return null;
        }
        return proxyState.e.g(Address.class, proxyState.c.K(columnInfo.addressIndex), false, Collections.<String>emptyList());

    }

    @Override
    public void realmSet$address(Address value) {

        // When proxyState.b is set, nothing is written if proxyState.f is false or if "address" is
        // listed in proxyState.g.
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("address")) {
                    return;
                }
            } else {
                return;
            }

            if (value != null) {
                // An unmanaged Address is replaced by the result of x, which is then read as a
                // RealmObjectProxy for its row index.
                if (!RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.e).x(value);
                }
                proxyState.a(value);

                Row row = proxyState.c;
                row.h().x(columnInfo.addressIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
            } else {

                Row row = proxyState.c;
                row.z(columnInfo.addressIndex);
            }

        } else {
            proxyState.e.c();
            if (value == null) {

                proxyState.c.z(columnInfo.addressIndex);
            } else {
                proxyState.a(value);
                proxyState.c.n(columnInfo.addressIndex,
                        ((RealmObjectProxy) value).g().c.J());
            }
        }
    }

    @Override
    public String toString() {
        // This is checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ClientAlternateContact = proxy[", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{email:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$email() != null ? realmGet$email() : "null", "}", ",", "{contact:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$contact() != null ? realmGet$contact() : "null", "}", ",", "{address:");
        // The linked address is shown only as "Address" or "null", never its fields.
        return AppHelpers.appendThreeStrings(stringBuilder, realmGet$address() != null ? "Address" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This requires an exact class match, so a plain ClientAlternateContact never equals a
        // proxy even with the same field values.
        if (o == null || ClientAlternateContactRealmProxy.class != o.getClass()) return false;

        ClientAlternateContactRealmProxy aClientAlternateContact = (ClientAlternateContactRealmProxy) o;

        String path = proxyState.e.c.c_4;
        String otherPath = aClientAlternateContact.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aClientAlternateContact.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.c.J() != aClientAlternateContact.proxyState.c.J()) {
            return false;
        }

        return true;
    }

    public static final class ClientAlternateContactColumnInfo extends ColumnInfo {

        public long nameIndex;
        public long emailIndex;
        public long contactIndex;
        public long addressIndex;

        public ClientAlternateContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The column count must match the four indices read below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClientAlternateContact");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.emailIndex = a("email", "email", objectSchemaInfo);
            this.contactIndex = a("contact", "contact", objectSchemaInfo);
            this.addressIndex = a("address", "address", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo src1 = (ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo) src;
            final ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo dst1 = (ClientAlternateContactRealmProxy.ClientAlternateContactColumnInfo) dst;
            dst1.nameIndex = src1.nameIndex;
            dst1.emailIndex = src1.emailIndex;
            dst1.contactIndex = src1.contactIndex;
            dst1.addressIndex = src1.addressIndex;
        }
    }
}
