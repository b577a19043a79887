/*
 * Holds one team's preference record as a single Realm object whose sections, such as causelist,
 * project, case, client, notes, user management, trademark and timesheet settings, are separate
 * fields, several of them filled from differently named JSON keys through Gson's @SerializedName.
 * No method here reads another field or combines values: every public getter and setter forwards
 * to the matching realmGet$ or realmSet$ method, and in this class those only read or assign the
 * plain field. Because the public methods call these overridable accessors, a subclass that
 * overrides them changes what every getter and setter sees, while code that writes the public
 * fields directly goes around them. Only eight fields have a public setter: dashBoardConfig, id,
 * task_priority, task_progress, task_query_date, team, expenses_types and timesheet.
 */
package com.belvinia.belvinia.data.db;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem;

import com.google.gson.annotations.SerializedName;

import app.db.proxy.TeamPreferenceResponseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Team settings and preferences, parsed from JSON and stored in the local database.
 */

public class TeamPreferenceResponse extends RealmObject implements TeamPreferenceResponseRealmProxyInterface {
    /**
     * Gson fills this field from the JSON key dailycauselist_settings, not from the field name.
     * Renaming the field leaves parsing unchanged, but editing the key string stops this section
     * from being read.
     */
    @SerializedName("dailycauselist_settings")
    public CauselistSettings causelistSettings;

    public FileNum file_number;

    /**
     * task_priority and task_progress share the TaskTeamPref type but are independent references.
     * Setting one never touches the other, and each can be null on its own.
     */
    public TaskTeamPref task_priority, task_progress;

    /**
     * The JSON key project_settings fills cabinetSettings, so a search for that key lands here and
     * not on a field named after projects.
     */
    @SerializedName("project_settings")
    public CabinetSettings cabinetSettings;

    public DocumentCategories documentCategories;
    /**
     * A null list and an empty list are both possible here, and setExpenses_types stores whatever
     * reference it is given, null included.
     */
    public RealmList<NameIdModel> expenses_types;
    /**
     * task_query_date is one of the few sections with a public setter.
     */
    public TaskQueryDateField task_query_date;

    /**
     * Filled from the JSON key case_settings.
     */
    @SerializedName("case_settings")
    public CaseSettings caseSettings;

    /**
     * side_nav has only a getter among the public methods, so it changes only through
     * realmSet$side_nav or a direct field write.
     */
    public SideNavConfig side_nav;
    /**
     * There is one field-group RealmList per kind of record: client, project, client group, company, user
     * case, listing, paper and trademark. Each is read and replaced on its own, and nothing here
     * keeps them in step.
     */
    public RealmList<FieldGroup> fieldGroupsClient;
    public RealmList<FieldGroup> fieldGroupsProject;
    public RealmList<FieldGroup> fieldGroupsClientgroups;
    public RealmList<FieldGroup> fieldGroupsCompanies;
    public RealmList<FieldGroup> fieldGroupsUsercase;
    public RealmList<FieldGroup> fieldGroupsListing;
    public RealmList<FieldGroup> fieldGroupsPaper;
    public RealmList<FieldGroup> fieldGroupsTrademark;

    /**
     * Filled from the JSON key client_settings. It is a single TeamClientSettings object, separate
     * from fieldGroupsClient above.
     */
    @SerializedName("client_settings")
    public TeamClientSettings clientSettings;

    public DashboardConfig dashBoardConfig;

    /**
     * The JSON key is notes while the field is noteSettings, so renaming either one needs the
     * annotation kept in step.
     */
    @SerializedName("notes")
    public NoteSettings noteSettings;

    /**
     * Filled from the JSON key user_management.
     */
    @SerializedName("user_management")
    public UserAttributeConfig userManagement;

    /**
     * Filled from the JSON key trademark_settings. It is independent of fieldGroupsTrademark, and
     * changing one does not change the other.
     */
    @SerializedName("trademark_settings")
    public TMSettings tmSettings;

    /**
     * timesheet, like dashBoardConfig, can be replaced through its public setter.
     */
    public TimeSheetSettings timesheet;

    /**
     * projectCategories can only be read through the public methods, and its getter hands out the
     * stored list by reference.
     */
    public RealmList<ProjectCategory> projectCategories;

    /**
     * team is a plain String with a public setter. Nothing here checks it against id or any other
     * field.
     */
    public String team;

    /**
     * zallaTro and externalResource share the ZallaTroConfigLite element type but are separate
     * fields, each with its own accessor pair.
     */
    public RealmList<ZallaTroConfigLite> zallaTro;
    public RealmList<ZallaTroConfigLite> externalResource;

