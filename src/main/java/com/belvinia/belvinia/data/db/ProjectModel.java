/*
 * Holds a full project record in Realm: identity and naming, string dates plus separate Date
 * values, status and approval text, billing and archive flags, a logged-time counter, links to a
 * partner and a ProjectCategory, and many lists such as tasks, users, invoices, expenses, labels,
 * notes and documents. Public getters and setters forward to realmGet$ and realmSet$ methods,
 * which on a plain instance read or write the same-named fields, so a RealmObjectProxy subclass
 * can override all storage in one place. Not every field has both a getter and a setter, so some
 * values can be written only through the realmSet$ methods or the public fields. The only method
 * with logic is addTask, which creates the task list on first use.
 */
package com.belvinia.belvinia.data.db;

import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.ProjectModelRealmProxyInterface;

public class ProjectModel extends RealmObject implements ProjectModelRealmProxyInterface {

public String id;

public String name;

/**
 * end_date and start_date are stored as raw strings and have only getters; the Date-typed fields
 * below are separate, and nothing in this class converts between the two forms.
 */
public String end_date;

public String start_date;

public String file_number;

public String approval_status;


public RealmList<InvoiceLiteModel> invoicesto;

/**
 * local_start_date and local_end_date have setters but no public getters; only
 * realmGet$local_start_date and realmGet$local_end_date read them.
 */
public Date local_start_date;
public Date local_end_date;

/**
 * usergroups, users, usercases, labels, notes and documents are the lists with public setters, so
 * callers can swap the whole list; the other lists can only be read or, for tasks, appended to.
 */
public RealmList<UserGroup> usergroups;

public String createdAt;

/**
 * Primitive flag, so an unset value reads as false rather than null.
 */
public boolean billable;

public String updatedAt;

public String team;

public RealmList<UserAttributeHierarchy> attributeHierarchies;

/**
 * users_csv, tasks_csv and allSubscribersCsv are single strings stored next to the related lists;
 * nothing in this class keeps them in step with users or tasks.
 */
public String users_csv;

public String added_by;

public RealmList<TeamMembersModel> users;

public String description;

/**
 * allSubscribersCsv has no public getter or setter; only realmGet$allSubscribersCsv and
 * realmSet$allSubscribersCsv reach it.
 */
public String allSubscribersCsv;

public RealmList<Usercase> usercases;

public RealmList<CompanyLite> companies;

public RealmList<ContactLight> clients;

/**
 * partner and project_category link to whole objects, unlike ProjectLight, which keeps both as
 * strings.
 */
public PartnerModel partner;

public ProjectCategory project_category;

public String status;

/**
 * Boxed Integer, so it can be null; unboxing getStatus_index() into an int would then throw
 * NullPointerException.
 */
public Integer status_index;

public RealmList<ExpenseLite> expenses;

public RealmList<LabelModel> labels;

public RealmList<NotesModel> notes;

public RealmList<FieldGroup> fieldGroups;

public RealmList<Document> documents;

public String tasks_csv;

/**
 * Four separate flags: isArchived() reads archived while getIsArchived() reads isArchived, so the
 * two methods can return different values when only one field is set; isArchivedForMe() reads
 * archivedForMe.
 */
public boolean archived;
public boolean isArchived;
public boolean archivedForMe;
/**
 * existed has both a getter and a setter, and nothing in this class sets it on its own, so it
 * stays false until a caller does.
 */
public boolean existed;

public ProjectModel() {
        // Only a proxy instance gets its object context injected; a plain new ProjectModel leaves
        // every list and link null until set.
        if (this instanceof RealmObjectProxy) {
        ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        }

public String getApproval_status() {
        return realmGet$approval_status();
        }

public void setApproval_status(String approval_status) {
        realmSet$approval_status(approval_status);
        }

/**
 * file_number is readable here, but only realmSet$file_number or the public field writes it.
 */
public String getFile_number() {
        return realmGet$file_number();
        }

/**
 * Invoice list with a getter only; it is set through realmSet$invoicesto.
 */
public RealmList<InvoiceLiteModel> getInvoicesto() {
        return realmGet$invoicesto();
        }

/**
 * Defaults to 0 on a plain new instance and changes only through setTimeLogged or
 * realmSet$timeLogged.
 */
public long timeLogged;

/**
 * Declared beside its methods; like the other lists it starts null and has no public setter, so
 * addTask or realmSet$tasks must create it.
 */
public RealmList<Task> tasks;

public RealmList<Task> getTasks() {
        return realmGet$tasks();
        }

public void addTask(Task tasks) {
        // Creates an empty list on first use so the add below never hits null; on a fresh
        // instance, for example, tasks goes from null to an empty list and then to one element.
        if(realmGet$tasks() == null)
        realmSet$tasks(new RealmList<Task>());
        // Re-reads through realmGet$tasks rather than the field, so on a proxy the add goes to the
        // list the proxy returns. Duplicates are not checked, so adding the same Task twice stores
        // it twice.
        realmGet$tasks().add(tasks);
        }

public long getTimeLogged() {
        return realmGet$timeLogged();
        }

public void setTimeLogged(long timeLogged) {
        realmSet$timeLogged(timeLogged);
        }

/**
 * Stores the Date as given; nothing here derives it from start_date.
 */
public void setLocal_start_date(Date local_start_date) {
        realmSet$local_start_date(local_start_date);
        }

public void setLocal_end_date(Date local_end_date) {
        realmSet$local_end_date(local_end_date);
        }

public Integer getStatus_index() {
        return realmGet$status_index();
        }

/**
 * Accepts null, which clears the index.
 */
public void setStatus_index(Integer status_index) {
        realmSet$status_index(status_index);
        }

public String getAdded_by() {
        return realmGet$added_by();
        }

public void setAdded_by(String added_by) {
        realmSet$added_by(added_by);
        }

public RealmList<UserGroup> getUsergroups() {
        return realmGet$usergroups();
        }

public void setUsergroups(RealmList<UserGroup> usergroups) {
        realmSet$usergroups(usergroups);
        }

public String getUsers_csv() {
        return realmGet$users_csv();
        }

public void setUsers_csv(String users_csv) {
        realmSet$users_csv(users_csv);
        }

public String getTasks_csv() {
        return realmGet$tasks_csv();
        }

public void setTasks_csv(String tasks_csv) {
        realmSet$tasks_csv(tasks_csv);
        }

public RealmList<Usercase> getUsercases() {
        return realmGet$usercases();
        }

public void setUsercases(RealmList<Usercase> usercases) {
        realmSet$usercases(usercases);
        }

/**
 * fieldGroups has only a getter, as do attributeHierarchies, clients, expenses and companies.
 */
public RealmList<FieldGroup> getFieldGroups() {
        return realmGet$fieldGroups();
        }

public RealmList<TeamMembersModel> getUsers() {
        return realmGet$users();
        }

public void setUsers(RealmList<TeamMembersModel> users) {
        realmSet$users(users);
        }

/**
 * @return The id
 */
public String getId() {
        return realmGet$id();
        }

/**
 * @param id The id
 */
public void setId(String id) {
        realmSet$id(id);
        }

/**
 * @return The name
 */
public String getName() {
        return realmGet$name();
        }

/**
 * @param name The name
 */
public void setName(String name) {
        realmSet$name(name);
        }

/**
 * @return The end_date
 */
public String getEnd_date() {
        return realmGet$end_date();
        }

/**
 * @return The start_date
 */
public String getStart_date() {
        return realmGet$start_date();
        }

/**
 * @return The createdAt
 */
public String getCreatedAt() {
        return realmGet$createdAt();
        }

/**
 * @param createdAt The createdAt
 */
public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
        }

/**
 * @return The updatedAt
 */
public String getUpdatedAt() {
        return realmGet$updatedAt();
        }

/**
 * @param updatedAt The updatedAt
 */
public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
        }

