/*
 * Groups one permission object per section under a single Realm object, which Gson can also fill
 * from JSON. Each public getter returns the matching realmGet$ value unchanged. Each
 * realmGet$/realmSet$ pair only reads or writes its field, and a Realm proxy subclass can override
 * the pair to reach stored data. Unlike LinkedResourcePerms and the other Float-based classes
 * here, the constructor sets no defaults. Every section therefore stays null until it is assigned
 * or loaded, and callers must check a section for null before reading its values.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_NewPermissionsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NewPermissions extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_NewPermissionsRealmProxyInterface {

    /**
     * Gson reads the JSON key "case" into this field, because case is a reserved word in Java and
     * cannot be used as a field name.
     */
    @SerializedName("case")
    public CasePerms caseNPerms;

    /**
     * Holds a to-many list of ZallaTroPermItem entries, unlike the other fields, which each hold a
     * single object; it is null until assigned.
     */
    public RealmList<ZallaTroPermItem> zallaTro;

    public NotePerms note;

    public LabelPerms label;

    public SuggestionPerms suggestions;

    public ExternalResourcePerms externalResource;

    public LinkedResourcePerms linkResource;

    public AppealAlertPerms appealAlert;

    public TMPerms trademark;
    public ClientPerms client;
    public TaskPerms task;
    public TimeSheetPerms timesheet;

    public ExpensePerms expense;

    public CauselistPerms dailyCauselist;

    public InvoicePerms invoice;

    public MelleRaPerms melleRa;


    public ActiveAlertPerms activeAlert;

    /**
     * A CabinetPerms object is held under the name project, so its JSON key and its getter,
     * getProject, use project rather than the type's name.
     */
    public CabinetPerms project;

    /**
     * Only injects the Realm context for a proxy; no section is created here, so a new unmanaged
     * instance has every field null.
     */
    public NewPermissions(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    /**
     * Returns the section read from the "case" key, which may be null.
     */
    public CasePerms getCaseNPerms() {
        return this.realmGet$caseNPerms();
    }
    public RealmList<ZallaTroPermItem> getZallaTro() {
        return this.realmGet$zallaTro();
    }
    public LabelPerms getLabel() {
        return this.realmGet$label();
    }

    public SuggestionPerms getSuggestions(){
        return this.realmGet$suggestions();
    }
    /**
     * The getter is named getNotePerms, while the field and its realmGet$ accessor use note.
     */
    public NotePerms getNotePerms(){
        return this.realmGet$note();
    }

    public AppealAlertPerms getAppealAlert(){
        return this.realmGet$appealAlert();
    }

    public ActiveAlertPerms getActiveAlert(){
        return this.realmGet$activeAlert();
    }

    public ExternalResourcePerms getExternalResource(){
        return this.realmGet$externalResource();
    }

    public LinkedResourcePerms getLinkResource(){
        return this.realmGet$linkResource();
    }

    /**
     * Returns the TMPerms section stored under trademark, which may be null.
     */
    public TMPerms getTrademark(){
        return this.realmGet$trademark();
    }
    public ClientPerms getClient() { return this.realmGet$client(); }
    public TaskPerms getTask(){
        return this.realmGet$task();
    }
    public TimeSheetPerms getTimesheet(){
        return this.realmGet$timesheet();
    }
    public ExpensePerms getExpense(){
        return this.realmGet$expense();
    }

    public InvoicePerms getInvoice(){
        return this.realmGet$invoice();
    }

    public MelleRaPerms getMelleRa(){
        return this.realmGet$melleRa();
    }
    public CauselistPerms getDailyCauselist() {
        return this.realmGet$dailyCauselist();
    }

    public CabinetPerms getProject() { return this.realmGet$project(); }


    /**
     * Each realmSet$/realmGet$ pair below writes or reads its field. On a managed object a Realm
     * proxy overrides them, which is why the getters above call realmGet$ instead of reading the
     * field directly.
     */
    @Override
    public void realmSet$caseNPerms(CasePerms caseNPerms) {
        this.caseNPerms = caseNPerms;
    }

    @Override
    public CasePerms realmGet$caseNPerms() {
        return caseNPerms;
    }

    /**
     * Replaces the whole list reference rather than adding entries to an existing list.
     */
    @Override
    public void realmSet$zallaTro(RealmList<ZallaTroPermItem> zallaTro) {
        this.zallaTro = zallaTro;
    }

    @Override
    public RealmList<ZallaTroPermItem> realmGet$zallaTro() {
        return zallaTro;
    }

    @Override
    public void realmSet$label(LabelPerms label) {
        this.label = label;
    }

    @Override
    public LabelPerms realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$suggestions(SuggestionPerms suggestions) { this.suggestions = suggestions; }

    @Override
    public SuggestionPerms realmGet$suggestions() {
        return suggestions;
    }

    @Override
    public void realmSet$externalResource(ExternalResourcePerms externalResource) {
        this.externalResource = externalResource;
    }

    @Override
    public ExternalResourcePerms realmGet$externalResource() {
        return externalResource;
    }

    @Override
    public void realmSet$linkResource(LinkedResourcePerms linkResource) {
        this.linkResource = linkResource;
    }

    @Override
    public LinkedResourcePerms realmGet$linkResource() {
        return linkResource;
    }

    @Override
    public void realmSet$note(NotePerms note) {
        this.note = note;
    }

    @Override
    public NotePerms realmGet$note() {
        return this.note;
    }

    @Override
    public void realmSet$appealAlert(AppealAlertPerms appealAlert) {
        this.appealAlert = appealAlert;
    }

    @Override
    public AppealAlertPerms realmGet$appealAlert() {
        return appealAlert;
    }

    @Override
    public void realmSet$trademark(TMPerms trademark) {
        this.trademark = trademark;
    }

    @Override
    public TMPerms realmGet$trademark() {
        return trademark;
    }

    /**
     * The parameter name differs from the field; the value is stored in client.
     */
    @Override
    public void realmSet$client(ClientPerms clientPerms) {
        this.client = clientPerms;
    }
    @Override
    public ClientPerms realmGet$client() {
        return client;
    }

    @Override
    public void realmSet$task(TaskPerms task) {
        this.task = task;
    }

    @Override
    public TaskPerms realmGet$task() {
        return task;
    }

    @Override
    public void realmSet$timesheet(TimeSheetPerms timesheet) {
        this.timesheet = timesheet;
    }

    @Override
    public TimeSheetPerms realmGet$timesheet() {
        return timesheet;
    }

    @Override
    public void realmSet$expense(ExpensePerms expense) {
        this.expense = expense;
    }
    @Override
    public ExpensePerms realmGet$expense() {
        return expense;
    }

    @Override
    public void realmSet$dailyCauselist(CauselistPerms dailyCauselist) {
        this.dailyCauselist = dailyCauselist;
    }

    @Override
    public CauselistPerms realmGet$dailyCauselist() {
        return this.dailyCauselist;
    }

    @Override
    public void realmSet$invoice(InvoicePerms invoice) {
        this.invoice = invoice;
    }

    @Override
    public InvoicePerms realmGet$invoice() {
        return invoice;
    }

    @Override
    public void realmSet$melleRa(MelleRaPerms melleRa) {
        this.melleRa = melleRa;
    }

    @Override
    public MelleRaPerms realmGet$melleRa() {
        return melleRa;
    }


    @Override
    public void realmSet$activeAlert(ActiveAlertPerms activeAlert) {
        this.activeAlert = activeAlert;
    }

    @Override
    public ActiveAlertPerms realmGet$activeAlert() {
        return activeAlert;
    }

    @Override
    public void realmSet$project(CabinetPerms project) {
        this.project = project;
    }

    @Override
    public CabinetPerms realmGet$project() {
        return project;
    }
}
