// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ExpenseLite.
package app.db.proxy;

import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.NotesModel;
import io.realm.RealmList;
import java.util.Date;

/**
 * Mixes storage kinds: the timestamps and ids are Strings, the expense date is a Date, the status
 * flags are primitive booleans, the amount is a boxed Double, and the notes and receipts are
 * linked lists.
 */
public interface ExpenseLiteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$added_by();
    public void realmSet$added_by(String value);
    /**
     * updatedAt and createdAt are Strings, not Dates, so a caller compares or orders them as text
     * unless it parses them first.
     */
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    /**
     * paid, approved, rejected and billable are primitive booleans and cannot be null, but the
     * interface does not stop a caller from setting, for example, approved and rejected both to
     * true.
     */
    public boolean realmGet$paid();
    public void realmSet$paid(boolean value);
    public boolean realmGet$approved();
    public void realmSet$approved(boolean value);
    public boolean realmGet$rejected();
    public void realmSet$rejected(boolean value);
    public boolean realmGet$billable();
    public void realmSet$billable(boolean value);
    /**
     * amount is a boxed Double, so it can be null, unlike the primitive flags above.
     */
    public Double realmGet$amount();
    public void realmSet$amount(Double value);
    public String realmGet$expense_type_name();
    public void realmSet$expense_type_name(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$paidUpBy();
    public void realmSet$paidUpBy(String value);
    /**
     * rejectionNotes holds NotesModel objects, the same model type the case interface uses for its
     * notes list.
     */
    public RealmList<NotesModel> realmGet$rejectionNotes();
    public void realmSet$rejectionNotes(RealmList<NotesModel> value);
    public RealmList<ExpenseReceipt> realmGet$receipts();
    public void realmSet$receipts(RealmList<ExpenseReceipt> value);
}
