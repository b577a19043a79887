/*
 * Maps a model with five nullable float values (add, show, view, approve and unsubmit) onto one
 * native database row, one column each. Every accessor reads or writes through proxyState and
 * columnInfo, which realm$injectObjectContext fills from the thread's object context, so that call
 * has to happen before any get or set. copyOrUpdate creates a managed row from a plain source and
 * copies the five values in declaration order, and createDetachedCopy does the reverse up to a
 * depth limit. The column indices come from TimeSheetPermsColumnInfo, which resolves them against
 * the schema that createExpectedObjectSchemaInfo declares. Equality and hashing depend on the
 * row's location, never on the stored values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.TimeSheetPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class TimeSheetPermsRealmProxy extends TimeSheetPerms
    implements RealmObjectProxy, ApprovalPermissionsProxy {

  /**
   * Created once at class load; it lists the five float columns in the order add, show, view,
   * approve, unsubmit.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
      createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; each accessor dereferences this field and
   * proxyState without a null check.
   */
  public TimeSheetPermsColumnInfo columnInfo;
  public ProxyState<TimeSheetPerms> proxyState;

  public TimeSheetPermsRealmProxy() {
    // Clears the construction phase, after which all five setters validate the realm and write
    // through the row directly.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An already-bound proxy keeps its state, so only the first call copies the thread context.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // The staged column info must be a TimeSheetPermsColumnInfo; any other type makes this cast
    // throw ClassCastException.
    columnInfo = (TimeSheetPermsColumnInfo)threadContext.columnInfo;
    proxyState = new ProxyState<TimeSheetPerms>(this);
    proxyState.realm = threadContext.realm;
    proxyState.row = threadContext.row;
    // acceptDefaultValue decides whether setters called during construction write anything at all.
    proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    proxyState.excludeFields = threadContext.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public Float realmGet$add() {
    // Fails fast if the realm is closed or accessed from the wrong thread.
    proxyState.realm.checkIfValid();
    // A null column stays null while a stored 0.0 is returned as 0.0, so the two cases remain
    // distinct.
    if (proxyState.row.isNull(columnInfo.addIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.addIndex);
  }

  @Override
  public void realmSet$add(Float value) {
    // While the object is still being created only default values are written.
    if (proxyState.underConstruction) {
      // With defaults rejected, the call returns without writing.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
        return;
      }
      // The trailing true marks this as a default-value write made through the table by row index.
      row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
      return;
    }

    // Outside construction, the realm is validated first, and a null argument clears the column
    // instead of storing a number.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.addIndex);
    } else {
      proxyState.row.setFloat(columnInfo.addIndex, value);
    }
  }

  @Override
  public Float realmGet$show() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.showIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.showIndex);
  }

  @Override
  public void realmSet$show(Float value) {
    // Uses the same two-phase logic as realmSet$add, applied to the show column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
      return;
    }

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
    // Uses the same two-phase logic, applied to the view column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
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
  public Float realmGet$approve() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.approveIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.approveIndex);
  }

  @Override
  public void realmSet$approve(Float value) {
    // Uses the same two-phase logic, applied to the approve column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.approveIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.approveIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.approveIndex);
    } else {
      proxyState.row.setFloat(columnInfo.approveIndex, value);
    }
  }

  @Override
  public Float realmGet$unsubmit() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.unsubmitIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.unsubmitIndex);
  }

  @Override
  public void realmSet$unsubmit(Float value) {
    // Uses the same two-phase logic, applied to the unsubmit column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.unsubmitIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.unsubmitIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.unsubmitIndex);
    } else {
      proxyState.row.setFloat(columnInfo.unsubmitIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Registers the five nullable float columns with the native schema.
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    // Each property is FLOAT, not required, not a primary key and not indexed, so all five accept
    // null.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("add",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("show",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("view",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("approve",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("unsubmit",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    // This class name is the same one that TimeSheetPermsColumnInfo passes to getObjectSchemaInfo.
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("TimeSheetPerms", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    return schemaInfo;
  }

  public static TimeSheetPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TimeSheetPermsColumnInfo(schemaInfo);
  }

  public static TimeSheetPerms copyOrUpdate(Realm realm, TimeSheetPerms newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) newObject;
      if (objectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // Thread ids are compared first, so a cross-thread source throws even when it lives in the
        // same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching canonical paths mean the object is already stored here, so no copy is made.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
    // A source seen earlier in the same operation maps to the row already created for it.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TimeSheetPerms) cachedRealmObject;
    }
    RealmObjectProxy copiedRealmObject = cache.get(newObject);
    TimeSheetPerms realmObject;
    if (copiedRealmObject != null) {
      realmObject = (TimeSheetPerms) copiedRealmObject;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      realmObject = realm.createObjectInternal(TimeSheetPerms.class, false, Collections.<String>emptyList());
      // Registered in the cache before the values are copied, so the mapping exists as soon as the
      // row does.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      // The row already exists, so each setter takes its normal write path; a null in the source
      // becomes null in the row.
      realmObject.realmSet$add(newObject.realmGet$add());
      realmObject.realmSet$show(newObject.realmGet$show());
      realmObject.realmSet$view(newObject.realmGet$view());
      realmObject.realmSet$approve(newObject.realmGet$approve());
      realmObject.realmSet$unsubmit(newObject.realmGet$unsubmit());
    }
    return realmObject;
  }

  public static TimeSheetPerms createDetachedCopy(TimeSheetPerms realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once currentDepth exceeds maxDepth, or for a null source. Example: with
    // maxDepth 0, only the top-level object is copied.
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
      TimeSheetPerms unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new TimeSheetPerms();
        // The new copy is cached together with the depth at which it was made.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      } else {
        // A copy made at the same or a shallower depth can be reused as is.
        if (currentDepth >= cachedObject.minDepth) {
          return (TimeSheetPerms) cachedObject.object;
        }
        // First copied at a deeper level, so the same object is refilled and its minDepth lowered.
        // Example: copied at depth 3, now reached at depth 1, minDepth becomes 1 and the values
        // are copied again.
        unmanagedObject = (TimeSheetPerms) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      // All five values are read from the managed row and set on the plain object, which has no
      // row of its own.
      unmanagedObject.realmSet$add(realmObject.realmGet$add());
      unmanagedObject.realmSet$show(realmObject.realmGet$show());
      unmanagedObject.realmSet$view(realmObject.realmGet$view());
      unmanagedObject.realmSet$approve(realmObject.realmGet$approve());
      unmanagedObject.realmSet$unsubmit(realmObject.realmGet$unsubmit());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object or a closed realm gives a placeholder rather than an exception from the
    // getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Builds one {name:value} group per column, separated by commas, e.g. TimeSheetPerms =
    // proxy[{add:1.0},{show:null},{view:0.0},{approve:null},{unsubmit:2.0}].
    StringBuilder stringBuilder = new StringBuilder("TimeSheetPerms = proxy[");
    stringBuilder.append("{add:");
    // The getter runs twice here, once for the null test and once for the value, so each group
    // reads its column twice.
    stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{show:");
    stringBuilder.append(realmGet$show() != null ? realmGet$show() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{view:");
    stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{approve:");
    stringBuilder.append(realmGet$approve() != null ? realmGet$approve() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unsubmit:");
    stringBuilder.append(realmGet$unsubmit() != null ? realmGet$unsubmit() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Only the location feeds the hash: file path, table name and row index, combined with the 17
    // and 31 multipliers.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR with the index shifted right by 32 keeps the high bits in the result. Example: row 7
    // adds 7, and row 2^32 + 1 folds to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check rejects subclasses and plain TimeSheetPerms objects.
    if (o == null || TimeSheetPermsRealmProxy.class != o.getClass()) return false;

    TimeSheetPermsRealmProxy aTimeSheetPerms = (TimeSheetPermsRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTimeSheetPerms.proxyState.realm.configuration.canonicalPath;
    // Two null paths count as equal; otherwise the strings must match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTimeSheetPerms.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path and table with a different row index means a different record, whatever the five
    // values hold.
    if (proxyState.row.getIndex() != aTimeSheetPerms.proxyState.row.getIndex()) return false;

    return true;
  }

  public static final class TimeSheetPermsColumnInfo extends ColumnInfo {

    public long addIndex;
    public long showIndex;
    public long viewIndex;
    public long approveIndex;
    public long unsubmitIndex;

    public TimeSheetPermsColumnInfo(OsSchemaInfo osSchemaInfo) {
      // Reserves five columns, one for each property resolved below.
      super(5);
      // The schema is looked up once and reused for all five columns.
      final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("TimeSheetPerms");
      // Each index is resolved from the schema by property name; the accessors use these numbers,
      // never the names.
      this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
      this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
      this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
      this.approveIndex = addColumnDetails("approve", "approve", objectSchemaInfo);
      this.unsubmitIndex = addColumnDetails("unsubmit", "unsubmit", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
      // Both arguments must be TimeSheetPermsColumnInfo, or the casts throw ClassCastException.
      final TimeSheetPermsColumnInfo source = (TimeSheetPermsColumnInfo) rawSource;
      final TimeSheetPermsColumnInfo target = (TimeSheetPermsColumnInfo) rawTarget;
      // All five indices are copied, so the target matches the source column for column.
      target.addIndex = source.addIndex;
      target.showIndex = source.showIndex;
      target.viewIndex = source.viewIndex;
      target.approveIndex = source.approveIndex;
      target.unsubmitIndex = source.unsubmitIndex;
    }
  }
}
