/*
 * Binds VMPerms objects to rows of a four-column "VMPerms" table and implements CrudPerms by
 * reading and writing the add, view, modify and delete float columns through proxyState.row, at
 * indexes held in VMPermsColumnInfo. The static block builds the table schema once.
 * realm$injectObjectContext then fills proxyState and columnInfo from the current object context,
 * and the constructor ends the construction phase that changes how the setters write. copyOrUpdate
 * turns a VMPerms into a row of a given Realm, createDetachedCopy turns one back into a plain
 * VMPerms, and equals and hashCode identify an object by file path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

public class VMPermsProxy extends VMPerms
  implements RealmObjectProxy, CrudPerms {

  /**
   * Built once by the static block and shared by every instance; per-Realm column indexes live in
   * columnInfo instead.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Set in realm$injectObjectContext; every getter and setter reads its column index from here.
   */
  public VMPermsColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; it holds the Realm, the row and the construction
   * flags that all accessors go through.
   */
  public ProxyState<VMPerms> proxyState;

  // Schema of the VMPerms table: four nullable float columns.
  static {
      // The array length must equal the number of properties created below, and VMPermsColumnInfo
      // passes the same count, 4, to super and looks the columns up by these same names.
      long[] persistedProperties = new long[4];
      long[] computedProperties = new long[0];
      persistedProperties[0] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
      persistedProperties[1] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
      persistedProperties[2] = Property.nativeCreatePersistedProperty("modify", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
      persistedProperties[3] = Property.nativeCreatePersistedProperty("delete", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
      // "VMPerms" is the name VMPermsColumnInfo looks up, so changing it here alone would break
      // the column lookup.
      OsObjectSchemaInfo info = new OsObjectSchemaInfo("VMPerms", null);
      OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
      schemaInfo = info;
  }

  public VMPermsProxy() {
      // proxyState has no initializer, so it must already have been set by
      // realm$injectObjectContext before this body runs, or this call throws NullPointerException.
      // After it, the setters no longer take their construction-time path.
      proxyState.setConstructionFinished();
  }

  /**
   * Returns perms itself when it is already a proxy of a Realm on this thread with the same
   * canonical path. Otherwise it returns the copy already recorded in map for perms, or creates a
   * new VMPerms row in realm and copies the four values into it. Example: an unmanaged perms with
   * add 1.0 and view null yields a new row with add 1.0 and a null view column.
   */
  public static VMPerms copyOrUpdate(Realm realm, VMPerms perms, boolean update, Map<RealmModel, RealmObjectProxy> map) {
      if (perms instanceof RealmObjectProxy) {
          final RealmObjectProxy proxy = (RealmObjectProxy) perms;
          if (proxy.realmGet$proxyState().realm != null) {
              final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
              // A proxy whose Realm instance belongs to another thread is rejected rather than
              // read.
              if (otherRealm.threadId != realm.threadId) {
                  throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
              }
              // Same file on the same thread means the object is already managed here; a proxy
              // from a different file falls through and is copied.
              if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                  return perms;
              }
          }
      }
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      final RealmObjectProxy cachedObject = map.get(perms);
      if (cachedObject != null) {
          return (VMPerms) cachedObject;
      }
      final RealmObjectProxy cachedCopy = map.get(perms);
      VMPerms copy;
      if (cachedCopy != null) {
          copy = (VMPerms) cachedCopy;
      } else {
          copy = realm.createObjectInternal(VMPerms.class, false, Collections.emptyList());
          // Registered before the fields are copied, so a later lookup of the same source in map
          // finds this row instead of creating another.
          map.put(perms, (RealmObjectProxy) copy);
          copy.realmSet$add(perms.realmGet$add());
          copy.realmSet$view(perms.realmGet$view());
          copy.realmSet$modify(perms.realmGet$modify());
          copy.realmSet$delete(perms.realmGet$delete());
      }
      return copy;
  }

  public static VMPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new VMPermsColumnInfo(schemaInfo);
  }

  /**
   * Equal only when both objects are exactly VMPermsProxy and point at the same row, with the same
   * canonical path, table name and row index. A plain VMPerms never equals a proxy because of the
   * exact class check. Example: proxies on row 5 of VMPerms in one file are equal, but row 5 in
   * two different files is not.
   */
  @Override
  public boolean equals( Object paramObject )
  {
      if ( this != paramObject )
      {
          if (paramObject != null)
          {
              final Class clazz = paramObject.getClass();

              if ((VMPermsProxy.class == clazz))
              {
                  final VMPermsProxy proxy = (VMPermsProxy)paramObject;
                  final String proxyRealm = proxyState.realm.configuration.canonicalPath;
                  final String proxyObjectRealm = proxy.proxyState.realm.configuration.canonicalPath;

                  // Two null paths match; a single null does not.
                  if (proxyRealm != null ? !proxyRealm.equals( proxyObjectRealm ) : proxyObjectRealm != null){
                      return false;
                  }

                  final String objectTableName = proxyState.row.getTable().getName();
                  final String proxyObjectTableName = proxy.proxyState.row.getTable().getName();

                  if (objectTableName != null ? !objectTableName.equals( proxyObjectTableName ) : proxyObjectTableName != null){
                      return false;
                  }

                  if ( proxyState.row.getIndex() != proxy.proxyState.row.getIndex() )
                  {
                      return false;
                  }
                  else
                  {
                      return true;
                  }
              }
          }

          return false;
      }
      else
      {
          return true;
      }
  }

  /**
   * Acts only while proxyState is null, so later calls do nothing. It copies the Realm, row,
   * column info and the default-value and excluded-field settings from BaseRealm.objectContext,
   * which must be non-null at this point.
   */
  @Override
  public void realm$injectObjectContext()
  {
      if (proxyState == null)
      {
          final BaseRealm.RealmObjectContext contextRealmObject = BaseRealm.objectContext.get();
          this.columnInfo = ((VMPermsColumnInfo) contextRealmObject.columnInfo);
          proxyState = new ProxyState<>(this);
          proxyState.realm = contextRealmObject.realm;
          proxyState.row = contextRealmObject.row;
          proxyState.acceptDefaultValue = contextRealmObject.acceptDefaultValue;
          proxyState.excludeFields = contextRealmObject.excludeFields;
      }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
      return proxyState;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies hash alike. Starting
   * from 17, each part is added after multiplying by 31. The long row index is folded to an int by
   * XOR of its halves: index 5 gives 5, and 2^32 gives 1.
   */
  @Override
  public int hashCode()
  {
      final String paramRealm = proxyState.realm.configuration.canonicalPath;
      final String paramTableName = proxyState.row.getTable().getName();
      long paramRowIndex = this.proxyState.row.getIndex();

      int paramResult = 17;
      paramResult = 31 * paramResult + (paramRealm != null ? paramRealm.hashCode() : 0);
      paramResult = 31 * paramResult + (paramTableName != null ? paramTableName.hashCode() : 0);
      paramResult = 31 * paramResult + (int)(paramRowIndex ^ (paramRowIndex >>> 32));

      return paramResult;
  }

  /**
   * Checks the Realm instance first. A null column returns null instead of the value getFloat
   * would give, so callers can tell unset from 0.0; the other three getters follow the same
   * pattern.
   */
  @Override
  public Float realmGet$add() {
      this.proxyState.realm.checkIfValid();
      if (this.proxyState.row.isNull(this.columnInfo.addIndex))
      {
          return null;
      }
      else
      {
          return this.proxyState.row.getFloat(this.columnInfo.addIndex);
      }
  }

  @Override
  public Float realmGet$delete() {
      this.proxyState.realm.checkIfValid();
      if (this.proxyState.row.isNull(this.columnInfo.deleteIndex))
      {
          return null;
      }
      else
      {
          return this.proxyState.row.getFloat(this.columnInfo.deleteIndex);
      }
  }

  @Override
  public Float realmGet$modify() {
      this.proxyState.realm.checkIfValid();
      if (this.proxyState.row.isNull(this.columnInfo.modifyIndex))
      {
          return null;
      }
      else
      {
          return this.proxyState.row.getFloat(this.columnInfo.modifyIndex);
      }
  }

  @Override
  public Float realmGet$view() {
      this.proxyState.realm.checkIfValid();
      if (this.proxyState.row.isNull(this.columnInfo.viewIndex))
      {
          return null;
      }
      else
      {
          return this.proxyState.row.getFloat(this.columnInfo.viewIndex);
      }
  }

  /**
   * While under construction, the value is written only if acceptDefaultValue is set, through the
   * table with a final true flag; otherwise it is dropped. After construction, the Realm is
   * checked and the row column is set directly, with null stored as a null column. The delete,
   * modify and view setters follow the same pattern.
   */
  @Override
  public void realmSet$add(Float paramAdd) {
      if (this.proxyState.underConstruction) {
          if (this.proxyState.acceptDefaultValue)
          {
              final Row row = this.proxyState.row;
              if (paramAdd == null)
              {
                  row.getTable().setNull(this.columnInfo.addIndex, row.getIndex(), true);

              }
              else
              {
                  row.getTable().setFloat(this.columnInfo.addIndex, row.getIndex(), paramAdd, true);

              }
          }

      } else {
          this.proxyState.realm.checkIfValid();
          if (paramAdd == null)
          {
              this.proxyState.row.setNull(this.columnInfo.addIndex);

          }
          else
          {
              this.proxyState.row.setFloat(this.columnInfo.addIndex, paramAdd);

          }
      }
  }

  @Override
  public void realmSet$delete(Float paramDelete) {
      if (this.proxyState.underConstruction) {
          if (this.proxyState.acceptDefaultValue)
          {
              final Row row = this.proxyState.row;
              if (paramDelete == null)
              {
                  row.getTable().setNull(this.columnInfo.deleteIndex, row.getIndex(), true);

              }
              else
              {
                  row.getTable().setFloat(this.columnInfo.deleteIndex, row.getIndex(), paramDelete, true);

              }
          }

      } else {
          this.proxyState.realm.checkIfValid();
          if (paramDelete == null)
          {
              this.proxyState.row.setNull(this.columnInfo.deleteIndex);

          }
          else
          {
              this.proxyState.row.setFloat(this.columnInfo.deleteIndex, paramDelete);

          }
      }
  }

  @Override
  public void realmSet$modify(Float paramModify) {
      if (this.proxyState.underConstruction) {
          if (this.proxyState.acceptDefaultValue)
          {
              final Row row = this.proxyState.row;
              if (paramModify == null)
              {
                  row.getTable().setNull(this.columnInfo.modifyIndex, row.getIndex(), true);

              }
              else
              {
                  row.getTable().setFloat(this.columnInfo.modifyIndex, row.getIndex(), paramModify, true);

              }
          }

      } else {
          this.proxyState.realm.checkIfValid();
          if (paramModify == null)
          {
              this.proxyState.row.setNull(this.columnInfo.modifyIndex);

          }
          else
          {
              this.proxyState.row.setFloat(this.columnInfo.modifyIndex, paramModify);

          }
      }
  }

  @Override
  public void realmSet$view(Float paramView) {
      if (this.proxyState.underConstruction) {
          if (this.proxyState.acceptDefaultValue)
          {
              final Row row = this.proxyState.row;
              if (paramView == null)
              {
                  row.getTable().setNull(this.columnInfo.viewIndex, row.getIndex(), true);

              }
              else
              {
                  row.getTable().setFloat(this.columnInfo.viewIndex, row.getIndex(), paramView, true);

              }
          }

      } else {
          this.proxyState.realm.checkIfValid();
          if (paramView == null)
          {
              this.proxyState.row.setNull(this.columnInfo.viewIndex);

          }
          else
          {
              this.proxyState.row.setFloat(this.columnInfo.viewIndex, paramView);

          }
      }
  }

  /**
   * Copies into a plain VMPerms, returning null when paramInt1 exceeds paramInt2 or the source is
   * null. paramMap keeps one copy per source, together with the smallest paramInt1 seen. Example:
   * a copy cached at minDepth 2 is returned untouched for paramInt1 3, but for paramInt1 1 its
   * minDepth drops to 1 and its fields are copied again.
   */
  public static VMPerms createDetachedCopy(VMPerms paramVMPerms, int paramInt1,
                                                        int paramInt2, Map<RealmModel, CacheData<RealmModel>> paramMap)
  {
      if ((paramInt1 > paramInt2) || (paramVMPerms == null))
      {
          return null;
      }

      final CacheData<RealmModel> paramCacheData = paramMap.get(paramVMPerms);
      VMPerms obj;
      if (paramCacheData == null)
      {
          obj = (VMPerms)new VMPerms();

          paramMap.put(paramVMPerms, new CacheData<>( paramInt1, obj ));
      }
      else
      {
          if (paramInt1 >= paramCacheData.minDepth)
          {
              return (VMPerms)paramCacheData.object;
          }
          else
          {
              paramCacheData.minDepth = paramInt1;
              obj = (VMPerms)paramCacheData.object;
          }
      }

      final VMPerms localPerms = paramVMPerms;
      obj.realmSet$add(localPerms.realmGet$add());
      obj.realmSet$view(localPerms.realmGet$view());
      obj.realmSet$modify(localPerms.realmGet$modify());
      obj.realmSet$delete(localPerms.realmGet$delete());

      return obj;
  }

  @Override
  public String toString() {
      // Checked first so the getters below are never called on an object that is no longer valid.
      if (!RealmObject.isValid(this)) {
          return "Invalid object";
      } else {
          // Null fields are passed as the text "null", and the others as their Float values.
          final StringBuilder localStringBuilder = AppHelpers.newBuilderFromString("VMPerms = proxy[", "{add:");
          AppHelpers.appendObjectParts(localStringBuilder, realmGet$add() != null? realmGet$add(): "null", "}", ",", "{view:");
          AppHelpers.appendObjectParts(localStringBuilder, realmGet$view() != null? realmGet$view(): "null", "}", ",", "{modify:");
          AppHelpers.appendObjectParts(localStringBuilder, realmGet$modify() != null? realmGet$modify(): "null", "}", ",", "{delete:");
          return AppHelpers.appendObjectThree(localStringBuilder,realmGet$delete() != null? realmGet$delete(): "null", "}", "]");
      }
  }

  /**
   * Holds the column index of each VMPerms field for one Realm schema; the 4 passed to super
   * matches the four addColumnDetails calls.
   */
  public static final class VMPermsColumnInfo extends ColumnInfo {
      public long addIndex;
      public long viewIndex;
      public long modifyIndex;
      public long deleteIndex;

      public VMPermsColumnInfo(OsSchemaInfo schemaInfo) {
          super(4);
          OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VMPerms");
          // Each call finds the named column in the VMPerms object schema, and the returned index
          // is what the accessors use.
          this.addIndex = this.addColumnDetails("add", "add", objectSchemaInfo);
          this.viewIndex = this.addColumnDetails("view", "view", objectSchemaInfo);
          this.modifyIndex = this.addColumnDetails("modify", "modify", objectSchemaInfo);
          this.deleteIndex = this.addColumnDetails("delete", "delete", objectSchemaInfo);
      }

      /**
       * Overwrites all four indexes of destination with those of source; both must be
       * VMPermsColumnInfo, or the casts throw ClassCastException.
       */
      @Override
      public final void copy(ColumnInfo source, ColumnInfo destination) {
          VMPermsColumnInfo sourceInfo = (VMPermsColumnInfo)source;
          VMPermsColumnInfo destinationInfo = (VMPermsColumnInfo)destination;
          destinationInfo.addIndex = sourceInfo.addIndex;
          destinationInfo.viewIndex = sourceInfo.viewIndex;
          destinationInfo.modifyIndex = sourceInfo.modifyIndex;
          destinationInfo.deleteIndex = sourceInfo.deleteIndex;
      }
  }
}