/**
 * @return The team
 */
public String getTeam() {
        return realmGet$team();
        }

/**
 * @param team The team
 */
public void setTeam(String team) {
        realmSet$team(team);
        }

/**
 * @return The attributeHierarchies
 */
public RealmList<UserAttributeHierarchy> getAttributeHierarchies() {
        return realmGet$attributeHierarchies();
        }

/**
 * @return The description
 */
public String getDescription() {
        return realmGet$description();
        }

/**
 * @param description The description
 */
public void setDescription(String description) {
        realmSet$description(description);
        }

public RealmList<ContactLight> getClients() {
        return realmGet$clients();
        }

/**
 * Returns the linked PartnerModel, or null when no partner is set.
 */
public PartnerModel getPartner() {
        return realmGet$partner();
        }

/**
 * Returns the linked ProjectCategory, through which its stages can be reached.
 */
public ProjectCategory getProject_category() {
        return realmGet$project_category();
        }

public String getStatus() {
        return realmGet$status();
        }

public boolean isBillable() {
        return realmGet$billable();
        }

public void setBillable(boolean billable) {
        realmSet$billable(billable);
        }

public RealmList<ExpenseLite> getExpenses() {
        return realmGet$expenses();
        }

public RealmList<LabelModel> getLabels() {
        return realmGet$labels();
        }

