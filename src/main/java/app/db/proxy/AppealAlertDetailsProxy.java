/*
 * Backs a persisted record of six nullable strings (respondent, forum, petitioner, case_year,
 * case_type and case_id) with a row of a native Realm table. The static block registers the
 * schema, and createColumnInfo resolves each property to a column index. realm$injectObjectContext
 * binds a new instance to its Realm, row and column info before the constructor marks construction
 * finished. Getters and setters then read and write the row through those indices. copyOrUpdate
 * turns a plain object into a managed row, createDetachedCopy turns a managed row back into a
 * plain object, and equality and hashing identify the row rather than the field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AppealAlertDetails;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Managed view of AppealAlertDetails: every accessor goes to the native row held in proxyState,
 * and each one calls checkIfValid first, which throws once the Realm instance is closed or is used
 * from another thread.
 */
public class AppealAlertDetailsProxy extends AppealAlertDetails implements RealmObjectProxy, CaseFieldsRealmInterface {

    /**
     * Built once by the static initializer and describes the table layout used when the schema is
     * created.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for this object's table, taken from the thread context by
     * realm$injectObjectContext; every getter and setter looks up its column through this.
     */
    public AppealAlertDetailsColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flag, default-value setting and excluded fields; it stays
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<AppealAlertDetails> proxyState;

    /**
     * Maps each property to its column index in the opened schema; indices are looked up at
     * runtime from the schema, not fixed in code.
     */
    public static final class AppealAlertDetailsColumnInfo extends ColumnInfo {
        public long respondentIndex;
        public long forumIndex;
        public long petitionerIndex;
        public long caseYearIndex;
        public long caseTypeIndex;
        public long caseIdIndex;

        public AppealAlertDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns added below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppealAlertDetails");
            // The Java-side and schema-side names are identical for every property, so each call
            // repeats the name.
            this.respondentIndex = this.addColumnDetails("respondent", "respondent", objectSchemaInfo);
            this.forumIndex = this.addColumnDetails("forum", "forum", objectSchemaInfo);
            this.petitionerIndex = this.addColumnDetails("petitioner", "petitioner", objectSchemaInfo);
            this.caseYearIndex = this.addColumnDetails("case_year", "case_year", objectSchemaInfo);
            this.caseTypeIndex = this.addColumnDetails("case_type", "case_type", objectSchemaInfo);
            this.caseIdIndex = this.addColumnDetails("case_id", "case_id", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AppealAlertDetailsProxy.AppealAlertDetailsColumnInfo src = (AppealAlertDetailsProxy.AppealAlertDetailsColumnInfo)rawSrc;
            AppealAlertDetailsProxy.AppealAlertDetailsColumnInfo dst = (AppealAlertDetailsProxy.AppealAlertDetailsColumnInfo)rawDst;
            dst.respondentIndex = src.respondentIndex;
            dst.forumIndex = src.forumIndex;
            dst.petitionerIndex = src.petitionerIndex;
            dst.caseYearIndex = src.caseYearIndex;
            dst.caseTypeIndex = src.caseTypeIndex;
            dst.caseIdIndex = src.caseIdIndex;
        }
    }

    // Registers the persisted string properties of the "AppealAlertDetails" schema.
    static {
        // Six persisted properties and no computed ones; the array order is the order in which the
        // properties are handed to the native schema.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // Every column is STRING with isRequired false, which makes it nullable and matches the
        // setNull branches in the setters; the last two flags leave it neither a primary key nor
        // indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("respondent",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("forum",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("petitioner",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("case_year",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("case_type",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("case_id",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AppealAlertDetails", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        // The static field is assigned only after all properties have been added, so it is never
        // seen half built.
        schemaInfo = info;
    }

    public AppealAlertDetailsProxy() {
        // Relies on proxyState having been set by realm$injectObjectContext before this body runs;
        // if it were still null, this line would throw a NullPointerException.
        this.proxyState.setConstructionFinished();
    }


