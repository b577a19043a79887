/*
 * Maps MelleRaPerms onto a Realm table with a required float view and two links, paper and
 * listing, each pointing at a VMPerms row. The static block builds the schema, j derives column
 * indices, and realm$injectObjectContext binds b and c from the thread's object context. The float
 * accessors go straight to c.row. The link accessors turn stored row indices into VMPerms objects
 * through the realm, and on write they store the target row's index. h copies an object into a
 * realm and hands linked VMPerms to VMPermsProxy.copyOrUpdate, and k makes a depth-limited
 * detached copy through VMPermsProxy.createDetachedCopy.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.MelleRaPerms;
import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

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
import io.realm.com_belvinia_belvinia_data_db_newPermissions_MelleRaPermsRealmProxyInterface;
import app.db.proxy.VMPermsProxy;

/**
 * Realm proxy for {@link MelleRaPerms}; field reads and writes go through the backing row.
 */
public class MelleRaPermsRealmProxy extends MelleRaPerms
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_MelleRaPermsRealmProxyInterface {

    /**
     * Column indices for the three MelleRaPerms fields, looked up by name in the schema: d is
     * view, e is paper and f is listing.
     */
    public static final class MelleRaPermsColumnInfo extends ColumnInfo {
        public long d;
        public long e;
        public long f;

        public MelleRaPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MelleRaPerms");
            this.d = addColumnDetails("view", "view", objectSchemaInfo);
            this.e = addColumnDetails("paper", "paper", objectSchemaInfo);
            this.f = addColumnDetails("listing", "listing", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final MelleRaPermsRealmProxy.MelleRaPermsColumnInfo src1 = (MelleRaPermsRealmProxy.MelleRaPermsColumnInfo) src;
            final MelleRaPermsRealmProxy.MelleRaPermsColumnInfo dst1 = (MelleRaPermsRealmProxy.MelleRaPermsColumnInfo) dst;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    /**
     * Schema of the MelleRaPerms table, built once in the static block.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Column indices set by realm$injectObjectContext and read by every accessor.
     */
    public MelleRaPermsRealmProxy.MelleRaPermsColumnInfo b;
    /**
     * Realm and row binding; it stays null until realm$injectObjectContext fills it.
     */
    public ProxyState<MelleRaPerms> c;

    /**
     * Needs c to be set already. Ending construction here sends later setter calls down the
     * checked row path.
     */
    public MelleRaPermsRealmProxy() {
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding rather than replacing it.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        b = (MelleRaPermsRealmProxy.MelleRaPermsColumnInfo) context.columnInfo;
        c = new ProxyState<MelleRaPerms>(this);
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
    public float realmGet$view() {
        // view is a required column, so there is no null test and a primitive float is returned.
        c.realm.checkIfValid();
        return (float) c.row.getFloat(b.d);
    }

    @Override
    public void realmSet$view(float value) {
        // During construction the write is dropped unless acceptDefaultValue is set; if it is set,
        // the value is stored as a default through the table at this row's index.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            row.getTable().setFloat(b.d, row.getIndex(), value, true);
        } else {
            c.realm.checkIfValid();
            c.row.setFloat(b.d, value);
        }
    }

    @Override
    public VMPerms realmGet$paper() {
        c.realm.checkIfValid();
        // A link column stores a target row index, and isNullLink spots an empty link before
        // getLink is read.
        if (c.row.isNullLink(b.e)) {
            return null;
        }
        // The realm builds a VMPerms object for the linked row index.
        return (VMPerms) c.realm.get(VMPerms.class, c.row.getLink(b.e), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paper(VMPerms value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left alone during construction, before any copy of
            // value is made.
            if (c.excludeFields.contains("paper")) {
                return;
            }
            // An unmanaged VMPerms has no row to link to, so it is first copied into this realm
            // and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                // A null value clears the link and leaves the VMPerms row itself in place.
                row.nullifyLink(b.e);
            } else {
                // The target must pass checkValidObject before its row index is stored as the
                // link.
                c.checkValidObject(value);
                row.getTable().setLink(b.e, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            // Outside construction an unmanaged value is not copied here; it goes to
            // checkValidObject as it is.
            c.realm.checkIfValid();
            if (value == null) {
                c.row.nullifyLink(b.e);
            } else {
                c.checkValidObject(value);
                c.row.setLink(b.e, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public VMPerms realmGet$listing() {
        c.realm.checkIfValid();
        if (c.row.isNullLink(b.f)) {
            return null;
        }
        return (VMPerms) c.realm.get(VMPerms.class, c.row.getLink(b.f), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the paper setter, applied to the listing column f.
     */
    @Override
    public void realmSet$listing(VMPerms value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("listing")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.realm).copyToRealm(value);
            }
            final Row row = c.row;
            if (value == null) {
                row.nullifyLink(b.f);
            } else {
                c.checkValidObject(value);
                row.getTable().setLink(b.f, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            c.realm.checkIfValid();
            if (value == null) {
                c.row.nullifyLink(b.f);
            } else {
                c.checkValidObject(value);
                c.row.setLink(b.f, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The true makes view a required float column, which matches the primitive float
        // accessors.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        // Each link is an OBJECT property that names VMPerms as its target class.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("paper", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "VMPerms");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("listing", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "VMPerms");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("MelleRaPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        d = info;
    }

    public static MelleRaPermsRealmProxy.MelleRaPermsColumnInfo j(OsSchemaInfo schemaInfo) {
        return new MelleRaPermsRealmProxy.MelleRaPermsColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm together with its links. A proxy of the same realm file is returned
     * unchanged, and one from another thread is refused. Otherwise a new row is made and cached
     * before the links are followed, so a later lookup of object in the same cache finds this
     * copy.
     */
    public static MelleRaPerms h(Realm realm, MelleRaPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MelleRaPerms) cachedRealmObject;
        }

        RealmObjectProxy cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 != null) {
            return (MelleRaPerms) cachedRealmObject1;
        } else {
            final MelleRaPerms realmObject = realm.createObjectInternal(MelleRaPerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            final MelleRaPerms realmObjectSource = object;
            final MelleRaPerms realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$view(realmObjectSource.realmGet$view());

            VMPerms paperObj = realmObjectSource.realmGet$paper();
            if (paperObj == null) {
                realmObjectCopy.realmSet$paper(null);
            } else {
                // A VMPerms already copied during this call is linked from the cache rather than
                // copied again.
                VMPerms cachepaper = (VMPerms) cache.get(paperObj);
                if (cachepaper != null) {
                    realmObjectCopy.realmSet$paper(cachepaper);
                } else {
                    // Otherwise VMPermsProxy.copyOrUpdate makes the managed copy, using the same
                    // update flag and cache.
                    realmObjectCopy.realmSet$paper(VMPermsProxy.copyOrUpdate(realm, paperObj, update, cache));
                }
            }
            VMPerms listingObj = realmObjectSource.realmGet$listing();
            if (listingObj == null) {
                realmObjectCopy.realmSet$listing(null);
            } else {
                VMPerms cachelisting = (VMPerms) cache.get(listingObj);
                if (cachelisting != null) {
                    realmObjectCopy.realmSet$listing(cachelisting);
                } else {
                    realmObjectCopy.realmSet$listing(VMPermsProxy.copyOrUpdate(realm, listingObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns null past maxDepth or for a null object; otherwise it builds a plain MelleRaPerms
     * with view and both links detached.
     */
    public static MelleRaPerms k(MelleRaPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MelleRaPerms standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new MelleRaPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at this depth or shallower is reused as it is. A shallower visit refills
            // the copy and lowers minDepth, for example from 2 to 1, so its links get one more
            // level of room.
            if (currentDepth >= cachedObject.minDepth) {
                return (MelleRaPerms) cachedObject.object;
            }
            standaloneObject = (MelleRaPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        standaloneObject.realmSet$view(realmObject.realmGet$view());

        // Passes currentDepth + 1 and the shared cache to VMPermsProxy.createDetachedCopy; a null
        // link is passed on as null.
        standaloneObject.realmSet$paper(VMPermsProxy.createDetachedCopy(realmObject.realmGet$paper(), currentDepth + 1, maxDepth, cache));

        standaloneObject.realmSet$listing(VMPermsProxy.createDetachedCopy(realmObject.realmGet$listing(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MelleRaPerms = proxy[");
        stringBuilder.append("{view:");
        // view is primitive, so it is appended directly without a null test.
        stringBuilder.append(realmGet$view());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paper:");
        // A link prints only the type name VMPerms or null, never the linked object's contents.
        stringBuilder.append(realmGet$paper() != null ? "VMPerms" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listing:");
        stringBuilder.append(realmGet$listing() != null ? "VMPerms" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares: canonicalPath, table name and row
        // index.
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
     * Only the exact proxy class can match, so a plain MelleRaPerms never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MelleRaPermsRealmProxy.class != o.getClass()) return false;

        MelleRaPermsRealmProxy aMelleRaPerms = (MelleRaPermsRealmProxy) o;

        String path = c.realm.configuration.canonicalPath;
        String otherPath = aMelleRaPerms.c.realm.configuration.canonicalPath;
        // Paths are compared null-safely, so a canonicalPath that is null on both sides counts as
        // a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.row.getTable().getName();
        String otherTableName = aMelleRaPerms.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file, table and row index mean the same stored object.
        if (c.row.getIndex() != aMelleRaPerms.c.row.getIndex()) return false;

        return true;
    }

}
