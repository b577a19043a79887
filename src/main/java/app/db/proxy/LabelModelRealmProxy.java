/*
 * Binds the LabelModel entity to a Realm table. A static block describes the eight-column schema,
 * and LabelModelColumnInfo turns each column name into the index kept in its fields. Each proxy
 * instance reads and writes one row through its ProxyState c and its column info b, so
 * realm$injectObjectContext must fill both before any getter or setter runs. h copies a LabelModel
 * into a Realm, either updating the row found by id or creating a new row, and k copies a managed
 * object back into a plain LabelModel. h feeds the proxy its row through the shared
 * BaseRealm.objectContext just before constructing it.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.LabelModel;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.com_belvinia_belvinia_data_db_LabelModelRealmProxyInterface;

public class LabelModelRealmProxy extends LabelModel
  implements RealmObjectProxy, com_belvinia_belvinia_data_db_LabelModelRealmProxyInterface {

  /**
   * Built once in the static block from the eight property definitions.
   */
  public static final OsObjectSchemaInfo d;

  /**
   * Maps each LabelModel column to its table index; fields d through k follow the order id, name,
   * description, color, team, createdAt, updatedAt, existed, and every accessor reads them through
   * b.
   */
  public static final class LabelModelColumnInfo extends ColumnInfo {

    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public LabelModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 passed to super matches the eight addColumnDetails calls below.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabelModel");
      this.d = this.addColumnDetails("id", "id", objectSchemaInfo);
      this.e = this.addColumnDetails("name", "name", objectSchemaInfo);
      this.f = this.addColumnDetails("description", "description", objectSchemaInfo);
      this.g = this.addColumnDetails("color", "color", objectSchemaInfo);
      this.h = this.addColumnDetails("team", "team", objectSchemaInfo);
      this.i = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.j = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.k = this.addColumnDetails("existed", "existed", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LabelModelColumnInfo src = (LabelModelColumnInfo) rawSrc;
      final LabelModelColumnInfo dst = (LabelModelColumnInfo) rawDst;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
    }
  }

  /**
   * Column indices for this object's table, taken from the context in realm$injectObjectContext.
   */
  public LabelModelRealmProxy.LabelModelColumnInfo b;
  /**
   * Realm, row and construction flags for this object; null until realm$injectObjectContext has
   * run.
   */
  public ProxyState<LabelModel> c;

  public LabelModelRealmProxy() {
    // Marks construction as finished, after which realmSet$id throws and the other setters check
    // c.realm and write through c.row instead of the table.
    c.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early once c is set keeps a second call from moving the object to another row.
    if (this.c != null) {
      return;
    }

    // These values come from the context that h fills in just before `new LabelModelRealmProxy()`. This must run
    // before the finally block in h calls context.a().
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.b = (LabelModelRealmProxy.LabelModelColumnInfo) context.columnInfo;
    this.c = new ProxyState<LabelModel>(this);
    c.realm = context.realm;
    c.row = context.row;
    c.acceptDefaultValue = context.acceptDefaultValue;
    c.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return c;
  }

  @Override
  public String realmGet$id() {
    // Each getter validates c.realm before reading its column.
    c.realm.checkIfValid();
    return c.row.getString(b.d);
  }

  @Override
  public void realmSet$id(String value) {
    // The primary key may only be set while the object is being constructed.
    if (!c.underConstruction) {
      // While under construction this setter returns without writing, so a new object gets its id
      // when its row is created, as h does through createObjectInternal.
      throw AppHelpers.createRealmException(c.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$name() {
    c.realm.checkIfValid();
    return c.row.getString(b.e);
  }

  @Override
  public void realmSet$name(String value) {
    // When c.underConstruction is set, writes go through the row's table, and they are dropped while c.acceptDefaultValue is false.
    // Otherwise c.realm.checkIfValid() runs first and the row is written directly. In both paths a null value
    // becomes a null column.
    if (c.underConstruction) {
      if (c.acceptDefaultValue == false) {
        return;
      }
      Row row = c.row;
      if (value == null) {
        row.getTable().setNull(b.e, row.getIndex(), true);
      } else {
        row.getTable().setString(b.e, row.getIndex(), value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.e);
      } else {
        c.row.setString(b.e, value);
      }
    }
  }

  @Override
  public String realmGet$description() {
    c.realm.checkIfValid();
    return c.row.getString(b.f);
  }

  @Override
  public void realmSet$description(String value) {
    if (c.underConstruction) {
      if (c.acceptDefaultValue == false) {
        return;
      }
      Row row = c.row;
      if (value == null) {
        row.getTable().setNull(b.f, row.getIndex(), true);
      } else {
        row.getTable().setString(b.f, row.getIndex(), value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.f);
      } else {
        c.row.setString(b.f, value);
      }
    }
  }

  @Override
  public String realmGet$color() {
    c.realm.checkIfValid();
    return c.row.getString(b.g);
  }

  @Override
  public void realmSet$color(String value) {
    if (c.underConstruction) {
      if (c.acceptDefaultValue == false) {
        return;
      }
      Row row = c.row;
      if (value == null) {
        row.getTable().setNull(b.g, row.getIndex(), true);
      } else {
        row.getTable().setString(b.g, row.getIndex(), value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.g);
      } else {
        c.row.setString(b.g, value);
      }
    }
  }

  @Override
  public String realmGet$team() {
    c.realm.checkIfValid();
    return c.row.getString(b.h);
  }

  @Override
  public void realmSet$team(String value) {
    if (c.underConstruction) {
      if (c.acceptDefaultValue == false) {
        return;
      }
      Row row = c.row;
      if (value == null) {
        row.getTable().setNull(b.h, row.getIndex(), true);
      } else {
        row.getTable().setString(b.h, row.getIndex(), value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.h);
      } else {
        c.row.setString(b.h, value);
      }
    }
  }

  @Override
  public String realmGet$createdAt() {
    c.realm.checkIfValid();
    return c.row.getString(b.i);
  }

  @Override
  public void realmSet$createdAt(String value) {
    if (c.underConstruction) {
      if (c.acceptDefaultValue == false) {
        return;
      }
      Row row = c.row;
      if (value == null) {
        row.getTable().setNull(b.i, row.getIndex(), true);
      } else {
        row.getTable().setString(b.i, row.getIndex(), value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.i);
      } else {
        c.row.setString(b.i, value);
      }
    }
  }

  @Override
  public String realmGet$updatedAt() {
    c.realm.checkIfValid();
    return c.row.getString(b.j);
  }

  @Override
  public void realmSet$updatedAt(String value) {
    if (c.underConstruction) {
      if (c.acceptDefaultValue == false) {
        return;
      }
      Row row = c.row;
      if (value == null) {
        row.getTable().setNull(b.j, row.getIndex(), true);
      } else {
        row.getTable().setString(b.j, row.getIndex(), value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.j);
      } else {
        c.row.setString(b.j, value);
      }
    }
  }

  @Override
  public Boolean realmGet$existed() {
    c.realm.checkIfValid();
    // The null check comes first because getBoolean yields a primitive boolean, which cannot carry
    // the column's null.
    if (c.row.isNull(b.k)) {
      return null;
    }
    return (boolean) c.row.getBoolean(b.k);
  }

  @Override
  public void realmSet$existed(Boolean value) {
    if (c.underConstruction) {
      if (c.acceptDefaultValue == false) {
        return;
      }
      Row row = c.row;
      if (value == null) {
        row.getTable().setNull(b.k, row.getIndex(), true);
      } else {
        // value is unboxed here; its null case is handled on the branch above.
        row.getTable().setBoolean(b.k, row.getIndex(), value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.k);
      } else {
        c.row.setBoolean(b.k, value);
      }
    }
  }

  static {
    // Eight persisted properties and zero computed ones, in the same order as the
    // LabelModelColumnInfo fields.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LabelModel", 8, 0);
    // id alone has the primary-key and indexed flags set, which h relies on to find a row by id;
    // every property passes false for required, so all columns, id included, accept null.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("existed", RealmFieldType.BOOLEAN, false, false, false);
    d = builder.build();
  }

  /**
   * Builds a new column info from the given schema, reading the indices anew on each call.
   */
  public static LabelModelRealmProxy.LabelModelColumnInfo j(OsSchemaInfo schemaInfo) {
    return new LabelModelRealmProxy.LabelModelColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed copy of {@code newObject} in {@code realm}. When {@code update} is set and a row with the
   * same id exists, that row is updated with the values of {@code newObject}; otherwise a new row is created.
   */
  public static LabelModel h(Realm realm, LabelModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // An object that is already managed is rejected if it belongs to another thread and returned as is if it
    // belongs to the same Realm file.
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      // A proxy whose state has no Realm is treated like a plain object and copied.
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same canonical path means the same file, so the object is already stored there and
        // is returned without a copy.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // cache maps each source object to its managed copy, so an object reached twice during one
    // copy yields one row.
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LabelModel) cachedRealmObject;
    }

    LabelModel realmObject = null;
    // canUpdate drops to false when no row has the id, which sends control to the create path
    // below.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LabelModel.class);
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      long pkColumnIndex = ((LabelModelRealmProxy.LabelModelColumnInfo) schema.columnIndices.getColumnInfo(LabelModel.class)).d;
      String pkValue = newObject.realmGet$id();
      long rowIndex;
      if (pkValue == null) {
        // A null id is looked up as a null primary key, since the id column accepts null.
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, pkValue);
      }
      // -1 means no row matched.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema rowSchema = realm.schema;
          rowSchema.checkIndices();
          ColumnInfo columnInfo = rowSchema.columnIndices.getColumnInfo(LabelModel.class);
          List<String> excludeFields = Collections.emptyList();
          context.realm = realm;
          context.row = row;
          context.columnInfo = columnInfo;
          // With acceptDefaultValue false, the setters drop values while the proxy is under
          // construction, so building it leaves the found row unchanged.
          context.acceptDefaultValue = false;
          context.excludeFields = excludeFields;
          realmObject = new LabelModelRealmProxy();
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps these values from reaching the next proxy built from the
          // shared context, even when construction throws.
          context.clear();
        }
      }
    }
    if (canUpdate) {
      // Every non-key column is overwritten with the source value, nulls included; id stays as it
      // is because it was the match key.
      realmObject.realmSet$name(newObject.realmGet$name());
      realmObject.realmSet$description(newObject.realmGet$description());
      realmObject.realmSet$color(newObject.realmGet$color());
      realmObject.realmSet$team(newObject.realmGet$team());
      realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
      realmObject.realmSet$updatedAt(newObject.realmGet$updatedAt());
      realmObject.realmSet$existed(newObject.realmGet$existed());
    } else {
      // A copy cached since the first lookup is reused rather than creating a second row.
      RealmObjectProxy cachedCopy = cache.get(newObject);
      if (cachedCopy != null) {
        realmObject = (LabelModel) cachedCopy;
      } else {
        // The id is passed when the row is created because realmSet$id throws unless c.underConstruction is set.
        realmObject = realm.createObjectInternal(LabelModel.class, newObject.realmGet$id(), false, Collections.emptyList());
        // The copy is cached before its fields are set.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$color(newObject.realmGet$color());
        realmObject.realmSet$team(newObject.realmGet$team());
        realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
        realmObject.realmSet$updatedAt(newObject.realmGet$updatedAt());
        realmObject.realmSet$existed(newObject.realmGet$existed());
      }
    }
    return realmObject;
  }

  @Override
  public int hashCode() {
    // Combines path, table name and row index, the same three values equals compares, so equal
    // proxies hash alike.
    String realmName = c.realm.configuration.canonicalPath;
    String tableName = c.row.getTable().getName();
    long rowIndex = c.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int; for example, index 0x100000002 folds to 1 ^ 2 = 3 before
    // being added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means a plain LabelModel is never equal to a proxy.
    if (o == null || LabelModelRealmProxy.class != o.getClass()) return false;

    LabelModelRealmProxy aLabelModel = (LabelModelRealmProxy) o;

    String path = c.realm.configuration.canonicalPath;
    String otherPath = aLabelModel.c.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.row.getTable().getName();
    String otherTableName = aLabelModel.c.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same file, same table and same row index mean both proxies point at one row.
    return c.row.getIndex() == aLabelModel.c.row.getIndex();
  }

  /**
   * Returns a plain LabelModel holding realmObject's values, or null when realmObject is null or
   * currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0 copies and one at depth 1
   * returns null.
   */
  public static LabelModel k(LabelModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LabelModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LabelModel();
      // Cached before its fields are filled, keyed by the source, with the depth of this visit.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LabelModel) cachedObject.object;
      }
      unmanagedObject = (LabelModel) cachedObject.object;
      // Storing the smaller depth means a later visit at this depth or deeper returns the copy as
      // it is; if first seen at depth 2 and then at depth 1, 1 < 2, so the fields are copied again
      // and minDepth becomes 1.
      cachedObject.minDepth = currentDepth;
    }
    // Every field, id included, is copied by value; none are links, so currentDepth is not passed
    // any deeper.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$color(realmObject.realmGet$color());
    unmanagedObject.realmSet$team(realmObject.realmGet$team());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    unmanagedObject.realmSet$existed(realmObject.realmGet$existed());
    return unmanagedObject;
  }

}
