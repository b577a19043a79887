package app.db.proxy;

import com.belvinia.belvinia.data.db.Address;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;

import app.helpers.AppHelpers;

/**
 * Persistence proxy for Address. The eight string fields appear in the static schema,
 * AddressColumnInfo, both copy methods, the accessors and toString. Adding or removing a field
 * means updating all of them, including the count 8 given to the schema builder and to
 * AddressColumnInfo.
 */
public class AddressProxy extends Address
  implements k.c.sa.n_2, AddressRealmInterface
{
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  public AddressColumnInfo columnInfo;
  public x<Address> proxyState;

  static
  {
    // The name "Address" and the count 8 must match the eight b calls below and the lookup in
    // AddressColumnInfo.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("Address", 8, 0);
    builder.b("building", RealmFieldType.STRING, false, false, false);
    builder.b("street", RealmFieldType.STRING, false, false, false);
    builder.b("district", RealmFieldType.STRING, false, false, false);
    builder.b("city", RealmFieldType.STRING, false, false, false);
    builder.b("state", RealmFieldType.STRING, false, false, false);
    builder.b("stateCode", RealmFieldType.STRING, false, false, false);
    builder.b("pincode", RealmFieldType.STRING, false, false, false);
    builder.b("country", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  public AddressProxy()
  {
    this.proxyState.c();
  }

  /**
   * Returns a managed Address for object. Unlike CaseIdProxy.copyOrUpdate, no existing row is
   * searched for, so every source not already in cache gets a new managed object.
   */
  public static Address copyOrUpdate(z realm, Address object, boolean update, Map<g0, k.c.sa.n_2> cache)
  {
    if ((object instanceof k.c.sa.n_2))
    {
      k.c.sa.n_2 proxy = (k.c.sa.n_2)object;
      if (proxy.g().e != null)
      {
        k.c.a_2 proxyRealm = proxy.g().e;
        // An object held by an instance with a different b value is refused with
        // IllegalArgumentException before anything is read or copied.
        if (proxyRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm, nothing to copy.
        if (proxyRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    k.c.a_2.b_2 objectContext = (k.c.a_2.b_2)k.c.a_2.j.get();
    // cache maps source objects to their managed copies, so one source met twice during a single
    // copy yields one managed object.
    k.c.sa.n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Address)cachedRealmObject;
    }
    k.c.sa.n_2 cachedObject = cache.get(object);
    Address realmObject;
    if (cachedObject != null)
    {
      realmObject = (Address)cachedObject;
    }
    else
    {
      realmObject = realm.F(Address.class, false, Collections.emptyList());
      // The source is cached before its fields are copied, so the entry exists as soon as the new
      // object does.
      cache.put(object, (k.c.sa.n_2)realmObject);
      realmObject.realmSet$building(object.realmGet$building());
      realmObject.realmSet$street(object.realmGet$street());
      realmObject.realmSet$district(object.realmGet$district());
      realmObject.realmSet$city(object.realmGet$city());
      realmObject.realmSet$state(object.realmGet$state());
      realmObject.realmSet$stateCode(object.realmGet$stateCode());
      realmObject.realmSet$pincode(object.realmGet$pincode());
      realmObject.realmSet$country(object.realmGet$country());
    }
    return realmObject;
  }

  public static AddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new AddressColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged Address from a managed one. It returns null for a null input or once
   * currentDepth exceeds maxDepth, for example currentDepth 3 with maxDepth 2. cache stores each
   * copy together with the depth it was made at.
   */
  public static Address createDetachedCopy(Address realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache)
  {
    if ((currentDepth > maxDepth) || (realmObject == null)) {
      return null;
    }
    k.c.sa.n_2.a_2 cachedObject = cache.get(realmObject);
    Address unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new Address();
      // The copy is cached before its fields are filled.
      cache.put(realmObject, new k.c.sa.n_2.a_2<>(currentDepth, unmanagedObject));
    }
    else
    {
      // Reuse the cached copy unless it was made at a deeper level.
      if (currentDepth >= cachedObject.a) {
        return (Address)cachedObject.b;
      }
      unmanagedObject = (Address)cachedObject.b;
      // The object was reached again at a shallower depth, so the same instance is kept, the
      // smaller depth is recorded and its fields are refilled below. For example, an object first
      // copied at depth 3 and met later at depth 1 gets its entry's depth set to 1.
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$building(realmObject.realmGet$building());
    unmanagedObject.realmSet$street(realmObject.realmGet$street());
    unmanagedObject.realmSet$district(realmObject.realmGet$district());
    unmanagedObject.realmSet$city(realmObject.realmGet$city());
    unmanagedObject.realmSet$state(realmObject.realmGet$state());
    unmanagedObject.realmSet$stateCode(realmObject.realmGet$stateCode());
    unmanagedObject.realmSet$pincode(realmObject.realmGet$pincode());
    unmanagedObject.realmSet$country(realmObject.realmGet$country());
    return unmanagedObject;
  }

  /**
   * Sets up proxyState and columnInfo once from the current context. Later calls return at the
   * guard and leave the first state untouched. columnInfo is set here because every accessor reads
   * its column indices from it.
   */
  @Override
  public void f()
  {
    if (this.proxyState != null) {
      return;
    }
    k.c.a_2.b_2 objectContext = (k.c.a_2.b_2)k.c.a_2.j.get();
    this.columnInfo = ((AddressColumnInfo)objectContext.c);
    this.proxyState = new x<>(this);
    this.proxyState.e = objectContext.a;
    this.proxyState.c = objectContext.b;
    this.proxyState.f = objectContext.d;
    this.proxyState.g = objectContext.e;
  }

  @Override
  public x<?> g()
  {
    return this.proxyState;
  }

  /**
   * Every getter runs proxyState.e.c() before reading the row. The second branch of each setter
   * does the same before writing.
   */
  @Override
  public String realmGet$building()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.buildingIndex);
  }

  @Override
  public String realmGet$city()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.cityIndex);
  }

  @Override
  public String realmGet$country()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.countryIndex);
  }

  @Override
  public String realmGet$district()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.districtIndex);
  }

  @Override
  public String realmGet$pincode()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.pincodeIndex);
  }

  @Override
  public String realmGet$state()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.stateIndex);
  }

  @Override
  public String realmGet$stateCode()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.stateCodeIndex);
  }

  @Override
  public String realmGet$street()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.streetIndex);
  }

  /**
   * When proxyState.b is set, the write happens only if proxyState.f is also set; otherwise the
   * value is dropped without error. That path writes through row.h() at row.J() rather than
   * through the row itself. The other seven setters follow the same pattern.
   */
  @Override
  public void realmSet$building(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      // In both branches null goes to its own call rather than to the string writer.
      if (value == null) {
        row.h().z(this.columnInfo.buildingIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.buildingIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.buildingIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.buildingIndex, value);
  }

  @Override
  public void realmSet$city(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      if (value == null) {
        row.h().z(this.columnInfo.cityIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.cityIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.cityIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.cityIndex, value);
  }

  @Override
  public void realmSet$country(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      if (value == null) {
        row.h().z(this.columnInfo.countryIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.countryIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.countryIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.countryIndex, value);
  }

  @Override
  public void realmSet$district(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      if (value == null) {
        row.h().z(this.columnInfo.districtIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.districtIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.districtIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.districtIndex, value);
  }

  @Override
  public void realmSet$pincode(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      if (value == null) {
        row.h().z(this.columnInfo.pincodeIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.pincodeIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.pincodeIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.pincodeIndex, value);
  }

  @Override
  public void realmSet$state(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      if (value == null) {
        row.h().z(this.columnInfo.stateIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.stateIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.stateIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.stateIndex, value);
  }

  @Override
  public void realmSet$stateCode(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      if (value == null) {
        row.h().z(this.columnInfo.stateCodeIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.stateCodeIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.stateCodeIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.stateCodeIndex, value);
  }

  @Override
  public void realmSet$street(String value)
  {
    if (this.proxyState.b)
    {
      if (!this.proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = this.proxyState.c;
      if (value == null) {
        row.h().z(this.columnInfo.streetIndex, row.J(), true);
        return;
      }
      row.h().A(this.columnInfo.streetIndex, row.J(), value, true);
      return;
    }
    this.proxyState.e.c();
    if (value == null)
    {
      this.proxyState.c.F(this.columnInfo.streetIndex);
      return;
    }
    this.proxyState.c.f(this.columnInfo.streetIndex, value);
  }

  /**
   * An object that fails i0.isValid is reported as "Invalid object" without touching any field.
   * Otherwise each field appears as {name:value}, separated by commas, and null fields are shown
   * as the text null.
   */
  @Override
  public String toString()
  {
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = AppHelpers.newBuilderFromString("Address = proxy[", "{building:");
    String str;
    if (realmGet$building() != null) {
      str = realmGet$building();
    } else {
      str = "null";
    }
    builder.append(str);
    builder.append("}");
    builder.append(",");
    builder.append("{street:");
    if (realmGet$street() != null) {
      str = realmGet$street();
    } else {
      str = "null";
    }
    builder.append(str);
    builder.append("}");
    builder.append(",");
    builder.append("{district:");
    if (realmGet$district() != null) {
      str = realmGet$district();
    } else {
      str = "null";
    }
    builder.append(str);
    builder.append("}");
    builder.append(",");
    builder.append("{city:");
    if (realmGet$city() != null) {
      str = realmGet$city();
    } else {
      str = "null";
    }
    builder.append(str);
    builder.append("}");
    builder.append(",");
    builder.append("{state:");
    if (realmGet$state() != null) {
      str = realmGet$state();
    } else {
      str = "null";
    }
    builder.append(str);
    builder.append("}");
    builder.append(",");
    builder.append("{stateCode:");
    if (realmGet$stateCode() != null) {
      str = realmGet$stateCode();
    } else {
      str = "null";
    }
    builder.append(str);
    builder.append("}");
    builder.append(",");
    builder.append("{pincode:");
    if (realmGet$pincode() != null) {
      str = realmGet$pincode();
    } else {
      str = "null";
    }
    builder.append(str);
    builder.append("}");
    builder.append(",");
    builder.append("{country:");
    if (realmGet$country() != null) {
      str = realmGet$country();
    } else {
      str = "null";
    }
    return AppHelpers.appendThreeStrings(builder, str, "}", "]");
  }

  /**
   * Holds the column indices for the eight Address fields, looked up by name in the "Address"
   * object schema.
   */
  public static final class AddressColumnInfo
    extends k.c.sa.c
  {
    public long buildingIndex;
    public long cityIndex;
    public long countryIndex;
    public long districtIndex;
    public long pincodeIndex;
    public long stateCodeIndex;
    public long stateIndex;
    public long streetIndex;

    public AddressColumnInfo(OsSchemaInfo schemaInfo)
    {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Address");
      this.buildingIndex = a("building", "building", objectSchemaInfo);
      this.streetIndex = a("street", "street", objectSchemaInfo);
      this.districtIndex = a("district", "district", objectSchemaInfo);
      this.cityIndex = a("city", "city", objectSchemaInfo);
      this.stateIndex = a("state", "state", objectSchemaInfo);
      this.stateCodeIndex = a("stateCode", "stateCode", objectSchemaInfo);
      this.pincodeIndex = a("pincode", "pincode", objectSchemaInfo);
      this.countryIndex = a("country", "country", objectSchemaInfo);
    }

    /**
     * Copies every index from source to target. A field left out here keeps its old index in
     * target.
     */
    @Override
    public final void b(k.c.sa.c source, k.c.sa.c target)
    {
      AddressColumnInfo sourceInfo = (AddressColumnInfo)source;
      AddressColumnInfo targetInfo = (AddressColumnInfo)target;
      targetInfo.buildingIndex = sourceInfo.buildingIndex;
      targetInfo.streetIndex = sourceInfo.streetIndex;
      targetInfo.districtIndex = sourceInfo.districtIndex;
      targetInfo.cityIndex = sourceInfo.cityIndex;
      targetInfo.stateIndex = sourceInfo.stateIndex;
      targetInfo.stateCodeIndex = sourceInfo.stateCodeIndex;
      targetInfo.pincodeIndex = sourceInfo.pincodeIndex;
      targetInfo.countryIndex = sourceInfo.countryIndex;
    }
  }
}
