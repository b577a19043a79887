package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.Paper;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Managed proxy for Paper. Reads and writes go through proxyState and the column indexes in
 * columnInfo, not through fields of the Paper superclass.
 */
public class PaperRealmProxy extends Paper
    implements n_2, PaperRealmInterface {

  /**
   * Column indexes for the nine Paper properties. The count passed to super, the fields set in the
   * constructor and the copy in b must all list the same nine properties.
   */
  public static final class PaperColumnInfo extends k.c.sa.c {
    public long idIndex;
    public long casesIndex;
    public long typeIndex;
    public long dateIndex;
    public long nameIndex;
    public long linkIndex;
    public long keyIndex;
    public long customIndex;
    public long belvinia_urlIndex;

    public PaperColumnInfo(OsSchemaInfo schemaInfo) {
      // Must equal the number of indexes filled in below. A new property needs this count, a new
      // field and a line in b.
      super(9);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Paper");
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.casesIndex = this.a("cases", "cases", objectSchemaInfo);
      this.typeIndex = this.a("type", "type", objectSchemaInfo);
      this.dateIndex = this.a("date", "date", objectSchemaInfo);
      this.nameIndex = this.a("name", "name", objectSchemaInfo);
      this.linkIndex = this.a("link", "link", objectSchemaInfo);
      this.keyIndex = this.a("key", "key", objectSchemaInfo);
      this.customIndex = this.a("custom", "custom", objectSchemaInfo);
      this.belvinia_urlIndex = this.a("belvinia_url", "belvinia_url", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both arguments must be PaperColumnInfo or the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
      final PaperColumnInfo src = (PaperColumnInfo) rawSrc;
      final PaperColumnInfo dst = (PaperColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.casesIndex = src.casesIndex;
      dst.typeIndex = src.typeIndex;
      dst.dateIndex = src.dateIndex;
      dst.nameIndex = src.nameIndex;
      dst.linkIndex = src.linkIndex;
      dst.keyIndex = src.keyIndex;
      dst.customIndex = src.customIndex;
      dst.belvinia_urlIndex = src.belvinia_urlIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every instance. Names and order here match
   * PaperColumnInfo.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public PaperColumnInfo columnInfo;
  public x<Paper> proxyState;

  public PaperRealmProxy() {
    proxyState.c();
  }

  /**
   * Runs its body only once. If proxyState is already set, the first state is kept. The values
   * come from the context that copyOrUpdate fills just before it constructs a proxy.
   */
  @Override
  public void f() {
    if (this.proxyState != null) {
      return;
    }
    final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    columnInfo = (PaperColumnInfo) context.c;
    proxyState = new x<Paper>((Paper)this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  @Override
  public String realmGet$id() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.idIndex);
  }

  /**
   * When proxyState.b is set, the call is ignored. Otherwise it always throws, so a stored id
   * never changes through this setter.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      return;
    }
    throw AppHelpers.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$cases() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.casesIndex);
  }

  /**
   * Two write paths. When proxyState.b is set, the write goes through the row's table at the row's
   * index and is dropped unless proxyState.f is true. Otherwise proxyState.e.c() runs before the
   * row is touched. Null takes a separate call on both paths. The other String setters follow the
   * same pattern.
   */
  @Override
  public void realmSet$cases(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.casesIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.casesIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.casesIndex);
        return;
      }
      proxyState.c.f(columnInfo.casesIndex, value);
    }
  }

  @Override
  public String realmGet$type() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.typeIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.typeIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.typeIndex);
        return;
      }
      proxyState.c.f(columnInfo.typeIndex, value);
    }
  }

  @Override
  public String realmGet$date() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.dateIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.dateIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.dateIndex);
        return;
      }
      proxyState.c.f(columnInfo.dateIndex, value);
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.nameIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.nameIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.nameIndex);
        return;
      }
      proxyState.c.f(columnInfo.nameIndex, value);
    }
  }

  @Override
  public String realmGet$link() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.linkIndex);
  }

  @Override
  public void realmSet$link(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.linkIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.linkIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.linkIndex);
        return;
      }
      proxyState.c.f(columnInfo.linkIndex, value);
    }
  }

  @Override
  public String realmGet$key() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.keyIndex);
  }

  @Override
  public void realmSet$key(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.keyIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.keyIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.keyIndex);
        return;
      }
      proxyState.c.f(columnInfo.keyIndex, value);
    }
  }

  @Override
  public boolean realmGet$custom() {
    proxyState.e.c();
    return proxyState.c.k(columnInfo.customIndex);
  }

  /**
   * Same two paths as the String setters, but a primitive boolean cannot be null, so there is no
   * null branch.
   */
  @Override
  public void realmSet$custom(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      row.h().t(columnInfo.customIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      proxyState.c.j(columnInfo.customIndex, value);
    }
  }

  @Override
  public String realmGet$belvinia_url() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.belvinia_urlIndex);
  }

  @Override
  public void realmSet$belvinia_url(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.belvinia_urlIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.belvinia_urlIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.belvinia_urlIndex);
        return;
      }
      proxyState.c.f(columnInfo.belvinia_urlIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("Paper", 9, 0);
    // id is the only property flagged this way. copyOrUpdate uses its column as the primary key
    // column.
    builder.b("id", RealmFieldType.STRING, true, true, false);
    builder.b("cases", RealmFieldType.STRING, false, false, false);
    builder.b("type", RealmFieldType.STRING, false, false, false);
    builder.b("date", RealmFieldType.STRING, false, false, false);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.b("link", RealmFieldType.STRING, false, false, false);
    builder.b("key", RealmFieldType.STRING, false, false, false);
    // custom is the only boolean and the only property with the last flag set. Its getter returns
    // a primitive.
    builder.b("custom", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("belvinia_url", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static PaperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PaperColumnInfo(schemaInfo);
  }

  /**
   * Returns the managed Paper for object. If update is true and a row with the same id exists,
   * that row is overwritten. Otherwise a new row is created. Each source object is copied at most
   * once per cache.
   */
  public static Paper copyOrUpdate(z realm, Paper object, boolean update,
      Map<g0, n_2> cache) {
    // An object already managed by a realm with the same path is returned as is. One with a
    // different b field throws instead of being copied.
    if (object instanceof n_2) {
      n_2 cachedRealmObject = (n_2) object;
      if (cachedRealmObject.g().e != null) {
        final k.c.a_2 otherRealm = cachedRealmObject.g().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    final k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    // Returns the earlier result for a source object already processed in this cache.
    n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Paper) cachedRealmObject;
    }

    Paper realmObject = null;
    // With update false, the lookup is skipped and a new row is always created.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.k_3.h(Paper.class);
      p0 realmSchema = realm.k_3;
      realmSchema.a();
      long pkColumnIndex = ((PaperColumnInfo) realmSchema.f.a(Paper.class)).idIndex;
      long rowIndex;
      String primaryKeyValue = object.realmGet$id();
      // A null id is looked up with its own table call, because there is no string value to search
      // for.
      if (primaryKeyValue == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row holds this primary key
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context fields are set only while the proxy is constructed, because f() reads them
        // then. The finally resets them even if construction throws.
        try {
          UncheckedRow row = table.n(rowIndex);
          p0 realmSchema2 = realm.k_3;
          realmSchema2.a();
          k.c.sa.c columnInfo = realmSchema2.f.a(Paper.class);
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = Collections.emptyList();
          realmObject = new PaperRealmProxy();
          // Cached before the fields are copied, so a repeat lookup of the same source object
          // returns this proxy.
          cache.put(object, (n_2) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // id is not copied here because it is the value that matched the row.
    if (canUpdate) {
      realmObject.realmSet$cases(object.realmGet$cases());
      realmObject.realmSet$type(object.realmGet$type());
      realmObject.realmSet$date(object.realmGet$date());
      realmObject.realmSet$name(object.realmGet$name());
      realmObject.realmSet$link(object.realmGet$link());
      realmObject.realmSet$key(object.realmGet$key());
      realmObject.realmSet$custom(object.realmGet$custom());
      realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
      return realmObject;
    }
    // No existing row to update: create a new managed object
    n_2 proxy = cache.get(object);
    if (proxy != null) {
      return (Paper) proxy;
    } else {
      // The id is passed when the row is created, since the id setter on a managed proxy throws
      // unless proxyState.b is set.
      Paper copy = realm.C(Paper.class, object.realmGet$id(), false, Collections.emptyList());
      cache.put(object, (n_2) copy);

      copy.realmSet$cases(object.realmGet$cases());
      copy.realmSet$type(object.realmGet$type());
      copy.realmSet$date(object.realmGet$date());
      copy.realmSet$name(object.realmGet$name());
      copy.realmSet$link(object.realmGet$link());
      copy.realmSet$key(object.realmGet$key());
      copy.realmSet$custom(object.realmGet$custom());
      copy.realmSet$belvinia_url(object.realmGet$belvinia_url());
      return copy;
    }
  }

  /**
   * Builds an unmanaged Paper copy. Returns null past maxDepth or for a null object. The cache
   * records the depth at which each object was copied.
   */
  public static Paper createDetachedCopy(Paper realmObject, int currentDepth, int maxDepth,
      Map<g0, n_2.a_2<g0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    n_2.a_2<g0> cachedObject = cache.get(realmObject);
    Paper standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new Paper();
      cache.put(realmObject, new n_2.a_2<g0>(currentDepth, standaloneObject));
    } else {
      // Already copied at this depth or a shallower one, so the cached copy is reused as is.
      if (currentDepth >= cachedObject.a) {
        return (Paper) cachedObject.b;
      } else {
        // Now reached at a shallower depth. The same copy is refilled and the shallower depth is
        // recorded.
        standaloneObject = (Paper) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }

    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$cases(realmObject.realmGet$cases());
    standaloneObject.realmSet$type(realmObject.realmGet$type());
    standaloneObject.realmSet$date(realmObject.realmGet$date());
    standaloneObject.realmSet$name(realmObject.realmGet$name());
    standaloneObject.realmSet$link(realmObject.realmGet$link());
    standaloneObject.realmSet$key(realmObject.realmGet$key());
    standaloneObject.realmSet$custom(realmObject.realmGet$custom());
    standaloneObject.realmSet$belvinia_url(realmObject.realmGet$belvinia_url());
    return standaloneObject;
  }

  @Override
  public String toString() {
    // An object that i0.isValid rejects is not read. Null fields print as the text "null".
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("Paper = proxy[", "{id:");
    AppHelpers.appendParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{cases:");
    AppHelpers.appendParts(stringBuilder, realmGet$cases() != null ? realmGet$cases() : "null", "}", ",", "{type:");
    AppHelpers.appendParts(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{date:");
    AppHelpers.appendParts(stringBuilder, realmGet$date() != null ? realmGet$date() : "null", "}", ",", "{name:");
    AppHelpers.appendParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{link:");
    AppHelpers.appendParts(stringBuilder, realmGet$link() != null ? realmGet$link() : "null", "}", ",", "{key:");
    AppHelpers.appendParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{custom:");
    return AppHelpers.appendAndBuild(stringBuilder.append(realmGet$custom()).append("}").append(",").append("{belvinia_url:"),
        realmGet$belvinia_url() != null ? realmGet$belvinia_url() : "null", "}", "]");
  }

  /**
   * Uses the same three values as equals: realm path, table name and row index. Two proxies of one
   * row therefore hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. For example, rowIndex 5 gives 5. rowIndex 4294967297,
    // which is 2^32 + 1, gives 4294967296 after the XOR and then 0 after the cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Identity is the stored row, not the field values. Proxies of the same row in realms with equal
   * paths are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // An exact class match is required, so a plain Paper never equals a proxy.
    if (PaperRealmProxy.class != o.getClass()) return false;

    PaperRealmProxy aPaper = (PaperRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aPaper.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aPaper.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aPaper.proxyState.c.J()) return false;

    return true;
  }
}
