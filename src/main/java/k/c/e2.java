package k.c;

import com.belvinia.belvinia.data.db.CaseExtraDetailsConfig;
import com.belvinia.belvinia.data.db.FieldGroup;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for CaseExtraDetailsConfig, with two nullable string columns and a list of links to
 * FieldGroup rows.
 */
public class e2 extends CaseExtraDetailsConfig
    implements k.c.sa.n_2, f2 {

  public static final OsObjectSchemaInfo e;
  public e2.a_2 b;
  public x<CaseExtraDetailsConfig> c;
  /**
   * Wrapper for the headers list. It is built on the first get and reused afterwards, and is never
   * reset here.
   */
  public e0<FieldGroup> d;

  static {
    long[] properties = new long[3];
    long[] extraProperties = new long[0];
    properties[0] = Property.nativeCreatePersistedProperty("tabkey", Property.a(RealmFieldType.STRING, false), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("tabname", Property.a(RealmFieldType.STRING, false), false, false);
    // headers is a LIST link column that targets FieldGroup, so the FieldGroup schema has to exist
    // in the same realm.
    properties[2] = Property.nativeCreatePersistedLinkProperty("headers", Property.a(RealmFieldType.LIST, false), "FieldGroup");
    OsObjectSchemaInfo builder = new OsObjectSchemaInfo("CaseExtraDetailsConfig", null);
    OsObjectSchemaInfo.nativeAddProperties(builder.b, properties, extraProperties);
    e = builder;
  }

  public e2() {
    c.c();
  }

  @Override
  public void f() {
    if (this.c != null) {
      return;
    }
    final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    this.b = (e2.a_2) context.c;

    this.c = new x<CaseExtraDetailsConfig>(this);
    c.e = context.a;
    c.c = context.b;
    c.f = context.d;
    c.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tabkey() {
    c.e.c();
    return (java.lang.String) c.c.M(b.d);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$tabkey(String value) {
    if (c.b) {
      if (!c.f) {
        return;
      }
      if (value == null) {
        k.c.sa.p_2 row = c.c;
        row.h()
            .z(b.d, row.J(), true);
      } else {
        k.c.sa.p_2 row = c.c;
        row.h()
            .A(b.d, row.J(), (java.lang.String) value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.d);
      } else {
        c.c.f(b.d, (java.lang.String) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tabname() {
    c.e.c();
    return (java.lang.String) c.c.M(b.e);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$tabname(String value) {
    if (c.b) {
      if (!c.f) {
        return;
      }
      if (value == null) {
        k.c.sa.p_2 row = c.c;
        row.h()
            .z(b.e, row.J(), true);
      } else {
        k.c.sa.p_2 row = c.c;
        row.h()
            .A(b.e, row.J(), (java.lang.String) value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.e);
      } else {
        c.c.f(b.e, (java.lang.String) value);
      }
    }
  }

  @Override
  public e0<FieldGroup> realmGet$headers() {
    c.e.c();
    // Later calls return the same e0 that the first call bound to the OsList of column b.f.
    if (d != null) {
      return d;
    }
    OsList osList = c.c.p(b.f);
    d = new e0<FieldGroup>(FieldGroup.class, osList, c.e);
    return d;
  }

  @Override
  public void realmSet$headers(e0<FieldGroup> value) {
    if (c.b) {
      if (!c.f) {
        return;
      }
      // In this branch the write is also dropped when c.g contains "headers".
      if (c.g.contains("headers")) {
          return;
      }
      // An unmanaged list is rebuilt so that every element is managed. Null and already-managed
      // items are kept as they are, and the rest are copied into the realm with realm.x.
      if (value != null && !value.isManaged()) {
        final z realm = (z) c.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            FieldGroup copyItem = (FieldGroup) realm.x(item);
            value.add(copyItem);
          }
        }
      }
    }

    // Unlike the scalar setters, the c.b branch does not return here: it goes on to the shared
    // write below.
    c.e.c();
    OsList osList = c.c.p(b.f);
    if (value != null && value.size() == osList.e()) {
        // Equal lengths: overwrite each element in place instead of clearing the list.
        int objects = value.size();
        for (int i = 0; i < objects; ) {
            FieldGroup linkedObject = value.get(i);
            // Each element goes through c.a before its row is linked.
            c.a(linkedObject);
            // There is no i++ in this loop: i advances only by the value L0 returns.
            i = g.b.a.a.a_2.L0(((k.c.sa.n_2) linkedObject).g().c, osList, i, i, 1);
        }
    } else {
        // The list is emptied before the null check, so setting null clears every existing link.
        OsList.nativeRemoveAll(osList.b);
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            FieldGroup linkedObject = value.get(i);
            c.a(linkedObject);
            long rowIndex = ((k.c.sa.n_2) linkedObject).g().c.J();
            OsList.nativeAddRow(osList.b, rowIndex);
        }
    }
  }

  @Override
  public x<?> g() {
    return c;
  }

  /**
   * Column keys d, e and f, in schema order. super(3) matches the key count.
   */
  public static final class a_2 extends k.c.sa.c {
    public long d;
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CaseExtraDetailsConfig");
      this.d = a("tabkey", "tabkey", objectSchemaInfo);
      this.e = a("tabname", "tabname", objectSchemaInfo);
      this.f = a("headers", "headers", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
      final e2.a_2 srcInfo = (e2.a_2) src;
      final e2.a_2 dstInfo = (e2.a_2) dst;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = g.b.a.a.a_2.m0("CaseExtraDetailsConfig = proxy[", "{tabkey:");
    g.b.a.a.a_2.S0(stringBuilder, realmGet$tabkey() != null ? realmGet$tabkey() : "null", "}", ",", "{tabname:");
    g.b.a.a.a_2.S0(stringBuilder, realmGet$tabname() != null ? realmGet$tabname() : "null", "}", ",", "{headers:");
    // Only the list size is printed, for example "RealmList<FieldGroup>[3]". This call also builds
    // and caches d.
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$headers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Identity comes from the realm path, table name and row index, as in equals().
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
    if (o == null) return false;
    if (e2.class != o.getClass()) return false;

    e2 that = (e2) o;

    String path = c.e.c.c_4;
    String otherPath = that.c.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.c.h().l();
    String otherTableName = that.c.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    if (c.c.J() != that.c.c.J()) return false;

    return true;
  }

  /**
   * Same ownership rules as the plain copy, and the new object is also cached before its headers
   * are filled. The target list is cleared before it is filled. A FieldGroup that is already in
   * the cache reuses that copy, and any other is copied through y3.h.
   */
  public static CaseExtraDetailsConfig h(z realm, CaseExtraDetailsConfig object, boolean update, Map<g0, k.c.sa.n_2> cache) {
      if ((object instanceof k.c.sa.n_2) && ((k.c.sa.n_2) object).g().e != null) {
          k.c.a_2 baseRealm = ((k.c.sa.n_2) object).g().e;
          if (baseRealm.b != realm.b) {
              throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          } else if (baseRealm.c.c_4.equals(realm.c.c_4)) {
              return object;
          }
      }
      k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
      k.c.sa.n_2 cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
          return (CaseExtraDetailsConfig) cachedRealmObject;
      }
      CaseExtraDetailsConfig realmObject;
      k.c.sa.n_2 cachedCopy = cache.get(object);
      if (cachedCopy != null) {
          realmObject = (CaseExtraDetailsConfig) cachedCopy;
      } else {
          CaseExtraDetailsConfig newObject = (CaseExtraDetailsConfig) realm.F(CaseExtraDetailsConfig.class, false, Collections.emptyList());
          cache.put(object, (k.c.sa.n_2) newObject);
          newObject.realmSet$tabkey(object.realmGet$tabkey());
          newObject.realmSet$tabname(object.realmGet$tabname());
          e0 headers = object.realmGet$headers();
          if (headers != null) {
              e0 targetHeaders = newObject.realmGet$headers();
              targetHeaders.clear();
              for (int i = 0; i < headers.size(); i++) {
                  FieldGroup fieldGroup = (FieldGroup) headers.get(i);
                  FieldGroup cachefieldGroup = (FieldGroup) cache.get(fieldGroup);
                  if (cachefieldGroup != null) {
                      targetHeaders.add(cachefieldGroup);
                  } else {
                      targetHeaders.add(y3.h(realm, fieldGroup, update, cache));
                  }
              }
          }
          realmObject = newObject;
      }
      return realmObject;
  }

  public static e2.a_2 j(OsSchemaInfo schemaInfo) {
      return new e2.a_2(schemaInfo);
  }

  public static CaseExtraDetailsConfig k(CaseExtraDetailsConfig realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
      if (currentDepth <= maxDepth) {
          if (realmObject != null) {
              k.c.sa.n_2.a_2<g0> cacheData = cache.get(realmObject);
              CaseExtraDetailsConfig unmanagedObject;
              if (cacheData == null) {
                  unmanagedObject = new CaseExtraDetailsConfig();
                  cache.put(realmObject, new k.c.sa.n_2.a_2<>(currentDepth, unmanagedObject));
              } else if (currentDepth >= cacheData.a) {
                  return (CaseExtraDetailsConfig) cacheData.b;
              } else {
                  unmanagedObject = (CaseExtraDetailsConfig) cacheData.b;
                  cacheData.a = currentDepth;
              }
              unmanagedObject.realmSet$tabkey(realmObject.realmGet$tabkey());
              unmanagedObject.realmSet$tabname(realmObject.realmGet$tabname());
              // At maxDepth, headers is set to null rather than to an empty list. Below that, each
              // FieldGroup is copied at currentDepth + 1 through y3.k into a list that is attached
              // before it is filled.
              if (currentDepth == maxDepth) {
                  unmanagedObject.realmSet$headers(null);
              } else {
                  e0 headersManagedList = realmObject.realmGet$headers();
                  e0<FieldGroup> headersUnmanagedList = new e0<FieldGroup>();
                  unmanagedObject.realmSet$headers(headersUnmanagedList);
                  int nextDepth = currentDepth + 1;
                  int size = headersManagedList.size();
                  for (int i = 0; i < size; i++) {
                      headersUnmanagedList.add(y3.k((FieldGroup) headersManagedList.get(i), nextDepth, maxDepth, cache));
                  }
              }
              return unmanagedObject;
          }
      }
      return null;
  }
}
