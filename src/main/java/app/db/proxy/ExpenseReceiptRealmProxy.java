package app.db.proxy;

import com.belvinia.belvinia.data.db.ExpenseReceipt;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Proxy subclass of ExpenseReceipt whose accessors read and write the row held in proxyState
 * instead of the inherited fields.
 */
public class ExpenseReceiptRealmProxy extends ExpenseReceipt
    implements n_2, RealmIdentifiedUrlInterface {

  /**
   * One column key for each of the four properties of "ExpenseReceipt"; super(4) matches the four
   * lookups.
   */
  public static final class ExpenseReceiptColumnInfo extends k.c.sa.c {
    public long idIndex;
    public long nameIndex;
    public long urlIndex;
    public long belvinia_urlIndex;

    public ExpenseReceiptColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ExpenseReceipt");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.urlIndex = a("url", "url", objectSchemaInfo);
      this.belvinia_urlIndex = a("belvinia_url", "belvinia_url", objectSchemaInfo);
    }

    @Override
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
      final ExpenseReceiptColumnInfo rawSrc = (ExpenseReceiptColumnInfo) src;
      final ExpenseReceiptColumnInfo rawDst = (ExpenseReceiptColumnInfo) dst;
      rawDst.idIndex = rawSrc.idIndex;
      rawDst.nameIndex = rawSrc.nameIndex;
      rawDst.urlIndex = rawSrc.urlIndex;
      rawDst.belvinia_urlIndex = rawSrc.belvinia_urlIndex;
    }
  }

  public ExpenseReceiptColumnInfo columnInfo;
  public x<ExpenseReceipt> proxyState;

  public ExpenseReceiptRealmProxy() {
    proxyState.c();
  }

  @Override
  public void f() {
    if (this.proxyState != null) {
      return;
    }
    final k.c.a_2.b_2 realmThreadContext = k.c.a_2.j.get();
    this.columnInfo = (ExpenseReceiptColumnInfo) realmThreadContext.c;

    this.proxyState = new x<>(this);
    proxyState.e = realmThreadContext.a;
    proxyState.c = realmThreadContext.b;
    proxyState.f = realmThreadContext.d;
    proxyState.g = realmThreadContext.e;
  }

  public String realmGet$id() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.idIndex);
  }

  public void realmSet$id(String value) {
    if (proxyState.b) {
      // Ignored during construction; the primary key is given when the row is created.
      return;
    }
    // Outside proxyState.b, every call throws, even one that passes the value already stored.
    proxyState.e.c();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  public String realmGet$name() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.nameIndex);
  }

  public void realmSet$name(String value) {
    // While proxyState.b is set, nothing is written unless proxyState.f is also set. Otherwise
    // proxyState.e.c() runs first, and null clears the column through F.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.nameIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.nameIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.nameIndex);
    } else {
      proxyState.c.f(columnInfo.nameIndex, value);
    }
  }

  public String realmGet$url() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.urlIndex);
  }

  public void realmSet$url(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.urlIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.urlIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.urlIndex);
    } else {
      proxyState.c.f(columnInfo.urlIndex, value);
    }
  }

  public String realmGet$belvinia_url() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.belvinia_urlIndex);
  }

  public void realmSet$belvinia_url(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.belvinia_urlIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.belvinia_urlIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.belvinia_urlIndex);
    } else {
      proxyState.c.f(columnInfo.belvinia_urlIndex, value);
    }
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  @SuppressWarnings("ConstantConditions")
  public static ExpenseReceipt copyOrUpdate(z realm, ExpenseReceipt object, boolean update, Map<g0, n_2> cache) {
    boolean canUpdate = update;
    if (object instanceof n_2) {
      n_2 proxy = (n_2) object;
      x<?> state = proxy.g();
      if (state.e != null) {
        if (state.e.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (state.e.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    k.c.a_2.b_2 objectContext = k.c.a_2.j.get();
    n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExpenseReceipt) cachedRealmObject;
    } else {
      ExpenseReceipt realmObject = null;
      boolean canUpdateInLoop = canUpdate;
      if (canUpdateInLoop) {
        Table table = realm.k_3.h(ExpenseReceipt.class);
        p0 schema = realm.k_3;
        schema.a();
        long pkColumnIndex = ((ExpenseReceiptColumnInfo) schema.f.a(ExpenseReceipt.class)).idIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = table.c(pkColumnIndex);
        } else {
          rowIndex = table.d(pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          canUpdateInLoop = false;
        } else {
          try {
            UncheckedRow row = table.n(rowIndex);
            p0 schemaForRow = realm.k_3;
            schemaForRow.a();
            k.c.sa.c classInfoForRow = schemaForRow.f.a(ExpenseReceipt.class);
            List<String> excludeFields = Collections.<String>emptyList();
            // f() copies these five fields of the same per-thread context. The finally block runs
            // objectContext.a() even when construction throws.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = classInfoForRow;
            // This becomes proxyState.f in f().
            objectContext.d = false;
            objectContext.e = excludeFields;
            realmObject = new ExpenseReceiptRealmProxy();
            cache.put(object, (n_2) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }

      if (canUpdateInLoop) {
        realmObject.realmSet$name(object.realmGet$name());
        realmObject.realmSet$url(object.realmGet$url());
        realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
      } else {
        // Reached when no existing row was used. A source already copied in this call tree is
        // reused from the cache.
        n_2 cachedObject = cache.get(object);
        if (cachedObject != null) {
          realmObject = (ExpenseReceipt) cachedObject;
        } else {
          // The id goes in at creation because realmSet$id throws on a managed proxy outside
          // proxyState.b.
          realmObject = realm.C(ExpenseReceipt.class, object.realmGet$id(), false, Collections.<String>emptyList());
          cache.put(object, (n_2) realmObject);
          realmObject.realmSet$name(object.realmGet$name());
          realmObject.realmSet$url(object.realmGet$url());
          realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
        }
      }
      return realmObject;
    }
  }

  public static ExpenseReceipt createDetachedCopy(ExpenseReceipt realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
    // There are no links, so depth only limits the root. For example, currentDepth 0 with maxDepth
    // -1 gives null. A shallower revisit refills the cached copy and records the smaller depth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    n_2.a_2<g0> cachedObject = cache.get(realmObject);
    ExpenseReceipt unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ExpenseReceipt();
      cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (ExpenseReceipt) cachedObject.b;
      } else {
        unmanagedObject = (ExpenseReceipt) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$url(realmObject.realmGet$url());
    unmanagedObject.realmSet$belvinia_url(realmObject.realmGet$belvinia_url());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ExpenseReceipt = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{belvinia_url:");
    stringBuilder.append(realmGet$belvinia_url() != null ? realmGet$belvinia_url() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ExpenseReceiptRealmProxy.class != o.getClass()) return false;
    ExpenseReceiptRealmProxy other = (ExpenseReceiptRealmProxy) o;

    String path = proxyState.e.c.c_4;
    String otherPath = other.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.c.h().l();
    String otherTableName = other.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

    if (proxyState.c.J() != other.proxyState.c.J()) return  false;

    return true;
  }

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

  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // id is the only property that passes true for the last two arguments; the other three strings
    // pass false for both.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("url", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("belvinia_url", Property.a(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExpenseReceipt", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    return info;
  }

  @SuppressWarnings("hiding")
  public static ExpenseReceiptColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ExpenseReceiptColumnInfo(schemaInfo);
  }
}
