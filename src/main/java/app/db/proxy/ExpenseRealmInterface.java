/*
 * Declares getter and setter pairs for each field of a Realm-backed expense record. The fields mix
 * scalars (strings, a Date, a boxed Double and Integer, and primitive booleans) with single links
 * to TimeLogProject and ZallaTroItemLite and lists of ExpenseReceipt and NotesModel. Proxy code
 * reads and writes a model through these pairs rather than through the model class itself.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ZallaTroItemLite;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.TimeLogProject;

import java.util.Date;
import io.realm.RealmList;

public interface ExpenseRealmInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$added_by();

    void realmSet$added_by(String value);

    String realmGet$usercase();

    void realmSet$usercase(String value);

    Date realmGet$date();

    void realmSet$date(Date value);

    /**
     * Boxed Double, so the getter can return null when no amount is stored. The boolean flags
     * further down are primitive and so always hold true or false.
     */
    Double realmGet$amount();

    void realmSet$amount(Double value);

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$team();

    void realmSet$team(String value);

    String realmGet$fileExtension();

    void realmSet$fileExtension(String value);

    String realmGet$key();

    void realmSet$key(String value);

    /**
     * Boxed Integer like amount, so it can be null. expense_type_name is kept as its own string
     * field beside it.
     */
    Integer realmGet$expense_type();

    void realmSet$expense_type(Integer value);

    String realmGet$expense_type_name();

    void realmSet$expense_type_name(String value);

    String realmGet$paidUpBy();

    void realmSet$paidUpBy(String value);

    boolean realmGet$paid();

    void realmSet$paid(boolean value);

    boolean realmGet$billable();

    void realmSet$billable(boolean value);

    boolean realmGet$ongoing();

    void realmSet$ongoing(boolean value);

    boolean realmGet$offline();

    void realmSet$offline(boolean value);

    String realmGet$createdAt();

    void realmSet$createdAt(String value);

    String realmGet$updatedAt();

    void realmSet$updatedAt(String value);

    RealmList<ExpenseReceipt> realmGet$receipts();

    void realmSet$receipts(RealmList<ExpenseReceipt> value);

    /**
     * project and usertm both link to a TimeLogProject. anycabinets links to a ZallaTroItemLite.
     */
    TimeLogProject realmGet$project();

    void realmSet$project(TimeLogProject value);

    TimeLogProject realmGet$usertm();

    void realmSet$usertm(TimeLogProject value);

    ZallaTroItemLite realmGet$anycabinets();

    void realmSet$anycabinets(ZallaTroItemLite value);

    boolean realmGet$attached();

    void realmSet$attached(boolean value);

    boolean realmGet$approved();

    void realmSet$approved(boolean value);

    boolean realmGet$rejected();

    void realmSet$rejected(boolean value);

    /**
     * Like receipts, this is a list of linked records rather than a scalar, here NotesModel
     * entries.
     */
    RealmList<NotesModel> realmGet$rejectionNotes();

    void realmSet$rejectionNotes(RealmList<NotesModel> value);
}
