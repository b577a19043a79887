// Generated-code proxy for InvoiceLiteModel, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface;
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
 * Persistence proxy for InvoiceLiteModel. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class InvoiceLiteModelRealmProxy extends InvoiceLiteModel
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface {

    /**
     * Holds one column key per persisted property, and every accessor reads its key from these
     * fields instead of looking a column up by name.
     */
    public static final class InvoiceLiteModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key of one column in the bound table and keeps it until copy
         * overwrites it.
         */
        public long amount_paidColumn;
        public long completeColumn;
        public long createdAtColumn;
        public long credit_amountColumn;
        public long downloadLinkColumn;
        public long due_dateColumn;
        public long due_onColumn;
        public long expected_due_onColumn;
        public long idColumn;
        public long invoiceKeyColumn;
        public long invoice_numberColumn;
        public long pocket_expense_keyColumn;
        public long pocket_expensesColumn;
        public long raised_onColumn;
        public long teamColumn;
        public long total_amountColumn;
        public long typeColumn;
        public long updatedAtColumn;

        /**
         * Each addColumnDetails call pairs a Java-side name with a stored column name, and the two
         * are identical for all 18 properties.
         */
        public InvoiceLiteModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up matches the 18 addColumnDetails calls below and the 18
            // properties declared in the static schema builder.
            super(18);
            // Looks the schema up under InvoiceLiteModel, the same name the static builder uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InvoiceLiteModel");
            this.amount_paidColumn = addColumnDetails("amount_paid", "amount_paid", objectSchemaInfo);
            this.completeColumn = addColumnDetails("complete", "complete", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.credit_amountColumn = addColumnDetails("credit_amount", "credit_amount", objectSchemaInfo);
            this.downloadLinkColumn = addColumnDetails("downloadLink", "downloadLink", objectSchemaInfo);
            this.due_dateColumn = addColumnDetails("due_date", "due_date", objectSchemaInfo);
            this.due_onColumn = addColumnDetails("due_on", "due_on", objectSchemaInfo);
            this.expected_due_onColumn = addColumnDetails("expected_due_on", "expected_due_on", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.invoiceKeyColumn = addColumnDetails("invoiceKey", "invoiceKey", objectSchemaInfo);
            this.invoice_numberColumn = addColumnDetails("invoice_number", "invoice_number", objectSchemaInfo);
            this.pocket_expense_keyColumn = addColumnDetails("pocket_expense_key", "pocket_expense_key", objectSchemaInfo);
            this.pocket_expensesColumn = addColumnDetails("pocket_expenses", "pocket_expenses", objectSchemaInfo);
            this.raised_onColumn = addColumnDetails("raised_on", "raised_on", objectSchemaInfo);
            this.teamColumn = addColumnDetails("team", "team", objectSchemaInfo);
            this.total_amountColumn = addColumnDetails("total_amount", "total_amount", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Copies every column key from one instance into another, and both casts throw
         * ClassCastException if either argument is the column info of a different model.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvoiceLiteModelColumnInfo src = (InvoiceLiteModelColumnInfo) rawSrc;
            final InvoiceLiteModelColumnInfo dst = (InvoiceLiteModelColumnInfo) rawDst;
            dst.amount_paidColumn = src.amount_paidColumn;
            dst.completeColumn = src.completeColumn;
            dst.createdAtColumn = src.createdAtColumn;
            dst.credit_amountColumn = src.credit_amountColumn;
            dst.downloadLinkColumn = src.downloadLinkColumn;
            dst.due_dateColumn = src.due_dateColumn;
            dst.due_onColumn = src.due_onColumn;
            dst.expected_due_onColumn = src.expected_due_onColumn;
            dst.idColumn = src.idColumn;
            dst.invoiceKeyColumn = src.invoiceKeyColumn;
            dst.invoice_numberColumn = src.invoice_numberColumn;
            dst.pocket_expense_keyColumn = src.pocket_expense_keyColumn;
            dst.pocket_expensesColumn = src.pocket_expensesColumn;
            dst.raised_onColumn = src.raised_onColumn;
            dst.teamColumn = src.teamColumn;
            dst.total_amountColumn = src.total_amountColumn;
            dst.typeColumn = src.typeColumn;
            dst.updatedAtColumn = src.updatedAtColumn;
        }
    }

    /**
     * Describes the table layout this class expects, and the static block builds it once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 18 persisted and 0 computed properties, and the first count must agree with the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InvoiceLiteModel", 18, 0);
        // The three booleans after the type are primary key, indexed and required, so the four
        // DOUBLE columns and the BOOLEAN column are required, which matches their primitive
        // accessors, while every STRING and DATE column may be null.
        builder.addPersistedProperty("amount_paid", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("credit_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("downloadLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("due_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("due_on", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("expected_due_on", RealmFieldType.DATE, false, false, false);
        // id is the only primary key and indexed column, yet it is not required, which is why
        // copyOrUpdate searches for a null id with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("invoiceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("invoice_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pocket_expense_key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pocket_expenses", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("raised_on", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("total_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for the bound table, assigned by realm$injectObjectContext at the same time as
     * proxyState.
     */
    public InvoiceLiteModelColumnInfo columnInfo;
    /**
     * Every accessor reads the realm, the row and the construction flags from this state, and it
     * stays null until realm$injectObjectContext runs.
     */
    public ProxyState<InvoiceLiteModel> proxyState;

    public InvoiceLiteModelRealmProxy() {
        // Once construction is marked finished, setters take the checked row path, and realmSet$id
        // throws instead of ignoring the call.
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding instead of rebinding to whatever the context
        // holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The caller fills this context just before it constructs the proxy and clears it
        // afterwards, as copyOrUpdate does, so reading it at any other time binds whatever values
        // it holds then.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (InvoiceLiteModelColumnInfo) context.columnInfo;
        proxyState = new ProxyState<InvoiceLiteModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * amount_paid is a required DOUBLE column, so the read needs no isNull check and returns a
     * primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$amount_paid() {
        // Checks the realm before each row access, so a call after the realm has been closed fails
        // here instead of reaching the row.
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.amount_paidColumn);
    }

    /**
     * Has two write paths: during construction the value goes through the table with the default
     * flag set, or is dropped when acceptDefaultValue is false, and after construction it goes to
     * the row after a validity check.
     */
    @Override
    public void realmSet$amount_paid(double value) {
        if (proxyState.underConstruction) {
            // copyOrUpdate and copy both construct with acceptDefaultValue false, so values
            // assigned during construction are discarded and only the explicit copy calls reach
            // the row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The trailing true marks the write as a default value, and the row index is passed
            // because this path writes through the Table rather than the Row.
            row.getTable().setDouble(columnInfo.amount_paidColumn, row.getIndex(), value, true);
            return;
        }

        // This is the normal path for a finished object. Setting 12.5 here stores 12.5 in
        // amount_paid, whereas the same call made during construction with acceptDefaultValue
        // false stores nothing.
        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.amount_paidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$complete() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.completeColumn);
    }

    /**
     * Uses the same construction gate as the double setters, and has no null branch because the
     * argument is a primitive.
     */
    @Override
    public void realmSet$complete(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.completeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.completeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        // createdAt is a nullable STRING. Its value, null included, comes straight from getString
        // without the isNull check that the Date getters make first.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // Under construction a null is stored with setNull and flagged as a default, because
        // setString is only called with non-null text.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // After construction a null clears the column through setNull, and any other value, the
        // empty string included, is stored by setString.
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtColumn);
            return;
        }
        proxyState.row.setString(columnInfo.createdAtColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$credit_amount() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.credit_amountColumn);
    }

    /**
     * Writes follow amount_paid's two paths, and a required column leaves no null case to handle.
     */
    @Override
    public void realmSet$credit_amount(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.credit_amountColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.credit_amountColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$downloadLink() {
        // downloadLink is a nullable string, and the getter returns exactly what the row holds.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.downloadLinkColumn);
    }

    /**
     * Follows the createdAt pattern: in both write paths, null becomes setNull and any other
     * string is written unchanged.
     */
    @Override
    public void realmSet$downloadLink(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadLinkColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadLinkColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.downloadLinkColumn);
            return;
        }
        proxyState.row.setString(columnInfo.downloadLinkColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$due_date() {
        proxyState.realm.checkIfValid();
        // Date columns are checked with isNull first, so an empty column returns null instead of
        // being read with getDate.
        if (proxyState.row.isNull(columnInfo.due_dateColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.due_dateColumn);
    }

    /**
     * A null clears the date column, with the default flag during construction and on the row
     * afterwards, and a non-null Date is written with setDate.
     */
    @Override
    public void realmSet$due_date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.due_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.due_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.due_dateColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.due_dateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$due_on() {
        proxyState.realm.checkIfValid();
        // due_on repeats the due_date read, with an isNull check followed by getDate on a nullable
        // DATE column.
        if (proxyState.row.isNull(columnInfo.due_onColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.due_onColumn);
    }

    /**
     * Shares due_date's null handling, so passing null after construction empties due_on instead
     * of storing a date.
     */
    @Override
    public void realmSet$due_on(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.due_onColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.due_onColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.due_onColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.due_onColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$expected_due_on() {
        proxyState.realm.checkIfValid();
        // expected_due_on is the third nullable Date read this way, so callers must handle a null
        // result here as well.
        if (proxyState.row.isNull(columnInfo.expected_due_onColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.expected_due_onColumn);
    }

    /**
     * Same two-path write as due_date, applied to the expected_due_on column.
     */
    @Override
    public void realmSet$expected_due_on(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.expected_due_onColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expected_due_onColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.expected_due_onColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.expected_due_onColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Returns the primary key, which can be null because the column is not required.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColumn);
    }

    /**
     * During construction the call is accepted but writes nothing, because copy has already fixed
     * the key when createObjectInternal added the row. After construction the call throws.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key is fixed once the object exists.
        if (!proxyState.underConstruction) {
            // This is why copy and update never call realmSet$id on a managed proxy, while
            // createDetachedCopy calls it on a plain InvoiceLiteModel.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoiceKey() {
        // invoiceKey is a nullable string and is read like createdAt.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.invoiceKeyColumn);
    }

    /**
     * Same null-aware two-path write as createdAt, applied to the invoiceKey column.
     */
    @Override
    public void realmSet$invoiceKey(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceKeyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.invoiceKeyColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.invoiceKeyColumn);
            return;
        }
        proxyState.row.setString(columnInfo.invoiceKeyColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoice_number() {
        proxyState.realm.checkIfValid();
        // invoice_number is stored as a STRING, not a number, so a value such as 007 comes back
        // exactly as written.
        return (java.lang.String) proxyState.row.getString(columnInfo.invoice_numberColumn);
    }

    /**
     * Null clears invoice_number, and any other text is stored unchanged.
     */
    @Override
    public void realmSet$invoice_number(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.invoice_numberColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.invoice_numberColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.invoice_numberColumn);
            return;
        }
        proxyState.row.setString(columnInfo.invoice_numberColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pocket_expense_key() {
        // pocket_expense_key is a nullable string, separate from the required pocket_expenses
        // double.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.pocket_expense_keyColumn);
    }

    /**
     * Same null-aware two-path write as the other string setters.
     */
    @Override
    public void realmSet$pocket_expense_key(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.pocket_expense_keyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pocket_expense_keyColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.pocket_expense_keyColumn);
            return;
        }
        proxyState.row.setString(columnInfo.pocket_expense_keyColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$pocket_expenses() {
        proxyState.realm.checkIfValid();
        // pocket_expenses is a required DOUBLE and is read without a null check, like amount_paid.
        return (double) proxyState.row.getDouble(columnInfo.pocket_expensesColumn);
    }

    /**
     * Primitive argument with no null branch, and only the construction gate applies.
     */
    @Override
    public void realmSet$pocket_expenses(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.pocket_expensesColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.pocket_expensesColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$raised_on() {
        proxyState.realm.checkIfValid();
        // raised_on makes the same isNull check before getDate as the other three Date getters.
        if (proxyState.row.isNull(columnInfo.raised_onColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.raised_onColumn);
    }

    /**
     * Null clears raised_on, and a Date is written with setDate, in both paths.
     */
    @Override
    public void realmSet$raised_on(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.raised_onColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.raised_onColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.raised_onColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.raised_onColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$team() {
        // team is a nullable string column.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.teamColumn);
    }

    /**
     * Same null-aware two-path write as createdAt, applied to team.
     */
    @Override
    public void realmSet$team(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.teamColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.teamColumn);
            return;
        }
        proxyState.row.setString(columnInfo.teamColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$total_amount() {
        // total_amount is stored on its own. Nothing here derives it from amount_paid,
        // credit_amount or pocket_expenses, and copy and update write all four separately.
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.total_amountColumn);
    }

    /**
     * Same required-double write as amount_paid.
     */
    @Override
    public void realmSet$total_amount(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.total_amountColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.total_amountColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        // type is a nullable string read without an isNull check.
        return (java.lang.String) proxyState.row.getString(columnInfo.typeColumn);
    }

    /**
     * Null clears type, and any other text is written unchanged.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        // updatedAt is kept as a STRING like createdAt, while due_date, due_on, expected_due_on
        // and raised_on use DATE columns.
        return (java.lang.String) proxyState.row.getString(columnInfo.updatedAtColumn);
    }

    /**
     * Same null-aware two-path write, applied to updatedAt.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.row.setString(columnInfo.updatedAtColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the bound state, which copyOrUpdate uses to tell managed objects from unmanaged
        // ones and to compare their realms and threads.
        return proxyState;
    }

    /**
     * Hashes the realm file path, the table name and the row index, so two proxies for the same
     * row hash alike. For example, with both names null and row 5 the steps are 17, then
     * 31*17=527, then 31*527=16337, then 31*16337+5=506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long index into the low ones before narrowing to int, so
        // indexes that differ only above bit 31 can still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same realm path, table name and row index.
     * Field values are never compared, so two rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares the exact class, so a subclass or a plain unmanaged InvoiceLiteModel is never
        // equal to a proxy.
        if (o == null || InvoiceLiteModelRealmProxy.class != o.getClass()) return false;
        InvoiceLiteModelRealmProxy other = (InvoiceLiteModelRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // A null path equals only another null path, and the same rule applies to the table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    public static InvoiceLiteModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info for the given schema, and the constructor resolves every column
        // key by name.
        return new InvoiceLiteModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed InvoiceLiteModel for object. When update is true and a row with the same
     * id exists, that row is rewritten from object, and otherwise copy creates a new row. cache
     * maps each source object to its managed result, so a source met twice yields one managed
     * object.
     */
    public static InvoiceLiteModel copyOrUpdate(Realm realm, InvoiceLiteModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object from another thread is refused before any path comparison is made.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A same-thread object from a different realm file falls through and is copied in as
            // new data.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the managed object already produced for this source earlier in the
        // same operation.
        if (cachedRealmObject != null) {
            return (InvoiceLiteModel) cachedRealmObject;
        }

        // The shared context is filled only on the update path, just before the proxy constructor
        // reads it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        InvoiceLiteModel realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row matches the id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(InvoiceLiteModel.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((InvoiceLiteModelColumnInfo) schema.columnIndices.getColumnInfo(InvoiceLiteModel.class)).idColumn;
            String value = ((com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with findFirstNull and any other id with findFirstString, and
            // -1 means no match. For example, id A with no stored row gives -1, so canUpdate
            // becomes false and copy creates the row.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = schema.columnIndices.getColumnInfo(InvoiceLiteModel.class);
                    // With acceptDefaultValue false, setter calls made while the proxy is being
                    // built are dropped, so the existing row stays untouched until update writes
                    // to it.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new InvoiceLiteModelRealmProxy();
                    // The new proxy is cached under the source object before update runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally means a failing constructor does not leave this row in
                    // the context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when a matching row was found and bound above, and otherwise copy
        // inserts a new row.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id, then copies the other 17 properties into it one
     * by one through the accessors.
     */
    @SuppressWarnings("unchecked")
    private static InvoiceLiteModel copy(Realm realm, InvoiceLiteModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvoiceLiteModel) cachedRealmObject;
        }
        // The primary key goes in at creation because realmSet$id throws once the proxy is
        // constructed. The false argument discards anything assigned during construction.
        InvoiceLiteModel realmObject = realm.createObjectInternal(InvoiceLiteModel.class, ((com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) newObject;
        com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface realmObjectCopy = (com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) realmObject;
        // Each value is read from the source and written to the new row, and a null in a nullable
        // property is written as setNull.
        realmObjectCopy.realmSet$amount_paid(realmObjectSource.realmGet$amount_paid());
        realmObjectCopy.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectCopy.realmSet$credit_amount(realmObjectSource.realmGet$credit_amount());
        realmObjectCopy.realmSet$downloadLink(realmObjectSource.realmGet$downloadLink());
        realmObjectCopy.realmSet$due_date(realmObjectSource.realmGet$due_date());
        realmObjectCopy.realmSet$due_on(realmObjectSource.realmGet$due_on());
        realmObjectCopy.realmSet$expected_due_on(realmObjectSource.realmGet$expected_due_on());
        realmObjectCopy.realmSet$invoiceKey(realmObjectSource.realmGet$invoiceKey());
        realmObjectCopy.realmSet$invoice_number(realmObjectSource.realmGet$invoice_number());
        realmObjectCopy.realmSet$pocket_expense_key(realmObjectSource.realmGet$pocket_expense_key());
        realmObjectCopy.realmSet$pocket_expenses(realmObjectSource.realmGet$pocket_expenses());
        realmObjectCopy.realmSet$raised_on(realmObjectSource.realmGet$raised_on());
        realmObjectCopy.realmSet$team(realmObjectSource.realmGet$team());
        realmObjectCopy.realmSet$total_amount(realmObjectSource.realmGet$total_amount());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        return realmObject;
    }

    /**
     * Overwrites all 17 non-key properties of an existing row from newObject, so a null in the
     * source clears the stored value. id is skipped because the row was found by that same id.
     */
    @SuppressWarnings("unchecked")
    private static InvoiceLiteModel update(Realm realm, InvoiceLiteModel realmObject, InvoiceLiteModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface realmObjectTarget = (com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) realmObject;
        com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$amount_paid(realmObjectSource.realmGet$amount_paid());
        realmObjectTarget.realmSet$complete(realmObjectSource.realmGet$complete());
        realmObjectTarget.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectTarget.realmSet$credit_amount(realmObjectSource.realmGet$credit_amount());
        realmObjectTarget.realmSet$downloadLink(realmObjectSource.realmGet$downloadLink());
        realmObjectTarget.realmSet$due_date(realmObjectSource.realmGet$due_date());
        realmObjectTarget.realmSet$due_on(realmObjectSource.realmGet$due_on());
        realmObjectTarget.realmSet$expected_due_on(realmObjectSource.realmGet$expected_due_on());
        realmObjectTarget.realmSet$invoiceKey(realmObjectSource.realmGet$invoiceKey());
        realmObjectTarget.realmSet$invoice_number(realmObjectSource.realmGet$invoice_number());
        realmObjectTarget.realmSet$pocket_expense_key(realmObjectSource.realmGet$pocket_expense_key());
        realmObjectTarget.realmSet$pocket_expenses(realmObjectSource.realmGet$pocket_expenses());
        realmObjectTarget.realmSet$raised_on(realmObjectSource.realmGet$raised_on());
        realmObjectTarget.realmSet$team(realmObjectSource.realmGet$team());
        realmObjectTarget.realmSet$total_amount(realmObjectSource.realmGet$total_amount());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        return realmObject;
    }

    /**
     * Builds an unmanaged InvoiceLiteModel holding the row's values, id included. A null object,
     * or a currentDepth greater than maxDepth, gives null, so with maxDepth 0 a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    @SuppressWarnings("unchecked")
    public static InvoiceLiteModel createDetachedCopy(InvoiceLiteModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records each copy together with the smallest depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvoiceLiteModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvoiceLiteModel();
            // A new copy is cached before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // When the object is reached again at the same or a greater depth, the cached copy
                // is already filled and is returned as it is.
                return (InvoiceLiteModel) cachedObject.object;
            }
            // When the object is reached at a smaller depth, the same instance is reused, its
            // depth is lowered and its fields are copied again below. For example, an object first
            // reached at depth 3 and later at depth 1 ends with minDepth 1.
            unmanagedObject = (InvoiceLiteModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface unmanagedCopy = (com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) unmanagedObject;
        com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface realmSource = (com_belvinia_belvinia_data_db_InvoiceLiteModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$amount_paid(realmSource.realmGet$amount_paid());
        unmanagedCopy.realmSet$complete(realmSource.realmGet$complete());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$credit_amount(realmSource.realmGet$credit_amount());
        unmanagedCopy.realmSet$downloadLink(realmSource.realmGet$downloadLink());
        unmanagedCopy.realmSet$due_date(realmSource.realmGet$due_date());
        unmanagedCopy.realmSet$due_on(realmSource.realmGet$due_on());
        unmanagedCopy.realmSet$expected_due_on(realmSource.realmGet$expected_due_on());
        // The target is a plain InvoiceLiteModel, not this proxy, so the throwing realmSet$id of
        // this class is not the one called.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$invoiceKey(realmSource.realmGet$invoiceKey());
        unmanagedCopy.realmSet$invoice_number(realmSource.realmGet$invoice_number());
        unmanagedCopy.realmSet$pocket_expense_key(realmSource.realmGet$pocket_expense_key());
        unmanagedCopy.realmSet$pocket_expenses(realmSource.realmGet$pocket_expenses());
        unmanagedCopy.realmSet$raised_on(realmSource.realmGet$raised_on());
        unmanagedCopy.realmSet$team(realmSource.realmGet$team());
        unmanagedCopy.realmSet$total_amount(realmSource.realmGet$total_amount());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        return unmanagedObject;
    }
}
