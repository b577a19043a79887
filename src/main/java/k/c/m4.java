package k.c;

import com.belvinia.belvinia.data.db.LabelModel;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import k.c.sa.ColumnInfo;
import k.c.sa.RealmObjectProxy;
import k.c.sa.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for LabelModel. Every getter and setter works on the row held in c rather than on
 * the fields of LabelModel.
 */
public class m4 extends LabelModel
  implements RealmObjectProxy, n4 {

  public static final OsObjectSchemaInfo d;

  /**
   * Column keys for the eight LabelModel properties, looked up by name in the schema, so the order
   * of the properties in the file does not matter.
   */
  public static final class a_2 extends ColumnInfo {

    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 8 must equal the number of columns assigned below and the count given to the builder
      // in the static block.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LabelModel");
      this.d = this.a("id", "id", objectSchemaInfo);
      this.e = this.a("name", "name", objectSchemaInfo);
      this.f = this.a("description", "description", objectSchemaInfo);
      this.g = this.a("color", "color", objectSchemaInfo);
      this.h = this.a("team", "team", objectSchemaInfo);
      this.i = this.a("createdAt", "createdAt", objectSchemaInfo);
      this.j = this.a("updatedAt", "updatedAt", objectSchemaInfo);
      this.k = this.a("existed", "existed", objectSchemaInfo);
    }

    /**
     * Every key has to be copied here. A property added above but not here would keep its old key
     * in dst.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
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

  public m4.a_2 b;
  public ProxyState<LabelModel> c;

  public m4() {
    c.c();
  }

  @Override
  public void f() {
    // Runs only once. A later call returns early, so the state built from the first context is
    // never replaced.
    if (this.c != null) {
      return;
    }

    // These values come from the context that h fills in just before `new m4()`. This must run
    // before the finally block in h calls context.a().
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    this.b = (m4.a_2) context.c;
    this.c = new ProxyState<LabelModel>(this);
    c.e = context.a;
    c.c = context.b;
    c.f = context.d;
    c.g = context.e;
  }

  @Override
  public ProxyState<?> g() {
    return c;
  }

  @Override
  public String realmGet$id() {
    c.e.c();
    return c.c.M(b.d);
  }

  @Override
  public void realmSet$id(String value) {
    // The primary key may only be set while the object is being constructed.
    if (!c.b) {
      throw AppHelpers.createRealmException(c.e, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$name() {
    c.e.c();
    return c.c.M(b.e);
  }

  @Override
  public void realmSet$name(String value) {
    // When c.b is set, writes go through the row's table, and they are dropped while c.f is false.
    // Otherwise c.e.c() runs first and the row is written directly. In both paths a null value
    // becomes a null column.
    if (c.b) {
      if (c.f == false) {
        return;
      }
      Row row = c.c;
      if (value == null) {
        row.h().z(b.e, row.J(), true);
      } else {
        row.h().A(b.e, row.J(), value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.e);
      } else {
        c.c.f(b.e, value);
      }
    }
  }

  @Override
  public String realmGet$description() {
    c.e.c();
    return c.c.M(b.f);
  }

  @Override
  public void realmSet$description(String value) {
    if (c.b) {
      if (c.f == false) {
        return;
      }
      Row row = c.c;
      if (value == null) {
        row.h().z(b.f, row.J(), true);
      } else {
        row.h().A(b.f, row.J(), value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.f);
      } else {
        c.c.f(b.f, value);
      }
    }
  }

  @Override
  public String realmGet$color() {
    c.e.c();
    return c.c.M(b.g);
  }

  @Override
  public void realmSet$color(String value) {
    if (c.b) {
      if (c.f == false) {
        return;
      }
      Row row = c.c;
      if (value == null) {
        row.h().z(b.g, row.J(), true);
      } else {
        row.h().A(b.g, row.J(), value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.g);
      } else {
        c.c.f(b.g, value);
      }
    }
  }

  @Override
  public String realmGet$team() {
    c.e.c();
    return c.c.M(b.h);
  }

  @Override
  public void realmSet$team(String value) {
    if (c.b) {
      if (c.f == false) {
        return;
      }
      Row row = c.c;
      if (value == null) {
        row.h().z(b.h, row.J(), true);
      } else {
        row.h().A(b.h, row.J(), value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.h);
      } else {
        c.c.f(b.h, value);
      }
    }
  }

  @Override
  public String realmGet$createdAt() {
    c.e.c();
    return c.c.M(b.i);
  }

  @Override
  public void realmSet$createdAt(String value) {
    if (c.b) {
      if (c.f == false) {
        return;
      }
      Row row = c.c;
      if (value == null) {
        row.h().z(b.i, row.J(), true);
      } else {
        row.h().A(b.i, row.J(), value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.i);
      } else {
        c.c.f(b.i, value);
      }
    }
  }

  @Override
  public String realmGet$updatedAt() {
    c.e.c();
    return c.c.M(b.j);
  }

  @Override
  public void realmSet$updatedAt(String value) {
    if (c.b) {
      if (c.f == false) {
        return;
      }
      Row row = c.c;
      if (value == null) {
        row.h().z(b.j, row.J(), true);
      } else {
        row.h().A(b.j, row.J(), value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.j);
      } else {
        c.c.f(b.j, value);
      }
    }
  }

  @Override
  public Boolean realmGet$existed() {
    c.e.c();
    // existed is a nullable Boolean. A null column yields null, not false, so callers must handle
    // null.
    if (c.c.w(b.k)) {
      return null;
    }
    return (boolean) c.c.k(b.k);
  }

  @Override
  public void realmSet$existed(Boolean value) {
    if (c.b) {
      if (c.f == false) {
        return;
      }
      Row row = c.c;
      if (value == null) {
        row.h().z(b.k, row.J(), true);
      } else {
        row.h().t(b.k, row.J(), value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.k);
      } else {
        c.c.j(b.k, value);
      }
    }
  }

  static {
    // 8 must match the number of b calls below. id is the only property declared with the two true
    // flags, and h finds rows by its column.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LabelModel", 8, 0);
    builder.b("id", RealmFieldType.STRING, true, true, false);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.b("description", RealmFieldType.STRING, false, false, false);
    builder.b("color", RealmFieldType.STRING, false, false, false);
    builder.b("team", RealmFieldType.STRING, false, false, false);
    builder.b("createdAt", RealmFieldType.STRING, false, false, false);
    builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
    builder.b("existed", RealmFieldType.BOOLEAN, false, false, false);
    d = builder.d();
  }

  public static m4.a_2 j(OsSchemaInfo schemaInfo) {
    return new m4.a_2(schemaInfo);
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
      if (proxy.g().e != null) {
        BaseRealm otherRealm = proxy.g().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    // A source already copied in this call returns its existing proxy, so shared or repeated
    // references map to one row.
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LabelModel) cachedRealmObject;
    }

    LabelModel realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.k_3.h(LabelModel.class);
      RealmSchema schema = realm.k_3;
      schema.a();
      long pkColumnIndex = ((m4.a_2) schema.f.a(LabelModel.class)).d;
      String pkValue = newObject.realmGet$id();
      long rowIndex;
      // A null id and a non-null id are searched with different calls. -1 means no row has this
      // id, and the code falls through to creating one.
      if (pkValue == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, pkValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block calls context.a() even if constructing the proxy throws.
        try {
          UncheckedRow row = table.n(rowIndex);
          RealmSchema rowSchema = realm.k_3;
          rowSchema.a();
          ColumnInfo columnInfo = rowSchema.f.a(LabelModel.class);
          List<String> excludeFields = Collections.emptyList();
          context.a = realm;
          context.b = row;
          context.c = columnInfo;
          context.d = false;
          context.e = excludeFields;
          realmObject = new m4();
          // The proxy is cached before its fields are copied, so a lookup of the same source
          // during copying finds this proxy.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          context.a();
        }
      }
    }
    // Every property except id is copied. id is the key that located the row and is left as is.
    if (canUpdate) {
      realmObject.realmSet$name(newObject.realmGet$name());
      realmObject.realmSet$description(newObject.realmGet$description());
      realmObject.realmSet$color(newObject.realmGet$color());
      realmObject.realmSet$team(newObject.realmGet$team());
      realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
      realmObject.realmSet$updatedAt(newObject.realmGet$updatedAt());
      realmObject.realmSet$existed(newObject.realmGet$existed());
    } else {
      RealmObjectProxy cachedCopy = cache.get(newObject);
      if (cachedCopy != null) {
        realmObject = (LabelModel) cachedCopy;
      } else {
        // The id is passed when the row is created because realmSet$id throws unless c.b is set.
        realmObject = realm.C(LabelModel.class, newObject.realmGet$id(), false, Collections.emptyList());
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

  /**
   * Built from the same three values that equals compares. For example, a row index of 2^32 + 1
   * folds to (2^32 + 1) ^ 1 = 2^32, which casts to 0.
   */
  @Override
  public int hashCode() {
    String realmName = c.e.c.c_4;
    String tableName = c.c.h().l();
    long rowIndex = c.c.J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact class, so a plain LabelModel never equals a proxy.
    if (o == null || m4.class != o.getClass()) return false;

    m4 aLabelModel = (m4) o;

    String path = c.e.c.c_4;
    String otherPath = aLabelModel.c.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.c.h().l();
    String otherTableName = aLabelModel.c.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal when they share the path, the table and the row index. Field values
    // are not compared.
    return c.c.J() == aLabelModel.c.c.J();
  }

  /**
   * Builds an unmanaged copy of realmObject. It returns null once currentDepth exceeds maxDepth or
   * when realmObject is null.
   */
  public static LabelModel k(LabelModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LabelModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LabelModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // The cached copy was made at the same or a shallower depth, so it is reused unchanged.
        return (LabelModel) cachedObject.b;
      }
      unmanagedObject = (LabelModel) cachedObject.b;
      // The object was reached at a shallower depth, so the smaller depth is recorded and its
      // fields are filled again below.
      cachedObject.a = currentDepth;
    }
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
