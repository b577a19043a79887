/*
 * Gives managed ContactLight objects their storage in a database row with four nullable string
 * columns, id being the indexed primary key. The static block describes the table, and
 * ContactLightColumnInfo maps column names to the keys used by the accessors. copyOrUpdate either
 * rebinds a proxy to the existing row with the same id and overwrites its other fields, or creates
 * a new row keyed by that id. To rebind, it fills the per-thread object context that
 * realm$injectObjectContext reads while the proxy is built. Setters write straight to the row once
 * construction ends, and the primary key is write-protected from then on.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.ContactLight;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import app.helpers.AppHelpers;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmModel;

public class ContactLightRealmProxy extends ContactLight implements ContactLightInterface, RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public ContactLightColumnInfo columnInfo;
    public ProxyState<ContactLight> proxyState;

    /**
     * Keys for the four string columns, resolved by name so that their order need not match the
     * schema array.
     */
    public static final class ContactLightColumnInfo extends ColumnInfo {
        public long contactIndex;
        public long emailIndex;
        public long idIndex;
        public long sortByIndex;

        public ContactLightColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ContactLight");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.contactIndex = addColumnDetails("contact", "contact", objectSchemaInfo);
            this.sortByIndex = addColumnDetails("sortBy", "sortBy", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ContactLightColumnInfo contactLightColumnInfo = (ContactLightColumnInfo) columnInfo;
            ContactLightColumnInfo contactLightColumnInfo2 = (ContactLightColumnInfo) columnInfo2;
            contactLightColumnInfo2.idIndex = contactLightColumnInfo.idIndex;
            contactLightColumnInfo2.emailIndex = contactLightColumnInfo.emailIndex;
            contactLightColumnInfo2.contactIndex = contactLightColumnInfo.contactIndex;
            contactLightColumnInfo2.sortByIndex = contactLightColumnInfo.sortByIndex;
        }
    }

    // Builds the persisted schema of ContactLight: "id" is the indexed primary key.
    static {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // STRING with the required flag off, so id may be null, and marked primary and indexed,
        // which lets copyOrUpdate find rows by it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        // The remaining three columns are nullable, unindexed strings.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("email", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("contact", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("sortBy", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ContactLight", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public ContactLightRealmProxy() {
        // Requires proxyState to have been set through realm$injectObjectContext already; ends the
        // phase in which setters only take accepted defaults.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Handles same-realm and cross-thread sources as the other proxies here do. With update true,
     * the row whose id equals the source's id is bound to a new proxy and overwritten with email,
     * contact and sortBy; id itself is not written. If no row matches, or update is false, a new
     * row is created with the source's id as its key, and the three other fields are copied in.
     */
    public static ContactLight copyOrUpdate(Realm realm, ContactLight contactLight, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((contactLight instanceof RealmObjectProxy) && ((RealmObjectProxy) contactLight).realmGet$proxyState().realm != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) contactLight).realmGet$proxyState().realm;
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return contactLight;
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(contactLight);
        if (realmObjectProxy != null) {
            return (ContactLight) realmObjectProxy;
        }
        ContactLight contactLight2 = null;
        if (update) {
            Table table = realm.schema.getTable(ContactLight.class);
            realm.schema.checkIndices();
            long idColumnIndex = ((ContactLightColumnInfo) realm.schema.columnIndices.getColumnInfo(ContactLight.class)).idIndex;
            String primaryKey = contactLight.realmGet$id();
            // The key column is nullable, so a null id is matched with findFirstNull. A source
            // with id null therefore updates the first row whose id is null.
            long rowIndex = primaryKey == null ? table.findFirstNull(idColumnIndex) : table.findFirstString(idColumnIndex, primaryKey);
            if (rowIndex == -1) {
                // No existing row with this key: fall back to creating a new object.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    realm.schema.checkIndices();
                    ColumnInfo columnInfo = realm.schema.columnIndices.getColumnInfo(ContactLight.class);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must hold realm, row and column info before the proxy
                    // constructor runs, because realm$injectObjectContext reads them from there.
                    // With acceptDefaultValue false, any setter call made during construction
                    // writes nothing.
                    realmThreadContext.realm = realm;
                    realmThreadContext.row = row;
                    realmThreadContext.columnInfo = columnInfo;
                    realmThreadContext.acceptDefaultValue = false;
                    realmThreadContext.excludeFields = excludeFields;
                    contactLight2 = new ContactLightRealmProxy();
                    map.put(contactLight, (RealmObjectProxy) contactLight2);
                } finally {
                    // Clearing in finally keeps this row out of the shared per-thread context for
                    // the next object built on the thread, even if construction throws.
                    realmThreadContext.clear();
                }
            }
        }
        // Still true only when a matching row was found, so contactLight2 is non-null in this
        // branch.
        if (update) {
            contactLight2.realmSet$email(contactLight.realmGet$email());
            contactLight2.realmSet$contact(contactLight.realmGet$contact());
            contactLight2.realmSet$sortBy(contactLight.realmGet$sortBy());
        } else {
            RealmObjectProxy realmObjectProxy2 = map.get(contactLight);
            if (realmObjectProxy2 != null) {
                return (ContactLight) realmObjectProxy2;
            }
            // The key is given at creation, because realmSet$id on the returned proxy throws once
            // construction has finished.
            ContactLight contactLight3 = realm.createObjectInternal(ContactLight.class, contactLight.realmGet$id(), false, Collections.emptyList());
            map.put(contactLight, (RealmObjectProxy) contactLight3);
            contactLight3.realmSet$email(contactLight.realmGet$email());
            contactLight3.realmSet$contact(contactLight.realmGet$contact());
            contactLight3.realmSet$sortBy(contactLight.realmGet$sortBy());
            return contactLight3;
        }
        return contactLight2;
    }

    public static ContactLightColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ContactLightColumnInfo(osSchemaInfo);
    }

    /**
     * Applies the same depth limit and minDepth cache rules as
     * CFListStyleRealmProxy.createDetachedCopy, and also copies id so the unmanaged object keeps
     * its key.
     */
    public static ContactLight createDetachedCopy(ContactLight contactLight, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ContactLight contactLight2;
        if (currentDepth > maxDepth || contactLight == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(contactLight);
        if (cacheData == null) {
            contactLight2 = new ContactLight();
            map.put(contactLight, new RealmObjectProxy.CacheData<>(currentDepth, contactLight2));
        } else {
            if (currentDepth >= cacheData.minDepth) {
                return (ContactLight) cacheData.object;
            }
            contactLight2 = (ContactLight) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        contactLight2.realmSet$id(contactLight.realmGet$id());
        contactLight2.realmSet$email(contactLight.realmGet$email());
        contactLight2.realmSet$contact(contactLight.realmGet$contact());
        contactLight2.realmSet$sortBy(contactLight.realmGet$sortBy());
        return contactLight2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ContactLightRealmProxy.class != obj.getClass()) {
            return false;
        }
        ContactLightRealmProxy contactLightRealmProxy = (ContactLightRealmProxy) obj;
        String str = this.proxyState.realm.configuration.canonicalPath;
        String str2 = contactLightRealmProxy.proxyState.realm.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String tableName2 = contactLightRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        return this.proxyState.row.getIndex() == contactLightRealmProxy.proxyState.row.getIndex();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ContactLightColumnInfo) realmThreadContext.columnInfo;
        ProxyState<ContactLight> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public String realmGet$contact() {
        // The realm check comes first, so a closed realm fails before the row is touched.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.contactIndex);
    }

    @Override
    public String realmGet$email() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.emailIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$sortBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sortByIndex);
    }

    @Override
    public void realmSet$contact(String str) {
        ProxyState<ContactLight> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            // Because the column is nullable, null is stored as a real null and reads back as
            // null.
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.contactIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.contactIndex, str);
                return;
            }
        }
        // During construction only default values are written, if accepted.
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                // The trailing true marks the value as a default; with acceptDefaultValue false,
                // nothing is written.
                row.getTable().setNull(this.columnInfo.contactIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.contactIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$email(String str) {
        ProxyState<ContactLight> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.emailIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.emailIndex, str);
                return;
            }
        }
        // Same two-phase rule as realmSet$contact: a value given during construction is kept only
        // as an accepted default.
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.emailIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$id(String str) {
        // Changing the key after construction throws a realm exception. During construction the
        // value is ignored, so this proxy never writes the key column itself.
        ProxyState<ContactLight> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$sortBy(String str) {
        ProxyState<ContactLight> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.sortByIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.sortByIndex, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.sortByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.sortByIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public String toString() {
        // Null strings are printed as the text null, so the output never contains a Java null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder newBuilderFromString = AppHelpers.newBuilderFromString("ContactLight = proxy[", "{id:");
        AppHelpers.appendFourParts(newBuilderFromString, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{email:");
        AppHelpers.appendFourParts(newBuilderFromString, realmGet$email() != null ? realmGet$email() : "null", "}", ",", "{contact:");
        AppHelpers.appendFourParts(newBuilderFromString, realmGet$contact() != null ? realmGet$contact() : "null", "}", ",", "{sortBy:");
        return AppHelpers.appendThreeStrings(newBuilderFromString, realmGet$sortBy() != null ? realmGet$sortBy() : "null", "}", "]");
    }
}
