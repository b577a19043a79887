/*
 * Holds a user account's profile as one Realm model object. It covers identity, counts,
 * subscription and storage figures, calendar and display flags, approval flags, and nested
 * settings, permission, plan and team objects. Only landingView and client_settings have public
 * setters; every other value changes only through its realmSet$ hook. Each public getter reads
 * through its realmGet$ hook, so a managed proxy serves database values and an unmanaged instance
 * serves its own fields. toString builds a debug summary from those same hooks.
 */
package com.belvinia.belvinia.data.db;

import com.belvinia.belvinia.data.db.newPermissions.NewPermissions;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.ModelUserRealmProxyInterface;

public class ModelUser extends RealmObject implements ModelUserRealmProxyInterface {

    public String id;
    public String name;
    public String email;
    public String landingView;

    /**
     * Held as a String, while total_caveats is an Integer, so the two counts need different
     * handling. Nothing here parses total_cases.
     */
    public String total_cases;

    /**
     * Boxed, so it may be null. getTotal_caveats passes that null through, and unboxing it to int
     * would throw NullPointerException.
     */
    public Integer total_caveats;

    /**
     * workspace_count and archives_count have no public getters; they are reachable only through
     * their realmGet$ hooks and appear in toString.
     */
    public String workspace_count;
    public String archives_count;

    public String validupto;
    /**
     * A primitive int, so it reads 0 when never set and cannot express an absent value, unlike
     * total_caveats.
     */
    public int remaining;

    public String storageUsed;

    public String storage;

    public boolean useCalendar;
    public boolean disConCalendar;
    /**
     * Kept as one String; this class never splits it, so callers do any parsing.
     */
    public String subscribed_calendars_csv;
    public boolean hideDailyCauselist;
    public boolean hideDisplayBoard;
    public String lastPaidOn;

    public String invoice;

    public String team;
    /**
     * These four flags are primitives and start as false on a new object, so a flag that was never
     * set cannot be told apart from false.
     */
    public boolean isApprovalFlowActive;
    public boolean canApproveExpense;
    public boolean canApproveProject;
    public boolean canUseUserOnBoarding;
    public AccountSettings accountSettings;
    public NewPermissions newPermissions;
    public InvoiceSettings invoiceSettings;
    public AccountPermissions permissions;
    /**
     * Both lists may be null on an unmanaged object that was never filled. Their realmGet$ hooks
     * return a raw RealmList, and the public getters restore the element types without a check.
     */
    public RealmList<NameIdModel> landingViews;
    public RealmList<TeamMembersModel> teamMembers;
    /**
     * Boxed Boolean with no public getter. It is read only by toString, where a null prints as
     * null.
     */
    public Boolean requested;
    public PaymentPlanSimple plan;
    /**
     * Has realmGet$ and realmSet$ hooks but no public getter, and toString leaves it out.
     */
    public String verified;
    public ClientAlertSettingsGlobal client_settings;

    /**
     * Injection runs only when this object is itself a Realm proxy. A plain new ModelUser() skips
     * it and starts with null references, false flags and remaining at 0.
     */
    @SuppressWarnings("unused")
    public ModelUser() {
        // binds a managed Realm proxy to its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getTotal_cases() {
        return realmGet$total_cases();
    }

    /**
     * May return null; see the total_caveats field.
     */
    public Integer getTotal_caveats() {
        return realmGet$total_caveats();
    }

    public String getValidupto() {
        return realmGet$validupto();
    }

    public int getRemaining() {
        return realmGet$remaining();
    }

    public String getStorageUsed() {
        return realmGet$storageUsed();
    }

    public String getStorage() {
        return realmGet$storage();
    }

    public String getInvoice() {
        return realmGet$invoice();
    }

    public String getTeam() {
        return realmGet$team();
    }

    public boolean isUseCalendar() {
        return realmGet$useCalendar();
    }

    public boolean isDisConCalendar() {
        return realmGet$disConCalendar();
    }

    public String getSubscribed_calendars_csv() {
        return realmGet$subscribed_calendars_csv();
    }

    public boolean isHideDailyCauselist() {
        return realmGet$hideDailyCauselist();
    }

    public boolean isHideDisplayBoard() {
        return realmGet$hideDisplayBoard();
    }

    public String getLastPaidOn() {
        return realmGet$lastPaidOn();
    }

    public boolean isApprovalFlowActive() {
        return realmGet$isApprovalFlowActive();
    }

    /**
     * Has no is or get prefix, unlike its neighbours, but reads the same way, through
     * realmGet$canApproveExpense.
     */
    public boolean canApproveExpense() {
        return realmGet$canApproveExpense();
    }

    public boolean isCanApproveProject() {
        return realmGet$canApproveProject();
    }

    public boolean isCanUseUserOnBoarding() {
        return realmGet$canUseUserOnBoarding();
    }

    public AccountSettings getAccountSettings() {
        return realmGet$accountSettings();
    }

