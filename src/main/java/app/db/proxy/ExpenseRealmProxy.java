/*
 * Backs the Expense model with one row of the Realm table named "Expense". The static block
 * declares the table's 26 columns, ExpenseColumnInfo resolves their indices for an opened schema,
 * and every realmGet$ and realmSet$ accessor reads or writes one column of the row held in
 * proxyState. Objects enter the store through copyOrUpdate, which either finds a row by its string
 * id and overwrites it or creates a new row, and recurses into linked projects, ZallaTroItemLite
 * items, receipts and notes through a shared identity cache. createDetachedCopy goes the other
 * way, building plain Expense objects down to a depth limit. Setters behave differently while
 * proxyState marks the object as under construction.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ZallaTroItemLite;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.TimeLogProject;

import app.helpers.AppHelpers;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Extends Expense so a managed object can be used anywhere an Expense is expected. Every accessor
 * is overridden to read from or write to the stored row instead of Java fields.
 */
public class ExpenseRealmProxy extends Expense implements RealmObjectProxy, ExpenseRealmInterface
{
    /**
     * Built once in the static block. It describes column names, types and flags only, and is not
     * tied to any open Realm.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for the Realm this object belongs to, set by realm$injectObjectContext. Every
     * accessor reaches the row through these indices, so the field must be set before any getter
     * or setter runs.
     */
    public ExpenseColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext fills it, and that method uses the null check as its guard against
     * running twice.
     */
    public ProxyState<Expense> proxyState;
    /**
     * Created on the first call to realmGet$receipts and returned on every later call. Callers
     * therefore share one live view of the row's receipts link list.
     */
    public RealmList<ExpenseReceipt> receiptsList;
    /**
     * Created lazily by realmGet$rejectionNotes and then reused, in the same way as receiptsList.
     */
    public RealmList<NotesModel> rejectionNotesList;

