/*
 * Models one expense record stored with Realm: amount, date, type, description, approval and
 * payment flags, links to two TimeLogProject objects and a ZallaTroItemLite, and lists of
 * rejection notes and receipts. Each public getter and setter forwards to the matching realmGet$
 * or realmSet$ method from ExpenseRealmInterface, and only those methods read or write the public
 * fields. Fields cannot be overridden but methods can, so a RealmObjectProxy subclass can take
 * over storage by overriding the realmGet$/realmSet$ pairs. For that reason callers should use the
 * accessors rather than the fields. The anycabinets, usertm and rejectionNotes values have getters
 * but no public setter.
 */
package com.belvinia.belvinia.data.db;

import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.ExpenseRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class Expense extends RealmObject implements ExpenseRealmInterface {
    public String id;
    public String added_by;
    public String updatedAt;
    public String team;
    public String createdAt;
    public String fileExtension;
    /**
     * The three flags share one declaration and are primitives, so a new unmanaged instance starts
     * with paid, offline and attached all false until they are set.
     */
    public boolean paid, offline, attached;
    /**
     * The amount is a boxed Double, so it is null rather than 0.0 until assigned; unboxing it, as
     * in double d = getAmount(), throws NullPointerException.
     */
    public Double amount;
    public String expense_type_name;
    /**
     * Boxed like amount, so this numeric type may be null; nothing here keeps it in step with the
     * separate expense_type_name string.
     */
    public Integer expense_type;
    /**
     * The date is a java.util.Date, while createdAt and updatedAt are plain strings, so this class
     * never compares or converts the two kinds of time.
     */
    public Date date;
    public boolean ongoing;
    public String description;
    public boolean approved;
    /**
     * The approved and rejected flags are independent booleans; nothing in this class stops both
     * from being true at once.
     */
    public boolean rejected;
    public boolean billable;
    public String key;
    /**
     * The project and usertm fields share the type TimeLogProject but are separate links, and only
     * project has a public setter.
     */
    public TimeLogProject project;
    public TimeLogProject usertm;
    public String usercase;
    /**
     * This link can be written only through realmSet$anycabinets, because getAnycabinets has no
     * public setter to match it.
     */
    public ZallaTroItemLite anycabinets;
    public String paidUpBy;

    /**
     * Both lists are null on a new unmanaged instance until realmSet$ assigns them, and the
     * getters return whatever is stored, including null.
     */
    public RealmList<NotesModel> rejectionNotes;
    public RealmList<ExpenseReceipt> receipts;

    /**
     * For a plain new Expense the instanceof test is false, so realm$injectObjectContext runs only
     * when the object is a RealmObjectProxy subclass. That lets the subclass set up its context
     * before any accessor is used.
     */
    public Expense() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ZallaTroItemLite getAnycabinets() {
        return realmGet$anycabinets();
    }

    public String getAdded_by() {
        return realmGet$added_by();
    }

    public void setAdded_by(String added_by) {
        realmSet$added_by(added_by);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getTeam() {
        return realmGet$team();
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public boolean isOngoing() {
        return realmGet$ongoing();
    }

    public void setOngoing(boolean ongoing) {
        realmSet$ongoing(ongoing);
    }

    public String getFileExtension() {
        return realmGet$fileExtension();
    }

    public void setFileExtension(String fileExtension) {
        realmSet$fileExtension(fileExtension);
    }

    public boolean isPaid() {
        return realmGet$paid();
    }

    public void setPaid(boolean paid) {
        realmSet$paid(paid);
    }

    /**
     * Returns null when no amount has been assigned, as described on the amount field.
     */
    public Double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public String getExpense_type_name() {
        return realmGet$expense_type_name();
    }

    public void setExpense_type_name(String expense_type_name) {
        realmSet$expense_type_name(expense_type_name);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public boolean isApproved() {
        return realmGet$approved();
    }

    public void setApproved(boolean approved) {
        realmSet$approved(approved);
    }

    public boolean isBillable() {
        return realmGet$billable();
    }

    public void setBillable(boolean billable) {
        realmSet$billable(billable);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * The return type is List, so callers get only List methods unless they cast, while
     * setReceipts still requires a RealmList.
     */
    public List<ExpenseReceipt> getReceipts() {
        return realmGet$receipts();
    }

    /**
     * Replaces the whole list reference; the caller must build a RealmList, since getReceipts
     * hands back only a List.
     */
    public void setReceipts(RealmList<ExpenseReceipt> receipts) {
        realmSet$receipts(receipts);
    }

    public boolean isRejected() {
        return realmGet$rejected();
    }

    public void setRejected(boolean rejected) {
        realmSet$rejected(rejected);
    }

    /**
     * May return null, because the field is a boxed Integer.
     */
    public Integer getExpense_type() {
        return realmGet$expense_type();
    }

    public void setExpense_type(Integer expense_type) {
        realmSet$expense_type(expense_type);
    }

    public String getPaidUpBy() {
        return realmGet$paidUpBy();
    }

    public void setPaidUpBy(String paidUpBy) {
        realmSet$paidUpBy(paidUpBy);
    }

    public boolean isOffline() {
        return realmGet$offline();
    }

    public void setOffline(boolean offline) {
        realmSet$offline(offline);
    }

    public boolean isAttached() {
        return realmGet$attached();
    }

    public void setAttached(boolean attached) {
        realmSet$attached(attached);
    }

    public TimeLogProject getUsertm() {
        return realmGet$usertm();
    }

    public String getUsercase() {
        return realmGet$usercase();
    }

    public void setUsercase(String usercase) {
        realmSet$usercase(usercase);
    }

    public TimeLogProject getProject() {
        return realmGet$project();
    }

    public void setProject(TimeLogProject project) {
        realmSet$project(project);
    }

    /**
     * There is no public setter. On a plain instance this returns the field itself, so adding to
     * it changes this expense's notes. It stays null until realmSet$rejectionNotes runs.
     */
    public RealmList<NotesModel> getRejectionNotes() {
        return realmGet$rejectionNotes();
    }

    /**
     * The realmGet$/realmSet$ pairs from here down are the only readers and writers of the fields,
     * and each is a plain field access. The public accessors above depend on these methods being
     * overridable.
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
    public String realmGet$added_by() {
        return added_by;
    }

    @Override
    public void realmSet$added_by(String added_by) {
        this.added_by = added_by;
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
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$fileExtension() {
        return fileExtension;
    }

    @Override
    public void realmSet$fileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    @Override
    public boolean realmGet$paid() {
        return paid;
    }

    @Override
    public void realmSet$paid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public boolean realmGet$offline() {
        return offline;
    }

    @Override
    public void realmSet$offline(boolean offline) {
        this.offline = offline;
    }

    @Override
    public boolean realmGet$attached() {
        return attached;
    }

    @Override
    public void realmSet$attached(boolean attached) {
        this.attached = attached;
    }

    @Override
    public Double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$expense_type_name() {
        return expense_type_name;
    }

    @Override
    public void realmSet$expense_type_name(String expense_type_name) {
        this.expense_type_name = expense_type_name;
    }

    @Override
    public Integer realmGet$expense_type() {
        return expense_type;
    }

    @Override
    public void realmSet$expense_type(Integer expense_type) {
        this.expense_type = expense_type;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public boolean realmGet$ongoing() {
        return ongoing;
    }

    @Override
    public void realmSet$ongoing(boolean ongoing) {
        this.ongoing = ongoing;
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
    public boolean realmGet$approved() {
        return approved;
    }

    @Override
    public void realmSet$approved(boolean approved) {
        this.approved = approved;
    }

    @Override
    public boolean realmGet$rejected() {
        return rejected;
    }

    @Override
    public void realmSet$rejected(boolean rejected) {
        this.rejected = rejected;
    }

    @Override
    public boolean realmGet$billable() {
        return billable;
    }

    @Override
    public void realmSet$billable(boolean billable) {
        this.billable = billable;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public TimeLogProject realmGet$project() {
        return project;
    }

    @Override
    public void realmSet$project(TimeLogProject project) {
        this.project = project;
    }

    @Override
    public TimeLogProject realmGet$usertm() {
        return usertm;
    }

    @Override
    public void realmSet$usertm(TimeLogProject usertm) {
        this.usertm = usertm;
    }

    @Override
    public String realmGet$usercase() {
        return usercase;
    }

    @Override
    public void realmSet$usercase(String usercase) {
        this.usercase = usercase;
    }

    @Override
    public ZallaTroItemLite realmGet$anycabinets() {
        return anycabinets;
    }

    @Override
    public void realmSet$anycabinets(ZallaTroItemLite anycabinets) {
        this.anycabinets = anycabinets;
    }

    @Override
    public String realmGet$paidUpBy() {
        return paidUpBy;
    }

    @Override
    public void realmSet$paidUpBy(String paidUpBy) {
        this.paidUpBy = paidUpBy;
    }

    @Override
    public RealmList<NotesModel> realmGet$rejectionNotes() {
        return rejectionNotes;
    }

    /**
     * Stores the reference as given, so passing null clears the notes list.
     */
    @Override
    public void realmSet$rejectionNotes(RealmList<NotesModel> rejectionNotes) {
        this.rejectionNotes = rejectionNotes;
    }

    @Override
    public RealmList<ExpenseReceipt> realmGet$receipts() {
        return receipts;
    }

    @Override
    public void realmSet$receipts(RealmList<ExpenseReceipt> receipts) {
        this.receipts = receipts;
    }

}
