/*
 * Backs the TeamPreferenceResponse model with a Realm table row: each realmGet$/realmSet$ pair
 * reads or writes that row through proxyState, using column indices held by the nested column-info
 * class. realm$injectObjectContext binds a new proxy to the realm, row and indices left in
 * BaseRealm.objectContext by whoever constructs it. While proxyState.underConstruction is set,
 * setters filter writes by acceptDefaultValue and excludeFields; afterwards they check realm
 * validity instead. The static copyOrUpdate copies an unmanaged graph in, either updating the row
 * found by id or creating one. createDetachedCopy copies a managed object back out down to a depth
 * limit, and both copies share a cache keyed by source object.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.CabinetSettings;
import com.belvinia.belvinia.data.db.CaseSettings;
import com.belvinia.belvinia.data.db.CauselistSettings;
import com.belvinia.belvinia.data.db.DashboardConfig;
import com.belvinia.belvinia.data.db.DocumentCategories;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.FileNum;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.NoteSettings;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.SideNavConfig;
import com.belvinia.belvinia.data.db.TMSettings;
import com.belvinia.belvinia.data.db.TaskQueryDateField;
import com.belvinia.belvinia.data.db.TaskTeamPref;
import com.belvinia.belvinia.data.db.TeamClientSettings;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.TimeSheetSettings;
import com.belvinia.belvinia.data.db.UserAttributeConfig;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import k.c.u6;

/**
 * Row-backed form of TeamPreferenceResponse. Every realmGet$ and realmSet$ below reads or writes
 * the row held in proxyState.row, using column indices from columnInfo. Within this class both
 * fields are assigned only by f(). Of the 30 columns, id and team hold strings, 15 hold a single
 * link and 13 hold lists. Adding a field means touching the index fields, the constructor and b()
 * of the column info, the schema block, toString, both branches of copyOrUpdate and
 * createDetachedCopy.
 */