    /**
     * Holds one long column index per persisted property, 26 in all, each filled by name from the
     * schema passed to the constructor.
     */
    public static final class ExpenseColumnInfo
            extends ColumnInfo
    {
        public long idIndex;
        public long expense_typeIndex;
        public long descriptionIndex;
        public long dateIndex;
        public long teamIndex;
        public long keyIndex;
        public long billableIndex;
        public long amountIndex;
        public long added_byIndex;
        public long projectIndex;
        public long usercaseIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long expense_type_nameIndex;
        public long attachedIndex;
        public long offlineIndex;
        public long ongoingIndex;
        public long fileExtensionIndex;
        public long approvedIndex;
        public long rejectedIndex;
        public long receiptsIndex;
        public long rejectionNotesIndex;
        public long paidUpByIndex;
        public long paidIndex;
        public long usertmIndex;
        public long anycabinetsIndex;

        public ExpenseColumnInfo(OsSchemaInfo schemaInfo)
        {
            // The 26 matches both the number of addColumnDetails calls below and the property
            // count in the static block. Adding a column means changing all three places together.
            super(26);
            // Indices are read from the schema handed in, by property name, rather than assumed
            // from the order of declaration in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Expense");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.expense_typeIndex = addColumnDetails("expense_type", "expense_type", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.teamIndex = addColumnDetails("team", "team", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.billableIndex = addColumnDetails("billable", "billable", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.added_byIndex = addColumnDetails("added_by", "added_by", objectSchemaInfo);
            this.projectIndex = addColumnDetails("project", "project", objectSchemaInfo);
            this.usercaseIndex = addColumnDetails("usercase", "usercase", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.expense_type_nameIndex = addColumnDetails("expense_type_name", "expense_type_name", objectSchemaInfo);
            this.attachedIndex = addColumnDetails("attached", "attached", objectSchemaInfo);
            this.offlineIndex = addColumnDetails("offline", "offline", objectSchemaInfo);
            this.ongoingIndex = addColumnDetails("ongoing", "ongoing", objectSchemaInfo);
            this.fileExtensionIndex = addColumnDetails("fileExtension", "fileExtension", objectSchemaInfo);
            this.approvedIndex = addColumnDetails("approved", "approved", objectSchemaInfo);
            this.rejectedIndex = addColumnDetails("rejected", "rejected", objectSchemaInfo);
            this.receiptsIndex = addColumnDetails("receipts", "receipts", objectSchemaInfo);
            this.rejectionNotesIndex = addColumnDetails("rejectionNotes", "rejectionNotes", objectSchemaInfo);
            this.paidUpByIndex = addColumnDetails("paidUpBy", "paidUpBy", objectSchemaInfo);
            this.paidIndex = addColumnDetails("paid", "paid", objectSchemaInfo);
            this.usertmIndex = addColumnDetails("usertm", "usertm", objectSchemaInfo);
            this.anycabinetsIndex = addColumnDetails("anycabinets", "anycabinets", objectSchemaInfo);
        }

        /**
         * Overwrites every index in destination with the matching one from source, so destination
         * becomes a field-for-field twin. Both arguments must really be ExpenseColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination)
        {
            ExpenseColumnInfo columnInfo = (ExpenseColumnInfo)source;
            ExpenseColumnInfo columnInfo2 = (ExpenseColumnInfo)destination;
            columnInfo2.idIndex = columnInfo.idIndex;
            columnInfo2.expense_typeIndex = columnInfo.expense_typeIndex;
            columnInfo2.descriptionIndex = columnInfo.descriptionIndex;
            columnInfo2.dateIndex = columnInfo.dateIndex;
            columnInfo2.teamIndex = columnInfo.teamIndex;
            columnInfo2.keyIndex = columnInfo.keyIndex;
            columnInfo2.billableIndex = columnInfo.billableIndex;
            columnInfo2.amountIndex = columnInfo.amountIndex;
            columnInfo2.added_byIndex = columnInfo.added_byIndex;
            columnInfo2.projectIndex = columnInfo.projectIndex;
            columnInfo2.usercaseIndex = columnInfo.usercaseIndex;
            columnInfo2.createdAtIndex = columnInfo.createdAtIndex;
            columnInfo2.updatedAtIndex = columnInfo.updatedAtIndex;
            columnInfo2.expense_type_nameIndex = columnInfo.expense_type_nameIndex;
            columnInfo2.attachedIndex = columnInfo.attachedIndex;
            columnInfo2.offlineIndex = columnInfo.offlineIndex;
            columnInfo2.ongoingIndex = columnInfo.ongoingIndex;
            columnInfo2.fileExtensionIndex = columnInfo.fileExtensionIndex;
            columnInfo2.approvedIndex = columnInfo.approvedIndex;
            columnInfo2.rejectedIndex = columnInfo.rejectedIndex;
            columnInfo2.receiptsIndex = columnInfo.receiptsIndex;
            columnInfo2.rejectionNotesIndex = columnInfo.rejectionNotesIndex;
            columnInfo2.paidUpByIndex = columnInfo.paidUpByIndex;
            columnInfo2.paidIndex = columnInfo.paidIndex;
            columnInfo2.usertmIndex = columnInfo.usertmIndex;
            columnInfo2.anycabinetsIndex = columnInfo.anycabinetsIndex;
        }
    }

    /**
     * Runs once per class load. The flags after the type in addPersistedProperty are primary key,
     * indexed and required. Only id is primary key and indexed, and id is not required, so it may
     * be null. The BOOLEAN columns are required, which matches getters that return a primitive
     * boolean with no null check.
     */
    static
    {
        // 26 is the number of persisted properties added below and 0 the number of computed ones.
        // A mismatch with the calls below would break the declared layout.
        OsObjectSchemaInfo.Builder objectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("Expense", 26, 0);
        // id is a nullable string primary key. copyOrUpdate's update path searches this column,
        // including a search for null.
        objectSchemaInfoBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        objectSchemaInfoBuilder.addPersistedProperty("expense_type", RealmFieldType.INTEGER, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("billable", RealmFieldType.BOOLEAN, false, false, true);
        // amount is an optional DOUBLE column. The getter maps a stored null to a null Double
        // instead of a number.
        objectSchemaInfoBuilder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("added_by", RealmFieldType.STRING, false, false, false);
        // project and usertm both link to a TimeLogProject row, and anycabinets links to a
        // ZallaTroItemLite row. Any of these links may be empty.
        objectSchemaInfoBuilder.addPersistedLinkProperty("project", RealmFieldType.OBJECT, "TimeLogProject");
        objectSchemaInfoBuilder.addPersistedProperty("usercase", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("expense_type_name", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("attached", RealmFieldType.BOOLEAN, false, false, true);
        objectSchemaInfoBuilder.addPersistedProperty("offline", RealmFieldType.BOOLEAN, false, false, true);
        objectSchemaInfoBuilder.addPersistedProperty("ongoing", RealmFieldType.BOOLEAN, false, false, true);
        objectSchemaInfoBuilder.addPersistedProperty("fileExtension", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("approved", RealmFieldType.BOOLEAN, false, false, true);
        objectSchemaInfoBuilder.addPersistedProperty("rejected", RealmFieldType.BOOLEAN, false, false, true);
        // receipts and rejectionNotes are lists of links to other tables. The getters wrap them as
        // RealmList views.
        objectSchemaInfoBuilder.addPersistedLinkProperty("receipts", RealmFieldType.LIST, "ExpenseReceipt");
        objectSchemaInfoBuilder.addPersistedLinkProperty("rejectionNotes", RealmFieldType.LIST, "NotesModel");
        objectSchemaInfoBuilder.addPersistedProperty("paidUpBy", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.addPersistedProperty("paid", RealmFieldType.BOOLEAN, false, false, true);
        objectSchemaInfoBuilder.addPersistedLinkProperty("usertm", RealmFieldType.OBJECT, "TimeLogProject");
        objectSchemaInfoBuilder.addPersistedLinkProperty("anycabinets", RealmFieldType.OBJECT, "ZallaTroItemLite");
        // The built schema is final and shared by every instance of this class.
        schemaInfo = objectSchemaInfoBuilder.build();
    }

    /**
     * Marks construction finished, after which setters write straight to the row instead of
     * following the acceptDefaultValue rules. proxyState is read here, so it must already exist.
     * realm$injectObjectContext creates it from the per-thread context, which copyOrUpdate fills
     * just before it calls new.
     */
    public ExpenseRealmProxy()
    {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the managed Expense that matches unmanagedObject in realm. With update true it looks
     * for a row with the same id and overwrites its other fields. Otherwise, or when no row
     * matches, it creates a row. cache maps each source object already handled in this call tree
     * to its managed result; this prevents duplicate copies of a shared object and ends cycles
     * between linked objects.
     */
    public static Expense copyOrUpdate(final Realm realm, final Expense unmanagedObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache)
    {
        // Only a proxy can already belong to a Realm, so a plain Expense skips this block.
        if (unmanagedObject instanceof RealmObjectProxy)
        {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)unmanagedObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null)
            {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object is tied to the thread of its Realm. Crossing threads fails
                // here, before any row is read or written.
                if (otherRealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already stored where it was
                // asked to go, so it is returned unchanged. A managed object from a different file
                // falls through and is copied like an unmanaged one.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                {
                    return unmanagedObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // A source object met earlier in this same copy, for example through a receipt or note
        // that refers back, resolves to the proxy already built for it.
        final RealmObjectProxy cachedProxy = cache.get(unmanagedObject);
        if (cachedProxy != null)
        {
            return (Expense)cachedProxy;
        }
        final Expense realmObject;
        // canUpdate starts from the caller's flag and is cleared below when no row carries the id,
        // which sends the object to the create path.
        boolean canUpdate = update;
        if (canUpdate)
        {
            final Table table = realm.schema.getTable(Expense.class);
            // checkIndices makes sure the column indices are current before the primary-key index
            // is read from them.
            realm.schema.checkIndices();
            final long pkColumnIndex = ((ExpenseColumnInfo) realm.schema.columnIndices.getColumnInfo(Expense.class)).idIndex;
            final long rowIndex;
            final String value = unmanagedObject.realmGet$id();
            // A null id is looked up with findFirstNull, so a single row stored with a null id can
            // still be found and updated. A non-null id uses the string search.
            if(value == null)
            {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            else
            {
                rowIndex = table.findFirstString(pkColumnIndex,value);
            }
            // -1 means no stored row has this id. The object is then inserted instead: with update
            // true and an id absent from the table, the create path below runs.
            if (rowIndex == -1L)
            {
                canUpdate = false;
                realmObject = null;
            }
            else
            {
                try
                {
                    // The row found above becomes the backing row of a new proxy, so the fields
                    // copied below land in the existing record.
                    final UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                    realm.schema.checkIndices();
                    final ColumnInfo userColumnInfo =  realm.schema.columnIndices.getColumnInfo(Expense.class);
                    List<String> emptyList = Collections.emptyList();
                    // The proxy constructor and realm$injectObjectContext read the realm, row and
                    // column info from this context, so all of them must be set before new. With
                    // acceptDefaultValue false, assignments made while the proxy is being built
                    // are dropped and cannot overwrite the stored row.
                    threadContext.realm = realm;
                    threadContext.row = uncheckedRow;
                    threadContext.columnInfo = userColumnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = emptyList;
                    realmObject = new ExpenseRealmProxy();
                    // Cached before any field is copied, so a linked object that points back to
                    // this expense resolves to this proxy instead of recursing again.
                    cache.put(unmanagedObject, (RealmObjectProxy)realmObject);
                }
                finally
                {
                    // Cleared even when construction throws, so a stale row cannot leak into the
                    // next proxy built on this thread.
                    threadContext.clear();
                }
            }
        }
        else
        {
            realmObject = null;
        }
        // Update path: every field except id is overwritten from the source, nulls included. A
        // string left null on the source therefore clears the stored value.
        if (canUpdate)
        {
            final Expense expense = realmObject;
            expense.realmSet$expense_type(unmanagedObject.realmGet$expense_type());
            expense.realmSet$description(unmanagedObject.realmGet$description());
            expense.realmSet$date(unmanagedObject.realmGet$date());
            expense.realmSet$team(unmanagedObject.realmGet$team());
            expense.realmSet$key(unmanagedObject.realmGet$key());
            expense.realmSet$billable(unmanagedObject.realmGet$billable());
            expense.realmSet$amount(unmanagedObject.realmGet$amount());
            expense.realmSet$added_by(unmanagedObject.realmGet$added_by());

            // Each link is resolved in one of three ways. A null link is cleared; an object
            // already in cache reuses its managed copy; anything else is copied or updated
            // recursively, with update forced to true.
            final TimeLogProject timeLogProjectObj = unmanagedObject.realmGet$project();

            if (timeLogProjectObj == null)
            {
                expense.realmSet$project(null);
            }
            else
            {
                final TimeLogProject cachetimeLogProject = (TimeLogProject) cache.get(timeLogProjectObj);
                if (cachetimeLogProject != null)
                {
                    expense.realmSet$project(cachetimeLogProject);
                }
                else
                {
                    expense.realmSet$project(TimeLogProjectRealmProxy.copyOrUpdate(realm, timeLogProjectObj, true, cache));
                }
            }

            expense.realmSet$usercase(unmanagedObject.realmGet$usercase());
            expense.realmSet$createdAt(unmanagedObject.realmGet$createdAt());
            expense.realmSet$updatedAt(unmanagedObject.realmGet$updatedAt());
            expense.realmSet$expense_type_name(unmanagedObject.realmGet$expense_type_name());
            expense.realmSet$attached(unmanagedObject.realmGet$attached());
            expense.realmSet$offline(unmanagedObject.realmGet$offline());
            expense.realmSet$ongoing(unmanagedObject.realmGet$ongoing());
            expense.realmSet$fileExtension(unmanagedObject.realmGet$fileExtension());
            expense.realmSet$approved(unmanagedObject.realmGet$approved());
            expense.realmSet$rejected(unmanagedObject.realmGet$rejected());
            // Lists are kept in step by comparing sizes. If the source is null or the lengths
            // differ, the stored list is cleared and rebuilt in order; if they match, each slot is
            // replaced in place. With 3 source receipts and 2 stored, the stored list is emptied
            // and refilled with 3. With 2 and 2, slots 0 and 1 are overwritten.
            final RealmList<ExpenseReceipt> receiptsList = unmanagedObject.realmGet$receipts();
            final RealmList<ExpenseReceipt> expenseReceiptRealmList = expense.realmGet$receipts();
            if (receiptsList == null || receiptsList.size() != expenseReceiptRealmList.size())
            {
                expenseReceiptRealmList.clear();
                // A null source list stops here, leaving the stored list empty after the clear
                // above.
                if (receiptsList != null)
                {
                    for (int i = 0; i < receiptsList.size(); i++) {
                        final ExpenseReceipt expenseReceiptItem = (ExpenseReceipt) receiptsList.get(i);
                        final ExpenseReceipt expenseReceiptCache = (ExpenseReceipt) cache.get(expenseReceiptItem);
                        if (expenseReceiptCache != null)
                        {
                            expenseReceiptRealmList.add(expenseReceiptCache);
                        }
                        else
                        {
                            expenseReceiptRealmList.add(ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, true, cache));
                        }
                    }
                }
            }
            else
            {
                // receiptsList is non-null here, because the null case took the branch above, and
                // both lists have the same length, so set(i, ...) stays in range.
                for (int i = 0, size = receiptsList.size(); i < size; i++) {
                    final ExpenseReceipt expenseReceiptItem = (ExpenseReceipt) receiptsList.get(i);
                    final ExpenseReceipt expenseReceiptCache = (ExpenseReceipt) cache.get(expenseReceiptItem);
                    if (expenseReceiptCache != null)
                    {
                        expenseReceiptRealmList.set(i, expenseReceiptCache);
                    }
                    else
                    {
                        expenseReceiptRealmList.set(i, ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem, true, cache));
                    }
                }
            }
            // rejectionNotes follows the same size rule as receipts, with notes copied through
            // NotesModelRealmProxy.
            final RealmList<NotesModel> rejectionNotesList = unmanagedObject.realmGet$rejectionNotes();
            final RealmList<NotesModel> notesModelRealmList = expense.realmGet$rejectionNotes();
            if (rejectionNotesList == null || rejectionNotesList.size() != notesModelRealmList.size())
            {
                notesModelRealmList.clear();
                if (rejectionNotesList != null)
                {
                    for (int i = 0; i < rejectionNotesList.size(); i++) {
                        final NotesModel notesModelItem = (NotesModel) rejectionNotesList.get(i);
                        final NotesModel notesModelCache = (NotesModel) cache.get(notesModelItem);
                        if (notesModelCache != null)
                        {
                            notesModelRealmList.add(notesModelCache);
                        }
                        else
                        {
                            notesModelRealmList.add(NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, true, cache));
                        }
                    }
                }
            }
            else
            {
                for (int i = 0, size = rejectionNotesList.size(); i < size; i++) {
                    final NotesModel notesModelItem = (NotesModel) rejectionNotesList.get(i);
                    final NotesModel notesModelCache = (NotesModel) cache.get(notesModelItem);
                    if (notesModelCache != null)
                    {
                        notesModelRealmList.set(i, notesModelCache);
                    }
                    else
                    {
                        notesModelRealmList.set(i, NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem, true, cache));
                    }
                }
            }
            // These last scalar fields are copied after the lists. Their order does not affect the
            // result, since each setter writes a separate column.
            expense.realmSet$paidUpBy(unmanagedObject.realmGet$paidUpBy());
            expense.realmSet$paid(unmanagedObject.realmGet$paid());

            // usertm is linked by the same three-way rule as project.
            final TimeLogProject usertmObj = unmanagedObject.realmGet$usertm();

            if (usertmObj == null)
            {
                expense.realmSet$usertm(null);
            }
            else
            {
                final TimeLogProject cacheTimeLogProject = (TimeLogProject) cache.get(usertmObj);
                if (cacheTimeLogProject != null)
                {
                    expense.realmSet$usertm(cacheTimeLogProject);
                }
                else
                {
                    expense.realmSet$usertm(TimeLogProjectRealmProxy.copyOrUpdate(realm, usertmObj, true, cache));
                }
            }

            // anycabinets uses the same rule, copying through ZallaTroItemLiteProxy.
            final ZallaTroItemLite zallaTroItemLiteObj = unmanagedObject.realmGet$anycabinets();

            if (zallaTroItemLiteObj == null)
            {
                expense.realmSet$anycabinets(null);
            }
            else
            {
                final ZallaTroItemLite cacheZallaTroItemLite = (ZallaTroItemLite) cache.get(zallaTroItemLiteObj);
                if (cacheZallaTroItemLite != null)
                {
                    expense.realmSet$anycabinets(cacheZallaTroItemLite);
                }
                else
                {
                    expense.realmSet$anycabinets(ZallaTroItemLiteProxy.copyOrUpdate(realm, zallaTroItemLiteObj, true, cache));
                }
            }

            return expense;
        }
        // Create path, reached when update is false or no row matched the id.
        final RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy)cache.get(unmanagedObject);
        if (cachedRealmObject2 != null)
        {
            return (Expense)cachedRealmObject2;
        }
        // The row is made with the source id as its primary key. The primary key does not allow a
        // second row with an id that is already stored. acceptDefaultValue false means the setters
        // below supply every value.
        Expense expense2 = realm.createObjectInternal(Expense.class, unmanagedObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached at once, for the same reason as in the update path: links that point back to this
        // expense must find it.
        cache.put(unmanagedObject, (RealmObjectProxy)expense2);
        expense2.realmSet$expense_type(unmanagedObject.realmGet$expense_type());
        expense2.realmSet$description(unmanagedObject.realmGet$description());
        expense2.realmSet$date(unmanagedObject.realmGet$date());
        expense2.realmSet$team(unmanagedObject.realmGet$team());
        expense2.realmSet$key(unmanagedObject.realmGet$key());
        expense2.realmSet$billable(unmanagedObject.realmGet$billable());
        expense2.realmSet$amount(unmanagedObject.realmGet$amount());
        expense2.realmSet$added_by(unmanagedObject.realmGet$added_by());

        final TimeLogProject timeLogProjectObj2 = unmanagedObject.realmGet$project();

        if (timeLogProjectObj2 == null)
        {
            expense2.realmSet$project(null);
        }
        else
        {
            final TimeLogProject cachetimeLogProject = (TimeLogProject) cache.get(timeLogProjectObj2);
            if (cachetimeLogProject != null)
            {
                expense2.realmSet$project(cachetimeLogProject);
            }
            else
            {
                // On this path nested objects receive the caller's update flag, whereas the update
                // path always passes true.
                expense2.realmSet$project(TimeLogProjectRealmProxy.copyOrUpdate(realm, timeLogProjectObj2, update, cache));
            }
        }

        expense2.realmSet$usercase(unmanagedObject.realmGet$usercase());
        expense2.realmSet$createdAt(unmanagedObject.realmGet$createdAt());
        expense2.realmSet$updatedAt(unmanagedObject.realmGet$updatedAt());
        expense2.realmSet$expense_type_name(unmanagedObject.realmGet$expense_type_name());
        expense2.realmSet$attached(unmanagedObject.realmGet$attached());
        expense2.realmSet$offline(unmanagedObject.realmGet$offline());
        expense2.realmSet$ongoing(unmanagedObject.realmGet$ongoing());
        expense2.realmSet$fileExtension(unmanagedObject.realmGet$fileExtension());
        expense2.realmSet$approved(unmanagedObject.realmGet$approved());
        expense2.realmSet$rejected(unmanagedObject.realmGet$rejected());
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and filled in source order, reusing cached copies where present.
        final RealmList<ExpenseReceipt> receiptsList2 = unmanagedObject.realmGet$receipts();
        if (receiptsList2 != null)
        {
            final RealmList<ExpenseReceipt> expenseReceiptRealmList2 = expense2.realmGet$receipts();
            expenseReceiptRealmList2.clear();
            for (int j = 0; j < receiptsList2.size(); j++)
            {
                final ExpenseReceipt expenseReceiptItem2 = (ExpenseReceipt)receiptsList2.get(j);
                final ExpenseReceipt cacheExpenseReceipt = (ExpenseReceipt)cache.get(expenseReceiptItem2);
                if (cacheExpenseReceipt != null)
                {
                    expenseReceiptRealmList2.add(cacheExpenseReceipt);
                }
                else
                {
                    expenseReceiptRealmList2.add(ExpenseReceiptRealmProxy.copyOrUpdate(realm, expenseReceiptItem2, update, cache));
                }
            }
        }
        // rejectionNotes is filled the same way, with nested notes copied under the caller's
        // update flag.
        final RealmList<NotesModel> rejectionNotesList2 = unmanagedObject.realmGet$rejectionNotes();
        if (rejectionNotesList2 != null)
        {
            final RealmList<NotesModel> notesModelRealmList2 = expense2.realmGet$rejectionNotes();
            notesModelRealmList2.clear();
            for (int j = 0; j < rejectionNotesList2.size(); j++)
            {
                final NotesModel notesModelItem2 = (NotesModel)rejectionNotesList2.get(j);
                final NotesModel cacheNotesModel = (NotesModel)cache.get(notesModelItem2);
                if (cacheNotesModel != null)
                {
                    notesModelRealmList2.add(cacheNotesModel);
                }
                else
                {
                    notesModelRealmList2.add(NotesModelRealmProxy.copyOrUpdate(realm, notesModelItem2, update, cache));
                }
            }
        }
        expense2.realmSet$paidUpBy(unmanagedObject.realmGet$paidUpBy());
        expense2.realmSet$paid(unmanagedObject.realmGet$paid());

        // usertm and anycabinets follow the same link rules as project on this path.
        final TimeLogProject usertmObj2 = unmanagedObject.realmGet$usertm();

        if (usertmObj2 == null)
        {
            expense2.realmSet$usertm(null);
        }
        else
        {
            final TimeLogProject cacheTimeLogProject = (TimeLogProject) cache.get(usertmObj2);
            if (cacheTimeLogProject != null)
            {
                expense2.realmSet$usertm(cacheTimeLogProject);
            }
            else
            {
                expense2.realmSet$usertm(TimeLogProjectRealmProxy.copyOrUpdate(realm, usertmObj2, update, cache));
            }
        }

        final ZallaTroItemLite zallaTroItemLiteObj2 = unmanagedObject.realmGet$anycabinets();

        if (zallaTroItemLiteObj2 == null)
        {
            expense2.realmSet$anycabinets(null);
        }
        else
        {
            final ZallaTroItemLite cacheZallaTroItemLite = (ZallaTroItemLite) cache.get(zallaTroItemLiteObj2);
            if (cacheZallaTroItemLite != null)
            {
                expense2.realmSet$anycabinets(cacheZallaTroItemLite);
            }
            else
            {
                expense2.realmSet$anycabinets(ZallaTroItemLiteProxy.copyOrUpdate(realm, zallaTroItemLiteObj2, update, cache));
            }
        }

        return expense2;
    }


    public static ExpenseColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo)
    {
        return new ExpenseColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Expense from a managed one. currentDepth counts links followed from the
     * root object, and maxDepth bounds how far links and lists are followed. cache maps each
     * managed object to its detached copy and the shallowest depth at which that copy was filled.
     */
    public static Expense createDetachedCopy(final Expense realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, CacheData<RealmModel>> cache)
    {
        // Past the limit nothing is copied and the caller stores null. With maxDepth 1, an expense
        // at depth 0 copies its project at depth 1, and links reached from that project at depth 2
        // come back null.
        if (currentDepth > maxDepth)
        {
            return null;
        }
        final CacheData<RealmModel> cachedData = cache.get(realmObject);
        Expense unmanagedObject;
        if (cachedData == null)
        {
            unmanagedObject = new Expense();
            // The copy is registered before its fields are filled, so a link that cycles back here
            // returns this same instance instead of recursing.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else
        {
            // A copy filled at this depth or shallower is reused as it is. If it was first reached
            // deeper, say at depth 3 and now at depth 1, the same instance is filled again from
            // the shallower depth so its links reach further, and minDepth records the new depth.
            if (currentDepth >= cachedData.minDepth)
            {
                return (Expense)cachedData.object;
            }
            unmanagedObject = (Expense)cachedData.object;
            cachedData.minDepth = currentDepth;
        }
        // The id and scalar fields are copied at every depth within the limit.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$expense_type(realmObject.realmGet$expense_type());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$team(realmObject.realmGet$team());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$billable(realmObject.realmGet$billable());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$added_by(realmObject.realmGet$added_by());

        // The linked project is detached one level deeper, so it is cut off once currentDepth + 1
        // passes maxDepth.
        unmanagedObject.realmSet$project(TimeLogProjectRealmProxy.createDetachedCopy(realmObject.realmGet$project(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$usercase(realmObject.realmGet$usercase());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$expense_type_name(realmObject.realmGet$expense_type_name());
        unmanagedObject.realmSet$attached(realmObject.realmGet$attached());
        unmanagedObject.realmSet$offline(realmObject.realmGet$offline());
        unmanagedObject.realmSet$ongoing(realmObject.realmGet$ongoing());
        unmanagedObject.realmSet$fileExtension(realmObject.realmGet$fileExtension());
        unmanagedObject.realmSet$approved(realmObject.realmGet$approved());
        unmanagedObject.realmSet$rejected(realmObject.realmGet$rejected());
        // At exactly maxDepth the list is set to null rather than empty, because its elements
        // would sit at maxDepth + 1 and be dropped.
        if (currentDepth == maxDepth)
        {
            unmanagedObject.realmSet$receipts(null);
        }
        else
        {
            final RealmList<ExpenseReceipt> managedlistReceipts = realmObject.realmGet$receipts();
            final RealmList<ExpenseReceipt> unmanagedlistReceipts = new RealmList<ExpenseReceipt>();
            unmanagedObject.realmSet$receipts(unmanagedlistReceipts);
            // Each element is detached at currentDepth + 1 through the shared cache, so a receipt
            // reachable by two paths becomes one unmanaged instance.
            for (int i = 0, size = managedlistReceipts.size(); i < size; i++) {
                unmanagedlistReceipts.add(ExpenseReceiptRealmProxy.createDetachedCopy(managedlistReceipts.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth)
        {
            unmanagedObject.realmSet$rejectionNotes(null);
        }
        else
        {
            // Rejection notes are detached by the same rule as receipts.
            final RealmList<NotesModel> managedlistRejectionNotes = realmObject.realmGet$rejectionNotes();
            final RealmList<NotesModel> unmanagedlistRejectionNotes = new RealmList<NotesModel>();
            unmanagedObject.realmSet$rejectionNotes(unmanagedlistRejectionNotes);
            for (int i = 0, size = managedlistRejectionNotes.size(); i < size; i++) {
                unmanagedlistRejectionNotes.add(NotesModelRealmProxy.createDetachedCopy(managedlistRejectionNotes.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$paidUpBy(realmObject.realmGet$paidUpBy());
        unmanagedObject.realmSet$paid(realmObject.realmGet$paid());

        // usertm and anycabinets are detached one level deeper, like project.
        unmanagedObject.realmSet$usertm(TimeLogProjectRealmProxy.createDetachedCopy(realmObject.realmGet$usertm(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$anycabinets(ZallaTroItemLiteProxy.createDetachedCopy(realmObject.realmGet$anycabinets(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }


    /**
     * Two proxies are equal when they point at the same row: same Realm file path, same table name
     * and same row index. Field values are not compared.
     */
    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        // The exact class match means a plain Expense never equals a proxy, even when every field
        // matches.
        if (ExpenseRealmProxy.class != other.getClass())
        {
            return false;
        }
        final ExpenseRealmProxy otherProxy = (ExpenseRealmProxy)other;
        // Both objects are read through proxyState, so both must be injected proxies. The class
        // check above guarantees that the other one is an ExpenseRealmProxy.
        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String otherPath = otherProxy.proxyState.realm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal, while one null path and
        // one non-null path do not.
        if ((path == null) ? (otherPath != null) : (!path.equals(otherPath)))
        {
            return false;
        }
        final String tableName = this.proxyState.row.getTable().getName();
        final String otherTableName = otherProxy.proxyState.row.getTable().getName();
        if ((tableName == null) ? (otherTableName != null) : (!tableName.equals(otherTableName)))
        {
            return false;
        }
        // Row indices are compared only after path and table match, so index 5 in two different
        // files is not a match.
        return this.proxyState.row.getIndex() == otherProxy.proxyState.row.getIndex();
    }

    /**
     * Copies the realm, row, column info and construction flags from the per-thread context that
     * copyOrUpdate fills before it builds a proxy. The early return makes a second call do
     * nothing, so state that has been set once is never replaced.
     */
    @Override
    public void realm$injectObjectContext()
    {
        if (this.proxyState != null)
        {
            return;
        }
        // Reads the context of the current thread, so injection must happen on the thread that
        // filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ExpenseRealmProxy.this.columnInfo = (ExpenseColumnInfo) context.columnInfo;
        (this.proxyState = new ProxyState<Expense>((Expense) this)).realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Uses the same three values as equals, so equal proxies get equal hash codes.
     */
    @Override
    public int hashCode()
    {
        final String realmName = this.proxyState.realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().getName();
        final long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by xoring its high and low halves. Row 5 has
        // zero high bits and contributes 5. The final value is ((17 * 31 + pathHash) * 31 +
        // tableHash) * 31 + 5.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Each getter first calls checkIfValid, which throws if the Realm is closed or used from
     * another thread, and then reads its column through the index in columnInfo.
     */
    @Override
    public String realmGet$added_by()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.added_byIndex);
    }

    /**
     * amount is checked with isNull first, because getDouble returns a primitive and cannot
     * represent a missing value.
     */
    @Override
    public Double realmGet$amount()
    {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(ExpenseRealmProxy.this.columnInfo.amountIndex))
        {
            return null;
        }
        return this.proxyState.row.getDouble(ExpenseRealmProxy.this.columnInfo.amountIndex);

    }

    /**
     * An empty link returns null. Otherwise the stored row index of the link is turned into a
     * managed ZallaTroItemLite from the same Realm.
     */
    @Override
    public ZallaTroItemLite realmGet$anycabinets()
    {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(ExpenseRealmProxy.this.columnInfo.anycabinetsIndex))
        {
            return null;
        }
        return this.proxyState.realm.get(ZallaTroItemLite.class, this.proxyState.row.getLink(ExpenseRealmProxy.this.columnInfo.anycabinetsIndex), false, Collections.<String>emptyList());
    }

    /**
     * approved is a required boolean, so there is no null case to check.
     */
    @Override
    public boolean realmGet$approved()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(ExpenseRealmProxy.this.columnInfo.approvedIndex);
    }

    @Override
    public boolean realmGet$attached()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(ExpenseRealmProxy.this.columnInfo.attachedIndex);
    }

    @Override
    public boolean realmGet$billable()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(ExpenseRealmProxy.this.columnInfo.billableIndex);
    }

    @Override
    public String realmGet$createdAt()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.createdAtIndex);
    }

    /**
     * A null date is detected before getDate, so a missing value comes back as null rather than a
     * placeholder date.
     */
    @Override
    public Date realmGet$date()
    {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(ExpenseRealmProxy.this.columnInfo.dateIndex))
        {
            return null;
        }
        return this.proxyState.row.getDate(ExpenseRealmProxy.this.columnInfo.dateIndex);
    }

    @Override
    public String realmGet$description()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.descriptionIndex);
    }

    /**
     * expense_type is stored as a 64-bit integer column and read back as int. The cast keeps the
     * low 32 bits, which returns the original value for anything written by the setter below,
     * since that setter stores an int.
     */
    @Override
    public Integer realmGet$expense_type()
    {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(ExpenseRealmProxy.this.columnInfo.expense_typeIndex))
        {
            return null;
        }
        return (int)this.proxyState.row.getLong(ExpenseRealmProxy.this.columnInfo.expense_typeIndex);
    }

    @Override
    public String realmGet$expense_type_name()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.expense_type_nameIndex);
    }

    @Override
    public String realmGet$fileExtension()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.fileExtensionIndex);
    }

    /**
     * The primary key can be read like any other string and may be null, because the column is not
     * required.
     */
    @Override
    public String realmGet$id()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$key()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.keyIndex);
    }

    @Override
    public boolean realmGet$offline()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(ExpenseRealmProxy.this.columnInfo.offlineIndex);
    }

    @Override
    public boolean realmGet$ongoing()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(ExpenseRealmProxy.this.columnInfo.ongoingIndex);
    }

    @Override
    public boolean realmGet$paid()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(ExpenseRealmProxy.this.columnInfo.paidIndex);
    }

    @Override
    public String realmGet$paidUpBy()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.paidUpByIndex);
    }

