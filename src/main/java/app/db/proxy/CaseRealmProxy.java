// Generated-code proxy for Case, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.ApplicationNextDateInfo;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseExtraDetailsConfig;
import com.belvinia.belvinia.data.db.CaseNums;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.LeadCase;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.OrigDetails;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.data.db.RelatedMatters;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.Usercase;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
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
 * Persistence proxy for Case. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class CaseRealmProxy extends Case
    implements RealmObjectProxy, CaseRealmProxyInterface {

    /**
     * Caches the column index of each of the 41 Case properties, resolved by name from the opened
     * schema. Every accessor and every copy path indexes rows through these fields. A new property
     * needs a field here, a registration in the constructor and a line in copy().
     */
    public static final class CaseColumnInfo extends ColumnInfo {
        public long lead_caseColumn;
        public long idColumn;
        public long relatedMattersColumn;
        public long case_idColumn;
        public long local_next_dateColumn;
        public long next_dateColumn;
        public long is_disposedColumn;
        public long sort_dateColumn;
        public long bench_csvColumn;
        public long item_numColumn;
        public long forumColumn;
        public long short_forumColumn;
        public long petitionerColumn;
        public long respondentColumn;
        public long petitionersColumn;
        public long respondentsColumn;
        public long case_typeColumn;
        public long case_yearColumn;
        public long court_numColumn;
        public long stageColumn;
        public long subjectColumn;
        public long customColumn;
        public long is_tentativeColumn;
        public long listingsColumn;
        public long documentsColumn;
        public long tasksColumn;
        public long usercaseColumn;
        public long usercase_idColumn;
        public long notesColumn;
        public long papersColumn;
        public long expensesColumn;
        public long case_numsColumn;
        public long originalTopLevelFieldsColumn;
        public long fieldGroupsColumn;
        public long attributeHierarchiesColumn;
        public long extraDetailsConfigColumn;
        public long applicationNextDatesColumn;
        public long pet_advocatesColumn;
        public long res_advocatesColumn;
        public long allSubscribersCsvColumn;
        public long extraDetailsStringColumn;

        public CaseColumnInfo(OsSchemaInfo schemaInfo) {
            // 41 matches both the fields above and the properties declared in the static schema
            // block; the three must change together.
            super(41);
            // The indices come from the file's own "Case" schema entry, so they can differ from
            // the order of the fields in this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Case");
            this.lead_caseColumn = addColumnDetails("lead_case", "lead_case", objectSchemaInfo);
            // idColumn is also used by copyOrUpdate to search for an existing row by primary key.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.relatedMattersColumn = addColumnDetails("relatedMatters", "relatedMatters", objectSchemaInfo);
            this.case_idColumn = addColumnDetails("case_id", "case_id", objectSchemaInfo);
            this.local_next_dateColumn = addColumnDetails("local_next_date", "local_next_date", objectSchemaInfo);
            this.next_dateColumn = addColumnDetails("next_date", "next_date", objectSchemaInfo);
            this.is_disposedColumn = addColumnDetails("is_disposed", "is_disposed", objectSchemaInfo);
            this.sort_dateColumn = addColumnDetails("sort_date", "sort_date", objectSchemaInfo);
            this.bench_csvColumn = addColumnDetails("bench_csv", "bench_csv", objectSchemaInfo);
            this.item_numColumn = addColumnDetails("item_num", "item_num", objectSchemaInfo);
            this.forumColumn = addColumnDetails("forum", "forum", objectSchemaInfo);
            this.short_forumColumn = addColumnDetails("short_forum", "short_forum", objectSchemaInfo);
            this.petitionerColumn = addColumnDetails("petitioner", "petitioner", objectSchemaInfo);
            this.respondentColumn = addColumnDetails("respondent", "respondent", objectSchemaInfo);
            // petitioners and respondents are value-list columns of plain Strings, later opened
            // with getValueList rather than getModelList.
            this.petitionersColumn = addColumnDetails("petitioners", "petitioners", objectSchemaInfo);
            this.respondentsColumn = addColumnDetails("respondents", "respondents", objectSchemaInfo);
            this.case_typeColumn = addColumnDetails("case_type", "case_type", objectSchemaInfo);
            this.case_yearColumn = addColumnDetails("case_year", "case_year", objectSchemaInfo);
            this.court_numColumn = addColumnDetails("court_num", "court_num", objectSchemaInfo);
            this.stageColumn = addColumnDetails("stage", "stage", objectSchemaInfo);
            this.subjectColumn = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.customColumn = addColumnDetails("custom", "custom", objectSchemaInfo);
            this.is_tentativeColumn = addColumnDetails("is_tentative", "is_tentative", objectSchemaInfo);
            // listings and most later list columns hold links to rows in other model tables.
            this.listingsColumn = addColumnDetails("listings", "listings", objectSchemaInfo);
            this.documentsColumn = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.tasksColumn = addColumnDetails("tasks", "tasks", objectSchemaInfo);
            this.usercaseColumn = addColumnDetails("usercase", "usercase", objectSchemaInfo);
            this.usercase_idColumn = addColumnDetails("usercase_id", "usercase_id", objectSchemaInfo);
            this.notesColumn = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.papersColumn = addColumnDetails("papers", "papers", objectSchemaInfo);
            this.expensesColumn = addColumnDetails("expenses", "expenses", objectSchemaInfo);
            this.case_numsColumn = addColumnDetails("case_nums", "case_nums", objectSchemaInfo);
            this.originalTopLevelFieldsColumn = addColumnDetails("originalTopLevelFields", "originalTopLevelFields", objectSchemaInfo);
            this.fieldGroupsColumn = addColumnDetails("fieldGroups", "fieldGroups", objectSchemaInfo);
            this.attributeHierarchiesColumn = addColumnDetails("attributeHierarchies", "attributeHierarchies", objectSchemaInfo);
            this.extraDetailsConfigColumn = addColumnDetails("extraDetailsConfig", "extraDetailsConfig", objectSchemaInfo);
            this.applicationNextDatesColumn = addColumnDetails("applicationNextDates", "applicationNextDates", objectSchemaInfo);
            this.pet_advocatesColumn = addColumnDetails("pet_advocates", "pet_advocates", objectSchemaInfo);
            this.res_advocatesColumn = addColumnDetails("res_advocates", "res_advocates", objectSchemaInfo);
            this.allSubscribersCsvColumn = addColumnDetails("allSubscribersCsv", "allSubscribersCsv", objectSchemaInfo);
            this.extraDetailsStringColumn = addColumnDetails("extraDetailsString", "extraDetailsString", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst so an existing instance can take new column
         * positions. An index left out here would keep its old value in dst. Both arguments must
         * be CaseColumnInfo, or the casts fail.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CaseColumnInfo src = (CaseColumnInfo) rawSrc;
            final CaseColumnInfo dst = (CaseColumnInfo) rawDst;
            // Each assignment is independent, so the order of these lines does not matter; only
            // completeness does.
            dst.lead_caseColumn = src.lead_caseColumn;
            dst.idColumn = src.idColumn;
            dst.relatedMattersColumn = src.relatedMattersColumn;
            dst.case_idColumn = src.case_idColumn;
            dst.local_next_dateColumn = src.local_next_dateColumn;
            dst.next_dateColumn = src.next_dateColumn;
            dst.is_disposedColumn = src.is_disposedColumn;
            dst.sort_dateColumn = src.sort_dateColumn;
            dst.bench_csvColumn = src.bench_csvColumn;
            dst.item_numColumn = src.item_numColumn;
            dst.forumColumn = src.forumColumn;
            dst.short_forumColumn = src.short_forumColumn;
            dst.petitionerColumn = src.petitionerColumn;
            dst.respondentColumn = src.respondentColumn;
            dst.petitionersColumn = src.petitionersColumn;
            dst.respondentsColumn = src.respondentsColumn;
            dst.case_typeColumn = src.case_typeColumn;
            dst.case_yearColumn = src.case_yearColumn;
            dst.court_numColumn = src.court_numColumn;
            dst.stageColumn = src.stageColumn;
            dst.subjectColumn = src.subjectColumn;
            dst.customColumn = src.customColumn;
            dst.is_tentativeColumn = src.is_tentativeColumn;
            dst.listingsColumn = src.listingsColumn;
            dst.documentsColumn = src.documentsColumn;
            dst.tasksColumn = src.tasksColumn;
            dst.usercaseColumn = src.usercaseColumn;
            dst.usercase_idColumn = src.usercase_idColumn;
            dst.notesColumn = src.notesColumn;
            dst.papersColumn = src.papersColumn;
            dst.expensesColumn = src.expensesColumn;
            dst.case_numsColumn = src.case_numsColumn;
            dst.originalTopLevelFieldsColumn = src.originalTopLevelFieldsColumn;
            dst.fieldGroupsColumn = src.fieldGroupsColumn;
            dst.attributeHierarchiesColumn = src.attributeHierarchiesColumn;
            dst.extraDetailsConfigColumn = src.extraDetailsConfigColumn;
            dst.applicationNextDatesColumn = src.applicationNextDatesColumn;
            dst.pet_advocatesColumn = src.pet_advocatesColumn;
            dst.res_advocatesColumn = src.res_advocatesColumn;
            dst.allSubscribersCsvColumn = src.allSubscribersCsvColumn;
            dst.extraDetailsStringColumn = src.extraDetailsStringColumn;
        }
    }

    /**
     * The schema expected for the Case table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 41 persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Case", 41, 0);
        // An OBJECT link holds a single reference to a row of the named table, here LeadCase. It
        // may be empty, and its getter then returns null.
        builder.addPersistedLinkProperty("lead_case", RealmFieldType.OBJECT, "LeadCase");
        // id is the primary key and is indexed but not required, so a null id is allowed;
        // copyOrUpdate handles that case with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("relatedMatters", RealmFieldType.OBJECT, "RelatedMatters");
        builder.addPersistedProperty("case_id", RealmFieldType.STRING, false, false, false);
        // local_next_date is a DATE column, while next_date below is a STRING column, so the two
        // are read and written through different row methods.
        builder.addPersistedProperty("local_next_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("next_date", RealmFieldType.STRING, false, false, false);
        // A BOOLEAN column that is not required can hold null, which is why its accessors use
        // Boolean rather than boolean.
        builder.addPersistedProperty("is_disposed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("sort_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("bench_csv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("item_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("forum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("short_forum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("petitioner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("respondent", RealmFieldType.STRING, false, false, false);
        // The false flag leaves list elements not required, so the setters can store null entries
        // through nativeAddNull.
        builder.addPersistedValueListProperty("petitioners", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("respondents", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("case_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_year", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("court_num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("custom", RealmFieldType.BOOLEAN, false, false, false);
        // is_tentative is an INTEGER column, read back as a long and narrowed to int by the
        // getter.
        builder.addPersistedProperty("is_tentative", RealmFieldType.INTEGER, false, false, false);
        // A LIST link holds an ordered sequence of row references into the named table, and the
        // setters allow the same target to appear more than once.
        builder.addPersistedLinkProperty("listings", RealmFieldType.LIST, "Listing");
        builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("tasks", RealmFieldType.LIST, "Task");
        builder.addPersistedLinkProperty("usercase", RealmFieldType.OBJECT, "Usercase");
        builder.addPersistedProperty("usercase_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("notes", RealmFieldType.LIST, "NotesModel");
        builder.addPersistedLinkProperty("papers", RealmFieldType.LIST, "Paper");
        builder.addPersistedLinkProperty("expenses", RealmFieldType.LIST, "ExpenseLite");
        builder.addPersistedLinkProperty("case_nums", RealmFieldType.LIST, "CaseNums");
        builder.addPersistedLinkProperty("originalTopLevelFields", RealmFieldType.OBJECT, "OrigDetails");
        builder.addPersistedLinkProperty("fieldGroups", RealmFieldType.LIST, "FieldGroup");
        builder.addPersistedLinkProperty("attributeHierarchies", RealmFieldType.LIST, "UserAttributeHierarchy");
        builder.addPersistedLinkProperty("extraDetailsConfig", RealmFieldType.LIST, "CaseExtraDetailsConfig");
        builder.addPersistedLinkProperty("applicationNextDates", RealmFieldType.LIST, "ApplicationNextDateInfo");
        // pet_advocates and res_advocates are String value lists handled the same way as
        // petitioners.
        builder.addPersistedValueListProperty("pet_advocates", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("res_advocates", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("allSubscribersCsv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("extraDetailsString", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields are set by realm$injectObjectContext() and are null before it; every accessor
     * dereferences them without a check.
     */
    public CaseColumnInfo columnInfo;
    public ProxyState<Case> proxyState;
    /**
     * Each list field caches the RealmList wrapper created by the first getter call, so later
     * getter calls return the same instance. The setters write through native lists and leave
     * these fields unchanged.
     */
    public RealmList<String> petitionersRealmList;
    public RealmList<String> respondentsRealmList;
    public RealmList<Listing> listingsRealmList;
    public RealmList<Document> documentsRealmList;
    public RealmList<Task> tasksRealmList;
    public RealmList<NotesModel> notesRealmList;
    public RealmList<Paper> papersRealmList;
    public RealmList<ExpenseLite> expensesRealmList;
    public RealmList<CaseNums> case_numsRealmList;
    public RealmList<FieldGroup> fieldGroupsRealmList;
    public RealmList<UserAttributeHierarchy> attributeHierarchiesRealmList;
    public RealmList<CaseExtraDetailsConfig> extraDetailsConfigRealmList;
    public RealmList<ApplicationNextDateInfo> applicationNextDatesRealmList;
    public RealmList<String> pet_advocatesRealmList;
    public RealmList<String> res_advocatesRealmList;

    /**
     * proxyState is dereferenced here, so the object context must be bound before this body runs.
     * setConstructionFinished() then moves every setter from the construction branch to the
     * managed branch, which checks the realm first.
     */
    public CaseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once, and a repeat call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        // The context must already hold realm, row, column info and the two flags. copyOrUpdate
        // fills it in this way just before calling the constructor and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CaseColumnInfo) context.columnInfo;
        proxyState = new ProxyState<Case>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction reach the row
        // at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // excludeFields names the link and list properties whose construction-time setters are
        // skipped; the scalar setters never consult it.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the link on every call, unlike the cached list getters. It returns a managed LeadCase
     * for the linked row index, or null when the link is empty.
     */
    @Override
    public LeadCase realmGet$lead_case() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.lead_caseColumn)) {
            return null;
        }
        // The row index stored in the link column decides which LeadCase row the returned object
        // is bound to.
        return proxyState.realm.get(LeadCase.class, proxyState.row.getLink(columnInfo.lead_caseColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged value is copied into the realm first and the link is
     * written through the table with the default flag. Afterwards, the realm is checked and the
     * link is set on the row directly, and unmanaged values are not copied.
     */
    @Override
    public void realmSet$lead_case(LeadCase value) {
        if (proxyState.underConstruction) {
            // A false acceptDefaultValue drops the value, leaving an existing row's link as it
            // was.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When lead_case is listed in excludeFields, the construction-time write is skipped
            // entirely.
            if (proxyState.excludeFields.contains("lead_case")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                // null clears the link instead of storing a row index.
                row.nullifyLink(columnInfo.lead_caseColumn);
                return;
            }
            // The value is validated before its row index is read, because that index is the only
            // thing stored.
            proxyState.checkValidObject(value);
            // Only the target's row index is stored, and the trailing true marks the call as a
            // default-value write made during construction.
            row.getTable().setLink(columnInfo.lead_caseColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        // Outside construction, the realm is checked before the row is modified.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.lead_caseColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction branch, an unmanaged value is not copied here; it goes straight
        // to checkValidObject.
        proxyState.row.setLink(columnInfo.lead_caseColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * The primary key is read straight from its column and may be null, since the column is not
     * required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColumn);
    }

    /**
     * Outside construction this always throws. During construction it returns without writing,
     * because copy() passes the id to createObjectInternal when the row is made.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key is fixed once the object exists.
        if (!proxyState.underConstruction) {
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the linked RelatedMatters row, or null for an empty link, and reads the link on
     * every call as realmGet$lead_case does.
     */
    @Override
    public RelatedMatters realmGet$relatedMatters() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.relatedMattersColumn)) {
            return null;
        }
        return proxyState.realm.get(RelatedMatters.class, proxyState.row.getLink(columnInfo.relatedMattersColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase rules as realmSet$lead_case: the copy-in of unmanaged values and the
     * excludeFields check apply only during construction.
     */
    @Override
    public void realmSet$relatedMatters(RelatedMatters value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("relatedMatters")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.relatedMattersColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.relatedMattersColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.relatedMattersColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.relatedMattersColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * String getters make no isNull check; the result of getString is returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$case_id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.case_idColumn);
    }

    /**
     * Scalar setters share one pattern. During construction they write through the table with the
     * default flag, or drop the value when defaults are not accepted. Afterwards they check the
     * realm and write to the row. null always becomes an empty column.
     */
    @Override
    public void realmSet$case_id(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.case_idColumn, row.getIndex(), true);
                return;
            }
            // The trailing true marks this as a default-value write made while the object is being
            // built.
            row.getTable().setString(columnInfo.case_idColumn, row.getIndex(), value, true);
            return;
        }

        // This check is skipped during construction, where the caller has just supplied the row,
        // but it runs before any change to a row that already exists.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.case_idColumn);
            return;
        }
        proxyState.row.setString(columnInfo.case_idColumn, value);
    }

    /**
     * The column is tested for null first, so an empty column gives null without calling getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$local_next_date() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.local_next_dateColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.local_next_dateColumn);
    }

    /**
     * Writes the Date with setDate, and null empties the column.
     */
    @Override
    public void realmSet$local_next_date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.local_next_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.local_next_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.local_next_dateColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.local_next_dateColumn, value);
    }

    /**
     * next_date is stored as text, unlike local_next_date, so no date conversion happens in either
     * direction.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$next_date() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.next_dateColumn);
    }

    /**
     * Same pattern as realmSet$case_id, writing to next_dateColumn.
     */
    @Override
    public void realmSet$next_date(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.next_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.next_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.next_dateColumn);
            return;
        }
        proxyState.row.setString(columnInfo.next_dateColumn, value);
    }

    /**
     * The null test comes first, so an empty column gives null and a stored value is boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$is_disposed() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.is_disposedColumn)) {
            return null;
        }
        // The primitive cast is autoboxed to Boolean on return.
        return (boolean) proxyState.row.getBoolean(columnInfo.is_disposedColumn);
    }

    /**
     * null empties the column, and true or false is written with setBoolean.
     */
    @Override
    public void realmSet$is_disposed(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.is_disposedColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.is_disposedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.is_disposedColumn);
            return;
        }
        proxyState.row.setBoolean(columnInfo.is_disposedColumn, value);
    }

    /**
     * Same handling as local_next_date: null for an empty column, otherwise the stored Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$sort_date() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.sort_dateColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.sort_dateColumn);
    }

    /**
     * Writes sort_date with setDate in either phase, and null empties the column.
     */
    @Override
    public void realmSet$sort_date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sort_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.sort_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sort_dateColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.sort_dateColumn, value);
    }

    /**
     * bench_csv is one String column, and any separators inside the text are not parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bench_csv() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.bench_csvColumn);
    }

    /**
     * Same scalar pattern, targeting bench_csvColumn.
     */
    @Override
    public void realmSet$bench_csv(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.bench_csvColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bench_csvColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.bench_csvColumn);
            return;
        }
        proxyState.row.setString(columnInfo.bench_csvColumn, value);
    }

    /**
     * item_num is a String column, so a value keeps exactly the characters given, leading zeros
     * included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$item_num() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.item_numColumn);
    }

    /**
     * Same scalar pattern, targeting item_numColumn.
     */
    @Override
    public void realmSet$item_num(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.item_numColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.item_numColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.item_numColumn);
            return;
        }
        proxyState.row.setString(columnInfo.item_numColumn, value);
    }

    /**
     * forum and short_forum are separate columns, and setting one never changes the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$forum() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.forumColumn);
    }

    /**
     * Same scalar pattern, targeting forumColumn.
     */
    @Override
    public void realmSet$forum(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.forumColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.forumColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.forumColumn);
            return;
        }
        proxyState.row.setString(columnInfo.forumColumn, value);
    }

    /**
     * Read directly from short_forumColumn; the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$short_forum() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.short_forumColumn);
    }

    /**
     * Same scalar pattern, targeting short_forumColumn.
     */
    @Override
    public void realmSet$short_forum(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.short_forumColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.short_forumColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.short_forumColumn);
            return;
        }
        proxyState.row.setString(columnInfo.short_forumColumn, value);
    }

    /**
     * petitioner is a single String, separate from the petitioners list, and this class does not
     * keep the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$petitioner() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.petitionerColumn);
    }

    /**
     * Same scalar pattern, targeting petitionerColumn.
     */
    @Override
    public void realmSet$petitioner(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.petitionerColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petitionerColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.petitionerColumn);
            return;
        }
        proxyState.row.setString(columnInfo.petitionerColumn, value);
    }

    /**
     * respondent is a single String kept apart from the respondents list.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$respondent() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.respondentColumn);
    }

    /**
     * Same scalar pattern, targeting respondentColumn.
     */
    @Override
    public void realmSet$respondent(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.respondentColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.respondentColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.respondentColumn);
            return;
        }
        proxyState.row.setString(columnInfo.respondentColumn, value);
    }

    /**
     * Creates the RealmList wrapper for the String value list on first use and returns that same
     * wrapper afterwards. The wrapper is backed by this row's native list.
     */
    @Override
    public RealmList realmGet$petitioners() {
        proxyState.realm.checkIfValid();
        if (petitionersRealmList != null) {
            return petitionersRealmList;
        }
        // Uses getValueList with STRING_LIST because the column holds plain Strings rather than
        // links to other rows.
        OsList osList = proxyState.row.getValueList(columnInfo.petitionersColumn, RealmFieldType.STRING_LIST);
        petitionersRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        return petitionersRealmList;
    }

    /**
     * Replaces the whole list: existing entries are removed, then each item of value is appended
     * in order, nulls included. A null value leaves the list empty. For example, ["A", null, "B"]
     * gives three entries, the middle one null.
     */
    @Override
    public void realmSet$petitioners(RealmList<String> value) {
        // Passing these checks does not return. Unlike the scalar setters, value lists are written
        // by the same code below in both phases.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("petitioners")) {
                return;
            }
        }

        // This runs during construction too, since the block above falls through.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.petitionersColumn, RealmFieldType.STRING_LIST);
        // Clearing first makes the call a replacement rather than an append.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Items are copied one by one through native calls, so value itself is not kept, and later
        // changes to it do not reach the row.
        for (Object item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, (String) item);
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$petitioners, for respondentsColumn.
     */
    @Override
    public RealmList realmGet$respondents() {
        proxyState.realm.checkIfValid();
        if (respondentsRealmList != null) {
            return respondentsRealmList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.respondentsColumn, RealmFieldType.STRING_LIST);
        respondentsRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        return respondentsRealmList;
    }

    /**
     * Same replace-all rules as realmSet$petitioners: the list is cleared, nulls are kept as null
     * entries, and a null value leaves it empty.
     */
    @Override
    public void realmSet$respondents(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("respondents")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.respondentsColumn, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, (String) item);
            }
        }
    }

    /**
     * Read directly from case_typeColumn; an empty column gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$case_type() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.case_typeColumn);
    }

    /**
     * Same scalar pattern, targeting case_typeColumn.
     */
    @Override
    public void realmSet$case_type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.case_typeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.case_typeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.case_typeColumn);
            return;
        }
        proxyState.row.setString(columnInfo.case_typeColumn, value);
    }

    /**
     * case_year is text, so "2019" is stored as those four characters and no numeric range is
     * enforced.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$case_year() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.case_yearColumn);
    }

    /**
     * Same scalar pattern, targeting case_yearColumn.
     */
    @Override
    public void realmSet$case_year(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.case_yearColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.case_yearColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.case_yearColumn);
            return;
        }
        proxyState.row.setString(columnInfo.case_yearColumn, value);
    }

    /**
     * court_num is also stored as text rather than as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$court_num() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.court_numColumn);
    }

    /**
     * Same scalar pattern, targeting court_numColumn.
     */
    @Override
    public void realmSet$court_num(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.court_numColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.court_numColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.court_numColumn);
            return;
        }
        proxyState.row.setString(columnInfo.court_numColumn, value);
    }

    /**
     * Read directly from stageColumn; may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stage() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.stageColumn);
    }

    /**
     * Same scalar pattern, targeting stageColumn.
     */
    @Override
    public void realmSet$stage(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stageColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stageColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.stageColumn);
            return;
        }
        proxyState.row.setString(columnInfo.stageColumn, value);
    }

    /**
     * Read directly from subjectColumn; may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.subjectColumn);
    }

    /**
     * Same scalar pattern, targeting subjectColumn.
     */
    @Override
    public void realmSet$subject(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.subjectColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subjectColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.subjectColumn);
            return;
        }
        proxyState.row.setString(columnInfo.subjectColumn, value);
    }

    /**
     * Same null-first read as is_disposed, on customColumn.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$custom() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.customColumn)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.customColumn);
    }

    /**
     * null empties the column, and true or false is written with setBoolean.
     */
    @Override
    public void realmSet$custom(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.customColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.customColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.customColumn);
            return;
        }
        proxyState.row.setBoolean(columnInfo.customColumn, value);
    }

    /**
     * An empty column gives null. Otherwise the long read back is narrowed to int, and because the
     * setter writes only int values, a stored 1 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$is_tentative() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.is_tentativeColumn)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.is_tentativeColumn);
    }

    /**
     * value.intValue() is widened to long for storage, and null empties the column.
     */
    @Override
    public void realmSet$is_tentative(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.is_tentativeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.is_tentativeColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.is_tentativeColumn);
            return;
        }
        proxyState.row.setLong(columnInfo.is_tentativeColumn, value.intValue());
    }

    /**
     * Wraps the native link list on the first call and returns the cached wrapper afterwards. The
     * items it yields are managed Listing objects.
     */
    @Override
    public RealmList realmGet$listings() {
        proxyState.realm.checkIfValid();
        if (listingsRealmList != null) {
            return listingsRealmList;
        }
        // Uses getModelList, not getValueList, because the entries are links to Listing rows.
        OsList osList = proxyState.row.getModelList(columnInfo.listingsColumn);
        listingsRealmList = new RealmList<Listing>(Listing.class, osList, proxyState.realm);
        return listingsRealmList;
    }

    /**
     * Replaces the linked rows of listings with the objects in value, in order, and a null value
     * leaves the list empty. During construction an unmanaged list is first rebuilt from managed
     * items. Afterwards each item goes through checkValidObject as given.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$listings(RealmList<Listing> rawValue) {
        // The cast only narrows the declared type, and no copy is made.
        RealmList<Listing> value = (RealmList<Listing>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("listings")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Listing> original = value;
                value = new RealmList<Listing>();
                for (Listing item : original) {
                    // Managed items and nulls are kept as they are, and only unmanaged items are
                    // copied. So [managed A, unmanaged B] becomes [A, a managed copy of B].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases share this code, because the construction branch falls through to here.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.listingsColumn);
        // All existing links are removed first, so the result matches value exactly, and the same
        // object given twice yields two entries.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final Listing linkedObject = value.get(i);
            // Each item is validated before its row index is read, because the index is all that
            // is stored.
            proxyState.checkValidObject(linkedObject);
            // Each entry stores only the target's row index in the Listing table.
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the Document link list, created on the first call.
     */
    @Override
    public RealmList realmGet$documents() {
        proxyState.realm.checkIfValid();
        if (documentsRealmList != null) {
            return documentsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.documentsColumn);
        documentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.realm);
        return documentsRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to Document links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$documents(RealmList<Document> rawValue) {
        RealmList<Document> value = (RealmList<Document>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("documents")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    // Managed or null items pass through, and unmanaged ones are copied into the
                    // realm one by one.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.documentsColumn);
        // Existing document links are cleared before the new ones are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final Document linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            // Appends the row index of each validated Document in the order given.
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the Task link list, created on the first call.
     */
    @Override
    public RealmList realmGet$tasks() {
        proxyState.realm.checkIfValid();
        if (tasksRealmList != null) {
            return tasksRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.tasksColumn);
        tasksRealmList = new RealmList<Task>(Task.class, osList, proxyState.realm);
        return tasksRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to Task links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$tasks(RealmList<Task> rawValue) {
        RealmList<Task> value = (RealmList<Task>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tasks")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Task> original = value;
                value = new RealmList<Task>();
                for (Task item : original) {
                    // Unmanaged tasks are copied into the realm; managed ones and nulls are kept.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.tasksColumn);
        // The Task links are cleared first, so the call never appends to the old contents.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final Task linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked Usercase row, or null for an empty link, and reads it on every call.
     */
    @Override
    public Usercase realmGet$usercase() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.usercaseColumn)) {
            return null;
        }
        return proxyState.realm.get(Usercase.class, proxyState.row.getLink(columnInfo.usercaseColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link rules as realmSet$lead_case, for usercaseColumn.
     */
    @Override
    public void realmSet$usercase(Usercase value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("usercase")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // Copying in gives the link a row index to store, and only happens during
                // construction.
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.usercaseColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.usercaseColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.usercaseColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.usercaseColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * usercase_id is stored apart from the usercase link, and this class does not keep the two in
     * step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$usercase_id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.usercase_idColumn);
    }

    /**
     * Same scalar pattern, targeting usercase_idColumn.
     */
    @Override
    public void realmSet$usercase_id(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.usercase_idColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.usercase_idColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.usercase_idColumn);
            return;
        }
        proxyState.row.setString(columnInfo.usercase_idColumn, value);
    }

    /**
     * Cached wrapper over the NotesModel link list.
     */
    @Override
    public RealmList realmGet$notes() {
        proxyState.realm.checkIfValid();
        if (notesRealmList != null) {
            return notesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.notesColumn);
        notesRealmList = new RealmList<NotesModel>(NotesModel.class, osList, proxyState.realm);
        return notesRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to NotesModel links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$notes(RealmList<NotesModel> rawValue) {
        RealmList<NotesModel> value = (RealmList<NotesModel>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("notes")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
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
        OsList osList = proxyState.row.getModelList(columnInfo.notesColumn);
        // The note links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final NotesModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the Paper link list.
     */
    @Override
    public RealmList realmGet$papers() {
        proxyState.realm.checkIfValid();
        if (papersRealmList != null) {
            return papersRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.papersColumn);
        papersRealmList = new RealmList<Paper>(Paper.class, osList, proxyState.realm);
        return papersRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to Paper links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$papers(RealmList<Paper> rawValue) {
        RealmList<Paper> value = (RealmList<Paper>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("papers")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Paper> original = value;
                value = new RealmList<Paper>();
                for (Paper item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.papersColumn);
        // The paper links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final Paper linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the ExpenseLite link list.
     */
    @Override
    public RealmList realmGet$expenses() {
        proxyState.realm.checkIfValid();
        if (expensesRealmList != null) {
            return expensesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.expensesColumn);
        expensesRealmList = new RealmList<ExpenseLite>(ExpenseLite.class, osList, proxyState.realm);
        return expensesRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to ExpenseLite links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$expenses(RealmList<ExpenseLite> rawValue) {
        RealmList<ExpenseLite> value = (RealmList<ExpenseLite>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("expenses")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<ExpenseLite> original = value;
                value = new RealmList<ExpenseLite>();
                for (ExpenseLite item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.expensesColumn);
        // The expense links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final ExpenseLite linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the CaseNums link list, so a Case can hold several CaseNums rows in a
     * set order.
     */
    @Override
    public RealmList realmGet$case_nums() {
        proxyState.realm.checkIfValid();
        if (case_numsRealmList != null) {
            return case_numsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.case_numsColumn);
        case_numsRealmList = new RealmList<CaseNums>(CaseNums.class, osList, proxyState.realm);
        return case_numsRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to CaseNums links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$case_nums(RealmList<CaseNums> rawValue) {
        RealmList<CaseNums> value = (RealmList<CaseNums>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("case_nums")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<CaseNums> original = value;
                value = new RealmList<CaseNums>();
                for (CaseNums item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.case_numsColumn);
        // The CaseNums links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final CaseNums linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the linked OrigDetails row, or null for an empty link, and reads it on every call.
     */
    @Override
    public OrigDetails realmGet$originalTopLevelFields() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.originalTopLevelFieldsColumn)) {
            return null;
        }
        return proxyState.realm.get(OrigDetails.class, proxyState.row.getLink(columnInfo.originalTopLevelFieldsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link rules as realmSet$lead_case, for originalTopLevelFieldsColumn.
     */
    @Override
    public void realmSet$originalTopLevelFields(OrigDetails value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("originalTopLevelFields")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.originalTopLevelFieldsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.originalTopLevelFieldsColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.originalTopLevelFieldsColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.originalTopLevelFieldsColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Cached wrapper over the FieldGroup link list.
     */
    @Override
    public RealmList realmGet$fieldGroups() {
        proxyState.realm.checkIfValid();
        if (fieldGroupsRealmList != null) {
            return fieldGroupsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsColumn);
        fieldGroupsRealmList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
        return fieldGroupsRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to FieldGroup links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$fieldGroups(RealmList<FieldGroup> rawValue) {
        RealmList<FieldGroup> value = (RealmList<FieldGroup>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("fieldGroups")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<FieldGroup> original = value;
                value = new RealmList<FieldGroup>();
                for (FieldGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsColumn);
        // The FieldGroup links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final FieldGroup linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the UserAttributeHierarchy link list.
     */
    @Override
    public RealmList realmGet$attributeHierarchies() {
        proxyState.realm.checkIfValid();
        if (attributeHierarchiesRealmList != null) {
            return attributeHierarchiesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.attributeHierarchiesColumn);
        attributeHierarchiesRealmList = new RealmList<UserAttributeHierarchy>(UserAttributeHierarchy.class, osList, proxyState.realm);
        return attributeHierarchiesRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to UserAttributeHierarchy links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$attributeHierarchies(RealmList<UserAttributeHierarchy> rawValue) {
        RealmList<UserAttributeHierarchy> value = (RealmList<UserAttributeHierarchy>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("attributeHierarchies")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserAttributeHierarchy> original = value;
                value = new RealmList<UserAttributeHierarchy>();
                for (UserAttributeHierarchy item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.attributeHierarchiesColumn);
        // The hierarchy links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final UserAttributeHierarchy linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the CaseExtraDetailsConfig link list.
     */
    @Override
    public RealmList realmGet$extraDetailsConfig() {
        proxyState.realm.checkIfValid();
        if (extraDetailsConfigRealmList != null) {
            return extraDetailsConfigRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.extraDetailsConfigColumn);
        extraDetailsConfigRealmList = new RealmList<CaseExtraDetailsConfig>(CaseExtraDetailsConfig.class, osList, proxyState.realm);
        return extraDetailsConfigRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to CaseExtraDetailsConfig links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$extraDetailsConfig(RealmList<CaseExtraDetailsConfig> rawValue) {
        RealmList<CaseExtraDetailsConfig> value = (RealmList<CaseExtraDetailsConfig>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("extraDetailsConfig")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<CaseExtraDetailsConfig> original = value;
                value = new RealmList<CaseExtraDetailsConfig>();
                for (CaseExtraDetailsConfig item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.extraDetailsConfigColumn);
        // The config links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final CaseExtraDetailsConfig linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Cached wrapper over the ApplicationNextDateInfo link list.
     */
    @Override
    public RealmList realmGet$applicationNextDates() {
        proxyState.realm.checkIfValid();
        if (applicationNextDatesRealmList != null) {
            return applicationNextDatesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.applicationNextDatesColumn);
        applicationNextDatesRealmList = new RealmList<ApplicationNextDateInfo>(ApplicationNextDateInfo.class, osList, proxyState.realm);
        return applicationNextDatesRealmList;
    }

    /**
     * Same replace-all rules as realmSet$listings, applied to ApplicationNextDateInfo links.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$applicationNextDates(RealmList<ApplicationNextDateInfo> rawValue) {
        RealmList<ApplicationNextDateInfo> value = (RealmList<ApplicationNextDateInfo>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("applicationNextDates")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<ApplicationNextDateInfo> original = value;
                value = new RealmList<ApplicationNextDateInfo>();
                for (ApplicationNextDateInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.applicationNextDatesColumn);
        // The links are cleared before the new row indices are added.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final ApplicationNextDateInfo linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Lazily created, cached wrapper over the pet_advocates String value list.
     */
    @Override
    public RealmList realmGet$pet_advocates() {
        proxyState.realm.checkIfValid();
        if (pet_advocatesRealmList != null) {
            return pet_advocatesRealmList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.pet_advocatesColumn, RealmFieldType.STRING_LIST);
        pet_advocatesRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        return pet_advocatesRealmList;
    }

    /**
     * Same replace-all rules as realmSet$petitioners: the list is cleared, nulls become null
     * entries, and a null value leaves it empty.
     */
    @Override
    public void realmSet$pet_advocates(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("pet_advocates")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.pet_advocatesColumn, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, (String) item);
            }
        }
    }

    /**
     * Lazily created, cached wrapper over the res_advocates String value list.
     */
    @Override
    public RealmList realmGet$res_advocates() {
        proxyState.realm.checkIfValid();
        if (res_advocatesRealmList != null) {
            return res_advocatesRealmList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.res_advocatesColumn, RealmFieldType.STRING_LIST);
        res_advocatesRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        return res_advocatesRealmList;
    }

    /**
     * Same replace-all rules as realmSet$petitioners, for res_advocatesColumn.
     */
    @Override
    public void realmSet$res_advocates(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("res_advocates")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.res_advocatesColumn, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, (String) item);
            }
        }
    }

    /**
     * allSubscribersCsv is one String column, and its contents are not split here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$allSubscribersCsv() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.allSubscribersCsvColumn);
    }

    /**
     * Same scalar pattern, targeting allSubscribersCsvColumn.
     */
    @Override
    public void realmSet$allSubscribersCsv(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.allSubscribersCsvColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.allSubscribersCsvColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.allSubscribersCsvColumn);
            return;
        }
        proxyState.row.setString(columnInfo.allSubscribersCsvColumn, value);
    }

    /**
     * extraDetailsString is stored as plain text beside the structured extraDetailsConfig list,
     * and the two are not kept in step here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$extraDetailsString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.extraDetailsStringColumn);
    }

    /**
     * Same scalar pattern, targeting extraDetailsStringColumn.
     */
    @Override
    public void realmSet$extraDetailsString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.extraDetailsStringColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.extraDetailsStringColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.extraDetailsStringColumn);
            return;
        }
        proxyState.row.setString(columnInfo.extraDetailsStringColumn, value);
    }

    /**
     * Exposes the bound state so copyOrUpdate can tell whether a Case is managed and by which
     * realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash identifies a stored row: the realm file path, then the table name, then the folded
     * row index, each mixed in with factor 31 from a start of 17. Field values play no part, so a
     * field change leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the index are XORed before narrowing. For example, index
        // 4294967299 (2^32 + 3) becomes 4294967298, which casts to int 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares identity of the stored row, not field contents. Two CaseRealmProxy objects are
     * equal when they use the same realm file path, the same table name and the same row index, so
     * two reads of one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so a plain Case or any other subclass is never equal to a
        // proxy.
        if (o == null || CaseRealmProxy.class != o.getClass()) return false;
        CaseRealmProxy other = (CaseRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // A null path on both sides counts as a match, and a null path on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row index is compared last, once the file and table are known to match.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Builds the column index table for Case from the schema that was read from the file.
     */
    public static CaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CaseColumnInfo(schemaInfo);
    }

    /**
     * Puts object into realm and returns the managed result. An object already managed by a realm
     * on this thread with another file path is copied like an unmanaged one. With update true, an
     * existing row with the same id is overwritten in place; otherwise, or when no row matches, a
     * new row is created.
     */
    public static Case copyOrUpdate(Realm realm, Case object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Objects from a realm on another thread are refused with IllegalArgumentException
            // before any field is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // A hit means object was already stored earlier in this operation, so the same managed row
        // is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Case) cachedRealmObject;
        }

        // This shared context is filled below and read by the CaseRealmProxy constructor through
        // realm$injectObjectContext().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Case realmObject = null;
        // This becomes false when no row with the same id exists, which sends the call to copy()
        // instead of update().
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(Case.class);
            RealmSchema schema = realm.schema;
            // Ensures the column indices are current before the primary-key index is read from
            // them.
            schema.checkIndices();
            long pkColumnIndex = ((CaseColumnInfo) schema.columnIndices.getColumnInfo(Case.class)).idColumn;
            String value = ((CaseRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with findFirstNull and any other id with findFirstString,
            // matching a primary key that is not required. A return of -1 means no row has that
            // key.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The try/finally ensures the context is cleared even if building the proxy
                // throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = schema.columnIndices.getColumnInfo(Case.class);
                    // With defaults refused, field initialisers that run while the proxy is built
                    // cannot overwrite the existing row's values.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    // This constructor call binds the proxy to the row found above, by way of the
                    // context just filled.
                    realmObject = new CaseRealmProxy();
                    // Cached before update() runs, so any later lookup of object in this cache
                    // returns this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing stops a later, unrelated construction from picking up this realm
                    // and row.
                    objectContext.clear();
                }
            }
        }
        // An existing row is overwritten by update(), and a new one is made by copy(); update is
        // passed on so nested objects follow the same choice.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new Case row keyed by the source id and copies every other field into it. Links
     * and link lists are resolved through the cache first, and otherwise through the target type's
     * copyOrUpdate with the same update flag.
     */
    @SuppressWarnings("unchecked")
    private static Case copy(Realm realm, Case newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy() receives the same cache map and may meet an object that is
        // already mapped.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Case) cachedRealmObject;
        }
        // The id goes to createObjectInternal because realmSet$id cannot change a primary key
        // after the row exists.
        Case realmObject = realm.createObjectInternal(Case.class, ((CaseRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before any field is copied, so any later lookup of newObject with this cache
        // returns this new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        CaseRealmProxyInterface realmObjectSource = (CaseRealmProxyInterface) newObject;
        CaseRealmProxyInterface realmObjectCopy = (CaseRealmProxyInterface) realmObject;
        // Single links follow one rule: null clears the link, a source object already in the cache
        // reuses its row, and anything else is copied or updated first.
        LeadCase lead_caseObj = realmObjectSource.realmGet$lead_case();
        if (lead_caseObj == null) {
            realmObjectCopy.realmSet$lead_case(null);
        } else {
            LeadCase cachedlead_case = (LeadCase) cache.get(lead_caseObj);
            realmObjectCopy.realmSet$lead_case(cachedlead_case != null ? cachedlead_case : LeadCaseProxy.copyOrUpdate(realm, lead_caseObj, update, cache));
        }
        RelatedMatters relatedMattersObj = realmObjectSource.realmGet$relatedMatters();
        if (relatedMattersObj == null) {
            realmObjectCopy.realmSet$relatedMatters(null);
        } else {
            RelatedMatters cachedrelatedMatters = (RelatedMatters) cache.get(relatedMattersObj);
            realmObjectCopy.realmSet$relatedMatters(cachedrelatedMatters != null ? cachedrelatedMatters : RelatedMattersProxy.copyOrUpdate(realm, relatedMattersObj, update, cache));
        }
        // Scalar fields are copied directly through the managed setters, nulls included.
        realmObjectCopy.realmSet$case_id(realmObjectSource.realmGet$case_id());
        realmObjectCopy.realmSet$local_next_date(realmObjectSource.realmGet$local_next_date());
        realmObjectCopy.realmSet$next_date(realmObjectSource.realmGet$next_date());
        realmObjectCopy.realmSet$is_disposed(realmObjectSource.realmGet$is_disposed());
        realmObjectCopy.realmSet$sort_date(realmObjectSource.realmGet$sort_date());
        realmObjectCopy.realmSet$bench_csv(realmObjectSource.realmGet$bench_csv());
        realmObjectCopy.realmSet$item_num(realmObjectSource.realmGet$item_num());
        realmObjectCopy.realmSet$forum(realmObjectSource.realmGet$forum());
        realmObjectCopy.realmSet$short_forum(realmObjectSource.realmGet$short_forum());
        realmObjectCopy.realmSet$petitioner(realmObjectSource.realmGet$petitioner());
        realmObjectCopy.realmSet$respondent(realmObjectSource.realmGet$respondent());
        // Value lists are passed as whole lists, and the managed setter clears the target and
        // appends each String, so a null source list leaves the target empty.
        realmObjectCopy.realmSet$petitioners(realmObjectSource.realmGet$petitioners());
        realmObjectCopy.realmSet$respondents(realmObjectSource.realmGet$respondents());
        realmObjectCopy.realmSet$case_type(realmObjectSource.realmGet$case_type());
        realmObjectCopy.realmSet$case_year(realmObjectSource.realmGet$case_year());
        realmObjectCopy.realmSet$court_num(realmObjectSource.realmGet$court_num());
        realmObjectCopy.realmSet$stage(realmObjectSource.realmGet$stage());
        realmObjectCopy.realmSet$subject(realmObjectSource.realmGet$subject());
        realmObjectCopy.realmSet$custom(realmObjectSource.realmGet$custom());
        realmObjectCopy.realmSet$is_tentative(realmObjectSource.realmGet$is_tentative());
        // Link lists are copied item by item so each element can be resolved through the cache.
        RealmList<Listing> listingsSource = (RealmList<Listing>) realmObjectSource.realmGet$listings();
        RealmList<Listing> listingsTarget = (RealmList<Listing>) realmObjectCopy.realmGet$listings();
        // The target list is cleared before items are added, so it ends with exactly the source's
        // items in order.
        listingsTarget.clear();
        // A null source list, possible for an unmanaged Case, leaves the target empty.
        if (listingsSource != null) {
            for (int i = 0; i < listingsSource.size(); i++) {
                Listing item = listingsSource.get(i);
                // A cached item reuses its row, so an object that appears twice in one graph is
                // stored once and linked twice.
                Listing cachedItem = (Listing) cache.get(item);
                listingsTarget.add(cachedItem != null ? cachedItem : ListingRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // Documents are copied with the same per-item cache rule as listings.
        RealmList<Document> documentsSource = (RealmList<Document>) realmObjectSource.realmGet$documents();
        RealmList<Document> documentsTarget = (RealmList<Document>) realmObjectCopy.realmGet$documents();
        documentsTarget.clear();
        if (documentsSource != null) {
            for (int i = 0; i < documentsSource.size(); i++) {
                Document item = documentsSource.get(i);
                Document cachedItem = (Document) cache.get(item);
                documentsTarget.add(cachedItem != null ? cachedItem : DocumentRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // Tasks are copied with the same per-item cache rule.
        RealmList<Task> tasksSource = (RealmList<Task>) realmObjectSource.realmGet$tasks();
        RealmList<Task> tasksTarget = (RealmList<Task>) realmObjectCopy.realmGet$tasks();
        tasksTarget.clear();
        if (tasksSource != null) {
            for (int i = 0; i < tasksSource.size(); i++) {
                Task item = tasksSource.get(i);
                Task cachedItem = (Task) cache.get(item);
                tasksTarget.add(cachedItem != null ? cachedItem : TaskRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // The usercase link is copied with the same rule as lead_case.
        Usercase usercaseObj = realmObjectSource.realmGet$usercase();
        if (usercaseObj == null) {
            realmObjectCopy.realmSet$usercase(null);
        } else {
            Usercase cachedusercase = (Usercase) cache.get(usercaseObj);
            realmObjectCopy.realmSet$usercase(cachedusercase != null ? cachedusercase : UsercaseRealmProxy.copyOrUpdate(realm, usercaseObj, update, cache));
        }
        realmObjectCopy.realmSet$usercase_id(realmObjectSource.realmGet$usercase_id());
        // Notes are copied with the same per-item cache rule.
        RealmList<NotesModel> notesSource = (RealmList<NotesModel>) realmObjectSource.realmGet$notes();
        RealmList<NotesModel> notesTarget = (RealmList<NotesModel>) realmObjectCopy.realmGet$notes();
        notesTarget.clear();
        if (notesSource != null) {
            for (int i = 0; i < notesSource.size(); i++) {
                NotesModel item = notesSource.get(i);
                NotesModel cachedItem = (NotesModel) cache.get(item);
                notesTarget.add(cachedItem != null ? cachedItem : NotesModelRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // Papers are copied with the same per-item cache rule.
        RealmList<Paper> papersSource = (RealmList<Paper>) realmObjectSource.realmGet$papers();
        RealmList<Paper> papersTarget = (RealmList<Paper>) realmObjectCopy.realmGet$papers();
        papersTarget.clear();
        if (papersSource != null) {
            for (int i = 0; i < papersSource.size(); i++) {
                Paper item = papersSource.get(i);
                Paper cachedItem = (Paper) cache.get(item);
                papersTarget.add(cachedItem != null ? cachedItem : PaperRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // Expenses are copied with the same per-item cache rule.
        RealmList<ExpenseLite> expensesSource = (RealmList<ExpenseLite>) realmObjectSource.realmGet$expenses();
        RealmList<ExpenseLite> expensesTarget = (RealmList<ExpenseLite>) realmObjectCopy.realmGet$expenses();
        expensesTarget.clear();
        if (expensesSource != null) {
            for (int i = 0; i < expensesSource.size(); i++) {
                ExpenseLite item = expensesSource.get(i);
                ExpenseLite cachedItem = (ExpenseLite) cache.get(item);
                expensesTarget.add(cachedItem != null ? cachedItem : ExpenseLiteRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // CaseNums entries are copied with the same per-item cache rule.
        RealmList<CaseNums> case_numsSource = (RealmList<CaseNums>) realmObjectSource.realmGet$case_nums();
        RealmList<CaseNums> case_numsTarget = (RealmList<CaseNums>) realmObjectCopy.realmGet$case_nums();
        case_numsTarget.clear();
        if (case_numsSource != null) {
            for (int i = 0; i < case_numsSource.size(); i++) {
                CaseNums item = case_numsSource.get(i);
                CaseNums cachedItem = (CaseNums) cache.get(item);
                case_numsTarget.add(cachedItem != null ? cachedItem : CaseNumsRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // originalTopLevelFields is copied with the single-link rule used for lead_case.
        OrigDetails originalTopLevelFieldsObj = realmObjectSource.realmGet$originalTopLevelFields();
        if (originalTopLevelFieldsObj == null) {
            realmObjectCopy.realmSet$originalTopLevelFields(null);
        } else {
            OrigDetails cachedoriginalTopLevelFields = (OrigDetails) cache.get(originalTopLevelFieldsObj);
            realmObjectCopy.realmSet$originalTopLevelFields(cachedoriginalTopLevelFields != null ? cachedoriginalTopLevelFields : OrigDetailsRealmProxy.copyOrUpdate(realm, originalTopLevelFieldsObj, update, cache));
        }
        // FieldGroups are copied with the same per-item cache rule.
        RealmList<FieldGroup> fieldGroupsSource = (RealmList<FieldGroup>) realmObjectSource.realmGet$fieldGroups();
        RealmList<FieldGroup> fieldGroupsTarget = (RealmList<FieldGroup>) realmObjectCopy.realmGet$fieldGroups();
        fieldGroupsTarget.clear();
        if (fieldGroupsSource != null) {
            for (int i = 0; i < fieldGroupsSource.size(); i++) {
                FieldGroup item = fieldGroupsSource.get(i);
                FieldGroup cachedItem = (FieldGroup) cache.get(item);
                fieldGroupsTarget.add(cachedItem != null ? cachedItem : FieldGroupRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // Attribute hierarchies are copied with the same per-item cache rule.
        RealmList<UserAttributeHierarchy> attributeHierarchiesSource = (RealmList<UserAttributeHierarchy>) realmObjectSource.realmGet$attributeHierarchies();
        RealmList<UserAttributeHierarchy> attributeHierarchiesTarget = (RealmList<UserAttributeHierarchy>) realmObjectCopy.realmGet$attributeHierarchies();
        attributeHierarchiesTarget.clear();
        if (attributeHierarchiesSource != null) {
            for (int i = 0; i < attributeHierarchiesSource.size(); i++) {
                UserAttributeHierarchy item = attributeHierarchiesSource.get(i);
                UserAttributeHierarchy cachedItem = (UserAttributeHierarchy) cache.get(item);
                attributeHierarchiesTarget.add(cachedItem != null ? cachedItem : UserAttributeHierarchyRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        RealmList<CaseExtraDetailsConfig> extraDetailsConfigSource = (RealmList<CaseExtraDetailsConfig>) realmObjectSource.realmGet$extraDetailsConfig();
        RealmList<CaseExtraDetailsConfig> extraDetailsConfigTarget = (RealmList<CaseExtraDetailsConfig>) realmObjectCopy.realmGet$extraDetailsConfig();
        extraDetailsConfigTarget.clear();
        if (extraDetailsConfigSource != null) {
            for (int i = 0; i < extraDetailsConfigSource.size(); i++) {
                CaseExtraDetailsConfig item = extraDetailsConfigSource.get(i);
                CaseExtraDetailsConfig cachedItem = (CaseExtraDetailsConfig) cache.get(item);
                // Items not found in the cache are passed to CaseExtraDetailsConfigRealmProxy.h
                // with the same realm, update flag and cache.
                extraDetailsConfigTarget.add(cachedItem != null ? cachedItem : CaseExtraDetailsConfigRealmProxy.h(realm, item, update, cache));
            }
        }
        // Application next dates are copied with the same per-item cache rule.
        RealmList<ApplicationNextDateInfo> applicationNextDatesSource = (RealmList<ApplicationNextDateInfo>) realmObjectSource.realmGet$applicationNextDates();
        RealmList<ApplicationNextDateInfo> applicationNextDatesTarget = (RealmList<ApplicationNextDateInfo>) realmObjectCopy.realmGet$applicationNextDates();
        applicationNextDatesTarget.clear();
        if (applicationNextDatesSource != null) {
            for (int i = 0; i < applicationNextDatesSource.size(); i++) {
                ApplicationNextDateInfo item = applicationNextDatesSource.get(i);
                ApplicationNextDateInfo cachedItem = (ApplicationNextDateInfo) cache.get(item);
                applicationNextDatesTarget.add(cachedItem != null ? cachedItem : ApplicationNextDateInfoProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // The remaining value lists and text fields are copied last, with the same replace-all
        // behaviour as petitioners.
        realmObjectCopy.realmSet$pet_advocates(realmObjectSource.realmGet$pet_advocates());
        realmObjectCopy.realmSet$res_advocates(realmObjectSource.realmGet$res_advocates());
        realmObjectCopy.realmSet$allSubscribersCsv(realmObjectSource.realmGet$allSubscribersCsv());
        realmObjectCopy.realmSet$extraDetailsString(realmObjectSource.realmGet$extraDetailsString());
        // The returned object is the managed proxy, not newObject, so callers must use it for
        // later reads.
        return realmObject;
    }

    /**
     * Overwrites every field of an existing managed Case except the primary key with the values
     * from newObject. Nested objects are passed to copyOrUpdate with update forced to true, so
     * rows that already exist are refreshed rather than duplicated.
     */
    @SuppressWarnings("unchecked")
    private static Case update(Realm realm, Case realmObject, Case newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CaseRealmProxyInterface realmObjectTarget = (CaseRealmProxyInterface) realmObject;
        CaseRealmProxyInterface realmObjectSource = (CaseRealmProxyInterface) newObject;
        // A null link in newObject clears the stored link, so update never keeps an old value for
        // an empty source field.
        LeadCase lead_caseObj = realmObjectSource.realmGet$lead_case();
        if (lead_caseObj == null) {
            realmObjectTarget.realmSet$lead_case(null);
        } else {
            LeadCase cachedlead_case = (LeadCase) cache.get(lead_caseObj);
            // update is hard-coded to true here, unlike in copy(), where the caller's flag is
            // passed on.
            realmObjectTarget.realmSet$lead_case(cachedlead_case != null ? cachedlead_case : LeadCaseProxy.copyOrUpdate(realm, lead_caseObj, true, cache));
        }
        RelatedMatters relatedMattersObj = realmObjectSource.realmGet$relatedMatters();
        if (relatedMattersObj == null) {
            realmObjectTarget.realmSet$relatedMatters(null);
        } else {
            RelatedMatters cachedrelatedMatters = (RelatedMatters) cache.get(relatedMattersObj);
            realmObjectTarget.realmSet$relatedMatters(cachedrelatedMatters != null ? cachedrelatedMatters : RelatedMattersProxy.copyOrUpdate(realm, relatedMattersObj, true, cache));
        }
        // Scalars are overwritten unconditionally, so null in newObject empties the column.
        realmObjectTarget.realmSet$case_id(realmObjectSource.realmGet$case_id());
        realmObjectTarget.realmSet$local_next_date(realmObjectSource.realmGet$local_next_date());
        realmObjectTarget.realmSet$next_date(realmObjectSource.realmGet$next_date());
        realmObjectTarget.realmSet$is_disposed(realmObjectSource.realmGet$is_disposed());
        realmObjectTarget.realmSet$sort_date(realmObjectSource.realmGet$sort_date());
        realmObjectTarget.realmSet$bench_csv(realmObjectSource.realmGet$bench_csv());
        realmObjectTarget.realmSet$item_num(realmObjectSource.realmGet$item_num());
        realmObjectTarget.realmSet$forum(realmObjectSource.realmGet$forum());
        realmObjectTarget.realmSet$short_forum(realmObjectSource.realmGet$short_forum());
        realmObjectTarget.realmSet$petitioner(realmObjectSource.realmGet$petitioner());
        realmObjectTarget.realmSet$respondent(realmObjectSource.realmGet$respondent());
        // A null source list clears the stored petitioners, because the setter removes all entries
        // before checking for null.
        realmObjectTarget.realmSet$petitioners(realmObjectSource.realmGet$petitioners());
        realmObjectTarget.realmSet$respondents(realmObjectSource.realmGet$respondents());
        realmObjectTarget.realmSet$case_type(realmObjectSource.realmGet$case_type());
        realmObjectTarget.realmSet$case_year(realmObjectSource.realmGet$case_year());
        realmObjectTarget.realmSet$court_num(realmObjectSource.realmGet$court_num());
        realmObjectTarget.realmSet$stage(realmObjectSource.realmGet$stage());
        realmObjectTarget.realmSet$subject(realmObjectSource.realmGet$subject());
        realmObjectTarget.realmSet$custom(realmObjectSource.realmGet$custom());
        realmObjectTarget.realmSet$is_tentative(realmObjectSource.realmGet$is_tentative());
        RealmList<Listing> listingsSource = (RealmList<Listing>) realmObjectSource.realmGet$listings();
        RealmList<Listing> listingsTarget = (RealmList<Listing>) realmObjectTarget.realmGet$listings();
        // Existing links are dropped first; the previous Listing rows are only unlinked, never
        // deleted, by this step.
        listingsTarget.clear();
        if (listingsSource != null) {
            for (int i = 0; i < listingsSource.size(); i++) {
                Listing item = listingsSource.get(i);
                Listing cachedItem = (Listing) cache.get(item);
                // Uncached items go to copyOrUpdate with update true, so a listing that already
                // exists is refreshed.
                listingsTarget.add(cachedItem != null ? cachedItem : ListingRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<Document> documentsSource = (RealmList<Document>) realmObjectSource.realmGet$documents();
        RealmList<Document> documentsTarget = (RealmList<Document>) realmObjectTarget.realmGet$documents();
        documentsTarget.clear();
        if (documentsSource != null) {
            for (int i = 0; i < documentsSource.size(); i++) {
                Document item = documentsSource.get(i);
                Document cachedItem = (Document) cache.get(item);
                documentsTarget.add(cachedItem != null ? cachedItem : DocumentRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<Task> tasksSource = (RealmList<Task>) realmObjectSource.realmGet$tasks();
        RealmList<Task> tasksTarget = (RealmList<Task>) realmObjectTarget.realmGet$tasks();
        tasksTarget.clear();
        if (tasksSource != null) {
            for (int i = 0; i < tasksSource.size(); i++) {
                Task item = tasksSource.get(i);
                Task cachedItem = (Task) cache.get(item);
                tasksTarget.add(cachedItem != null ? cachedItem : TaskRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        Usercase usercaseObj = realmObjectSource.realmGet$usercase();
        if (usercaseObj == null) {
            realmObjectTarget.realmSet$usercase(null);
        } else {
            Usercase cachedusercase = (Usercase) cache.get(usercaseObj);
            realmObjectTarget.realmSet$usercase(cachedusercase != null ? cachedusercase : UsercaseRealmProxy.copyOrUpdate(realm, usercaseObj, true, cache));
        }
        realmObjectTarget.realmSet$usercase_id(realmObjectSource.realmGet$usercase_id());
        RealmList<NotesModel> notesSource = (RealmList<NotesModel>) realmObjectSource.realmGet$notes();
        RealmList<NotesModel> notesTarget = (RealmList<NotesModel>) realmObjectTarget.realmGet$notes();
        notesTarget.clear();
        if (notesSource != null) {
            for (int i = 0; i < notesSource.size(); i++) {
                NotesModel item = notesSource.get(i);
                NotesModel cachedItem = (NotesModel) cache.get(item);
                notesTarget.add(cachedItem != null ? cachedItem : NotesModelRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<Paper> papersSource = (RealmList<Paper>) realmObjectSource.realmGet$papers();
        RealmList<Paper> papersTarget = (RealmList<Paper>) realmObjectTarget.realmGet$papers();
        papersTarget.clear();
        if (papersSource != null) {
            for (int i = 0; i < papersSource.size(); i++) {
                Paper item = papersSource.get(i);
                Paper cachedItem = (Paper) cache.get(item);
                papersTarget.add(cachedItem != null ? cachedItem : PaperRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<ExpenseLite> expensesSource = (RealmList<ExpenseLite>) realmObjectSource.realmGet$expenses();
        RealmList<ExpenseLite> expensesTarget = (RealmList<ExpenseLite>) realmObjectTarget.realmGet$expenses();
        expensesTarget.clear();
        if (expensesSource != null) {
            for (int i = 0; i < expensesSource.size(); i++) {
                ExpenseLite item = expensesSource.get(i);
                ExpenseLite cachedItem = (ExpenseLite) cache.get(item);
                expensesTarget.add(cachedItem != null ? cachedItem : ExpenseLiteRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<CaseNums> case_numsSource = (RealmList<CaseNums>) realmObjectSource.realmGet$case_nums();
        RealmList<CaseNums> case_numsTarget = (RealmList<CaseNums>) realmObjectTarget.realmGet$case_nums();
        case_numsTarget.clear();
        if (case_numsSource != null) {
            for (int i = 0; i < case_numsSource.size(); i++) {
                CaseNums item = case_numsSource.get(i);
                CaseNums cachedItem = (CaseNums) cache.get(item);
                case_numsTarget.add(cachedItem != null ? cachedItem : CaseNumsRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        OrigDetails originalTopLevelFieldsObj = realmObjectSource.realmGet$originalTopLevelFields();
        if (originalTopLevelFieldsObj == null) {
            realmObjectTarget.realmSet$originalTopLevelFields(null);
        } else {
            OrigDetails cachedoriginalTopLevelFields = (OrigDetails) cache.get(originalTopLevelFieldsObj);
            realmObjectTarget.realmSet$originalTopLevelFields(cachedoriginalTopLevelFields != null ? cachedoriginalTopLevelFields : OrigDetailsRealmProxy.copyOrUpdate(realm, originalTopLevelFieldsObj, true, cache));
        }
        RealmList<FieldGroup> fieldGroupsSource = (RealmList<FieldGroup>) realmObjectSource.realmGet$fieldGroups();
        RealmList<FieldGroup> fieldGroupsTarget = (RealmList<FieldGroup>) realmObjectTarget.realmGet$fieldGroups();
        fieldGroupsTarget.clear();
        if (fieldGroupsSource != null) {
            for (int i = 0; i < fieldGroupsSource.size(); i++) {
                FieldGroup item = fieldGroupsSource.get(i);
                FieldGroup cachedItem = (FieldGroup) cache.get(item);
                fieldGroupsTarget.add(cachedItem != null ? cachedItem : FieldGroupRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<UserAttributeHierarchy> attributeHierarchiesSource = (RealmList<UserAttributeHierarchy>) realmObjectSource.realmGet$attributeHierarchies();
        RealmList<UserAttributeHierarchy> attributeHierarchiesTarget = (RealmList<UserAttributeHierarchy>) realmObjectTarget.realmGet$attributeHierarchies();
        attributeHierarchiesTarget.clear();
        if (attributeHierarchiesSource != null) {
            for (int i = 0; i < attributeHierarchiesSource.size(); i++) {
                UserAttributeHierarchy item = attributeHierarchiesSource.get(i);
                UserAttributeHierarchy cachedItem = (UserAttributeHierarchy) cache.get(item);
                attributeHierarchiesTarget.add(cachedItem != null ? cachedItem : UserAttributeHierarchyRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<CaseExtraDetailsConfig> extraDetailsConfigSource = (RealmList<CaseExtraDetailsConfig>) realmObjectSource.realmGet$extraDetailsConfig();
        RealmList<CaseExtraDetailsConfig> extraDetailsConfigTarget = (RealmList<CaseExtraDetailsConfig>) realmObjectTarget.realmGet$extraDetailsConfig();
        extraDetailsConfigTarget.clear();
        if (extraDetailsConfigSource != null) {
            for (int i = 0; i < extraDetailsConfigSource.size(); i++) {
                CaseExtraDetailsConfig item = extraDetailsConfigSource.get(i);
                CaseExtraDetailsConfig cachedItem = (CaseExtraDetailsConfig) cache.get(item);
                // Items not found in the cache are passed to CaseExtraDetailsConfigRealmProxy.h
                // with update set to true.
                extraDetailsConfigTarget.add(cachedItem != null ? cachedItem : CaseExtraDetailsConfigRealmProxy.h(realm, item, true, cache));
            }
        }
        RealmList<ApplicationNextDateInfo> applicationNextDatesSource = (RealmList<ApplicationNextDateInfo>) realmObjectSource.realmGet$applicationNextDates();
        RealmList<ApplicationNextDateInfo> applicationNextDatesTarget = (RealmList<ApplicationNextDateInfo>) realmObjectTarget.realmGet$applicationNextDates();
        applicationNextDatesTarget.clear();
        if (applicationNextDatesSource != null) {
            for (int i = 0; i < applicationNextDatesSource.size(); i++) {
                ApplicationNextDateInfo item = applicationNextDatesSource.get(i);
                ApplicationNextDateInfo cachedItem = (ApplicationNextDateInfo) cache.get(item);
                applicationNextDatesTarget.add(cachedItem != null ? cachedItem : ApplicationNextDateInfoProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        // The value lists and remaining text fields are replaced last, with the same rules as in
        // copy().
        realmObjectTarget.realmSet$pet_advocates(realmObjectSource.realmGet$pet_advocates());
        realmObjectTarget.realmSet$res_advocates(realmObjectSource.realmGet$res_advocates());
        realmObjectTarget.realmSet$allSubscribersCsv(realmObjectSource.realmGet$allSubscribersCsv());
        realmObjectTarget.realmSet$extraDetailsString(realmObjectSource.realmGet$extraDetailsString());
        // realmObject is the managed proxy that copyOrUpdate bound to the existing row, now
        // holding newObject's values.
        return realmObject;
    }

    /**
     * Builds an unmanaged Case from a managed one, following links down to maxDepth. For example,
     * with maxDepth 0 the scalars and String lists are copied, and every link list is set to null.
     */
    @SuppressWarnings("unchecked")
    public static Case createDetachedCopy(Case realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject or a depth past the limit gives null, which is what nested calls
        // store for links they may not follow.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Case unmanagedObject;
        // The first visit creates the copy and records the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new Case();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Case) cachedObject.object;
            }
            // A copy first built deeper in the graph is refilled from this shallower point, so
            // more of its links fall within maxDepth. For example, first reached at depth 3 and
            // now at depth 1, it is rebuilt with minDepth 1.
            unmanagedObject = (Case) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CaseRealmProxyInterface unmanagedCopy = (CaseRealmProxyInterface) unmanagedObject;
        CaseRealmProxyInterface realmSource = (CaseRealmProxyInterface) realmObject;
        // Single links are delegated with currentDepth + 1 and the shared cache, so a linked
        // object reached twice maps to one unmanaged copy.
        unmanagedCopy.realmSet$lead_case(LeadCaseProxy.createDetachedCopy(realmSource.realmGet$lead_case(), currentDepth + 1, maxDepth, cache));
        // unmanagedObject is a plain Case, not a CaseRealmProxy, so the primary-key guard in this
        // class's realmSet$id does not apply and the id is copied.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$relatedMatters(RelatedMattersProxy.createDetachedCopy(realmSource.realmGet$relatedMatters(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$case_id(realmSource.realmGet$case_id());
        unmanagedCopy.realmSet$local_next_date(realmSource.realmGet$local_next_date());
        unmanagedCopy.realmSet$next_date(realmSource.realmGet$next_date());
        unmanagedCopy.realmSet$is_disposed(realmSource.realmGet$is_disposed());
        unmanagedCopy.realmSet$sort_date(realmSource.realmGet$sort_date());
        unmanagedCopy.realmSet$bench_csv(realmSource.realmGet$bench_csv());
        unmanagedCopy.realmSet$item_num(realmSource.realmGet$item_num());
        unmanagedCopy.realmSet$forum(realmSource.realmGet$forum());
        unmanagedCopy.realmSet$short_forum(realmSource.realmGet$short_forum());
        unmanagedCopy.realmSet$petitioner(realmSource.realmGet$petitioner());
        unmanagedCopy.realmSet$respondent(realmSource.realmGet$respondent());
        // Value lists are copied into fresh RealmLists at any depth, so the copy never shares a
        // list with the managed object.
        unmanagedCopy.realmSet$petitioners(new RealmList<String>());
        unmanagedCopy.realmGet$petitioners().addAll(realmSource.realmGet$petitioners());
        unmanagedCopy.realmSet$respondents(new RealmList<String>());
        unmanagedCopy.realmGet$respondents().addAll(realmSource.realmGet$respondents());
        unmanagedCopy.realmSet$case_type(realmSource.realmGet$case_type());
        unmanagedCopy.realmSet$case_year(realmSource.realmGet$case_year());
        unmanagedCopy.realmSet$court_num(realmSource.realmGet$court_num());
        unmanagedCopy.realmSet$stage(realmSource.realmGet$stage());
        unmanagedCopy.realmSet$subject(realmSource.realmGet$subject());
        unmanagedCopy.realmSet$custom(realmSource.realmGet$custom());
        unmanagedCopy.realmSet$is_tentative(realmSource.realmGet$is_tentative());
        // At the depth limit the link list is set to null rather than empty, so a null list in the
        // copy means "not followed", not "no items".
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$listings(null);
        } else {
            RealmList<Listing> managedlistings = (RealmList<Listing>) realmSource.realmGet$listings();
            RealmList<Listing> unmanagedlistings = new RealmList<Listing>();
            unmanagedCopy.realmSet$listings(unmanagedlistings);
            // Each item is detached one level deeper, and null results are added as they come.
            for (int i = 0; i < managedlistings.size(); i++) {
                unmanagedlistings.add(ListingRealmProxy.createDetachedCopy(managedlistings.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<Document> manageddocuments = (RealmList<Document>) realmSource.realmGet$documents();
            RealmList<Document> unmanageddocuments = new RealmList<Document>();
            unmanagedCopy.realmSet$documents(unmanageddocuments);
            for (int i = 0; i < manageddocuments.size(); i++) {
                unmanageddocuments.add(DocumentRealmProxy.createDetachedCopy(manageddocuments.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tasks(null);
        } else {
            RealmList<Task> managedtasks = (RealmList<Task>) realmSource.realmGet$tasks();
            RealmList<Task> unmanagedtasks = new RealmList<Task>();
            unmanagedCopy.realmSet$tasks(unmanagedtasks);
            for (int i = 0; i < managedtasks.size(); i++) {
                unmanagedtasks.add(TaskRealmProxy.createDetachedCopy(managedtasks.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // usercase is detached one level deeper, like lead_case.
        unmanagedCopy.realmSet$usercase(UsercaseRealmProxy.createDetachedCopy(realmSource.realmGet$usercase(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$usercase_id(realmSource.realmGet$usercase_id());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$notes(null);
        } else {
            RealmList<NotesModel> managednotes = (RealmList<NotesModel>) realmSource.realmGet$notes();
            RealmList<NotesModel> unmanagednotes = new RealmList<NotesModel>();
            unmanagedCopy.realmSet$notes(unmanagednotes);
            for (int i = 0; i < managednotes.size(); i++) {
                unmanagednotes.add(NotesModelRealmProxy.createDetachedCopy(managednotes.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$papers(null);
        } else {
            RealmList<Paper> managedpapers = (RealmList<Paper>) realmSource.realmGet$papers();
            RealmList<Paper> unmanagedpapers = new RealmList<Paper>();
            unmanagedCopy.realmSet$papers(unmanagedpapers);
            for (int i = 0; i < managedpapers.size(); i++) {
                unmanagedpapers.add(PaperRealmProxy.createDetachedCopy(managedpapers.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$expenses(null);
        } else {
            RealmList<ExpenseLite> managedexpenses = (RealmList<ExpenseLite>) realmSource.realmGet$expenses();
            RealmList<ExpenseLite> unmanagedexpenses = new RealmList<ExpenseLite>();
            unmanagedCopy.realmSet$expenses(unmanagedexpenses);
            for (int i = 0; i < managedexpenses.size(); i++) {
                unmanagedexpenses.add(ExpenseLiteRealmProxy.createDetachedCopy(managedexpenses.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$case_nums(null);
        } else {
            RealmList<CaseNums> managedcase_nums = (RealmList<CaseNums>) realmSource.realmGet$case_nums();
            RealmList<CaseNums> unmanagedcase_nums = new RealmList<CaseNums>();
            unmanagedCopy.realmSet$case_nums(unmanagedcase_nums);
            for (int i = 0; i < managedcase_nums.size(); i++) {
                unmanagedcase_nums.add(CaseNumsRealmProxy.createDetachedCopy(managedcase_nums.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // originalTopLevelFields is detached one level deeper, like lead_case.
        unmanagedCopy.realmSet$originalTopLevelFields(OrigDetailsRealmProxy.createDetachedCopy(realmSource.realmGet$originalTopLevelFields(), currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fieldGroups(null);
        } else {
            RealmList<FieldGroup> managedfieldGroups = (RealmList<FieldGroup>) realmSource.realmGet$fieldGroups();
            RealmList<FieldGroup> unmanagedfieldGroups = new RealmList<FieldGroup>();
            unmanagedCopy.realmSet$fieldGroups(unmanagedfieldGroups);
            for (int i = 0; i < managedfieldGroups.size(); i++) {
                unmanagedfieldGroups.add(FieldGroupRealmProxy.createDetachedCopy(managedfieldGroups.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attributeHierarchies(null);
        } else {
            RealmList<UserAttributeHierarchy> managedattributeHierarchies = (RealmList<UserAttributeHierarchy>) realmSource.realmGet$attributeHierarchies();
            RealmList<UserAttributeHierarchy> unmanagedattributeHierarchies = new RealmList<UserAttributeHierarchy>();
            unmanagedCopy.realmSet$attributeHierarchies(unmanagedattributeHierarchies);
            for (int i = 0; i < managedattributeHierarchies.size(); i++) {
                unmanagedattributeHierarchies.add(UserAttributeHierarchyRealmProxy.createDetachedCopy(managedattributeHierarchies.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$extraDetailsConfig(null);
        } else {
            RealmList<CaseExtraDetailsConfig> managedextraDetailsConfig = (RealmList<CaseExtraDetailsConfig>) realmSource.realmGet$extraDetailsConfig();
            RealmList<CaseExtraDetailsConfig> unmanagedextraDetailsConfig = new RealmList<CaseExtraDetailsConfig>();
            unmanagedCopy.realmSet$extraDetailsConfig(unmanagedextraDetailsConfig);
            for (int i = 0; i < managedextraDetailsConfig.size(); i++) {
                // Each item is passed to CaseExtraDetailsConfigRealmProxy.k with currentDepth + 1,
                // maxDepth and the shared cache.
                unmanagedextraDetailsConfig.add(CaseExtraDetailsConfigRealmProxy.k(managedextraDetailsConfig.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$applicationNextDates(null);
        } else {
            RealmList<ApplicationNextDateInfo> managedapplicationNextDates = (RealmList<ApplicationNextDateInfo>) realmSource.realmGet$applicationNextDates();
            RealmList<ApplicationNextDateInfo> unmanagedapplicationNextDates = new RealmList<ApplicationNextDateInfo>();
            unmanagedCopy.realmSet$applicationNextDates(unmanagedapplicationNextDates);
            for (int i = 0; i < managedapplicationNextDates.size(); i++) {
                unmanagedapplicationNextDates.add(ApplicationNextDateInfoProxy.createDetachedCopy(managedapplicationNextDates.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // The advocate lists are copied into fresh RealmLists regardless of depth, like
        // petitioners.
        unmanagedCopy.realmSet$pet_advocates(new RealmList<String>());
        unmanagedCopy.realmGet$pet_advocates().addAll(realmSource.realmGet$pet_advocates());
        unmanagedCopy.realmSet$res_advocates(new RealmList<String>());
        unmanagedCopy.realmGet$res_advocates().addAll(realmSource.realmGet$res_advocates());
        unmanagedCopy.realmSet$allSubscribersCsv(realmSource.realmGet$allSubscribersCsv());
        unmanagedCopy.realmSet$extraDetailsString(realmSource.realmGet$extraDetailsString());
        // The result holds no reference to a realm and can be used after the realm is closed.
        return unmanagedObject;
    }
}
