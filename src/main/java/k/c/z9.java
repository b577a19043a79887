/*
 * Declares the Realm accessor contract for a permissions object that groups permission records by
 * area, with one getter and setter pair per area, such as cases, invoices, tasks, notes and
 * expenses. Each area is a linked Realm object of its own type, so an area that was never set
 * reads as null, and callers must check for that before reading its fields. No pair depends on
 * another, and nothing here requires any area to be present.
 */
package k.c;

import com.belvinia.belvinia.data.db.newPermissions.ActiveAlertPerms;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.data.db.newPermissions.AppealAlertPerms;
import com.belvinia.belvinia.data.db.newPermissions.CabinetPerms;
import com.belvinia.belvinia.data.db.newPermissions.MelleRaPerms;
import com.belvinia.belvinia.data.db.newPermissions.CasePerms;
import com.belvinia.belvinia.data.db.newPermissions.CauselistPerms;
import com.belvinia.belvinia.data.db.newPermissions.ClientPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpensePerms;
import com.belvinia.belvinia.data.db.newPermissions.ExternalResourcePerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicePerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelPerms;
import com.belvinia.belvinia.data.db.newPermissions.LinkedResourcePerms;
import com.belvinia.belvinia.data.db.newPermissions.NotePerms;
import com.belvinia.belvinia.data.db.newPermissions.SuggestionPerms;
import com.belvinia.belvinia.data.db.newPermissions.TMPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetPerms;
import io.realm.RealmList;

public interface z9 {

    /**
     * Unlike the other groups, this field is named caseNPerms rather than after its area alone, so
     * any lookup of these accessors by name must use that exact name.
     */
    CasePerms realmGet$caseNPerms();

    void realmSet$caseNPerms(CasePerms casePerms);

    InvoicePerms realmGet$invoice();

    void realmSet$invoice(InvoicePerms invoicePerms);

    TaskPerms realmGet$task();

    void realmSet$task(TaskPerms taskPerms);

    NotePerms realmGet$note();

    void realmSet$note(NotePerms notePerms);

    LabelPerms realmGet$label();

    void realmSet$label(LabelPerms labelPerms);

    TimeSheetPerms realmGet$timesheet();

    void realmSet$timesheet(TimeSheetPerms timeSheetPerms);

    ExpensePerms realmGet$expense();

    void realmSet$expense(ExpensePerms expensePerms);

    ClientPerms realmGet$client();

    void realmSet$client(ClientPerms clientPerms);

    /**
     * The project accessors take and return CabinetPerms, not a type named after projects, so a
     * project permission check works on a CabinetPerms object.
     */
    CabinetPerms realmGet$project();

    void realmSet$project(CabinetPerms projectPerms);

    MelleRaPerms realmGet$melleRa();

    void realmSet$melleRa(MelleRaPerms melleRaPerms);

    /**
     * dailyCauselist uses the CauselistPerms type and trademark below uses TMPerms, so for these
     * groups the field names and the type names differ.
     */
    CauselistPerms realmGet$dailyCauselist();

    void realmSet$dailyCauselist(CauselistPerms causelistPerms);

    TMPerms realmGet$trademark();

    void realmSet$trademark(TMPerms tmPerms);

    ActiveAlertPerms realmGet$activeAlert();

    void realmSet$activeAlert(ActiveAlertPerms activeAlertPerms);

    AppealAlertPerms realmGet$appealAlert();

    void realmSet$appealAlert(AppealAlertPerms appealAlertPerms);

    SuggestionPerms realmGet$suggestions();

    void realmSet$suggestions(SuggestionPerms suggestionPerms);

    /**
     * zallaTro is the only collection-valued group here, while the others each hold a single
     * permissions object.
     */
    RealmList<ZallaTroPermItem> realmGet$zallaTro();

    void realmSet$zallaTro(RealmList<ZallaTroPermItem> zallaTroPermItems);

    ExternalResourcePerms realmGet$externalResource();

    void realmSet$externalResource(ExternalResourcePerms externalResourcePerms);

    /**
     * The field name linkResource is shorter than its type name LinkedResourcePerms, so search by
     * the accessor name when tracing its uses.
     */
    LinkedResourcePerms realmGet$linkResource();

    void realmSet$linkResource(LinkedResourcePerms linkedResourcePerms);
}