    /**
     * Works like realmGet$anycabinets, resolving the project link column to a managed
     * TimeLogProject.
     */
    @Override
    public TimeLogProject realmGet$project()
    {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(ExpenseRealmProxy.this.columnInfo.projectIndex))
        {
            return null;
        }
        return this.proxyState.realm.get(TimeLogProject.class, this.proxyState.row.getLink(ExpenseRealmProxy.this.columnInfo.projectIndex), false, Collections.<String>emptyList());
    }

    /**
     * The first call wraps the row's link list in a RealmList and keeps it in receiptsList. Later
     * calls return that same live view without looking up the list again.
     */
    @Override
    public RealmList<ExpenseReceipt> realmGet$receipts()
    {
        this.proxyState.realm.checkIfValid();
        if(receiptsList!=null)
        {
            return receiptsList;
        }
        else
        {
            final OsList osList = this.proxyState.row.getModelList(ExpenseRealmProxy.this.columnInfo.receiptsIndex);
            receiptsList = new RealmList<ExpenseReceipt>(ExpenseReceipt.class, osList, proxyState.realm);
            return receiptsList;
        }
    }

    @Override
    public boolean realmGet$rejected()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(ExpenseRealmProxy.this.columnInfo.rejectedIndex);
    }

    /**
     * Cached in rejectionNotesList under the same rule as realmGet$receipts.
     */
    @Override
    public RealmList<NotesModel> realmGet$rejectionNotes()
    {
        this.proxyState.realm.checkIfValid();
        if(rejectionNotesList!=null)
        {
            return rejectionNotesList;
        }
        else
        {
            final OsList osList = this.proxyState.row.getModelList(ExpenseRealmProxy.this.columnInfo.rejectionNotesIndex);
            rejectionNotesList = new RealmList<NotesModel>(NotesModel.class, osList, proxyState.realm);
            return rejectionNotesList;
        }
    }

    @Override
    public String realmGet$team()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.teamIndex);
    }

    @Override
    public String realmGet$updatedAt()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.updatedAtIndex);
    }

    @Override
    public String realmGet$usercase()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(ExpenseRealmProxy.this.columnInfo.usercaseIndex);
    }

    /**
     * usertm has its own column, separate from project, though both link to TimeLogProject rows.
     */
    @Override
    public TimeLogProject realmGet$usertm() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(ExpenseRealmProxy.this.columnInfo.usertmIndex))
        {
            return null;
        }
        return this.proxyState.realm.get(TimeLogProject.class, this.proxyState.row.getLink(ExpenseRealmProxy.this.columnInfo.usertmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Setters have two modes. After construction they check the Realm and write to the row,
     * storing null as null. During construction they write only when acceptDefaultValue is set,
     * marking the value as a default through the table call's final true argument. Otherwise the
     * value is dropped, which keeps a constructor's field assignments from overwriting a row that
     * copyOrUpdate found.
     */
    @Override
    public void realmSet$added_by(final String value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.added_byIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.added_byIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.added_byIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.added_byIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * A null Double clears the column. Any other value is unboxed and stored.
     */
    @Override
    public void realmSet$amount(final Double value)
    {
        if (!(this.proxyState.underConstruction)) {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.amountIndex);
            }
            else
            {
                this.proxyState.row.setDouble(ExpenseRealmProxy.this.columnInfo.amountIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.amountIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setDouble(ExpenseRealmProxy.this.columnInfo.amountIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * After construction the value must already be a managed object of this Realm:
     * checkValidObject rejects other values, and the link is made from the proxy's row index. Null
     * empties the link.
     */
    @Override
    public void realmSet$anycabinets(final ZallaTroItemLite value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.nullifyLink(ExpenseRealmProxy.this.columnInfo.anycabinetsIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(ExpenseRealmProxy.this.columnInfo.anycabinetsIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            // A field listed in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("anycabinets")) {
                return;
            }
            RealmModel realmModel = (RealmModel) value;
            // During construction an unmanaged object is first copied into the Realm, so a model
            // constructor may assign a plain ZallaTroItemLite.
            if (value != null && !RealmObject.isManaged(realmModel)) {
                realmModel = (RealmModel) ((Realm)this.proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (realmModel == null)
            {
                row.nullifyLink(ExpenseRealmProxy.this.columnInfo.anycabinetsIndex);
            }
            else
            {
                this.proxyState.checkValidObject(realmModel);
                row.getTable().setLink(ExpenseRealmProxy.this.columnInfo.anycabinetsIndex, row.getIndex(), ((RealmObjectProxy)realmModel).realmGet$proxyState().row.getIndex(), true);
            }
        }
    }

    /**
     * Boolean setters have no null case, since these columns are required.
     */
    @Override
    public void realmSet$approved(final boolean value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(ExpenseRealmProxy.this.columnInfo.approvedIndex,value);
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(ExpenseRealmProxy.this.columnInfo.approvedIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public void realmSet$attached(final boolean value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(ExpenseRealmProxy.this.columnInfo.attachedIndex,value);
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(ExpenseRealmProxy.this.columnInfo.attachedIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public void realmSet$billable(final boolean value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(ExpenseRealmProxy.this.columnInfo.billableIndex, value);
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(ExpenseRealmProxy.this.columnInfo.billableIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public void realmSet$createdAt(final String value)
    {
        if (!(this.proxyState.underConstruction)) {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.createdAtIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.createdAtIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.createdAtIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * A null Date clears the column, and any other value is stored as it is.
     */
    @Override
    public void realmSet$date(final Date value)
    {
        if (!(this.proxyState.underConstruction)) {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.dateIndex);
            }
            else
            {
                this.proxyState.row.setDate(ExpenseRealmProxy.this.columnInfo.dateIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.dateIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setDate(ExpenseRealmProxy.this.columnInfo.dateIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$description(final String value)
    {
        if (!(this.proxyState.underConstruction)) {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.descriptionIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.descriptionIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.descriptionIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * The Integer is stored as a long through intValue. A null clears the column.
     */
    @Override
    public void realmSet$expense_type(final Integer value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.expense_typeIndex);
            }
            else
            {
                this.proxyState.row.setLong(ExpenseRealmProxy.this.columnInfo.expense_typeIndex, value.intValue());
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.expense_typeIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setLong(ExpenseRealmProxy.this.columnInfo.expense_typeIndex, row.getIndex(), value.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$expense_type_name(final String value)
    {
        if (!(this.proxyState.underConstruction)) {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.expense_type_nameIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.expense_type_nameIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.expense_type_nameIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.expense_type_nameIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$fileExtension(final String value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.fileExtensionIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.fileExtensionIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.fileExtensionIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.fileExtensionIndex, row.getIndex(), value, true);
            }
        }
    }


    /**
     * The primary key is fixed once the object exists, so any call after construction throws.
     * During construction the call does nothing, because the key was written when the row was
     * created or found.
     */
    @Override
    public void realmSet$id(final String value)
    {
        if (!(this.proxyState.underConstruction))
        {
            throw AppHelpers.createRealmException(this.proxyState.realm,"Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @Override
    public void realmSet$key(final String value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.keyIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.keyIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.keyIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.keyIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$offline(final boolean value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(ExpenseRealmProxy.this.columnInfo.offlineIndex,value);
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(ExpenseRealmProxy.this.columnInfo.offlineIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public void realmSet$ongoing(final boolean value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(ExpenseRealmProxy.this.columnInfo.ongoingIndex,value);
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(ExpenseRealmProxy.this.columnInfo.ongoingIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public void realmSet$paid(final boolean value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(ExpenseRealmProxy.this.columnInfo.paidIndex,value);
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(ExpenseRealmProxy.this.columnInfo.paidIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public void realmSet$paidUpBy(final String value)
    {
        if (!(this.proxyState.underConstruction)) {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.paidUpByIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.paidUpByIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.paidUpByIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.paidUpByIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * project follows the same link rules as realmSet$anycabinets, checking excludeFields under
     * its own name.
     */
    @Override
    public void realmSet$project(final TimeLogProject value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.nullifyLink(ExpenseRealmProxy.this.columnInfo.projectIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(ExpenseRealmProxy.this.columnInfo.projectIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            if (proxyState.excludeFields.contains("project")) {
                return;
            }
            RealmModel realmModel = (RealmModel) value;
            if (value != null && !RealmObject.isManaged(realmModel)) {
                realmModel = (RealmModel) ((Realm)this.proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (realmModel == null)
            {
                row.nullifyLink(ExpenseRealmProxy.this.columnInfo.projectIndex);
            }
            else
            {
                this.proxyState.checkValidObject(realmModel);
                row.getTable().setLink(ExpenseRealmProxy.this.columnInfo.projectIndex, row.getIndex(), ((RealmObjectProxy)realmModel).realmGet$proxyState().row.getIndex(), true);
            }
        }
    }

    /**
     * During construction the list is applied only when acceptDefaultValue is set and receipts is
     * not excluded. An unmanaged list is first rebuilt, with each unmanaged element copied into
     * the Realm; null elements and managed elements are kept as they are. After that, during
     * construction or not, value replaces the stored links.
     */
    @Override
    public void realmSet$receipts(RealmList<ExpenseReceipt> value)
    {
        if (this.proxyState.underConstruction)
        {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("receipts"))
            {
                return;
            }
            if (value != null && !value.isManaged())
            {
                final Realm realm = (Realm)this.proxyState.realm;
                final RealmList<ExpenseReceipt> updatedList = new RealmList<ExpenseReceipt>();
                for (final ExpenseReceipt item : value)
                {
                    if (item == null || RealmObject.isManaged(item))
                    {
                        updatedList.add(item);
                    }
                    else
                    {
                        updatedList.add(realm.copyToRealm(item));
                    }
                }
                value = updatedList;
            }
        }
        this.proxyState.realm.checkIfValid();
        // The stored link list is fetched again from the row rather than from receiptsList, so
        // this setter does not depend on the getter's cache.
        final OsList linkList = this.proxyState.row.getModelList(ExpenseRealmProxy.this.columnInfo.receiptsIndex);
        // When sizes are equal, slots are relinked one by one through AppHelpers.linkRowToList.
        // The loop advances only by the index that call returns, so that index must grow on each
        // pass.
        if (value != null && value.size() == (long)linkList.size())
        {
            int objectIndex =0; final int objects = value.size();
            while (objectIndex < objects) {

                final ExpenseReceipt linkedObject = (ExpenseReceipt) value.get(objectIndex);
                // checkValidObject rejects unmanaged objects and objects from another Realm,
                // because only a managed row has an index that can be linked.
                this.proxyState.checkValidObject(linkedObject);
                objectIndex = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, linkList, objectIndex, objectIndex, 1);

            }
        }
        else
        {
            // Otherwise the stored list is emptied first, so a null value leaves it empty, and
            // then each element's row index is appended in order. Two stored links and a 3-element
            // value end up as exactly those 3.
            OsList.nativeRemoveAll(linkList.nativePtr);
            if (value == null) {
                return;
            }
            int objectIndex = 0; final int objects = value.size();
            while (objectIndex < objects) {
                final ExpenseReceipt linkedObject = (ExpenseReceipt) value.get(objectIndex);
                this.proxyState.checkValidObject(linkedObject);
                final Row row = ((RealmObjectProxy)linkedObject).realmGet$proxyState().row;
                OsList.nativeAddRow(linkList.nativePtr, row.getIndex());
                objectIndex++;
            }
        }
    }

    @Override
    public void realmSet$rejected(final boolean value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(ExpenseRealmProxy.this.columnInfo.rejectedIndex, value);
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(ExpenseRealmProxy.this.columnInfo.rejectedIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Follows the same rules as realmSet$receipts: during construction, unmanaged notes are copied
     * into the Realm, and afterwards the stored list is relinked in place or rebuilt, depending on
     * size.
     */
    @Override
    public void realmSet$rejectionNotes(RealmList<NotesModel> value)
    {
        if (this.proxyState.underConstruction)
        {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("rejectionNotes"))
            {
                return;
            }
            if(value!=null)
            {
                if (!value.isManaged())
                {
                    final Realm realm = (Realm)this.proxyState.realm;
                    final RealmList<NotesModel> updatedList = new RealmList<NotesModel>();
                    for (final NotesModel item : value)
                    {
                        if (item == null || RealmObject.isManaged(item))
                        {
                            updatedList.add(item);
                        }
                        else
                        {
                            updatedList.add(realm.copyToRealm(item));
                        }
                    }
                    value = updatedList;
                }
            }
        }
        this.proxyState.realm.checkIfValid();
        final OsList linkList = this.proxyState.row.getModelList(ExpenseRealmProxy.this.columnInfo.rejectionNotesIndex);
        // Equal lengths relink slot by slot. Different lengths, or a null value, take the rebuild
        // branch below.
        if (value != null && value.size() == (long)linkList.size()) {
            int objectIndex = 0; final int objects = value.size();
            while (objectIndex < objects) {
                final NotesModel linkedObject = (NotesModel) value.get(objectIndex);
                this.proxyState.checkValidObject(linkedObject);
                objectIndex = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, linkList, objectIndex, objectIndex, 1);
            }
        }
        else
        {
            // Clears all links before appending, so the stored list ends up exactly as long as
            // value.
            OsList.nativeRemoveAll(linkList.nativePtr);
            if (value == null) {
                return;
            }
            int objectIndex = 0; final int objects = value.size();
            while (objectIndex < objects) {
                final NotesModel linkedObject = (NotesModel) value.get(objectIndex);
                this.proxyState.checkValidObject(linkedObject);
                final Row row = ((RealmObjectProxy)linkedObject).realmGet$proxyState().row;
                OsList.nativeAddRow(linkList.nativePtr, row.getIndex());
                objectIndex++;
            }
        }
    }

    @Override
    public void realmSet$team(final String value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.teamIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.teamIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.teamIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.teamIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * createdAt and updatedAt are plain string columns. The proxy stores whatever text it is given
     * and parses nothing.
     */
    @Override
    public void realmSet$updatedAt(final String value)
    {
        if (!(this.proxyState.underConstruction)) {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.updatedAtIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.updatedAtIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.updatedAtIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$usercase(final String value)
    {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.setNull(ExpenseRealmProxy.this.columnInfo.usercaseIndex);
            }
            else
            {
                this.proxyState.row.setString(ExpenseRealmProxy.this.columnInfo.usercaseIndex, value);
            }
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            final Row row = this.proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(ExpenseRealmProxy.this.columnInfo.usercaseIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(ExpenseRealmProxy.this.columnInfo.usercaseIndex, row.getIndex(), value, true);
            }
        }
    }


    /**
     * usertm follows the same link rules as project and anycabinets, honouring an exclusion named
     * "usertm".
     */
    @Override
    public void realmSet$usertm(final TimeLogProject value) {
        if (!(this.proxyState.underConstruction))
        {
            this.proxyState.realm.checkIfValid();
            if (value == null)
            {
                this.proxyState.row.nullifyLink(ExpenseRealmProxy.this.columnInfo.usertmIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(ExpenseRealmProxy.this.columnInfo.usertmIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
        }
        else if (this.proxyState.acceptDefaultValue)
        {
            if (proxyState.excludeFields.contains("usertm")) {
                return;
            }
            RealmModel realmModel = (RealmModel) value;
            if (value != null && !RealmObject.isManaged(realmModel)) {
                realmModel = (RealmModel) ((Realm)this.proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (realmModel == null)
            {
                row.nullifyLink(ExpenseRealmProxy.this.columnInfo.usertmIndex);
            }
            else
            {
                this.proxyState.checkValidObject(realmModel);
                row.getTable().setLink(ExpenseRealmProxy.this.columnInfo.usertmIndex, row.getIndex(), ((RealmObjectProxy)realmModel).realmGet$proxyState().row.getIndex(), true);
            }
        }
    }
    /**
     * Returns fixed text for a deleted or closed object, rather than calling getters that would
     * fail on an invalid row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text opens with the model name and a bracket, followed by one {name:value} entry per
        // property in schema order.
        final StringBuilder stringBuilder = AppHelpers.newBuilderFromString("Expense = proxy[", "{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expense_type:");
        stringBuilder.append(realmGet$expense_type()!= null ? realmGet$expense_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? realmGet$team() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billable:");
        stringBuilder.append(realmGet$billable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount()!= null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{added_by:");
        stringBuilder.append(realmGet$added_by() != null ? realmGet$added_by() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Links are shown only as their type name or null, never their contents, so printing
        // cannot recurse through linked objects.
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "TimeLogProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usercase:");
        stringBuilder.append(realmGet$usercase() != null ? realmGet$usercase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expense_type_name:");
        stringBuilder.append(realmGet$expense_type_name() != null ? realmGet$expense_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attached:");
        stringBuilder.append(realmGet$attached());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offline:");
        stringBuilder.append(realmGet$offline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ongoing:");
        stringBuilder.append(realmGet$ongoing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileExtension:");
        stringBuilder.append(realmGet$fileExtension() != null ? realmGet$fileExtension() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved:");
        stringBuilder.append(realmGet$approved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejected:");
        stringBuilder.append(realmGet$rejected());
        // Lists are shown by size alone: two receipts print as RealmList<ExpenseReceipt>[2].
        AppHelpers.appendFourParts(stringBuilder, "}", ",", "{receipts:", "RealmList<ExpenseReceipt>[");
        stringBuilder.append(realmGet$receipts().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectionNotes:");
        stringBuilder.append("RealmList<NotesModel>[");
        stringBuilder.append(realmGet$rejectionNotes().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidUpBy:");
        stringBuilder.append(realmGet$paidUpBy() != null ? realmGet$paidUpBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paid:");
        stringBuilder.append(realmGet$paid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usertm:");
        stringBuilder.append(realmGet$usertm() != null ? "TimeLogProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anycabinets:");
        // The last strings passed close the anycabinets entry and the bracket opened after proxy.
        return AppHelpers.appendThreeStrings(stringBuilder, realmGet$anycabinets() != null ? "ZallaTroItemLite" : "null", "}", "]");
    }

}
