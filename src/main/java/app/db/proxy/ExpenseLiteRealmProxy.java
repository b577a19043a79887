/*
 * Maps the ExpenseLite model onto a Realm table row. A static schema declares sixteen persisted
 * columns, ExpenseLiteColumnInfo resolves their indices, and each realmGet$/realmSet$ pair reads
 * or writes one column of the row held in proxyState. A proxy gets its realm, row and column
 * indices from the thread's BaseRealm.objectContext in realm$injectObjectContext, which
 * copyOrUpdate fills just before it constructs one. Setters behave differently while
 * proxyState.underConstruction is set: writes go through the table, and the two list setters first
 * copy unmanaged elements into the Realm. copyOrUpdate moves an object into a Realm, while
 * createDetachedCopy builds an unmanaged copy down to a given depth.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.NotesModel;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;

/**
 * Every getter and every post-construction setter calls proxyState.realm.checkIfValid() before
 * touching the row, so all column access goes through the Realm's own validity check first.
 */
public class ExpenseLiteRealmProxy extends ExpenseLite
   implements RealmObjectProxy, ExpenseLiteRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by column name in the ExpenseLite
     * object schema; accessors address the row by these indices, never by name.
     */
    public static final class ExpenseLiteColumnInfo extends ColumnInfo {
        public long teamIndex;
        public long addedByIndex;
        public long descriptionIndex;
        public long dateIndex;
        public long amountIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long approvedIndex;
        public long rejectedIndex;
        public long idIndex;
        public long receiptsIndex;
        public long expense_type_nameIndex;
        public long billableIndex;
        public long rejectionNotesIndex;
        public long paidUpByIndex;
        public long paidIndex;

        public ExpenseLiteColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the sixteen columns registered below; a column added or
            // removed here must also change this count.
            super(16);
            // Uses the same class name, ExpenseLite, as the static schema builder, so the column
            // names below refer to the columns it declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExpenseLite");
            // Both name arguments are equal for every column, so the Java-side name and the stored
            // column name never differ in this class.
            this.teamIndex = addColumnDetails("team", "team", objectSchemaInfo);
            this.addedByIndex = addColumnDetails("added_by", "added_by", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.approvedIndex = addColumnDetails("approved", "approved", objectSchemaInfo);
            this.rejectedIndex = addColumnDetails("rejected", "rejected", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.receiptsIndex = addColumnDetails("receipts", "receipts", objectSchemaInfo);
            this.expense_type_nameIndex = addColumnDetails("expense_type_name", "expense_type_name", objectSchemaInfo);
            this.billableIndex = addColumnDetails("billable", "billable", objectSchemaInfo);
            this.rejectionNotesIndex = addColumnDetails("rejectionNotes", "rejectionNotes", objectSchemaInfo);
            this.paidUpByIndex = addColumnDetails("paidUpBy", "paidUpBy", objectSchemaInfo);
            this.paidIndex = addColumnDetails("paid", "paid", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExpenseLiteColumnInfo src = (ExpenseLiteColumnInfo) rawSrc;
            final ExpenseLiteColumnInfo dst = (ExpenseLiteColumnInfo) rawDst;
            dst.teamIndex = src.teamIndex;
            dst.addedByIndex = src.addedByIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.dateIndex = src.dateIndex;
            dst.amountIndex = src.amountIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.approvedIndex = src.approvedIndex;
            dst.rejectedIndex = src.rejectedIndex;
            dst.idIndex = src.idIndex;
            dst.receiptsIndex = src.receiptsIndex;
            dst.expense_type_nameIndex = src.expense_type_nameIndex;
            dst.billableIndex = src.billableIndex;
            dst.rejectionNotesIndex = src.rejectionNotesIndex;
            dst.paidUpByIndex = src.paidUpByIndex;
            dst.paidIndex = src.paidIndex;
        }
    }

    /**
     * Built once when the class loads, in the static block below, and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set in realm$injectObjectContext from the thread context; every accessor takes its column
     * index from here.
     */
    public ExpenseLiteColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds this proxy's realm, row,
     * acceptDefaultValue, excludeFields and the underConstruction flag.
     */
    public ProxyState<ExpenseLite> proxyState;
    /**
     * Filled lazily by realmGet$receipts and returned on later calls, so one RealmList wraps the
     * row's receipts list for as long as this proxy lives.
     */
    public RealmList<ExpenseReceipt> receiptsList;
    /**
     * Filled lazily by realmGet$rejectionNotes and reused the same way as receiptsList.
     */
    public RealmList<NotesModel> rejectionNotesList;

    static {
        // Sixteen persisted properties and no computed ones; the count has to match the
        // addPersisted calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExpenseLite", 16, 0);
        // The three flags after the type are primary key, indexed and required; all three are
        // false for this optional string column.
        builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("added_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        // Required is true for every boolean column, so none can hold null, which matches the
        // primitive boolean getters and setters.
        builder.addPersistedProperty("approved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rejected", RealmFieldType.BOOLEAN, false, false, true);
        // id is the primary key and indexed but not required, so null is an allowed key value;
        // copyOrUpdate looks it up with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // The two list columns hold links into the ExpenseReceipt and NotesModel tables rather
        // than values.
        builder.addPersistedLinkProperty("receipts", RealmFieldType.LIST, "ExpenseReceipt");
        builder.addPersistedProperty("expense_type_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("billable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("rejectionNotes", RealmFieldType.LIST, "NotesModel");
        builder.addPersistedProperty("paidUpBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paid", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.build();
    }

    public ExpenseLiteRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this line runs; once
        // construction is marked finished, setters write straight to the row instead of taking
        // their construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context. Only the first call reads BaseRealm.objectContext.
        if (proxyState != null) {
            return;
        }
        // These are the realm, row and column info that copyOrUpdate put into the thread context
        // just before constructing the proxy. They are copied into fields here because
        // copyOrUpdate clears that context in its finally block right after construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ExpenseLiteColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ExpenseLite>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // With acceptDefaultValue false, every setter does nothing while the object is still under
        // construction.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets copyOrUpdate and the list setters reach another proxy's realm and row through the
        // RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public String realmGet$team() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.teamIndex);
    }

    @Override
    public void realmSet$team(String value) {
        // When proxyState.underConstruction is set, the write goes through the table at the row's getIndex() index, and
        // it is skipped without error while proxyState.acceptDefaultValue is false. Otherwise it goes to the row
        // directly. Every setter below follows this pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                // The final true argument marks the write as a default value set during
                // construction rather than a normal update.
                row.getTable().setNull(columnInfo.teamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.teamIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            // Once construction is finished, null clears this optional string column through the
            // row's own setter.
            this.proxyState.row.setNull(columnInfo.teamIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.teamIndex, value);
    }

    @Override
    public String realmGet$added_by() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.addedByIndex);
    }

    @Override
    public void realmSet$added_by(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addedByIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.addedByIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.addedByIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.descriptionIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public Date realmGet$date() {
        proxyState.realm.checkIfValid();
        // Null is checked explicitly, so an empty column returns null instead of being read as a
        // date.
        if (proxyState.row.isNull(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                // During construction a date goes through the table with the row's index, like the
                // string columns above.
                row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.dateIndex);
            return;
        }
        this.proxyState.row.setDate(columnInfo.dateIndex, value);
    }

    @Override
    public Double realmGet$amount() {
        proxyState.realm.checkIfValid();
        // amount is a boxed Double: an empty column yields null, and otherwise the stored double
        // is boxed on return.
        if (proxyState.row.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.amountIndex, row.getIndex(), true);
            } else {
                // A non-null Double is unboxed here into the double the table stores.
                row.getTable().setDouble(columnInfo.amountIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.amountIndex);
            return;
        }
        this.proxyState.row.setDouble(columnInfo.amountIndex, value);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.createdAtIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.createdAtIndex, value);
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.updatedAtIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.updatedAtIndex, value);
    }

    @Override
    public boolean realmGet$approved() {
        proxyState.realm.checkIfValid();
        // approved is a required column, so the stored value is true or false and no null check is
        // needed.
        return proxyState.row.getBoolean(columnInfo.approvedIndex);
    }

    @Override
    public void realmSet$approved(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // Booleans have no null branch, because the parameter is primitive and the column is
            // required.
            row.getTable().setBoolean(columnInfo.approvedIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.approvedIndex, value);
    }

    @Override
    public boolean realmGet$rejected() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.rejectedIndex);
    }

    @Override
    public void realmSet$rejected(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.rejectedIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.rejectedIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key can only be given while the object is under construction.
        if (!proxyState.underConstruction) {
            // Any call after construction throws, even one that passes the current id. During
            // construction the call returns without writing anything; copyOrUpdate instead passes
            // the id to createObjectInternal when it creates a row.
            throw AppHelpers.createRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<ExpenseReceipt> realmGet$receipts() {
        proxyState.realm.checkIfValid();
        // The first call creates the wrapper and stores it in receiptsList; later calls return
        // that same instance without reading the row again.
        if (receiptsList != null) {
            return receiptsList;
        } else {
            // Built from the row's list at receiptsIndex and bound to proxyState.realm.
            OsList osList = proxyState.row.getModelList(columnInfo.receiptsIndex);
            receiptsList = new RealmList<ExpenseReceipt>(ExpenseReceipt.class, osList, proxyState.realm);
            return receiptsList;
        }
    }

    @Override
    public void realmSet$receipts(RealmList<ExpenseReceipt> value) {
        if (proxyState.underConstruction) {
            // While under construction with acceptDefaultValue false, the list is left alone like
            // every other field.
            if (!proxyState.acceptDefaultValue) return;
            // Any field named in proxyState.excludeFields is left as it is. copyOrUpdate builds its proxies
            // with an empty list here, so no field is skipped for them.
            if (proxyState.excludeFields.contains("receipts")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Null or managed elements are kept as they are,
            // and every other element is replaced by the result of realm.x. The cast below
            // requires proxyState.realm to be a z.
            if ( value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<ExpenseReceipt> original = value;
                // The replacement list is plain and unmanaged. The loop keeps the original order,
                // so index i of value still matches index i of the caller's list.
                value = new RealmList<ExpenseReceipt>();
                for (ExpenseReceipt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // The managed copy returned by copyToRealm, not the caller's element, is
                        // what gets linked below.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch has no return of its own for lists, so it also ends up here and
        // writes the rebuilt list into the row.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.receiptsIndex);
        // Example: a new list of 3 against a stored list of 3 takes the in-place loop, while 2
        // against 3 empties the stored list and appends both rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set in place instead of removing all
            // elements and adding the new ones; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ExpenseReceipt linkedObject = value.get(i);
                // Each element must pass checkValidObject and be a RealmObjectProxy, since its row
                // is read through realmGet$proxyState.
                this.proxyState.checkValidObject(linkedObject);
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // A null value also reaches this branch, so it leaves the stored list empty.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExpenseReceipt realmObject = value.get(i);
                this.proxyState.checkValidObject(realmObject);
                // Rows are appended by row index, in the order they have in value.
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) realmObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public String realmGet$expense_type_name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.expense_type_nameIndex);
    }

    @Override
    public void realmSet$expense_type_name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.expense_type_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.expense_type_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.expense_type_nameIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.expense_type_nameIndex, value);
    }

    @Override
    public boolean realmGet$billable() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.billableIndex);
    }

    @Override
    public void realmSet$billable(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.billableIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.billableIndex, value);
    }

    @Override
    public RealmList<NotesModel> realmGet$rejectionNotes() {
        proxyState.realm.checkIfValid();
        // Uses the same lazy caching as realmGet$receipts, kept in rejectionNotesList.
        if (rejectionNotesList != null) {
            return rejectionNotesList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.rejectionNotesIndex);
            rejectionNotesList = new RealmList<NotesModel>(NotesModel.class, osList, proxyState.realm);
            return rejectionNotesList;
        }
    }

    @Override
    public void realmSet$rejectionNotes(RealmList<NotesModel> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // Same construction handling as realmSet$receipts, applied to the NotesModel list.
            if (proxyState.excludeFields.contains("rejectionNotes")) {
                return;
            }
            if ( value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<NotesModel> original = value;
                value = new RealmList<NotesModel>();
                for (NotesModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.rejectionNotesIndex);
        // Same choice as in realmSet$receipts between replacing links in place and clearing then
        // re-adding; a null value empties the list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set in place instead of removing all
            // elements and adding the new ones; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                NotesModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NotesModel realmObject = value.get(i);
                this.proxyState.checkValidObject(realmObject);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) realmObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public String realmGet$paidUpBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.paidUpByIndex);
    }

    @Override
    public void realmSet$paidUpBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.paidUpByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paidUpByIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.paidUpByIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.paidUpByIndex, value);
    }

    @Override
    public boolean realmGet$paid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.paidIndex);
    }

    @Override
    public void realmSet$paid(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.paidIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.paidIndex, value);
    }

    /**
     * Each call builds a new ExpenseLiteColumnInfo by looking up every column by name in the given
     * schema info.
     */
    public static ExpenseLiteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpenseLiteColumnInfo(schemaInfo);
    }

    /**
     * Returns the managed ExpenseLite for object in realm. Each new proxy goes into cache, keyed
     * by the source object, so shared or cyclic references map to one managed object. With update
     * true, an existing row with the same id is overwritten field by field; otherwise, or when no
     * such row exists, a new row is created with that id.
     */
    public static ExpenseLite copyOrUpdate(Realm realm, ExpenseLite object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only managed proxies have a realm here. An unmanaged object, or one that is not a
            // proxy, goes straight to the cache check.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy from another thread's Realm is rejected before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same configuration.canonicalPath is returned as it is:
                // nothing is copied and nothing goes into the cache. A managed object from a Realm
                // with a different configuration.canonicalPath falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext =
                (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled in this call tree returns its managed counterpart. Because
        // proxies are cached before their lists are copied, this also ends cycles between linked
        // objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExpenseLite) cachedRealmObject;
        }

        ExpenseLite realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Finds the row whose id equals the source's id, using the id column index from the
            // realm's current schema.
            Table table = realm.schema.getTable(ExpenseLite.class);
            long pkColumnIndex;
            final RealmSchema context = realm.schema;
            context.checkIndices();
            pkColumnIndex = ((ExpenseLiteColumnInfo) context.columnIndices.getColumnInfo(ExpenseLite.class)).idIndex;
            long rowIndex;
            String value = object.realmGet$id();
            // A null id is looked up with findFirstNull, since the key column allows null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row holds this primary key yet
            if (rowIndex == -1L) {
                // With no matching row, the create path below runs instead, and nested copies
                // there still get the caller's update flag.
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    final RealmSchema rowContext = realm.schema;
                    rowContext.checkIndices();
                    ColumnInfo rowColumnInfo = rowContext.columnIndices.getColumnInfo(ExpenseLite.class);
                    // Nothing is excluded. Because acceptDefaultValue is false, any setter call
                    // during construction does nothing, so the existing row keeps its values until
                    // the setters below run.
                    List<String> excludeFields = Collections.emptyList();
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = rowColumnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    // The proxy is cached before its lists are copied, so nested references back
                    // to this object resolve to it.
                    realmObject = new ExpenseLiteRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row and
                    // realm in the thread's shared context.
                    threadContext.clear();
                }
            }
        }
        // Here realmObject is a finished proxy over the existing row, so every setter writes
        // directly into that row.
        if (canUpdate) {
            realmObject.realmSet$team(object.realmGet$team());
            realmObject.realmSet$added_by(object.realmGet$added_by());
            realmObject.realmSet$description(object.realmGet$description());
            realmObject.realmSet$date(object.realmGet$date());
            realmObject.realmSet$amount(object.realmGet$amount());
            realmObject.realmSet$createdAt(object.realmGet$createdAt());
            realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
            realmObject.realmSet$approved(object.realmGet$approved());
            realmObject.realmSet$rejected(object.realmGet$rejected());

            RealmList<ExpenseReceipt> receiptsList = object.realmGet$receipts();
            RealmList<ExpenseReceipt> receiptsRealmList = realmObject.realmGet$receipts();
            // Example: 2 source receipts against 2 stored ones are replaced by index, while 3
            // against 2 clears the stored list and adds all 3. A null source list also clears it.
            if (receiptsList != null && receiptsList.size() == receiptsRealmList.size()) {
                // For lists of equal lengths, each element is set in place instead of removing all
                // elements and adding the new ones.
                int objects = receiptsList.size();
                // set replaces the link at index i, so the stored list keeps its length.
                for (int i = 0; i < objects; i++) {
                    ExpenseReceipt expenseReceiptItem = receiptsList.get(i);
                    ExpenseReceipt cacheexpenseReceipt = (ExpenseReceipt) cache.get(expenseReceiptItem);
                    if (cacheexpenseReceipt != null) {
                        receiptsRealmList.set(i, cacheexpenseReceipt);
                    } else {
                        // Receipts that are not yet cached are passed on with update true, the
                        // same mode as this object.
                        receiptsRealmList.set(i, ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, true, cache));
                    }
                }
            } else {
                receiptsRealmList.clear();
                if (receiptsList != null) {
                    for (int i = 0; i < receiptsList.size(); i++) {
                        ExpenseReceipt expenseReceiptItem = receiptsList.get(i);
                        ExpenseReceipt cacheexpenseReceipt = (ExpenseReceipt) cache.get(expenseReceiptItem);
                        if (cacheexpenseReceipt != null) {
                            receiptsRealmList.add(cacheexpenseReceipt);
                        } else {
                            receiptsRealmList.add(ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, true, cache));
                        }
                    }
                }
            }
            realmObject.realmSet$expense_type_name(object.realmGet$expense_type_name());
            realmObject.realmSet$billable(object.realmGet$billable());

            RealmList<NotesModel> rejectionNotesList = object.realmGet$rejectionNotes();
            RealmList<NotesModel> rejectionNotesRealmList = realmObject.realmGet$rejectionNotes();
            if (rejectionNotesList != null && rejectionNotesList.size() == rejectionNotesRealmList.size()) {
                // For lists of equal lengths, each element is set in place instead of removing all
                // elements and adding the new ones.
                int objects = rejectionNotesList.size();
                for (int i = 0; i < objects; i++) {
                    NotesModel notesModelItem = rejectionNotesList.get(i);
                    NotesModel cachenotesModel = (NotesModel) cache.get(notesModelItem);
                    if (cachenotesModel != null) {
                        rejectionNotesRealmList.set(i, cachenotesModel);
                    } else {
                        rejectionNotesRealmList.set(i, NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, true, cache));
                    }
                }
            } else {
                // Same rule as for the receipts list above, applied to the rejection notes.
                rejectionNotesRealmList.clear();
                if (rejectionNotesList != null) {
                    for (int i = 0; i < rejectionNotesList.size(); i++) {
                        NotesModel notesModelItem = rejectionNotesList.get(i);
                        NotesModel cachenotesModel = (NotesModel) cache.get(notesModelItem);
                        if (cachenotesModel != null) {
                            rejectionNotesRealmList.add(cachenotesModel);
                        } else {
                            rejectionNotesRealmList.add(NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, true, cache));
                        }
                    }
                }
            }
            realmObject.realmSet$paidUpBy(object.realmGet$paidUpBy());
            realmObject.realmSet$paid(object.realmGet$paid());
        } else {
            // Reached when update is false or no row holds the id; the cache is checked again
            // before a row is created.
            RealmObjectProxy managedObject = cache.get(object);
            if (managedObject != null) {
                realmObject = (ExpenseLite) managedObject;
            } else {
                // The new row gets the source's id at creation, since realmSet$id rejects any call
                // after construction. false is acceptDefaultValue, and no fields are excluded.
                realmObject = realm.createObjectInternal(ExpenseLite.class, object.realmGet$id(), false, Collections.<String> emptyList());
                // Cached before the lists are filled, so a nested object that links back here gets
                // this same proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.realmSet$team(object.realmGet$team());
                realmObject.realmSet$added_by(object.realmGet$added_by());
                realmObject.realmSet$description(object.realmGet$description());
                realmObject.realmSet$date(object.realmGet$date());
                realmObject.realmSet$amount(object.realmGet$amount());
                realmObject.realmSet$createdAt(object.realmGet$createdAt());
                realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
                realmObject.realmSet$approved(object.realmGet$approved());
                realmObject.realmSet$rejected(object.realmGet$rejected());

                RealmList<ExpenseReceipt> receiptsList = object.realmGet$receipts();
                // Unlike the update path, a null source list leaves the new row's list as it was
                // created.
                if (receiptsList != null) {
                    RealmList<ExpenseReceipt> receiptsRealmList = realmObject.realmGet$receipts();
                    receiptsRealmList.clear();
                    for (int i = 0; i < receiptsList.size(); i++) {
                        ExpenseReceipt expenseReceiptItem = receiptsList.get(i);
                        ExpenseReceipt cacheexpenseReceipt = (ExpenseReceipt) cache.get(expenseReceiptItem);
                        if (cacheexpenseReceipt != null) {
                            receiptsRealmList.add(cacheexpenseReceipt);
                        } else {
                            // Nested copies get the caller's update flag, which can be true here
                            // when no row with this id existed.
                            receiptsRealmList.add(ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, update, cache));
                        }
                    }
                }
                realmObject.realmSet$expense_type_name(object.realmGet$expense_type_name());
                realmObject.realmSet$billable(object.realmGet$billable());

                RealmList<NotesModel> rejectionNotesList = object.realmGet$rejectionNotes();
                if (rejectionNotesList != null) {
                    RealmList<NotesModel> rejectionNotesRealmList = realmObject.realmGet$rejectionNotes();
                    rejectionNotesRealmList.clear();
                    for (int i = 0; i < rejectionNotesList.size(); i++) {
                        NotesModel notesModelItem = rejectionNotesList.get(i);
                        NotesModel cachenotesModel = (NotesModel) cache.get(notesModelItem);
                        if (cachenotesModel != null) {
                            rejectionNotesRealmList.add(cachenotesModel);
                        } else {
                            rejectionNotesRealmList.add(NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, update, cache));
                        }
                    }
                }
                realmObject.realmSet$paidUpBy(object.realmGet$paidUpBy());
                realmObject.realmSet$paid(object.realmGet$paid());
            }
        }
        // Either the proxy over the updated row or the newly created one.
        return realmObject;
    }

    /**
     * Builds an unmanaged ExpenseLite holding this object's values, following both lists until
     * currentDepth reaches maxDepth. The cache maps each managed object to its copy and to the
     * shallowest depth at which that copy was filled.
     */
    public static ExpenseLite createDetachedCopy(ExpenseLite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies only the scalar fields and sets both lists to null, while a
        // call at depth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExpenseLite unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExpenseLite();
            // The copy is cached before its lists are followed, so a nested reference back to this
            // object returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so its lists reach at least as
                // deep; it is returned unchanged.
                return (ExpenseLite) cachedObject.object;
            } else {
                unmanagedObject = (ExpenseLite) cachedObject.object;
                // Example: first reached at depth 2 with maxDepth 2, its lists were null; reached
                // again at depth 1, it is refilled below with lists one level deep.
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$team(realmObject.realmGet$team());
        unmanagedObject.realmSet$added_by(realmObject.realmGet$added_by());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$approved(realmObject.realmGet$approved());
        unmanagedObject.realmSet$rejected(realmObject.realmGet$rejected());
        // This calls the setter of the plain ExpenseLite, not the proxy's, so the
        // construction-only rule for id does not come into play.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of receipts
        if (currentDepth == maxDepth) {
            // At the last level the list is set to null rather than to an empty list.
            unmanagedObject.realmSet$receipts(null);
        } else {
            RealmList<ExpenseReceipt> managedreceiptsList = realmObject.realmGet$receipts();
            RealmList<ExpenseReceipt> unmanagedreceiptsList = new RealmList<ExpenseReceipt>();
            // The empty list is attached first and then filled in place.
            unmanagedObject.realmSet$receipts(unmanagedreceiptsList);
            int nextDepth = currentDepth + 1;
            int size = managedreceiptsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper with the same cache, so a receipt
                // reached from several places maps to one copy.
                ExpenseReceipt item = ExpenseReceiptRealmProxy.createDetachedCopy(managedreceiptsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreceiptsList.add(item);
            }
        }
        unmanagedObject.realmSet$expense_type_name(realmObject.realmGet$expense_type_name());
        unmanagedObject.realmSet$billable(realmObject.realmGet$billable());

        // Deep copy of rejectionNotes
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$rejectionNotes(null);
        } else {
            RealmList<NotesModel> managedrejectionNotesList = realmObject.realmGet$rejectionNotes();
            RealmList<NotesModel> unmanagedrejectionNotesList = new RealmList<NotesModel>();
            unmanagedObject.realmSet$rejectionNotes(unmanagedrejectionNotesList);
            int nextDepth = currentDepth + 1;
            int size = managedrejectionNotesList.size();
            for (int i = 0; i < size; i++) {
                // Notes are copied one level deeper with the shared cache, as the receipts are.
                NotesModel item = NotesModelRealmProxy.createDetachedCopy(managedrejectionNotesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrejectionNotesList.add(item);
            }
        }
        unmanagedObject.realmSet$paidUpBy(realmObject.realmGet$paidUpBy());
        unmanagedObject.realmSet$paid(realmObject.realmGet$paid());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text without reading any column, since every getter
        // below checks the Realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ExpenseLite = proxy[", "{team:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{added_by:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$added_by() != null ? realmGet$added_by() : "null", "}", ",", "{description:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$description() != null ? realmGet$description() : "null", "}", ",", "{date:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$date() != null ? realmGet$date() : "null", "}", ",", "{amount:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$amount() != null ? realmGet$amount() : "null", "}", ",", "{createdAt:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{approved:");
        // Booleans are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$approved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejected:");
        stringBuilder.append(realmGet$rejected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{receipts:");
        // Lists are shown only by element type and size, for example RealmList<ExpenseReceipt>[2]
        // for two receipts, not by their contents.
        stringBuilder.append("RealmList<ExpenseReceipt>[").append(realmGet$receipts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expense_type_name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$expense_type_name() != null ? realmGet$expense_type_name() : "null", "}", ",", "{billable:");
        stringBuilder.append(realmGet$billable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectionNotes:");
        stringBuilder.append("RealmList<NotesModel>[").append(realmGet$rejectionNotes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidUpBy:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$paidUpBy() != null ? realmGet$paidUpBy() : "null", "}", ",", "{paid:");
        stringBuilder.append(realmGet$paid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        final ProxyState<ExpenseLite> state = proxyState;
        // This uses the same three values as equals (e.configuration.canonicalPath, the table name and the row index),
        // so equal proxies hash equally.
        String realmName = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Example for the last step: row index 5 folds to 5 ^ 0 = 5, so the result becomes 31
        // times the value after the two names, plus 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits are XORed into the low ones before the int cast, so row indices beyond
        // the int range still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)  {
        if (this == o) return true;
        // The exact-class test means an unmanaged ExpenseLite, or any subclass, never equals a
        // proxy.
        if (o == null || ExpenseLiteRealmProxy.class != o.getClass()) return false;

        ExpenseLiteRealmProxy aExpenseLite = (ExpenseLiteRealmProxy)o;

        final String path = proxyState.realm.configuration.canonicalPath;
        final String otherPath = aExpenseLite.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal, and one null against one non-null counts as different;
        // the table names below are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.row.getTable().getName();
        final String otherTableName = aExpenseLite.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path, same table and same row index make two proxies equal, whatever their
        // field values.
        if (proxyState.row.getIndex() != aExpenseLite.proxyState.row.getIndex()) return false;

        return true;
    }

}
