/*
 * Declares the typed read and write pairs for a case record's stored values, and an implementing
 * proxy maps each call onto the record's storage. The values come in five kinds: Strings, the
 * boxed flags is_disposed, is_tentative and custom, the two Dates local_next_date and sort_date,
 * single links to Usercase, OrigDetails, LeadCase and RelatedMatters, and RealmList collections of
 * either Strings or model objects. The interface holds no state and requires no call order. Each
 * getter has a setter of exactly the same type, so a caller can move a whole case from one object
 * to another field by field through these pairs.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ApplicationNextDateInfo;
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

import java.util.Date;
import io.realm.RealmList;

/**
 * Accessor contract for a case model, with one realmGet$ and realmSet$ pair per persisted field.
 * To-many fields are RealmList, and single links use the model type.
 */
public interface CaseRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    /**
     * usercase_id is a plain String next to the usercase link further down, and the interface
     * declares no tie between the two, so a caller who changes one must keep the other in step.
     */
    String realmGet$usercase_id();
    void realmSet$usercase_id(String usercaseId);
    String realmGet$stage();
    void realmSet$stage(String stage);
    String realmGet$court_num();
    void realmSet$court_num(String court_num);
    String realmGet$item_num();
    void realmSet$item_num(String item_num);
    /**
     * pet_advocates, res_advocates, petitioners and respondents are lists of plain Strings, while
     * the other lists in this interface hold model objects.
     */
    RealmList<String> realmGet$pet_advocates();
    void realmSet$pet_advocates(RealmList<String> pet);
    RealmList<String> realmGet$res_advocates();
    void realmSet$res_advocates(RealmList<String> res);
    /**
     * applicationNextDates, listings, case_nums, documents, papers, expenses, notes,
     * attributeHierarchies, fieldGroups, extraDetailsConfig and tasks are the lists of linked
     * model objects.
     */
    RealmList<ApplicationNextDateInfo> realmGet$applicationNextDates();
    void realmSet$applicationNextDates(RealmList<ApplicationNextDateInfo> applicationNextDates);
    RealmList<Listing> realmGet$listings();
    void realmSet$listings(RealmList<Listing> listings);
    RealmList<CaseNums> realmGet$case_nums();
    void realmSet$case_nums(RealmList<CaseNums> case_nums);
    /**
     * Boxed Boolean and Integer types let these fields hold null.
     */
    Boolean realmGet$is_disposed();
    void realmSet$is_disposed(Boolean is_disposed);
    Integer realmGet$is_tentative();
    void realmSet$is_tentative(Integer is_tentative);
    String realmGet$short_forum();
    void realmSet$short_forum(String short_forum);
    /**
     * bench_csv holds its whole value in one String rather than in a RealmList, as
     * allSubscribersCsv does below.
     */
    String realmGet$bench_csv();
    void realmSet$bench_csv(String bench_csv);
    RealmList<Document> realmGet$documents();
    void realmSet$documents(RealmList<Document> realmList);
    RealmList<Paper> realmGet$papers();
    void realmSet$papers(RealmList<Paper> realmList);
    RealmList<ExpenseLite> realmGet$expenses();
    void realmSet$expenses(RealmList<ExpenseLite> expenses);

    /**
     * Stored as Date, unlike next_date further down, which is a String.
     */
    Date realmGet$local_next_date();
    void realmSet$local_next_date(Date nextDate);
    /**
     * sort_date is a Date like local_next_date, not a String like next_date.
     */
    Date realmGet$sort_date();
    void realmSet$sort_date(Date sortDate);
    Boolean realmGet$custom();
    void realmSet$custom(Boolean custom);
    /**
     * Single links to other model objects; each may be null.
     */
    Usercase realmGet$usercase();
    void realmSet$usercase(Usercase usercase);
    OrigDetails realmGet$originalTopLevelFields();
    void realmSet$originalTopLevelFields(OrigDetails originalTopLevelFields);
    RealmList<UserAttributeHierarchy>realmGet$attributeHierarchies();
    void realmSet$attributeHierarchies(RealmList<UserAttributeHierarchy> attributeHierarchies);
    RealmList<FieldGroup> realmGet$fieldGroups();
    void realmSet$fieldGroups(RealmList<FieldGroup> fieldGroups);
    LeadCase realmGet$lead_case();
    void realmSet$lead_case(LeadCase lead_case);
    RealmList<String> realmGet$petitioners();
    void realmSet$petitioners(RealmList<String> petitioners);
    RealmList<String> realmGet$respondents();
    void realmSet$respondents(RealmList<String> respondents);
    RelatedMatters realmGet$relatedMatters();
    void realmSet$relatedMatters(RelatedMatters relatedMatters);
    RealmList<NotesModel> realmGet$notes();
    void realmSet$notes(RealmList<NotesModel> notes);
    RealmList<CaseExtraDetailsConfig>realmGet$extraDetailsConfig();
    void realmSet$extraDetailsConfig(RealmList<CaseExtraDetailsConfig> extraDetailsConfig);
    /**
     * extraDetailsString is a plain String kept beside the extraDetailsConfig list, and no
     * accessor here converts one into the other.
     */
    String realmGet$extraDetailsString();
    void realmSet$extraDetailsString(String extraDetailsString);
    /**
     * Kept as a String, separate from local_next_date.
     */
    String realmGet$next_date();
    void realmSet$next_date(String next_date);
    /**
     * Repeats the six CaseFieldsRealmInterface accessors with the same signatures, though this
     * interface does not extend it.
     */
    String realmGet$case_id();
    void realmSet$case_id(String case_id);
    String realmGet$forum();
    void realmSet$forum(String forum);
    String realmGet$case_type();
    void realmSet$case_type(String case_type);
    String realmGet$case_year();
    void realmSet$case_year(String case_year);
    /**
     * The singular petitioner and respondent Strings sit beside the petitioners and respondents
     * lists above, and the interface does not keep them in step.
     */
    String realmGet$petitioner();
    void realmSet$petitioner(String petitioner);
    String realmGet$respondent();
    void realmSet$respondent(String respondent);
    String realmGet$allSubscribersCsv();
    void realmSet$allSubscribersCsv(String allSubscribersCsv);
    String realmGet$subject();
    void realmSet$subject(String subject);
    /**
     * This is the only pair declared setter first, and the order of declarations has no effect on
     * callers.
     */
    void realmSet$tasks(RealmList<Task> tasks);
    RealmList<Task> realmGet$tasks();
}
