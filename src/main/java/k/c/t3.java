/*
 * Declares realm getter and setter pairs for the expense record: strings for id, people, team and
 * timestamps, three status flags, billable, a nullable amount, a Date and two linked lists.
 */
package k.c;

import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.NotesModel;

import java.util.Date;
import io.realm.RealmList;

/**
 * Realm accessors for the expense fields.
 */
public interface t3 {

    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$added_by();

    public void realmSet$added_by(String value);

    /**
     * Receipts and rejection notes are RealmList collections rather than single objects.
     */
    public RealmList<ExpenseReceipt> realmGet$receipts();

    public void realmSet$receipts(RealmList<ExpenseReceipt> value);

    /**
     * The status flags are primitive booleans, so they always hold true or false and can never be
     * null.
     */
    public boolean realmGet$rejected();

    public void realmSet$rejected(boolean value);

    public boolean realmGet$approved();

    public void realmSet$approved(boolean value);

    public boolean realmGet$paid();

    public void realmSet$paid(boolean value);

    /**
     * amount is a boxed Double, so unlike the flags it can be null.
     */
    public Double realmGet$amount();

    public void realmSet$amount(Double value);

    public boolean realmGet$billable();

    public void realmSet$billable(boolean value);

    public String realmGet$paidUpBy();

    public void realmSet$paidUpBy(String value);

    public Date realmGet$date();

    public void realmSet$date(Date value);

    public String realmGet$description();

    public void realmSet$description(String value);

    public String realmGet$createdAt();

    public void realmSet$createdAt(String value);

    public String realmGet$updatedAt();

    public void realmSet$updatedAt(String value);

    public String realmGet$expense_type_name();

    public void realmSet$expense_type_name(String value);

    public RealmList<NotesModel> realmGet$rejectionNotes();

    public void realmSet$rejectionNotes(RealmList<NotesModel> value);

    public String realmGet$team();

    public void realmSet$team(String value);
}
