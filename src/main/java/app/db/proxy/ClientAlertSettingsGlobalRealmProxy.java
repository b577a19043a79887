/*
 * Maps the four persistent fields of ClientAlertSettingsGlobal onto a Realm table row: three
 * nullable booleans and one link to ClientAlertFor. The nested column-info class resolves each
 * field's column index by name from the schema. realm$injectObjectContext binds a proxy to the
 * realm, row and column info held in the thread's object context, and the realmGet$/realmSet$
 * accessors then read and write that row through proxyState. copyOrUpdate turns an outside object
 * into a managed one, and createDetachedCopy turns a managed one back into a plain object; each
 * keeps a cache map so an object reached twice is copied only once. equals and hashCode identify a
 * proxy by realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;

public class ClientAlertSettingsGlobalRealmProxy extends ClientAlertSettingsGlobal
    implements RealmObjectProxy, RealmClientAlertInterface {

  /**
   * Holds the column index of each field in the ClientAlertSettingsGlobal table, looked up once by
   * name, so the accessors work with indices instead of names on every read and write.
   */
  public static final class ClientAlertSettingsGlobalColumnInfo extends ColumnInfo {
    public long globalIndex;
    public long alertForIndex;
    public long editIndex;
    public long inactiveIndex;

    public ClientAlertSettingsGlobalColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 4 matches the four addColumnDetails calls below. Adding a field means raising
      // it and adding an index field, a lookup here and a line in copy.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientAlertSettingsGlobal");
      this.globalIndex = addColumnDetails("global", "global", objectSchemaInfo);
      this.alertForIndex = addColumnDetails("alert_for", "alert_for", objectSchemaInfo);
      this.editIndex = addColumnDetails("edit", "edit", objectSchemaInfo);
      this.inactiveIndex = addColumnDetails("inactive", "inactive", objectSchemaInfo);
    }

    /**
     * Overwrites every index in dst with the one in src; both must be this class, or the casts
     * throw ClassCastException. A field left out here would keep its old index after the copy.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ClientAlertSettingsGlobalColumnInfo rawSrc = (ClientAlertSettingsGlobalColumnInfo) src;
      final ClientAlertSettingsGlobalColumnInfo rawDst = (ClientAlertSettingsGlobalColumnInfo) dst;
      rawDst.globalIndex = rawSrc.globalIndex;
      rawDst.alertForIndex = rawSrc.alertForIndex;
      rawDst.editIndex = rawSrc.editIndex;
      rawDst.inactiveIndex = rawSrc.inactiveIndex;
    }
  }

  /**
   * Both stay null until realm$injectObjectContext fills them, and every accessor dereferences
   * them.
   */
  public ClientAlertSettingsGlobalColumnInfo columnInfo;
  public ProxyState<ClientAlertSettingsGlobal> proxyState;

  /**
   * The body dereferences proxyState, so the context must already be injected when it runs.
   * Marking construction finished moves every setter from its construction path to its checked
   * path.
   */
  public ClientAlertSettingsGlobalRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info and the two construction flags from the thread's current object
   * context into a new ProxyState. The early return means it acts at most once, so a later call
   * cannot rebind the proxy to whatever row the context holds by then.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
    this.columnInfo = (ClientAlertSettingsGlobalColumnInfo) realmThreadContext.columnInfo;

    this.proxyState = new ProxyState<>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  /**
   * checkIfValid runs before any read. A null cell comes back as null rather than false, because
   * createExpectedObjectSchemaInfo declares the column as not required.
   */
  @SuppressWarnings("cast")
  public Boolean realmGet$global() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.globalIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.globalIndex);
  }

  /**
   * During construction a value is written only when acceptDefaultValue is set, and it goes
   * through the table with the trailing flag true. After construction the realm is checked and the
   * row is written directly. In both cases null stores a null cell, not false.
   */
  @SuppressWarnings("cast")
  public void realmSet$global(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.globalIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.globalIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.globalIndex);
    } else {
      proxyState.row.setBoolean(columnInfo.globalIndex, value);
    }
  }

  /**
   * A null link gives null; otherwise realm.get builds a proxy for the linked ClientAlertFor row
   * from its row index.
   */
  public ClientAlertFor realmGet$alert_for() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.alertForIndex)) {
      return null;
    }
    return proxyState.realm.get(ClientAlertFor.class,
        proxyState.row.getLink(columnInfo.alertForIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$alert_for(ClientAlertFor value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // While proxyState.underConstruction is set, a field named in proxyState.excludeFields is skipped entirely.
      if (proxyState.excludeFields.contains("alert_for")) {
        return;
      }
      // An object that is not managed is first copied in through proxyState.realm cast to z, so the
      // link always stores the row index getIndex() of a managed object. The cast throws if proxyState.realm
      // is not a z.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.alertForIndex);
      } else {
        // proxyState.checkValidObject(value) runs before the link is stored on both paths.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.alertForIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      }
      return;
    }

    // Outside construction an unmanaged value is not copied into the realm first. It reaches
    // checkValidObject and the cast to RealmObjectProxy directly.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.alertForIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.alertForIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$edit() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.editIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.editIndex);
  }

  /**
   * Uses the same two-path logic as realmSet$global, applied to editIndex. realmSet$inactive below
   * repeats it for inactiveIndex.
   */
  @SuppressWarnings("cast")
  public void realmSet$edit(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.editIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.editIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.editIndex);
    } else {
      proxyState.row.setBoolean(columnInfo.editIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$inactive() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.inactiveIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.inactiveIndex);
  }

  @SuppressWarnings("cast")
  public void realmSet$inactive(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.inactiveIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.inactiveIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.inactiveIndex);
    } else {
      proxyState.row.setBoolean(columnInfo.inactiveIndex, value);
    }
  }

  /**
   * Lets code that only holds a RealmObjectProxy reach a proxy's realm and row, as the link
   * setters and copyOrUpdate do here.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * An object already managed on this thread by a realm with the same canonical path is returned
   * as is, and one from another thread throws. Otherwise a new row is created, registered in
   * cache, and filled from the source. update is passed only to the linked ClientAlertFor, because
   * a new row is always created for this class.
   */
  @SuppressWarnings("ConstantConditions")
  public static ClientAlertSettingsGlobal copyOrUpdate(Realm realm, ClientAlertSettingsGlobal object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      ProxyState<?> state = proxy.realmGet$proxyState();
      if (state.realm != null) {
        if (state.realm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (state.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ClientAlertSettingsGlobal) cachedRealmObject;
    } else {
      ClientAlertSettingsGlobal realmObject;
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (ClientAlertSettingsGlobal) cachedObject;
      } else {
        realmObject = realm.createObjectInternal(ClientAlertSettingsGlobal.class, false, Collections.<String>emptyList());
        // Registering before the link is copied means a ClientAlertFor graph that leads back to
        // object finds this realmObject in cache instead of recursing without end.
        cache.put(object, (RealmObjectProxy) realmObject);
        ClientAlertSettingsGlobal unmanagedObject = object;
        realmObject.realmSet$global(unmanagedObject.realmGet$global());

        ClientAlertFor alert_forObj = unmanagedObject.realmGet$alert_for();
        if (alert_forObj == null) {
          realmObject.realmSet$alert_for(null);
        } else {
          // A linked object already copied during this call is reused, so two settings that share
          // one ClientAlertFor end up linked to the same row.
          ClientAlertFor cachealert_for = (ClientAlertFor) cache.get(alert_forObj);
          if (cachealert_for != null) {
            realmObject.realmSet$alert_for(cachealert_for);
          } else {
            realmObject.realmSet$alert_for(ClientAlertForProxy.copyOrUpdate(realm, alert_forObj, update, cache));
          }
        }

        realmObject.realmSet$edit(unmanagedObject.realmGet$edit());
        realmObject.realmSet$inactive(unmanagedObject.realmGet$inactive());
      }
      return realmObject;
    }
  }

  /**
   * Builds an unmanaged copy, going one level deeper for each link and returning null past
   * maxDepth. For example, with currentDepth 0 and maxDepth 1, the settings and its ClientAlertFor
   * are copied, but links inside that ClientAlertFor, at depth 2, come back null.
   */
  public static ClientAlertSettingsGlobal createDetachedCopy(ClientAlertSettingsGlobal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ClientAlertSettingsGlobal unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ClientAlertSettingsGlobal();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already copied at the same or a shallower depth is returned unchanged. One
      // reached first at depth 2 and again at depth 1 is refilled with minDepth lowered to 1, so
      // its own links are followed one level further.
      if (currentDepth >= cachedObject.minDepth) {
        return (ClientAlertSettingsGlobal) cachedObject.object;
      } else {
        unmanagedObject = (ClientAlertSettingsGlobal) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$global(realmObject.realmGet$global());
    unmanagedObject.realmSet$alert_for(ClientAlertForProxy.createDetachedCopy(realmObject.realmGet$alert_for(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$edit(realmObject.realmGet$edit());
    unmanagedObject.realmSet$inactive(realmObject.realmGet$inactive());
    return unmanagedObject;
  }

  /**
   * Two proxies are equal when they point at the same row: the same canonical realm path, the same
   * table name and the same row index. Field values are never compared. A plain
   * ClientAlertSettingsGlobal never equals a proxy, because the class check fails first.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ClientAlertSettingsGlobalRealmProxy.class != o.getClass()) return false;
    ClientAlertSettingsGlobalRealmProxy other = (ClientAlertSettingsGlobalRealmProxy) o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = other.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = other.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

    if (proxyState.row.getIndex() != other.proxyState.row.getIndex()) return  false;

    return true;
  }

  /**
   * Combines the same three values as equals, so equal proxies hash alike. The row index is folded
   * into an int by XOR of its two halves. With null path and table name and row 5, the result is
   * ((17*31)*31)*31 + 5 = 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Built once when the class loads; it describes the table this proxy expects.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Each property is built with its required flag false, so all four columns accept null, and the
   * link property names ClientAlertFor as its target. The column-info lookups go by name, so the
   * array order does not set the column indices.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("global", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("alert_for", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ClientAlertFor");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("edit", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("inactive", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientAlertSettingsGlobal", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Builds fresh index lookups for this class from the given schema.
   */
  @SuppressWarnings("hiding")
  public static ClientAlertSettingsGlobalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ClientAlertSettingsGlobalColumnInfo(schemaInfo);
  }
}