    /**
     * The constructor leaves id null, and nothing here generates or validates one. It changes
     * through setId, realmSet$id or a direct field write.
     */
    public String id;
    /**
     * notificationFiltersConfig holds ZallaTroFilterItem entries from the api package, a different
     * element type from that of zallaTro and externalResource.
     */
    public RealmList<ZallaTroFilterItem> notificationFiltersConfig;

    /**
     * Every getter reads through realmGet$ rather than the field, so a subclass override of the
     * accessor decides the value returned.
     */
    public CauselistSettings getCauselistSettings() {
        return realmGet$causelistSettings();
    }

    public FileNum getFile_number() {
        return realmGet$file_number();
    }

    public CabinetSettings getCabinetSettings() {
        return realmGet$cabinetSettings();
    }

    public TaskQueryDateField getTask_query_date() {
        return realmGet$task_query_date();
    }

    public CaseSettings getCaseSettings() {
        return realmGet$caseSettings();
    }

    public TaskTeamPref getTask_priority() {
        return realmGet$task_priority();
    }

    public TaskTeamPref getTask_progress() {
        return realmGet$task_progress();
    }

    public SideNavConfig getSide_nav() {
        return realmGet$side_nav();
    }

    /**
     * Each field-group getter returns the live list, so adding to or clearing the result changes
     * the list this object stores.
     */
    public RealmList<FieldGroup> getFieldGroupsClient() {
        return realmGet$fieldGroupsClient();
    }

    public RealmList<FieldGroup> getFieldGroupsProject() {
        return realmGet$fieldGroupsProject();
    }

    public RealmList<FieldGroup> getFieldGroupsClientgroups() {
        return realmGet$fieldGroupsClientgroups();
    }

    public RealmList<FieldGroup> getFieldGroupsCompanies() {
        return realmGet$fieldGroupsCompanies();
    }

    public RealmList<FieldGroup> getFieldGroupsUsercase() {
        return realmGet$fieldGroupsUsercase();
    }

    public RealmList<FieldGroup> getFieldGroupsListing() {
        return realmGet$fieldGroupsListing();
    }

    public RealmList<FieldGroup> getFieldGroupsPaper() {
        return realmGet$fieldGroupsPaper();
    }

    public RealmList<FieldGroup> getFieldGroupsTrademark() {
        return realmGet$fieldGroupsTrademark();
    }

    public TeamClientSettings getClientSettings() {
        return realmGet$clientSettings();
    }

    public DashboardConfig getDashBoardConfig() {
        return realmGet$dashBoardConfig();
    }

    /**
     * Writes through realmSet$dashBoardConfig, so an override sees the new value. A null argument
     * stores null.
     */
    public void setDashBoardConfig(DashboardConfig dashBoardConfig) {
        realmSet$dashBoardConfig(dashBoardConfig);
    }

    public NoteSettings getNoteSettings() {
        return realmGet$noteSettings();
    }

    /**
     * The RealmObjectProxy step runs only when the runtime class is also an RealmObjectProxy. Otherwise construction leaves
     * every field at its Java default, which is null for each one here.
     */
    public TeamPreferenceResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public UserAttributeConfig getUserManagement() {
        return realmGet$userManagement();
    }

    public TMSettings getTmSettings() {
        return realmGet$tmSettings();
    }

    public String getTeam() {
        return realmGet$team();
    }

    public RealmList<ProjectCategory> getProjectCategories() {
        return realmGet$projectCategories();
    }

    public RealmList<ZallaTroConfigLite> getExternalResource() {
        return realmGet$externalResource();
    }

    public DocumentCategories getDocumentCategories() {
        return realmGet$documentCategories();
    }

