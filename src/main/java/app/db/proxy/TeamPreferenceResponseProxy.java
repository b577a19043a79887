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

import app.db.proxy.e0;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Row-backed form of TeamPreferenceResponse. Every realmGet$ and realmSet$ below reads or writes
 * the row held in proxyState.c, using column indices from columnInfo. Within this class both
 * fields are assigned only by f(). Of the 30 columns, id and team hold strings, 15 hold a single
 * link and 13 hold lists. Adding a field means touching the index fields, the constructor and b()
 * of the column info, the schema block, toString, both branches of copyOrUpdate and
 * createDetachedCopy.
 */
public class TeamPreferenceResponseProxy extends TeamPreferenceResponse
    implements n_2, TeamPreferenceResponseRealmProxyInterface {

  /**
   * Column indices for the 30 fields of TeamPreferenceResponse. Each index is resolved by schema
   * name once and then used by every accessor, so a field renamed in the schema must be renamed
   * here too.
   */
  public static final class TeamPreferenceResponseColumnInfo extends k.c.sa.c {
    public long idColumnIndex;
    public long teamColumnIndex;
    public long timesheetColumnIndex;
    public long expenses_typesColumnIndex;
    public long file_numberColumnIndex;
    public long task_progressColumnIndex;
    public long task_priorityColumnIndex;
    public long task_query_dateColumnIndex;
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

    public TeamPreferenceResponseColumnInfo(OsSchemaInfo schemaInfo) {
      // 30 equals the number of index fields and of lookups below.
      super(30);
      // The class name must match the one given to the schema builder in the static block.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TeamPreferenceResponse");
      this.idColumnIndex = a("id", "id", objectSchemaInfo);
      this.teamColumnIndex = a("team", "team", objectSchemaInfo);
      this.timesheetColumnIndex = a("timesheet", "timesheet", objectSchemaInfo);
      this.expenses_typesColumnIndex = a("expenses_types", "expenses_types", objectSchemaInfo);
      this.file_numberColumnIndex = a("file_number", "file_number", objectSchemaInfo);
      this.task_progressColumnIndex = a("task_progress", "task_progress", objectSchemaInfo);
      this.task_priorityColumnIndex = a("task_priority", "task_priority", objectSchemaInfo);
      this.task_query_dateColumnIndex = a("task_query_date", "task_query_date", objectSchemaInfo);
      this.fieldGroupsProjectColumnIndex = a("fieldGroupsProject", "fieldGroupsProject", objectSchemaInfo);
      this.fieldGroupsUsercaseColumnIndex = a("fieldGroupsUsercase", "fieldGroupsUsercase", objectSchemaInfo);
      this.fieldGroupsClientColumnIndex = a("fieldGroupsClient", "fieldGroupsClient", objectSchemaInfo);
      this.fieldGroupsClientgroupsColumnIndex = a("fieldGroupsClientgroups", "fieldGroupsClientgroups", objectSchemaInfo);
      this.fieldGroupsCompaniesColumnIndex = a("fieldGroupsCompanies", "fieldGroupsCompanies", objectSchemaInfo);
      this.fieldGroupsTrademarkColumnIndex = a("fieldGroupsTrademark", "fieldGroupsTrademark", objectSchemaInfo);
      this.fieldGroupsListingColumnIndex = a("fieldGroupsListing", "fieldGroupsListing", objectSchemaInfo);
      this.fieldGroupsPaperColumnIndex = a("fieldGroupsPaper", "fieldGroupsPaper", objectSchemaInfo);
      this.projectCategoriesColumnIndex = a("projectCategories", "projectCategories", objectSchemaInfo);
      this.dashBoardConfigColumnIndex = a("dashBoardConfig", "dashBoardConfig", objectSchemaInfo);
      this.zallaTroColumnIndex = a("zallaTro", "zallaTro", objectSchemaInfo);
      this.notificationFiltersConfigColumnIndex = a("notificationFiltersConfig", "notificationFiltersConfig", objectSchemaInfo);
      this.noteSettingsColumnIndex = a("noteSettings", "noteSettings", objectSchemaInfo);
      this.causelistSettingsColumnIndex = a("causelistSettings", "causelistSettings", objectSchemaInfo);
      this.side_navColumnIndex = a("side_nav", "side_nav", objectSchemaInfo);
      this.documentCategoriesColumnIndex = a("documentCategories", "documentCategories", objectSchemaInfo);
      this.clientSettingsColumnIndex = a("clientSettings", "clientSettings", objectSchemaInfo);
      this.cabinetSettingsColumnIndex = a("cabinetSettings", "cabinetSettings", objectSchemaInfo);
      this.caseSettingsColumnIndex = a("caseSettings", "caseSettings", objectSchemaInfo);
      this.tmSettingsColumnIndex = a("tmSettings", "tmSettings", objectSchemaInfo);
      this.externalResourceColumnIndex = a("externalResource", "externalResource", objectSchemaInfo);
      this.userManagementColumnIndex = a("userManagement", "userManagement", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both must be TeamPreferenceResponseColumnInfo, or the
     * casts throw ClassCastException. An index left out here would keep its old value in dst.
     */
    @Override
    public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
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
   * Assigned in this class only by f(). Every accessor dereferences both fields, so no accessor
   * works before f() has run.
   */
  public TeamPreferenceResponseColumnInfo columnInfo;
  public x<TeamPreferenceResponse> proxyState;
  /**
   * Cached list views, filled on first use by the matching realmGet$ and never reset in this
   * class.
   */
  public e0<NameIdModel> expenses_typesList;
  public e0<FieldGroup> fieldGroupsProjectList;
  public e0<FieldGroup> fieldGroupsUsercaseList;
  public e0<FieldGroup> fieldGroupsClientList;
  public e0<FieldGroup> fieldGroupsClientgroupsList;
  public e0<FieldGroup> fieldGroupsCompaniesList;
  public e0<FieldGroup> fieldGroupsTrademarkList;
  public e0<FieldGroup> fieldGroupsListingList;
  public e0<FieldGroup> fieldGroupsPaperList;
  public e0<ProjectCategory> projectCategoriesList;
  public e0<ZallaTroConfigLite> zallaTroList;
  public e0<ZallaTroFilterItem> notificationFiltersConfigList;
  public e0<ZallaTroConfigLite> externalResourceList;

  public TeamPreferenceResponseProxy() {
    proxyState.c();
  }

  /**
   * Sets up columnInfo and proxyState from the context object at k.c.a_2.j. Once proxyState is
   * set, later calls return at once, so the first call fixes the realm, row and exclusions for the
   * life of the proxy.
   */
  @Override
  public void f() {
    if (this.proxyState != null) {
      return;
    }

    // In copyOrUpdate this context is filled just before the proxy is built. Its c must be a
    // TeamPreferenceResponseColumnInfo, or the cast throws ClassCastException.
    final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    this.columnInfo = (TeamPreferenceResponseColumnInfo) context.c;
    this.proxyState = new x<TeamPreferenceResponse>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    // proxyState.f and proxyState.g come from the context's d and e. They are what the setters
    // test within the proxyState.b branch.
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * id is read straight from the row on every call. No value is cached in the proxy.
   */
  public String realmGet$id() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.idColumnIndex);
  }

  /**
   * The id can be set only while proxyState.b is set, and even then the value is dropped.
   * copyOrUpdate creates new rows with the id already in place through realm.C.
   */
  public void realmSet$id(String value) {
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields can only be set the first time (in unmanaged mode)
    throw AppHelpers.exceptionFor(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  public String realmGet$team() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.teamColumnIndex);
  }

  /**
   * Writes team. Within the proxyState.b branch the write goes through row.h() with row.J(), and
   * it is skipped entirely when proxyState.f is false. On both paths a null value goes through its
   * own call instead of being passed as the value.
   */
  public void realmSet$team(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.teamColumnIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.teamColumnIndex, row.J(), value, true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.teamColumnIndex);
      return;
    }
    proxyState.c.f(columnInfo.teamColumnIndex, value);
  }

  /**
   * Returns null when the link column tests empty through E. Otherwise a new object for the linked
   * row is requested from proxyState.e on each call. Unlike list getters, nothing is cached in a
   * field.
   */
  public com.belvinia.belvinia.data.db.TimeSheetSettings realmGet$timesheet() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.timesheetColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.TimeSheetSettings.class, proxyState.c.K(columnInfo.timesheetColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Sets the timesheet link. Within the proxyState.b branch, the write is skipped when
   * proxyState.f is false or "timesheet" is excluded. Otherwise a value for which i0.isManaged is
   * false is first passed through realm.x.
   */
  public void realmSet$timesheet(com.belvinia.belvinia.data.db.TimeSheetSettings value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("timesheet")) {
        return;
      }
      // value is reassigned to what realm.x returns. From here on, the object linked is that
      // result, not the caller's reference.
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.timesheetColumnIndex);
        return;
      }
      // proxyState.a runs on the value before the link is written, in both branches of every link
      // setter. Keep it ahead of the write.
      proxyState.a(value);
      // The link target is identified by the row index of the value's own row, value.g().c.J().
      // The value must therefore implement n_2 by this point.
      row.h().x(columnInfo.timesheetColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    // This path does no conversion. value must already implement n_2 for the cast below.
    proxyState.e.c();
    if (value == null) {
      // A null value goes through z on the row and clears the link. The linked object itself is
      // not touched.
      proxyState.c.z(columnInfo.timesheetColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.timesheetColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * The e0 is built once from the row's OsList and kept in expenses_typesList. Every later call
   * returns that same instance. This class never resets the field, so the instance lasts as long
   * as the proxy.
   */
  public e0<NameIdModel> realmGet$expenses_types() {
    // Every accessor in this class calls proxyState.e.c() before touching the row, including list
    // getters that are about to return a cached e0. New accessors should keep that call first.
    proxyState.e.c();
    // use the cached value if available
    if (expenses_typesList != null) {
      return expenses_typesList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.expenses_typesColumnIndex);
      expenses_typesList = new e0<NameIdModel>(NameIdModel.class, osList, proxyState.e);
      return expenses_typesList;
    }
  }

  /**
   * Replaces the expenses_types list. Within the proxyState.b branch, the early returns skip the
   * write entirely when proxyState.f is false or the field name is in proxyState.g. An e0 for
   * which isManaged is false is rebuilt into a new e0, item by item.
   */
  public void realmSet$expenses_types(e0<NameIdModel> value) {
    // Unlike the single-link setters, this branch has no return at its end. After the conversion,
    // control falls through to the write below, so the list is written on both paths.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // The string must match the schema field name exactly. A misspelling would let an excluded
      // field be written.
      if (proxyState.g.contains("expenses_types")) {
        return;
      }
      // Null items and items for which i0.isManaged is true are kept as they are. Any other item
      // is replaced by what realm.x returns, so the caller's original items are not the ones
      // linked.
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<NameIdModel> original = value;
        value = new e0<NameIdModel>();
        for (NameIdModel item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    // The write starts from the row's OsList for this column, never from the cached
    // expenses_typesList. Both views are of the same column, so the cached e0 sees the change.
    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.expenses_typesColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      NameIdModel linkedObject;
      // The loop update comes from AppHelpers.linkRowToList, which must return the next index. If
      // it returned i, the loop would never end. The body runs first, so each element passes
      // through proxyState.a before it is linked at the same position.
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      // The list is emptied before the null check, so a null value leaves the column with no items
      // instead of leaving it unchanged.
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      // Items are appended in the order of value, by the row index each item reports through
      // g().c.J(). proxyState.a runs on each item before its row is added.
      for (int i = 0; i < objects; i++) {
        NameIdModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  /**
   * Same shape as the timesheet getter. A FileNum is returned for the linked row, or null when the
   * column tests empty.
   */
  public com.belvinia.belvinia.data.db.FileNum realmGet$file_number() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.file_numberColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.FileNum.class, proxyState.c.K(columnInfo.file_numberColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for file_number. The exclusion check compares against "file_number", which is the
   * schema name and not the Java type name.
   */
  public void realmSet$file_number(com.belvinia.belvinia.data.db.FileNum value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("file_number")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.file_numberColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.file_numberColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.file_numberColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.file_numberColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * task_progress and task_priority read from separate columns but return the same type,
   * TaskTeamPref.
   */
  public com.belvinia.belvinia.data.db.TaskTeamPref realmGet$task_progress() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.task_progressColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.TaskTeamPref.class, proxyState.c.K(columnInfo.task_progressColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for task_progress, following the timesheet rules. A value for which i0.isManaged
   * is false is passed through realm.x only when proxyState.b is set.
   */
  public void realmSet$task_progress(com.belvinia.belvinia.data.db.TaskTeamPref value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("task_progress")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.task_progressColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.task_progressColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.task_progressColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.task_progressColumnIndex, ((n_2) value).g().c.J());
  }

  public com.belvinia.belvinia.data.db.TaskTeamPref realmGet$task_priority() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.task_priorityColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.TaskTeamPref.class, proxyState.c.K(columnInfo.task_priorityColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for task_priority. The column is separate from task_progress, so setting one never
   * changes the other, even when both hold the same object.
   */
  public void realmSet$task_priority(com.belvinia.belvinia.data.db.TaskTeamPref value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("task_priority")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.task_priorityColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.task_priorityColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.task_priorityColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.task_priorityColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * Returns the TaskQueryDateField for task_query_date, or null when the column tests empty.
   */
  public com.belvinia.belvinia.data.db.TaskQueryDateField realmGet$task_query_date() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.task_query_dateColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.TaskQueryDateField.class, proxyState.c.K(columnInfo.task_query_dateColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for task_query_date. The name checked against proxyState.g is "task_query_date".
   */
  public void realmSet$task_query_date(com.belvinia.belvinia.data.db.TaskQueryDateField value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("task_query_date")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.task_query_dateColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.task_query_dateColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.task_query_dateColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.task_query_dateColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * All fieldGroups getters cache their e0 in their own field, so fieldGroupsProject and
   * fieldGroupsUsercase never share an instance, although both hold FieldGroup.
   */
  public e0<FieldGroup> realmGet$fieldGroupsProject() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsProjectList != null) {
      return fieldGroupsProjectList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsProjectColumnIndex);
      fieldGroupsProjectList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsProjectList;
    }
  }

  /**
   * List setter for fieldGroupsProject with the same two write paths as expenses_types. Equal
   * lengths are overwritten in place; otherwise the list is emptied and refilled.
   */
  public void realmSet$fieldGroupsProject(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsProject")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsProjectColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public e0<FieldGroup> realmGet$fieldGroupsUsercase() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsUsercaseList != null) {
      return fieldGroupsUsercaseList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsUsercaseColumnIndex);
      fieldGroupsUsercaseList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsUsercaseList;
    }
  }

  /**
   * List setter for fieldGroupsUsercase. Passing null empties the stored list; it does not keep
   * the previous items.
   */
  public void realmSet$fieldGroupsUsercase(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsUsercase")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsUsercaseColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public e0<FieldGroup> realmGet$fieldGroupsClient() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsClientList != null) {
      return fieldGroupsClientList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsClientColumnIndex);
      fieldGroupsClientList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsClientList;
    }
  }

  /**
   * List setter for fieldGroupsClient. It uses its own exclusion name, "fieldGroupsClient", which
   * is distinct from "fieldGroupsClientgroups".
   */
  public void realmSet$fieldGroupsClient(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsClient")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsClientColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public e0<FieldGroup> realmGet$fieldGroupsClientgroups() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsClientgroupsList != null) {
      return fieldGroupsClientgroupsList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsClientgroupsColumnIndex);
      fieldGroupsClientgroupsList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsClientgroupsList;
    }
  }

  /**
   * List setter for fieldGroupsClientgroups. Only an exact match of "fieldGroupsClientgroups" in
   * proxyState.g skips the write.
   */
  public void realmSet$fieldGroupsClientgroups(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsClientgroups")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsClientgroupsColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public e0<FieldGroup> realmGet$fieldGroupsCompanies() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsCompaniesList != null) {
      return fieldGroupsCompaniesList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsCompaniesColumnIndex);
      fieldGroupsCompaniesList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsCompaniesList;
    }
  }

  /**
   * List setter for fieldGroupsCompanies. If the lengths differ, every stored link is dropped
   * before the new items are appended.
   */
  public void realmSet$fieldGroupsCompanies(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsCompanies")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsCompaniesColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public e0<FieldGroup> realmGet$fieldGroupsTrademark() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsTrademarkList != null) {
      return fieldGroupsTrademarkList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsTrademarkColumnIndex);
      fieldGroupsTrademarkList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsTrademarkList;
    }
  }

  /**
   * List setter for fieldGroupsTrademark, following the expenses_types rules.
   */
  public void realmSet$fieldGroupsTrademark(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsTrademark")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsTrademarkColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public e0<FieldGroup> realmGet$fieldGroupsListing() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsListingList != null) {
      return fieldGroupsListingList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsListingColumnIndex);
      fieldGroupsListingList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsListingList;
    }
  }

  /**
   * List setter for fieldGroupsListing, following the expenses_types rules.
   */
  public void realmSet$fieldGroupsListing(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsListing")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsListingColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public e0<FieldGroup> realmGet$fieldGroupsPaper() {
    proxyState.e.c();
    // use the cached value if available
    if (fieldGroupsPaperList != null) {
      return fieldGroupsPaperList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.fieldGroupsPaperColumnIndex);
      fieldGroupsPaperList = new e0<FieldGroup>(FieldGroup.class, osList, proxyState.e);
      return fieldGroupsPaperList;
    }
  }

  /**
   * List setter for fieldGroupsPaper, following the expenses_types rules.
   */
  public void realmSet$fieldGroupsPaper(e0<FieldGroup> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fieldGroupsPaper")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<FieldGroup> original = value;
        value = new e0<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.fieldGroupsPaperColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      FieldGroup linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FieldGroup linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  /**
   * Cached e0 of ProjectCategory for projectCategories, built once from the row's OsList.
   */
  public e0<ProjectCategory> realmGet$projectCategories() {
    proxyState.e.c();
    // use the cached value if available
    if (projectCategoriesList != null) {
      return projectCategoriesList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.projectCategoriesColumnIndex);
      projectCategoriesList = new e0<ProjectCategory>(ProjectCategory.class, osList, proxyState.e);
      return projectCategoriesList;
    }
  }

  /**
   * List setter for projectCategories. An empty value against a stored list of 2 takes the else
   * branch and empties the list.
   */
  public void realmSet$projectCategories(e0<ProjectCategory> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("projectCategories")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<ProjectCategory> original = value;
        value = new e0<ProjectCategory>();
        for (ProjectCategory item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.projectCategoriesColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      ProjectCategory linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProjectCategory linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  /**
   * Returns the DashboardConfig for dashBoardConfig. The schema type name is "DashboardConfig"
   * with a lower-case b, while the field name uses an upper-case B.
   */
  public com.belvinia.belvinia.data.db.DashboardConfig realmGet$dashBoardConfig() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.dashBoardConfigColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.DashboardConfig.class, proxyState.c.K(columnInfo.dashBoardConfigColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for dashBoardConfig. The exclusion name is the field name "dashBoardConfig", not
   * the type name.
   */
  public void realmSet$dashBoardConfig(com.belvinia.belvinia.data.db.DashboardConfig value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("dashBoardConfig")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.dashBoardConfigColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.dashBoardConfigColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.dashBoardConfigColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.dashBoardConfigColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * zallaTro and externalResource are separate columns of ZallaTroConfigLite, each with its
   * own cached e0.
   */
  public e0<ZallaTroConfigLite> realmGet$zallaTro() {
    proxyState.e.c();
    // use the cached value if available
    if (zallaTroList != null) {
      return zallaTroList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.zallaTroColumnIndex);
      zallaTroList = new e0<ZallaTroConfigLite>(ZallaTroConfigLite.class, osList, proxyState.e);
      return zallaTroList;
    }
  }

  /**
   * List setter for zallaTro, following the expenses_types rules.
   */
  public void realmSet$zallaTro(e0<ZallaTroConfigLite> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("zallaTro")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<ZallaTroConfigLite> original = value;
        value = new e0<ZallaTroConfigLite>();
        for (ZallaTroConfigLite item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.zallaTroColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      ZallaTroConfigLite linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ZallaTroConfigLite linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  /**
   * Cached e0 of ZallaTroFilterItem for notificationFiltersConfig.
   */
  public e0<ZallaTroFilterItem> realmGet$notificationFiltersConfig() {
    proxyState.e.c();
    // use the cached value if available
    if (notificationFiltersConfigList != null) {
      return notificationFiltersConfigList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.notificationFiltersConfigColumnIndex);
      notificationFiltersConfigList = new e0<ZallaTroFilterItem>(ZallaTroFilterItem.class, osList, proxyState.e);
      return notificationFiltersConfigList;
    }
  }

  /**
   * List setter for notificationFiltersConfig, following the expenses_types rules.
   */
  public void realmSet$notificationFiltersConfig(e0<ZallaTroFilterItem> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("notificationFiltersConfig")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<ZallaTroFilterItem> original = value;
        value = new e0<ZallaTroFilterItem>();
        for (ZallaTroFilterItem item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.notificationFiltersConfigColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      ZallaTroFilterItem linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ZallaTroFilterItem linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  public com.belvinia.belvinia.data.db.NoteSettings realmGet$noteSettings() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.noteSettingsColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.NoteSettings.class, proxyState.c.K(columnInfo.noteSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for noteSettings, following the timesheet rules.
   */
  public void realmSet$noteSettings(com.belvinia.belvinia.data.db.NoteSettings value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("noteSettings")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.noteSettingsColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.noteSettingsColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.noteSettingsColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.noteSettingsColumnIndex, ((n_2) value).g().c.J());
  }

  public com.belvinia.belvinia.data.db.CauselistSettings realmGet$causelistSettings() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.causelistSettingsColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.CauselistSettings.class, proxyState.c.K(columnInfo.causelistSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for causelistSettings, following the timesheet rules.
   */
  public void realmSet$causelistSettings(com.belvinia.belvinia.data.db.CauselistSettings value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("causelistSettings")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.causelistSettingsColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.causelistSettingsColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.causelistSettingsColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.causelistSettingsColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * side_nav returns a SideNavConfig. The field and type names differ, so search by both when
   * tracing it.
   */
  public com.belvinia.belvinia.data.db.SideNavConfig realmGet$side_nav() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.side_navColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.SideNavConfig.class, proxyState.c.K(columnInfo.side_navColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for side_nav. The exclusion name is "side_nav".
   */
  public void realmSet$side_nav(com.belvinia.belvinia.data.db.SideNavConfig value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("side_nav")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.side_navColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.side_navColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.side_navColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.side_navColumnIndex, ((n_2) value).g().c.J());
  }

  public com.belvinia.belvinia.data.db.DocumentCategories realmGet$documentCategories() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.documentCategoriesColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.DocumentCategories.class, proxyState.c.K(columnInfo.documentCategoriesColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for documentCategories, following the timesheet rules.
   */
  public void realmSet$documentCategories(com.belvinia.belvinia.data.db.DocumentCategories value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("documentCategories")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.documentCategoriesColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.documentCategoriesColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.documentCategoriesColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.documentCategoriesColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * clientSettings links to TeamClientSettings, not to a type named after the field.
   */
  public com.belvinia.belvinia.data.db.TeamClientSettings realmGet$clientSettings() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.clientSettingsColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.TeamClientSettings.class, proxyState.c.K(columnInfo.clientSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for clientSettings, following the timesheet rules.
   */
  public void realmSet$clientSettings(com.belvinia.belvinia.data.db.TeamClientSettings value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("clientSettings")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.clientSettingsColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.clientSettingsColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.clientSettingsColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.clientSettingsColumnIndex, ((n_2) value).g().c.J());
  }

  public com.belvinia.belvinia.data.db.CabinetSettings realmGet$cabinetSettings() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.cabinetSettingsColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.CabinetSettings.class, proxyState.c.K(columnInfo.cabinetSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for cabinetSettings, following the timesheet rules.
   */
  public void realmSet$cabinetSettings(com.belvinia.belvinia.data.db.CabinetSettings value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("cabinetSettings")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.cabinetSettingsColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.cabinetSettingsColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.cabinetSettingsColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.cabinetSettingsColumnIndex, ((n_2) value).g().c.J());
  }

  public com.belvinia.belvinia.data.db.CaseSettings realmGet$caseSettings() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.caseSettingsColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.CaseSettings.class, proxyState.c.K(columnInfo.caseSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for caseSettings, following the timesheet rules.
   */
  public void realmSet$caseSettings(com.belvinia.belvinia.data.db.CaseSettings value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("caseSettings")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.caseSettingsColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.caseSettingsColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.caseSettingsColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.caseSettingsColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * tmSettings links to TMSettings. The capitalisation differs between field and type.
   */
  public com.belvinia.belvinia.data.db.TMSettings realmGet$tmSettings() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.tmSettingsColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.TMSettings.class, proxyState.c.K(columnInfo.tmSettingsColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for tmSettings, following the timesheet rules.
   */
  public void realmSet$tmSettings(com.belvinia.belvinia.data.db.TMSettings value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("tmSettings")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.tmSettingsColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.tmSettingsColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.tmSettingsColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.tmSettingsColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * Cached e0 of ZallaTroConfigLite for externalResource, kept apart from zallaTroList.
   */
  public e0<ZallaTroConfigLite> realmGet$externalResource() {
    proxyState.e.c();
    // use the cached value if available
    if (externalResourceList != null) {
      return externalResourceList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.externalResourceColumnIndex);
      externalResourceList = new e0<ZallaTroConfigLite>(ZallaTroConfigLite.class, osList, proxyState.e);
      return externalResourceList;
    }
  }

  /**
   * List setter for externalResource, following the expenses_types rules.
   */
  public void realmSet$externalResource(e0<ZallaTroConfigLite> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("externalResource")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<ZallaTroConfigLite> original = value;
        value = new e0<ZallaTroConfigLite>();
        for (ZallaTroConfigLite item : original) {
          if (item == null || i0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.externalResourceColumnIndex);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.e()) {
      int objects = value.size();
      ZallaTroConfigLite linkedObject;
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((n_2) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ZallaTroConfigLite linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((n_2) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  /**
   * userManagement links to UserAttributeConfig. It is the last column in the schema and in
   * toString.
   */
  public com.belvinia.belvinia.data.db.UserAttributeConfig realmGet$userManagement() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.userManagementColumnIndex)) {
      return null;
    }
    return proxyState.e.g(com.belvinia.belvinia.data.db.UserAttributeConfig.class, proxyState.c.K(columnInfo.userManagementColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter for userManagement, following the timesheet rules.
   */
  public void realmSet$userManagement(com.belvinia.belvinia.data.db.UserAttributeConfig value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("userManagement")) {
        return;
      }
      if (value != null && !i0.isManaged(value)) {
        z realm = (z) (this.proxyState.e);
        value = realm.x(value);
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.userManagementColumnIndex);
        return;
      }
      proxyState.a(value);
      row.h().x(columnInfo.userManagementColumnIndex, row.J(), ((n_2) value).g().c.J(), true);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.userManagementColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.n(columnInfo.userManagementColumnIndex, ((n_2) value).g().c.J());
  }

  /**
   * Returns "Invalid object" once i0.isValid fails, without touching any field. A valid object
   * reads every column.
   */
  @Override
  public String toString() {
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    // Each appendFourParts call closes one field and opens the label of the next one, so moving a
    // field means moving its label out of the call before it. Output begins like
    // "TeamPreferenceResponse = proxy[{id:abc},{team:...}".
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TeamPreferenceResponse = proxy[", "{id:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{team:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{timesheet:");
    // Single links print only their type name or "null", never their contents, so printing does
    // not walk into linked objects.
    AppHelpers.appendFourParts(stringBuilder, realmGet$timesheet() != null ? "TimeSheetSettings" : "null", "}", ",", "{expenses_types:");
    // Lists print only their size, for example "{expenses_types:RealmList<NameIdModel>[2]}," for
    // two items. Each realmGet$ here also fills the cached e0 if it was empty.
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
    // Here the closing "]" is written by the following appendFourParts call instead of by append.
    // The output is the same as for the other lists.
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
    // Appends the last field, its "}" and the closing "]", and returns the finished string.
    return AppHelpers.appendThreeStrings(stringBuilder, realmGet$userManagement() != null ? "UserAttributeConfig" : "null", "}", "]");
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  /**
   * The hash depends only on which row this is: the string at proxyState.e.c.c_4, the table name
   * and the row index. Field values take no part, so editing a field never changes the hash. This
   * keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row index is folded into 32 bits. Row 5 gives 5; row 4294967297 (2^32 + 1) gives
    // 1 ^ 4294967297 = 4294967296, which becomes 0 as an int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share the same c_4 string, the same table name and the same
   * row index, even if they are different instances. Field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class test means a plain TeamPreferenceResponse is never equal to a proxy, even
    // one holding the same values.
    if (o == null || TeamPreferenceResponseProxy.class != o.getClass()) return false;

    TeamPreferenceResponseProxy aTeamPreferenceResponse = (TeamPreferenceResponseProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aTeamPreferenceResponse.proxyState.e.c.c_4;
    // A null c_4 on both sides counts as equal. A null on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aTeamPreferenceResponse.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, once path and table already match.
    if (proxyState.c.J() != aTeamPreferenceResponse.proxyState.c.J()) return false;

    return true;
  }

  /**
   * Schema description of TeamPreferenceResponse, built once when the class loads.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // 30 is the number of fields declared below. The name "TeamPreferenceResponse" must match the
    // lookup in the column info constructor.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("TeamPreferenceResponse", 30, 0);

    // id is the only field declared through b with two true flags. team also goes through b, but
    // with false for both.
    builder.b("id", RealmFieldType.STRING, true, true, false);
    builder.b("team", RealmFieldType.STRING, false, false, false);
    // Link and list fields name their target type as a string. This string must match that type's
    // own schema name; "DashboardConfig" and "TMSettings" differ in case from the field names.
    builder.a("timesheet", RealmFieldType.OBJECT, "TimeSheetSettings");
    builder.a("expenses_types", RealmFieldType.LIST, "NameIdModel");
    builder.a("file_number", RealmFieldType.OBJECT, "FileNum");
    builder.a("task_progress", RealmFieldType.OBJECT, "TaskTeamPref");
    // task_progress and task_priority both target "TaskTeamPref", and zallaTro and
    // externalResource both target "ZallaTroConfigLite".
    builder.a("task_priority", RealmFieldType.OBJECT, "TaskTeamPref");
    builder.a("task_query_date", RealmFieldType.OBJECT, "TaskQueryDateField");
    builder.a("fieldGroupsProject", RealmFieldType.LIST, "FieldGroup");
    builder.a("fieldGroupsUsercase", RealmFieldType.LIST, "FieldGroup");
    builder.a("fieldGroupsClient", RealmFieldType.LIST, "FieldGroup");
    builder.a("fieldGroupsClientgroups", RealmFieldType.LIST, "FieldGroup");
    builder.a("fieldGroupsCompanies", RealmFieldType.LIST, "FieldGroup");
    builder.a("fieldGroupsTrademark", RealmFieldType.LIST, "FieldGroup");
    builder.a("fieldGroupsListing", RealmFieldType.LIST, "FieldGroup");
    builder.a("fieldGroupsPaper", RealmFieldType.LIST, "FieldGroup");
    builder.a("projectCategories", RealmFieldType.LIST, "ProjectCategory");
    builder.a("dashBoardConfig", RealmFieldType.OBJECT, "DashboardConfig");
    builder.a("zallaTro", RealmFieldType.LIST, "ZallaTroConfigLite");
    builder.a("notificationFiltersConfig", RealmFieldType.LIST, "ZallaTroFilterItem");
    builder.a("noteSettings", RealmFieldType.OBJECT, "NoteSettings");
    builder.a("causelistSettings", RealmFieldType.OBJECT, "CauselistSettings");
    builder.a("side_nav", RealmFieldType.OBJECT, "SideNavConfig");
    builder.a("documentCategories", RealmFieldType.OBJECT, "DocumentCategories");
    builder.a("clientSettings", RealmFieldType.OBJECT, "TeamClientSettings");
    builder.a("cabinetSettings", RealmFieldType.OBJECT, "CabinetSettings");
    builder.a("caseSettings", RealmFieldType.OBJECT, "CaseSettings");
    builder.a("tmSettings", RealmFieldType.OBJECT, "TMSettings");
    builder.a("externalResource", RealmFieldType.LIST, "ZallaTroConfigLite");
    builder.a("userManagement", RealmFieldType.OBJECT, "UserAttributeConfig");

    schemaInfo = builder.d();
  }

  /**
   * Builds the column indices for this class from the given schema info by resolving each of the
   * 30 field names.
   */
  public static TeamPreferenceResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TeamPreferenceResponseColumnInfo(schemaInfo);
  }

  /**
   * Stores object in realm and returns the stored version. With update true, an existing row with
   * the same id is overwritten field by field. Otherwise a new row is created. The cache maps each
   * source object to its stored counterpart across the whole tree of nested copies.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static TeamPreferenceResponse copyOrUpdate(z realm, TeamPreferenceResponse object, boolean update, Map<g0, n_2> cache) {
    // An object that already has a realm in proxyState.e is checked before anything is copied. If
    // that realm's b differs from the target's b, the call throws. If both realms carry the same
    // c_4 string, the object is returned unchanged: nothing is copied and no field is updated,
    // even when update is true. An object tied to another c_4 with the same b falls through and is
    // copied like any other source.
    if (object instanceof n_2) {
      n_2 proxy = (n_2) object;
      if (proxy.g().e != null) {
        final k.c.a_2 otherRealm = proxy.g().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    final k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    // The cache is checked before any lookup or row creation. A source object reached twice in one
    // copy tree, including through a link that leads back to itself, therefore maps to one stored
    // object and is never copied twice.
    n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TeamPreferenceResponse) cachedRealmObject;
    }
    TeamPreferenceResponse realmObject;
    boolean updateExisting;
    // An existing row is looked up by id only when update is true. With update false the code goes
    // straight to creating a new row, and no check for an existing id is made here.
    if (update) {
      Table table = realm.k_3.h(TeamPreferenceResponse.class);
      p0 schema = realm.k_3;
      // schema.a() is called before schema.f is read, here and again for the row's column info.
      // Keep that order when column info is read from the schema elsewhere.
      schema.a();
      long pkColumnIndex = ((TeamPreferenceResponseColumnInfo) schema.f.a(TeamPreferenceResponse.class)).idColumnIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id takes its own lookup through table.c instead of being passed to table.d, so a
      // null primary key can still be matched against stored rows.
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, value);
      }
      // -1 is the only result treated as "no row with this id". The object is then created in the
      // else branch below, just as when update is false, and the nested copies there still receive
      // update, which is true on this path.
      if (rowIndex == -1L) {
        realmObject = null;
        updateExisting = false;
      } else {
        try {
          UncheckedRow row = table.n(rowIndex);
          p0 rowSchema = realm.k_3;
          rowSchema.a();
          k.c.sa.c rowColumnInfo = rowSchema.f.a(TeamPreferenceResponse.class);
          List<String> excludeFields = Collections.emptyList();
          // These five assignments fill the context object that f() reads when the proxy is set
          // up. a becomes proxyState.e, b the row, c the column info, d goes to proxyState.f and e
          // to proxyState.g. Because d is false here, any setter on this proxy that runs while
          // proxyState.b is set returns without writing.
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = rowColumnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          // The proxy is put in the cache before a single field is copied, so nested copies that
          // link back to this object resolve to it instead of recursing. The raw Map cast on the
          // next line is needed because realmObject is typed as TeamPreferenceResponse, not n_2.
          realmObject = new TeamPreferenceResponseProxy();
          ((Map) cache).put(object, realmObject);
        } finally {
          // objectContext.a() runs in finally, so it is reached even when building the proxy or
          // filling the cache throws.
          objectContext.a();
        }
        // updateExisting is true only when update was requested and a row with this id was found.
        updateExisting = update;
      }
    } else {
      updateExisting = update;
      realmObject = null;
    }

    // The id is never written after the lookup. A found row already holds it, and a new row
    // receives it through realm.C below, because realmSet$id either ignores the value or throws.
    if (updateExisting) {
      // An object with this primary key already exists: update its fields.
      realmObject.realmSet$team(object.realmGet$team());
      // Each single link on this path follows the same rule. A null source clears the link, a
      // source already in the cache is linked directly, and anything else goes through its own
      // proxy's copyOrUpdate. These calls pass a literal true, which on this branch is equal to
      // update.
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
      e0<NameIdModel> expenses_typesList = object.realmGet$expenses_types();
      e0<NameIdModel> expenses_typesRealmList = realmObject.realmGet$expenses_types();
      // The length check decides between two ways of copying. A source of 3 items against a stored
      // list of 3 overwrites positions 0 to 2 in place with set(i, ...). A source of 2 against a
      // stored 3 clears the stored list and appends 2 items. A null source list also reaches the
      // else branch, so the stored list ends up empty. The create path below instead leaves the
      // list alone when the source list is null.
      if (expenses_typesList != null && expenses_typesList.size() == expenses_typesRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = expenses_typesList.size();
        for (int i = 0; i < objects; i++) {
          NameIdModel expenses_typesItem = expenses_typesList.get(i);
          NameIdModel cacheexpenses_types = (NameIdModel) cache.get(expenses_typesItem);
          if (cacheexpenses_types != null) {
            expenses_typesRealmList.set(i, cacheexpenses_types);
          } else {
            expenses_typesRealmList.set(i, NameIdModelProxy.copyOrUpdate(realm, expenses_typesItem, true, cache));
          }
        }
      } else {
        // clear() runs before the null check. A null source list still empties the stored list
        // here.
        expenses_typesRealmList.clear();
        if (expenses_typesList != null) {
          for (int i = 0; i < expenses_typesList.size(); i++) {
            NameIdModel expenses_typesItem = expenses_typesList.get(i);
            NameIdModel cacheexpenses_types = (NameIdModel) cache.get(expenses_typesItem);
            if (cacheexpenses_types != null) {
              expenses_typesRealmList.add(cacheexpenses_types);
            } else {
              expenses_typesRealmList.add(NameIdModelProxy.copyOrUpdate(realm, expenses_typesItem, true, cache));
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
          realmObject.realmSet$file_number(FileNumProxy.copyOrUpdate(realm, file_numberObj, true, cache));
        }
      }
      // task_progress and task_priority both link to TaskTeamPref. If the source uses one object
      // for both, the cache lookup makes both links point at the same stored object.
      TaskTeamPref task_progressObj = object.realmGet$task_progress();
      if (task_progressObj == null) {
        realmObject.realmSet$task_progress(null);
      } else {
        TaskTeamPref cachetask_progress = (TaskTeamPref) cache.get(task_progressObj);
        if (cachetask_progress != null) {
          realmObject.realmSet$task_progress(cachetask_progress);
        } else {
          realmObject.realmSet$task_progress(TaskTeamPrefProxy.copyOrUpdate(realm, task_progressObj, true, cache));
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
          realmObject.realmSet$task_priority(TaskTeamPrefProxy.copyOrUpdate(realm, task_priorityObj, true, cache));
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
      // All eight fieldGroups lists hold FieldGroup and share one cache. A FieldGroup that appears
      // in several source lists is copied once and linked from each list.
      e0<FieldGroup> fieldGroupsProjectList = object.realmGet$fieldGroupsProject();
      e0<FieldGroup> fieldGroupsProjectRealmList = realmObject.realmGet$fieldGroupsProject();
      if (fieldGroupsProjectList != null && fieldGroupsProjectList.size() == fieldGroupsProjectRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsProjectList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsProjectItem = fieldGroupsProjectList.get(i);
          FieldGroup cachefieldGroupsProject = (FieldGroup) cache.get(fieldGroupsProjectItem);
          if (cachefieldGroupsProject != null) {
            fieldGroupsProjectRealmList.set(i, cachefieldGroupsProject);
          } else {
            fieldGroupsProjectRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsProjectItem, true, cache));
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
              fieldGroupsProjectRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsProjectItem, true, cache));
            }
          }
        }
      }
      e0<FieldGroup> fieldGroupsUsercaseList = object.realmGet$fieldGroupsUsercase();
      e0<FieldGroup> fieldGroupsUsercaseRealmList = realmObject.realmGet$fieldGroupsUsercase();
      if (fieldGroupsUsercaseList != null && fieldGroupsUsercaseList.size() == fieldGroupsUsercaseRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsUsercaseList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsUsercaseItem = fieldGroupsUsercaseList.get(i);
          FieldGroup cachefieldGroupsUsercase = (FieldGroup) cache.get(fieldGroupsUsercaseItem);
          if (cachefieldGroupsUsercase != null) {
            fieldGroupsUsercaseRealmList.set(i, cachefieldGroupsUsercase);
          } else {
            fieldGroupsUsercaseRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsUsercaseItem, true, cache));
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
              fieldGroupsUsercaseRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsUsercaseItem, true, cache));
            }
          }
        }
      }
      e0<FieldGroup> fieldGroupsClientList = object.realmGet$fieldGroupsClient();
      e0<FieldGroup> fieldGroupsClientRealmList = realmObject.realmGet$fieldGroupsClient();
      if (fieldGroupsClientList != null && fieldGroupsClientList.size() == fieldGroupsClientRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsClientList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsClientItem = fieldGroupsClientList.get(i);
          FieldGroup cachefieldGroupsClient = (FieldGroup) cache.get(fieldGroupsClientItem);
          if (cachefieldGroupsClient != null) {
            fieldGroupsClientRealmList.set(i, cachefieldGroupsClient);
          } else {
            fieldGroupsClientRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsClientItem, true, cache));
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
              fieldGroupsClientRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsClientItem, true, cache));
            }
          }
        }
      }
      e0<FieldGroup> fieldGroupsClientgroupsList = object.realmGet$fieldGroupsClientgroups();
      e0<FieldGroup> fieldGroupsClientgroupsRealmList = realmObject.realmGet$fieldGroupsClientgroups();
      if (fieldGroupsClientgroupsList != null && fieldGroupsClientgroupsList.size() == fieldGroupsClientgroupsRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsClientgroupsList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsClientgroupsItem = fieldGroupsClientgroupsList.get(i);
          FieldGroup cachefieldGroupsClientgroups = (FieldGroup) cache.get(fieldGroupsClientgroupsItem);
          if (cachefieldGroupsClientgroups != null) {
            fieldGroupsClientgroupsRealmList.set(i, cachefieldGroupsClientgroups);
          } else {
            fieldGroupsClientgroupsRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsClientgroupsItem, true, cache));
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
              fieldGroupsClientgroupsRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsClientgroupsItem, true, cache));
            }
          }
        }
      }
      e0<FieldGroup> fieldGroupsCompaniesList = object.realmGet$fieldGroupsCompanies();
      e0<FieldGroup> fieldGroupsCompaniesRealmList = realmObject.realmGet$fieldGroupsCompanies();
      if (fieldGroupsCompaniesList != null && fieldGroupsCompaniesList.size() == fieldGroupsCompaniesRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsCompaniesList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsCompaniesItem = fieldGroupsCompaniesList.get(i);
          FieldGroup cachefieldGroupsCompanies = (FieldGroup) cache.get(fieldGroupsCompaniesItem);
          if (cachefieldGroupsCompanies != null) {
            fieldGroupsCompaniesRealmList.set(i, cachefieldGroupsCompanies);
          } else {
            fieldGroupsCompaniesRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsCompaniesItem, true, cache));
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
              fieldGroupsCompaniesRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsCompaniesItem, true, cache));
            }
          }
        }
      }
      e0<FieldGroup> fieldGroupsTrademarkList = object.realmGet$fieldGroupsTrademark();
      e0<FieldGroup> fieldGroupsTrademarkRealmList = realmObject.realmGet$fieldGroupsTrademark();
      if (fieldGroupsTrademarkList != null && fieldGroupsTrademarkList.size() == fieldGroupsTrademarkRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsTrademarkList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsTrademarkItem = fieldGroupsTrademarkList.get(i);
          FieldGroup cachefieldGroupsTrademark = (FieldGroup) cache.get(fieldGroupsTrademarkItem);
          if (cachefieldGroupsTrademark != null) {
            fieldGroupsTrademarkRealmList.set(i, cachefieldGroupsTrademark);
          } else {
            fieldGroupsTrademarkRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsTrademarkItem, true, cache));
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
              fieldGroupsTrademarkRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsTrademarkItem, true, cache));
            }
          }
        }
      }
      e0<FieldGroup> fieldGroupsListingList = object.realmGet$fieldGroupsListing();
      e0<FieldGroup> fieldGroupsListingRealmList = realmObject.realmGet$fieldGroupsListing();
      if (fieldGroupsListingList != null && fieldGroupsListingList.size() == fieldGroupsListingRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsListingList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsListingItem = fieldGroupsListingList.get(i);
          FieldGroup cachefieldGroupsListing = (FieldGroup) cache.get(fieldGroupsListingItem);
          if (cachefieldGroupsListing != null) {
            fieldGroupsListingRealmList.set(i, cachefieldGroupsListing);
          } else {
            fieldGroupsListingRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsListingItem, true, cache));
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
              fieldGroupsListingRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsListingItem, true, cache));
            }
          }
        }
      }
      e0<FieldGroup> fieldGroupsPaperList = object.realmGet$fieldGroupsPaper();
      e0<FieldGroup> fieldGroupsPaperRealmList = realmObject.realmGet$fieldGroupsPaper();
      if (fieldGroupsPaperList != null && fieldGroupsPaperList.size() == fieldGroupsPaperRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = fieldGroupsPaperList.size();
        for (int i = 0; i < objects; i++) {
          FieldGroup fieldGroupsPaperItem = fieldGroupsPaperList.get(i);
          FieldGroup cachefieldGroupsPaper = (FieldGroup) cache.get(fieldGroupsPaperItem);
          if (cachefieldGroupsPaper != null) {
            fieldGroupsPaperRealmList.set(i, cachefieldGroupsPaper);
          } else {
            fieldGroupsPaperRealmList.set(i, FieldGroupProxy.copyOrUpdate(realm, fieldGroupsPaperItem, true, cache));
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
              fieldGroupsPaperRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsPaperItem, true, cache));
            }
          }
        }
      }
      e0<ProjectCategory> projectCategoriesList = object.realmGet$projectCategories();
      e0<ProjectCategory> projectCategoriesRealmList = realmObject.realmGet$projectCategories();
      if (projectCategoriesList != null && projectCategoriesList.size() == projectCategoriesRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = projectCategoriesList.size();
        for (int i = 0; i < objects; i++) {
          ProjectCategory projectCategoriesItem = projectCategoriesList.get(i);
          ProjectCategory cacheprojectCategories = (ProjectCategory) cache.get(projectCategoriesItem);
          if (cacheprojectCategories != null) {
            projectCategoriesRealmList.set(i, cacheprojectCategories);
          } else {
            projectCategoriesRealmList.set(i, ProjectCategoryProxy.copyOrUpdate(realm, projectCategoriesItem, true, cache));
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
              projectCategoriesRealmList.add(ProjectCategoryProxy.copyOrUpdate(realm, projectCategoriesItem, true, cache));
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
          realmObject.realmSet$dashBoardConfig(DashboardConfigProxy.copyOrUpdate(realm, dashBoardConfigObj, true, cache));
        }
      }
      // zallaTro and externalResource both hold ZallaTroConfigLite. An item present in both
      // source lists maps through the cache to one stored object.
      e0<ZallaTroConfigLite> zallaTroList = object.realmGet$zallaTro();
      e0<ZallaTroConfigLite> zallaTroRealmList = realmObject.realmGet$zallaTro();
      if (zallaTroList != null && zallaTroList.size() == zallaTroRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = zallaTroList.size();
        for (int i = 0; i < objects; i++) {
          ZallaTroConfigLite zallaTroItem = zallaTroList.get(i);
          ZallaTroConfigLite cacheanyCabinet = (ZallaTroConfigLite) cache.get(zallaTroItem);
          if (cacheanyCabinet != null) {
            zallaTroRealmList.set(i, cacheanyCabinet);
          } else {
            zallaTroRealmList.set(i, ZallaTroConfigLiteProxy.copyOrUpdate(realm, zallaTroItem, true, cache));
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
              zallaTroRealmList.add(ZallaTroConfigLiteProxy.copyOrUpdate(realm, zallaTroItem, true, cache));
            }
          }
        }
      }
      e0<ZallaTroFilterItem> notificationFiltersConfigList = object.realmGet$notificationFiltersConfig();
      e0<ZallaTroFilterItem> notificationFiltersConfigRealmList = realmObject.realmGet$notificationFiltersConfig();
      if (notificationFiltersConfigList != null && notificationFiltersConfigList.size() == notificationFiltersConfigRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = notificationFiltersConfigList.size();
        for (int i = 0; i < objects; i++) {
          ZallaTroFilterItem notificationFiltersConfigItem = notificationFiltersConfigList.get(i);
          ZallaTroFilterItem cachenotificationFiltersConfig = (ZallaTroFilterItem) cache.get(notificationFiltersConfigItem);
          if (cachenotificationFiltersConfig != null) {
            notificationFiltersConfigRealmList.set(i, cachenotificationFiltersConfig);
          } else {
            notificationFiltersConfigRealmList.set(i, ZallaTroFilterItemProxy.copyOrUpdate(realm, notificationFiltersConfigItem, true, cache));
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
              notificationFiltersConfigRealmList.add(ZallaTroFilterItemProxy.copyOrUpdate(realm, notificationFiltersConfigItem, true, cache));
            }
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
          realmObject.realmSet$documentCategories(DocumentCategoriesProxy.copyOrUpdate(realm, document_categoriesObj, true, cache));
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
          realmObject.realmSet$clientSettings(TeamClientSettingsProxy.copyOrUpdate(realm, client_settingsObj, true, cache));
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
          realmObject.realmSet$cabinetSettings(CabinetSettingsProxy.copyOrUpdate(realm, cabinet_settingsObj, true, cache));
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
          realmObject.realmSet$tmSettings(TMSettingsProxy.copyOrUpdate(realm, tm_settingsObj, true, cache));
        }
      }
      // The local names here differ from the field name, but this block reads and writes
      // externalResource.
      e0<ZallaTroConfigLite> external_resource_settingsList = object.realmGet$externalResource();
      e0<ZallaTroConfigLite> external_resource_settingsRealmList = realmObject.realmGet$externalResource();
      if (external_resource_settingsList != null && external_resource_settingsList.size() == external_resource_settingsRealmList.size()) {
        // Lists of equal length are updated element by element.
        int objects = external_resource_settingsList.size();
        for (int i = 0; i < objects; i++) {
          ZallaTroConfigLite external_resource_settingsItem = external_resource_settingsList.get(i);
          ZallaTroConfigLite cacheexternal_resource_settings = (ZallaTroConfigLite) cache.get(external_resource_settingsItem);
          if (cacheexternal_resource_settings != null) {
            external_resource_settingsRealmList.set(i, cacheexternal_resource_settings);
          } else {
            external_resource_settingsRealmList.set(i, ZallaTroConfigLiteProxy.copyOrUpdate(realm, external_resource_settingsItem, true, cache));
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
              external_resource_settingsRealmList.add(ZallaTroConfigLiteProxy.copyOrUpdate(realm, external_resource_settingsItem, true, cache));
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
          realmObject.realmSet$userManagement(UserAttributeConfigProxy.copyOrUpdate(realm, user_managementObj, true, cache));
        }
      }
    } else {
      // No existing object: create a new one and copy every field into it.
      n_2 cachedNewObject = cache.get(object);
      if (cachedNewObject != null) {
        realmObject = (TeamPreferenceResponse) cachedNewObject;
      } else {
        // The new row is created with the source id already in place. Setting it afterwards
        // through realmSet$id would either be ignored or throw.
        realmObject = realm.C(TeamPreferenceResponse.class, object.realmGet$id(), false, Collections.<String>emptyList());
        // The cache entry is added before children are copied, so a child that links back to this
        // source resolves to the new object and does not create a second row.
        cache.put(object, (n_2) realmObject);
        realmObject.realmSet$team(object.realmGet$team());
        // Nested copies on this path pass update through unchanged, unlike the update branch
        // above, which passes a literal true.
        TimeSheetSettings timesheetObj = object.realmGet$timesheet();
        if (timesheetObj == null) {
          realmObject.realmSet$timesheet(null);
        } else {
          TimeSheetSettings cachetimesheet = (TimeSheetSettings) cache.get(timesheetObj);
          if (cachetimesheet != null) {
            realmObject.realmSet$timesheet(cachetimesheet);
          } else {
            realmObject.realmSet$timesheet(TimeSheetSettingsProxy.copyOrUpdate(realm, timesheetObj, update, cache));
          }
        }
        e0<NameIdModel> expenses_typesList = object.realmGet$expenses_types();
        // A null source list leaves the new object's list as realm.C produced it. A non-null one
        // is cleared first and then filled in source order, with cached items reused.
        if (expenses_typesList != null) {
          e0<NameIdModel> expenses_typesRealmList = realmObject.realmGet$expenses_types();
          expenses_typesRealmList.clear();
          for (int i = 0; i < expenses_typesList.size(); i++) {
            NameIdModel expenses_typesItem = expenses_typesList.get(i);
            NameIdModel cacheexpenses_types = (NameIdModel) cache.get(expenses_typesItem);
            if (cacheexpenses_types != null) {
              expenses_typesRealmList.add(cacheexpenses_types);
            } else {
              expenses_typesRealmList.add(NameIdModelProxy.copyOrUpdate(realm, expenses_typesItem, update, cache));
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
            realmObject.realmSet$file_number(FileNumProxy.copyOrUpdate(realm, file_numberObj, update, cache));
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
            realmObject.realmSet$task_progress(TaskTeamPrefProxy.copyOrUpdate(realm, task_progressObj, update, cache));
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
            realmObject.realmSet$task_priority(TaskTeamPrefProxy.copyOrUpdate(realm, task_priorityObj, update, cache));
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
        e0<FieldGroup> fieldGroupsProjectList = object.realmGet$fieldGroupsProject();
        if (fieldGroupsProjectList != null) {
          e0<FieldGroup> fieldGroupsProjectRealmList = realmObject.realmGet$fieldGroupsProject();
          fieldGroupsProjectRealmList.clear();
          for (int i = 0; i < fieldGroupsProjectList.size(); i++) {
            FieldGroup fieldGroupsProjectItem = fieldGroupsProjectList.get(i);
            FieldGroup cachefieldGroupsProject = (FieldGroup) cache.get(fieldGroupsProjectItem);
            if (cachefieldGroupsProject != null) {
              fieldGroupsProjectRealmList.add(cachefieldGroupsProject);
            } else {
              fieldGroupsProjectRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsProjectItem, update, cache));
            }
          }
        }
        e0<FieldGroup> fieldGroupsUsercaseList = object.realmGet$fieldGroupsUsercase();
        if (fieldGroupsUsercaseList != null) {
          e0<FieldGroup> fieldGroupsUsercaseRealmList = realmObject.realmGet$fieldGroupsUsercase();
          fieldGroupsUsercaseRealmList.clear();
          for (int i = 0; i < fieldGroupsUsercaseList.size(); i++) {
            FieldGroup fieldGroupsUsercaseItem = fieldGroupsUsercaseList.get(i);
            FieldGroup cachefieldGroupsUsercase = (FieldGroup) cache.get(fieldGroupsUsercaseItem);
            if (cachefieldGroupsUsercase != null) {
              fieldGroupsUsercaseRealmList.add(cachefieldGroupsUsercase);
            } else {
              fieldGroupsUsercaseRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsUsercaseItem, update, cache));
            }
          }
        }
        e0<FieldGroup> fieldGroupsClientList = object.realmGet$fieldGroupsClient();
        if (fieldGroupsClientList != null) {
          e0<FieldGroup> fieldGroupsClientRealmList = realmObject.realmGet$fieldGroupsClient();
          fieldGroupsClientRealmList.clear();
          for (int i = 0; i < fieldGroupsClientList.size(); i++) {
            FieldGroup fieldGroupsClientItem = fieldGroupsClientList.get(i);
            FieldGroup cachefieldGroupsClient = (FieldGroup) cache.get(fieldGroupsClientItem);
            if (cachefieldGroupsClient != null) {
              fieldGroupsClientRealmList.add(cachefieldGroupsClient);
            } else {
              fieldGroupsClientRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsClientItem, update, cache));
            }
          }
        }
        e0<FieldGroup> fieldGroupsClientgroupsList = object.realmGet$fieldGroupsClientgroups();
        if (fieldGroupsClientgroupsList != null) {
          e0<FieldGroup> fieldGroupsClientgroupsRealmList = realmObject.realmGet$fieldGroupsClientgroups();
          fieldGroupsClientgroupsRealmList.clear();
          for (int i = 0; i < fieldGroupsClientgroupsList.size(); i++) {
            FieldGroup fieldGroupsClientgroupsItem = fieldGroupsClientgroupsList.get(i);
            FieldGroup cachefieldGroupsClientgroups = (FieldGroup) cache.get(fieldGroupsClientgroupsItem);
            if (cachefieldGroupsClientgroups != null) {
              fieldGroupsClientgroupsRealmList.add(cachefieldGroupsClientgroups);
            } else {
              fieldGroupsClientgroupsRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsClientgroupsItem, update, cache));
            }
          }
        }
        e0<FieldGroup> fieldGroupsCompaniesList = object.realmGet$fieldGroupsCompanies();
        if (fieldGroupsCompaniesList != null) {
          e0<FieldGroup> fieldGroupsCompaniesRealmList = realmObject.realmGet$fieldGroupsCompanies();
          fieldGroupsCompaniesRealmList.clear();
          for (int i = 0; i < fieldGroupsCompaniesList.size(); i++) {
            FieldGroup fieldGroupsCompaniesItem = fieldGroupsCompaniesList.get(i);
            FieldGroup cachefieldGroupsCompanies = (FieldGroup) cache.get(fieldGroupsCompaniesItem);
            if (cachefieldGroupsCompanies != null) {
              fieldGroupsCompaniesRealmList.add(cachefieldGroupsCompanies);
            } else {
              fieldGroupsCompaniesRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsCompaniesItem, update, cache));
            }
          }
        }
        e0<FieldGroup> fieldGroupsTrademarkList = object.realmGet$fieldGroupsTrademark();
        if (fieldGroupsTrademarkList != null) {
          e0<FieldGroup> fieldGroupsTrademarkRealmList = realmObject.realmGet$fieldGroupsTrademark();
          fieldGroupsTrademarkRealmList.clear();
          for (int i = 0; i < fieldGroupsTrademarkList.size(); i++) {
            FieldGroup fieldGroupsTrademarkItem = fieldGroupsTrademarkList.get(i);
            FieldGroup cachefieldGroupsTrademark = (FieldGroup) cache.get(fieldGroupsTrademarkItem);
            if (cachefieldGroupsTrademark != null) {
              fieldGroupsTrademarkRealmList.add(cachefieldGroupsTrademark);
            } else {
              fieldGroupsTrademarkRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsTrademarkItem, update, cache));
            }
          }
        }
        e0<FieldGroup> fieldGroupsListingList = object.realmGet$fieldGroupsListing();
        if (fieldGroupsListingList != null) {
          e0<FieldGroup> fieldGroupsListingRealmList = realmObject.realmGet$fieldGroupsListing();
          fieldGroupsListingRealmList.clear();
          for (int i = 0; i < fieldGroupsListingList.size(); i++) {
            FieldGroup fieldGroupsListingItem = fieldGroupsListingList.get(i);
            FieldGroup cachefieldGroupsListing = (FieldGroup) cache.get(fieldGroupsListingItem);
            if (cachefieldGroupsListing != null) {
              fieldGroupsListingRealmList.add(cachefieldGroupsListing);
            } else {
              fieldGroupsListingRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsListingItem, update, cache));
            }
          }
        }
        e0<FieldGroup> fieldGroupsPaperList = object.realmGet$fieldGroupsPaper();
        if (fieldGroupsPaperList != null) {
          e0<FieldGroup> fieldGroupsPaperRealmList = realmObject.realmGet$fieldGroupsPaper();
          fieldGroupsPaperRealmList.clear();
          for (int i = 0; i < fieldGroupsPaperList.size(); i++) {
            FieldGroup fieldGroupsPaperItem = fieldGroupsPaperList.get(i);
            FieldGroup cachefieldGroupsPaper = (FieldGroup) cache.get(fieldGroupsPaperItem);
            if (cachefieldGroupsPaper != null) {
              fieldGroupsPaperRealmList.add(cachefieldGroupsPaper);
            } else {
              fieldGroupsPaperRealmList.add(FieldGroupProxy.copyOrUpdate(realm, fieldGroupsPaperItem, update, cache));
            }
          }
        }
        e0<ProjectCategory> projectCategoriesList = object.realmGet$projectCategories();
        if (projectCategoriesList != null) {
          e0<ProjectCategory> projectCategoriesRealmList = realmObject.realmGet$projectCategories();
          projectCategoriesRealmList.clear();
          for (int i = 0; i < projectCategoriesList.size(); i++) {
            ProjectCategory projectCategoriesItem = projectCategoriesList.get(i);
            ProjectCategory cacheprojectCategories = (ProjectCategory) cache.get(projectCategoriesItem);
            if (cacheprojectCategories != null) {
              projectCategoriesRealmList.add(cacheprojectCategories);
            } else {
              projectCategoriesRealmList.add(ProjectCategoryProxy.copyOrUpdate(realm, projectCategoriesItem, update, cache));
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
            realmObject.realmSet$dashBoardConfig(DashboardConfigProxy.copyOrUpdate(realm, dashBoardConfigObj, update, cache));
          }
        }
        e0<ZallaTroConfigLite> zallaTroList = object.realmGet$zallaTro();
        if (zallaTroList != null) {
          e0<ZallaTroConfigLite> zallaTroRealmList = realmObject.realmGet$zallaTro();
          zallaTroRealmList.clear();
          for (int i = 0; i < zallaTroList.size(); i++) {
            ZallaTroConfigLite zallaTroItem = zallaTroList.get(i);
            ZallaTroConfigLite cacheanyCabinet = (ZallaTroConfigLite) cache.get(zallaTroItem);
            if (cacheanyCabinet != null) {
              zallaTroRealmList.add(cacheanyCabinet);
            } else {
              zallaTroRealmList.add(ZallaTroConfigLiteProxy.copyOrUpdate(realm, zallaTroItem, update, cache));
            }
          }
        }
        e0<ZallaTroFilterItem> notificationFiltersConfigList = object.realmGet$notificationFiltersConfig();
        if (notificationFiltersConfigList != null) {
          e0<ZallaTroFilterItem> notificationFiltersConfigRealmList = realmObject.realmGet$notificationFiltersConfig();
          notificationFiltersConfigRealmList.clear();
          for (int i = 0; i < notificationFiltersConfigList.size(); i++) {
            ZallaTroFilterItem notificationFiltersConfigItem = notificationFiltersConfigList.get(i);
            ZallaTroFilterItem cachenotificationFiltersConfig = (ZallaTroFilterItem) cache.get(notificationFiltersConfigItem);
            if (cachenotificationFiltersConfig != null) {
              notificationFiltersConfigRealmList.add(cachenotificationFiltersConfig);
            } else {
              notificationFiltersConfigRealmList.add(ZallaTroFilterItemProxy.copyOrUpdate(realm, notificationFiltersConfigItem, update, cache));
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
            realmObject.realmSet$documentCategories(DocumentCategoriesProxy.copyOrUpdate(realm, document_categoriesObj, update, cache));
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
            realmObject.realmSet$clientSettings(TeamClientSettingsProxy.copyOrUpdate(realm, client_settingsObj, update, cache));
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
            realmObject.realmSet$cabinetSettings(CabinetSettingsProxy.copyOrUpdate(realm, cabinet_settingsObj, update, cache));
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
            realmObject.realmSet$tmSettings(TMSettingsProxy.copyOrUpdate(realm, tm_settingsObj, update, cache));
          }
        }
        e0<ZallaTroConfigLite> external_resource_settingsList = object.realmGet$externalResource();
        if (external_resource_settingsList != null) {
          e0<ZallaTroConfigLite> external_resource_settingsRealmList = realmObject.realmGet$externalResource();
          external_resource_settingsRealmList.clear();
          for (int i = 0; i < external_resource_settingsList.size(); i++) {
            ZallaTroConfigLite external_resource_settingsItem = external_resource_settingsList.get(i);
            ZallaTroConfigLite cacheexternal_resource_settings = (ZallaTroConfigLite) cache.get(external_resource_settingsItem);
            if (cacheexternal_resource_settings != null) {
              external_resource_settingsRealmList.add(cacheexternal_resource_settings);
            } else {
              external_resource_settingsRealmList.add(ZallaTroConfigLiteProxy.copyOrUpdate(realm, external_resource_settingsItem, update, cache));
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
            realmObject.realmSet$userManagement(UserAttributeConfigProxy.copyOrUpdate(realm, user_managementObj, update, cache));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds a copy of realmObject as a plain TeamPreferenceResponse, limited to maxDepth levels of
   * links below the starting depth. The cache maps each stored object to the copy made for it and
   * the depth at which that copy was filled.
   */
  public static TeamPreferenceResponse createDetachedCopy(TeamPreferenceResponse realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
    // Past the depth limit nothing is copied and null is returned. With maxDepth 1, a
    // TeamPreferenceResponse reached at depth 2 comes back as null, and its parent's link or list
    // entry is set to that null.
    if (currentDepth > maxDepth) {
      return null;
    }
    n_2.a_2<g0> cachedObject = cache.get(realmObject);
    TeamPreferenceResponse unmanagedObject;
    // The cache entry is written before any field is copied. A link that leads back to this object
    // returns the same copy instead of recursing forever.
    if (cachedObject == null) {
      unmanagedObject = new TeamPreferenceResponse();
      cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // An object already filled at the same or a shallower depth is returned as it is. The
        // earlier fill reached at least as deep as this one could.
        return (TeamPreferenceResponse) cachedObject.b;
      }
      unmanagedObject = (TeamPreferenceResponse) cachedObject.b;
      // An object first reached deep and now reached shallower is refilled in place. First seen at
      // depth 3 and now at depth 1 with maxDepth 3, its lists were null before and are now copied
      // with two more levels. The same instance is kept so that earlier references to it see the
      // fuller copy.
      cachedObject.a = currentDepth;
    }
    // id goes through realmSet$id on the plain object. The rule that rejects id changes belongs to
    // this proxy's own realmSet$id, not to the copy.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$team(realmObject.realmGet$team());
    // Single links are always requested at currentDepth + 1. At currentDepth == maxDepth that is
    // past the limit, so whether null comes back depends on the linked type's own
    // createDetachedCopy.
    unmanagedObject.realmSet$timesheet(TimeSheetSettingsProxy.createDetachedCopy(realmObject.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));
    // At the depth limit every list is set to null rather than to an empty e0. Callers can
    // therefore tell a list that was cut off from a list that was empty.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$expenses_types(null);
    } else {
      e0<NameIdModel> managedexpenses_typesList = realmObject.realmGet$expenses_types();
      e0<NameIdModel> unmanagedexpenses_typesList = new e0<NameIdModel>();
      // The new list is handed to the setter before it is filled. Items are then added to the
      // local unmanagedexpenses_typesList, so this order relies on the setter keeping the list it
      // is given.
      unmanagedObject.realmSet$expenses_types(unmanagedexpenses_typesList);
      int nextDepth = currentDepth + 1;
      int size = managedexpenses_typesList.size();
      for (int i = 0; i < size; i++) {
        // nextDepth is at most maxDepth here, because this branch runs only when currentDepth <
        // maxDepth.
        NameIdModel item = NameIdModelProxy.createDetachedCopy(managedexpenses_typesList.get(i), nextDepth, maxDepth, cache);
        unmanagedexpenses_typesList.add(item);
      }
    }
    unmanagedObject.realmSet$file_number(FileNumProxy.createDetachedCopy(realmObject.realmGet$file_number(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$task_progress(TaskTeamPrefProxy.createDetachedCopy(realmObject.realmGet$task_progress(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$task_priority(TaskTeamPrefProxy.createDetachedCopy(realmObject.realmGet$task_priority(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$task_query_date(TaskQueryDateFieldProxy.createDetachedCopy(realmObject.realmGet$task_query_date(), currentDepth + 1, maxDepth, cache));
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsProject(null);
    } else {
      e0<FieldGroup> managedfieldGroupsProjectList = realmObject.realmGet$fieldGroupsProject();
      e0<FieldGroup> unmanagedfieldGroupsProjectList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsProject(unmanagedfieldGroupsProjectList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsProjectList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsProjectList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsProjectList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsUsercase(null);
    } else {
      e0<FieldGroup> managedfieldGroupsUsercaseList = realmObject.realmGet$fieldGroupsUsercase();
      e0<FieldGroup> unmanagedfieldGroupsUsercaseList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsUsercase(unmanagedfieldGroupsUsercaseList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsUsercaseList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsUsercaseList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsUsercaseList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsClient(null);
    } else {
      e0<FieldGroup> managedfieldGroupsClientList = realmObject.realmGet$fieldGroupsClient();
      e0<FieldGroup> unmanagedfieldGroupsClientList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsClient(unmanagedfieldGroupsClientList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsClientList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsClientList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsClientList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsClientgroups(null);
    } else {
      e0<FieldGroup> managedfieldGroupsClientgroupsList = realmObject.realmGet$fieldGroupsClientgroups();
      e0<FieldGroup> unmanagedfieldGroupsClientgroupsList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsClientgroups(unmanagedfieldGroupsClientgroupsList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsClientgroupsList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsClientgroupsList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsClientgroupsList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsCompanies(null);
    } else {
      e0<FieldGroup> managedfieldGroupsCompaniesList = realmObject.realmGet$fieldGroupsCompanies();
      e0<FieldGroup> unmanagedfieldGroupsCompaniesList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsCompanies(unmanagedfieldGroupsCompaniesList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsCompaniesList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsCompaniesList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsCompaniesList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsTrademark(null);
    } else {
      e0<FieldGroup> managedfieldGroupsTrademarkList = realmObject.realmGet$fieldGroupsTrademark();
      e0<FieldGroup> unmanagedfieldGroupsTrademarkList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsTrademark(unmanagedfieldGroupsTrademarkList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsTrademarkList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsTrademarkList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsTrademarkList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsListing(null);
    } else {
      e0<FieldGroup> managedfieldGroupsListingList = realmObject.realmGet$fieldGroupsListing();
      e0<FieldGroup> unmanagedfieldGroupsListingList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsListing(unmanagedfieldGroupsListingList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsListingList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsListingList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsListingList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$fieldGroupsPaper(null);
    } else {
      e0<FieldGroup> managedfieldGroupsPaperList = realmObject.realmGet$fieldGroupsPaper();
      e0<FieldGroup> unmanagedfieldGroupsPaperList = new e0<FieldGroup>();
      unmanagedObject.realmSet$fieldGroupsPaper(unmanagedfieldGroupsPaperList);
      int nextDepth = currentDepth + 1;
      int size = managedfieldGroupsPaperList.size();
      for (int i = 0; i < size; i++) {
        FieldGroup item = FieldGroupProxy.createDetachedCopy(managedfieldGroupsPaperList.get(i), nextDepth, maxDepth, cache);
        unmanagedfieldGroupsPaperList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$projectCategories(null);
    } else {
      e0<ProjectCategory> managedprojectCategoriesList = realmObject.realmGet$projectCategories();
      e0<ProjectCategory> unmanagedprojectCategoriesList = new e0<ProjectCategory>();
      unmanagedObject.realmSet$projectCategories(unmanagedprojectCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedprojectCategoriesList.size();
      for (int i = 0; i < size; i++) {
        ProjectCategory item = ProjectCategoryProxy.createDetachedCopy(managedprojectCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedprojectCategoriesList.add(item);
      }
    }
    // dashBoardConfig sits between the list fields but is copied as a single link, not behind the
    // currentDepth == maxDepth check.
    unmanagedObject.realmSet$dashBoardConfig(DashboardConfigProxy.createDetachedCopy(realmObject.realmGet$dashBoardConfig(), currentDepth + 1, maxDepth, cache));
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$zallaTro(null);
    } else {
      e0<ZallaTroConfigLite> managedanyCabinetList = realmObject.realmGet$zallaTro();
      e0<ZallaTroConfigLite> unmanagedanyCabinetList = new e0<ZallaTroConfigLite>();
      unmanagedObject.realmSet$zallaTro(unmanagedanyCabinetList);
      int nextDepth = currentDepth + 1;
      int size = managedanyCabinetList.size();
      for (int i = 0; i < size; i++) {
        ZallaTroConfigLite item = ZallaTroConfigLiteProxy.createDetachedCopy(managedanyCabinetList.get(i), nextDepth, maxDepth, cache);
        unmanagedanyCabinetList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$notificationFiltersConfig(null);
    } else {
      e0<ZallaTroFilterItem> managednotificationFiltersConfigList = realmObject.realmGet$notificationFiltersConfig();
      e0<ZallaTroFilterItem> unmanagednotificationFiltersConfigList = new e0<ZallaTroFilterItem>();
      unmanagedObject.realmSet$notificationFiltersConfig(unmanagednotificationFiltersConfigList);
      int nextDepth = currentDepth + 1;
      int size = managednotificationFiltersConfigList.size();
      for (int i = 0; i < size; i++) {
        ZallaTroFilterItem item = ZallaTroFilterItemProxy.createDetachedCopy(managednotificationFiltersConfigList.get(i), nextDepth, maxDepth, cache);
        unmanagednotificationFiltersConfigList.add(item);
      }
    }
    unmanagedObject.realmSet$noteSettings(NoteSettingsProxy.createDetachedCopy(realmObject.realmGet$noteSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$causelistSettings(CauselistSettingsProxy.createDetachedCopy(realmObject.realmGet$causelistSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$side_nav(SideNavConfigProxy.createDetachedCopy(realmObject.realmGet$side_nav(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$documentCategories(DocumentCategoriesProxy.createDetachedCopy(realmObject.realmGet$documentCategories(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$clientSettings(TeamClientSettingsProxy.createDetachedCopy(realmObject.realmGet$clientSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$cabinetSettings(CabinetSettingsProxy.createDetachedCopy(realmObject.realmGet$cabinetSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$caseSettings(CaseSettingsProxy.createDetachedCopy(realmObject.realmGet$caseSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$tmSettings(TMSettingsProxy.createDetachedCopy(realmObject.realmGet$tmSettings(), currentDepth + 1, maxDepth, cache));
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$externalResource(null);
    } else {
      e0<ZallaTroConfigLite> managedexternalResourceList = realmObject.realmGet$externalResource();
      e0<ZallaTroConfigLite> unmanagedexternalResourceList = new e0<ZallaTroConfigLite>();
      unmanagedObject.realmSet$externalResource(unmanagedexternalResourceList);
      int nextDepth = currentDepth + 1;
      int size = managedexternalResourceList.size();
      for (int i = 0; i < size; i++) {
        ZallaTroConfigLite item = ZallaTroConfigLiteProxy.createDetachedCopy(managedexternalResourceList.get(i), nextDepth, maxDepth, cache);
        unmanagedexternalResourceList.add(item);
      }
    }
    // The returned copy may still share child copies with other parts of the same tree, because
    // every nested call uses the same cache.
    unmanagedObject.realmSet$userManagement(UserAttributeConfigProxy.createDetachedCopy(realmObject.realmGet$userManagement(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }
}
