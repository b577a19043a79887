/*
 * Models one legal case as a Realm object that Gson can fill from JSON, holding parties, forum and
 * numbering, hearing dates, and lists of listings, documents, papers, tasks, notes, expenses and
 * user-case links. Most getters call their realmGet$ accessor and setters call realmSet$, so on a
 * managed instance the Realm proxy's overrides read and write the stored row instead of the Java
 * fields. getCnr, getUsercases and getExtraDetails read fields directly. The constructor sets
 * custom and is_disposed to false, and getApplicationInfo and getApplicationNextDate both take
 * their result from the first entry of applicationNextDates.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.CaseRealmProxyInterface;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

import java.util.Date;
import io.realm.internal.RealmObjectProxy;

public class Case extends RealmObject implements CaseRealmProxyInterface {

    public String id;
    public RelatedMatters relatedMatters;
    public LeadCase lead_case;
    public String case_id;
    /**
     * local_next_date is a Date while next_date is kept as a String; each has its own getter and
     * setter, and this class derives neither from the other.
     */
    public Date local_next_date;
    public String next_date;
    /**
     * A boxed Boolean, so it can hold null when set that way; the constructor starts it at false.
     */
    public Boolean is_disposed;

    public Date sort_date;
    public String bench_csv; // comma separated
    public String item_num;
    public String forum;
    public String short_forum;
    public RealmList<CaseNums> case_nums;
    public String petitioner;
    public String respondent;
    public RealmList<String> petitioners;
    public RealmList<String> respondents;
    public String case_type;
    public String case_year;
    public String court_num;
    public String stage;
    public String subject;
    public Boolean custom;
    /**
     * Stored as a boxed Integer rather than a boolean flag, so getIs_tentative returns null if it
     * was never set.
     */
    public Integer is_tentative;
    /**
     * Gson reads this from the JSON key gov_cino. There is no realmGet$/realmSet$ pair for it in
     * this class, so getCnr returns the Java field itself.
     */
    @SerializedName("gov_cino")
    public String cnr;
    public RealmList<Listing> listings;
    public RealmList<Document> documents;
    public RealmList<Paper> papers;
    public RealmList<Task> tasks;
    public RealmList<NotesModel> notes;
    public RealmList<ExpenseLite> expenses;
    /**
     * The JSON key usercase0 fills this single Usercase, while the key usercase fills the
     * usercases list further down; a payload with both keys sets both fields independently.
     */
    @SerializedName("usercase0")
    public Usercase usercase;
    public String usercase_id;


    public RealmList<UserAttributeHierarchy> attributeHierarchies;
    /**
     * Filled from extra_details_config; each entry is a CaseExtraDetailsConfig carrying a tab key,
     * a tab name and its header field groups.
     */
    @SerializedName("extra_details_config")
    public RealmList<CaseExtraDetailsConfig> extraDetailsConfig;
    public OrigDetails originalTopLevelFields;
    public RealmList<FieldGroup> fieldGroups;

    /**
     * getApplicationInfo and getApplicationNextDate read only the first entry; those two methods
     * ignore any later entries.
     */
    @SerializedName("application_next_dates")
    public RealmList<ApplicationNextDateInfo> applicationNextDates;

    public RealmList<String> pet_advocates;
    public RealmList<String> res_advocates;
    /**
     * Held as one string; nothing in this class splits it.
     */
    public String allSubscribersCsv;

    /**
     * A Gson JsonObject parsed from extra_details. It has no realmGet$/realmSet$ pair here, so
     * getExtraDetails returns only what was assigned to this Java object. extraDetailsString,
     * below, is a separate String with its own accessors.
     */
    @SerializedName("extra_details")
    public JsonObject extraDetails;
    public String extraDetailsString;

    /**
     * Gson fills this list from the JSON key usercase; getUsercases reads the field directly
     * because no realmGet$ accessor exists for it.
     */
    @SerializedName("usercase")
    public RealmList<Usercase> usercases;

    public LeadCase getLead_case() {
        return realmGet$lead_case();
    }

    public RealmList<UserAttributeHierarchy> getAttributeHierarchies() {
        return realmGet$attributeHierarchies();
    }

    public RealmList<CaseExtraDetailsConfig> getExtraDetailsConfig() {
        return realmGet$extraDetailsConfig();
    }

    /**
     * Returns the info of the first ApplicationNextDateInfo, or null when the list is null or
     * empty; for entries [A, B] the result is A.getInfo(). The cast is needed because
     * realmGet$applicationNextDates returns a raw RealmList. The accessor is called up to three
     * times, so on a proxy each call reads the list again.
     */
    public String getApplicationInfo() {
        if(realmGet$applicationNextDates() != null && realmGet$applicationNextDates().size() > 0) {
            ApplicationNextDateInfo nextDateInfo = (ApplicationNextDateInfo) realmGet$applicationNextDates().get(0);
            return nextDateInfo.getInfo();
        } else {
            return null;
        }
    }

    /**
     * Uses the same first-entry rule as getApplicationInfo but returns that entry's next date. A
     * null or empty list gives null rather than reaching get(0).
     */
    public Date getApplicationNextDate() {
        if(realmGet$applicationNextDates() != null && realmGet$applicationNextDates().size() > 0) {
            ApplicationNextDateInfo nextDateInfo = (ApplicationNextDateInfo) realmGet$applicationNextDates().get(0);
            return nextDateInfo.getNext_date();
        } else {
            return null;
        }
    }

    /**
     * Reads the field directly rather than through an accessor, so the value is whatever was
     * assigned to this Java object, such as by Gson.
     */
    public String getCnr() {
        return cnr;
    }

    /**
     * Gson uses this no-argument constructor, so custom and is_disposed start at false and stay
     * false when the JSON omits them. The defaults are written through realmSet$ after the proxy
     * context is injected, so on a proxy they pass through the proxy's setters.
     */
    public Case() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$custom(false);
        realmSet$is_disposed(false);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Writes through realmSet$id so a managed object updates its stored id; assigning the public
     * field would change only the Java field.
     */
    public void setId(String id) {
        this.realmSet$id(id);
    }

    public RelatedMatters getRelatedMatters() {
        return realmGet$relatedMatters();
    }

    public String getCase_id() {
        return realmGet$case_id();
    }

    public Date getLocal_next_date() {
        return realmGet$local_next_date();
    }

    /**
     * This setter, like setNext_date, setSort_date and setUsercase, goes through realmSet$ for the
     * same reason as setId.
     */
    public void setLocal_next_date(Date localNextDate) {
        realmSet$local_next_date(localNextDate);
    }

    public String getNext_date() {
        return realmGet$next_date();
    }

    public void setNext_date(String nextDate) {
        realmSet$next_date(nextDate);
    }

    /**
     * Returns the boxed value. Callers that unbox it get false on a new instance, but would fail
     * on null if realmSet$is_disposed(null) was called.
     */
    public Boolean getIs_disposed() {
        return realmGet$is_disposed();
    }

    public Date getSort_date() {
        return realmGet$sort_date();
    }

    public void setSort_date(Date sortDate) {
        this.realmSet$sort_date(sortDate);
    }

    public String getBench_csv() {
        return realmGet$bench_csv();
    }

    public String getItem_num() {
        return realmGet$item_num();
    }

    public String getForum() {
        return realmGet$forum();
    }

    public String getShort_forum() {
        return realmGet$short_forum();
    }

    public String getPetitioner() {
        return realmGet$petitioner();
    }

    public String getRespondent() {
        return realmGet$respondent();
    }

    public RealmList<String> getPetitioners() {
        return realmGet$petitioners();
    }

    public RealmList<String> getRespondents() {
        return realmGet$respondents();
    }

    public RealmList<CaseNums> getCase_nums() {
        return realmGet$case_nums();
    }

    public String getCase_type() {
        return realmGet$case_type();
    }

    public String getCase_year() {
        return realmGet$case_year();
    }

    public String getCourt_num() {
        return realmGet$court_num();
    }

    public String getStage() {
        return realmGet$stage();
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public Boolean getCustom() {
        return realmGet$custom();
    }

    public Integer getIs_tentative() {
        return realmGet$is_tentative();
    }

    public RealmList<Listing> getListings() {
        return realmGet$listings();
    }

    public RealmList<Document> getDocuments() {
        return realmGet$documents();
    }

    /**
     * When the task list is null, this creates an empty unmanaged RealmList and stores it through
     * realmSet$tasks, then appends the task. There is no duplicate check, so adding the same Task
     * twice leaves two entries. On a new Case, the first call creates the list and leaves one task
     * in it.
     */
    public void addTask(Task task) {
        if(realmGet$tasks() == null) {
            realmSet$tasks(new RealmList<>());
        }
        realmGet$tasks().add(task);
    }

    public RealmList<Task> getTasks() {
        return realmGet$tasks();
    }

    public Usercase getUsercase() {
        return realmGet$usercase();
    }

    public void setUsercase(Usercase usercase) {
        realmSet$usercase(usercase);
    }

    public String getUsercase_id() {
        return realmGet$usercase_id();
    }

    public RealmList<NotesModel> getNotes() {
        return realmGet$notes();
    }

    public RealmList<Paper> getPapers() {
        return realmGet$papers();
    }

    public RealmList<ExpenseLite> getExpenses() {
        return realmGet$expenses();
    }

    /**
     * Unlike the other list getters, this returns the usercases field directly, with no realmGet$
     * accessor involved.
     */
    public RealmList<Usercase> getUsercases() {
        return usercases;
    }

    public OrigDetails getOriginalTopLevelFields() {
        return realmGet$originalTopLevelFields();
    }

    public RealmList<FieldGroup> getFieldGroups() {
        return realmGet$fieldGroups();
    }

    public RealmList<String> getPet_advocates() {
        return realmGet$pet_advocates();
    }

    public RealmList<String> getRes_advocates() {
        return realmGet$res_advocates();
    }

    public String getAllSubscribersCsv() {
        return realmGet$allSubscribersCsv();
    }

    /**
     * Returns the Gson JsonObject held on this Java object. It is separate from
     * getExtraDetailsString, which goes through realmGet$ and may hold different content.
     */
    public JsonObject getExtraDetails() {
        return extraDetails;
    }

    public String getExtraDetailsString() {
        return realmGet$extraDetailsString();
    }

    public void setExtraDetailsString(String detailsString) {
        realmSet$extraDetailsString(detailsString);
    }


    @Override
    public LeadCase realmGet$lead_case() {
        return lead_case;
    }

    @Override
    public void realmSet$lead_case(LeadCase lead_case) {
        this.lead_case = lead_case;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public RelatedMatters realmGet$relatedMatters() {
        return relatedMatters;
    }

    @Override
    public void realmSet$relatedMatters(RelatedMatters relatedMatters) {
        this.relatedMatters = relatedMatters;
    }

    @Override
    public String realmGet$case_id() {
        return case_id;
    }

    @Override
    public void realmSet$case_id(String case_id) {
        this.case_id = case_id;
    }

    @Override
    public Date realmGet$local_next_date() {
        return local_next_date;
    }

    @Override
    public void realmSet$local_next_date(Date local_next_date) {
        this.local_next_date = local_next_date;
    }

    @Override
    public String realmGet$next_date() {
        return next_date;
    }

    @Override
    public void realmSet$next_date(String next_date) {
        this.next_date = next_date;
    }

    @Override
    public Boolean realmGet$is_disposed() {
        return is_disposed;
    }

    @Override
    public void realmSet$is_disposed(Boolean is_disposed) {
        this.is_disposed = is_disposed;
    }

    @Override
    public Date realmGet$sort_date() {
        return sort_date;
    }

    @Override
    public void realmSet$sort_date(Date sort_date) {
        this.sort_date = sort_date;
    }

    @Override
    public String realmGet$bench_csv() {
        return bench_csv;
    }

    @Override
    public void realmSet$bench_csv(String bench_csv) {
        this.bench_csv = bench_csv;
    }

    @Override
    public String realmGet$item_num() {
        return item_num;
    }

    @Override
    public void realmSet$item_num(String item_num) {
        this.item_num = item_num;
    }

    @Override
    public String realmGet$forum() {
        return forum;
    }

    @Override
    public void realmSet$forum(String forum) {
        this.forum = forum;
    }

    @Override
    public String realmGet$short_forum() {
        return short_forum;
    }

    @Override
    public void realmSet$short_forum(String short_forum) {
        this.short_forum = short_forum;
    }

    @Override
    public String realmGet$petitioner() {
        return petitioner;
    }

    @Override
    public void realmSet$petitioner(String petitioner) {
        this.petitioner = petitioner;
    }

    @Override
    public String realmGet$respondent() {
        return respondent;
    }

    @Override
    public void realmSet$respondent(String respondent) {
        this.respondent = respondent;
    }

    /**
     * Returns a raw RealmList that the typed getter getPetitioners hands back as RealmList<String>
     * through an unchecked conversion. The other raw list accessors below work the same way.
     */
    @Override
    public RealmList realmGet$petitioners() {
        return petitioners;
    }

    @Override
    public void realmSet$petitioners(RealmList<String> petitioners) {
        this.petitioners = petitioners;
    }

    @Override
    public RealmList realmGet$respondents() {
        return respondents;
    }

    @Override
    public void realmSet$respondents(RealmList<String> respondents) {
        this.respondents = respondents;
    }

    @Override
    public String realmGet$case_type() {
        return case_type;
    }

    @Override
    public void realmSet$case_type(String case_type) {
        this.case_type = case_type;
    }

    @Override
    public String realmGet$case_year() {
        return case_year;
    }

    @Override
    public void realmSet$case_year(String case_year) {
        this.case_year = case_year;
    }

    @Override
    public String realmGet$court_num() {
        return court_num;
    }

    @Override
    public void realmSet$court_num(String court_num) {
        this.court_num = court_num;
    }

    @Override
    public String realmGet$stage() {
        return stage;
    }

    @Override
    public void realmSet$stage(String stage) {
        this.stage = stage;
    }

    @Override
    public String realmGet$subject() {
        return subject;
    }

    @Override
    public void realmSet$subject(String subject) {
        this.subject = subject;
    }

    @Override
    public Boolean realmGet$custom() {
        return custom;
    }

    @Override
    public void realmSet$custom(Boolean custom) {
        this.custom = custom;
    }

    @Override
    public Integer realmGet$is_tentative() {
        return is_tentative;
    }

    @Override
    public void realmSet$is_tentative(Integer is_tentative) {
        this.is_tentative = is_tentative;
    }

    @Override
    public RealmList realmGet$listings() {
        return listings;
    }

    @Override
    public void realmSet$listings(RealmList<Listing> listings) {
        this.listings = listings;
    }

    @Override
    public RealmList realmGet$documents() {
        return documents;
    }

    @Override
    public void realmSet$documents(RealmList<Document> documents) {
        this.documents = documents;
    }

    /**
     * addTask appends to the list returned here, after its null check.
     */
    @Override
    public RealmList realmGet$tasks() {
        return tasks;
    }

    @Override
    public void realmSet$tasks(RealmList<Task> tasks) {
        this.tasks = tasks;
    }

    @Override
    public Usercase realmGet$usercase() {
        return usercase;
    }

    @Override
    public void realmSet$usercase(Usercase usercase) {
        this.usercase = usercase;
    }

    @Override
    public String realmGet$usercase_id() {
        return usercase_id;
    }

    @Override
    public void realmSet$usercase_id(String usercase_id) {
        this.usercase_id = usercase_id;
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
    public RealmList realmGet$papers() {
        return papers;
    }

    @Override
    public void realmSet$papers(RealmList<Paper> papers) {
        this.papers = papers;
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
    public RealmList realmGet$case_nums() {
        return case_nums;
    }

    @Override
    public void realmSet$case_nums(RealmList<CaseNums> case_nums) {
        this.case_nums = case_nums;
    }

    @Override
    public OrigDetails realmGet$originalTopLevelFields() {
        return originalTopLevelFields;
    }

    @Override
    public void realmSet$originalTopLevelFields(OrigDetails originalTopLevelFields) {
        this.originalTopLevelFields = originalTopLevelFields;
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
    public RealmList realmGet$attributeHierarchies() {
        return attributeHierarchies;
    }

    @Override
    public void realmSet$attributeHierarchies(RealmList<UserAttributeHierarchy> hierarchies) {
        this.attributeHierarchies = hierarchies;
    }

    @Override
    public RealmList realmGet$extraDetailsConfig() {
        return extraDetailsConfig;
    }

    @Override
    public void realmSet$extraDetailsConfig(RealmList<CaseExtraDetailsConfig> config) {
        this.extraDetailsConfig = config;
    }

    /**
     * getApplicationInfo and getApplicationNextDate both read through this accessor and cast each
     * element to ApplicationNextDateInfo.
     */
    @Override
    public RealmList realmGet$applicationNextDates() {
        return applicationNextDates;
    }

    @Override
    public void realmSet$applicationNextDates(RealmList<ApplicationNextDateInfo> value) {
        this.applicationNextDates = value;
    }

    @Override
    public RealmList realmGet$pet_advocates() {
        return pet_advocates;
    }

    @Override
    public void realmSet$pet_advocates(RealmList<String> pet_advocates) {
        this.pet_advocates = pet_advocates;
    }

    @Override
    public RealmList realmGet$res_advocates() {
        return res_advocates;
    }

    @Override
    public void realmSet$res_advocates(RealmList<String> res_advocates) {
        this.res_advocates = res_advocates;
    }

    @Override
    public String realmGet$allSubscribersCsv() {
        return allSubscribersCsv;
    }

    @Override
    public void realmSet$allSubscribersCsv(String csv) {
        this.allSubscribersCsv = csv;
    }

    @Override
    public String realmGet$extraDetailsString() {
        return extraDetailsString;
    }

    /**
     * Pairs with realmGet$extraDetailsString. This is the only stored accessor pair for extra
     * details, since the JsonObject field has none.
     */
    @Override
    public void realmSet$extraDetailsString(String s) {
        extraDetailsString = s;
    }
}