    public NewPermissions getNewPermissions() {
        return realmGet$newPermissions();
    }

    public InvoiceSettings getInvoiceSettings() {
        return realmGet$invoiceSettings();
    }

    public AccountPermissions getPermissions() {
        return realmGet$permissions();
    }

    public RealmList<NameIdModel> getLandingViews() {
        return realmGet$landingViews();
    }

    public String getLandingView() {
        return realmGet$landingView();
    }

    /**
     * One of only two public setters. It writes through realmSet$landingView, so on a managed
     * object the change is persisted, which Realm allows only inside a write transaction.
     */
    public void setLandingView(String landingView) {
        realmSet$landingView(landingView);
    }

    public RealmList<TeamMembersModel> getTeamMembers() {
        return realmGet$teamMembers();
    }

    public PaymentPlanSimple getPlan() {
        return realmGet$plan();
    }

    public ClientAlertSettingsGlobal getClient_settings() {
        return realmGet$client_settings();
    }

    /**
     * Works like setLandingView; passing null clears the nested settings reference.
     */
    public void setClient_settings(ClientAlertSettingsGlobal client_settings) {
        realmSet$client_settings(client_settings);
    }

    /**
     * Builds a one-line summary from the realmGet$ hooks. Text fields are quoted, while numbers,
     * booleans and nested objects are not, and a null String still prints between quotes. For
     * example, id "u1" with a null name gives ModelUser{id='u1', name='null', .... Nested objects
     * and teamMembers print through their own toString. It omits landingView, landingViews,
     * verified, newPermissions, invoiceSettings, the two hide flags, and the four approval and
     * onboarding flags.
     */
    @Override
    public String toString() {
        return "ModelUser{" +
                "id='" + realmGet$id() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", requested=" + realmGet$requested() +
                ", email='" + realmGet$email() + '\'' +
                ", total_cases='" + realmGet$total_cases() + '\'' +
                ", total_caveats=" + realmGet$total_caveats() +
                ", workspace_count='" + realmGet$workspace_count() + '\'' +
                ", archives_count='" + realmGet$archives_count() + '\'' +
                ", validupto='" + realmGet$validupto() + '\'' +
                ", storageUsed='" + realmGet$storageUsed() + '\'' +
                ", storage='" + realmGet$storage() + '\'' +
                ", invoice='" + realmGet$invoice() + '\'' +
                ", lastPaidOn='" + realmGet$lastPaidOn() + '\'' +
                ", team='" + realmGet$team() + '\'' +
                ", accountSettings=" + realmGet$accountSettings() +
                ", teamMembers=" + realmGet$teamMembers() +
                ", useCalendar=" + realmGet$useCalendar() +
                ", disConCalendar=" + realmGet$disConCalendar() +
                ", subscribed_calendars_csv='" + realmGet$subscribed_calendars_csv() + '\'' +
                ", plan=" + realmGet$plan() +
                ", remaining=" + realmGet$remaining() +
                ", permissions=" + realmGet$permissions() +
                ", client_settings=" + realmGet$client_settings() +
                '}';
    }

    /**
     * Each get and set hook below just reads or writes its field. The public accessors and
     * toString go through them so that a managed proxy can substitute database access.
     */
    @Override
    public String realmGet$total_cases() {
        return total_cases;
    }