public void setLabels(RealmList<LabelModel> labels) {
        realmSet$labels(labels);
        }

public boolean isArchived() {
        return realmGet$archived();
        }

public boolean isArchivedForMe() {
        return realmGet$archivedForMe();
        }

public boolean getIsArchived() {
        return realmGet$isArchived();
        }

public boolean getExisted() {
        return realmGet$existed();
        }

public void setExisted(boolean existed) {
        realmSet$existed(existed);
        }

public RealmList<NotesModel> getNotes() {
        return realmGet$notes();
        }

public void setNotes(RealmList<NotesModel> notes) {
        realmSet$notes(notes);
        }

public RealmList<Document> getDocuments() {
        return realmGet$documents();
        }

public void setDocuments(RealmList<Document> documents) {
        realmSet$documents(documents);
        }

public RealmList<CompanyLite> getCompanies() {
        return realmGet$companies();
        }

public void setStatus(String status) {
        realmSet$status(status);
        }

public void setPartner(PartnerModel partner) {
        realmSet$partner(partner);
        }

public void setProject_category(ProjectCategory project_category) {
        realmSet$project_category(project_category);
        }

/**
 * Plain-instance accessors from here on return or assign their field with no checks, so null lists
 * and strings pass straight through.
 */
@Override
public String realmGet$approval_status() {
        return approval_status;
        }

@Override
public void realmSet$approval_status(String approval_status) {
        this.approval_status = approval_status;
        }

@Override
public String realmGet$file_number() {
        return file_number;
        }

@Override
public void realmSet$file_number(String file_number) {
        this.file_number = file_number;
        }

/**
 * Raw RealmList return type; getInvoicesto hands it back as RealmList<InvoiceLiteModel> through an
 * unchecked conversion, so element types are not checked here.
 */
@Override
public RealmList realmGet$invoicesto() {
        return invoicesto;
        }

@Override
public void realmSet$invoicesto(RealmList<InvoiceLiteModel> invoicesto) {
        this.invoicesto = invoicesto;
        }

@Override
public Date realmGet$local_start_date() {
        return local_start_date;
        }

@Override
public void realmSet$local_start_date(Date local_start_date) {
        this.local_start_date = local_start_date;
        }

@Override
public Date realmGet$local_end_date() {
        return local_end_date;
        }

@Override
public void realmSet$local_end_date(Date local_end_date) {
        this.local_end_date = local_end_date;
        }

@Override
public RealmList realmGet$usergroups() {
        return usergroups;
        }

@Override
public void realmSet$usergroups(RealmList<UserGroup> usergroups) {
        this.usergroups = usergroups;
        }

@Override
public String realmGet$createdAt() {
        return createdAt;
        }

@Override
public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
        }

@Override
public String realmGet$updatedAt() {
        return updatedAt;
        }

@Override
public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        }

@Override
public String realmGet$team() {
        return team;
        }

@Override
public void realmSet$team(String team) {
        this.team = team;
        }

@Override
public RealmList realmGet$attributeHierarchies() {
        return attributeHierarchies;
        }

@Override
public void realmSet$attributeHierarchies(RealmList<UserAttributeHierarchy> attributeHierarchies) {
        this.attributeHierarchies = attributeHierarchies;
        }

@Override
public String realmGet$users_csv() {
        return users_csv;
        }

@Override
public void realmSet$users_csv(String users_csv) {
        this.users_csv = users_csv;
        }

@Override
public String realmGet$added_by() {
        return added_by;
        }

@Override
public void realmSet$added_by(String added_by) {
        this.added_by = added_by;
        }

@Override
public RealmList realmGet$users() {
        return users;
        }

@Override
public void realmSet$users(RealmList<TeamMembersModel> users) {
        this.users = users;
        }

@Override
public String realmGet$description() {
        return description;
        }

@Override
public void realmSet$description(String description) {
        this.description = description;
        }

@Override
public String realmGet$allSubscribersCsv() {
        return allSubscribersCsv;
        }

/**
 * Besides the public field, this is the only way to set allSubscribersCsv.
 */
@Override
public void realmSet$allSubscribersCsv(String allSubscribersCsv) {
        this.allSubscribersCsv = allSubscribersCsv;
        }

@Override
public RealmList realmGet$usercases() {
        return usercases;
        }

@Override
public void realmSet$usercases(RealmList<Usercase> usercases) {
        this.usercases = usercases;
        }