    public RealmList<ZallaTroConfigLite> getZallaTro() {
        return realmGet$zallaTro();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Replaces the id through realmSet$id, with no null or duplicate check here.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public RealmList<NameIdModel> getExpenses_types() {
        return realmGet$expenses_types();
    }

    public void setTask_priority(TaskTeamPref task_priority) {
        realmSet$task_priority(task_priority);
    }

    public void setTask_progress(TaskTeamPref task_progress) {
        realmSet$task_progress(task_progress);
    }

    public void setTask_query_date(TaskQueryDateField task_query_date) {
        realmSet$task_query_date(task_query_date);
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    /**
     * Stores the given list reference without copying, so later edits the caller makes to that
     * list show up here.
     */
    public void setExpenses_types(RealmList<NameIdModel> expenses_types) {
        realmSet$expenses_types(expenses_types);
    }

    public TimeSheetSettings getTimesheet() {
        return realmGet$timesheet();
    }

    public void setTimesheet(TimeSheetSettings timesheet) {
        realmSet$timesheet(timesheet);
    }

    public RealmList<ZallaTroFilterItem> getNotificationFiltersConfig() {
        return realmGet$notificationFiltersConfig();
    }

    /**
     * Each accessor returns the stored field itself, so an RealmList handed out is the same object this
     * instance holds, not a copy.
     */
    @Override
    public RealmList realmGet$zallaTro() {
        return this.zallaTro;
    }

    @Override
    public CabinetSettings realmGet$cabinetSettings() {
        // Returns null while the section was never set, so callers of getCabinetSettings must
        // handle null.
        return this.cabinetSettings;
    }

    @Override
    public CaseSettings realmGet$caseSettings() {
        return this.caseSettings;
    }

    @Override
    public CauselistSettings realmGet$causelistSettings() {
        return this.causelistSettings;
    }

    @Override
    public TeamClientSettings realmGet$clientSettings() {
        return this.clientSettings;
    }

    @Override
    public DashboardConfig realmGet$dashBoardConfig() {
        return this.dashBoardConfig;
    }

    @Override
    public DocumentCategories realmGet$documentCategories() {
        return this.documentCategories;
    }

    @Override
    public RealmList realmGet$expenses_types() {
        // The raw RealmList return is converted unchecked to RealmList<NameIdModel> by
        // getExpenses_types.
        return this.expenses_types;
    }

    @Override
    public RealmList realmGet$externalResource() {
        return this.externalResource;
    }

    /**
     * The raw RealmList return converts unchecked to the typed getter result, so the element type is not
     * checked at this point.
     */
    @Override
    public RealmList realmGet$fieldGroupsClient() {
        return this.fieldGroupsClient;
    }

    @Override
    public RealmList realmGet$fieldGroupsClientgroups() {
        return this.fieldGroupsClientgroups;
    }

    @Override
    public RealmList realmGet$fieldGroupsCompanies() {
        return this.fieldGroupsCompanies;
    }

    @Override
    public RealmList realmGet$fieldGroupsListing() {
        return this.fieldGroupsListing;
    }

    @Override
    public RealmList realmGet$fieldGroupsPaper() {
        return this.fieldGroupsPaper;
    }

    @Override
    public RealmList realmGet$fieldGroupsProject() {
        return this.fieldGroupsProject;
    }

    @Override
    public RealmList realmGet$fieldGroupsTrademark() {
        return this.fieldGroupsTrademark;
    }

    @Override
    public RealmList realmGet$fieldGroupsUsercase() {
        return this.fieldGroupsUsercase;
    }

    @Override
    public FileNum realmGet$file_number() {
        return this.file_number;
    }

    @Override
    public String realmGet$id() {
        // getId returns whatever realmSet$id or a direct field write stored last.
        return this.id;
    }

    @Override
    public NoteSettings realmGet$noteSettings() {
        return this.noteSettings;
    }

    @Override
    public RealmList realmGet$notificationFiltersConfig() {
        return this.notificationFiltersConfig;
    }

    @Override
    public RealmList realmGet$projectCategories() {
        return this.projectCategories;
    }

    @Override
    public SideNavConfig realmGet$side_nav() {
        return this.side_nav;
    }

    @Override
    public TaskTeamPref realmGet$task_priority() {
        return this.task_priority;
    }

    @Override
    public TaskTeamPref realmGet$task_progress() {
        return this.task_progress;
    }

    @Override
    public TaskQueryDateField realmGet$task_query_date() {
        return this.task_query_date;
    }

    @Override
    public String realmGet$team() {
        return this.team;
    }

    @Override
    public TimeSheetSettings realmGet$timesheet() {
        return this.timesheet;
    }

    @Override
    public TMSettings realmGet$tmSettings() {
        return this.tmSettings;
    }

    @Override
    public UserAttributeConfig realmGet$userManagement() {
        return this.userManagement;
    }

    @Override
    public void realmSet$zallaTro(RealmList<ZallaTroConfigLite> zallaTro) {
        // Assignment replaces the list reference. The previous list's contents are neither merged
        // in nor cleared.
        this.zallaTro = zallaTro;
    }

    @Override
    public void realmSet$cabinetSettings(CabinetSettings cabinetSettings) {
        this.cabinetSettings = cabinetSettings;
    }

    @Override
    public void realmSet$caseSettings(CaseSettings caseSettings) {
        this.caseSettings = caseSettings;
    }

    @Override
    public void realmSet$causelistSettings(CauselistSettings causelistSettings) {
        this.causelistSettings = causelistSettings;
    }

    @Override
    public void realmSet$clientSettings(TeamClientSettings clientSettings) {
        this.clientSettings = clientSettings;
    }

    @Override
    public void realmSet$dashBoardConfig(DashboardConfig dashBoardConfig) {
        this.dashBoardConfig = dashBoardConfig;
    }

    @Override
    public void realmSet$documentCategories(DocumentCategories documentCategories) {
        this.documentCategories = documentCategories;
    }

    @Override
    public void realmSet$expenses_types(RealmList<NameIdModel> expenses_types) {
        // As with the other list setters, the passed reference is stored, not a copy.
        this.expenses_types = expenses_types;
    }

    @Override
    public void realmSet$externalResource(RealmList<ZallaTroConfigLite> externalResource) {
        this.externalResource = externalResource;
    }

    /**
     * The raw RealmList parameter lets a value of any element type be stored. A wrong element type
     * surfaces only as a ClassCastException when an element is used as a FieldGroup.
     */
    @Override
    public void realmSet$fieldGroupsClient(RealmList<FieldGroup> fieldGroupsClient) {
        this.fieldGroupsClient = fieldGroupsClient;
    }

    @Override
    public void realmSet$fieldGroupsClientgroups(RealmList<FieldGroup> fieldGroupsClientgroups) {
        this.fieldGroupsClientgroups = fieldGroupsClientgroups;
    }

    @Override
    public void realmSet$fieldGroupsCompanies(RealmList<FieldGroup> fieldGroupsCompanies) {
        this.fieldGroupsCompanies = fieldGroupsCompanies;
    }

    @Override
    public void realmSet$fieldGroupsListing(RealmList<FieldGroup> fieldGroupsListing) {
        this.fieldGroupsListing = fieldGroupsListing;
    }

    @Override
    public void realmSet$fieldGroupsPaper(RealmList<FieldGroup> fieldGroupsPaper) {
        this.fieldGroupsPaper = fieldGroupsPaper;
    }

    @Override
    public void realmSet$fieldGroupsProject(RealmList<FieldGroup> fieldGroupsProject) {
        this.fieldGroupsProject = fieldGroupsProject;
    }

    @Override
    public void realmSet$fieldGroupsTrademark(RealmList<FieldGroup> fieldGroupsTrademark) {
        this.fieldGroupsTrademark = fieldGroupsTrademark;
    }

    @Override
    public void realmSet$fieldGroupsUsercase(RealmList<FieldGroup> fieldGroupsUsercase) {
        this.fieldGroupsUsercase = fieldGroupsUsercase;
    }

    @Override
    public void realmSet$file_number(FileNum file_number) {
        this.file_number = file_number;
    }

    @Override
    public void realmSet$id(String id) {
        // Stores id as given, null included.
        this.id = id;
    }

    @Override
    public void realmSet$noteSettings(NoteSettings noteSettings) {
        this.noteSettings = noteSettings;
    }

    @Override
    public void realmSet$notificationFiltersConfig(RealmList<ZallaTroFilterItem> notificationFiltersConfig) {
        // notificationFiltersConfig is replaced whole, like every other list here.
        this.notificationFiltersConfig = notificationFiltersConfig;
    }

    @Override
    public void realmSet$projectCategories(RealmList<ProjectCategory> projectCategories) {
        this.projectCategories = projectCategories;
    }

    @Override
    public void realmSet$side_nav(SideNavConfig side_nav) {
        this.side_nav = side_nav;
    }

    @Override
    public void realmSet$task_priority(TaskTeamPref task_priority) {
        this.task_priority = task_priority;
    }

    @Override
    public void realmSet$task_progress(TaskTeamPref task_progress) {
        this.task_progress = task_progress;
    }

    @Override
    public void realmSet$task_query_date(TaskQueryDateField task_query_date) {
        this.task_query_date = task_query_date;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    @Override
    public void realmSet$timesheet(TimeSheetSettings timesheet) {
        this.timesheet = timesheet;
    }

    @Override
    public void realmSet$tmSettings(TMSettings tmSettings) {
        this.tmSettings = tmSettings;
    }

    @Override
    public void realmSet$userManagement(UserAttributeConfig userManagement) {
        // userManagement has no public setter, so this is the only method here that writes it.
        this.userManagement = userManagement;
    }
}
