/*
 * Maps the Address model onto a database row with eight nullable string columns. The static block
 * describes the expected columns, and AddressColumnInfo resolves each of them to a column index.
 * The realmGet$ and realmSet$ accessors read and write the row through those indices.
 * realm$injectObjectContext must fill proxyState and columnInfo from the thread-local object
 * context before any accessor runs. copyOrUpdate turns an unmanaged Address into a managed row by
 * copying every field into it, and createDetachedCopy goes the other way, using a depth-aware
 * cache.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Address;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;

import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class AddressProxy extends Address
  implements RealmObjectProxy, AddressRealmInterface
{
  /**
   * Built once when the class loads; it lists the eight string properties in the order the static
   * block adds them.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column indices for this object's table, taken from the object context in
   * realm$injectObjectContext; every accessor reads its index from here.
   */
  public AddressColumnInfo columnInfo;
  /**
   * Ties this proxy to its realm and row; it stays null until realm$injectObjectContext assigns
   * it.
   */
  public ProxyState<Address> proxyState;

  static
  {
    // The 8 and 0 size the builder for eight persisted and no computed properties. In each call
    // below the three false flags mean not a primary key, not indexed and not required, so every
    // column accepts null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Address", 8, 0);
    builder.addPersistedProperty("building", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("street", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("district", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("stateCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("pincode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Ends the construction phase: from here each setter takes its second branch, which checks
   * validity and writes through the row.
   */
  public AddressProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed Address for object. A proxy already held by a Realm with the same threadId
   * and canonical path comes back unchanged. An object already present in cache returns its cached
   * copy. Otherwise a new row is created and filled with all eight strings.
   */
  public static Address copyOrUpdate(Realm realm, Address object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().realm != null)
      {
        BaseRealm proxyRealm = proxy.realmGet$proxyState().realm;
        // An object held by an instance with a different threadId value is refused with
        // IllegalArgumentException before anything is read or copied.
        if (proxyRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm, nothing to copy.
        if (proxyRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // Looking up cache first means a source reached twice in one copy maps to a single row instead
    // of two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Address)cachedRealmObject;
    }
    RealmObjectProxy cachedObject = cache.get(object);
    Address realmObject;
    if (cachedObject != null)
    {
      realmObject = (Address)cachedObject;
    }
    else
    {
      // Creates an empty row in the Address table with no excluded fields. The object is
      // registered in cache before its fields are copied, so a repeated lookup finds this same
      // row.
      realmObject = realm.createObjectInternal(Address.class, false, Collections.emptyList());
      cache.put(object, (RealmObjectProxy)realmObject);
      // Each value is read from the source and written through the managed setter, so a null field
      // becomes a null column.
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
   * Builds an unmanaged Address that holds the same eight strings. It returns null for a null
   * input, or when currentDepth exceeds maxDepth. cache maps each managed object to its copy and
   * to the shallowest depth at which it was copied. For example, a copy first made at depth 3 and
   * met again at depth 1 is refilled and its minDepth is lowered to 1. Met again at depth 3 or 5,
   * it is returned as is.
   */
  public static Address createDetachedCopy(Address realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth > maxDepth) || (realmObject == null)) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    Address unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new Address();
      // The new copy is recorded before its fields are filled, with currentDepth as its minDepth.
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    else
    {
      // Reuse the cached copy unless it was made at a deeper level.
      if (currentDepth >= cachedObject.minDepth) {
        return (Address)cachedObject.object;
      }
      unmanagedObject = (Address)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // All fields are plain strings, so they are copied directly and nothing recurses at
    // currentDepth + 1.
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
   * Binds this proxy to the realm, row, column info, default-value flag and excluded fields placed
   * in the thread-local object context. A second call finds proxyState already set and returns, so
   * the first binding is never replaced.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cast requires the context to carry an AddressColumnInfo; any other ColumnInfo throws
    // ClassCastException.
    this.columnInfo = ((AddressColumnInfo)objectContext.columnInfo);
    this.proxyState = new ProxyState<>(this);
    this.proxyState.realm = objectContext.realm;
    this.proxyState.row = objectContext.row;
    // Copied into proxyState because the setters consult it during construction to decide whether
    // to write or drop a value.
    this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
    this.proxyState.excludeFields = objectContext.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Every getter runs proxyState.realm.checkIfValid() before reading the row. The second branch of each setter
   * does the same before writing.
   */
  @Override
  public String realmGet$building()
  {
    this.proxyState.realm.checkIfValid();
    // Reads by the index that AddressColumnInfo resolved, not by column name, so each getter does
    // a single row lookup.
    return this.proxyState.row.getString(this.columnInfo.buildingIndex);
  }

  @Override
  public String realmGet$city()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.cityIndex);
  }

  @Override
  public String realmGet$country()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.countryIndex);
  }

  @Override
  public String realmGet$district()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.districtIndex);
  }

  @Override
  public String realmGet$pincode()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.pincodeIndex);
  }

  @Override
  public String realmGet$state()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.stateIndex);
  }

  @Override
  public String realmGet$stateCode()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.stateCodeIndex);
  }

  @Override
  public String realmGet$street()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.streetIndex);
  }

  /**
   * When proxyState.underConstruction is set, the write happens only if proxyState.acceptDefaultValue is also set; otherwise the
   * value is dropped without error. That path writes through row.getTable() at row.getIndex() rather than
   * through the row itself. The other seven setters follow the same pattern.
   */
  @Override
  public void realmSet$building(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        // The trailing true marks this as a default-value write made during construction, as
        // opposed to an ordinary update.
        row.getTable().setNull(this.columnInfo.buildingIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.buildingIndex, row.getIndex(), value, true);
      return;
    }
    // Once construction has finished, a null value clears the column through setNull rather than
    // storing an empty string.
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.buildingIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.buildingIndex, value);
  }

  @Override
  public void realmSet$city(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().setNull(this.columnInfo.cityIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.cityIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.cityIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.cityIndex, value);
  }

  @Override
  public void realmSet$country(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().setNull(this.columnInfo.countryIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.countryIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.countryIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.countryIndex, value);
  }

  @Override
  public void realmSet$district(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().setNull(this.columnInfo.districtIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.districtIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.districtIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.districtIndex, value);
  }

  @Override
  public void realmSet$pincode(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().setNull(this.columnInfo.pincodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.pincodeIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.pincodeIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.pincodeIndex, value);
  }

  @Override
  public void realmSet$state(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().setNull(this.columnInfo.stateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.stateIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.stateIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.stateIndex, value);
  }

  @Override
  public void realmSet$stateCode(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().setNull(this.columnInfo.stateCodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.stateCodeIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.stateCodeIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.stateCodeIndex, value);
  }

  @Override
  public void realmSet$street(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().setNull(this.columnInfo.streetIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.streetIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.streetIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.streetIndex, value);
  }

  @Override
  public String toString()
  {
    // Returns a fixed text instead of reading the row once the object is no longer valid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // AppHelpers receives the class prefix and the first field label. Each field is then appended
    // as a label, its value or the literal text null, a closing brace and a comma.
    StringBuilder builder = AppHelpers.newBuilderFromString("Address = proxy[", "{building:");
    String str;
    // Each getter runs twice per field, once for the null test and once for the value, and each
    // run repeats the validity check.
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
    // The last value and its two closing marks go to AppHelpers instead of the builder, and the
    // result of that call is the returned text.
    return AppHelpers.appendThreeStrings(builder, str, "}", "]");
  }

  /**
   * Holds the column index of each Address field. Each index is looked up by name in the schema,
   * so accessors do not rely on the position a column has in the table.
   */
  public static final class AddressColumnInfo
    extends ColumnInfo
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
      // The 8 is the number of columns registered below.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Address");
      // Each call takes the Java field name, the schema column name and the object schema, and
      // returns the resolved column index.
      this.buildingIndex = addColumnDetails("building", "building", objectSchemaInfo);
      this.streetIndex = addColumnDetails("street", "street", objectSchemaInfo);
      this.districtIndex = addColumnDetails("district", "district", objectSchemaInfo);
      this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
      this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
      this.stateCodeIndex = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
      this.pincodeIndex = addColumnDetails("pincode", "pincode", objectSchemaInfo);
      this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
    }

    /**
     * Both arguments must be AddressColumnInfo, or the casts throw ClassCastException. Every one
     * of the eight indices in target is overwritten with the value from source.
     */
    @Override
    public final void copy(ColumnInfo source, ColumnInfo target)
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
