/*
 * Maps the PaymentPlanSimple model onto a Realm table row with three nullable string columns: id,
 * name and description. The nested column-info class resolves each field's column index from the
 * live schema, and realm$injectObjectContext binds a proxy to its Realm and row from the
 * thread-local object context before any accessor runs. Getters and setters then read and write
 * that bound row directly, checking the Realm first. copyOrUpdate adds a new row for an unmanaged
 * object, createDetachedCopy copies a managed one back into a plain object, and equality and
 * hashing use Realm path, table name and row index rather than field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.PaymentPlanSimple;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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
import io.realm.com_belvinia_belvinia_data_db_PaymentPlanSimpleRealmProxyInterface;

public class PaymentPlanSimpleProxy extends PaymentPlanSimple
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_PaymentPlanSimpleRealmProxyInterface {

  /**
   * Holds the native column index of each field so accessors can address cells without name
   * lookups; the indices come from the schema passed in, not from the order of properties in the
   * static block.
   */
  public static final class PaymentPlanSimpleColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long descriptionIndex;

    public PaymentPlanSimpleColumnInfo(OsSchemaInfo schemaInfo) {
      // The argument 3 is the number of columns this info tracks and must match the number of
      // addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentPlanSimple");
      // The first name is the Java field and the second the table column, identical here; the
      // result is that column's index within the "PaymentPlanSimple" object schema.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be of this concrete type or the casts throw ClassCastException; dst's
      // three indices are overwritten with src's.
      final PaymentPlanSimpleColumnInfo src = (PaymentPlanSimpleColumnInfo) rawSrc;
      final PaymentPlanSimpleColumnInfo dst = (PaymentPlanSimpleColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.descriptionIndex = src.descriptionIndex;
    }
  }

  /**
   * Built once when the class loads and describes the table shape this class expects, independent
   * of any open Realm.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor, hashCode and
   * equals dereferences them.
   */
  public PaymentPlanSimpleColumnInfo columnInfo;
  public ProxyState<PaymentPlanSimple> proxyState;

  // Schema of the PaymentPlanSimple table: three optional string columns, no primary key.
  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    // The two trailing false flags mark the property as neither primary key nor indexed, and the
    // false given to convertFromRealmFieldType leaves the column nullable.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("description",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("PaymentPlanSimple", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public PaymentPlanSimpleProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent: a second call keeps the existing binding instead of rebinding to
    // whatever the thread context holds now.
    if (this.proxyState != null) {
      return;
    }

    // The caller must fill this thread-local context with the target Realm, row and column info
    // before the proxy is created; the values are copied into this proxy, so clearing the context
    // afterwards does not unbind it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (PaymentPlanSimpleColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<PaymentPlanSimple>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid rejects access on a closed Realm or from the wrong thread before the row is
    // touched; a null cell comes back as null.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // During construction, values assigned by field initializers are either dropped when
    // acceptDefaultValue is false or written through the table with the trailing true flag marking
    // them as defaults; after construction the row is written directly.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // Null needs its own native call, so it is stored as a null cell rather than converted to a
      // string.
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.idIndex);
    } else {
      proxyState.row.setString(columnInfo.idIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Same construction-time rule as realmSet$id: defaults are kept only when the context accepted
    // them.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
    } else {
      proxyState.row.setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.row.setString(columnInfo.descriptionIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static PaymentPlanSimpleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new PaymentPlanSimpleColumnInfo(osSchemaInfo);
  }

  /**
   * Returns the source unchanged if it is already managed by a Realm with the same canonical path,
   * and throws if its Realm belongs to another thread; otherwise a new row is added, since the
   * table has no key to match on.
   */
  public static PaymentPlanSimple copyOrUpdate(Realm realm, PaymentPlanSimple object, boolean reQuery, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm != null && otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm != null && otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed copy made during the current operation, so
    // the same source reached twice yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PaymentPlanSimple) cachedRealmObject;
    }
    final Class<PaymentPlanSimple> clazz = PaymentPlanSimple.class;
    PaymentPlanSimple proxy;
    RealmObjectProxy proxyObject = cache.get(object);
    if (proxyObject != null) {
      proxy = (PaymentPlanSimple) proxyObject;
    } else {
      // Without a primary key a new row is always created.
      proxy = realm.createObjectInternal(
          clazz,
          false,
          Collections.<String>emptyList());
      // Registered before the fields are copied, so any lookup of this source during the copy
      // already finds the new row.
      cache.put(object, ((RealmObjectProxy) proxy));
      PaymentPlanSimple source = object;
      PaymentPlanSimple sink = proxy;

      sink.realmSet$id(source.realmGet$id());
      sink.realmSet$name(source.realmGet$name());
      sink.realmSet$description(source.realmGet$description());
    }
    return proxy;
  }

  /**
   * Returns null beyond maxDepth or for a null object; with maxDepth 0, for example, a call at
   * currentDepth 1 returns null.
   */
  public static PaymentPlanSimple createDetachedCopy(PaymentPlanSimple realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PaymentPlanSimple unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PaymentPlanSimple();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already copied at the same or a shallower depth is reused as is; if it is now
      // reached shallower, e.g. cached at depth 3 and reached at depth 1, the same unmanaged
      // instance is refilled and its minDepth lowered to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (PaymentPlanSimple) cachedObject.object;
      }
      unmanagedObject = (PaymentPlanSimple) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    PaymentPlanSimple source = realmObject;
    PaymentPlanSimple sink = unmanagedObject;
    sink.realmSet$id(source.realmGet$id());
    sink.realmSet$name(source.realmGet$name());
    sink.realmSet$description(source.realmGet$description());
    return unmanagedObject;
  }

  @Override
  public int hashCode() {
    // Combines canonical path, table name and row index in the 17/31 pattern; a null path or name
    // contributes 0.
    ProxyState<PaymentPlanSimple> state = proxyState;
    String realmName = state.realm.configuration.canonicalPath;
    String tableName = state.row.getTable().getName();
    long index = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XORing its high half into its low half: index 5
    // adds 5, while index 4294967297 (2^32 + 1) folds to 0.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a plain unmanaged PaymentPlanSimple never equals a
    // proxy.
    if (o == null || PaymentPlanSimpleProxy.class != o.getClass()) return false;

    PaymentPlanSimpleProxy aPaymentPlanSimple = (PaymentPlanSimpleProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aPaymentPlanSimple.proxyState.realm.configuration.canonicalPath;
    // Two proxies are equal only when they address the same row index of the same table in the
    // same Realm file; field values are never compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aPaymentPlanSimple.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getIndex() == aPaymentPlanSimple.proxyState.row.getIndex();
  }

}
