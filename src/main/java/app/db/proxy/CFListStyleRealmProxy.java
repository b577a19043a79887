/*
 * Gives managed CFListStyle objects their storage in a database row with two required boolean
 * columns, tabView and dontDisplayName. The static block describes that table, and
 * CFListStyleColumnInfo maps each column name to the key that every getter and setter uses. A
 * proxy takes its realm, row and column info from the per-thread object context in
 * realm$injectObjectContext. Its constructor then ends the construction phase, after which setters
 * write straight to the row. copyOrUpdate and createDetachedCopy move values between unmanaged
 * objects and rows, and equals and hashCode identify a proxy by realm path, table name and row
 * index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CFListStyle;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import app.helpers.AppHelpers;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmModel;

public class CFListStyleRealmProxy extends CFListStyle implements CFListStyleRealmProxyInterface, RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public CFListStyleColumnInfo columnInfo;
    public ProxyState<CFListStyle> proxyState;

    /**
     * Columns are looked up by name, so these keys do not depend on the property order in the
     * static block. The count passed to super matches the two columns registered here.
     */
    public static final class CFListStyleColumnInfo extends ColumnInfo {
        public long dontDisplayNameIndex;
        public long tabViewIndex;

        public CFListStyleColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("CFListStyle");
            this.tabViewIndex = addColumnDetails("tabView", "tabView", objectSchemaInfo);
            this.dontDisplayNameIndex = addColumnDetails("dontDisplayName", "dontDisplayName", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            CFListStyleColumnInfo cFListStyleColumnInfo = (CFListStyleColumnInfo) columnInfo;
            CFListStyleColumnInfo cFListStyleColumnInfo2 = (CFListStyleColumnInfo) columnInfo2;
            cFListStyleColumnInfo2.tabViewIndex = cFListStyleColumnInfo.tabViewIndex;
            cFListStyleColumnInfo2.dontDisplayNameIndex = cFListStyleColumnInfo.dontDisplayNameIndex;
        }
    }

    // Builds the persisted schema of CFListStyle with two required boolean fields.
    static {
        // The array length must equal the number of properties stored below; the empty computed
        // array means the type declares no computed properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // BOOLEAN with the required flag set and neither primary nor indexed, so the column never
        // holds null and the primitive getters can read it directly.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("tabView", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("dontDisplayName", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CFListStyle", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public CFListStyleRealmProxy() {
        // proxyState must already have been populated through realm$injectObjectContext before
        // this line runs, or it throws NullPointerException. From here on, setters leave the
        // default-value path.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns the argument itself when it is already managed by a realm with the same canonical
     * path on the same thread, and throws IllegalArgumentException when its realm belongs to
     * another thread. Otherwise it returns a copy already recorded in map for this source, or
     * creates a new row and copies both booleans into it.
     */
    public static CFListStyle copyOrUpdate(Realm realm, CFListStyle cFListStyle, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((cFListStyle instanceof RealmObjectProxy) && ((RealmObjectProxy) cFListStyle).realmGet$proxyState().realm != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) cFListStyle).realmGet$proxyState().realm;
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return cFListStyle;
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(cFListStyle);
        if (realmObjectProxy != null) {
            return (CFListStyle) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy2 = map.get(cFListStyle);
        if (realmObjectProxy2 != null) {
            return (CFListStyle) realmObjectProxy2;
        }
        CFListStyle cFListStyle2 = realm.createObjectInternal(CFListStyle.class, false, Collections.emptyList());
        // Recording the copy before the fields are set means a later lookup of the same source
        // with this map returns this object instead of creating a second row.
        map.put(cFListStyle, (RealmObjectProxy) cFListStyle2);
        cFListStyle2.realmSet$tabView(cFListStyle.realmGet$tabView());
        cFListStyle2.realmSet$dontDisplayName(cFListStyle.realmGet$dontDisplayName());
        return cFListStyle2;
    }

    public static CFListStyleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CFListStyleColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged CFListStyle with the current field values, or returns null when the
     * source is null or currentDepth exceeds maxDepth. map keeps each source's copy with the
     * smallest depth it was reached at. With maxDepth 2, a source first copied at depth 2 and met
     * again at depth 1 reuses the same object, lowers minDepth to 1 and copies its fields again. A
     * later visit at depth 2 returns the cached copy unchanged.
     */
    public static CFListStyle createDetachedCopy(CFListStyle cFListStyle, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        CFListStyle cFListStyle2;
        if (currentDepth > maxDepth || cFListStyle == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(cFListStyle);
        if (cacheData == null) {
            cFListStyle2 = new CFListStyle();
            map.put(cFListStyle, new RealmObjectProxy.CacheData<>(currentDepth, cFListStyle2));
        } else {
            if (currentDepth >= cacheData.minDepth) {
                return (CFListStyle) cacheData.object;
            }
            cFListStyle2 = (CFListStyle) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        cFListStyle2.realmSet$tabView(cFListStyle.realmGet$tabView());
        cFListStyle2.realmSet$dontDisplayName(cFListStyle.realmGet$dontDisplayName());
        return cFListStyle2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CFListStyleRealmProxy.class != obj.getClass()) {
            return false;
        }
        CFListStyleRealmProxy cFListStyleRealmProxy = (CFListStyleRealmProxy) obj;
        String str = this.proxyState.realm.configuration.canonicalPath;
        String str2 = cFListStyleRealmProxy.proxyState.realm.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String tableName2 = cFListStyleRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        return this.proxyState.row.getIndex() == cFListStyleRealmProxy.proxyState.row.getIndex();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds the proxy once; a later call leaves the existing state as it is, whatever the
        // thread context holds by then.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CFListStyleColumnInfo) realmThreadContext.columnInfo;
        ProxyState<CFListStyle> proxyState = new ProxyState<>(this);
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
        // Combines the same three values that equals compares, starting from 527 (17 times 31) and
        // multiplying by 31 between terms. The long row index is folded into an int by XORing its
        // high and low 32 bits, so index 5 contributes 5.
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public boolean realmGet$dontDisplayName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.dontDisplayNameIndex);
    }

    @Override
    public boolean realmGet$tabView() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.tabViewIndex);
    }

    @Override
    public void realmSet$dontDisplayName(boolean z) {
        ProxyState<CFListStyle> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.dontDisplayNameIndex, z);
        } else if (proxyState.acceptDefaultValue) {
            // During construction only default values are written, if accepted.
            Row row = proxyState.row;
            // Goes through the table with the row index and a trailing true that marks the value
            // as a default. When acceptDefaultValue is false, the write is dropped entirely.
            row.getTable().setBoolean(this.columnInfo.dontDisplayNameIndex, row.getIndex(), z, true);
        }
    }

    @Override
    public void realmSet$tabView(boolean z) {
        ProxyState<CFListStyle> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.tabViewIndex, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.tabViewIndex, row.getIndex(), z, true);
        }
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on a deleted object or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder newBuilderFromString = AppHelpers.newBuilderFromString("CFListStyle = proxy[", "{tabView:");
        newBuilderFromString.append(realmGet$tabView());
        newBuilderFromString.append("}");
        newBuilderFromString.append(",");
        newBuilderFromString.append("{dontDisplayName:");
        newBuilderFromString.append(realmGet$dontDisplayName());
        return AppHelpers.appendTwoStrings(newBuilderFromString, "}", "]");
    }
}