    /**
     * Returns a managed copy of object in realm. An object already managed by a Realm at the same
     * path is returned as is, and one from another thread is rejected. Anything else gets a new
     * row filled from its six getters. The cache maps source objects to their managed copies, so
     * one call tree creates at most one row per source.
     */
    public static AppealAlertDetails copyOrUpdate(Realm realm, AppealAlertDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check comes first: Realm objects cannot cross threads, so mixing them
                // throws IllegalArgumentException instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same canonical file path means the object already lives in this Realm, so no
                // copy is made; a managed object from a different file falls through and is
                // copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        // A source already copied during this call tree returns its earlier managed copy instead
        // of creating a second row.
        if (cachedRealmObject != null) {
            return (AppealAlertDetails)cachedRealmObject;
        } else {
            AppealAlertDetails realmObject;
            cachedRealmObject = (RealmObjectProxy)cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (AppealAlertDetails)cachedRealmObject;
            } else {
                // acceptDefaultValue false means field defaults set while constructing the proxy
                // are not written, so the setters below supply every value.
                realmObject = (AppealAlertDetails)realm.createObjectInternal(AppealAlertDetails.class, false, Collections.emptyList());
                // The copy is cached before its fields are set, so any lookup of the same source
                // during the copy finds this row.
                cache.put(object, (RealmObjectProxy)realmObject);

                // Values are read through the source's getters, so a managed source supplies what
                // its row currently holds.
                realmObject.realmSet$respondent(object.realmGet$respondent());
                realmObject.realmSet$forum(object.realmGet$forum());
                realmObject.realmSet$petitioner(object.realmGet$petitioner());
                realmObject.realmSet$case_year(object.realmGet$case_year());
                realmObject.realmSet$case_type(object.realmGet$case_type());
                realmObject.realmSet$case_id(object.realmGet$case_id());
            }

            return realmObject;
        }
    }


    /**
     * Called with the opened schema to build the index map that instances later receive through
     * the thread context.
     */
    public static AppealAlertDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppealAlertDetailsColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged AppealAlertDetails that holds the row's current values. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth, for example depth 2 with maxDepth
     * 1. The cache records the depth at which each copy was made: a later visit at that depth or
     * deeper reuses the copy, and a shallower visit refills the same object and lowers its
     * recorded depth.
     */
    public static AppealAlertDetails createDetachedCopy(AppealAlertDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel,
            RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            AppealAlertDetails unmanagedObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            // With a cached minDepth of 2, a visit at depth 3 returns the cached copy unchanged,
            // while a visit at depth 1 takes the last branch and refills it.
            if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
                return (AppealAlertDetails) cachedObject.object;
            } else if (cachedObject == null) {
                unmanagedObject = new AppealAlertDetails();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                unmanagedObject = (AppealAlertDetails) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Each getter returns a Java String, so the copy keeps its values independently of the
            // row it came from.
            unmanagedObject.realmSet$respondent(realmObject.realmGet$respondent());
            unmanagedObject.realmSet$forum(realmObject.realmGet$forum());
            unmanagedObject.realmSet$petitioner(realmObject.realmGet$petitioner());
            unmanagedObject.realmSet$case_year(realmObject.realmGet$case_year());
            unmanagedObject.realmSet$case_type(realmObject.realmGet$case_type());
            unmanagedObject.realmSet$case_id(realmObject.realmGet$case_id());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }


    /**
     * Checks that the Realm is still usable on this thread, then reads the cell through the index
     * from columnInfo; a null cell is returned as null.
     */
    @Override
    public String realmGet$respondent() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.respondentIndex);
    }

    @Override
    public void realmSet$respondent(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            // Returning here leaves the cell unchanged, so values assigned while constructing the
            // proxy have no effect when defaults are not accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.respondentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.respondentIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.respondentIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.respondentIndex, value);
            }
        }

    }

    @Override
    public String realmGet$forum() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.forumIndex);
    }

    @Override
    public void realmSet$forum(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.forumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.forumIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.forumIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.forumIndex, value);
            }
        }

    }

    @Override
    public String realmGet$petitioner() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.petitionerIndex);
    }

    @Override
    public void realmSet$petitioner(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.petitionerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.petitionerIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.petitionerIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.petitionerIndex, value);
            }
        }

    }

    @Override
    public String realmGet$case_year() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.caseYearIndex);
    }

    @Override
    public void realmSet$case_year(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.caseYearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.caseYearIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.caseYearIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.caseYearIndex, value);
            }
        }

    }

    @Override
    public String realmGet$case_type() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.caseTypeIndex);
    }

    @Override
    public void realmSet$case_type(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.caseTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.caseTypeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.caseTypeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.caseTypeIndex, value);
            }
        }

    }

    @Override
    public String realmGet$case_id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.caseIdIndex);
    }

    @Override
    public void realmSet$case_id(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.caseIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.caseIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.caseIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.caseIdIndex, value);
            }
        }

    }


    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when both are exactly this class and share Realm path, table
        // name and row index. Field contents are never compared, so two rows with identical
        // strings are unequal, and a plain AppealAlertDetails never equals a proxy.
        if (this == obj) {
            return true;
        } else if (obj != null && AppealAlertDetailsProxy.class == obj.getClass()) {
            AppealAlertDetailsProxy aRealmAppealObject = (AppealAlertDetailsProxy)obj;
            String path = this.proxyState.realm.configuration.canonicalPath;
            String otherPath = aRealmAppealObject.proxyState.realm.configuration.canonicalPath;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = aRealmAppealObject.proxyState.row.getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            if (this.proxyState.row.getIndex() != aRealmAppealObject.proxyState.row.getIndex()) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = AppHelpers.newBuilderFromString("AppealAlertDetails = proxy[", "{respondent:");
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$respondent() != null ? this.realmGet$respondent() : "null", "}", ",", "{forum:");
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$forum() != null ? this.realmGet$forum() : "null", "}", ",", "{petitioner:");
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$petitioner() != null ? this.realmGet$petitioner() : "null", "}", ",", "{case_year:");
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$case_year() != null ? this.realmGet$case_year() : "null", "}", ",", "{case_type:");
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$case_type() != null ? this.realmGet$case_type() : "null", "}", ",", "{case_id:");
            return AppHelpers.appendObjectThree(stringBuilder, this.realmGet$case_id() != null ? this.realmGet$case_id() : "null", "}", "]");
        }
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState==null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo =  (AppealAlertDetailsProxy.AppealAlertDetailsColumnInfo) context.columnInfo;
            this.proxyState =  new ProxyState<AppealAlertDetails>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

}
