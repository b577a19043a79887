/*
 * Stores an account-settings record of five boolean flags through Realm by subclassing
 * AccountSettings and sending each getter and setter to a native table row. The static block
 * registers the object schema: four optional flags and one required flag, show_fnum. The nested
 * column-info class resolves each field to a column key, and realm$injectObjectContext binds the
 * proxy to its Realm, row and column info before any accessor may run. Static h copies an object
 * into a Realm by creating a row and replaying each setter. Static k makes a detached unmanaged
 * copy, memoised per source object in a depth-keyed cache.
 */
package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.AccountSettings;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class AccountSettingsRealmProxy extends AccountSettings
    implements RealmObjectProxy, AccountSettingsRealmProxyInterface {

  /**
   * Schema descriptor for the "AccountSettings" table, built once in the static block; this static
   * d is separate from the column-info field d.
   */
  public static final OsObjectSchemaInfo d;
  /**
   * Column keys for the bound Realm's schema; null until realm$injectObjectContext runs, so every
   * accessor depends on that call having happened first.
   */
  public AccountSettingsRealmProxy.AccountSettingsColumnInfo b;
  /**
   * Per-object Realm binding (realm, row, construction flags); null before injection.
   */
  public ProxyState<AccountSettings> c;

  static {
    // Five entries, one per persisted field, in the same order the column-info class registers
    // them.
    long[] properties = new long[5];
    long[] extraProperties = new long[0];
    // The false passed to convertFromRealmFieldType makes the column optional, so this and the
    // next three flags can hold null; the two trailing false arguments leave the column neither
    // primary key nor indexed.
    properties[0] = Property.nativeCreatePersistedProperty("email_daily_updates", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("email_task_reminders", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
    properties[2] = Property.nativeCreatePersistedProperty("team_notify_mine", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
    properties[3] = Property.nativeCreatePersistedProperty("team_view_mine", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
    // true makes show_fnum a required column, which matches its primitive boolean accessors that
    // have no null branch.
    properties[4] = Property.nativeCreatePersistedProperty("show_fnum", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    OsObjectSchemaInfo builder = new OsObjectSchemaInfo("AccountSettings", null);
    OsObjectSchemaInfo.nativeAddProperties(builder.nativePtr, properties, extraProperties);
    d = builder;
  }

  /**
   * c is dereferenced here, so injection must already have set it before this body runs; ending
   * construction makes later setters take the managed write path.
   */
  public AccountSettingsRealmProxy() {
    c.setConstructionFinished();
  }

  /**
   * Runs at most once: once c is set, later calls keep the first context. The context is read from
   * BaseRealm.objectContext, so it must be filled before this is called.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cast assumes the context was prepared for this model class; column info of another class
    // fails with ClassCastException.
    this.b = (AccountSettingsRealmProxy.AccountSettingsColumnInfo) context.columnInfo;

    this.c = new ProxyState<AccountSettings>(this);
    c.realm = context.realm;
    c.row = context.row;
    // Both construction flags are copied so setters called during construction know whether to
    // store model defaults and which fields to skip.
    c.acceptDefaultValue = context.acceptDefaultValue;
    c.excludeFields = context.excludeFields;
  }

  /**
   * Returns null when the optional column holds null, otherwise the stored boolean boxed;
   * checkIfValid throws first if the Realm is closed or used from another thread.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$email_daily_updates() {
    c.realm.checkIfValid();
    if (c.row.isNull(b.d)) {
      return null;
    }
    return (java.lang.Boolean) c.row.getBoolean(b.d);
  }

  /**
   * While under construction, the value is written through the table with the default flag set,
   * but only if acceptDefaultValue is true; otherwise the constructor's value is dropped. After
   * construction it checks the Realm and writes straight to the row. A null value clears the
   * optional column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$email_daily_updates(Boolean value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        Row row = c.row;
        row.getTable()
            .setNull(b.d, row.getIndex(), true);
      } else {
        Row row = c.row;
        row.getTable()
            .setBoolean(b.d, row.getIndex(), (java.lang.Boolean) value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.d);
      } else {
        c.row.setBoolean(b.d, (java.lang.Boolean) value);
      }
    }
  }

  /**
   * Same null-aware read as email_daily_updates, against column e.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$email_task_reminders() {
    c.realm.checkIfValid();
    if (c.row.isNull(b.e)) {
      return null;
    }
    return (java.lang.Boolean) c.row.getBoolean(b.e);
  }

  /**
   * Same two-phase write as email_daily_updates, against column e.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$email_task_reminders(Boolean value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        Row row = c.row;
        row.getTable()
            .setNull(b.e, row.getIndex(), true);
      } else {
        Row row = c.row;
        row.getTable()
            .setBoolean(b.e, row.getIndex(), (java.lang.Boolean) value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.e);
      } else {
        c.row.setBoolean(b.e, (java.lang.Boolean) value);
      }
    }
  }

  /**
   * Null-aware read against column f.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$team_notify_mine() {
    c.realm.checkIfValid();
    if (c.row.isNull(b.f)) {
      return null;
    }
    return (java.lang.Boolean) c.row.getBoolean(b.f);
  }

  /**
   * Two-phase write against column f; null clears the column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$team_notify_mine(Boolean value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        Row row = c.row;
        row.getTable()
            .setNull(b.f, row.getIndex(), true);
      } else {
        Row row = c.row;
        row.getTable()
            .setBoolean(b.f, row.getIndex(), (java.lang.Boolean) value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.f);
      } else {
        c.row.setBoolean(b.f, (java.lang.Boolean) value);
      }
    }
  }

  /**
   * Null-aware read against column g.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$team_view_mine() {
    c.realm.checkIfValid();
    if (c.row.isNull(b.g)) {
      return null;
    }
    return (java.lang.Boolean) c.row.getBoolean(b.g);
  }

  /**
   * Two-phase write against column g; null clears the column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$team_view_mine(Boolean value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        Row row = c.row;
        row.getTable()
            .setNull(b.g, row.getIndex(), true);
      } else {
        Row row = c.row;
        row.getTable()
            .setBoolean(b.g, row.getIndex(), (java.lang.Boolean) value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.g);
      } else {
        c.row.setBoolean(b.g, (java.lang.Boolean) value);
      }
    }
  }

  /**
   * show_fnum is required, so the read has no null check and returns the primitive directly.
   */
  @Override
  public boolean realmGet$show_fnum() {
    c.realm.checkIfValid();
    return (boolean) c.row.getBoolean(b.h);
  }

  /**
   * Mirrors the nullable setters without the null branch, since a primitive boolean cannot be
   * null.
   */
  @Override
  public void realmSet$show_fnum(boolean value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      Row row = c.row;
      row.getTable()
          .setBoolean(b.h, row.getIndex(), value, true);
    } else {
      c.realm.checkIfValid();
      c.row.setBoolean(b.h, value);
    }
  }

  /**
   * Returns the binding that h reads to detect managed objects; it is null if injection never ran.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return c;
  }

  /**
   * Maps each field name to its column key in the open Realm's schema; d to h follow the property
   * order of the static schema block.
   */
  public static final class AccountSettingsColumnInfo extends ColumnInfo {
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;

    public AccountSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      // Capacity 5 matches the five addColumnDetails calls below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccountSettings");
      this.d = addColumnDetails("email_daily_updates", "email_daily_updates", objectSchemaInfo);
      this.e = addColumnDetails("email_task_reminders", "email_task_reminders", objectSchemaInfo);
      this.f = addColumnDetails("team_notify_mine", "team_notify_mine", objectSchemaInfo);
      this.g = addColumnDetails("team_view_mine", "team_view_mine", objectSchemaInfo);
      this.h = addColumnDetails("show_fnum", "show_fnum", objectSchemaInfo);
    }

    /**
     * Copies the keys field by field; both arguments must be this exact class or the casts throw.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final AccountSettingsRealmProxy.AccountSettingsColumnInfo srcInfo = (AccountSettingsRealmProxy.AccountSettingsColumnInfo) src;
      final AccountSettingsRealmProxy.AccountSettingsColumnInfo dstInfo = (AccountSettingsRealmProxy.AccountSettingsColumnInfo) dst;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  /**
   * Returns "Invalid object" for a deleted object or one in a closed Realm instead of reading its
   * row; otherwise each null optional flag is passed as the literal "null".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("AccountSettings = proxy[", "{email_daily_updates:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$email_daily_updates() != null ? realmGet$email_daily_updates() : "null", "}", ",", "{email_task_reminders:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$email_task_reminders() != null ? realmGet$email_task_reminders() : "null", "}", ",", "{team_notify_mine:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$team_notify_mine() != null ? realmGet$team_notify_mine() : "null", "}", ",", "{team_view_mine:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$team_view_mine() != null ? realmGet$team_view_mine() : "null", "}", ",", "{show_fnum:");
    stringBuilder.append(realmGet$show_fnum());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the Realm file path, table name and row index, the same three values equals compares,
   * so equal proxies hash alike and the hash stays stable while flag values change. Example:
   * rowIndex 0x100000002 folds to 0x100000002 ^ 0x1, cast to int is 3.
   */
  @Override
  public int hashCode() {
    String realmName = c.realm.configuration.canonicalPath;
    String tableName = c.row.getTable().getName();
    long rowIndex = c.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they refer to the same row of the same table in the same Realm
   * file, whatever their field values; a plain AccountSettings never equals a proxy because the
   * class check is exact.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (AccountSettingsRealmProxy.class != o.getClass()) return false;

    AccountSettingsRealmProxy that = (AccountSettingsRealmProxy) o;

    String path = c.realm.configuration.canonicalPath;
    String otherPath = that.c.realm.configuration.canonicalPath;
    // Null-safe comparison: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.row.getTable().getName();
    String otherTableName = that.c.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Reached only when file and table match, so the row index alone decides.
    if (c.row.getIndex() != that.c.row.getIndex()) return false;

    return true;
  }

  /**
   * Returns the managed counterpart of object in realm. An object already managed by a Realm with
   * the same canonical path is returned unchanged. cache maps each source object to the copy made
   * for it during this operation, so one source yields one row.
   */
  public static AccountSettings h(Realm realm, AccountSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
      if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
          BaseRealm baseRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
          // The thread check comes first, so an object managed on another thread throws even when
          // both Realms use the same file.
          if (baseRealm.threadId != realm.threadId) {
              throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
              return object;
          }
      }
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      // A cached entry means this source was already copied, so that copy is returned instead of a
      // new row.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
          return (AccountSettings) cachedRealmObject;
      }
      AccountSettings realmObject;
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
          realmObject = (AccountSettings) cachedCopy;
      } else {
          // The row is created and cached before its fields are filled, so this new object is the
          // one registered for the source.
          AccountSettings newObject = (AccountSettings) realm.createObjectInternal(AccountSettings.class, false, Collections.emptyList());
          cache.put(object, (RealmObjectProxy) newObject);
          newObject.realmSet$email_daily_updates(object.realmGet$email_daily_updates());
          newObject.realmSet$email_task_reminders(object.realmGet$email_task_reminders());
          newObject.realmSet$team_notify_mine(object.realmGet$team_notify_mine());
          newObject.realmSet$team_view_mine(object.realmGet$team_view_mine());
          // newObject is a fully constructed proxy here, so each value goes through the managed
          // write path.
          newObject.realmSet$show_fnum(object.realmGet$show_fnum());
          realmObject = newObject;
      }
      return realmObject;
  }

  /**
   * Column keys are valid only for the schema passed in.
   */
  public static AccountSettingsRealmProxy.AccountSettingsColumnInfo j(OsSchemaInfo schemaInfo) {
      return new AccountSettingsRealmProxy.AccountSettingsColumnInfo(schemaInfo);
  }

  /**
   * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds maxDepth.
   * The cache keeps one copy per source and the shallowest depth it was reached at. A visit at the
   * same or a greater depth returns that copy untouched. A shallower visit refills it and lowers
   * minDepth: first reached at 3, later at 1, so it is refilled and minDepth becomes 1.
   */
  public static AccountSettings k(AccountSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      if (currentDepth <= maxDepth) {
          if (realmObject != null) {
              RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
              AccountSettings unmanagedObject;
              if (cacheData == null) {
                  unmanagedObject = new AccountSettings();
                  cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
              } else if (currentDepth >= cacheData.minDepth) {
                  return (AccountSettings) cacheData.object;
              } else {
                  unmanagedObject = (AccountSettings) cacheData.object;
                  cacheData.minDepth = currentDepth;
              }
              // All five fields are scalars, so the copy is complete at any depth within the
              // limit.
              unmanagedObject.realmSet$email_daily_updates(realmObject.realmGet$email_daily_updates());
              unmanagedObject.realmSet$email_task_reminders(realmObject.realmGet$email_task_reminders());
              unmanagedObject.realmSet$team_notify_mine(realmObject.realmGet$team_notify_mine());
              unmanagedObject.realmSet$team_view_mine(realmObject.realmGet$team_view_mine());
              unmanagedObject.realmSet$show_fnum(realmObject.realmGet$show_fnum());
              return unmanagedObject;
          }
      }
      return null;
  }
}
