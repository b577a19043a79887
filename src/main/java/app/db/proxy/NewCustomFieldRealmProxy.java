// Generated-code proxy for NewCustomField, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.CFLocation;
import com.belvinia.belvinia.data.db.CFStyle;
import com.belvinia.belvinia.data.db.HistoryEntry;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Persistence proxy for NewCustomField. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class NewCustomFieldRealmProxy extends NewCustomField
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface {

    /**
     * Holds the column key of each of the 24 NewCustomField columns, one field per persisted
     * property. Keys are looked up by column name, so their numbers need not follow the
     * declaration order.
     */
    public static final class NewCustomFieldColumnInfo extends ColumnInfo {
        /**
         * The currency_types and values columns are separate link lists, and both point at
         * IdValueModel rows.
         */
        public long currency_typesColumn;
        public long finalstyleColumn;
        public long valueColumn;
        public long displayNameColumn;
        public long keyColumn;
        public long modifyColumn;
        /**
         * notRegular is the only boolean column that may hold null, which is why its accessors use
         * Boolean instead of boolean.
         */
        public long notRegularColumn;
        public long groupColumn;
        public long allValuesColumn;
        public long typeColumn;
        public long singleColumn;
        public long descriptionColumn;
        /**
         * dependantFields stores the strings themselves, not links to rows in another table.
         */
        public long dependantFieldsColumn;
        public long renderImageColumn;
        public long urlColumn;
        public long searchableColumn;
        /**
         * keyDocs links back into the NewCustomField table, so a field can list other fields and
         * can even list itself.
         */
        public long keyDocsColumn;
        /**
         * location and style each hold a link to at most one row, in CFLocation and CFStyle.
         */
        public long locationColumn;
        public long whitelistColumn;
        public long styleColumn;
        public long rpcQueueNameColumn;
        public long isArrayColumn;
        public long rpcQueueColumn;
        public long valuesColumn;

        /**
         * Asks the schema for the NewCustomField class and records each column's key under the
         * same name. super(24) sizes the info for exactly the 24 columns added below.
         */
        public NewCustomFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewCustomField");
            this.currency_typesColumn = addColumnDetails("currency_types", "currency_types", objectSchemaInfo);
            this.finalstyleColumn = addColumnDetails("finalstyle", "finalstyle", objectSchemaInfo);
            this.valueColumn = addColumnDetails("value", "value", objectSchemaInfo);
            this.displayNameColumn = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.keyColumn = addColumnDetails("key", "key", objectSchemaInfo);
            this.modifyColumn = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.notRegularColumn = addColumnDetails("notRegular", "notRegular", objectSchemaInfo);
            this.groupColumn = addColumnDetails("group", "group", objectSchemaInfo);
            this.allValuesColumn = addColumnDetails("allValues", "allValues", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.singleColumn = addColumnDetails("single", "single", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.dependantFieldsColumn = addColumnDetails("dependantFields", "dependantFields", objectSchemaInfo);
            this.renderImageColumn = addColumnDetails("renderImage", "renderImage", objectSchemaInfo);
            this.urlColumn = addColumnDetails("url", "url", objectSchemaInfo);
            this.searchableColumn = addColumnDetails("searchable", "searchable", objectSchemaInfo);
            this.keyDocsColumn = addColumnDetails("keyDocs", "keyDocs", objectSchemaInfo);
            this.locationColumn = addColumnDetails("location", "location", objectSchemaInfo);
            this.whitelistColumn = addColumnDetails("whitelist", "whitelist", objectSchemaInfo);
            this.styleColumn = addColumnDetails("style", "style", objectSchemaInfo);
            this.rpcQueueNameColumn = addColumnDetails("rpcQueueName", "rpcQueueName", objectSchemaInfo);
            this.isArrayColumn = addColumnDetails("isArray", "isArray", objectSchemaInfo);
            this.rpcQueueColumn = addColumnDetails("rpcQueue", "rpcQueue", objectSchemaInfo);
            this.valuesColumn = addColumnDetails("values", "values", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the key from the source. Both arguments
         * must be NewCustomFieldColumnInfo or the casts throw ClassCastException. A column added
         * to the class must be added here too, or its key in the destination stays unchanged.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewCustomFieldColumnInfo src = (NewCustomFieldColumnInfo) rawSrc;
            final NewCustomFieldColumnInfo dst = (NewCustomFieldColumnInfo) rawDst;
            dst.currency_typesColumn = src.currency_typesColumn;
            dst.finalstyleColumn = src.finalstyleColumn;
            dst.valueColumn = src.valueColumn;
            dst.displayNameColumn = src.displayNameColumn;
            dst.keyColumn = src.keyColumn;
            dst.modifyColumn = src.modifyColumn;
            dst.notRegularColumn = src.notRegularColumn;
            dst.groupColumn = src.groupColumn;
            dst.allValuesColumn = src.allValuesColumn;
            dst.typeColumn = src.typeColumn;
            dst.singleColumn = src.singleColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.dependantFieldsColumn = src.dependantFieldsColumn;
            dst.renderImageColumn = src.renderImageColumn;
            dst.urlColumn = src.urlColumn;
            dst.searchableColumn = src.searchableColumn;
            dst.keyDocsColumn = src.keyDocsColumn;
            dst.locationColumn = src.locationColumn;
            dst.whitelistColumn = src.whitelistColumn;
            dst.styleColumn = src.styleColumn;
            dst.rpcQueueNameColumn = src.rpcQueueNameColumn;
            dst.isArrayColumn = src.isArrayColumn;
            dst.rpcQueueColumn = src.rpcQueueColumn;
            dst.valuesColumn = src.valuesColumn;
        }
    }

    /**
     * The schema this class expects for NewCustomField. It is built once, in the static block,
     * when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 24 persisted properties and 0 computed ones, which matches the 24 add calls
        // that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewCustomField", 24, 0);
        // A link list is declared with the name of its target class, here IdValueModel, and not
        // with a column type of its own.
        builder.addPersistedLinkProperty("currency_types", RealmFieldType.LIST, "IdValueModel");
        // The three flags of addPersistedProperty are primary key, indexed and required. No column
        // here is a primary key, so copyOrUpdate never finds an existing row to update and always
        // adds a new one.
        builder.addPersistedProperty("finalstyle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        // modify is required (last flag true), matching its primitive boolean getter. notRegular
        // on the next line is not required, so its column can hold null.
        builder.addPersistedProperty("modify", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notRegular", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("group", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("allValues", RealmFieldType.LIST, "HistoryEntry");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("single", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.BOOLEAN, false, false, true);
        // The false flag leaves the string list not required, so it may hold null entries, which
        // realmSet$dependantFields writes with nativeAddNull.
        builder.addPersistedValueListProperty("dependantFields", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("renderImage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("searchable", RealmFieldType.BOOLEAN, false, false, true);
        // keyDocs targets NewCustomField itself, so copy and createDetachedCopy call back into
        // this class for its items.
        builder.addPersistedLinkProperty("keyDocs", RealmFieldType.LIST, "NewCustomField");
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "CFLocation");
        builder.addPersistedProperty("whitelist", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("style", RealmFieldType.OBJECT, "CFStyle");
        builder.addPersistedProperty("rpcQueueName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isArray", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rpcQueue", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("values", RealmFieldType.LIST, "IdValueModel");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext. Every accessor
     * dereferences both, so an accessor called before injection throws NullPointerException.
     */
    public NewCustomFieldColumnInfo columnInfo;
    public ProxyState<NewCustomField> proxyState;
    /**
     * Each list field caches the managed RealmList built on the first getter call. The setters
     * never reset it, because they change the same native list in place.
     */
    public RealmList<IdValueModel> currency_typesRealmList;
    public RealmList<HistoryEntry> allValuesRealmList;
    public RealmList<String> dependantFieldsRealmList;
    public RealmList<NewCustomField> keyDocsRealmList;
    public RealmList<IdValueModel> valuesRealmList;

    /**
     * setConstructionFinished ends the phase in which setters write default values straight to the
     * table. proxyState must already be set when this runs, since nothing in this constructor
     * assigns it.
     */
    public NewCustomFieldRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy. Later calls keep the realm and row set the first
        // time.
        if (proxyState != null) {
            return;
        }
        // The realm, row, column info, default-value flag and excluded field names all come from
        // the context held for the current thread, so that context must be filled before this
        // runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (NewCustomFieldColumnInfo) context.columnInfo;
        proxyState = new ProxyState<NewCustomField>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Both values matter only while the proxy is under construction. acceptDefaultValue false
        // makes every setter return early, and excludeFields is checked only by the list and link
        // setters.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Builds the RealmList from the row's link list on the first call and returns that same
     * instance on later calls. checkIfValid still runs first, so a closed or invalid realm throws
     * even when the list is cached.
     */
    @Override
    public RealmList<IdValueModel> realmGet$currency_types() {
        proxyState.realm.checkIfValid();
        if (currency_typesRealmList != null) {
            return currency_typesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.currency_typesColumn);
        currency_typesRealmList = new RealmList<IdValueModel>(IdValueModel.class, osList, proxyState.realm);
        return currency_typesRealmList;
    }

    /**
     * Replaces the whole link list. Existing links are removed, then the row index of each item is
     * appended in order, so duplicates in the input stay duplicates.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$currency_types(RealmList<IdValueModel> rawValue) {
        RealmList<IdValueModel> value = (RealmList<IdValueModel>) rawValue;
        // During construction a field named in excludeFields is left untouched. Otherwise an
        // unmanaged input list is first turned into a list of managed items.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("currency_types")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<IdValueModel> original = value;
                value = new RealmList<IdValueModel>();
                for (IdValueModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm gives each unmanaged item a new row in this realm. The
                        // managed copy goes into the new list, and the original item is left
                        // unchanged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction nothing is copied, so every item must already belong to this realm.
        // checkValidObject rejects any item that does not.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.currency_typesColumn);
        // The native list is cleared before the null check, so passing null empties the column
        // rather than leaving it unchanged.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final IdValueModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            // Only the linked row's index is stored. The Java item is not kept, and later reads
            // create fresh proxies for that row.
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * getString returns null for an empty cell, so this string getter needs no isNull check,
     * unlike notRegular.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finalstyle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.finalstyleColumn);
    }

    /**
     * While under construction, the value goes straight to the table with the default flag true
     * and skips checkIfValid. A null value is stored as a null cell.
     */
    @Override
    public void realmSet$finalstyle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.finalstyleColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.finalstyleColumn, row.getIndex(), value, true);
            return;
        }

        // After construction every write checks the realm first, so a closed realm throws before
        // the row changes.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.finalstyleColumn);
            return;
        }
        proxyState.row.setString(columnInfo.finalstyleColumn, value);
    }

    /**
     * Returns the text of the value column, or null if the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.valueColumn);
    }

    /**
     * The parameter is also named value and is the new text for the value column. Null clears the
     * cell rather than storing an empty string.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueColumn);
            return;
        }
        proxyState.row.setString(columnInfo.valueColumn, value);
    }

    /**
     * Reads the displayName column; null comes back when the cell was never set or was set to
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.displayNameColumn);
    }

    /**
     * Same two-phase write as the other string setters: a table write with the default flag during
     * construction, a checked row write afterwards.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayNameColumn);
            return;
        }
        proxyState.row.setString(columnInfo.displayNameColumn, value);
    }

    /**
     * Reads the key column of the bound row; the getter does not check whether the text is unique.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.keyColumn);
    }

    /**
     * Stores the key text. The column is neither primary key nor indexed, so two rows may hold the
     * same key.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.keyColumn);
            return;
        }
        proxyState.row.setString(columnInfo.keyColumn, value);
    }

    /**
     * The column is required and never holds null, so the primitive result needs no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$modify() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.modifyColumn);
    }

    /**
     * The parameter is primitive, so unlike the string setters there is no null branch in either
     * phase.
     */
    @Override
    public void realmSet$modify(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.modifyColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.modifyColumn, value);
    }

    /**
     * Tests for null before reading, so this getter has three results: null, true or false.
     * Without that test an unset cell would read as a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$notRegular() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.notRegularColumn)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.notRegularColumn);
    }

    /**
     * Null is stored as a null cell in both phases, keeping the third state that the getter
     * reports.
     */
    @Override
    public void realmSet$notRegular(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notRegularColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.notRegularColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.notRegularColumn);
            return;
        }
        proxyState.row.setBoolean(columnInfo.notRegularColumn, value);
    }

    /**
     * Returns the group text of the bound row, or null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$group() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.groupColumn);
    }

    /**
     * Writes the group text. During construction the write is dropped when acceptDefaultValue is
     * false.
     */
    @Override
    public void realmSet$group(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.groupColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.groupColumn);
            return;
        }
        proxyState.row.setString(columnInfo.groupColumn, value);
    }

    /**
     * Lazily wraps the row's link list to HistoryEntry rows and caches it, as the currency_types
     * getter does.
     */
    @Override
    public RealmList<HistoryEntry> realmGet$allValues() {
        proxyState.realm.checkIfValid();
        if (allValuesRealmList != null) {
            return allValuesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.allValuesColumn);
        allValuesRealmList = new RealmList<HistoryEntry>(HistoryEntry.class, osList, proxyState.realm);
        return allValuesRealmList;
    }

    /**
     * Replaces the HistoryEntry links. During construction, unmanaged entries are copied into the
     * realm first, and names in excludeFields skip the call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$allValues(RealmList<HistoryEntry> rawValue) {
        RealmList<HistoryEntry> value = (RealmList<HistoryEntry>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("allValues")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<HistoryEntry> original = value;
                value = new RealmList<HistoryEntry>();
                for (HistoryEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // After the same clear-then-append steps as currency_types, the list holds exactly the
        // input entries in input order.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.allValuesColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final HistoryEntry linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the type text; the column is a plain string and nothing here limits its values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.typeColumn);
    }

    /**
     * Writes the type text; null becomes a null cell in both phases.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeColumn);
            return;
        }
        proxyState.row.setString(columnInfo.typeColumn, value);
    }

    /**
     * Reads the required single flag, which is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$single() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.singleColumn);
    }

    /**
     * Writes the single flag; no excludeFields check applies to scalar columns.
     */
    @Override
    public void realmSet$single(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.singleColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.singleColumn, value);
    }

    /**
     * Despite its name, description is a required boolean column, so this returns true or false
     * and never text.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$description() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.descriptionColumn);
    }

    /**
     * Writes the description flag with the same two-phase pattern as the other required booleans.
     */
    @Override
    public void realmSet$description(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.descriptionColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.descriptionColumn, value);
    }

    /**
     * Uses getValueList with STRING_LIST instead of getModelList, because the items are strings
     * and not linked rows. The list is cached after the first call.
     */
    @Override
    public RealmList realmGet$dependantFields() {
        proxyState.realm.checkIfValid();
        if (dependantFieldsRealmList != null) {
            return dependantFieldsRealmList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.dependantFieldsColumn, RealmFieldType.STRING_LIST);
        dependantFieldsRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        return dependantFieldsRealmList;
    }

    /**
     * There is no copy step during construction, because strings are stored by value and need no
     * managed form.
     */
    @Override
    public void realmSet$dependantFields(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("dependantFields")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.dependantFieldsColumn, RealmFieldType.STRING_LIST);
        // Clearing before the null check means null leaves the list empty. Each string is then
        // appended in input order.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Null items become null entries, which the not-required string list allows. Other items
        // are written as strings.
        for (Object item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, (String) item);
            }
        }
    }

    /**
     * Reads the required renderImage flag.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$renderImage() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.renderImageColumn);
    }

    /**
     * Writes renderImage. During construction it goes to the table with the default flag,
     * afterwards to the row after checkIfValid.
     */
    @Override
    public void realmSet$renderImage(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.renderImageColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.renderImageColumn, value);
    }

    /**
     * Returns the url text unchanged; no format is checked here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.urlColumn);
    }

    /**
     * Writes the url text; null clears the cell.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.urlColumn);
            return;
        }
        proxyState.row.setString(columnInfo.urlColumn, value);
    }

    /**
     * Reads the required searchable flag. The column is not indexed, so this flag does not change
     * how queries run.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$searchable() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.searchableColumn);
    }

    /**
     * Writes the searchable flag.
     */
    @Override
    public void realmSet$searchable(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.searchableColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.searchableColumn, value);
    }

    /**
     * Wraps the link list into the NewCustomField table itself and caches it after the first call.
     */
    @Override
    public RealmList realmGet$keyDocs() {
        proxyState.realm.checkIfValid();
        if (keyDocsRealmList != null) {
            return keyDocsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.keyDocsColumn);
        keyDocsRealmList = new RealmList<NewCustomField>(NewCustomField.class, osList, proxyState.realm);
        return keyDocsRealmList;
    }

    /**
     * A keyDocs list may contain this same object. Its row index is appended like that of any
     * other item, so a row can link to itself.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$keyDocs(RealmList<NewCustomField> rawValue) {
        RealmList<NewCustomField> value = (RealmList<NewCustomField>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("keyDocs")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<NewCustomField> original = value;
                value = new RealmList<NewCustomField>();
                for (NewCustomField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction every item must already be a managed NewCustomField of this realm,
        // checked one item at a time as it is appended.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.keyDocsColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final NewCustomField linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A null link returns null. Otherwise realm.get builds a proxy for the linked row index, with
     * no default values and no excluded fields.
     */
    @Override
    public CFLocation realmGet$location() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.locationColumn)) {
            return null;
        }
        return proxyState.realm.get(CFLocation.class, proxyState.row.getLink(columnInfo.locationColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single CFLocation link. A value named in excludeFields is ignored during
     * construction.
     */
    @Override
    public void realmSet$location(CFLocation value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("location")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // The managed copy from copyToRealm is what gets linked, while the caller's object
                // stays unmanaged.
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Nullifying the link removes only the reference. The CFLocation row it pointed to
                // is not deleted.
                row.nullifyLink(columnInfo.locationColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // checkValidObject runs first, so only a valid object of this realm can be linked. The
            // link is written to the table with the default flag set.
            row.getTable().setLink(columnInfo.locationColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.locationColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction an unmanaged value is not copied, so it must already be managed by
        // this realm or checkValidObject rejects it.
        proxyState.row.setLink(columnInfo.locationColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Returns the whitelist text as stored; any structure inside the string is left to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$whitelist() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.whitelistColumn);
    }

    /**
     * Writes the whitelist text; null clears the cell.
     */
    @Override
    public void realmSet$whitelist(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.whitelistColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.whitelistColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.whitelistColumn);
            return;
        }
        proxyState.row.setString(columnInfo.whitelistColumn, value);
    }

    /**
     * Works like the location getter, but for the CFStyle link.
     */
    @Override
    public CFStyle realmGet$style() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.styleColumn)) {
            return null;
        }
        return proxyState.realm.get(CFStyle.class, proxyState.row.getLink(columnInfo.styleColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the CFStyle link. During construction an unmanaged style is copied into the
     * realm before it is linked.
     */
    @Override
    public void realmSet$style(CFStyle value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("style")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.styleColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.styleColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.styleColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Links the style row by its index after checkValidObject confirms the value belongs to
        // this realm.
        proxyState.row.setLink(columnInfo.styleColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Returns the rpcQueueName text, or null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rpcQueueName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.rpcQueueNameColumn);
    }

    /**
     * Writes rpcQueueName. It is stored independently of the rpcQueue flag, and nothing here keeps
     * the two consistent.
     */
    @Override
    public void realmSet$rpcQueueName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.rpcQueueNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rpcQueueNameColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.rpcQueueNameColumn);
            return;
        }
        proxyState.row.setString(columnInfo.rpcQueueNameColumn, value);
    }

    /**
     * Reads the required isArray flag.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isArray() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isArrayColumn);
    }

    /**
     * Writes the isArray flag. It does not change how the values or dependantFields lists are
     * stored.
     */
    @Override
    public void realmSet$isArray(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isArrayColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isArrayColumn, value);
    }

    /**
     * Reads the required rpcQueue flag.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$rpcQueue() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.rpcQueueColumn);
    }

    /**
     * Writes the rpcQueue flag with the same two-phase pattern as the other booleans.
     */
    @Override
    public void realmSet$rpcQueue(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.rpcQueueColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.rpcQueueColumn, value);
    }

    /**
     * Wraps and caches the values link list, which is a separate column from currency_types even
     * though both hold IdValueModel rows.
     */
    @Override
    public RealmList<IdValueModel> realmGet$values() {
        proxyState.realm.checkIfValid();
        if (valuesRealmList != null) {
            return valuesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.valuesColumn);
        valuesRealmList = new RealmList<IdValueModel>(IdValueModel.class, osList, proxyState.realm);
        return valuesRealmList;
    }

    /**
     * Replaces the values links using the same clear-then-append steps as currency_types, with an
     * unmanaged input copied into the realm during construction.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$values(RealmList<IdValueModel> rawValue) {
        RealmList<IdValueModel> value = (RealmList<IdValueModel>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("values")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<IdValueModel> original = value;
                value = new RealmList<IdValueModel>();
                for (IdValueModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.valuesColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final IdValueModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Exposes the realm and row binding. copyOrUpdate reads it on incoming objects to find which
     * realm and thread own them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and row index and no field values, matching equals. Two
     * proxies for the same row therefore hash alike even if they are different Java objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, row 5 gives 5, and row 2^32 gives
        // 2^32 ^ 1, which becomes 1 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged NewCustomField never equals a
        // proxy, even one with the same values.
        if (o == null || NewCustomFieldRealmProxy.class != o.getClass()) return false;
        NewCustomFieldRealmProxy other = (NewCustomFieldRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Objects are equal only when realm path, table name and row index all match.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Builds fresh column info from the given schema, looking up each column by name.
     */
    public static NewCustomFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewCustomFieldColumnInfo(schemaInfo);
    }

    /**
     * The update flag has no effect in this class, since there is no primary key to match on. It
     * is only passed on to the proxies of linked objects.
     */
    public static NewCustomField copyOrUpdate(Realm realm, NewCustomField object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object from another thread's realm cannot be read here, so the copy is
            // refused with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file on the same thread means the object is already in this realm and is
            // returned as is. A different file falls through and is copied row by row.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // The cache maps each source object to its row copy for one copy pass, so an object
        // reached twice gives a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewCustomField) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    @SuppressWarnings("unchecked")
    private static NewCustomField copy(Realm realm, NewCustomField newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checks the cache again, so a direct call also reuses an existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewCustomField) cachedRealmObject;
        }
        // acceptDefaultValue false makes any setter call made while the new proxy is under
        // construction return early. The columns are then filled explicitly below.
        NewCustomField realmObject = realm.createObjectInternal(NewCustomField.class, false, Collections.<String>emptyList());
        // The new row is cached before any field is copied. A keyDocs cycle that leads back to
        // this object then finds this row in the cache instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Both casts assume NewCustomField implements the accessor interface, and they throw
        // ClassCastException if it does not.
        com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface) newObject;
        com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface realmObjectCopy = (com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface) realmObject;
        // The source list may be null for an unmanaged object. The target is the new row's managed
        // list, which is never null.
        RealmList<IdValueModel> currency_typesSource = (RealmList<IdValueModel>) realmObjectSource.realmGet$currency_types();
        RealmList<IdValueModel> currency_typesTarget = (RealmList<IdValueModel>) realmObjectCopy.realmGet$currency_types();
        // The new row's list starts empty, so clear() has nothing to remove here, and the list is
        // then filled item by item.
        currency_typesTarget.clear();
        if (currency_typesSource != null) {
            for (int i = 0; i < currency_typesSource.size(); i++) {
                IdValueModel item = currency_typesSource.get(i);
                // An item already copied in this pass is reused. For example, an IdValueModel
                // present in both currency_types and values becomes one row linked from both
                // lists.
                IdValueModel cachedItem = (IdValueModel) cache.get(item);
                currency_typesTarget.add(cachedItem != null ? cachedItem : IdValueModelProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // Construction has finished, so these setters take the checked row-write path, and a null
        // string stays a null cell.
        realmObjectCopy.realmSet$finalstyle(realmObjectSource.realmGet$finalstyle());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectCopy.realmSet$modify(realmObjectSource.realmGet$modify());
        realmObjectCopy.realmSet$notRegular(realmObjectSource.realmGet$notRegular());
        realmObjectCopy.realmSet$group(realmObjectSource.realmGet$group());
        RealmList<HistoryEntry> allValuesSource = (RealmList<HistoryEntry>) realmObjectSource.realmGet$allValues();
        RealmList<HistoryEntry> allValuesTarget = (RealmList<HistoryEntry>) realmObjectCopy.realmGet$allValues();
        allValuesTarget.clear();
        if (allValuesSource != null) {
            for (int i = 0; i < allValuesSource.size(); i++) {
                HistoryEntry item = allValuesSource.get(i);
                HistoryEntry cachedItem = (HistoryEntry) cache.get(item);
                allValuesTarget.add(cachedItem != null ? cachedItem : HistoryEntryRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$single(realmObjectSource.realmGet$single());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        // The source string list is handed straight to the setter, which copies the strings into
        // the native list. A null source leaves the target empty.
        realmObjectCopy.realmSet$dependantFields(realmObjectSource.realmGet$dependantFields());
        realmObjectCopy.realmSet$renderImage(realmObjectSource.realmGet$renderImage());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopy.realmSet$searchable(realmObjectSource.realmGet$searchable());
        RealmList<NewCustomField> keyDocsSource = (RealmList<NewCustomField>) realmObjectSource.realmGet$keyDocs();
        RealmList<NewCustomField> keyDocsTarget = (RealmList<NewCustomField>) realmObjectCopy.realmGet$keyDocs();
        keyDocsTarget.clear();
        if (keyDocsSource != null) {
            for (int i = 0; i < keyDocsSource.size(); i++) {
                NewCustomField item = keyDocsSource.get(i);
                NewCustomField cachedItem = (NewCustomField) cache.get(item);
                // Recurses into this same method for linked fields, and the cache stops self-links
                // or mutual links from looping.
                keyDocsTarget.add(cachedItem != null ? cachedItem : NewCustomFieldRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // A null location stays null. Otherwise a cached copy is reused before a new one is made.
        CFLocation locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            CFLocation cachedlocation = (CFLocation) cache.get(locationObj);
            realmObjectCopy.realmSet$location(cachedlocation != null ? cachedlocation : CFLocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
        }
        realmObjectCopy.realmSet$whitelist(realmObjectSource.realmGet$whitelist());
        CFStyle styleObj = realmObjectSource.realmGet$style();
        if (styleObj == null) {
            realmObjectCopy.realmSet$style(null);
        } else {
            CFStyle cachedstyle = (CFStyle) cache.get(styleObj);
            // The style link uses the same cache-first choice as location, copying through
            // CFStyleRealmProxy only when needed.
            realmObjectCopy.realmSet$style(cachedstyle != null ? cachedstyle : CFStyleRealmProxy.copyOrUpdate(realm, styleObj, update, cache));
        }
        realmObjectCopy.realmSet$rpcQueueName(realmObjectSource.realmGet$rpcQueueName());
        realmObjectCopy.realmSet$isArray(realmObjectSource.realmGet$isArray());
        realmObjectCopy.realmSet$rpcQueue(realmObjectSource.realmGet$rpcQueue());
        RealmList<IdValueModel> valuesSource = (RealmList<IdValueModel>) realmObjectSource.realmGet$values();
        RealmList<IdValueModel> valuesTarget = (RealmList<IdValueModel>) realmObjectCopy.realmGet$values();
        valuesTarget.clear();
        if (valuesSource != null) {
            for (int i = 0; i < valuesSource.size(); i++) {
                IdValueModel item = valuesSource.get(i);
                IdValueModel cachedItem = (IdValueModel) cache.get(item);
                // values items share the cache with currency_types items, so an item in both lists
                // is copied only once.
                valuesTarget.add(cachedItem != null ? cachedItem : IdValueModelProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // Returns the managed proxy, which is also the value cached for the source object.
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged NewCustomField with list and link fields copied down to maxDepth.
     * The cache maps each managed object to its copy and to the lowest depth at which it was
     * filled.
     */
    @SuppressWarnings("unchecked")
    public static NewCustomField createDetachedCopy(NewCustomField realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth gives null. For example, with maxDepth 0 only the
        // root at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewCustomField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewCustomField();
            // The copy is cached before it is filled, so a keyDocs cycle that leads back to this
            // object gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or a lower one is returned unchanged. A copy
                // reached now at a lower depth is refilled so that more of its links fit under
                // maxDepth.
                return (NewCustomField) cachedObject.object;
            }
            unmanagedObject = (NewCustomField) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface unmanagedCopy = (com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface) unmanagedObject;
        com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface realmSource = (com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface) realmObject;
        // At maxDepth the object lists are set to null, not to empty lists, so callers can tell
        // cut-off links apart from real empty lists.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$currency_types(null);
        } else {
            RealmList<IdValueModel> managedcurrency_types = (RealmList<IdValueModel>) realmSource.realmGet$currency_types();
            RealmList<IdValueModel> unmanagedcurrency_types = new RealmList<IdValueModel>();
            unmanagedCopy.realmSet$currency_types(unmanagedcurrency_types);
            for (int i = 0; i < managedcurrency_types.size(); i++) {
                // Children are copied at currentDepth + 1. With maxDepth 1 and the root at depth
                // 0, each child is copied, but its own lists are set to null.
                unmanagedcurrency_types.add(IdValueModelProxy.createDetachedCopy(managedcurrency_types.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$finalstyle(realmSource.realmGet$finalstyle());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$modify(realmSource.realmGet$modify());
        unmanagedCopy.realmSet$notRegular(realmSource.realmGet$notRegular());
        unmanagedCopy.realmSet$group(realmSource.realmGet$group());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$allValues(null);
        } else {
            RealmList<HistoryEntry> managedallValues = (RealmList<HistoryEntry>) realmSource.realmGet$allValues();
            RealmList<HistoryEntry> unmanagedallValues = new RealmList<HistoryEntry>();
            unmanagedCopy.realmSet$allValues(unmanagedallValues);
            for (int i = 0; i < managedallValues.size(); i++) {
                unmanagedallValues.add(HistoryEntryRealmProxy.createDetachedCopy(managedallValues.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$single(realmSource.realmGet$single());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // Strings are copied at every depth, even at maxDepth, because they are values and not
        // links. They are added through the copy's getter after the empty list is set.
        unmanagedCopy.realmSet$dependantFields(new RealmList<String>());
        unmanagedCopy.realmGet$dependantFields().addAll(realmSource.realmGet$dependantFields());
        unmanagedCopy.realmSet$renderImage(realmSource.realmGet$renderImage());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$searchable(realmSource.realmGet$searchable());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$keyDocs(null);
        } else {
            RealmList<NewCustomField> managedkeyDocs = (RealmList<NewCustomField>) realmSource.realmGet$keyDocs();
            RealmList<NewCustomField> unmanagedkeyDocs = new RealmList<NewCustomField>();
            unmanagedCopy.realmSet$keyDocs(unmanagedkeyDocs);
            for (int i = 0; i < managedkeyDocs.size(); i++) {
                unmanagedkeyDocs.add(NewCustomFieldRealmProxy.createDetachedCopy(managedkeyDocs.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // The child method gets currentDepth + 1 and decides whether the link is cut. A null
        // location is passed through as a null argument.
        unmanagedCopy.realmSet$location(CFLocationRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$whitelist(realmSource.realmGet$whitelist());
        // The style link follows the same depth rule as location.
        unmanagedCopy.realmSet$style(CFStyleRealmProxy.createDetachedCopy(realmSource.realmGet$style(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$rpcQueueName(realmSource.realmGet$rpcQueueName());
        unmanagedCopy.realmSet$isArray(realmSource.realmGet$isArray());
        unmanagedCopy.realmSet$rpcQueue(realmSource.realmGet$rpcQueue());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$values(null);
        } else {
            RealmList<IdValueModel> managedvalues = (RealmList<IdValueModel>) realmSource.realmGet$values();
            RealmList<IdValueModel> unmanagedvalues = new RealmList<IdValueModel>();
            unmanagedCopy.realmSet$values(unmanagedvalues);
            for (int i = 0; i < managedvalues.size(); i++) {
                unmanagedvalues.add(IdValueModelProxy.createDetachedCopy(managedvalues.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // Returns the unmanaged copy, the same instance stored in the cache for this source.
        return unmanagedObject;
    }
}