    @Override
    public Integer realmGet$total_caveats() {
        return total_caveats;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Boolean realmGet$requested() {
        return requested;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$workspace_count() {
        return workspace_count;
    }

    @Override
    public String realmGet$archives_count() {
        return archives_count;
    }

    @Override
    public String realmGet$validupto() {
        return validupto;
    }

    @Override
    public String realmGet$verified() {
        return verified;
    }

    @Override
    public String realmGet$storageUsed() {
        return storageUsed;
    }

    @Override
    public String realmGet$storage() {
        return storage;
    }

    @Override
    public String realmGet$invoice() {
        return invoice;
    }

    @Override
    public String realmGet$team() {
        return team;
    }

    @Override
    public int realmGet$remaining() {
        return remaining;
    }

    @Override
    public boolean realmGet$useCalendar() {
        return useCalendar;
    }

    @Override
    public boolean realmGet$disConCalendar() {
        return disConCalendar;
    }

    @Override
    public String realmGet$subscribed_calendars_csv() {
        return subscribed_calendars_csv;
    }

    @Override
    public boolean realmGet$hideDailyCauselist() {
        return hideDailyCauselist;
    }

    @Override
    public boolean realmGet$hideDisplayBoard() {
        return hideDisplayBoard;
    }

    @Override
    public String realmGet$lastPaidOn() {
        return lastPaidOn;
    }

    @Override
    public boolean realmGet$isApprovalFlowActive() {
        return isApprovalFlowActive;
    }

    @Override
    public boolean realmGet$canUseUserOnBoarding() {
        return canUseUserOnBoarding;
    }

    @Override
    public boolean realmGet$canApproveExpense() {
        return canApproveExpense;
    }

    @Override
    public boolean realmGet$canApproveProject() {
        return canApproveProject;
    }

    @Override
    public AccountSettings realmGet$accountSettings() {
        return accountSettings;
    }

    @Override
    public NewPermissions realmGet$newPermissions() {
        return newPermissions;
    }

    @Override
    public InvoiceSettings realmGet$invoiceSettings() {
        return invoiceSettings;
    }

    @Override
    public AccountPermissions realmGet$permissions() {
        return permissions;
    }

    @Override
    public PaymentPlanSimple realmGet$plan() {
        return plan;
    }

    /**
     * Returns a raw RealmList; getLandingViews converts it back to RealmList<NameIdModel> without
     * a check.
     */
    @Override
    public RealmList realmGet$landingViews() {
        return landingViews;
    }


    @Override
    public String realmGet$landingView() {
        return landingView;
    }

    @Override
    public RealmList realmGet$teamMembers() {
        return teamMembers;
    }

    @Override
    public ClientAlertSettingsGlobal realmGet$client_settings() {
        return client_settings;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$requested(Boolean requested) {
        this.requested = requested;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$total_cases(String total_cases) {
        this.total_cases = total_cases;
    }

    @Override
    public void realmSet$total_caveats(Integer total_caveats) {
        this.total_caveats = total_caveats;
    }

    @Override
    public void realmSet$workspace_count(String workspace_count) {
        this.workspace_count = workspace_count;
    }

    @Override
    public void realmSet$archives_count(String archives_count) {
        this.archives_count = archives_count;
    }

    @Override
    public void realmSet$validupto(String validupto) {
        this.validupto = validupto;
    }

    @Override
    public void realmSet$verified(String verified) {
        this.verified = verified;
    }

    @Override
    public void realmSet$storageUsed(String storageUsed) {
        this.storageUsed = storageUsed;
    }

    @Override
    public void realmSet$storage(String storage) {
        this.storage = storage;
    }

    @Override
    public void realmSet$invoice(String invoice) {
        this.invoice = invoice;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    /**
     * Any int is stored as is; no range check keeps remaining non-negative.
     */
    @Override
    public void realmSet$remaining(int remaining) {
        this.remaining = remaining;
    }

    @Override
    public void realmSet$useCalendar(boolean useCalendar) {
        this.useCalendar = useCalendar;
    }

    @Override
    public void realmSet$disConCalendar(boolean disConCalendar) {
        this.disConCalendar = disConCalendar;
    }

    @Override
    public void realmSet$subscribed_calendars_csv(String subscribed_calendars_csv) {
        this.subscribed_calendars_csv = subscribed_calendars_csv;
    }

    @Override
    public void realmSet$hideDailyCauselist(boolean hideDailyCauselist) {
        this.hideDailyCauselist = hideDailyCauselist;
    }

    @Override
    public void realmSet$hideDisplayBoard(boolean hideDisplayBoard) {
        this.hideDisplayBoard = hideDisplayBoard;
    }

    @Override
    public void realmSet$lastPaidOn(String lastPaidOn) {
        this.lastPaidOn = lastPaidOn;
    }

    @Override
    public void realmSet$isApprovalFlowActive(boolean isApprovalFlowActive) {
        this.isApprovalFlowActive = isApprovalFlowActive;
    }

    @Override
    public void realmSet$canUseUserOnBoarding(boolean canUseUserOnBoarding) {
        this.canUseUserOnBoarding = canUseUserOnBoarding;
    }

    @Override
    public void realmSet$canApproveExpense(boolean canApproveExpense) {
        this.canApproveExpense = canApproveExpense;
    }

    @Override
    public void realmSet$canApproveProject(boolean canApproveProject) {
        this.canApproveProject = canApproveProject;
    }

    @Override
    public void realmSet$accountSettings(AccountSettings accountSettings) {
        this.accountSettings = accountSettings;
    }

    @Override
    public void realmSet$newPermissions(NewPermissions newPermissions) {
        this.newPermissions = newPermissions;
    }

    @Override
    public void realmSet$invoiceSettings(InvoiceSettings invoiceSettings) {
        this.invoiceSettings = invoiceSettings;
    }

    @Override
    public void realmSet$permissions(AccountPermissions permissions) {
        this.permissions = permissions;
    }

    @Override
    public void realmSet$landingViews(RealmList<NameIdModel> landingViews) {
        this.landingViews = landingViews;
    }

    @Override
    public void realmSet$landingView(String landingView) {
        this.landingView = landingView;
    }

    @Override
    public void realmSet$teamMembers(RealmList<TeamMembersModel> teamMembers) {
        this.teamMembers = teamMembers;
    }

    @Override
    public void realmSet$plan(PaymentPlanSimple plan) {
        this.plan = plan;
    }

    /**
     * Like every other set hook here, it accepts null.
     */
    @Override
    public void realmSet$client_settings(ClientAlertSettingsGlobal client_settings) {
        this.client_settings = client_settings;
    }
}