@Override
public RealmList realmGet$companies() {
        return companies;
        }

@Override
public void realmSet$companies(RealmList<CompanyLite> companies) {
        this.companies = companies;
        }

@Override
public RealmList realmGet$clients() {
        return clients;
        }

@Override
public void realmSet$clients(RealmList<ContactLight> clients) {
        this.clients = clients;
        }

@Override
public PartnerModel realmGet$partner() {
        return partner;
        }

@Override
public void realmSet$partner(PartnerModel partner) {
        this.partner = partner;
        }

@Override
public ProjectCategory realmGet$project_category() {
        return project_category;
        }

@Override
public void realmSet$project_category(ProjectCategory project_category) {
        this.project_category = project_category;
        }

@Override
public String realmGet$status() {
        return status;
        }

@Override
public void realmSet$status(String status) {
        this.status = status;
        }

@Override
public Integer realmGet$status_index() {
        return status_index;
        }

@Override
public void realmSet$status_index(Integer status_index) {
        this.status_index = status_index;
        }

@Override
public RealmList realmGet$expenses() {
        return expenses;
        }

@Override
public void realmSet$expenses(RealmList<ExpenseLite> expenses) {
        this.expenses = expenses;
        }

@Override
public RealmList realmGet$labels() {
        return labels;
        }

@Override
public void realmSet$labels(RealmList<LabelModel> labels) {
        this.labels = labels;
        }

@Override
public RealmList realmGet$notes() {
        return notes;
        }

@Override
public void realmSet$notes(RealmList<NotesModel> notes) {
        this.notes = notes;
        }

@Override
public RealmList realmGet$fieldGroups() {
        return fieldGroups;
        }

@Override
public void realmSet$fieldGroups(RealmList<FieldGroup> fieldGroups) {
        this.fieldGroups = fieldGroups;
        }

@Override
public RealmList realmGet$documents() {
        return documents;
        }

@Override
public void realmSet$documents(RealmList<Document> documents) {
        this.documents = documents;
        }

@Override
public String realmGet$tasks_csv() {
        return tasks_csv;
        }

@Override
public void realmSet$tasks_csv(String tasks_csv) {
        this.tasks_csv = tasks_csv;
        }

/**
 * Backs isArchived(), not getIsArchived().
 */
@Override
public boolean realmGet$archived() {
        return archived;
        }

@Override
public void realmSet$archived(boolean archived) {
        this.archived = archived;
        }

/**
 * Backs getIsArchived(); neither archive flag has a public setter.
 */
@Override
public boolean realmGet$isArchived() {
        return isArchived;
        }

@Override
public void realmSet$isArchived(boolean isArchived) {
        this.isArchived = isArchived;
        }

/**
 * Backs isArchivedForMe().
 */
@Override
public boolean realmGet$archivedForMe() {
        return archivedForMe;
        }

@Override
public void realmSet$archivedForMe(boolean archivedForMe) {
        this.archivedForMe = archivedForMe;
        }

@Override
public boolean realmGet$existed() {
        return existed;
        }

@Override
public void realmSet$existed(boolean existed) {
        this.existed = existed;
        }

/**
 * id is a plain string field here; nothing in this class marks it as unique or checks that it is.
 */
@Override
public String realmGet$id() {
        return id;
        }

@Override
public void realmSet$id(String id) {
        this.id = id;
        }

@Override
public String realmGet$name() {
        return name;
        }

@Override
public void realmSet$name(String name) {
        this.name = name;
        }

/**
 * The string end date is returned exactly as stored; no parsing happens here and it is not
 * compared with start_date.
 */
@Override
public String realmGet$end_date() {
        return end_date;
        }

@Override
public void realmSet$end_date(String end_date) {
        this.end_date = end_date;
        }

@Override
public String realmGet$start_date() {
        return start_date;
        }

@Override
public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
        }

@Override
public long realmGet$timeLogged() {
        return timeLogged;
        }

@Override
public void realmSet$timeLogged(long timeLogged) {
        this.timeLogged = timeLogged;
        }

/**
 * Raw list type; getTasks and addTask use it as RealmList<Task>.
 */
@Override
public RealmList realmGet$tasks() {
        return tasks;
        }

@Override
public void realmSet$tasks(RealmList<Task> tasks) {
        this.tasks = tasks;
        }

/**
 * Read by isBillable; on a plain instance it returns the primitive field, which is false by
 * default.
 */
@Override
public boolean realmGet$billable() {
        return billable;
        }

@Override
public void realmSet$billable(boolean billable) {
        this.billable = billable;
        }
        }
