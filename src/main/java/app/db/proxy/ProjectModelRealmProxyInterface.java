/*
 * Declares the Realm accessor contract for a persisted project record, with one realmGet$ and
 * realmSet$ pair per field; a Realm proxy implements these so that reads and writes on a managed
 * object reach the database. Besides scalars, it links a category and a partner and holds many
 * RealmList collections, such as clients, documents, tasks and expenses. Some data appears in two
 * forms: dates as both Date and String, and tasks and users as both a list and a CSV string.
 * Nothing in the contract keeps the two forms in step.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.PartnerModel;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.Usercase;

import java.util.Date;
import io.realm.RealmList;

public interface ProjectModelRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);

    /**
     * local_start_date and local_end_date are Date values stored apart from the start_date and
     * end_date strings below, so updating one form leaves the other unchanged.
     */
    Date realmGet$local_start_date();

    Date realmGet$local_end_date();

    void realmSet$local_start_date(Date local_start_date);


    void realmSet$local_end_date(Date local_end_date);

    String realmGet$file_number();

    void realmSet$file_number(String file_number);

    ProjectCategory realmGet$project_category();

    void realmSet$project_category(ProjectCategory project_category);
    RealmList<Usercase> realmGet$usercases();

    void realmSet$usercases(RealmList<Usercase> usercases);

    String realmGet$name();

    void realmSet$name(String name);

    RealmList<ContactLight> realmGet$clients();
    void realmSet$clients(RealmList<ContactLight> clients);

    RealmList<CompanyLite> realmGet$companies();
    void realmSet$companies(RealmList<CompanyLite> companies);

    RealmList<InvoiceLiteModel> realmGet$invoicesto();
    void realmSet$invoicesto(RealmList<InvoiceLiteModel> invoicesto);

    String realmGet$status();

    void realmSet$status(String status);

    PartnerModel realmGet$partner();

    void realmSet$partner(PartnerModel partner);

    /**
     * updatedAt and createdAt are plain strings, so sorting records by them matches time order
     * only if the text format happens to sort that way.
     */
    String realmGet$updatedAt();

    void realmSet$updatedAt(String updatedAt);

    String realmGet$start_date();

    void realmSet$start_date(String start_date);

    String realmGet$end_date();

    void realmSet$end_date(String end_date);

    boolean realmGet$billable();

    void realmSet$billable(boolean billable);

    String realmGet$description();

    void realmSet$description(String description);

    String realmGet$createdAt();

    void realmSet$createdAt(String createdAt);

    String realmGet$added_by();

    void realmSet$added_by(String added_by);

    RealmList<UserGroup> realmGet$usergroups();

    void realmSet$usergroups(RealmList<UserGroup> usergroups);

    RealmList<NotesModel> realmGet$notes();

    void realmSet$notes(RealmList<NotesModel> notes);

    RealmList<LabelModel> realmGet$labels();

    void realmSet$labels(RealmList<LabelModel> labels);

    RealmList<Document> realmGet$documents();

    void realmSet$documents(RealmList<Document> documents);

    RealmList<Task> realmGet$tasks();

    void realmSet$tasks(RealmList<Task> tasks);

    /**
     * tasks_csv and users_csv pack values into single strings alongside the tasks and users lists,
     * so splitting them is left to callers.
     */
    String realmGet$tasks_csv();

    void realmSet$tasks_csv(String tasks_csv);

    String realmGet$users_csv();

    void realmSet$users_csv(String users_csv);

    String realmGet$allSubscribersCsv();

    void realmSet$allSubscribersCsv(String allSubscribersCsv);

    /**
     * isArchived, archivedForMe and archived are three independent flags. Setting one does not
     * change the others, so code that checks archive state must read the right one.
     */
    boolean realmGet$isArchived();

    void realmSet$isArchived(boolean isArchived);

    boolean realmGet$archivedForMe();

    void realmSet$archivedForMe(boolean archivedForMe);

    String realmGet$team();
    void realmSet$team(String team);

    boolean realmGet$archived();

    void realmSet$archived(boolean archived);

    boolean realmGet$existed();
    void realmSet$existed(boolean existed);

    /**
     * status_index is a boxed Integer, so it may be null and must be checked before unboxing,
     * unlike the primitive timeLogged below, which reads as zero when unset.
     */
    Integer realmGet$status_index();

    void realmSet$status_index(Integer status_index);

    String realmGet$approval_status();

    void realmSet$approval_status(String approval_status);

    long realmGet$timeLogged();

    void realmSet$timeLogged(long timeLogged);


    RealmList<UserAttributeHierarchy> realmGet$attributeHierarchies();

    void realmSet$attributeHierarchies(RealmList<UserAttributeHierarchy> attributeHierarchies);

    RealmList<ExpenseLite> realmGet$expenses();
    void realmSet$expenses(RealmList<ExpenseLite> expenseLites);

    RealmList<FieldGroup> realmGet$fieldGroups();

    void realmSet$fieldGroups(RealmList<FieldGroup> fieldGroups);

    RealmList<TeamMembersModel> realmGet$users();

    void realmSet$users(RealmList<TeamMembersModel> users);
}