public class TeamPreferenceResponseProxy extends TeamPreferenceResponse
    implements RealmObjectProxy, TeamPreferenceResponseRealmProxyInterface {

  /**
   * Holds one column index per persisted field of TeamPreferenceResponse, looked up by name in the
   * schema of the realm being opened, so accessors index the row directly instead of searching
   * columns by name. The indices come from the actual table, which is why proxies read them from
   * this object rather than from constants. copy() moves all thirty between two instances, so a
   * field added here but left out of copy() would keep a stale index after a copy.
   */
  public static final class TeamPreferenceResponseColumnInfo extends ColumnInfo {
    /**
     * Primary key column. copyOrUpdate reads this index through schema.columnIndices, not through
     * a proxy, to search the table for a row whose id matches the source object.
     */
    public long idColumnIndex;
    public long teamColumnIndex;
    /**
     * The single-link columns, starting here, each store the row index of one target row or
     * nothing. Getters test that with isNullLink and pass the stored index to
     * proxyState.realm.get.
     */
    public long timesheetColumnIndex;
    /**
     * List columns such as this one are read through getModelList, which returns an OsList over
     * the row's list. The cached RealmList, the setter and copyOrUpdate all end up working on that
     * same stored list.
     */
    public long expenses_typesColumnIndex;
    public long file_numberColumnIndex;
    public long task_progressColumnIndex;
    public long task_priorityColumnIndex;
    public long task_query_dateColumnIndex;
    /**
     * The eight fieldGroups indices name eight separate list columns that all hold FieldGroup.
     * Pairing an accessor with the wrong one of them would compile and run while reading or
     * writing a neighbouring list.
     */
    public long fieldGroupsProjectColumnIndex;
    public long fieldGroupsUsercaseColumnIndex;
    public long fieldGroupsClientColumnIndex;
    public long fieldGroupsClientgroupsColumnIndex;
    public long fieldGroupsCompaniesColumnIndex;
    public long fieldGroupsTrademarkColumnIndex;
    public long fieldGroupsListingColumnIndex;
    public long fieldGroupsPaperColumnIndex;
    public long projectCategoriesColumnIndex;
    public long dashBoardConfigColumnIndex;
    /**
     * zallaTro and externalResource, further down, are two distinct list columns of the same
     * ZallaTroConfigLite type, so they are open to the same mix-up as the fieldGroups columns.
     */
    public long zallaTroColumnIndex;
    public long notificationFiltersConfigColumnIndex;
    public long noteSettingsColumnIndex;
    public long causelistSettingsColumnIndex;
    public long side_navColumnIndex;
    public long documentCategoriesColumnIndex;
    public long clientSettingsColumnIndex;
    public long cabinetSettingsColumnIndex;
    public long caseSettingsColumnIndex;
    public long tmSettingsColumnIndex;
    public long externalResourceColumnIndex;
    public long userManagementColumnIndex;

    /**
     * Reads the schema entry named "TeamPreferenceResponse", the same class name given to the
     * builder in the static block, so the two strings must stay identical. super(30) matches the
     * thirty addColumnDetails calls below, and both counts must change together when a column is
     * added or removed.
     */
    public TeamPreferenceResponseColumnInfo(OsSchemaInfo schemaInfo) {
      super(30);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamPreferenceResponse");
      // Each call passes one name twice, as the Java field name and as the stored column name,
      // because no field here is stored under another name. The index it returns is kept in the
      // matching field for the accessors.
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.teamColumnIndex = addColumnDetails("team", "team", objectSchemaInfo);
      this.timesheetColumnIndex = addColumnDetails("timesheet", "timesheet", objectSchemaInfo);
      this.expenses_typesColumnIndex = addColumnDetails("expenses_types", "expenses_types", objectSchemaInfo);
      this.file_numberColumnIndex = addColumnDetails("file_number", "file_number", objectSchemaInfo);
      this.task_progressColumnIndex = addColumnDetails("task_progress", "task_progress", objectSchemaInfo);
      this.task_priorityColumnIndex = addColumnDetails("task_priority", "task_priority", objectSchemaInfo);
      this.task_query_dateColumnIndex = addColumnDetails("task_query_date", "task_query_date", objectSchemaInfo);
      this.fieldGroupsProjectColumnIndex = addColumnDetails("fieldGroupsProject", "fieldGroupsProject", objectSchemaInfo);
      this.fieldGroupsUsercaseColumnIndex = addColumnDetails("fieldGroupsUsercase", "fieldGroupsUsercase", objectSchemaInfo);
      this.fieldGroupsClientColumnIndex = addColumnDetails("fieldGroupsClient", "fieldGroupsClient", objectSchemaInfo);
      this.fieldGroupsClientgroupsColumnIndex = addColumnDetails("fieldGroupsClientgroups", "fieldGroupsClientgroups", objectSchemaInfo);
      this.fieldGroupsCompaniesColumnIndex = addColumnDetails("fieldGroupsCompanies", "fieldGroupsCompanies", objectSchemaInfo);
      this.fieldGroupsTrademarkColumnIndex = addColumnDetails("fieldGroupsTrademark", "fieldGroupsTrademark", objectSchemaInfo);
      this.fieldGroupsListingColumnIndex = addColumnDetails("fieldGroupsListing", "fieldGroupsListing", objectSchemaInfo);
      this.fieldGroupsPaperColumnIndex = addColumnDetails("fieldGroupsPaper", "fieldGroupsPaper", objectSchemaInfo);
      this.projectCategoriesColumnIndex = addColumnDetails("projectCategories", "projectCategories", objectSchemaInfo);
      this.dashBoardConfigColumnIndex = addColumnDetails("dashBoardConfig", "dashBoardConfig", objectSchemaInfo);
      this.zallaTroColumnIndex = addColumnDetails("zallaTro", "zallaTro", objectSchemaInfo);
      this.notificationFiltersConfigColumnIndex = addColumnDetails("notificationFiltersConfig", "notificationFiltersConfig", objectSchemaInfo);
      this.noteSettingsColumnIndex = addColumnDetails("noteSettings", "noteSettings", objectSchemaInfo);
      this.causelistSettingsColumnIndex = addColumnDetails("causelistSettings", "causelistSettings", objectSchemaInfo);
      this.side_navColumnIndex = addColumnDetails("side_nav", "side_nav", objectSchemaInfo);
      this.documentCategoriesColumnIndex = addColumnDetails("documentCategories", "documentCategories", objectSchemaInfo);
      this.clientSettingsColumnIndex = addColumnDetails("clientSettings", "clientSettings", objectSchemaInfo);
      this.cabinetSettingsColumnIndex = addColumnDetails("cabinetSettings", "cabinetSettings", objectSchemaInfo);
      this.caseSettingsColumnIndex = addColumnDetails("caseSettings", "caseSettings", objectSchemaInfo);
      this.tmSettingsColumnIndex = addColumnDetails("tmSettings", "tmSettings", objectSchemaInfo);
      this.externalResourceColumnIndex = addColumnDetails("externalResource", "externalResource", objectSchemaInfo);
      this.userManagementColumnIndex = addColumnDetails("userManagement", "userManagement", objectSchemaInfo);
    }

    /**
     * Copies every index from rawSrc into rawDst, one field at a time. Both arguments are cast to
     * TeamPreferenceResponseColumnInfo with no check, so column info of another model throws
     * ClassCastException before anything is copied.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TeamPreferenceResponseColumnInfo src = (TeamPreferenceResponseColumnInfo) rawSrc;
      final TeamPreferenceResponseColumnInfo dst = (TeamPreferenceResponseColumnInfo) rawDst;
      dst.idColumnIndex = src.idColumnIndex;
      dst.teamColumnIndex = src.teamColumnIndex;
      dst.timesheetColumnIndex = src.timesheetColumnIndex;
      dst.expenses_typesColumnIndex = src.expenses_typesColumnIndex;
      dst.file_numberColumnIndex = src.file_numberColumnIndex;
      dst.task_progressColumnIndex = src.task_progressColumnIndex;
      dst.task_priorityColumnIndex = src.task_priorityColumnIndex;
      dst.task_query_dateColumnIndex = src.task_query_dateColumnIndex;
      dst.fieldGroupsProjectColumnIndex = src.fieldGroupsProjectColumnIndex;
      dst.fieldGroupsUsercaseColumnIndex = src.fieldGroupsUsercaseColumnIndex;
      dst.fieldGroupsClientColumnIndex = src.fieldGroupsClientColumnIndex;
      dst.fieldGroupsClientgroupsColumnIndex = src.fieldGroupsClientgroupsColumnIndex;
      dst.fieldGroupsCompaniesColumnIndex = src.fieldGroupsCompaniesColumnIndex;
      dst.fieldGroupsTrademarkColumnIndex = src.fieldGroupsTrademarkColumnIndex;
      dst.fieldGroupsListingColumnIndex = src.fieldGroupsListingColumnIndex;
      dst.fieldGroupsPaperColumnIndex = src.fieldGroupsPaperColumnIndex;
      dst.projectCategoriesColumnIndex = src.projectCategoriesColumnIndex;
      dst.dashBoardConfigColumnIndex = src.dashBoardConfigColumnIndex;
      dst.zallaTroColumnIndex = src.zallaTroColumnIndex;
      dst.notificationFiltersConfigColumnIndex = src.notificationFiltersConfigColumnIndex;
      dst.noteSettingsColumnIndex = src.noteSettingsColumnIndex;
      dst.causelistSettingsColumnIndex = src.causelistSettingsColumnIndex;
      dst.side_navColumnIndex = src.side_navColumnIndex;
      dst.documentCategoriesColumnIndex = src.documentCategoriesColumnIndex;
      dst.clientSettingsColumnIndex = src.clientSettingsColumnIndex;
      dst.cabinetSettingsColumnIndex = src.cabinetSettingsColumnIndex;
      dst.caseSettingsColumnIndex = src.caseSettingsColumnIndex;
      dst.tmSettingsColumnIndex = src.tmSettingsColumnIndex;
      dst.externalResourceColumnIndex = src.externalResourceColumnIndex;
      dst.userManagementColumnIndex = src.userManagementColumnIndex;
    }
  }

  /**
   * Column indices read by every accessor of this proxy. Until realm$injectObjectContext runs,
   * this field and proxyState are both null, so any accessor used earlier fails at its first
   * dereference.
   */
  public TeamPreferenceResponseColumnInfo columnInfo;
  /**
   * Carries the realm, the bound row, the construction flag and the default-value settings. Other
   * code reaches it through realmGet$proxyState, which is also how the setters here find the row
   * index of a value they link to.
   */
  public ProxyState<TeamPreferenceResponse> proxyState;
  /**
   * Lazy list views, one per list column. Each stays null until its own getter runs, so a proxy
   * whose lists are never read never builds a RealmList, and each proxy instance builds its own
   * views.
   */
  public RealmList<NameIdModel> expenses_typesList;
  public RealmList<FieldGroup> fieldGroupsProjectList;
  public RealmList<FieldGroup> fieldGroupsUsercaseList;
  public RealmList<FieldGroup> fieldGroupsClientList;
  public RealmList<FieldGroup> fieldGroupsClientgroupsList;
  public RealmList<FieldGroup> fieldGroupsCompaniesList;
  public RealmList<FieldGroup> fieldGroupsTrademarkList;
  public RealmList<FieldGroup> fieldGroupsListingList;
  public RealmList<FieldGroup> fieldGroupsPaperList;
  public RealmList<ProjectCategory> projectCategoriesList;
  public RealmList<ZallaTroConfigLite> zallaTroList;
  public RealmList<ZallaTroFilterItem> notificationFiltersConfigList;
  public RealmList<ZallaTroConfigLite> externalResourceList;

  /**
   * setConstructionFinished ends the construction phase for this proxy. After it, the setters take
   * their checked branch that writes to the row, and realmSet$id throws. copyOrUpdate depends on
   * this: it constructs a proxy and then calls its setters expecting real writes.
   */
  public TeamPreferenceResponseProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Sets up columnInfo and proxyState from the context object at BaseRealm.objectContext. Once proxyState is
   * set, later calls return at once, so the first call fixes the realm, row and exclusions for the
   * life of the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // copyOrUpdate shows the required order: fill the context, construct the proxy, then clear the
    // context in a finally block. Injection has to happen inside that window; outside it the
    // context holds cleared or unrelated values.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this model's column info. copyOrUpdate takes it
    // from schema.columnIndices for TeamPreferenceResponse.class, and another model's info here
    // would throw ClassCastException.
    this.columnInfo = (TeamPreferenceResponseColumnInfo) context.columnInfo;
    // The ProxyState is created before its realm and row are assigned on the following lines, so
    // nothing may read proxyState.realm or proxyState.row until this method returns.
    this.proxyState = new ProxyState<TeamPreferenceResponse>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // proxyState.acceptDefaultValue and proxyState.excludeFields come from the context's d and e. They are what the setters
    // test within the proxyState.underConstruction branch.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * The validity check comes first, so a realm that fails it stops the read before the row is
   * touched. id is not a required column, so the result can be null.
   */
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumnIndex);
  }

  /**
   * The id can be set only while proxyState.underConstruction is set, and even then the value is dropped.
   * copyOrUpdate creates new rows with the id already in place through realm.C.
   */
  public void realmSet$id(String value) {
    // copyOrUpdate never calls this setter. The id reaches a new row as the primary key argument
    // of createObjectInternal, and an existing row found by id already holds it.
    // createDetachedCopy sets id only on a new unmanaged object, never on a proxy.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields can only be set the first time (in unmanaged mode)
    throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * team is an optional string column, so this can return null; toString prints the text "null" in
   * that case.
   */
  public String realmGet$team() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.teamColumnIndex);
  }

  /**
   * Writes team. Within the proxyState.underConstruction branch the write goes through row.getTable() with row.getIndex(), and
   * it is skipped entirely when proxyState.acceptDefaultValue is false. On both paths a null value goes through its
   * own call instead of being passed as the value.
   */
  public void realmSet$team(String value) {
    if (proxyState.underConstruction) {
      // Unlike the link and list setters, team is not tested against proxyState.excludeFields. A
      // construction-time write of team therefore goes through whenever acceptDefaultValue is
      // true, whether or not team is excluded.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        // Both construction-time writes pass true as the last argument to the table, the same
        // trailing flag the link setters pass when they write a link during construction.
        row.getTable().setNull(columnInfo.teamColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.teamColumnIndex, row.getIndex(), value, true);
      return;
    }
    // After construction the write goes through the row, and only after checkIfValid. A null value
    // clears the column through setNull, so the stored value reads back as null.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.teamColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.teamColumnIndex, value);
  }

  /**
   * Returns null when the link column tests empty through E. Otherwise a new object for the linked
   * row is requested from proxyState.realm on each call. Unlike list getters, nothing is cached in a
   * field.
   */
  public com.belvinia.belvinia.data.db.TimeSheetSettings realmGet$timesheet() {
    proxyState.realm.checkIfValid();
    // The empty-link test comes first. Only a set link yields a row index worth passing to
    // proxyState.realm.get; an empty one returns null to the caller.
    if (proxyState.row.isNullLink(columnInfo.timesheetColumnIndex)) {
      return null;
    }
    // The last two arguments are false and an empty list, so the object for the linked row is
    // built without accepting default values and with no excluded fields. Every link getter here
    // uses these same settings.
    return proxyState.realm.get(com.belvinia.belvinia.data.db.TimeSheetSettings.class, proxyState.row.getLink(columnInfo.timesheetColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Sets the timesheet link. Within the proxyState.underConstruction branch, the write is skipped when
   * proxyState.acceptDefaultValue is false or "timesheet" is excluded. Otherwise a value for which i0.isManaged is
   * false is first passed through realm.x.
   */
  public void realmSet$timesheet(com.belvinia.belvinia.data.db.TimeSheetSettings value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("timesheet")) {
        return;
      }
      // After this copy, value refers to the managed object returned by copyToRealm, and it is
      // that object's row that gets linked. The column therefore only ever receives the row index
      // of a managed object.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.timesheetColumnIndex);
        return;
      }
      // proxyState.checkValidObject runs on the value before the link is written, in both branches of every link
      // setter. Keep it ahead of the write.
      proxyState.checkValidObject(value);
      // The link target is identified by the row index of the value's own row, value.realmGet$proxyState().row.getIndex().
      // The value must therefore implement n_2 by this point.
      row.getTable().setLink(columnInfo.timesheetColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    // Outside construction an unmanaged value is not copied: it goes straight to
    // proxyState.checkValidObject and then to the cast to RealmObjectProxy. Callers on this path
    // must pass an object already managed by this realm.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.timesheetColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.timesheetColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  /**
   * The RealmList is built once from the row's OsList and kept in expenses_typesList. Every later call
   * returns that same instance. This class never resets the field, so the instance lasts as long
   * as the proxy.
   */
  public RealmList<NameIdModel> realmGet$expenses_types() {
    // Every accessor in this class calls proxyState.realm.checkIfValid() before touching the row, including list
    // getters that are about to return a cached RealmList. New accessors should keep that call first.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (expenses_typesList != null) {
      return expenses_typesList;
    } else {
      // getModelList returns the OsList over this row's list column. The RealmList built on it
      // reads and writes through that OsList, so edits made to the returned list change the stored
      // list.
      OsList osList = proxyState.row.getModelList(columnInfo.expenses_typesColumnIndex);
      expenses_typesList = new RealmList<NameIdModel>(NameIdModel.class, osList, proxyState.realm);
      return expenses_typesList;
    }
  }

  /**
   * Replaces the expenses_types list. Within the proxyState.underConstruction branch, the early returns skip the
   * write entirely when proxyState.acceptDefaultValue is false or the field name is in proxyState.excludeFields. A RealmList for
   * which isManaged is false is rebuilt into a new RealmList, item by item.
   */
  public void realmSet$expenses_types(RealmList<NameIdModel> value) {
    // Unlike the link setters, this branch does not return once its checks pass: it only prepares
    // value and then falls through to the shared write below. A return added at its end would
    // silently drop every list written during construction.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("expenses_types")) {
        return;
      }
      // A managed list is used as given. An unmanaged one is replaced by a new RealmList in the
      // same order: null and managed items are kept as they are, and unmanaged items become the
      // copies returned by realm.copyToRealm.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<NameIdModel> original = value;
        value = new RealmList<NameIdModel>();
        for (NameIdModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // The write starts from the row's OsList for this column, never from the cached
    // expenses_typesList. Both views are of the same column, so the cached RealmList sees the change.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.expenses_typesColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      NameIdModel linkedObject;
      // The loop's update step calls AppHelpers.linkRowToList with the item's row, osList and the
      // current index, and its result becomes the next index. Java runs the loop body first, so
      // checkValidObject sees each item before its row is handed over.
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      // Removal comes before the null test, so a null value leaves the column empty rather than
      // untouched. The getter then returns an empty list, not null.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      // Items are appended in the order of value, by the row index each item reports through
      // realmGet$proxyState().row.getIndex(). proxyState.checkValidObject runs on each item before its row is added.
      for (int i = 0; i < objects; i++) {
        NameIdModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * Each call can hand back a different instance for the same linked row, as with every link
   * getter here. Identity comparison between two reads is therefore not a test of whether they
   * point at the same row.
   */
  public com.belvinia.belvinia.data.db.FileNum realmGet$file_number() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.file_numberColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.FileNum.class, proxyState.row.getLink(columnInfo.file_numberColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * The name tested against excludeFields is "file_number", spelled like the schema property.
   * Exclusions are matched by exact string, so any other spelling would not stop this write.
   */
  public void realmSet$file_number(com.belvinia.belvinia.data.db.FileNum value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("file_number")) {
        return;
      }
      // During construction an unmanaged FileNum is copied into the realm first, so even on this
      // path the column links only to a row that exists in the realm.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.file_numberColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.file_numberColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.file_numberColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.file_numberColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  /**
   * task_progress and task_priority both link to TaskTeamPref rows through separate columns, so
   * they may name the same row or two different ones. Nothing here keeps them apart or ties them
   * together.
   */
  public com.belvinia.belvinia.data.db.TaskTeamPref realmGet$task_progress() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.task_progressColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.TaskTeamPref.class, proxyState.row.getLink(columnInfo.task_progressColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for task_progress, following the timesheet rules. A value for which i0.isManaged
   * is false is passed through realm.x only when proxyState.underConstruction is set.
   */
  public void realmSet$task_progress(com.belvinia.belvinia.data.db.TaskTeamPref value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("task_progress")) {
        return;
      }
      // A construction-time TaskTeamPref goes through realm.copyToRealm, not through the
      // cache-aware copy that copyOrUpdate uses for this field, so the two paths do not share a
      // cache.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.task_progressColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.task_progressColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.task_progressColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.task_progressColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.TaskTeamPref realmGet$task_priority() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.task_priorityColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.TaskTeamPref.class, proxyState.row.getLink(columnInfo.task_priorityColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same shape as realmSet$task_progress, but bound to task_priorityColumnIndex and the name
   * "task_priority". When one of these setters is copied for a new column, the index and the
   * excluded name have to change together.
   */
  public void realmSet$task_priority(com.belvinia.belvinia.data.db.TaskTeamPref value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("task_priority")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.task_priorityColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.task_priorityColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.task_priorityColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.task_priorityColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  /**
   * task_query_date links only to TaskQueryDateField. Like the other link getters, this returns
   * null for an empty link rather than an empty object.
   */
  public com.belvinia.belvinia.data.db.TaskQueryDateField realmGet$task_query_date() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.task_query_dateColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.TaskQueryDateField.class, proxyState.row.getLink(columnInfo.task_query_dateColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for task_query_date. The name checked against proxyState.excludeFields is "task_query_date".
   */
  public void realmSet$task_query_date(com.belvinia.belvinia.data.db.TaskQueryDateField value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("task_query_date")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.task_query_dateColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.task_query_dateColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.task_query_dateColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.task_query_dateColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  /**
   * All fieldGroups getters cache their RealmList in their own field, so fieldGroupsProject and
   * fieldGroupsUsercase never share an instance, although both hold FieldGroup.
   */
  public RealmList<FieldGroup> realmGet$fieldGroupsProject() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsProjectList != null) {
      return fieldGroupsProjectList;
    } else {
      // This OsList comes from fieldGroupsProjectColumnIndex. A getter copied for another column
      // must change both this index and the cache field, or it would return the wrong column's
      // items.
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsProjectColumnIndex);
      fieldGroupsProjectList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsProjectList;
    }
  }

  /**
   * Worked example: stored [A, B] and value [A, C], both managed, have equal sizes. The first
   * branch therefore hands the row of A at index 0 and the row of C at index 1 to
   * AppHelpers.linkRowToList instead of clearing the column.
   */
  public void realmSet$fieldGroupsProject(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsProject")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsProjectColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * copyOrUpdate reads this getter on the proxy it is filling. Because the view is cached on the
   * proxy, the list it modifies is the same instance that later reads on that proxy return.
   */
  public RealmList<FieldGroup> realmGet$fieldGroupsUsercase() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsUsercaseList != null) {
      return fieldGroupsUsercaseList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsUsercaseColumnIndex);
      fieldGroupsUsercaseList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsUsercaseList;
    }
  }

  /**
   * Worked example: 4 items stored and an empty value. The sizes differ, so the column is emptied
   * and the append loop runs zero times, which is the same end state as passing null.
   */
  public void realmSet$fieldGroupsUsercase(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsUsercase")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsUsercaseColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  public RealmList<FieldGroup> realmGet$fieldGroupsClient() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsClientList != null) {
      return fieldGroupsClientList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsClientColumnIndex);
      fieldGroupsClientList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsClientList;
    }
  }

  /**
   * Items are linked by their own row index, so a FieldGroup row already held in another list,
   * here or on another object, can also be placed in this list. Nothing removes it from the other
   * list.
   */
  public void realmSet$fieldGroupsClient(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsClient")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsClientColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * A proxy's first read builds its own view of the column. Two proxies on the same row each build
   * one, and both read the same stored list.
   */
  public RealmList<FieldGroup> realmGet$fieldGroupsClientgroups() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsClientgroupsList != null) {
      return fieldGroupsClientgroupsList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsClientgroupsColumnIndex);
      fieldGroupsClientgroupsList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsClientgroupsList;
    }
  }

  /**
   * List setter for fieldGroupsClientgroups. Only an exact match of "fieldGroupsClientgroups" in
   * proxyState.excludeFields skips the write.
   */
  public void realmSet$fieldGroupsClientgroups(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsClientgroups")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsClientgroupsColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  public RealmList<FieldGroup> realmGet$fieldGroupsCompanies() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsCompaniesList != null) {
      return fieldGroupsCompaniesList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsCompaniesColumnIndex);
      fieldGroupsCompaniesList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsCompaniesList;
    }
  }

  /**
   * The construction-time rebuild calls copyToRealm once for each unmanaged item and consults no
   * cache, unlike copyOrUpdate. An unmanaged item that appears twice in value is therefore passed
   * to copyToRealm twice.
   */
  public void realmSet$fieldGroupsCompanies(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsCompanies")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsCompaniesColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  public RealmList<FieldGroup> realmGet$fieldGroupsTrademark() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsTrademarkList != null) {
      return fieldGroupsTrademarkList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsTrademarkColumnIndex);
      fieldGroupsTrademarkList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsTrademarkList;
    }
  }

  /**
   * When value is unmanaged, the construction branch casts proxyState.realm to Realm before
   * copying items. The write step below needs only the BaseRealm validity check.
   */
  public void realmSet$fieldGroupsTrademark(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsTrademark")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsTrademarkColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  public RealmList<FieldGroup> realmGet$fieldGroupsListing() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsListingList != null) {
      return fieldGroupsListingList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsListingColumnIndex);
      fieldGroupsListingList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsListingList;
    }
  }

  /**
   * Order is kept: the append loop walks value from index 0 upward and adds each row at the end,
   * so value [X, Y, Z] is stored as X, Y, Z.
   */
  public void realmSet$fieldGroupsListing(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsListing")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsListingColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  public RealmList<FieldGroup> realmGet$fieldGroupsPaper() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (fieldGroupsPaperList != null) {
      return fieldGroupsPaperList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsPaperColumnIndex);
      fieldGroupsPaperList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
      return fieldGroupsPaperList;
    }
  }

  /**
   * In the construction branch, the copyToRealm calls for unmanaged items happen before
   * proxyState.realm.checkIfValid runs, because the check sits in the shared write step after the
   * rebuild.
   */
  public void realmSet$fieldGroupsPaper(RealmList<FieldGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("fieldGroupsPaper")) {
        return;
      }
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
    OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsPaperColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * Cached RealmList of ProjectCategory for projectCategories, built once from the row's OsList.
   */
  public RealmList<ProjectCategory> realmGet$projectCategories() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (projectCategoriesList != null) {
      return projectCategoriesList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.projectCategoriesColumnIndex);
      projectCategoriesList = new RealmList<ProjectCategory>(ProjectCategory.class, osList, proxyState.realm);
      return projectCategoriesList;
    }
  }

  /**
   * copyOrUpdate does not call this or any other list setter; it fills lists through the RealmList
   * returned by the getter. This setter serves other callers and writes made while the proxy is
   * under construction.
   */
  public void realmSet$projectCategories(RealmList<ProjectCategory> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("projectCategories")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<ProjectCategory> original = value;
        value = new RealmList<ProjectCategory>();
        for (ProjectCategory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.projectCategoriesColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      ProjectCategory linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProjectCategory linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * The field is dashBoardConfig, but the target class is DashboardConfig with a lower-case b. The
   * schema link and toString both use the class spelling.
   */
  public com.belvinia.belvinia.data.db.DashboardConfig realmGet$dashBoardConfig() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.dashBoardConfigColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.DashboardConfig.class, proxyState.row.getLink(columnInfo.dashBoardConfigColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Setting null only clears this link. The DashboardConfig row it pointed at is not touched by
   * anything here and stays in its table.
   */
  public void realmSet$dashBoardConfig(com.belvinia.belvinia.data.db.DashboardConfig value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("dashBoardConfig")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.dashBoardConfigColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.dashBoardConfigColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.dashBoardConfigColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.dashBoardConfigColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  /**
   * zallaTro and externalResource are separate columns of ZallaTroConfigLite, each with its
   * own cached RealmList.
   */
  public RealmList<ZallaTroConfigLite> realmGet$zallaTro() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (zallaTroList != null) {
      return zallaTroList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.zallaTroColumnIndex);
      zallaTroList = new RealmList<ZallaTroConfigLite>(ZallaTroConfigLite.class, osList, proxyState.realm);
      return zallaTroList;
    }
  }

  /**
   * List setter for zallaTro, following the expenses_types rules.
   */
  public void realmSet$zallaTro(RealmList<ZallaTroConfigLite> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("zallaTro")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<ZallaTroConfigLite> original = value;
        value = new RealmList<ZallaTroConfigLite>();
        for (ZallaTroConfigLite item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.zallaTroColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      ZallaTroConfigLite linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ZallaTroConfigLite linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * Cached RealmList of ZallaTroFilterItem for notificationFiltersConfig.
   */
  public RealmList<ZallaTroFilterItem> realmGet$notificationFiltersConfig() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (notificationFiltersConfigList != null) {
      return notificationFiltersConfigList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.notificationFiltersConfigColumnIndex);
      notificationFiltersConfigList = new RealmList<ZallaTroFilterItem>(ZallaTroFilterItem.class, osList, proxyState.realm);
      return notificationFiltersConfigList;
    }
  }

  /**
   * notificationFiltersConfig is the only list column of ZallaTroFilterItem, a type imported from
   * the api.zallatro package rather than db. It is handled the same way as every other list item
   * type here.
   */
  public void realmSet$notificationFiltersConfig(RealmList<ZallaTroFilterItem> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("notificationFiltersConfig")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<ZallaTroFilterItem> original = value;
        value = new RealmList<ZallaTroFilterItem>();
        for (ZallaTroFilterItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.notificationFiltersConfigColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      ZallaTroFilterItem linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ZallaTroFilterItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  public com.belvinia.belvinia.data.db.NoteSettings realmGet$noteSettings() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.noteSettingsColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.NoteSettings.class, proxyState.row.getLink(columnInfo.noteSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * A value that is already managed skips copyToRealm and is linked by its own row index. Two
   * TeamPreferenceResponse rows can therefore end up pointing at one NoteSettings row.
   */
  public void realmSet$noteSettings(com.belvinia.belvinia.data.db.NoteSettings value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("noteSettings")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.noteSettingsColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.noteSettingsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.noteSettingsColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.noteSettingsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.CauselistSettings realmGet$causelistSettings() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.causelistSettingsColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.CauselistSettings.class, proxyState.row.getLink(columnInfo.causelistSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction, a null value clears the link through the row with no trailing flag, while
   * a non-null link is written through the table with true. The team setter passes that flag on
   * both its null and string writes.
   */
  public void realmSet$causelistSettings(com.belvinia.belvinia.data.db.CauselistSettings value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("causelistSettings")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.causelistSettingsColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.causelistSettingsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.causelistSettingsColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.causelistSettingsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.SideNavConfig realmGet$side_nav() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.side_navColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.SideNavConfig.class, proxyState.row.getLink(columnInfo.side_navColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Outside construction there is no excludeFields test in this or any setter, so an excluded name
   * only matters while proxyState.underConstruction is set.
   */
  public void realmSet$side_nav(com.belvinia.belvinia.data.db.SideNavConfig value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("side_nav")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.side_navColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.side_navColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.side_navColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.side_navColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.DocumentCategories realmGet$documentCategories() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.documentCategoriesColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.DocumentCategories.class, proxyState.row.getLink(columnInfo.documentCategoriesColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * When construction made a copy, proxyState.checkValidObject is handed that managed copy, not
   * the object the caller passed.
   */
  public void realmSet$documentCategories(com.belvinia.belvinia.data.db.DocumentCategories value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("documentCategories")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.documentCategoriesColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.documentCategoriesColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.documentCategoriesColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.documentCategoriesColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.TeamClientSettings realmGet$clientSettings() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.clientSettingsColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.TeamClientSettings.class, proxyState.row.getLink(columnInfo.clientSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * The field is clientSettings, but its type is TeamClientSettings. The schema link, toString and
   * both copy methods all use TeamClientSettings.
   */
  public void realmSet$clientSettings(com.belvinia.belvinia.data.db.TeamClientSettings value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("clientSettings")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.clientSettingsColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.clientSettingsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.clientSettingsColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.clientSettingsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.CabinetSettings realmGet$cabinetSettings() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.cabinetSettingsColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.CabinetSettings.class, proxyState.row.getLink(columnInfo.cabinetSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * copyOrUpdate calls this only after construction has finished, so for that caller only the
   * checked branch at the bottom runs.
   */
  public void realmSet$cabinetSettings(com.belvinia.belvinia.data.db.CabinetSettings value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("cabinetSettings")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.cabinetSettingsColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.cabinetSettingsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.cabinetSettingsColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.cabinetSettingsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.CaseSettings realmGet$caseSettings() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.caseSettingsColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.CaseSettings.class, proxyState.row.getLink(columnInfo.caseSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Both copy methods reach CaseSettings through CaseSettingsProxy. This setter itself needs only
   * the row index of a managed value.
   */
  public void realmSet$caseSettings(com.belvinia.belvinia.data.db.CaseSettings value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("caseSettings")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.caseSettingsColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.caseSettingsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.caseSettingsColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.caseSettingsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  public com.belvinia.belvinia.data.db.TMSettings realmGet$tmSettings() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.tmSettingsColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.TMSettings.class, proxyState.row.getLink(columnInfo.tmSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * The field tmSettings links to TMSettings. copyOrUpdate and createDetachedCopy both reach that
   * type through TMSettingsRealmProxy.
   */
  public void realmSet$tmSettings(com.belvinia.belvinia.data.db.TMSettings value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("tmSettings")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.tmSettingsColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.tmSettingsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.tmSettingsColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.tmSettingsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  /**
   * Cached RealmList of ZallaTroConfigLite for externalResource, kept apart from zallaTroList.
   */
  public RealmList<ZallaTroConfigLite> realmGet$externalResource() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (externalResourceList != null) {
      return externalResourceList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.externalResourceColumnIndex);
      externalResourceList = new RealmList<ZallaTroConfigLite>(ZallaTroConfigLite.class, osList, proxyState.realm);
      return externalResourceList;
    }
  }

  /**
   * Writes only externalResourceColumnIndex. Its items are ZallaTroConfigLite rows, the same type
   * as zallaTro, and since both columns store row indices, one row may appear in both.
   */
  public void realmSet$externalResource(RealmList<ZallaTroConfigLite> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("externalResource")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<ZallaTroConfigLite> original = value;
        value = new RealmList<ZallaTroConfigLite>();
        for (ZallaTroConfigLite item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.externalResourceColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      ZallaTroConfigLite linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ZallaTroConfigLite linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * userManagement is the last column in schema order. It is also the last field toString prints
   * and the last one either copy method fills.
   */
  public com.belvinia.belvinia.data.db.UserAttributeConfig realmGet$userManagement() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.userManagementColumnIndex)) {
      return null;
    }
    return proxyState.realm.get(com.belvinia.belvinia.data.db.UserAttributeConfig.class, proxyState.row.getLink(columnInfo.userManagementColumnIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$userManagement(com.belvinia.belvinia.data.db.UserAttributeConfig value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("userManagement")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) (this.proxyState.realm);
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.userManagementColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.userManagementColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.userManagementColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.userManagementColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  @Override
  public String toString() {
    // An object that fails RealmObject.isValid prints as "Invalid object", and none of the getters
    // below run, so their checkIfValid calls are never reached.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output opens with "TeamPreferenceResponse = proxy[" and the first label "{id:". Each later
    // call passes the current value, then "}", "," and the next field's label, so fields come out
    // in schema order as {name:value} pairs separated by commas.
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TeamPreferenceResponse = proxy[", "{id:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{team:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{timesheet:");
    // Links print only their target class name, for example "{timesheet:TimeSheetSettings}," when
    // set and "{timesheet:null}," when empty. The linked object's own fields are never printed,
    // although the getter still asks the realm for the object.
    AppHelpers.appendFourParts(stringBuilder, realmGet$timesheet() != null ? "TimeSheetSettings" : "null", "}", ",", "{expenses_types:");
    // Lists print only their size, for example "{expenses_types:RealmList<NameIdModel>[2]}," for
    // two items. Each realmGet$ here also fills the cached RealmList if it was empty.
    stringBuilder.append("RealmList<NameIdModel>[").append(realmGet$expenses_types().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{file_number:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$file_number() != null ? "FileNum" : "null", "}", ",", "{task_progress:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$task_progress() != null ? "TaskTeamPref" : "null", "}", ",", "{task_priority:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$task_priority() != null ? "TaskTeamPref" : "null", "}", ",", "{task_query_date:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$task_query_date() != null ? "TaskQueryDateField" : "null", "}", ",", "{fieldGroupsProject:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsProject().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldGroupsUsercase:");
    // Here the size is appended alone, and the closing "]" is passed as the first part of the
    // helper call, together with "}", "," and the next label.
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsUsercase().size());
    AppHelpers.appendFourParts(stringBuilder, "]", "}", ",", "{fieldGroupsClient:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsClient().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldGroupsClientgroups:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsClientgroups().size());
    AppHelpers.appendFourParts(stringBuilder, "]", "}", ",", "{fieldGroupsCompanies:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsCompanies().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldGroupsTrademark:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsTrademark().size());
    AppHelpers.appendFourParts(stringBuilder, "]", "}", ",", "{fieldGroupsListing:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsListing().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldGroupsPaper:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$fieldGroupsPaper().size());
    AppHelpers.appendFourParts(stringBuilder, "]", "}", ",", "{projectCategories:");
    stringBuilder.append("RealmList<ProjectCategory>[").append(realmGet$projectCategories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dashBoardConfig:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$dashBoardConfig() != null ? "DashboardConfig" : "null", "}", ",", "{zallaTro:");
    stringBuilder.append("RealmList<ZallaTroConfigLite>[").append(realmGet$zallaTro().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notificationFiltersConfig:");
    stringBuilder.append("RealmList<ZallaTroFilterItem>[").append(realmGet$notificationFiltersConfig().size());
    AppHelpers.appendFourParts(stringBuilder, "]", "}", ",", "{noteSettings:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$noteSettings() != null ? "NoteSettings" : "null", "}", ",", "{causelistSettings:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$causelistSettings() != null ? "CauselistSettings" : "null", "}", ",", "{side_nav:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$side_nav() != null ? "SideNavConfig" : "null", "}", ",", "{documentCategories:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$documentCategories() != null ? "DocumentCategories" : "null", "}", ",", "{clientSettings:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$clientSettings() != null ? "TeamClientSettings" : "null", "}", ",", "{cabinetSettings:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$cabinetSettings() != null ? "CabinetSettings" : "null", "}", ",", "{caseSettings:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$caseSettings() != null ? "CaseSettings" : "null", "}", ",", "{tmSettings:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$tmSettings() != null ? "TMSettings" : "null", "}", ",", "{externalResource:");
    stringBuilder.append("RealmList<ZallaTroConfigLite>[").append(realmGet$externalResource().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userManagement:");
    // The final call receives the userManagement text, "}" and the "]" that closes "proxy[". A
    // full result therefore looks like TeamPreferenceResponse =
    // proxy[{id:t1},{team:null},...,{userManagement:null}].
    return AppHelpers.appendThreeStrings(stringBuilder, realmGet$userManagement() != null ? "UserAttributeConfig" : "null", "}", "]");
  }

  /**
   * Returns null before injection. The link and list setters call this on their values to read the
   * row index they store.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash depends only on which row this is: the string at proxyState.realm.configuration.canonicalPath, the table name
   * and the row index. Field values take no part, so editing a field never changes the hash. This
   * keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // Uses the 17/31 scheme: each component multiplies the running result by 31 before adding its
    // own hash. Realm path, table name and row index each change the result, and their order
    // matters.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XOR-ing its high half into its low half. Row 2
    // gives 2 ^ 0 = 2. Row 4294967299 (2^32 + 3) gives 3 ^ 1 = 2 in the low half, so those two
    // rows of one table hash alike and only equals tells them apart.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share the same canonicalPath string, the same table name and the same
   * row index, even if they are different instances. Field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class identity is required, so a plain unmanaged TeamPreferenceResponse never equals a
    // proxy, even with the same id; ids are not compared at all.
    if (o == null || TeamPreferenceResponseProxy.class != o.getClass()) return false;

    TeamPreferenceResponseProxy aTeamPreferenceResponse = (TeamPreferenceResponseProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTeamPreferenceResponse.proxyState.realm.configuration.canonicalPath;
    // A null canonicalPath on both sides counts as equal. A null on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTeamPreferenceResponse.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last. Two proxies reached separately for the same row of the same file
    // and table are equal, and hashCode uses the same three values, so equal proxies also hash
    // alike.
    if (proxyState.row.getIndex() != aTeamPreferenceResponse.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Built once when the class loads. Its property names have to match the names used in the column
   * info, the excludeFields tests and the toString labels.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // The builder is told to expect 30 persisted and 0 computed properties, matching the thirty
    // add calls below and super(30) in the column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TeamPreferenceResponse", 30, 0);

    // For id the flags are true, true, false: primary key, indexed, not required. A null id is
    // therefore allowed, which is why copyOrUpdate searches with findFirstNull when the id is
    // null. team has all three flags false, making it an ordinary optional string.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
    // Single links are declared as OBJECT and lists as LIST; the third argument names the target
    // class as the schema knows it.
    builder.addPersistedLinkProperty("timesheet", RealmFieldType.OBJECT, "TimeSheetSettings");
    builder.addPersistedLinkProperty("expenses_types", RealmFieldType.LIST, "NameIdModel");
    builder.addPersistedLinkProperty("file_number", RealmFieldType.OBJECT, "FileNum");
    builder.addPersistedLinkProperty("task_progress", RealmFieldType.OBJECT, "TaskTeamPref");
    // task_progress and task_priority both target "TaskTeamPref", and zallaTro and
    // externalResource both target "ZallaTroConfigLite".
    builder.addPersistedLinkProperty("task_priority", RealmFieldType.OBJECT, "TaskTeamPref");
    builder.addPersistedLinkProperty("task_query_date", RealmFieldType.OBJECT, "TaskQueryDateField");
    builder.addPersistedLinkProperty("fieldGroupsProject", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("fieldGroupsUsercase", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("fieldGroupsClient", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("fieldGroupsClientgroups", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("fieldGroupsCompanies", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("fieldGroupsTrademark", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("fieldGroupsListing", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("fieldGroupsPaper", RealmFieldType.LIST, "FieldGroup");
    builder.addPersistedLinkProperty("projectCategories", RealmFieldType.LIST, "ProjectCategory");
    builder.addPersistedLinkProperty("dashBoardConfig", RealmFieldType.OBJECT, "DashboardConfig");
    builder.addPersistedLinkProperty("zallaTro", RealmFieldType.LIST, "ZallaTroConfigLite");
    builder.addPersistedLinkProperty("notificationFiltersConfig", RealmFieldType.LIST, "ZallaTroFilterItem");
    builder.addPersistedLinkProperty("noteSettings", RealmFieldType.OBJECT, "NoteSettings");
    builder.addPersistedLinkProperty("causelistSettings", RealmFieldType.OBJECT, "CauselistSettings");
    builder.addPersistedLinkProperty("side_nav", RealmFieldType.OBJECT, "SideNavConfig");
    builder.addPersistedLinkProperty("documentCategories", RealmFieldType.OBJECT, "DocumentCategories");
    builder.addPersistedLinkProperty("clientSettings", RealmFieldType.OBJECT, "TeamClientSettings");
    builder.addPersistedLinkProperty("cabinetSettings", RealmFieldType.OBJECT, "CabinetSettings");
    builder.addPersistedLinkProperty("caseSettings", RealmFieldType.OBJECT, "CaseSettings");
    builder.addPersistedLinkProperty("tmSettings", RealmFieldType.OBJECT, "TMSettings");
    builder.addPersistedLinkProperty("externalResource", RealmFieldType.LIST, "ZallaTroConfigLite");
    builder.addPersistedLinkProperty("userManagement", RealmFieldType.OBJECT, "UserAttributeConfig");

    // build() runs inside the static initializer, so a failure here surfaces the first time the
    // class is loaded, as an ExceptionInInitializerError.
    schemaInfo = builder.build();
  }

  /**
   * Builds fresh column info from the given schema on each call; whoever calls it decides whether
   * the result is shared.
   */
  public static TeamPreferenceResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TeamPreferenceResponseColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed TeamPreferenceResponse for object in realm. When update is true, a row with
   * the same id is searched for. A found row is updated field by field, with every nested copy
   * told to update; otherwise a new row is created, and nested copies receive update as given.
   * cache maps each source object to its managed result and is filled before any field is copied.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static TeamPreferenceResponse copyOrUpdate(Realm realm, TeamPreferenceResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // An object that already has a realm in proxyState.realm is checked before anything is copied. If
    // that realm's b differs from the target's b, the call throws. If both realms carry the same
    // canonicalPath string, the object is returned unchanged: nothing is copied and no field is updated,
    // even when update is true. An object tied to another canonicalPath with the same b falls through and is
    // copied like any other source.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose proxyState.realm is null is not bound to any realm and falls through to the
      // copy like an unmanaged object.
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // The context is fetched here, but it is only filled and cleared inside the found-row branch,
    // around the proxy constructor.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source object already mapped in cache returns its earlier result with nothing copied. This
    // is what ends recursion when a graph leads back to an object already being copied.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TeamPreferenceResponse) cachedRealmObject;
    }
    TeamPreferenceResponse realmObject;
    boolean updateExisting;
    // With update false, the search is skipped and the create branch runs directly.
    if (update) {
      Table table = realm.schema.getTable(TeamPreferenceResponse.class);
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      // The primary key index comes from schema.columnIndices rather than from a proxy's
      // columnInfo, because no proxy for the target row exists yet.
      long pkColumnIndex = ((TeamPreferenceResponseColumnInfo) schema.columnIndices.getColumnInfo(TeamPreferenceResponse.class)).idColumnIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // Worked example: id "t1" is searched with findFirstString, while a null id goes through
      // findFirstNull, matching the optional primary key. Either search gives -1 when no row
      // matches.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // Not found with update true: updateExisting stays false, so the create branch runs. The
      // nested copies there still receive update, which is true on this path.
      if (rowIndex == -1L) {
        realmObject = null;
        updateExisting = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema rowSchema = realm.schema;
          rowSchema.checkIndices();
          ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(TeamPreferenceResponse.class);
          // An empty exclude list is passed, but with acceptDefaultValue false the list is never
          // consulted, since every setter returns before reaching it when that flag is false.
          List<String> excludeFields = Collections.emptyList();
          // These five assignments fill the context object that f() reads when the proxy is set
          // up. a becomes proxyState.realm, b the row, c the column info, d goes to proxyState.acceptDefaultValue and e
          // to proxyState.excludeFields. Because d is false here, any setter on this proxy that runs while
          // proxyState.underConstruction is set returns without writing.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = rowColumnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          // The proxy is put into cache right after construction and before any field is copied. A
          // nested copy that reaches this same source object through cache therefore gets this
          // proxy instead of starting a second copy.
          realmObject = new TeamPreferenceResponseProxy();
          ((Map) cache).put(object, realmObject);
        } finally {
          // Clearing in finally keeps this realm, row and column info from being picked up by the
          // next proxy constructed, even if construction throws.
          objectContext.clear();
        }
        updateExisting = update;
      }
    } else {
      updateExisting = update;
      realmObject = null;
    }

    if (updateExisting) {
      // An object with this primary key already exists: update its fields.
      realmObject.realmSet$team(object.realmGet$team());
      // Each link follows the same three-way choice. A null source clears the link, a source
      // already in cache links to the cached result, and anything else goes to the target model's
      // own copyOrUpdate with update forced to true.
      TimeSheetSettings timesheetObj = object.realmGet$timesheet();
      if (timesheetObj == null) {
        realmObject.realmSet$timesheet(null);
      } else {
        TimeSheetSettings cachetimesheet = (TimeSheetSettings) cache.get(timesheetObj);
        if (cachetimesheet != null) {
          realmObject.realmSet$timesheet(cachetimesheet);
        } else {
          realmObject.realmSet$timesheet(TimeSheetSettingsProxy.copyOrUpdate(realm, timesheetObj, true, cache));
        }
      }
      // For lists, an equal-length source keeps the target's size and replaces each position with
      // set(i, ...). Any other length, a null source included, clears the target first. A null
      // source therefore empties the stored list on update, while the create branch leaves it as
      // created.
      RealmList<NameIdModel> expenses_typesList = object.realmGet$expenses_types();
      RealmList<NameIdModel> expenses_typesRealmList = realmObject.realmGet$expenses_types();
      if (expenses_typesList != null && expenses_typesList.size() == expenses_typesRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = expenses_typesList.size();
        for (int i = 0; i < objects; i++) {
          NameIdModel expenses_typesItem = expenses_typesList.get(i);
          NameIdModel cacheexpenses_types = (NameIdModel) cache.get(expenses_typesItem);
          if (cacheexpenses_types != null) {
            expenses_typesRealmList.set(i, cacheexpenses_types);
          } else {
            expenses_typesRealmList.set(i, NameIdModelRealmProxy.h(realm, expenses_typesItem, true, cache));
          }
        }
      } else {
        // Worked example: a source of 2 items against a stored list of 5. clear() empties all 5,
        // then two adds leave exactly the source's 2, in source order.
        expenses_typesRealmList.clear();
        if (expenses_typesList != null) {
          for (int i = 0; i < expenses_typesList.size(); i++) {
            NameIdModel expenses_typesItem = expenses_typesList.get(i);
            NameIdModel cacheexpenses_types = (NameIdModel) cache.get(expenses_typesItem);
            if (cacheexpenses_types != null) {
              expenses_typesRealmList.add(cacheexpenses_types);
            } else {
              expenses_typesRealmList.add(NameIdModelRealmProxy.h(realm, expenses_typesItem, true, cache));
            }
          }
        }
      }
      FileNum file_numberObj = object.realmGet$file_number();
      if (file_numberObj == null) {
        realmObject.realmSet$file_number(null);
      } else {
        FileNum cachefile_number = (FileNum) cache.get(file_numberObj);
        if (cachefile_number != null) {
          realmObject.realmSet$file_number(cachefile_number);
        } else {
          realmObject.realmSet$file_number(FileNumRealmProxy.copyOrUpdate(realm, file_numberObj, true, cache));
        }
      }
      // If task_progress and task_priority hold the same source object, the second cache lookup
      // finds the first result only if the nested copy stored it in cache. Otherwise that object
      // is passed to the nested copy a second time.
      TaskTeamPref task_progressObj = object.realmGet$task_progress();
      if (task_progressObj == null) {
        realmObject.realmSet$task_progress(null);
      } else {
        TaskTeamPref cachetask_progress = (TaskTeamPref) cache.get(task_progressObj);
        if (cachetask_progress != null) {
          realmObject.realmSet$task_progress(cachetask_progress);
        } else {
          realmObject.realmSet$task_progress(u6.copyOrUpdate(realm, task_progressObj, true, cache));
        }
      }
      TaskTeamPref task_priorityObj = object.realmGet$task_priority();
      if (task_priorityObj == null) {
        realmObject.realmSet$task_priority(null);
      } else {
        TaskTeamPref cachetask_priority = (TaskTeamPref) cache.get(task_priorityObj);
        if (cachetask_priority != null) {
          realmObject.realmSet$task_priority(cachetask_priority);
        } else {
          realmObject.realmSet$task_priority(u6.copyOrUpdate(realm, task_priorityObj, true, cache));
        }
      }
      TaskQueryDateField task_query_dateObj = object.realmGet$task_query_date();
      if (task_query_dateObj == null) {
        realmObject.realmSet$task_query_date(null);
      } else {
        TaskQueryDateField cachetask_query_date = (TaskQueryDateField) cache.get(task_query_dateObj);
        if (cachetask_query_date != null) {
          realmObject.realmSet$task_query_date(cachetask_query_date);
        } else {
          realmObject.realmSet$task_query_date(TaskQueryDateFieldProxy.copyOrUpdate(realm, task_query_dateObj, true, cache));
        }
      }
      // The target list is read through the proxy's own getter, so the cached view of this proxy
      // is what gets modified; no list setter is called.
      RealmList<FieldGroup> fieldGroupsProjectList = object.realmGet$fieldGroupsProject();
      RealmList<FieldGroup> fieldGroupsProjectRealmList = realmObject.realmGet$fieldGroupsProject();
      if (fieldGroupsProjectList != null && fieldGroupsProjectList.size() == fieldGroupsProjectRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsProjectList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsProjectItem = fieldGroupsProjectList.get(i);
          FieldGroup cachefieldGroupsProject = (FieldGroup) cache.get(fieldGroupsProjectItem);
          if (cachefieldGroupsProject != null) {
            fieldGroupsProjectRealmList.set(i, cachefieldGroupsProject);
          } else {
            fieldGroupsProjectRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsProjectItem, true, cache));
          }
        }
      } else {
        fieldGroupsProjectRealmList.clear();
        if (fieldGroupsProjectList != null) {
          for (int i = 0; i < fieldGroupsProjectList.size(); i++) {
            FieldGroup fieldGroupsProjectItem = fieldGroupsProjectList.get(i);
            FieldGroup cachefieldGroupsProject = (FieldGroup) cache.get(fieldGroupsProjectItem);
            if (cachefieldGroupsProject != null) {
              fieldGroupsProjectRealmList.add(cachefieldGroupsProject);
            } else {
              fieldGroupsProjectRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsProjectItem, true, cache));
            }
          }
        }
      }
      // Worked example: source [P, Q] against stored [R, S]. The sizes match, so set puts P's
      // managed result at position 0 and Q's at position 1, with no clear.
      RealmList<FieldGroup> fieldGroupsUsercaseList = object.realmGet$fieldGroupsUsercase();
      RealmList<FieldGroup> fieldGroupsUsercaseRealmList = realmObject.realmGet$fieldGroupsUsercase();
      if (fieldGroupsUsercaseList != null && fieldGroupsUsercaseList.size() == fieldGroupsUsercaseRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsUsercaseList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsUsercaseItem = fieldGroupsUsercaseList.get(i);
          FieldGroup cachefieldGroupsUsercase = (FieldGroup) cache.get(fieldGroupsUsercaseItem);
          if (cachefieldGroupsUsercase != null) {
            fieldGroupsUsercaseRealmList.set(i, cachefieldGroupsUsercase);
          } else {
            fieldGroupsUsercaseRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsUsercaseItem, true, cache));
          }
        }
      } else {
        fieldGroupsUsercaseRealmList.clear();
        if (fieldGroupsUsercaseList != null) {
          for (int i = 0; i < fieldGroupsUsercaseList.size(); i++) {
            FieldGroup fieldGroupsUsercaseItem = fieldGroupsUsercaseList.get(i);
            FieldGroup cachefieldGroupsUsercase = (FieldGroup) cache.get(fieldGroupsUsercaseItem);
            if (cachefieldGroupsUsercase != null) {
              fieldGroupsUsercaseRealmList.add(cachefieldGroupsUsercase);
            } else {
              fieldGroupsUsercaseRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsUsercaseItem, true, cache));
            }
          }
        }
      }
      // The eight fieldGroups blocks differ only in their column. Each pairs object's getter with
      // the proxy's getter of the same name, and a mismatched pair would copy one list into
      // another.
      RealmList<FieldGroup> fieldGroupsClientList = object.realmGet$fieldGroupsClient();
      RealmList<FieldGroup> fieldGroupsClientRealmList = realmObject.realmGet$fieldGroupsClient();
      if (fieldGroupsClientList != null && fieldGroupsClientList.size() == fieldGroupsClientRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsClientList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsClientItem = fieldGroupsClientList.get(i);
          FieldGroup cachefieldGroupsClient = (FieldGroup) cache.get(fieldGroupsClientItem);
          if (cachefieldGroupsClient != null) {
            fieldGroupsClientRealmList.set(i, cachefieldGroupsClient);
          } else {
            fieldGroupsClientRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsClientItem, true, cache));
          }
        }
      } else {
        fieldGroupsClientRealmList.clear();
        if (fieldGroupsClientList != null) {
          for (int i = 0; i < fieldGroupsClientList.size(); i++) {
            FieldGroup fieldGroupsClientItem = fieldGroupsClientList.get(i);
            FieldGroup cachefieldGroupsClient = (FieldGroup) cache.get(fieldGroupsClientItem);
            if (cachefieldGroupsClient != null) {
              fieldGroupsClientRealmList.add(cachefieldGroupsClient);
            } else {
              fieldGroupsClientRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsClientItem, true, cache));
            }
          }
        }
      }
      RealmList<FieldGroup> fieldGroupsClientgroupsList = object.realmGet$fieldGroupsClientgroups();
      RealmList<FieldGroup> fieldGroupsClientgroupsRealmList = realmObject.realmGet$fieldGroupsClientgroups();
      if (fieldGroupsClientgroupsList != null && fieldGroupsClientgroupsList.size() == fieldGroupsClientgroupsRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsClientgroupsList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsClientgroupsItem = fieldGroupsClientgroupsList.get(i);
          FieldGroup cachefieldGroupsClientgroups = (FieldGroup) cache.get(fieldGroupsClientgroupsItem);
          if (cachefieldGroupsClientgroups != null) {
            fieldGroupsClientgroupsRealmList.set(i, cachefieldGroupsClientgroups);
          } else {
            fieldGroupsClientgroupsRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsClientgroupsItem, true, cache));
          }
        }
      } else {
        fieldGroupsClientgroupsRealmList.clear();
        if (fieldGroupsClientgroupsList != null) {
          for (int i = 0; i < fieldGroupsClientgroupsList.size(); i++) {
            FieldGroup fieldGroupsClientgroupsItem = fieldGroupsClientgroupsList.get(i);
            FieldGroup cachefieldGroupsClientgroups = (FieldGroup) cache.get(fieldGroupsClientgroupsItem);
            if (cachefieldGroupsClientgroups != null) {
              fieldGroupsClientgroupsRealmList.add(cachefieldGroupsClientgroups);
            } else {
              fieldGroupsClientgroupsRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsClientgroupsItem, true, cache));
            }
          }
        }
      }
      // Each item is looked up in cache before any nested copy. An item shared between two
      // fieldGroups source lists is therefore linked from both to one managed result, provided the
      // first nested copy recorded it.
      RealmList<FieldGroup> fieldGroupsCompaniesList = object.realmGet$fieldGroupsCompanies();
      RealmList<FieldGroup> fieldGroupsCompaniesRealmList = realmObject.realmGet$fieldGroupsCompanies();
      if (fieldGroupsCompaniesList != null && fieldGroupsCompaniesList.size() == fieldGroupsCompaniesRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsCompaniesList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsCompaniesItem = fieldGroupsCompaniesList.get(i);
          FieldGroup cachefieldGroupsCompanies = (FieldGroup) cache.get(fieldGroupsCompaniesItem);
          if (cachefieldGroupsCompanies != null) {
            fieldGroupsCompaniesRealmList.set(i, cachefieldGroupsCompanies);
          } else {
            fieldGroupsCompaniesRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsCompaniesItem, true, cache));
          }
        }
      } else {
        fieldGroupsCompaniesRealmList.clear();
        if (fieldGroupsCompaniesList != null) {
          for (int i = 0; i < fieldGroupsCompaniesList.size(); i++) {
            FieldGroup fieldGroupsCompaniesItem = fieldGroupsCompaniesList.get(i);
            FieldGroup cachefieldGroupsCompanies = (FieldGroup) cache.get(fieldGroupsCompaniesItem);
            if (cachefieldGroupsCompanies != null) {
              fieldGroupsCompaniesRealmList.add(cachefieldGroupsCompanies);
            } else {
              fieldGroupsCompaniesRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsCompaniesItem, true, cache));
            }
          }
        }
      }
      RealmList<FieldGroup> fieldGroupsTrademarkList = object.realmGet$fieldGroupsTrademark();
      RealmList<FieldGroup> fieldGroupsTrademarkRealmList = realmObject.realmGet$fieldGroupsTrademark();
      if (fieldGroupsTrademarkList != null && fieldGroupsTrademarkList.size() == fieldGroupsTrademarkRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsTrademarkList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsTrademarkItem = fieldGroupsTrademarkList.get(i);
          FieldGroup cachefieldGroupsTrademark = (FieldGroup) cache.get(fieldGroupsTrademarkItem);
          if (cachefieldGroupsTrademark != null) {
            fieldGroupsTrademarkRealmList.set(i, cachefieldGroupsTrademark);
          } else {
            fieldGroupsTrademarkRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsTrademarkItem, true, cache));
          }
        }
      } else {
        fieldGroupsTrademarkRealmList.clear();
        if (fieldGroupsTrademarkList != null) {
          for (int i = 0; i < fieldGroupsTrademarkList.size(); i++) {
            FieldGroup fieldGroupsTrademarkItem = fieldGroupsTrademarkList.get(i);
            FieldGroup cachefieldGroupsTrademark = (FieldGroup) cache.get(fieldGroupsTrademarkItem);
            if (cachefieldGroupsTrademark != null) {
              fieldGroupsTrademarkRealmList.add(cachefieldGroupsTrademark);
            } else {
              fieldGroupsTrademarkRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsTrademarkItem, true, cache));
            }
          }
        }
      }
      RealmList<FieldGroup> fieldGroupsListingList = object.realmGet$fieldGroupsListing();
      RealmList<FieldGroup> fieldGroupsListingRealmList = realmObject.realmGet$fieldGroupsListing();
      if (fieldGroupsListingList != null && fieldGroupsListingList.size() == fieldGroupsListingRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsListingList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsListingItem = fieldGroupsListingList.get(i);
          FieldGroup cachefieldGroupsListing = (FieldGroup) cache.get(fieldGroupsListingItem);
          if (cachefieldGroupsListing != null) {
            fieldGroupsListingRealmList.set(i, cachefieldGroupsListing);
          } else {
            fieldGroupsListingRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsListingItem, true, cache));
          }
        }
      } else {
        fieldGroupsListingRealmList.clear();
        if (fieldGroupsListingList != null) {
          for (int i = 0; i < fieldGroupsListingList.size(); i++) {
            FieldGroup fieldGroupsListingItem = fieldGroupsListingList.get(i);
            FieldGroup cachefieldGroupsListing = (FieldGroup) cache.get(fieldGroupsListingItem);
            if (cachefieldGroupsListing != null) {
              fieldGroupsListingRealmList.add(cachefieldGroupsListing);
            } else {
              fieldGroupsListingRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsListingItem, true, cache));
            }
          }
        }
      }
      RealmList<FieldGroup> fieldGroupsPaperList = object.realmGet$fieldGroupsPaper();
      RealmList<FieldGroup> fieldGroupsPaperRealmList = realmObject.realmGet$fieldGroupsPaper();
      if (fieldGroupsPaperList != null && fieldGroupsPaperList.size() == fieldGroupsPaperRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsPaperList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsPaperItem = fieldGroupsPaperList.get(i);
          FieldGroup cachefieldGroupsPaper = (FieldGroup) cache.get(fieldGroupsPaperItem);
          if (cachefieldGroupsPaper != null) {
            fieldGroupsPaperRealmList.set(i, cachefieldGroupsPaper);
          } else {
            fieldGroupsPaperRealmList.set(i, FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsPaperItem, true, cache));
          }
        }
      } else {
        fieldGroupsPaperRealmList.clear();
        if (fieldGroupsPaperList != null) {
          for (int i = 0; i < fieldGroupsPaperList.size(); i++) {
            FieldGroup fieldGroupsPaperItem = fieldGroupsPaperList.get(i);
            FieldGroup cachefieldGroupsPaper = (FieldGroup) cache.get(fieldGroupsPaperItem);
            if (cachefieldGroupsPaper != null) {
              fieldGroupsPaperRealmList.add(cachefieldGroupsPaper);
            } else {
              fieldGroupsPaperRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsPaperItem, true, cache));
            }
          }
        }
      }
      RealmList<ProjectCategory> projectCategoriesList = object.realmGet$projectCategories();
      RealmList<ProjectCategory> projectCategoriesRealmList = realmObject.realmGet$projectCategories();
      if (projectCategoriesList != null && projectCategoriesList.size() == projectCategoriesRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = projectCategoriesList.size();
        for (int i = 0; i < objects; i++) {
          ProjectCategory projectCategoriesItem = projectCategoriesList.get(i);
          ProjectCategory cacheprojectCategories = (ProjectCategory) cache.get(projectCategoriesItem);
          if (cacheprojectCategories != null) {
            projectCategoriesRealmList.set(i, cacheprojectCategories);
          } else {
            projectCategoriesRealmList.set(i, ProjectCategoryRealmProxy.copyOrUpdate(realm, projectCategoriesItem, true, cache));
          }
        }
      } else {
        projectCategoriesRealmList.clear();
        if (projectCategoriesList != null) {
          for (int i = 0; i < projectCategoriesList.size(); i++) {
            ProjectCategory projectCategoriesItem = projectCategoriesList.get(i);
            ProjectCategory cacheprojectCategories = (ProjectCategory) cache.get(projectCategoriesItem);
            if (cacheprojectCategories != null) {
              projectCategoriesRealmList.add(cacheprojectCategories);
            } else {
              projectCategoriesRealmList.add(ProjectCategoryRealmProxy.copyOrUpdate(realm, projectCategoriesItem, true, cache));
            }
          }
        }
      }
      DashboardConfig dashBoardConfigObj = object.realmGet$dashBoardConfig();
      if (dashBoardConfigObj == null) {
        realmObject.realmSet$dashBoardConfig(null);
      } else {
        DashboardConfig cachedashBoardConfig = (DashboardConfig) cache.get(dashBoardConfigObj);
        if (cachedashBoardConfig != null) {
          realmObject.realmSet$dashBoardConfig(cachedashBoardConfig);
        } else {
          realmObject.realmSet$dashBoardConfig(DashboardConfigRealmProxy.copyOrUpdate(realm, dashBoardConfigObj, true, cache));
        }
      }
      // zallaTro and externalResource both hold ZallaTroConfigLite. An item present in both
      // source lists maps through the cache to one stored object.
      RealmList<ZallaTroConfigLite> zallaTroList = object.realmGet$zallaTro();
      RealmList<ZallaTroConfigLite> zallaTroRealmList = realmObject.realmGet$zallaTro();
      if (zallaTroList != null && zallaTroList.size() == zallaTroRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = zallaTroList.size();
        for (int i = 0; i < objects; i++) {
          ZallaTroConfigLite zallaTroItem = zallaTroList.get(i);
          ZallaTroConfigLite cacheanyCabinet = (ZallaTroConfigLite) cache.get(zallaTroItem);
          if (cacheanyCabinet != null) {
            zallaTroRealmList.set(i, cacheanyCabinet);
          } else {
            zallaTroRealmList.set(i, ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, zallaTroItem, true, cache));
          }
        }
      } else {
        zallaTroRealmList.clear();
        if (zallaTroList != null) {
          for (int i = 0; i < zallaTroList.size(); i++) {
            ZallaTroConfigLite zallaTroItem = zallaTroList.get(i);
            ZallaTroConfigLite cacheanyCabinet = (ZallaTroConfigLite) cache.get(zallaTroItem);
            if (cacheanyCabinet != null) {
              zallaTroRealmList.add(cacheanyCabinet);
            } else {
              zallaTroRealmList.add(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, zallaTroItem, true, cache));
            }
          }
        }
      }
      RealmList<ZallaTroFilterItem> notificationFiltersConfigList = object.realmGet$notificationFiltersConfig();
      RealmList<ZallaTroFilterItem> notificationFiltersConfigRealmList = realmObject.realmGet$notificationFiltersConfig();
      if (notificationFiltersConfigList != null && notificationFiltersConfigList.size() == notificationFiltersConfigRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = notificationFiltersConfigList.size();
        for (int i = 0; i < objects; i++) {
          ZallaTroFilterItem notificationFiltersConfigItem = notificationFiltersConfigList.get(i);
          ZallaTroFilterItem cachenotificationFiltersConfig = (ZallaTroFilterItem) cache.get(notificationFiltersConfigItem);
          if (cachenotificationFiltersConfig != null) {
            notificationFiltersConfigRealmList.set(i, cachenotificationFiltersConfig);
          } else {
            notificationFiltersConfigRealmList.set(i, ZallaTroFilterItemRealmProxy.copyOrUpdate(realm, notificationFiltersConfigItem, true, cache));
          }
        }
      } else {
        notificationFiltersConfigRealmList.clear();
        if (notificationFiltersConfigList != null) {
          for (int i = 0; i < notificationFiltersConfigList.size(); i++) {
            ZallaTroFilterItem notificationFiltersConfigItem = notificationFiltersConfigList.get(i);
            ZallaTroFilterItem cachenotificationFiltersConfig = (ZallaTroFilterItem) cache.get(notificationFiltersConfigItem);
            if (cachenotificationFiltersConfig != null) {
              notificationFiltersConfigRealmList.add(cachenotificationFiltersConfig);
            } else {
              notificationFiltersConfigRealmList.add(ZallaTroFilterItemRealmProxy.copyOrUpdate(realm, notificationFiltersConfigItem, true, cache));
            }
          }
        }
      }
      // Local names in this part use underscores, such as note_settingsObj, while the field is
      // noteSettings; only the getter and setter names tie each value to its column.
      NoteSettings note_settingsObj = object.realmGet$noteSettings();
      if (note_settingsObj == null) {
        realmObject.realmSet$noteSettings(null);
      } else {
        NoteSettings cachenote_settings = (NoteSettings) cache.get(note_settingsObj);
        if (cachenote_settings != null) {
          realmObject.realmSet$noteSettings(cachenote_settings);
        } else {
          realmObject.realmSet$noteSettings(NoteSettingsProxy.copyOrUpdate(realm, note_settingsObj, true, cache));
        }
      }
      CauselistSettings causelist_settingsObj = object.realmGet$causelistSettings();
      if (causelist_settingsObj == null) {
        realmObject.realmSet$causelistSettings(null);
      } else {
        CauselistSettings cachecauselist_settings = (CauselistSettings) cache.get(causelist_settingsObj);
        if (cachecauselist_settings != null) {
          realmObject.realmSet$causelistSettings(cachecauselist_settings);
        } else {
          realmObject.realmSet$causelistSettings(CauselistSettingsProxy.copyOrUpdate(realm, causelist_settingsObj, true, cache));
        }
      }
      SideNavConfig side_navObj = object.realmGet$side_nav();
      if (side_navObj == null) {
        realmObject.realmSet$side_nav(null);
      } else {
        SideNavConfig cacheside_nav = (SideNavConfig) cache.get(side_navObj);
        if (cacheside_nav != null) {
          realmObject.realmSet$side_nav(cacheside_nav);
        } else {
          realmObject.realmSet$side_nav(SideNavConfigProxy.copyOrUpdate(realm, side_navObj, true, cache));
        }
      }
      DocumentCategories document_categoriesObj = object.realmGet$documentCategories();
      if (document_categoriesObj == null) {
        realmObject.realmSet$documentCategories(null);
      } else {
        DocumentCategories cachedocument_categories = (DocumentCategories) cache.get(document_categoriesObj);
        if (cachedocument_categories != null) {
          realmObject.realmSet$documentCategories(cachedocument_categories);
        } else {
          realmObject.realmSet$documentCategories(DocumentCategoriesRealmProxy.copyOrUpdate(realm, document_categoriesObj, true, cache));
        }
      }
      TeamClientSettings client_settingsObj = object.realmGet$clientSettings();
      if (client_settingsObj == null) {
        realmObject.realmSet$clientSettings(null);
      } else {
        TeamClientSettings cacheclient_settings = (TeamClientSettings) cache.get(client_settingsObj);
        if (cacheclient_settings != null) {
          realmObject.realmSet$clientSettings(cacheclient_settings);
        } else {
          realmObject.realmSet$clientSettings(TeamClientSettingsRealmProxy.copyOrUpdate(realm, client_settingsObj, true, cache));
        }
      }
      CabinetSettings cabinet_settingsObj = object.realmGet$cabinetSettings();
      if (cabinet_settingsObj == null) {
        realmObject.realmSet$cabinetSettings(null);
      } else {
        CabinetSettings cachecabinet_settings = (CabinetSettings) cache.get(cabinet_settingsObj);
        if (cachecabinet_settings != null) {
          realmObject.realmSet$cabinetSettings(cachecabinet_settings);
        } else {
          realmObject.realmSet$cabinetSettings(CabinetSettingsRealmProxy.copyOrUpdate(realm, cabinet_settingsObj, true, cache));
        }
      }
      CaseSettings case_settingsObj = object.realmGet$caseSettings();
      if (case_settingsObj == null) {
        realmObject.realmSet$caseSettings(null);
      } else {
        CaseSettings cachecase_settings = (CaseSettings) cache.get(case_settingsObj);
        if (cachecase_settings != null) {
          realmObject.realmSet$caseSettings(cachecase_settings);
        } else {
          realmObject.realmSet$caseSettings(CaseSettingsProxy.copyOrUpdate(realm, case_settingsObj, true, cache));
        }
      }
      TMSettings tm_settingsObj = object.realmGet$tmSettings();
      if (tm_settingsObj == null) {
        realmObject.realmSet$tmSettings(null);
      } else {
        TMSettings cachetm_settings = (TMSettings) cache.get(tm_settingsObj);
        if (cachetm_settings != null) {
          realmObject.realmSet$tmSettings(cachetm_settings);
        } else {
          realmObject.realmSet$tmSettings(TMSettingsRealmProxy.copyOrUpdate(realm, tm_settingsObj, true, cache));
        }
      }
      RealmList<ZallaTroConfigLite> external_resource_settingsList = object.realmGet$externalResource();
      RealmList<ZallaTroConfigLite> external_resource_settingsRealmList = realmObject.realmGet$externalResource();
      if (external_resource_settingsList != null && external_resource_settingsList.size() == external_resource_settingsRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = external_resource_settingsList.size();
        for (int i = 0; i < objects; i++) {
          ZallaTroConfigLite external_resource_settingsItem = external_resource_settingsList.get(i);
          ZallaTroConfigLite cacheexternal_resource_settings = (ZallaTroConfigLite) cache.get(external_resource_settingsItem);
          if (cacheexternal_resource_settings != null) {
            external_resource_settingsRealmList.set(i, cacheexternal_resource_settings);
          } else {
            external_resource_settingsRealmList.set(i, ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, external_resource_settingsItem, true, cache));
          }
        }
      } else {
        external_resource_settingsRealmList.clear();
        if (external_resource_settingsList != null) {
          for (int i = 0; i < external_resource_settingsList.size(); i++) {
            ZallaTroConfigLite external_resource_settingsItem = external_resource_settingsList.get(i);
            ZallaTroConfigLite cacheexternal_resource_settings = (ZallaTroConfigLite) cache.get(external_resource_settingsItem);
            if (cacheexternal_resource_settings != null) {
              external_resource_settingsRealmList.add(cacheexternal_resource_settings);
            } else {
              external_resource_settingsRealmList.add(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, external_resource_settingsItem, true, cache));
            }
          }
        }
      }
      UserAttributeConfig user_managementObj = object.realmGet$userManagement();
      if (user_managementObj == null) {
        realmObject.realmSet$userManagement(null);
      } else {
        UserAttributeConfig cacheuser_management = (UserAttributeConfig) cache.get(user_managementObj);
        if (cacheuser_management != null) {
          realmObject.realmSet$userManagement(cacheuser_management);
        } else {
          realmObject.realmSet$userManagement(UserAttributeConfigRealmProxy.copyOrUpdate(realm, user_managementObj, true, cache));
        }
      }
    } else {
      // No existing object: create a new one and copy every field into it.
      RealmObjectProxy cachedNewObject = cache.get(object);
      if (cachedNewObject != null) {
        realmObject = (TeamPreferenceResponse) cachedNewObject;
      } else {
        // The id goes in as the primary key when the row is created, with defaults not accepted
        // and nothing excluded, so realmSet$id is never needed. The new object enters cache before
        // its links are copied, for the same reason as in the update branch.
        realmObject = realm.createObjectInternal(TeamPreferenceResponse.class, object.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.realmSet$team(object.realmGet$team());
        TimeSheetSettings timesheetObj = object.realmGet$timesheet();
        if (timesheetObj == null) {
          realmObject.realmSet$timesheet(null);
        } else {
          TimeSheetSettings cachetimesheet = (TimeSheetSettings) cache.get(timesheetObj);
          if (cachetimesheet != null) {
            realmObject.realmSet$timesheet(cachetimesheet);
          } else {
            // In this branch nested copies receive update as passed in: false for a plain insert,
            // and true when a search for the id found no row.
            realmObject.realmSet$timesheet(TimeSheetSettingsProxy.copyOrUpdate(realm, timesheetObj, update, cache));
          }
        }
        RealmList<NameIdModel> expenses_typesList = object.realmGet$expenses_types();
        // A null source list is skipped entirely here. A non-null one is cleared and refilled, so
        // an empty source gives an empty stored list.
        if (expenses_typesList != null) {
          RealmList<NameIdModel> expenses_typesRealmList = realmObject.realmGet$expenses_types();
          expenses_typesRealmList.clear();
          for (int i = 0; i < expenses_typesList.size(); i++) {
            NameIdModel expenses_typesItem = expenses_typesList.get(i);
            NameIdModel cacheexpenses_types = (NameIdModel) cache.get(expenses_typesItem);
            if (cacheexpenses_types != null) {
              expenses_typesRealmList.add(cacheexpenses_types);
            } else {
              expenses_typesRealmList.add(NameIdModelRealmProxy.h(realm, expenses_typesItem, update, cache));
            }
          }
        }
        FileNum file_numberObj = object.realmGet$file_number();
        if (file_numberObj == null) {
          realmObject.realmSet$file_number(null);
        } else {
          FileNum cachefile_number = (FileNum) cache.get(file_numberObj);
          if (cachefile_number != null) {
            realmObject.realmSet$file_number(cachefile_number);
          } else {
            realmObject.realmSet$file_number(FileNumRealmProxy.copyOrUpdate(realm, file_numberObj, update, cache));
          }
        }
        TaskTeamPref task_progressObj = object.realmGet$task_progress();
        if (task_progressObj == null) {
          realmObject.realmSet$task_progress(null);
        } else {
          TaskTeamPref cachetask_progress = (TaskTeamPref) cache.get(task_progressObj);
          if (cachetask_progress != null) {
            realmObject.realmSet$task_progress(cachetask_progress);
          } else {
            realmObject.realmSet$task_progress(u6.copyOrUpdate(realm, task_progressObj, update, cache));
          }
        }
        TaskTeamPref task_priorityObj = object.realmGet$task_priority();
        if (task_priorityObj == null) {
          realmObject.realmSet$task_priority(null);
        } else {
          TaskTeamPref cachetask_priority = (TaskTeamPref) cache.get(task_priorityObj);
          if (cachetask_priority != null) {
            realmObject.realmSet$task_priority(cachetask_priority);
          } else {
            realmObject.realmSet$task_priority(u6.copyOrUpdate(realm, task_priorityObj, update, cache));
          }
        }
        TaskQueryDateField task_query_dateObj = object.realmGet$task_query_date();
        if (task_query_dateObj == null) {
          realmObject.realmSet$task_query_date(null);
        } else {
          TaskQueryDateField cachetask_query_date = (TaskQueryDateField) cache.get(task_query_dateObj);
          if (cachetask_query_date != null) {
            realmObject.realmSet$task_query_date(cachetask_query_date);
          } else {
            realmObject.realmSet$task_query_date(TaskQueryDateFieldProxy.copyOrUpdate(realm, task_query_dateObj, update, cache));
          }
        }
        RealmList<FieldGroup> fieldGroupsProjectList = object.realmGet$fieldGroupsProject();
        if (fieldGroupsProjectList != null) {
          RealmList<FieldGroup> fieldGroupsProjectRealmList = realmObject.realmGet$fieldGroupsProject();
          fieldGroupsProjectRealmList.clear();
          for (int i = 0; i < fieldGroupsProjectList.size(); i++) {
            FieldGroup fieldGroupsProjectItem = fieldGroupsProjectList.get(i);
            FieldGroup cachefieldGroupsProject = (FieldGroup) cache.get(fieldGroupsProjectItem);
            if (cachefieldGroupsProject != null) {
              fieldGroupsProjectRealmList.add(cachefieldGroupsProject);
            } else {
              fieldGroupsProjectRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsProjectItem, update, cache));
            }
          }
        }
        // Worked example: source [P, Q] on a new object. The stored list is cleared, then P and Q
        // are appended in that order, each taken from cache if present or else copied.
        RealmList<FieldGroup> fieldGroupsUsercaseList = object.realmGet$fieldGroupsUsercase();
        if (fieldGroupsUsercaseList != null) {
          RealmList<FieldGroup> fieldGroupsUsercaseRealmList = realmObject.realmGet$fieldGroupsUsercase();
          fieldGroupsUsercaseRealmList.clear();
          for (int i = 0; i < fieldGroupsUsercaseList.size(); i++) {
            FieldGroup fieldGroupsUsercaseItem = fieldGroupsUsercaseList.get(i);
            FieldGroup cachefieldGroupsUsercase = (FieldGroup) cache.get(fieldGroupsUsercaseItem);
            if (cachefieldGroupsUsercase != null) {
              fieldGroupsUsercaseRealmList.add(cachefieldGroupsUsercase);
            } else {
              fieldGroupsUsercaseRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsUsercaseItem, update, cache));
            }
          }
        }
        RealmList<FieldGroup> fieldGroupsClientList = object.realmGet$fieldGroupsClient();
        if (fieldGroupsClientList != null) {
          RealmList<FieldGroup> fieldGroupsClientRealmList = realmObject.realmGet$fieldGroupsClient();
          fieldGroupsClientRealmList.clear();
          for (int i = 0; i < fieldGroupsClientList.size(); i++) {
            FieldGroup fieldGroupsClientItem = fieldGroupsClientList.get(i);
            FieldGroup cachefieldGroupsClient = (FieldGroup) cache.get(fieldGroupsClientItem);
            if (cachefieldGroupsClient != null) {
              fieldGroupsClientRealmList.add(cachefieldGroupsClient);
            } else {
              fieldGroupsClientRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsClientItem, update, cache));
            }
          }
        }
        RealmList<FieldGroup> fieldGroupsClientgroupsList = object.realmGet$fieldGroupsClientgroups();
        if (fieldGroupsClientgroupsList != null) {
          RealmList<FieldGroup> fieldGroupsClientgroupsRealmList = realmObject.realmGet$fieldGroupsClientgroups();
          fieldGroupsClientgroupsRealmList.clear();
          for (int i = 0; i < fieldGroupsClientgroupsList.size(); i++) {
            FieldGroup fieldGroupsClientgroupsItem = fieldGroupsClientgroupsList.get(i);
            FieldGroup cachefieldGroupsClientgroups = (FieldGroup) cache.get(fieldGroupsClientgroupsItem);
            if (cachefieldGroupsClientgroups != null) {
              fieldGroupsClientgroupsRealmList.add(cachefieldGroupsClientgroups);
            } else {
              fieldGroupsClientgroupsRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsClientgroupsItem, update, cache));
            }
          }
        }
        RealmList<FieldGroup> fieldGroupsCompaniesList = object.realmGet$fieldGroupsCompanies();
        if (fieldGroupsCompaniesList != null) {
          RealmList<FieldGroup> fieldGroupsCompaniesRealmList = realmObject.realmGet$fieldGroupsCompanies();
          fieldGroupsCompaniesRealmList.clear();
          for (int i = 0; i < fieldGroupsCompaniesList.size(); i++) {
            FieldGroup fieldGroupsCompaniesItem = fieldGroupsCompaniesList.get(i);
            FieldGroup cachefieldGroupsCompanies = (FieldGroup) cache.get(fieldGroupsCompaniesItem);
            if (cachefieldGroupsCompanies != null) {
              fieldGroupsCompaniesRealmList.add(cachefieldGroupsCompanies);
            } else {
              fieldGroupsCompaniesRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsCompaniesItem, update, cache));
            }
          }
        }
        RealmList<FieldGroup> fieldGroupsTrademarkList = object.realmGet$fieldGroupsTrademark();
        if (fieldGroupsTrademarkList != null) {
          RealmList<FieldGroup> fieldGroupsTrademarkRealmList = realmObject.realmGet$fieldGroupsTrademark();
          fieldGroupsTrademarkRealmList.clear();
          for (int i = 0; i < fieldGroupsTrademarkList.size(); i++) {
            FieldGroup fieldGroupsTrademarkItem = fieldGroupsTrademarkList.get(i);
            FieldGroup cachefieldGroupsTrademark = (FieldGroup) cache.get(fieldGroupsTrademarkItem);
            if (cachefieldGroupsTrademark != null) {
              fieldGroupsTrademarkRealmList.add(cachefieldGroupsTrademark);
            } else {
              fieldGroupsTrademarkRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsTrademarkItem, update, cache));
            }
          }
        }
        RealmList<FieldGroup> fieldGroupsListingList = object.realmGet$fieldGroupsListing();
        if (fieldGroupsListingList != null) {
          RealmList<FieldGroup> fieldGroupsListingRealmList = realmObject.realmGet$fieldGroupsListing();
          fieldGroupsListingRealmList.clear();
          for (int i = 0; i < fieldGroupsListingList.size(); i++) {
            FieldGroup fieldGroupsListingItem = fieldGroupsListingList.get(i);
            FieldGroup cachefieldGroupsListing = (FieldGroup) cache.get(fieldGroupsListingItem);
            if (cachefieldGroupsListing != null) {
              fieldGroupsListingRealmList.add(cachefieldGroupsListing);
            } else {
              fieldGroupsListingRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsListingItem, update, cache));
            }
          }
        }
        RealmList<FieldGroup> fieldGroupsPaperList = object.realmGet$fieldGroupsPaper();
        if (fieldGroupsPaperList != null) {
          RealmList<FieldGroup> fieldGroupsPaperRealmList = realmObject.realmGet$fieldGroupsPaper();
          fieldGroupsPaperRealmList.clear();
          for (int i = 0; i < fieldGroupsPaperList.size(); i++) {
            FieldGroup fieldGroupsPaperItem = fieldGroupsPaperList.get(i);
            FieldGroup cachefieldGroupsPaper = (FieldGroup) cache.get(fieldGroupsPaperItem);
            if (cachefieldGroupsPaper != null) {
              fieldGroupsPaperRealmList.add(cachefieldGroupsPaper);
            } else {
              fieldGroupsPaperRealmList.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroupsPaperItem, update, cache));
            }
          }
        }
        RealmList<ProjectCategory> projectCategoriesList = object.realmGet$projectCategories();
        if (projectCategoriesList != null) {
          RealmList<ProjectCategory> projectCategoriesRealmList = realmObject.realmGet$projectCategories();
          projectCategoriesRealmList.clear();
          for (int i = 0; i < projectCategoriesList.size(); i++) {
            ProjectCategory projectCategoriesItem = projectCategoriesList.get(i);
            ProjectCategory cacheprojectCategories = (ProjectCategory) cache.get(projectCategoriesItem);
            if (cacheprojectCategories != null) {
              projectCategoriesRealmList.add(cacheprojectCategories);
            } else {
              projectCategoriesRealmList.add(ProjectCategoryRealmProxy.copyOrUpdate(realm, projectCategoriesItem, update, cache));
            }
          }
        }
        DashboardConfig dashBoardConfigObj = object.realmGet$dashBoardConfig();
        if (dashBoardConfigObj == null) {
          realmObject.realmSet$dashBoardConfig(null);
        } else {
          DashboardConfig cachedashBoardConfig = (DashboardConfig) cache.get(dashBoardConfigObj);
          if (cachedashBoardConfig != null) {
            realmObject.realmSet$dashBoardConfig(cachedashBoardConfig);
          } else {
            realmObject.realmSet$dashBoardConfig(DashboardConfigRealmProxy.copyOrUpdate(realm, dashBoardConfigObj, update, cache));
          }
        }
        RealmList<ZallaTroConfigLite> zallaTroList = object.realmGet$zallaTro();
        if (zallaTroList != null) {
          RealmList<ZallaTroConfigLite> zallaTroRealmList = realmObject.realmGet$zallaTro();
          zallaTroRealmList.clear();
          for (int i = 0; i < zallaTroList.size(); i++) {
            ZallaTroConfigLite zallaTroItem = zallaTroList.get(i);
            ZallaTroConfigLite cacheanyCabinet = (ZallaTroConfigLite) cache.get(zallaTroItem);
            if (cacheanyCabinet != null) {
              zallaTroRealmList.add(cacheanyCabinet);
            } else {
              zallaTroRealmList.add(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, zallaTroItem, update, cache));
            }
          }
        }
        RealmList<ZallaTroFilterItem> notificationFiltersConfigList = object.realmGet$notificationFiltersConfig();
        if (notificationFiltersConfigList != null) {
          RealmList<ZallaTroFilterItem> notificationFiltersConfigRealmList = realmObject.realmGet$notificationFiltersConfig();
          notificationFiltersConfigRealmList.clear();
          for (int i = 0; i < notificationFiltersConfigList.size(); i++) {
            ZallaTroFilterItem notificationFiltersConfigItem = notificationFiltersConfigList.get(i);
            ZallaTroFilterItem cachenotificationFiltersConfig = (ZallaTroFilterItem) cache.get(notificationFiltersConfigItem);
            if (cachenotificationFiltersConfig != null) {
              notificationFiltersConfigRealmList.add(cachenotificationFiltersConfig);
            } else {
              notificationFiltersConfigRealmList.add(ZallaTroFilterItemRealmProxy.copyOrUpdate(realm, notificationFiltersConfigItem, update, cache));
            }
          }
        }
        NoteSettings note_settingsObj = object.realmGet$noteSettings();
        if (note_settingsObj == null) {
          realmObject.realmSet$noteSettings(null);
        } else {
          NoteSettings cachenote_settings = (NoteSettings) cache.get(note_settingsObj);
          if (cachenote_settings != null) {
            realmObject.realmSet$noteSettings(cachenote_settings);
          } else {
            realmObject.realmSet$noteSettings(NoteSettingsProxy.copyOrUpdate(realm, note_settingsObj, update, cache));
          }
        }
        CauselistSettings causelist_settingsObj = object.realmGet$causelistSettings();
        if (causelist_settingsObj == null) {
          realmObject.realmSet$causelistSettings(null);
        } else {
          CauselistSettings cachecauselist_settings = (CauselistSettings) cache.get(causelist_settingsObj);
          if (cachecauselist_settings != null) {
            realmObject.realmSet$causelistSettings(cachecauselist_settings);
          } else {
            realmObject.realmSet$causelistSettings(CauselistSettingsProxy.copyOrUpdate(realm, causelist_settingsObj, update, cache));
          }
        }
        SideNavConfig side_navObj = object.realmGet$side_nav();
        if (side_navObj == null) {
          realmObject.realmSet$side_nav(null);
        } else {
          SideNavConfig cacheside_nav = (SideNavConfig) cache.get(side_navObj);
          if (cacheside_nav != null) {
            realmObject.realmSet$side_nav(cacheside_nav);
          } else {
            realmObject.realmSet$side_nav(SideNavConfigProxy.copyOrUpdate(realm, side_navObj, update, cache));
          }
        }
        DocumentCategories document_categoriesObj = object.realmGet$documentCategories();
        if (document_categoriesObj == null) {
          realmObject.realmSet$documentCategories(null);
        } else {
          DocumentCategories cachedocument_categories = (DocumentCategories) cache.get(document_categoriesObj);
          if (cachedocument_categories != null) {
            realmObject.realmSet$documentCategories(cachedocument_categories);
          } else {
            realmObject.realmSet$documentCategories(DocumentCategoriesRealmProxy.copyOrUpdate(realm, document_categoriesObj, update, cache));
          }
        }
        TeamClientSettings client_settingsObj = object.realmGet$clientSettings();
        if (client_settingsObj == null) {
          realmObject.realmSet$clientSettings(null);
        } else {
          TeamClientSettings cacheclient_settings = (TeamClientSettings) cache.get(client_settingsObj);
          if (cacheclient_settings != null) {
            realmObject.realmSet$clientSettings(cacheclient_settings);
          } else {
            realmObject.realmSet$clientSettings(TeamClientSettingsRealmProxy.copyOrUpdate(realm, client_settingsObj, update, cache));
          }
        }
        CabinetSettings cabinet_settingsObj = object.realmGet$cabinetSettings();
        if (cabinet_settingsObj == null) {
          realmObject.realmSet$cabinetSettings(null);
        } else {
          CabinetSettings cachecabinet_settings = (CabinetSettings) cache.get(cabinet_settingsObj);
          if (cachecabinet_settings != null) {
            realmObject.realmSet$cabinetSettings(cachecabinet_settings);
          } else {
            realmObject.realmSet$cabinetSettings(CabinetSettingsRealmProxy.copyOrUpdate(realm, cabinet_settingsObj, update, cache));
          }
        }
        CaseSettings case_settingsObj = object.realmGet$caseSettings();
        if (case_settingsObj == null) {
          realmObject.realmSet$caseSettings(null);
        } else {
          CaseSettings cachecase_settings = (CaseSettings) cache.get(case_settingsObj);
          if (cachecase_settings != null) {
            realmObject.realmSet$caseSettings(cachecase_settings);
          } else {
            realmObject.realmSet$caseSettings(CaseSettingsProxy.copyOrUpdate(realm, case_settingsObj, update, cache));
          }
        }
        TMSettings tm_settingsObj = object.realmGet$tmSettings();
        if (tm_settingsObj == null) {
          realmObject.realmSet$tmSettings(null);
        } else {
          TMSettings cachetm_settings = (TMSettings) cache.get(tm_settingsObj);
          if (cachetm_settings != null) {
            realmObject.realmSet$tmSettings(cachetm_settings);
          } else {
            realmObject.realmSet$tmSettings(TMSettingsRealmProxy.copyOrUpdate(realm, tm_settingsObj, update, cache));
          }
        }
        RealmList<ZallaTroConfigLite> external_resource_settingsList = object.realmGet$externalResource();
        if (external_resource_settingsList != null) {
          RealmList<ZallaTroConfigLite> external_resource_settingsRealmList = realmObject.realmGet$externalResource();
          external_resource_settingsRealmList.clear();
          for (int i = 0; i < external_resource_settingsList.size(); i++) {
            ZallaTroConfigLite external_resource_settingsItem = external_resource_settingsList.get(i);
            ZallaTroConfigLite cacheexternal_resource_settings = (ZallaTroConfigLite) cache.get(external_resource_settingsItem);
            if (cacheexternal_resource_settings != null) {
              external_resource_settingsRealmList.add(cacheexternal_resource_settings);
            } else {
              external_resource_settingsRealmList.add(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, external_resource_settingsItem, update, cache));
            }
          }
        }
        UserAttributeConfig user_managementObj = object.realmGet$userManagement();
        if (user_managementObj == null) {
          realmObject.realmSet$userManagement(null);
        } else {
          UserAttributeConfig cacheuser_management = (UserAttributeConfig) cache.get(user_managementObj);
          if (cacheuser_management != null) {
            realmObject.realmSet$userManagement(cacheuser_management);
          } else {
            realmObject.realmSet$userManagement(UserAttributeConfigRealmProxy.copyOrUpdate(realm, user_managementObj, update, cache));
          }
        }
      }
    }
    // Nothing here begins or commits a transaction, so every write above belongs to whatever write
    // transaction the caller holds.
    return realmObject;
  }

  /**
   * Builds an unmanaged TeamPreferenceResponse from a managed one. currentDepth counts link steps
   * from the first object copied, and lists and links are followed at currentDepth + 1. cache,
   * keyed by managed object, records each copy with the smallest depth at which it was filled.
   */
  public static TeamPreferenceResponse createDetachedCopy(TeamPreferenceResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Worked example with maxDepth 1: a call at depth 2 returns null at once. At depth 1 the
    // object is copied, but because currentDepth equals maxDepth, every list field is set to null.
    if (currentDepth > maxDepth) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TeamPreferenceResponse unmanagedObject;
    // A first visit creates the unmanaged object and records it at currentDepth before any field
    // is copied, so a cycle leading back here finds it in cache instead of recursing without end.
    if (cachedObject == null) {
      unmanagedObject = new TeamPreferenceResponse();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Worked example: an object cached with minDepth 3 is now reached at depth 1. Since 1 < 3,
        // the same unmanaged object is refilled from depth 1, reaching two levels further down,
        // and minDepth becomes 1. Reached again at depth 2, 2 >= 1, so it is returned as is.
        return (TeamPreferenceResponse) cachedObject.object;
      }
      unmanagedObject = (TeamPreferenceResponse) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // id is set on the unmanaged base object, where realmSet$id is the model's own setter rather
    // than the throwing proxy one.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$team(realmObject.realmGet$team());
    // Single links are passed down at currentDepth + 1 even when this object sits at the limit;
    // whether that nested copy returns null is decided by the nested class.
    unmanagedObject.realmSet$timesheet(TimeSheetSettingsProxy.createDetachedCopy(realmObject.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));
    // At the depth limit every list is set to null rather than to an empty RealmList. Callers can
    // therefore tell a list that was cut off from a list that was empty.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$expenses_types(null);
    } else {
      // The size is read once before the loop, and each item is copied at nextDepth, one level
      // below this object.
      RealmList<NameIdModel> managedexpenses_typesList = realmObject.realmGet$expenses_types();
      RealmList<NameIdModel> unmanagedexpenses_typesList = new RealmList<NameIdModel>();
      unmanagedObject.realmSet$expenses_types(unmanagedexpenses_typesList);
      int nextDepth = currentDepth + 1;
      int size = managedexpenses_typesList.size();
      for (int i = 0; i < size; i++) {
        NameIdModel item = NameIdModelRealmProxy.k(managedexpenses_typesList.get(i), nextDepth, maxDepth, cache);
        unmanagedexpenses_typesList.add(item);
      }
    }
    unmanagedObject.realmSet$file_number(FileNumRealmProxy.createDetachedCopy(realmObject.realmGet$file_number(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$task_progress(u6.createDetachedCopy(realmObject.realmGet$task_progress(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$task_priority(u6.createDetachedCopy(realmObject.realmGet$task_priority(), currentDepth + 1, maxDepth, cache));
    // task_query_date goes through copyWithDepth rather than a method named createDetachedCopy,
    // with the same depth arguments as the other links.
    unmanagedObject.realmSet$task_query_date(TaskQueryDateFieldProxy.copyWithDepth(realmObject.realmGet$task_query_date(), currentDepth + 1, maxDepth, cache));
    // Every list uses this same currentDepth == maxDepth test, so on a given call either all
    // thirteen lists are set to null or all are copied.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsProject(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsProjectList = realmObject.realmGet$fieldGroupsProject();
      RealmList<FieldGroup> unmanagedfieldGroupsProjectList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsProject(unmanagedfieldGroupsProjectList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsProjectList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsProjectList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsProjectList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsUsercase(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsUsercaseList = realmObject.realmGet$fieldGroupsUsercase();
      RealmList<FieldGroup> unmanagedfieldGroupsUsercaseList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsUsercase(unmanagedfieldGroupsUsercaseList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsUsercaseList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsUsercaseList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsUsercaseList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsClient(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsClientList = realmObject.realmGet$fieldGroupsClient();
      RealmList<FieldGroup> unmanagedfieldGroupsClientList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsClient(unmanagedfieldGroupsClientList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsClientList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsClientList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsClientList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsClientgroups(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsClientgroupsList = realmObject.realmGet$fieldGroupsClientgroups();
      RealmList<FieldGroup> unmanagedfieldGroupsClientgroupsList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsClientgroups(unmanagedfieldGroupsClientgroupsList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsClientgroupsList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsClientgroupsList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsClientgroupsList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsCompanies(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsCompaniesList = realmObject.realmGet$fieldGroupsCompanies();
      RealmList<FieldGroup> unmanagedfieldGroupsCompaniesList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsCompanies(unmanagedfieldGroupsCompaniesList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsCompaniesList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsCompaniesList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsCompaniesList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsTrademark(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsTrademarkList = realmObject.realmGet$fieldGroupsTrademark();
      RealmList<FieldGroup> unmanagedfieldGroupsTrademarkList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsTrademark(unmanagedfieldGroupsTrademarkList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsTrademarkList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsTrademarkList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsTrademarkList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsListing(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsListingList = realmObject.realmGet$fieldGroupsListing();
      RealmList<FieldGroup> unmanagedfieldGroupsListingList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsListing(unmanagedfieldGroupsListingList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsListingList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsListingList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsListingList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsPaper(null);
    } else {
      RealmList<FieldGroup> managedfieldGroupsPaperList = realmObject.realmGet$fieldGroupsPaper();
      RealmList<FieldGroup> unmanagedfieldGroupsPaperList = new RealmList<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsPaper(unmanagedfieldGroupsPaperList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsPaperList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupRealmProxy.createDetachedCopy(managedfieldGroupsPaperList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsPaperList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$projectCategories(null);
    } else {
      RealmList<ProjectCategory> managedprojectCategoriesList = realmObject.realmGet$projectCategories();
      RealmList<ProjectCategory> unmanagedprojectCategoriesList = new RealmList<ProjectCategory>();
      unmanagedObject.realmSet$projectCategories(unmanagedprojectCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedprojectCategoriesList.size();
      for (int i = 0; i < size; i++) {
        ProjectCategory item = ProjectCategoryRealmProxy.createDetachedCopy(managedprojectCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedprojectCategoriesList.add(item);
      }
    }
    unmanagedObject.realmSet$dashBoardConfig(DashboardConfigRealmProxy.createDetachedCopy(realmObject.realmGet$dashBoardConfig(), currentDepth + 1, maxDepth, cache));
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$zallaTro(null);
    } else {
      RealmList<ZallaTroConfigLite> managedanyCabinetList = realmObject.realmGet$zallaTro();
      RealmList<ZallaTroConfigLite> unmanagedanyCabinetList = new RealmList<ZallaTroConfigLite>();
      unmanagedObject.realmSet$zallaTro(unmanagedanyCabinetList);
      int nextDepth = currentDepth + 1;
      int size = managedanyCabinetList.size();
      for (int i = 0; i < size; i++) {
        ZallaTroConfigLite item = ZallaTroConfigLiteRealmProxy.createDetachedCopy(managedanyCabinetList.get(i), nextDepth, maxDepth, cache);
        unmanagedanyCabinetList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$notificationFiltersConfig(null);
    } else {
      RealmList<ZallaTroFilterItem> managednotificationFiltersConfigList = realmObject.realmGet$notificationFiltersConfig();
      RealmList<ZallaTroFilterItem> unmanagednotificationFiltersConfigList = new RealmList<ZallaTroFilterItem>();
      unmanagedObject.realmSet$notificationFiltersConfig(unmanagednotificationFiltersConfigList);
      int nextDepth = currentDepth + 1;
      int size = managednotificationFiltersConfigList.size();
      for (int i = 0; i < size; i++) {
        ZallaTroFilterItem item = ZallaTroFilterItemRealmProxy.createDetachedCopy(managednotificationFiltersConfigList.get(i), nextDepth, maxDepth, cache);
        unmanagednotificationFiltersConfigList.add(item);
      }
    }
    unmanagedObject.realmSet$noteSettings(NoteSettingsProxy.createDetachedCopy(realmObject.realmGet$noteSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$causelistSettings(CauselistSettingsProxy.createDetachedCopy(realmObject.realmGet$causelistSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$side_nav(SideNavConfigProxy.createDetachedCopy(realmObject.realmGet$side_nav(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$documentCategories(DocumentCategoriesRealmProxy.createDetachedCopy(realmObject.realmGet$documentCategories(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$clientSettings(TeamClientSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$clientSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$cabinetSettings(CabinetSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$cabinetSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$caseSettings(CaseSettingsProxy.createDetachedCopy(realmObject.realmGet$caseSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$tmSettings(TMSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$tmSettings(), currentDepth + 1, maxDepth, cache));
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$externalResource(null);
    } else {
      RealmList<ZallaTroConfigLite> managedexternalResourceList = realmObject.realmGet$externalResource();
      RealmList<ZallaTroConfigLite> unmanagedexternalResourceList = new RealmList<ZallaTroConfigLite>();
      unmanagedObject.realmSet$externalResource(unmanagedexternalResourceList);
      int nextDepth = currentDepth + 1;
      int size = managedexternalResourceList.size();
      for (int i = 0; i < size; i++) {
        ZallaTroConfigLite item = ZallaTroConfigLiteRealmProxy.createDetachedCopy(managedexternalResourceList.get(i), nextDepth, maxDepth, cache);
        unmanagedexternalResourceList.add(item);
      }
    }
    unmanagedObject.realmSet$userManagement(UserAttributeConfigRealmProxy.createDetachedCopy(realmObject.realmGet$userManagement(), currentDepth + 1, maxDepth, cache));
    // The instance returned is the one stored in cache, so calls sharing one cache hand out one
    // unmanaged object per managed key.
    return unmanagedObject;
  }
}
