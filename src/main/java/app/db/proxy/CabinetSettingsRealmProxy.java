package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;
import com.belvinia.belvinia.data.db.CabinetSettings;

import app.db.proxy.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class CabinetSettingsRealmProxy extends CabinetSettings
  implements RealmObjectProxy, CabinetSettingsRealmProxyInterface {

  /**
   * Built once when the class loads. Its table name "CabinetSettings" and property names must
   * match those CabinetSettingsColumnInfo looks up.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public CabinetSettingsColumnInfo columnInfo;
  public ProxyState<CabinetSettings> proxyState;

  public CabinetSettingsRealmProxy() {
    proxyState.c();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void f() {
    // A second call keeps the first binding. The fields below are taken from whatever context
    // BaseRealm.j holds on this thread at the time of the first call.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext threadContext = BaseRealm.j.get();
    CabinetSettingsColumnInfo columnInfo = (CabinetSettingsColumnInfo) threadContext.c;
    ProxyState<CabinetSettings> proxyState = new ProxyState<CabinetSettings>(this);
    this.columnInfo = columnInfo;
    this.proxyState = proxyState;
    proxyState.e = threadContext.a;
    proxyState.c = threadContext.b;
    proxyState.f = threadContext.d;
    proxyState.g = threadContext.e;
  }

  @Override
  public boolean realmGet$contact_required() {
    proxyState.e.c();
    return proxyState.c.k(columnInfo.contactRequiredIndex);
  }

  @Override
  public void realmSet$contact_required(boolean value) {
    // When proxyState.b is set and proxyState.f is not, the write is dropped without being stored.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.h().t(columnInfo.contactRequiredIndex, row.J(),
        value, true);
    } else {
      proxyState.e.c();
      proxyState.c.j(columnInfo.contactRequiredIndex, value);
    }
  }

  @Override
  public ZallaTroAddView realmGet$addSettings() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.addSettingsIndex)) {
      return null;
    }
    return proxyState.e.g(ZallaTroAddView.class, proxyState.c.K(columnInfo.addSettingsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$addSettings(ZallaTroAddView value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // A field named in proxyState.g is skipped, so the link keeps what it already holds.
      if (proxyState.g.contains("addSettings")) {
        return;
      }
      // Only a managed row can be linked, so an unmanaged value is first passed to x on the Realm
      // and the result is linked instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e).x(value);
      }

      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.addSettingsIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.addSettingsIndex, row.J(), ((RealmObjectProxy) value).g().c.J(), true);
      }
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.z(columnInfo.addSettingsIndex);
        return;
      }
      proxyState.a(value);
      proxyState.c.n(columnInfo.addSettingsIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The array length must equal the number of properties filled in below. There are no computed
    // properties.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("contact_required",
      Property.a(RealmFieldType.BOOLEAN, true), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("addSettings",
      Property.a(RealmFieldType.OBJECT, false), "ZallaTroAddView");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("CabinetSettings", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    return info;
  }

  /**
   * An object already bound to a realm whose c.c_4 equals this one is returned unchanged. One
   * bound to a realm with a different b throws IllegalArgumentException. The update flag is only
   * forwarded to the linked ZallaTroAddView copy.
   */
  @SuppressWarnings("cast")
  public static CabinetSettings copyOrUpdate(Realm realm, CabinetSettings object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      ProxyState<?> realmState = cachedRealmObject.g();
      if (realmState.e != null) {
        BaseRealm otherRealm = realmState.e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CabinetSettings) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = cache.get(object);
    CabinetSettings realmObject;
    if (cachedCopy != null) {
      realmObject = (CabinetSettings) cachedCopy;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      realmObject = realm.F(CabinetSettings.class, false, Collections.<String>emptyList());
      // Registered before the fields are filled, so a link chain that leads back to this object
      // gets this copy from the cache instead of recursing.
      cache.put(object, (RealmObjectProxy) realmObject);

      // Finally add all fields that are not Objects.
      realmObject.realmSet$contact_required(object.realmGet$contact_required());

      ZallaTroAddView addSettingsObj = object.realmGet$addSettings();
      if (addSettingsObj == null) {
        realmObject.realmSet$addSettings(null);
      } else {
        ZallaTroAddView cacheaddSettings = (ZallaTroAddView) cache.get(addSettingsObj);
        if (cacheaddSettings != null) {
          realmObject.realmSet$addSettings(cacheaddSettings);
        } else {
          realmObject.realmSet$addSettings(ZallaTroAddViewRealmProxy.copyOrUpdate(realm, addSettingsObj, update, cache));
        }
      }
    }
    return realmObject;
  }

  public static CabinetSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CabinetSettingsColumnInfo(schemaInfo);
  }

  /**
   * The cache keeps the shallowest depth at which each object was copied. Reaching an object again
   * at the same or a deeper depth returns the earlier copy. Reaching it shallower refills that
   * copy so its link can go deeper. With maxDepth 2, an object first met at depth 2 gets a null
   * addSettings, because depth 3 is past the limit. Met again at depth 1, it is refilled and
   * addSettings is copied at depth 2.
   */
  public static CabinetSettings createDetachedCopy(CabinetSettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CabinetSettings unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CabinetSettings();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.a) {
      return (CabinetSettings) cachedObject.b;
    } else {
      unmanagedObject = (CabinetSettings) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$contact_required(realmObject.realmGet$contact_required());
    unmanagedObject.realmSet$addSettings(ZallaTroAddViewRealmProxy.createDetachedCopy(realmObject.realmGet$addSettings(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CabinetSettings = proxy[");
    stringBuilder.append("{contact_required:");
    stringBuilder.append(realmGet$contact_required());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addSettings:");
    // Only the linked type name is printed, never its contents, so the string cannot loop through
    // links.
    stringBuilder.append(realmGet$addSettings() != null ? "ZallaTroAddView" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> g() {
    return proxyState;
  }

  /**
   * Uses the same three inputs that equals compares, so equal proxies hash equally. The row index
   * is folded to an int by XORing its high and low halves: 0x100000002 gives 1 ^ 2 = 3.
   */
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
    // Only an exact CabinetSettingsRealmProxy can be equal. Identity is the realm's c.c_4 string,
    // the table name and the row index, not the field values.
    if (o == null || CabinetSettingsRealmProxy.class != o.getClass()) return false;

    CabinetSettingsRealmProxy aCabinetSettings = (CabinetSettingsRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aCabinetSettings.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aCabinetSettings.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aCabinetSettings.proxyState.c.J()) return false;

    return true;
  }

  public static final class CabinetSettingsColumnInfo extends ColumnInfo {
    public long contactRequiredIndex;
    public long addSettingsIndex;

    public CabinetSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here must match the number of column indexes this class holds.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CabinetSettings");
      this.contactRequiredIndex = a("contact_required", "contact_required", objectSchemaInfo);
      this.addSettingsIndex = a("addSettings", "addSettings", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final CabinetSettingsColumnInfo srcInfo = (CabinetSettingsColumnInfo) src;
      final CabinetSettingsColumnInfo dstInfo = (CabinetSettingsColumnInfo) dst;
      dstInfo.contactRequiredIndex = srcInfo.contactRequiredIndex;
      dstInfo.addSettingsIndex = srcInfo.addSettingsIndex;
    }
  }
}
