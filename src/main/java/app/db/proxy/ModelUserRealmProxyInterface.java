/*
 * Declares the Realm accessor contract for a persisted user record, with one realmGet$ and
 * realmSet$ pair per field; a Realm proxy implements these so that reads and writes on a managed
 * object reach the database. The fields mix scalars, single linked objects such as the plan and
 * the settings, and RealmList collections of team members and landing views. The pairs are
 * independent: they share no state beyond the object itself, and no call order is required.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AccountPermissions;
import com.belvinia.belvinia.data.db.AccountSettings;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.data.db.InvoiceSettings;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.PaymentPlanSimple;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.newPermissions.NewPermissions;
import io.realm.RealmList;

public interface ModelUserRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$invoice();

    void realmSet$invoice(String invoice);

    String realmGet$name();

    void realmSet$name(String name);

    /**
     * The hide and disCon flags are primitive booleans, so they can never be null, and an unset
     * value reads as false.
     */
    boolean realmGet$hideDisplayBoard();

    void realmSet$hideDisplayBoard(boolean hideDisplayBoard);

    boolean realmGet$hideDailyCauselist();

    void realmSet$hideDailyCauselist(boolean hideDailyCauselist);

    boolean realmGet$disConCalendar();

    void realmSet$disConCalendar(boolean disConCalendar);

    /**
     * This field packs several values into one string, so splitting it and joining it back is left
     * to callers.
     */
    String realmGet$subscribed_calendars_csv();

    void realmSet$subscribed_calendars_csv(String subscribed_calendars_csv);

    RealmList<TeamMembersModel> realmGet$teamMembers();

    void realmSet$teamMembers(RealmList<TeamMembersModel> teamMembers);

    String realmGet$validupto();

    void realmSet$validupto(String validupto);

    String realmGet$storage();

    void realmSet$storage(String storage);

    String realmGet$storageUsed();

    void realmSet$storageUsed(String storageUsed);

    String realmGet$team();

    void realmSet$team(String team);

    /**
     * Counts such as total_cases, workspace_count and archives_count are stored as strings, so any
     * arithmetic or numeric ordering needs parsing first, and parsing fails on null or non-numeric
     * text.
     */
    String realmGet$total_cases();

    void realmSet$total_cases(String total_cases);

    String realmGet$workspace_count();

    void realmSet$workspace_count(String workspace_count);

    String realmGet$archives_count();

    void realmSet$archives_count(String archives_count);

    String realmGet$email();

    void realmSet$email(String email);
    PaymentPlanSimple realmGet$plan();

    void realmSet$plan(PaymentPlanSimple plan);

    String realmGet$lastPaidOn();

    void realmSet$lastPaidOn(String lastPaidOn);

    /**
     * remaining is a primitive int and reads as zero when unset, whereas total_caveats below is a
     * boxed Integer that may be null, so unboxing it without a check throws.
     */
    int realmGet$remaining();

    void realmSet$remaining(int remaining);

    ClientAlertSettingsGlobal realmGet$client_settings();

    void realmSet$client_settings(ClientAlertSettingsGlobal client_settings);

    Integer realmGet$total_caveats();

    void realmSet$total_caveats(Integer total_caveats);

    String realmGet$verified();

    void realmSet$verified(String verified);

    /**
     * requested is a boxed Boolean, so, unlike the primitive flags around it, it has a third
     * state, null, which callers must handle before unboxing.
     */
    Boolean realmGet$requested();

    void realmSet$requested(Boolean requested);

    boolean realmGet$useCalendar();

    void realmSet$useCalendar(boolean useCalendar);

    boolean realmGet$canUseUserOnBoarding();

    void realmSet$canUseUserOnBoarding(boolean canUseUserOnBoarding);

    boolean realmGet$canApproveProject();

    void realmSet$canApproveProject(boolean canApproveProject);

    boolean realmGet$canApproveExpense();

    void realmSet$canApproveExpense(boolean canApproveExpense);

    boolean realmGet$isApprovalFlowActive();

    void realmSet$isApprovalFlowActive(boolean isApprovalFlowActive);

    InvoiceSettings realmGet$invoiceSettings();

    void realmSet$invoiceSettings(InvoiceSettings invoiceSettings);

    /**
     * permissions and newPermissions are separate linked objects, and nothing in this contract
     * keeps them consistent with each other.
     */
    AccountPermissions realmGet$permissions();

    void realmSet$permissions(AccountPermissions permissions);

    RealmList<NameIdModel> realmGet$landingViews();

    void realmSet$landingViews(RealmList<NameIdModel> landingViews);

    /**
     * landingView is a plain string held apart from the landingViews list above, and nothing here
     * ties the string to an entry of that list.
     */
    String realmGet$landingView();

    void realmSet$landingView(String landingView);

    NewPermissions realmGet$newPermissions();

    void realmSet$newPermissions(NewPermissions newPermissions);

    AccountSettings realmGet$accountSettings();

    void realmSet$accountSettings(AccountSettings accountSettings);
}
