package k.c;

import com.belvinia.belvinia.data.db.AccountSettings;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for AccountSettings that keeps five boolean columns. Every accessor goes through c and
 * uses the column keys in b, so f() must have filled both before any getter or setter runs.
 */
public class e1 extends AccountSettings
    implements k.c.sa.n_2, f1 {

  public static final OsObjectSchemaInfo d;
  public e1.a_2 b;
  public x<AccountSettings> c;

  static {
    // show_fnum is the only column built with true as the second argument to Property.a. Its
    // getter has no null check and its setter takes a primitive, while the other four columns are
    // Boolean and may hold null.
    long[] properties = new long[5];
    long[] extraProperties = new long[0];
    properties[0] = Property.nativeCreatePersistedProperty("email_daily_updates", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("email_task_reminders", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    properties[2] = Property.nativeCreatePersistedProperty("team_notify_mine", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    properties[3] = Property.nativeCreatePersistedProperty("team_view_mine", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    properties[4] = Property.nativeCreatePersistedProperty("show_fnum", Property.a(RealmFieldType.BOOLEAN, true), false, false);
    OsObjectSchemaInfo builder = new OsObjectSchemaInfo("AccountSettings", null);
    OsObjectSchemaInfo.nativeAddProperties(builder.b, properties, extraProperties);
    d = builder;
  }

  public e1() {
    c.c();
  }

  /**
   * Runs at most once: once c is set, later calls keep the first context. The context is read from
   * k.c.a_2.j, so it must be filled before this is called.
   */
  @Override
  public void f() {
    if (this.c != null) {
      return;
    }
    final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    this.b = (e1.a_2) context.c;

    this.c = new x<AccountSettings>(this);
    c.e = context.a;
    c.c = context.b;
    c.f = context.d;
    c.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$email_daily_updates() {
    // c.e.c() always runs before the row is read. A null column comes back as null rather than
    // being unboxed.
    c.e.c();
    if (c.c.w(b.d)) {
      return null;
    }
    return (java.lang.Boolean) c.c.k(b.d);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$email_daily_updates(Boolean value) {
    // When c.b is set, a write with c.f false is silently dropped. Otherwise the value is written
    // through the row's table at row.J(). The other branch runs c.e.c() first and writes the row
    // directly. In both branches null goes through z()/F() and a value through t()/j().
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
            .t(b.d, row.J(), (java.lang.Boolean) value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.d);
      } else {
        c.c.j(b.d, (java.lang.Boolean) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$email_task_reminders() {
    c.e.c();
    if (c.c.w(b.e)) {
      return null;
    }
    return (java.lang.Boolean) c.c.k(b.e);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$email_task_reminders(Boolean value) {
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
            .t(b.e, row.J(), (java.lang.Boolean) value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.e);
      } else {
        c.c.j(b.e, (java.lang.Boolean) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$team_notify_mine() {
    c.e.c();
    if (c.c.w(b.f)) {
      return null;
    }
    return (java.lang.Boolean) c.c.k(b.f);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$team_notify_mine(Boolean value) {
    if (c.b) {
      if (!c.f) {
        return;
      }
      if (value == null) {
        k.c.sa.p_2 row = c.c;
        row.h()
            .z(b.f, row.J(), true);
      } else {
        k.c.sa.p_2 row = c.c;
        row.h()
            .t(b.f, row.J(), (java.lang.Boolean) value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.f);
      } else {
        c.c.j(b.f, (java.lang.Boolean) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$team_view_mine() {
    c.e.c();
    if (c.c.w(b.g)) {
      return null;
    }
    return (java.lang.Boolean) c.c.k(b.g);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$team_view_mine(Boolean value) {
    if (c.b) {
      if (!c.f) {
        return;
      }
      if (value == null) {
        k.c.sa.p_2 row = c.c;
        row.h()
            .z(b.g, row.J(), true);
      } else {
        k.c.sa.p_2 row = c.c;
        row.h()
            .t(b.g, row.J(), (java.lang.Boolean) value, true);
      }
    } else {
      c.e.c();
      if (value == null) {
        c.c.F(b.g);
      } else {
        c.c.j(b.g, (java.lang.Boolean) value);
      }
    }
  }

  /**
   * There is no null branch: the column was created with true, so the read is unboxed straight to
   * boolean.
   */
  @Override
  public boolean realmGet$show_fnum() {
    c.e.c();
    return (boolean) c.c.k(b.h);
  }

  @Override
  public void realmSet$show_fnum(boolean value) {
    if (c.b) {
      if (!c.f) {
        return;
      }
      k.c.sa.p_2 row = c.c;
      row.h()
          .t(b.h, row.J(), value, true);
    } else {
      c.e.c();
      c.c.j(b.h, value);
    }
  }

  @Override
  public x<?> g() {
    return c;
  }

  /**
   * Holds one column key per column, d to h, in the same order as the static schema. super(5) must
   * match the number of keys.
   */
  public static final class a_2 extends k.c.sa.c {
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AccountSettings");
      this.d = a("email_daily_updates", "email_daily_updates", objectSchemaInfo);
      this.e = a("email_task_reminders", "email_task_reminders", objectSchemaInfo);
      this.f = a("team_notify_mine", "team_notify_mine", objectSchemaInfo);
      this.g = a("team_view_mine", "team_view_mine", objectSchemaInfo);
      this.h = a("show_fnum", "show_fnum", objectSchemaInfo);
    }

    /**
     * Copies every key. A new column needs a field here, a lookup in the constructor and a line in
     * this method.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
      final e1.a_2 srcInfo = (e1.a_2) src;
      final e1.a_2 dstInfo = (e1.a_2) dst;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Invalid objects return the fixed text before any getter runs. Null Booleans print as "null".
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = g.b.a.a.a_2.m0("AccountSettings = proxy[", "{email_daily_updates:");
    g.b.a.a.a_2.N0(stringBuilder, realmGet$email_daily_updates() != null ? realmGet$email_daily_updates() : "null", "}", ",", "{email_task_reminders:");
    g.b.a.a.a_2.N0(stringBuilder, realmGet$email_task_reminders() != null ? realmGet$email_task_reminders() : "null", "}", ",", "{team_notify_mine:");
    g.b.a.a.a_2.N0(stringBuilder, realmGet$team_notify_mine() != null ? realmGet$team_notify_mine() : "null", "}", ",", "{team_view_mine:");
    g.b.a.a.a_2.N0(stringBuilder, realmGet$team_view_mine() != null ? realmGet$team_view_mine() : "null", "}", ",", "{show_fnum:");
    stringBuilder.append(realmGet$show_fnum());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The hash is built from the realm path, table name and row index, never from field values,
   * which keeps it in line with equals(). Example: with both names null and row 5, 17 becomes 527,
   * then 16337, then 506447 + 5 = 506452.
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
    if (o == null) return false;
    // Uses getClass() rather than instanceof, so a subclass instance never equals this proxy.
    if (e1.class != o.getClass()) return false;

    e1 that = (e1) o;

    String path = c.e.c.c_4;
    String otherPath = that.c.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.c.h().l();
    String otherTableName = that.c.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Two distinct proxies over the same row of the same file and table are equal.
    if (c.c.J() != that.c.c.J()) return false;

    return true;
  }

  /**
   * An object that already belongs to a realm on another thread is rejected. One from a realm with
   * the same path is returned as it is. Anything else is copied once, and a repeat of the same
   * source returns the copy from cache.
   */
  public static AccountSettings h(z realm, AccountSettings object, boolean update, Map<g0, k.c.sa.n_2> cache) {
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
          return (AccountSettings) cachedRealmObject;
      }
      AccountSettings realmObject;
      k.c.sa.n_2 cachedCopy = cache.get(object);
      if (cachedCopy != null) {
          realmObject = (AccountSettings) cachedCopy;
      } else {
          AccountSettings newObject = (AccountSettings) realm.F(AccountSettings.class, false, Collections.emptyList());
          // The copy is cached before its fields are set.
          cache.put(object, (k.c.sa.n_2) newObject);
          newObject.realmSet$email_daily_updates(object.realmGet$email_daily_updates());
          newObject.realmSet$email_task_reminders(object.realmGet$email_task_reminders());
          newObject.realmSet$team_notify_mine(object.realmGet$team_notify_mine());
          newObject.realmSet$team_view_mine(object.realmGet$team_view_mine());
          newObject.realmSet$show_fnum(object.realmGet$show_fnum());
          realmObject = newObject;
      }
      return realmObject;
  }

  public static e1.a_2 j(OsSchemaInfo schemaInfo) {
      return new e1.a_2(schemaInfo);
  }

  /**
   * Returns a detached copy, or null when realmObject is null or currentDepth is above maxDepth.
   * The cache keeps the shallowest depth seen: a copy made at depth 2 and met again at depth 1 is
   * refilled and recorded as 1, while meeting it at depth 2 or deeper returns it unchanged.
   */
  public static AccountSettings k(AccountSettings realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
      if (currentDepth <= maxDepth) {
          if (realmObject != null) {
              k.c.sa.n_2.a_2<g0> cacheData = cache.get(realmObject);
              AccountSettings unmanagedObject;
              if (cacheData == null) {
                  unmanagedObject = new AccountSettings();
                  cache.put(realmObject, new k.c.sa.n_2.a_2<>(currentDepth, unmanagedObject));
              } else if (currentDepth >= cacheData.a) {
                  return (AccountSettings) cacheData.b;
              } else {
                  unmanagedObject = (AccountSettings) cacheData.b;
                  cacheData.a = currentDepth;
              }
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
