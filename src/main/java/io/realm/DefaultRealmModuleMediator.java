/*
 * Routes each persistence operation on the app's model classes to the proxy class that serves that
 * model, so Realm's runtime can copy, detach, instantiate, name and describe objects without
 * knowing the model types itself. MODEL_CLASSES fixes the accepted set. Each dispatch method
 * compares a Class against the same ordered list with equals and then forwards to the matching
 * proxy or returns a name literal. copyOrUpdate and createDetachedCopy derive that Class from an
 * object, using the superclass when the object is a proxy, while the other methods receive it
 * directly. Apart from the static set, the only shared state touched is BaseRealm's object
 * context, which newInstance fills before building a proxy and clears afterwards.
 */
package io.realm;

import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem;
import com.belvinia.belvinia.data.db.AccountPermissions;
import com.belvinia.belvinia.data.db.AccountSettings;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.ZallaTroItemLite;
import com.belvinia.belvinia.data.db.AppealAlertDetails;
import com.belvinia.belvinia.data.db.ApplicationInfo;
import com.belvinia.belvinia.data.db.ApplicationNextDateInfo;
import com.belvinia.belvinia.data.db.AutoFName;
import com.belvinia.belvinia.data.db.Blob;
import com.belvinia.belvinia.data.db.CFListStyle;
import com.belvinia.belvinia.data.db.CFLocation;
import com.belvinia.belvinia.data.db.CFStyle;
import com.belvinia.belvinia.data.db.CabinetSettings;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseExtraDetailsConfig;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.data.db.CaseLight;
import com.belvinia.belvinia.data.db.CaseNums;
import com.belvinia.belvinia.data.db.CaseSettings;
import com.belvinia.belvinia.data.db.CauselistSettings;
import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertMode;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.data.db.ClientAlternateContact;
import com.belvinia.belvinia.data.db.ClientCustomField;
import com.belvinia.belvinia.data.db.ClientUserCase;
import com.belvinia.belvinia.data.db.ConnectedCase;
import com.belvinia.belvinia.data.db.DashboardConfig;
import com.belvinia.belvinia.data.db.DateDetails;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.DocumentCategories;
import com.belvinia.belvinia.data.db.DocumentCategory;
import com.belvinia.belvinia.data.db.DurationDict;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.FileNum;
import com.belvinia.belvinia.data.db.HistoryEntry;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import com.belvinia.belvinia.data.db.InvoiceSettings;
import com.belvinia.belvinia.data.db.KeyValEntry;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.LeadCase;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.LogTask;
import com.belvinia.belvinia.data.db.ModelAppealAlert;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.NoteSettings;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.OfflineCaseManual;
import com.belvinia.belvinia.data.db.OrigDetails;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.data.db.PaperMetaData;
import com.belvinia.belvinia.data.db.PartnerModel;
import com.belvinia.belvinia.data.db.PaymentPlanSimple;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.ProjectLight;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.ProjectStage;
import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.data.db.RelatedMatters;
import com.belvinia.belvinia.data.db.SideNavConfig;
import com.belvinia.belvinia.data.db.SideNavItem;
import com.belvinia.belvinia.data.db.SideNavMapping;
import com.belvinia.belvinia.data.db.TMSettings;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TaskZallaTro;
import com.belvinia.belvinia.data.db.TaskQueryDateField;
import com.belvinia.belvinia.data.db.TaskTeamPref;
import com.belvinia.belvinia.data.db.TeamClientSettings;
import com.belvinia.belvinia.data.db.TeamLogo;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.TimeFrame;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.TimeLogProject;
import com.belvinia.belvinia.data.db.TimeLogTM;
import com.belvinia.belvinia.data.db.TimeLogWorkType;
import com.belvinia.belvinia.data.db.TimeSheetNote;
import com.belvinia.belvinia.data.db.TimeSheetSettings;
import com.belvinia.belvinia.data.db.TrademarkLite;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserAttributeConfig;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttributeValue;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.Usercase;
import com.belvinia.belvinia.data.db.newPermissions.ActiveAlertPerms;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPerms;
import com.belvinia.belvinia.data.db.newPermissions.AppealAlertPerms;
import com.belvinia.belvinia.data.db.newPermissions.CabinetPerms;
import com.belvinia.belvinia.data.db.newPermissions.MelleRaPerms;
import com.belvinia.belvinia.data.db.newPermissions.CasePerms;
import com.belvinia.belvinia.data.db.newPermissions.CaseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.CauselistPerms;
import com.belvinia.belvinia.data.db.newPermissions.ClientPerms;
import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpensePerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExternalResourcePerms;
import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicePerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LinkedResourcePerms;
import com.belvinia.belvinia.data.db.newPermissions.NewPermissions;
import com.belvinia.belvinia.data.db.newPermissions.NotePerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.SuggestionPerms;
import com.belvinia.belvinia.data.db.newPermissions.TMPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;
import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.proxy.AccountPermissionsRealmProxy;
import app.db.proxy.AccountSettingsRealmProxy;
import app.db.proxy.ActiveAlertPermsRealmProxy;
import app.db.proxy.AddressProxy;
import app.db.proxy.ZallaTroAddViewRealmProxy;
import app.db.proxy.ZallaTroConfigLiteRealmProxy;
import app.db.proxy.ZallaTroFilterItemRealmProxy;
import app.db.proxy.ZallaTroItemLiteProxy;
import app.db.proxy.ZallaTroPermItemProxy;
import app.db.proxy.ZallaTroPermsRealmProxy;
import app.db.proxy.AppealAlertDetailsProxy;
import app.db.proxy.AppealAlertPermsRealmProxy;
import app.db.proxy.AppealAlertProxy;
import app.db.proxy.ApplicationInfoProxy;
import app.db.proxy.ApplicationNextDateInfoProxy;
import app.db.proxy.AutoFNameProxy;
import app.db.proxy.BlobRealmProxy;
import app.db.proxy.CFListStyleRealmProxy;
import app.db.proxy.CFLocationRealmProxy;
import app.db.proxy.CFStyleRealmProxy;
import app.db.proxy.CabinetPermsRealmProxy;
import app.db.proxy.CabinetSettingsRealmProxy;
import app.db.proxy.MelleRaPermsRealmProxy;
import app.db.proxy.CaseExtraDetailsConfigRealmProxy;
import app.db.proxy.CaseIdProxy;
import app.db.proxy.CaseLightRealmProxy;
import app.db.proxy.CaseNumsRealmProxy;
import app.db.proxy.CasePermsProxy;
import app.db.proxy.CaseRPermsRealmProxy;
import app.db.proxy.CaseRealmProxy;
import app.db.proxy.CaseSettingsProxy;
import app.db.proxy.CauselistPermsRealmProxy;
import app.db.proxy.CauselistSettingsProxy;
import app.db.proxy.ClientAlertForProxy;
import app.db.proxy.ClientAlertModeRealmProxy;
import app.db.proxy.ClientAlertSettingsGlobalRealmProxy;
import app.db.proxy.ClientAlternateContactRealmProxy;
import app.db.proxy.ClientCustomFieldRealmProxy;
import app.db.proxy.ClientPermsRealmProxy;
import app.db.proxy.ClientRPermsProxy;
import app.db.proxy.ClientUserCaseRealmProxy;
import app.db.proxy.CompanyLiteRealmProxy;
import app.db.proxy.ConnectedCaseProxy;
import app.db.proxy.ContactLightRealmProxy;
import app.db.proxy.DashboardConfigRealmProxy;
import app.db.proxy.DateDetailsProxy;
import app.db.proxy.DocumentCategoriesRealmProxy;
import app.db.proxy.DocumentCategoryProxy;
import app.db.proxy.DocumentRPermsRealmProxy;
import app.db.proxy.DocumentRealmProxy;
import app.db.proxy.DurationDictProxy;
import app.db.proxy.ExpenseLiteRealmProxy;
import app.db.proxy.ExpensePermsProxy;
import app.db.proxy.ExpenseRPermsProxy;
import app.db.proxy.ExpenseRealmProxy;
import app.db.proxy.ExpenseReceiptRealmProxy;
import app.db.proxy.ExternalResourcePermsProxy;
import app.db.proxy.FieldGroupRealmProxy;
import app.db.proxy.FileNumRealmProxy;
import app.db.proxy.HistoryEntryRealmProxy;
import app.db.proxy.IdValueModelProxy;
import app.db.proxy.InventoryRPermsRealmProxy;
import app.db.proxy.InvoiceLiteModelRealmProxy;
import app.db.proxy.InvoicePermsRealmProxy;
import app.db.proxy.InvoiceSettingsProxy;
import app.db.proxy.InvoicesRPermsRealmProxy;
import app.db.proxy.KeyValEntryRealmProxy;
import app.db.proxy.LabelModelRealmProxy;
import app.db.proxy.LabelPermsRealmProxy;
import app.db.proxy.LabelsRPermsRealmProxy;
import app.db.proxy.LeadCaseProxy;
import app.db.proxy.LinkedResourcePermsRealmProxy;
import app.db.proxy.ListingRealmProxy;
import app.db.proxy.LogTaskProxy;
import app.db.proxy.ModelDailyCauselistRealmProxy;
import app.db.proxy.ModelUserRealmProxy;
import app.db.proxy.NameIdModelRealmProxy;
import app.db.proxy.NewCustomFieldRealmProxy;
import app.db.proxy.NewPermissionsRealmProxy;
import app.db.proxy.NotePermsRealmProxy;
import app.db.proxy.NoteSettingsProxy;
import app.db.proxy.NotesModelRealmProxy;
import app.db.proxy.NotesRPermsProxy;
import app.db.proxy.OfflineCaseManualProxy;
import app.db.proxy.OrigDetailsRealmProxy;
import app.db.proxy.PaperMetaDataRealmProxy;
import app.db.proxy.PaperRealmProxy;
import app.db.proxy.PartnerModelProxy;
import app.db.proxy.PaymentPlanSimpleProxy;
import app.db.proxy.ProjectCategoryRealmProxy;
import app.db.proxy.ProjectLightRealmProxy;
import app.db.proxy.ProjectModelRealmProxy;
import app.db.proxy.ProjectStageRealmProxy;
import app.db.proxy.RelatedCaseRealmProxy;
import app.db.proxy.RelatedMattersProxy;
import app.db.proxy.SideNavConfigProxy;
import app.db.proxy.SideNavItemRealmProxy;
import app.db.proxy.SideNavMappingRealmProxy;
import app.db.proxy.SuggestionPermsRealmProxy;
import k.c.ga;
import app.db.proxy.TMSettingsRealmProxy;
import app.db.proxy.TaskZallaTroRealmProxy;
import app.db.proxy.TaskPermsProxy;
import app.db.proxy.TaskQueryDateFieldProxy;
import app.db.proxy.TaskRPermsRealmProxy;
import app.db.proxy.TaskRealmProxy;
import k.c.u6;
import app.db.proxy.TeamClientSettingsRealmProxy;
import app.db.proxy.TeamLogoRealmProxy;
import app.db.proxy.TeamMembersModelRealmProxy;
import app.db.proxy.TeamPreferenceResponseProxy;
import app.db.proxy.TimeFrameProxy;
import app.db.proxy.TimeLogModelProxy;
import app.db.proxy.TimeLogProjectRealmProxy;
import app.db.proxy.TimeLogTMRealmProxy;
import app.db.proxy.TimeLogWorkTypeProxy;
import app.db.proxy.TimeSheetNoteRealmProxy;
import app.db.proxy.TimeSheetPermsRealmProxy;
import app.db.proxy.TimeSheetRPermsRealmProxy;
import app.db.proxy.TimeSheetSettingsProxy;
import app.db.proxy.TrademarkLiteProxy;
import app.db.proxy.UserAttributeConfigRealmProxy;
import app.db.proxy.UserAttributeHierarchyAttributeRealmProxy;
import app.db.proxy.UserAttributeHierarchyAttributeValueRealmProxy;
import app.db.proxy.UserAttributeHierarchyRealmProxy;
import app.db.proxy.UserAttributeProxy;
import app.db.proxy.UserGroupRealmProxy;
import app.db.proxy.UsercaseRealmProxy;
import app.db.proxy.VMPermsProxy;

/**
 * The annotation registers this class as a Realm module, and as a RealmProxyMediator subclass it
 * is the single lookup point from a model Class to its proxy. Adding a model means editing seven
 * places in step: MODEL_CLASSES, copyOrUpdate, createColumnInfo, createDetachedCopy,
 * getExpectedObjectSchemaInfoMap, getSimpleClassNameImpl and newInstance. If one place is left
 * out, only that operation throws for the class, so the gap shows up only when that path first
 * runs.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this module accepts and is exposed through getModelClasses. The
     * static block below is its only writer, and the JVM runs that block once under
     * class-initialization locking, so every thread sees the complete set. Membership matters
     * here, not the order of the adds: a HashSet iterates in hash order, not in the order of this
     * listing.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 129 equals the number of adds that follow. HashSet hands it to
        // HashMap, which rounds it up to 256 buckets with a resize threshold of 0.75 × 256 = 192.
        // All 129 inserts therefore fit without a rehash, and the set stays rehash-free until a
        // 193rd class is added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(129);
        // The entries are grouped by package: the first four come from the data.api packages, then
        // a run from data.db, then a block from data.db.newPermissions, then data.db again. A
        // duplicate add would be silently absorbed by the set, so the number of add lines does not
        // confirm the number of distinct classes.
        modelClasses.add(ZallaTroAddView.class);
        modelClasses.add(ZallaTroFilterItem.class);
        modelClasses.add(CompanyLite.class);
        modelClasses.add(ContactLight.class);
        // AccountPermissions begins the first data.db run. Together with the second run after the
        // permissions block, data.db supplies 94 of the 129 entries: 53 here and 41 later.
        modelClasses.add(AccountPermissions.class);
        modelClasses.add(AccountSettings.class);
        modelClasses.add(Address.class);
        modelClasses.add(ZallaTroConfigLite.class);
        modelClasses.add(ZallaTroItemLite.class);
        modelClasses.add(AppealAlertDetails.class);
        modelClasses.add(ApplicationInfo.class);
        modelClasses.add(ApplicationNextDateInfo.class);
        modelClasses.add(AutoFName.class);
        modelClasses.add(Blob.class);
        modelClasses.add(CabinetSettings.class);
        // Case is the 16th add, and it is also the 16th comparison in every dispatch chain below,
        // because the chains repeat this listing's order. Keeping that order in step is not needed
        // for correctness, but it lets a missing branch be found by comparing positions.
        modelClasses.add(Case.class);
        modelClasses.add(CaseExtraDetailsConfig.class);
        modelClasses.add(CaseId.class);
        modelClasses.add(CaseLight.class);
        modelClasses.add(CaseNums.class);
        modelClasses.add(CaseSettings.class);
        modelClasses.add(CauselistSettings.class);
        modelClasses.add(CFListStyle.class);
        modelClasses.add(CFLocation.class);
        modelClasses.add(CFStyle.class);
        modelClasses.add(ClientAlertFor.class);
        modelClasses.add(ClientAlertMode.class);
        modelClasses.add(ClientAlertSettingsGlobal.class);
        modelClasses.add(ClientAlternateContact.class);
        modelClasses.add(ClientCustomField.class);
        modelClasses.add(ClientUserCase.class);
        modelClasses.add(ConnectedCase.class);
        modelClasses.add(DashboardConfig.class);
        modelClasses.add(DateDetails.class);
        modelClasses.add(Document.class);
        modelClasses.add(DocumentCategories.class);
        modelClasses.add(DocumentCategory.class);
        modelClasses.add(DurationDict.class);
        modelClasses.add(Expense.class);
        modelClasses.add(ExpenseLite.class);
        modelClasses.add(ExpenseReceipt.class);
        modelClasses.add(FieldGroup.class);
        modelClasses.add(FileNum.class);
        modelClasses.add(HistoryEntry.class);
        modelClasses.add(IdValueModel.class);
        modelClasses.add(InvoiceLiteModel.class);
        modelClasses.add(InvoiceSettings.class);
        modelClasses.add(KeyValEntry.class);
        modelClasses.add(LabelModel.class);
        modelClasses.add(LeadCase.class);
        modelClasses.add(Listing.class);
        modelClasses.add(LogTask.class);
        modelClasses.add(ModelAppealAlert.class);
        modelClasses.add(ModelDailyCauselist.class);
        modelClasses.add(ModelUser.class);
        modelClasses.add(NameIdModel.class);
        modelClasses.add(NewCustomField.class);
        // ActiveAlertPerms opens a block of 31 consecutive adds, through VMPerms, all imported
        // from the newPermissions package. Every dispatch chain keeps this block in the same
        // place.
        modelClasses.add(ActiveAlertPerms.class);
        modelClasses.add(ZallaTroPermItem.class);
        modelClasses.add(ZallaTroPerms.class);
        modelClasses.add(AppealAlertPerms.class);
        modelClasses.add(CabinetPerms.class);
        modelClasses.add(MelleRaPerms.class);
        modelClasses.add(CasePerms.class);
        modelClasses.add(CaseRPerms.class);
        modelClasses.add(CauselistPerms.class);
        modelClasses.add(ClientPerms.class);
        modelClasses.add(ClientRPerms.class);
        modelClasses.add(DocumentRPerms.class);
        modelClasses.add(ExpensePerms.class);
        modelClasses.add(ExpenseRPerms.class);
        modelClasses.add(ExternalResourcePerms.class);
        modelClasses.add(InventoryRPerms.class);
        modelClasses.add(InvoicePerms.class);
        modelClasses.add(InvoicesRPerms.class);
        modelClasses.add(LabelPerms.class);
        modelClasses.add(LabelsRPerms.class);
        modelClasses.add(LinkedResourcePerms.class);
        modelClasses.add(NewPermissions.class);
        modelClasses.add(NotePerms.class);
        modelClasses.add(NotesRPerms.class);
        modelClasses.add(SuggestionPerms.class);
        modelClasses.add(TaskPerms.class);
        modelClasses.add(TaskRPerms.class);
        modelClasses.add(TimeSheetPerms.class);
        modelClasses.add(TimeSheetRPerms.class);
        modelClasses.add(TMPerms.class);
        modelClasses.add(VMPerms.class);
        modelClasses.add(NoteSettings.class);
        modelClasses.add(NotesModel.class);
        modelClasses.add(OfflineCaseManual.class);
        modelClasses.add(OrigDetails.class);
        modelClasses.add(Paper.class);
        modelClasses.add(PaperMetaData.class);
        modelClasses.add(PartnerModel.class);
        modelClasses.add(PaymentPlanSimple.class);
        modelClasses.add(ProjectCategory.class);
        modelClasses.add(ProjectLight.class);
        modelClasses.add(ProjectModel.class);
        modelClasses.add(ProjectStage.class);
        modelClasses.add(RelatedCase.class);
        modelClasses.add(RelatedMatters.class);
        modelClasses.add(SideNavConfig.class);
        modelClasses.add(SideNavItem.class);
        modelClasses.add(SideNavMapping.class);
        // Task sits at position 106, so every Task lookup in the chains below makes 105 failed
        // equals checks before reaching its branch.
        modelClasses.add(Task.class);
        modelClasses.add(TaskZallaTro.class);
        modelClasses.add(TaskQueryDateField.class);
        modelClasses.add(TaskTeamPref.class);
        modelClasses.add(TeamClientSettings.class);
        modelClasses.add(TeamLogo.class);
        modelClasses.add(TeamMembersModel.class);
        modelClasses.add(TeamPreferenceResponse.class);
        modelClasses.add(TimeFrame.class);
        modelClasses.add(TimeLogModel.class);
        modelClasses.add(TimeLogProject.class);
        modelClasses.add(TimeLogTM.class);
        modelClasses.add(TimeLogWorkType.class);
        modelClasses.add(TimeSheetNote.class);
        modelClasses.add(TimeSheetSettings.class);
        modelClasses.add(TMSettings.class);
        modelClasses.add(TrademarkLite.class);
        modelClasses.add(UserAttribute.class);
        modelClasses.add(UserAttributeConfig.class);
        modelClasses.add(UserAttributeHierarchy.class);
        modelClasses.add(UserAttributeHierarchyAttribute.class);
        modelClasses.add(UserAttributeHierarchyAttributeValue.class);
        // Usercase is spelled with a lowercase c and is a different class from ClientUserCase.
        // getSimpleClassNameImpl returns the literal "Usercase" for it, so any lookup by that
        // returned name must use the same spelling.
        modelClasses.add(Usercase.class);
        // UserGroup is the last entry and therefore the last branch of every chain: reaching it
        // takes 129 equals checks, the worst case.
        modelClasses.add(UserGroup.class);
        // Collections.unmodifiableSet makes add or remove through MODEL_CLASSES throw
        // UnsupportedOperationException. The wrapper is a view, not a copy. However, the only
        // reference to the underlying HashSet is the local variable, which goes out of scope here,
        // so the set cannot change after this point.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Hands obj to the copyOrUpdate-style entry of its model's proxy together with realm, and
     * returns the result typed as E. The update flag and the cache map are forwarded untouched, so
     * the proxy works with the caller's own map rather than a fresh one. Unlike createColumnInfo
     * and newInstance, no checkClass runs first. A null obj fails with NullPointerException at
     * obj.getClass(), and a class outside the module falls through to the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class tested here comes from the resolution just above. For a proxy instance,
        // getSuperclass yields the model; for a plain instance, getClass already is the model. For
        // example, a managed Case is a CaseRealmProxy whose superclass is Case, and a new Case()
        // is Case itself, so both reach the Case branch. An instance of a user subclass of a model
        // matches no equals test and ends in the exception.
        if (clazz.equals(ZallaTroAddView.class)) {
            // Class.cast returns the proxy's result as E after a runtime instance check. It throws
            // ClassCastException if the result has another type, and it passes null through
            // unchanged. The downcast of obj cannot fail, because equals has just proven that
            // obj's class, or the superclass of its proxy class, is exactly ZallaTroAddView.
            return clazz.cast(ZallaTroAddViewRealmProxy.copyOrUpdate(realm, (ZallaTroAddView) obj, update, cache));
        } else if (clazz.equals(ZallaTroFilterItem.class)) {
            // Because the chain is if/else if, the first true test wins. Every tested class is
            // distinct, so at most one test can be true, and reordering the branches never changes
            // which proxy handles a class; it changes only how many comparisons a lookup costs.
            return clazz.cast(ZallaTroFilterItemRealmProxy.copyOrUpdate(realm, (ZallaTroFilterItem) obj, update, cache));
        } else if (clazz.equals(CompanyLite.class)) {
            // CompanyLite and ContactLight are imported from the data.api package, not data.db.
            // They are still dispatched exactly like the database models, because this method
            // draws no distinction between packages.
            return clazz.cast(CompanyLiteRealmProxy.copyOrUpdate(realm, (CompanyLite) obj, update, cache));
        } else if (clazz.equals(ContactLight.class)) {
            return clazz.cast(ContactLightRealmProxy.copyOrUpdate(realm, (ContactLight) obj, update, cache));
        } else if (clazz.equals(AccountPermissions.class)) {
            // Proxy method names differ from branch to branch. Every branch in this chain still
            // passes realm, the downcast object, update and cache in that order. Matching is by
            // class literal alone, so renaming a proxy's method means editing only its own branch
            // here.
            return clazz.cast(AccountPermissionsRealmProxy.h(realm, (AccountPermissions) obj, update, cache));
        } else if (clazz.equals(AccountSettings.class)) {
            return clazz.cast(AccountSettingsRealmProxy.h(realm, (AccountSettings) obj, update, cache));
        } else if (clazz.equals(Address.class)) {
            // Address is served by AddressProxy rather than a class ending in RealmProxy. The
            // pairing exists only in branches like this one, so the same proxy class must appear
            // in the Address branches of the four other methods that name a proxy.
            return clazz.cast(AddressProxy.copyOrUpdate(realm, (Address) obj, update, cache));
        } else if (clazz.equals(ZallaTroConfigLite.class)) {
            return clazz.cast(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, (ZallaTroConfigLite) obj, update, cache));
        } else if (clazz.equals(ZallaTroItemLite.class)) {
            // The update flag is never read by this method. Whatever the caller chose is forwarded
            // as it stands to ZallaTroItemLiteProxy, so what the flag means is decided entirely by
            // the proxy.
            return clazz.cast(ZallaTroItemLiteProxy.copyOrUpdate(realm, (ZallaTroItemLite) obj, update, cache));
        } else if (clazz.equals(AppealAlertDetails.class)) {
            return clazz.cast(AppealAlertDetailsProxy.copyOrUpdate(realm, (AppealAlertDetails) obj, update, cache));
        } else if (clazz.equals(ApplicationInfo.class)) {
            return clazz.cast(ApplicationInfoProxy.copyOrUpdate(realm, (ApplicationInfo) obj, update, cache));
        } else if (clazz.equals(ApplicationNextDateInfo.class)) {
            return clazz.cast(ApplicationNextDateInfoProxy.copyOrUpdate(realm, (ApplicationNextDateInfo) obj, update, cache));
        } else if (clazz.equals(AutoFName.class)) {
            return clazz.cast(AutoFNameProxy.copyOrUpdate(realm, (AutoFName) obj, update, cache));
        } else if (clazz.equals(Blob.class)) {
            // In each branch, the cast of obj is valid only because the test above it used the
            // same class. If a branch were copied and only one of its two class names changed, the
            // code would still compile but would throw ClassCastException at run time.
            return clazz.cast(BlobRealmProxy.copyOrUpdate(realm, (Blob) obj, update, cache));
        } else if (clazz.equals(CabinetSettings.class)) {
            return clazz.cast(CabinetSettingsRealmProxy.copyOrUpdate(realm, (CabinetSettings) obj, update, cache));
        } else if (clazz.equals(Case.class)) {
            // Case is matched on the 16th comparison. The chain's cost grows linearly with a
            // class's position: across the 129 classes a lookup averages (129 + 1) / 2 = 65 equals
            // calls when every class is equally likely.
            return clazz.cast(CaseRealmProxy.copyOrUpdate(realm, (Case) obj, update, cache));
        } else if (clazz.equals(CaseExtraDetailsConfig.class)) {
            return clazz.cast(CaseExtraDetailsConfigRealmProxy.h(realm, (CaseExtraDetailsConfig) obj, update, cache));
        } else if (clazz.equals(CaseId.class)) {
            return clazz.cast(CaseIdProxy.copyOrUpdate(realm, (CaseId) obj, update, cache));
        } else if (clazz.equals(CaseLight.class)) {
            return clazz.cast(CaseLightRealmProxy.copyOrUpdate(realm, (CaseLight) obj, update, cache));
        } else if (clazz.equals(CaseNums.class)) {
            return clazz.cast(CaseNumsRealmProxy.copyOrUpdate(realm, (CaseNums) obj, update, cache));
        } else if (clazz.equals(CaseSettings.class)) {
            return clazz.cast(CaseSettingsProxy.copyOrUpdate(realm, (CaseSettings) obj, update, cache));
        } else if (clazz.equals(CauselistSettings.class)) {
            return clazz.cast(CauselistSettingsProxy.copyOrUpdate(realm, (CauselistSettings) obj, update, cache));
        } else if (clazz.equals(CFListStyle.class)) {
            return clazz.cast(CFListStyleRealmProxy.copyOrUpdate(realm, (CFListStyle) obj, update, cache));
        } else if (clazz.equals(CFLocation.class)) {
            return clazz.cast(CFLocationRealmProxy.copyOrUpdate(realm, (CFLocation) obj, update, cache));
        } else if (clazz.equals(CFStyle.class)) {
            return clazz.cast(CFStyleRealmProxy.copyOrUpdate(realm, (CFStyle) obj, update, cache));
        } else if (clazz.equals(ClientAlertFor.class)) {
            return clazz.cast(ClientAlertForProxy.copyOrUpdate(realm, (ClientAlertFor) obj, update, cache));
        } else if (clazz.equals(ClientAlertMode.class)) {
            return clazz.cast(ClientAlertModeRealmProxy.copyOrUpdate(realm, (ClientAlertMode) obj, update, cache));
        } else if (clazz.equals(ClientAlertSettingsGlobal.class)) {
            // This method opens no transaction and performs no write of its own. Any transaction
            // that the proxy's write needs must already be open in the caller.
            return clazz.cast(ClientAlertSettingsGlobalRealmProxy.copyOrUpdate(realm, (ClientAlertSettingsGlobal) obj, update, cache));
        } else if (clazz.equals(ClientAlternateContact.class)) {
            return clazz.cast(ClientAlternateContactRealmProxy.copyOrUpdate(realm, (ClientAlternateContact) obj, update, cache));
        } else if (clazz.equals(ClientCustomField.class)) {
            return clazz.cast(ClientCustomFieldRealmProxy.copyOrUpdate(realm, (ClientCustomField) obj, update, cache));
        } else if (clazz.equals(ClientUserCase.class)) {
            return clazz.cast(ClientUserCaseRealmProxy.copyOrUpdate(realm, (ClientUserCase) obj, update, cache));
        } else if (clazz.equals(ConnectedCase.class)) {
            return clazz.cast(ConnectedCaseProxy.copyOrUpdate(realm, (ConnectedCase) obj, update, cache));
        } else if (clazz.equals(DashboardConfig.class)) {
            return clazz.cast(DashboardConfigRealmProxy.copyOrUpdate(realm, (DashboardConfig) obj, update, cache));
        } else if (clazz.equals(DateDetails.class)) {
            return clazz.cast(DateDetailsProxy.copyOrUpdate(realm, (DateDetails) obj, update, cache));
        } else if (clazz.equals(Document.class)) {
            // Class does not override equals, so these tests compare identity. A Document class
            // object loaded by a different class loader would not match this branch and would fall
            // through to the exception.
            return clazz.cast(DocumentRealmProxy.copyOrUpdate(realm, (Document) obj, update, cache));
        } else if (clazz.equals(DocumentCategories.class)) {
            return clazz.cast(DocumentCategoriesRealmProxy.copyOrUpdate(realm, (DocumentCategories) obj, update, cache));
        } else if (clazz.equals(DocumentCategory.class)) {
            return clazz.cast(DocumentCategoryProxy.copyOrUpdate(realm, (DocumentCategory) obj, update, cache));
        } else if (clazz.equals(DurationDict.class)) {
            return clazz.cast(DurationDictProxy.copyOrUpdate(realm, (DurationDict) obj, update, cache));
        } else if (clazz.equals(Expense.class)) {
            // Expense, ExpenseLite and ExpenseReceipt are three distinct classes with three
            // branches. Because equals on Class is exact, no branch ever handles another class,
            // and no inheritance between model classes is considered.
            return clazz.cast(ExpenseRealmProxy.copyOrUpdate(realm, (Expense) obj, update, cache));
        } else if (clazz.equals(ExpenseLite.class)) {
            return clazz.cast(ExpenseLiteRealmProxy.copyOrUpdate(realm, (ExpenseLite) obj, update, cache));
        } else if (clazz.equals(ExpenseReceipt.class)) {
            return clazz.cast(ExpenseReceiptRealmProxy.copyOrUpdate(realm, (ExpenseReceipt) obj, update, cache));
        } else if (clazz.equals(FieldGroup.class)) {
            return clazz.cast(FieldGroupRealmProxy.copyOrUpdate(realm, (FieldGroup) obj, update, cache));
        } else if (clazz.equals(FileNum.class)) {
            return clazz.cast(FileNumRealmProxy.copyOrUpdate(realm, (FileNum) obj, update, cache));
        } else if (clazz.equals(HistoryEntry.class)) {
            return clazz.cast(HistoryEntryRealmProxy.copyOrUpdate(realm, (HistoryEntry) obj, update, cache));
        } else if (clazz.equals(IdValueModel.class)) {
            return clazz.cast(IdValueModelProxy.copyOrUpdate(realm, (IdValueModel) obj, update, cache));
        } else if (clazz.equals(InvoiceLiteModel.class)) {
            return clazz.cast(InvoiceLiteModelRealmProxy.copyOrUpdate(realm, (InvoiceLiteModel) obj, update, cache));
        } else if (clazz.equals(InvoiceSettings.class)) {
            return clazz.cast(InvoiceSettingsProxy.copyOrUpdate(realm, (InvoiceSettings) obj, update, cache));
        } else if (clazz.equals(KeyValEntry.class)) {
            return clazz.cast(KeyValEntryRealmProxy.copyOrUpdate(realm, (KeyValEntry) obj, update, cache));
        } else if (clazz.equals(LabelModel.class)) {
            return clazz.cast(LabelModelRealmProxy.h(realm, (LabelModel) obj, update, cache));
        } else if (clazz.equals(LeadCase.class)) {
            return clazz.cast(LeadCaseProxy.copyOrUpdate(realm, (LeadCase) obj, update, cache));
        } else if (clazz.equals(Listing.class)) {
            return clazz.cast(ListingRealmProxy.copyOrUpdate(realm, (Listing) obj, update, cache));
        } else if (clazz.equals(LogTask.class)) {
            return clazz.cast(LogTaskProxy.copyOrUpdate(realm, (LogTask) obj, update, cache));
        } else if (clazz.equals(ModelAppealAlert.class)) {
            // Here the proxy's name drops the Model prefix: ModelAppealAlert is served by
            // AppealAlertProxy. Dispatch keys on the model's class literal, so the name difference
            // has no effect, but a search by name for a ModelAppealAlert proxy will not find it.
            return clazz.cast(AppealAlertProxy.copyOrUpdate(realm, (ModelAppealAlert) obj, update, cache));
        } else if (clazz.equals(ModelDailyCauselist.class)) {
            return clazz.cast(ModelDailyCauselistRealmProxy.copyOrUpdate(realm, (ModelDailyCauselist) obj, update, cache));
        } else if (clazz.equals(ModelUser.class)) {
            return clazz.cast(ModelUserRealmProxy.h(realm, (ModelUser) obj, update, cache));
        } else if (clazz.equals(NameIdModel.class)) {
            return clazz.cast(NameIdModelRealmProxy.h(realm, (NameIdModel) obj, update, cache));
        } else if (clazz.equals(NewCustomField.class)) {
            return clazz.cast(NewCustomFieldRealmProxy.copyOrUpdate(realm, (NewCustomField) obj, update, cache));
        } else if (clazz.equals(ActiveAlertPerms.class)) {
            // ActiveAlertPerms starts the permission-model branches. They take the same route as
            // every other model, with no special handling for permissions anywhere in this method.
            return clazz.cast(ActiveAlertPermsRealmProxy.copyOrUpdate(realm, (ActiveAlertPerms) obj, update, cache));
        } else if (clazz.equals(ZallaTroPermItem.class)) {
            return clazz.cast(ZallaTroPermItemProxy.copyOrUpdate(realm, (ZallaTroPermItem) obj, update, cache));
        } else if (clazz.equals(ZallaTroPerms.class)) {
            return clazz.cast(ZallaTroPermsRealmProxy.copyOrUpdate(realm, (ZallaTroPerms) obj, update, cache));
        } else if (clazz.equals(AppealAlertPerms.class)) {
            return clazz.cast(AppealAlertPermsRealmProxy.copyOrUpdate(realm, (AppealAlertPerms) obj, update, cache));
        } else if (clazz.equals(CabinetPerms.class)) {
            return clazz.cast(CabinetPermsRealmProxy.copyOrUpdate(realm, (CabinetPerms) obj, update, cache));
        } else if (clazz.equals(MelleRaPerms.class)) {
            return clazz.cast(MelleRaPermsRealmProxy.h(realm, (MelleRaPerms) obj, update, cache));
        } else if (clazz.equals(CasePerms.class)) {
            return clazz.cast(CasePermsProxy.copyOrUpdate(realm, (CasePerms) obj, update, cache));
        } else if (clazz.equals(CaseRPerms.class)) {
            return clazz.cast(CaseRPermsRealmProxy.copyOrUpdate(realm, (CaseRPerms) obj, update, cache));
        } else if (clazz.equals(CauselistPerms.class)) {
            return clazz.cast(CauselistPermsRealmProxy.copyOrUpdate(realm, (CauselistPerms) obj, update, cache));
        } else if (clazz.equals(ClientPerms.class)) {
            return clazz.cast(ClientPermsRealmProxy.copyOrUpdate(realm, (ClientPerms) obj, update, cache));
        } else if (clazz.equals(ClientRPerms.class)) {
            return clazz.cast(ClientRPermsProxy.copyOrUpdate(realm, (ClientRPerms) obj, update, cache));
        } else if (clazz.equals(DocumentRPerms.class)) {
            return clazz.cast(DocumentRPermsRealmProxy.copyOrUpdate(realm, (DocumentRPerms) obj, update, cache));
        } else if (clazz.equals(ExpensePerms.class)) {
            return clazz.cast(ExpensePermsProxy.copyOrUpdate(realm, (ExpensePerms) obj, update, cache));
        } else if (clazz.equals(ExpenseRPerms.class)) {
            return clazz.cast(ExpenseRPermsProxy.copyOrUpdate(realm, (ExpenseRPerms) obj, update, cache));
        } else if (clazz.equals(ExternalResourcePerms.class)) {
            return clazz.cast(ExternalResourcePermsProxy.copyOrUpdate(realm, (ExternalResourcePerms) obj, update, cache));
        } else if (clazz.equals(InventoryRPerms.class)) {
            return clazz.cast(InventoryRPermsRealmProxy.copyOrUpdate(realm, (InventoryRPerms) obj, update, cache));
        } else if (clazz.equals(InvoicePerms.class)) {
            return clazz.cast(InvoicePermsRealmProxy.copyOrUpdate(realm, (InvoicePerms) obj, update, cache));
        } else if (clazz.equals(InvoicesRPerms.class)) {
            return clazz.cast(InvoicesRPermsRealmProxy.h(realm, (InvoicesRPerms) obj, update, cache));
        } else if (clazz.equals(LabelPerms.class)) {
            return clazz.cast(LabelPermsRealmProxy.h(realm, (LabelPerms) obj, update, cache));
        } else if (clazz.equals(LabelsRPerms.class)) {
            return clazz.cast(LabelsRPermsRealmProxy.copyOrUpdate(realm, (LabelsRPerms) obj, update, cache));
        } else if (clazz.equals(LinkedResourcePerms.class)) {
            return clazz.cast(LinkedResourcePermsRealmProxy.copyOrUpdate(realm, (LinkedResourcePerms) obj, update, cache));
        } else if (clazz.equals(NewPermissions.class)) {
            return clazz.cast(NewPermissionsRealmProxy.copyOrUpdate(realm, (NewPermissions) obj, update, cache));
        } else if (clazz.equals(NotePerms.class)) {
            return clazz.cast(NotePermsRealmProxy.copyOrUpdate(realm, (NotePerms) obj, update, cache));
        } else if (clazz.equals(NotesRPerms.class)) {
            return clazz.cast(NotesRPermsProxy.copyOrUpdate(realm, (NotesRPerms) obj, update, cache));
        } else if (clazz.equals(SuggestionPerms.class)) {
            return clazz.cast(SuggestionPermsRealmProxy.copyOrUpdate(realm, (SuggestionPerms) obj, update, cache));
        } else if (clazz.equals(TaskPerms.class)) {
            return clazz.cast(TaskPermsProxy.copyOrUpdate(realm, (TaskPerms) obj, update, cache));
        } else if (clazz.equals(TaskRPerms.class)) {
            return clazz.cast(TaskRPermsRealmProxy.copy(realm, (TaskRPerms) obj, update, cache));
        } else if (clazz.equals(TimeSheetPerms.class)) {
            return clazz.cast(TimeSheetPermsRealmProxy.copyOrUpdate(realm, (TimeSheetPerms) obj, update, cache));
        } else if (clazz.equals(TimeSheetRPerms.class)) {
            return clazz.cast(TimeSheetRPermsRealmProxy.copyOrUpdate(realm, (TimeSheetRPerms) obj, update, cache));
        } else if (clazz.equals(TMPerms.class)) {
            return clazz.cast(ga.copyOrUpdate(realm, (TMPerms) obj, update, cache));
        } else if (clazz.equals(VMPerms.class)) {
            // VMPerms closes the permission block at position 88. The branches after it return to
            // data.db classes.
            return clazz.cast(VMPermsProxy.copyOrUpdate(realm, (VMPerms) obj, update, cache));
        } else if (clazz.equals(NoteSettings.class)) {
            return clazz.cast(NoteSettingsProxy.copyOrUpdate(realm, (NoteSettings) obj, update, cache));
        } else if (clazz.equals(NotesModel.class)) {
            // Each branch returns directly, so after a match no later branch is tested, no code
            // after the chain runs, and no fallback proxy is tried.
            return clazz.cast(NotesModelRealmProxy.copyOrUpdate(realm, (NotesModel) obj, update, cache));
        } else if (clazz.equals(OfflineCaseManual.class)) {
            return clazz.cast(OfflineCaseManualProxy.copyOrUpdate(realm, (OfflineCaseManual) obj, update, cache));
        } else if (clazz.equals(OrigDetails.class)) {
            return clazz.cast(OrigDetailsRealmProxy.copyOrUpdate(realm, (OrigDetails) obj, update, cache));
        } else if (clazz.equals(Paper.class)) {
            return clazz.cast(PaperRealmProxy.copyOrUpdate(realm, (Paper) obj, update, cache));
        } else if (clazz.equals(PaperMetaData.class)) {
            return clazz.cast(PaperMetaDataRealmProxy.copyOrUpdate(realm, (PaperMetaData) obj, update, cache));
        } else if (clazz.equals(PartnerModel.class)) {
            return clazz.cast(PartnerModelProxy.copyOrUpdate(realm, (PartnerModel) obj, update, cache));
        } else if (clazz.equals(PaymentPlanSimple.class)) {
            return clazz.cast(PaymentPlanSimpleProxy.copyOrUpdate(realm, (PaymentPlanSimple) obj, update, cache));
        } else if (clazz.equals(ProjectCategory.class)) {
            return clazz.cast(ProjectCategoryRealmProxy.copyOrUpdate(realm, (ProjectCategory) obj, update, cache));
        } else if (clazz.equals(ProjectLight.class)) {
            return clazz.cast(ProjectLightRealmProxy.copyOrUpdate(realm, (ProjectLight) obj, update, cache));
        } else if (clazz.equals(ProjectModel.class)) {
            return clazz.cast(ProjectModelRealmProxy.copyOrUpdate(realm, (ProjectModel) obj, update, cache));
        } else if (clazz.equals(ProjectStage.class)) {
            return clazz.cast(ProjectStageRealmProxy.h(realm, (ProjectStage) obj, update, cache));
        } else if (clazz.equals(RelatedCase.class)) {
            return clazz.cast(RelatedCaseRealmProxy.copyOrUpdate(realm, (RelatedCase) obj, update, cache));
        } else if (clazz.equals(RelatedMatters.class)) {
            return clazz.cast(RelatedMattersProxy.copyOrUpdate(realm, (RelatedMatters) obj, update, cache));
        } else if (clazz.equals(SideNavConfig.class)) {
            return clazz.cast(SideNavConfigProxy.copyOrUpdate(realm, (SideNavConfig) obj, update, cache));
        } else if (clazz.equals(SideNavItem.class)) {
            return clazz.cast(SideNavItemRealmProxy.copyOrUpdate(realm, (SideNavItem) obj, update, cache));
        } else if (clazz.equals(SideNavMapping.class)) {
            return clazz.cast(SideNavMappingRealmProxy.copy(realm, (SideNavMapping) obj, update, cache));
        } else if (clazz.equals(Task.class)) {
            // For Task this is the 106th comparison, the same position it holds in MODEL_CLASSES
            // and in each of the other chains.
            return clazz.cast(TaskRealmProxy.copyOrUpdate(realm, (Task) obj, update, cache));
        } else if (clazz.equals(TaskZallaTro.class)) {
            return clazz.cast(TaskZallaTroRealmProxy.copyOrUpdate(realm, (TaskZallaTro) obj, update, cache));
        } else if (clazz.equals(TaskQueryDateField.class)) {
            return clazz.cast(TaskQueryDateFieldProxy.copyOrUpdate(realm, (TaskQueryDateField) obj, update, cache));
        } else if (clazz.equals(TaskTeamPref.class)) {
            return clazz.cast(u6.copyOrUpdate(realm, (TaskTeamPref) obj, update, cache));
        } else if (clazz.equals(TeamClientSettings.class)) {
            return clazz.cast(TeamClientSettingsRealmProxy.copyOrUpdate(realm, (TeamClientSettings) obj, update, cache));
        } else if (clazz.equals(TeamLogo.class)) {
            return clazz.cast(TeamLogoRealmProxy.copyOrUpdate(realm, (TeamLogo) obj, update, cache));
        } else if (clazz.equals(TeamMembersModel.class)) {
            return clazz.cast(TeamMembersModelRealmProxy.h(realm, (TeamMembersModel) obj, update, cache));
        } else if (clazz.equals(TeamPreferenceResponse.class)) {
            return clazz.cast(TeamPreferenceResponseProxy.copyOrUpdate(realm, (TeamPreferenceResponse) obj, update, cache));
        } else if (clazz.equals(TimeFrame.class)) {
            return clazz.cast(TimeFrameProxy.copyOrUpdate(realm, (TimeFrame) obj, update, cache));
        } else if (clazz.equals(TimeLogModel.class)) {
            return clazz.cast(TimeLogModelProxy.copyOrUpdate(realm, (TimeLogModel) obj, update, cache));
        } else if (clazz.equals(TimeLogProject.class)) {
            return clazz.cast(TimeLogProjectRealmProxy.copyOrUpdate(realm, (TimeLogProject) obj, update, cache));
        } else if (clazz.equals(TimeLogTM.class)) {
            // TimeLogTM and TMSettings both contain TM but are separate classes with separate
            // proxies, sitting at positions 117 and 121. Shared text in names plays no part in
            // matching.
            return clazz.cast(TimeLogTMRealmProxy.copyOrUpdate(realm, (TimeLogTM) obj, update, cache));
        } else if (clazz.equals(TimeLogWorkType.class)) {
            return clazz.cast(TimeLogWorkTypeProxy.copyOrUpdate(realm, (TimeLogWorkType) obj, update, cache));
        } else if (clazz.equals(TimeSheetNote.class)) {
            return clazz.cast(TimeSheetNoteRealmProxy.copyOrUpdate(realm, (TimeSheetNote) obj, update, cache));
        } else if (clazz.equals(TimeSheetSettings.class)) {
            return clazz.cast(TimeSheetSettingsProxy.copyOrUpdate(realm, (TimeSheetSettings) obj, update, cache));
        } else if (clazz.equals(TMSettings.class)) {
            return clazz.cast(TMSettingsRealmProxy.copyOrUpdate(realm, (TMSettings) obj, update, cache));
        } else if (clazz.equals(TrademarkLite.class)) {
            return clazz.cast(TrademarkLiteProxy.copyOrUpdate(realm, (TrademarkLite) obj, update, cache));
        } else if (clazz.equals(UserAttribute.class)) {
            // The five UserAttribute classes are five separate entries. A class whose name extends
            // another's, such as UserAttributeHierarchyAttributeValue, is never handled by the
            // shorter name's branch, because equals ignores both naming and inheritance.
            return clazz.cast(UserAttributeProxy.copyOrUpdate(realm, (UserAttribute) obj, update, cache));
        } else if (clazz.equals(UserAttributeConfig.class)) {
            return clazz.cast(UserAttributeConfigRealmProxy.copyOrUpdate(realm, (UserAttributeConfig) obj, update, cache));
        } else if (clazz.equals(UserAttributeHierarchy.class)) {
            return clazz.cast(UserAttributeHierarchyRealmProxy.copyOrUpdate(realm, (UserAttributeHierarchy) obj, update, cache));
        } else if (clazz.equals(UserAttributeHierarchyAttribute.class)) {
            return clazz.cast(UserAttributeHierarchyAttributeRealmProxy.copyOrUpdate(realm, (UserAttributeHierarchyAttribute) obj, update, cache));
        } else if (clazz.equals(UserAttributeHierarchyAttributeValue.class)) {
            return clazz.cast(UserAttributeHierarchyAttributeValueRealmProxy.copyOrUpdate(realm, (UserAttributeHierarchyAttributeValue) obj, update, cache));
        } else if (clazz.equals(Usercase.class)) {
            return clazz.cast(UsercaseRealmProxy.copyOrUpdate(realm, (Usercase) obj, update, cache));
        } else if (clazz.equals(UserGroup.class)) {
            // UserGroup is the 129th and final comparison, the most expensive lookup in this
            // chain.
            return clazz.cast(UserGroupRealmProxy.copyOrUpdate(realm, (UserGroup) obj, update, cache));
        } else {
            // This line is reached by any class not covered above: a RealmModel from outside the
            // module, a user subclass of a model, or a class listed in MODEL_CLASSES whose branch
            // is missing from this chain. The exception is built by the base class and thrown, not
            // returned, and no proxy is called, so nothing is written for such an object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the ColumnInfo for one model class by passing the given OsSchemaInfo to that model's
     * proxy. This method reads nothing from schemaInfo itself and keeps no cache, so two calls for
     * the same class call the proxy twice. Every return is typed only as ColumnInfo, so the
     * compiler cannot tell whether a branch names the right proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any equals test, so whatever it rejects never reaches the chain.
        checkClass(clazz);

        // Only a class is needed here, not an object, so there is no superclass step. Callers must
        // pass the model class itself: passing a proxy class such as CaseRealmProxy.class matches
        // no branch, because it is not equal to Case.class.
        if (clazz.equals(ZallaTroAddView.class)) {
            return ZallaTroAddViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZallaTroFilterItem.class)) {
            return ZallaTroFilterItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyLite.class)) {
            return CompanyLiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactLight.class)) {
            return ContactLightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountPermissions.class)) {
            return AccountPermissionsRealmProxy.j(schemaInfo);
        } else if (clazz.equals(AccountSettings.class)) {
            return AccountSettingsRealmProxy.j(schemaInfo);
        } else if (clazz.equals(Address.class)) {
            return AddressProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZallaTroConfigLite.class)) {
            // schemaInfo is passed unchanged to exactly one proxy per call. Covering the whole
            // module therefore takes one call per entry of MODEL_CLASSES, 129 calls in all.
            return ZallaTroConfigLiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZallaTroItemLite.class)) {
            return ZallaTroItemLiteProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppealAlertDetails.class)) {
            return AppealAlertDetailsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicationInfo.class)) {
            // ApplicationInfo's proxy exposes its column-info factory under a longer name than its
            // neighbours. The argument and result types are the same, so only this branch needs to
            // know the name.
            return ApplicationInfoProxy.createApplicationInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicationNextDateInfo.class)) {
            return ApplicationNextDateInfoProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AutoFName.class)) {
            return AutoFNameProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Blob.class)) {
            return BlobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CabinetSettings.class)) {
            return CabinetSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Case.class)) {
            // Case and the other Case-prefixed models (CaseId, CaseLight, CaseNums, CaseSettings
            // and more) each have their own branch. A CaseLight is never given Case's column info.
            return CaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaseExtraDetailsConfig.class)) {
            return CaseExtraDetailsConfigRealmProxy.j(schemaInfo);
        } else if (clazz.equals(CaseId.class)) {
            return CaseIdProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaseLight.class)) {
            return CaseLightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaseNums.class)) {
            return CaseNumsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaseSettings.class)) {
            // Like ApplicationInfo, CaseSettings has a factory name that includes the model name.
            // Renaming either proxy method touches only its own line in this chain.
            return CaseSettingsProxy.createCaseSettingsColumnInfo(schemaInfo);
        } else if (clazz.equals(CauselistSettings.class)) {
            return CauselistSettingsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CFListStyle.class)) {
            return CFListStyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CFLocation.class)) {
            return CFLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CFStyle.class)) {
            return CFStyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientAlertFor.class)) {
            return ClientAlertForProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientAlertMode.class)) {
            return ClientAlertModeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientAlertSettingsGlobal.class)) {
            return ClientAlertSettingsGlobalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientAlternateContact.class)) {
            return ClientAlternateContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientCustomField.class)) {
            return ClientCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientUserCase.class)) {
            return ClientUserCaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConnectedCase.class)) {
            return ConnectedCaseProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DashboardConfig.class)) {
            return DashboardConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DateDetails.class)) {
            return DateDetailsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Document.class)) {
            // Callers must pair the returned ColumnInfo with the same class they passed in. This
            // method keeps no record of which class a ColumnInfo came from.
            return DocumentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentCategories.class)) {
            return DocumentCategoriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentCategory.class)) {
            return DocumentCategoryProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DurationDict.class)) {
            return DurationDictProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Expense.class)) {
            return ExpenseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExpenseLite.class)) {
            return ExpenseLiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExpenseReceipt.class)) {
            return ExpenseReceiptRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FieldGroup.class)) {
            return FieldGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FileNum.class)) {
            return FileNumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HistoryEntry.class)) {
            return HistoryEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IdValueModel.class)) {
            return IdValueModelProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoiceLiteModel.class)) {
            return InvoiceLiteModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoiceSettings.class)) {
            return InvoiceSettingsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyValEntry.class)) {
            return KeyValEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabelModel.class)) {
            return LabelModelRealmProxy.j(schemaInfo);
        } else if (clazz.equals(LeadCase.class)) {
            return LeadCaseProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Listing.class)) {
            return ListingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LogTask.class)) {
            return LogTaskProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModelAppealAlert.class)) {
            // The ModelAppealAlert branch again names AppealAlertProxy. Naming the same proxy for
            // one model in every chain keeps its column info, copies and new instances consistent
            // with each other.
            return AppealAlertProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModelDailyCauselist.class)) {
            return ModelDailyCauselistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModelUser.class)) {
            return ModelUserRealmProxy.j(schemaInfo);
        } else if (clazz.equals(NameIdModel.class)) {
            return NameIdModelRealmProxy.j(schemaInfo);
        } else if (clazz.equals(NewCustomField.class)) {
            return NewCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActiveAlertPerms.class)) {
            return ActiveAlertPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZallaTroPermItem.class)) {
            return ZallaTroPermItemProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZallaTroPerms.class)) {
            return ZallaTroPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppealAlertPerms.class)) {
            return AppealAlertPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CabinetPerms.class)) {
            return CabinetPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MelleRaPerms.class)) {
            return MelleRaPermsRealmProxy.j(schemaInfo);
        } else if (clazz.equals(CasePerms.class)) {
            return CasePermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaseRPerms.class)) {
            return CaseRPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CauselistPerms.class)) {
            return CauselistPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientPerms.class)) {
            return ClientPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientRPerms.class)) {
            return ClientRPermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentRPerms.class)) {
            return DocumentRPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExpensePerms.class)) {
            return ExpensePermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExpenseRPerms.class)) {
            return ExpenseRPermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExternalResourcePerms.class)) {
            return ExternalResourcePermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InventoryRPerms.class)) {
            return InventoryRPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoicePerms.class)) {
            return InvoicePermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoicesRPerms.class)) {
            return InvoicesRPermsRealmProxy.j(schemaInfo);
        } else if (clazz.equals(LabelPerms.class)) {
            return LabelPermsRealmProxy.j(schemaInfo);
        } else if (clazz.equals(LabelsRPerms.class)) {
            return LabelsRPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkedResourcePerms.class)) {
            return LinkedResourcePermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewPermissions.class)) {
            return NewPermissionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotePerms.class)) {
            return NotePermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotesRPerms.class)) {
            return NotesRPermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuggestionPerms.class)) {
            return SuggestionPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskPerms.class)) {
            return TaskPermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskRPerms.class)) {
            return TaskRPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeSheetPerms.class)) {
            return TimeSheetPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeSheetRPerms.class)) {
            return TimeSheetRPermsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TMPerms.class)) {
            return ga.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VMPerms.class)) {
            return VMPermsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NoteSettings.class)) {
            return NoteSettingsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotesModel.class)) {
            return NotesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfflineCaseManual.class)) {
            return OfflineCaseManualProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrigDetails.class)) {
            return OrigDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Paper.class)) {
            return PaperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaperMetaData.class)) {
            return PaperMetaDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PartnerModel.class)) {
            return PartnerModelProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentPlanSimple.class)) {
            return PaymentPlanSimpleProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectCategory.class)) {
            return ProjectCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectLight.class)) {
            return ProjectLightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectModel.class)) {
            return ProjectModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectStage.class)) {
            return ProjectStageRealmProxy.j(schemaInfo);
        } else if (clazz.equals(RelatedCase.class)) {
            return RelatedCaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelatedMatters.class)) {
            return RelatedMattersProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SideNavConfig.class)) {
            return SideNavConfigProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SideNavItem.class)) {
            return SideNavItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SideNavMapping.class)) {
            return SideNavMappingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            // Task's branch must name the same proxy as in copyOrUpdate and newInstance. A
            // mismatch would still compile, because every call here returns a plain ColumnInfo, so
            // only reading the branches side by side catches it.
            return TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskZallaTro.class)) {
            return TaskZallaTroRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskQueryDateField.class)) {
            return TaskQueryDateFieldProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskTeamPref.class)) {
            return u6.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamClientSettings.class)) {
            return TeamClientSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamLogo.class)) {
            return TeamLogoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamMembersModel.class)) {
            return TeamMembersModelRealmProxy.j(schemaInfo);
        } else if (clazz.equals(TeamPreferenceResponse.class)) {
            return TeamPreferenceResponseProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeFrame.class)) {
            return TimeFrameProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeLogModel.class)) {
            return TimeLogModelProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeLogProject.class)) {
            return TimeLogProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeLogTM.class)) {
            return TimeLogTMRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeLogWorkType.class)) {
            return TimeLogWorkTypeProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeSheetNote.class)) {
            return TimeSheetNoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeSheetSettings.class)) {
            return TimeSheetSettingsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TMSettings.class)) {
            return TMSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrademarkLite.class)) {
            return TrademarkLiteProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAttribute.class)) {
            return UserAttributeProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAttributeConfig.class)) {
            return UserAttributeConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAttributeHierarchy.class)) {
            return UserAttributeHierarchyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAttributeHierarchyAttribute.class)) {
            return UserAttributeHierarchyAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAttributeHierarchyAttributeValue.class)) {
            return UserAttributeHierarchyAttributeValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Usercase.class)) {
            return UsercaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserGroup.class)) {
            // UserGroup is again the final comparison, position 129, matching its place in
            // MODEL_CLASSES.
            return UserGroupRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // A class that passes checkClass but matches none of the 129 branches ends here with
            // the exception built by the base class. No ColumnInfo is ever returned for an unknown
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Serves the base class's request for a detached copy by forwarding to the proxy of the
     * object's model, starting at depth 0 with the caller's maxDepth as the limit. The cache's
     * type differs from copyOrUpdate's: its values are RealmObjectProxy.CacheData, so the two
     * caches cannot be mixed. Unlike copyOrUpdate, there is no check for a plain model instance,
     * so only proxy instances reach a real branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is a proxy
        // generated by RealmProxy whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class comes only from getSuperclass, with no instanceof test. For a managed Expense
        // the runtime class is ExpenseRealmProxy and the superclass is Expense, which matches. A
        // plain Expense instance yields whatever Expense itself extends, which is never Expense,
        // so it skips the Expense branch and ends in the exception. Callers must therefore pass
        // objects obtained from a Realm.
        if (clazz.equals(ZallaTroAddView.class)) {
            // The literal 0 is the starting depth given to every proxy in this chain. maxDepth and
            // cache pass through untouched, so any limit the caller set is counted from this
            // object downward.
            return clazz.cast(ZallaTroAddViewRealmProxy.createDetachedCopy((ZallaTroAddView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZallaTroFilterItem.class)) {
            return clazz.cast(ZallaTroFilterItemRealmProxy.createDetachedCopy((ZallaTroFilterItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompanyLite.class)) {
            // Method names vary by proxy (copy, copyWithDepth, createDetachedCopy and others). The
            // argument order is the same in every branch of this chain: object, starting depth,
            // maxDepth, cache.
            return clazz.cast(CompanyLiteRealmProxy.copy((CompanyLite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactLight.class)) {
            return clazz.cast(ContactLightRealmProxy.createDetachedCopy((ContactLight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountPermissions.class)) {
            return clazz.cast(AccountPermissionsRealmProxy.k((AccountPermissions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountSettings.class)) {
            return clazz.cast(AccountSettingsRealmProxy.k((AccountSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(AddressProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZallaTroConfigLite.class)) {
            return clazz.cast(ZallaTroConfigLiteRealmProxy.createDetachedCopy((ZallaTroConfigLite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZallaTroItemLite.class)) {
            return clazz.cast(ZallaTroItemLiteProxy.createDetachedCopy((ZallaTroItemLite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppealAlertDetails.class)) {
            return clazz.cast(AppealAlertDetailsProxy.createDetachedCopy((AppealAlertDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicationInfo.class)) {
            return clazz.cast(ApplicationInfoProxy.createDetachedCopy((ApplicationInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicationNextDateInfo.class)) {
            return clazz.cast(ApplicationNextDateInfoProxy.createDetachedCopy((ApplicationNextDateInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AutoFName.class)) {
            return clazz.cast(AutoFNameProxy.createDetachedCopy((AutoFName) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Blob.class)) {
            return clazz.cast(BlobRealmProxy.copy((Blob) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CabinetSettings.class)) {
            return clazz.cast(CabinetSettingsRealmProxy.createDetachedCopy((CabinetSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Case.class)) {
            return clazz.cast(CaseRealmProxy.createDetachedCopy((Case) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaseExtraDetailsConfig.class)) {
            return clazz.cast(CaseExtraDetailsConfigRealmProxy.k((CaseExtraDetailsConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaseId.class)) {
            return clazz.cast(CaseIdProxy.createDetachedCopy((CaseId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaseLight.class)) {
            return clazz.cast(CaseLightRealmProxy.createDetachedCopy((CaseLight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaseNums.class)) {
            return clazz.cast(CaseNumsRealmProxy.createDetachedCopy((CaseNums) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaseSettings.class)) {
            return clazz.cast(CaseSettingsProxy.createDetachedCopy((CaseSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CauselistSettings.class)) {
            return clazz.cast(CauselistSettingsProxy.createDetachedCopy((CauselistSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CFListStyle.class)) {
            return clazz.cast(CFListStyleRealmProxy.createDetachedCopy((CFListStyle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CFLocation.class)) {
            return clazz.cast(CFLocationRealmProxy.createDetachedCopy((CFLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CFStyle.class)) {
            return clazz.cast(CFStyleRealmProxy.createDetachedCopy((CFStyle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientAlertFor.class)) {
            return clazz.cast(ClientAlertForProxy.createDetachedCopy((ClientAlertFor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientAlertMode.class)) {
            return clazz.cast(ClientAlertModeRealmProxy.createDetachedCopy((ClientAlertMode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientAlertSettingsGlobal.class)) {
            return clazz.cast(ClientAlertSettingsGlobalRealmProxy.createDetachedCopy((ClientAlertSettingsGlobal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientAlternateContact.class)) {
            return clazz.cast(ClientAlternateContactRealmProxy.createDetachedCopy((ClientAlternateContact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientCustomField.class)) {
            return clazz.cast(ClientCustomFieldRealmProxy.createDetachedCopy((ClientCustomField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientUserCase.class)) {
            return clazz.cast(ClientUserCaseRealmProxy.createDetachedCopy((ClientUserCase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConnectedCase.class)) {
            return clazz.cast(ConnectedCaseProxy.createDetachedCopy((ConnectedCase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DashboardConfig.class)) {
            return clazz.cast(DashboardConfigRealmProxy.createDetachedCopy((DashboardConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DateDetails.class)) {
            return clazz.cast(DateDetailsProxy.createDetachedCopy((DateDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Document.class)) {
            // The same cache map reaches whichever proxy matches, so a caller that detaches
            // several objects with one map shares whatever the proxies record in it across those
            // calls. A fresh map per call keeps the calls independent.
            return clazz.cast(DocumentRealmProxy.createDetachedCopy((Document) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DocumentCategories.class)) {
            return clazz.cast(DocumentCategoriesRealmProxy.createDetachedCopy((DocumentCategories) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DocumentCategory.class)) {
            return clazz.cast(DocumentCategoryProxy.createDetachedCopy((DocumentCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DurationDict.class)) {
            return clazz.cast(DurationDictProxy.copyWithDepth((DurationDict) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Expense.class)) {
            return clazz.cast(ExpenseRealmProxy.createDetachedCopy((Expense) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExpenseLite.class)) {
            return clazz.cast(ExpenseLiteRealmProxy.createDetachedCopy((ExpenseLite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExpenseReceipt.class)) {
            return clazz.cast(ExpenseReceiptRealmProxy.createDetachedCopy((ExpenseReceipt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FieldGroup.class)) {
            return clazz.cast(FieldGroupRealmProxy.createDetachedCopy((FieldGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FileNum.class)) {
            // Class.cast passes a null result through unchanged. If a proxy returns null for some
            // depth or cache state, the caller receives null typed as E rather than an exception.
            return clazz.cast(FileNumRealmProxy.createDetachedCopy((FileNum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistoryEntry.class)) {
            return clazz.cast(HistoryEntryRealmProxy.createDetachedCopy((HistoryEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IdValueModel.class)) {
            return clazz.cast(IdValueModelProxy.createDetachedCopy((IdValueModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InvoiceLiteModel.class)) {
            return clazz.cast(InvoiceLiteModelRealmProxy.createDetachedCopy((InvoiceLiteModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InvoiceSettings.class)) {
            return clazz.cast(InvoiceSettingsProxy.createDetachedCopy((InvoiceSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyValEntry.class)) {
            return clazz.cast(KeyValEntryRealmProxy.createDetachedCopy((KeyValEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelModel.class)) {
            return clazz.cast(LabelModelRealmProxy.k((LabelModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LeadCase.class)) {
            return clazz.cast(LeadCaseProxy.createDetachedCopy((LeadCase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Listing.class)) {
            return clazz.cast(ListingRealmProxy.createDetachedCopy((Listing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LogTask.class)) {
            return clazz.cast(LogTaskProxy.createDetachedCopy((LogTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelAppealAlert.class)) {
            return clazz.cast(AppealAlertProxy.createDetachedCopy((ModelAppealAlert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelDailyCauselist.class)) {
            return clazz.cast(ModelDailyCauselistRealmProxy.createDetachedCopy((ModelDailyCauselist) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelUser.class)) {
            return clazz.cast(ModelUserRealmProxy.k((ModelUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NameIdModel.class)) {
            return clazz.cast(NameIdModelRealmProxy.k((NameIdModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewCustomField.class)) {
            return clazz.cast(NewCustomFieldRealmProxy.createDetachedCopy((NewCustomField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActiveAlertPerms.class)) {
            return clazz.cast(ActiveAlertPermsRealmProxy.createDetachedCopy((ActiveAlertPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZallaTroPermItem.class)) {
            return clazz.cast(ZallaTroPermItemProxy.createDetachedCopy((ZallaTroPermItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZallaTroPerms.class)) {
            return clazz.cast(ZallaTroPermsRealmProxy.copyWithDepth((ZallaTroPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppealAlertPerms.class)) {
            return clazz.cast(AppealAlertPermsRealmProxy.createDetachedCopy((AppealAlertPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CabinetPerms.class)) {
            return clazz.cast(CabinetPermsRealmProxy.createDetachedCopy((CabinetPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MelleRaPerms.class)) {
            return clazz.cast(MelleRaPermsRealmProxy.k((MelleRaPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CasePerms.class)) {
            return clazz.cast(CasePermsProxy.createDetachedCopy((CasePerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaseRPerms.class)) {
            return clazz.cast(CaseRPermsRealmProxy.createDetachedCopy((CaseRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CauselistPerms.class)) {
            return clazz.cast(CauselistPermsRealmProxy.createDetachedCopy((CauselistPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientPerms.class)) {
            return clazz.cast(ClientPermsRealmProxy.createDetachedCopy((ClientPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientRPerms.class)) {
            return clazz.cast(ClientRPermsProxy.createDetachedCopy((ClientRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DocumentRPerms.class)) {
            return clazz.cast(DocumentRPermsRealmProxy.createDetachedCopy((DocumentRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExpensePerms.class)) {
            return clazz.cast(ExpensePermsProxy.createDetachedCopy((ExpensePerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExpenseRPerms.class)) {
            return clazz.cast(ExpenseRPermsProxy.createDetachedCopy((ExpenseRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExternalResourcePerms.class)) {
            return clazz.cast(ExternalResourcePermsProxy.createDetachedCopy((ExternalResourcePerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InventoryRPerms.class)) {
            return clazz.cast(InventoryRPermsRealmProxy.createDetachedCopy((InventoryRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InvoicePerms.class)) {
            return clazz.cast(InvoicePermsRealmProxy.createDetachedCopy((InvoicePerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InvoicesRPerms.class)) {
            return clazz.cast(InvoicesRPermsRealmProxy.k((InvoicesRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelPerms.class)) {
            return clazz.cast(LabelPermsRealmProxy.k((LabelPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelsRPerms.class)) {
            return clazz.cast(LabelsRPermsRealmProxy.createDetachedCopy((LabelsRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinkedResourcePerms.class)) {
            return clazz.cast(LinkedResourcePermsRealmProxy.createDetachedCopy((LinkedResourcePerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewPermissions.class)) {
            return clazz.cast(NewPermissionsRealmProxy.createDetachedCopy((NewPermissions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotePerms.class)) {
            return clazz.cast(NotePermsRealmProxy.createDetachedCopy((NotePerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotesRPerms.class)) {
            return clazz.cast(NotesRPermsProxy.createDetachedCopy((NotesRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuggestionPerms.class)) {
            return clazz.cast(SuggestionPermsRealmProxy.createDetachedCopy((SuggestionPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskPerms.class)) {
            return clazz.cast(TaskPermsProxy.createDetachedCopy((TaskPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskRPerms.class)) {
            return clazz.cast(TaskRPermsRealmProxy.createDetachedCopy((TaskRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeSheetPerms.class)) {
            return clazz.cast(TimeSheetPermsRealmProxy.createDetachedCopy((TimeSheetPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeSheetRPerms.class)) {
            return clazz.cast(TimeSheetRPermsRealmProxy.createDetachedCopy((TimeSheetRPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TMPerms.class)) {
            return clazz.cast(ga.createDetachedCopy((TMPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VMPerms.class)) {
            return clazz.cast(VMPermsProxy.createDetachedCopy((VMPerms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoteSettings.class)) {
            return clazz.cast(NoteSettingsProxy.createDetachedCopy((NoteSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotesModel.class)) {
            return clazz.cast(NotesModelRealmProxy.createDetachedCopy((NotesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfflineCaseManual.class)) {
            return clazz.cast(OfflineCaseManualProxy.createDetachedCopy((OfflineCaseManual) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrigDetails.class)) {
            return clazz.cast(OrigDetailsRealmProxy.createDetachedCopy((OrigDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Paper.class)) {
            return clazz.cast(PaperRealmProxy.createDetachedCopy((Paper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaperMetaData.class)) {
            return clazz.cast(PaperMetaDataRealmProxy.createDetachedCopy((PaperMetaData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PartnerModel.class)) {
            return clazz.cast(PartnerModelProxy.copyWithDepth((PartnerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentPlanSimple.class)) {
            return clazz.cast(PaymentPlanSimpleProxy.createDetachedCopy((PaymentPlanSimple) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectCategory.class)) {
            return clazz.cast(ProjectCategoryRealmProxy.createDetachedCopy((ProjectCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectLight.class)) {
            return clazz.cast(ProjectLightRealmProxy.createDetachedCopy((ProjectLight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectModel.class)) {
            return clazz.cast(ProjectModelRealmProxy.createDetachedCopy((ProjectModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectStage.class)) {
            return clazz.cast(ProjectStageRealmProxy.k((ProjectStage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelatedCase.class)) {
            return clazz.cast(RelatedCaseRealmProxy.createDetachedCopy((RelatedCase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelatedMatters.class)) {
            return clazz.cast(RelatedMattersProxy.createDetachedCopy((RelatedMatters) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SideNavConfig.class)) {
            return clazz.cast(SideNavConfigProxy.createDetachedCopy((SideNavConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SideNavItem.class)) {
            return clazz.cast(SideNavItemRealmProxy.createDetachedCopy((SideNavItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SideNavMapping.class)) {
            return clazz.cast(SideNavMappingRealmProxy.createDetachedCopy((SideNavMapping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Task.class)) {
            // A managed Task reaches this branch after 105 failed comparisons. The chain is
            // linear, so detaching many objects of late-listed classes costs more lookups than
            // early-listed ones.
            return clazz.cast(TaskRealmProxy.createDetachedCopy((Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskZallaTro.class)) {
            return clazz.cast(TaskZallaTroRealmProxy.createDetachedCopy((TaskZallaTro) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskQueryDateField.class)) {
            return clazz.cast(TaskQueryDateFieldProxy.copyWithDepth((TaskQueryDateField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskTeamPref.class)) {
            return clazz.cast(u6.createDetachedCopy((TaskTeamPref) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamClientSettings.class)) {
            return clazz.cast(TeamClientSettingsRealmProxy.createDetachedCopy((TeamClientSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamLogo.class)) {
            return clazz.cast(TeamLogoRealmProxy.createDetachedCopy((TeamLogo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamMembersModel.class)) {
            return clazz.cast(TeamMembersModelRealmProxy.k((TeamMembersModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamPreferenceResponse.class)) {
            return clazz.cast(TeamPreferenceResponseProxy.createDetachedCopy((TeamPreferenceResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeFrame.class)) {
            return clazz.cast(TimeFrameProxy.createDetachedCopy((TimeFrame) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeLogModel.class)) {
            return clazz.cast(TimeLogModelProxy.createDetachedCopy((TimeLogModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeLogProject.class)) {
            return clazz.cast(TimeLogProjectRealmProxy.createDetachedCopy((TimeLogProject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeLogTM.class)) {
            return clazz.cast(TimeLogTMRealmProxy.createDetachedCopy((TimeLogTM) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeLogWorkType.class)) {
            return clazz.cast(TimeLogWorkTypeProxy.createDetachedCopy((TimeLogWorkType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeSheetNote.class)) {
            return clazz.cast(TimeSheetNoteRealmProxy.createDetachedCopy((TimeSheetNote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeSheetSettings.class)) {
            return clazz.cast(TimeSheetSettingsProxy.createDetachedCopy((TimeSheetSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TMSettings.class)) {
            return clazz.cast(TMSettingsRealmProxy.createDetachedCopy((TMSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrademarkLite.class)) {
            return clazz.cast(TrademarkLiteProxy.createDetachedCopy((TrademarkLite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAttribute.class)) {
            return clazz.cast(UserAttributeProxy.createDetachedCopy((UserAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAttributeConfig.class)) {
            return clazz.cast(UserAttributeConfigRealmProxy.createDetachedCopy((UserAttributeConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAttributeHierarchy.class)) {
            return clazz.cast(UserAttributeHierarchyRealmProxy.createDetachedCopy((UserAttributeHierarchy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAttributeHierarchyAttribute.class)) {
            return clazz.cast(UserAttributeHierarchyAttributeRealmProxy.createDetachedCopy((UserAttributeHierarchyAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAttributeHierarchyAttributeValue.class)) {
            return clazz.cast(UserAttributeHierarchyAttributeValueRealmProxy.createDetachedCopy((UserAttributeHierarchyAttributeValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Usercase.class)) {
            return clazz.cast(UsercaseRealmProxy.createDetachedCopy((Usercase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserGroup.class)) {
            // UserGroup is the last branch. Any object whose superclass is none of the 129 models
            // continues to the exception below.
            return clazz.cast(UserGroupRealmProxy.createDetachedCopy((UserGroup) realmObject, 0, maxDepth, cache));
        } else {
            // This is the usual outcome for a plain model instance passed by mistake: its
            // superclass matches no model, so the caller gets the base class's missing-proxy
            // exception instead of a copy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new map from each model class to the schema object that its proxy's static field
     * holds. The keys are the same 129 classes as in MODEL_CLASSES. A fresh HashMap is created on
     * every call, so a caller may modify its copy without affecting later calls or other callers.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A capacity of 129 becomes 256 buckets with a threshold of 192, so filling the map with
        // 129 entries never triggers a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(129);
        // Values are not copied: the map holds whatever objects the proxies' static fields refer
        // to when this runs. Field names vary between proxies (expectedObjectSchemaInfo,
        // schemaInfo, SCHEMA_INFO and others), and only these lines tie each class to its field.
        map.put(ZallaTroAddView.class, ZallaTroAddViewRealmProxy.expectedObjectSchemaInfo);
        map.put(ZallaTroFilterItem.class, ZallaTroFilterItemRealmProxy.expectedObjectSchemaInfo);
        map.put(CompanyLite.class, CompanyLiteRealmProxy.expectedObjectSchemaInfo);
        map.put(ContactLight.class, ContactLightRealmProxy.schemaInfo);
        map.put(AccountPermissions.class, AccountPermissionsRealmProxy.d);
        map.put(AccountSettings.class, AccountSettingsRealmProxy.d);
        map.put(Address.class, AddressProxy.expectedObjectSchemaInfo);
        map.put(ZallaTroConfigLite.class, ZallaTroConfigLiteRealmProxy.expectedObjectSchemaInfo);
        map.put(ZallaTroItemLite.class, ZallaTroItemLiteProxy.SCHEMA_INFO);
        map.put(AppealAlertDetails.class, AppealAlertDetailsProxy.schemaInfo);
        map.put(ApplicationInfo.class, ApplicationInfoProxy.expectedObjectSchemaInfo);
        map.put(ApplicationNextDateInfo.class, ApplicationNextDateInfoProxy.SCHEMA_INFO);
        map.put(AutoFName.class, AutoFNameProxy.schemaInfo);
        map.put(Blob.class, BlobRealmProxy.expectedObjectSchemaInfo);
        map.put(CabinetSettings.class, CabinetSettingsRealmProxy.expectedObjectSchemaInfo);
        // The Case entry reads from CaseRealmProxy, the same proxy named for Case in the dispatch
        // chains. Reading a different proxy's field here would describe a layout that the other
        // chains do not use.
        map.put(Case.class, CaseRealmProxy.expectedObjectSchemaInfo);
        map.put(CaseExtraDetailsConfig.class, CaseExtraDetailsConfigRealmProxy.e);
        map.put(CaseId.class, CaseIdProxy.expectedObjectSchemaInfo);
        map.put(CaseLight.class, CaseLightRealmProxy.expectedObjectSchemaInfo);
        map.put(CaseNums.class, CaseNumsRealmProxy.expectedObjectSchemaInfo);
        map.put(CaseSettings.class, CaseSettingsProxy.expectedObjectSchemaInfo);
        map.put(CauselistSettings.class, CauselistSettingsProxy.SCHEMA_INFO);
        map.put(CFListStyle.class, CFListStyleRealmProxy.schemaInfo);
        map.put(CFLocation.class, CFLocationRealmProxy.expectedObjectSchemaInfo);
        map.put(CFStyle.class, CFStyleRealmProxy.expectedObjectSchemaInfo);
        map.put(ClientAlertFor.class, ClientAlertForProxy.schemaInfo);
        map.put(ClientAlertMode.class, ClientAlertModeRealmProxy.expectedObjectSchemaInfo);
        map.put(ClientAlertSettingsGlobal.class, ClientAlertSettingsGlobalRealmProxy.SCHEMA_INFO);
        map.put(ClientAlternateContact.class, ClientAlternateContactRealmProxy.expectedObjectSchemaInfo);
        map.put(ClientCustomField.class, ClientCustomFieldRealmProxy.schemaInfo);
        map.put(ClientUserCase.class, ClientUserCaseRealmProxy.expectedObjectSchemaInfo);
        map.put(ConnectedCase.class, ConnectedCaseProxy.schemaInfo);
        map.put(DashboardConfig.class, DashboardConfigRealmProxy.expectedObjectSchemaInfo);
        map.put(DateDetails.class, DateDetailsProxy.expectedObjectSchemaInfo);
        map.put(Document.class, DocumentRealmProxy.SCHEMA_INFO);
        map.put(DocumentCategories.class, DocumentCategoriesRealmProxy.SCHEMA_INFO);
        map.put(DocumentCategory.class, DocumentCategoryProxy.schemaInfo);
        map.put(DurationDict.class, DurationDictProxy.schemaInfo);
        map.put(Expense.class, ExpenseRealmProxy.schemaInfo);
        map.put(ExpenseLite.class, ExpenseLiteRealmProxy.schemaInfo);
        map.put(ExpenseReceipt.class, ExpenseReceiptRealmProxy.SCHEMA_INFO);
        map.put(FieldGroup.class, FieldGroupRealmProxy.expectedObjectSchemaInfo);
        map.put(FileNum.class, FileNumRealmProxy.schemaInfo);
        map.put(HistoryEntry.class, HistoryEntryRealmProxy.expectedObjectSchemaInfo);
        map.put(IdValueModel.class, IdValueModelProxy.schemaInfo);
        map.put(InvoiceLiteModel.class, InvoiceLiteModelRealmProxy.expectedObjectSchemaInfo);
        map.put(InvoiceSettings.class, InvoiceSettingsProxy.expectedObjectSchemaInfo);
        map.put(KeyValEntry.class, KeyValEntryRealmProxy.SCHEMA_INFO);
        map.put(LabelModel.class, LabelModelRealmProxy.d);
        map.put(LeadCase.class, LeadCaseProxy.SCHEMA_INFO);
        map.put(Listing.class, ListingRealmProxy.schemaInfo);
        map.put(LogTask.class, LogTaskProxy.schemaInfo);
        map.put(ModelAppealAlert.class, AppealAlertProxy.expectedObjectSchemaInfo);
        map.put(ModelDailyCauselist.class, ModelDailyCauselistRealmProxy.expectedObjectSchemaInfo);
        map.put(ModelUser.class, ModelUserRealmProxy.f);
        map.put(NameIdModel.class, NameIdModelRealmProxy.d);
        map.put(NewCustomField.class, NewCustomFieldRealmProxy.expectedObjectSchemaInfo);
        map.put(ActiveAlertPerms.class, ActiveAlertPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(ZallaTroPermItem.class, ZallaTroPermItemProxy.schemaInfo);
        map.put(ZallaTroPerms.class, ZallaTroPermsRealmProxy.schemaInfo);
        map.put(AppealAlertPerms.class, AppealAlertPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(CabinetPerms.class, CabinetPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(MelleRaPerms.class, MelleRaPermsRealmProxy.d);
        map.put(CasePerms.class, CasePermsProxy.expectedObjectSchemaInfo);
        map.put(CaseRPerms.class, CaseRPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(CauselistPerms.class, CauselistPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(ClientPerms.class, ClientPermsRealmProxy.schemaInfo);
        map.put(ClientRPerms.class, ClientRPermsProxy.expectedObjectSchemaInfo);
        map.put(DocumentRPerms.class, DocumentRPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(ExpensePerms.class, ExpensePermsProxy.expectedObjectSchemaInfo);
        map.put(ExpenseRPerms.class, ExpenseRPermsProxy.schemaInfo);
        map.put(ExternalResourcePerms.class, ExternalResourcePermsProxy.schemaInfo);
        map.put(InventoryRPerms.class, InventoryRPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(InvoicePerms.class, InvoicePermsRealmProxy.expectedObjectSchemaInfo);
        map.put(InvoicesRPerms.class, InvoicesRPermsRealmProxy.d);
        map.put(LabelPerms.class, LabelPermsRealmProxy.d);
        map.put(LabelsRPerms.class, LabelsRPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(LinkedResourcePerms.class, LinkedResourcePermsRealmProxy.expectedObjectSchemaInfo);
        map.put(NewPermissions.class, NewPermissionsRealmProxy.expectedObjectSchemaInfo);
        // NotePerms exposes its schema object under objectSchemaInfo, and TimeLogModel below uses
        // expectedSchemaInfo. HashMap.put accepts any value of the declared type, so pairing a
        // class with another proxy's field would compile; each line has to be checked against its
        // class by eye.
        map.put(NotePerms.class, NotePermsRealmProxy.objectSchemaInfo);
        map.put(NotesRPerms.class, NotesRPermsProxy.expectedObjectSchemaInfo);
        map.put(SuggestionPerms.class, SuggestionPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(TaskPerms.class, TaskPermsProxy.schemaInfo);
        map.put(TaskRPerms.class, TaskRPermsRealmProxy.schemaInfo);
        map.put(TimeSheetPerms.class, TimeSheetPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(TimeSheetRPerms.class, TimeSheetRPermsRealmProxy.expectedObjectSchemaInfo);
        map.put(TMPerms.class, ga.expectedObjectSchemaInfo);
        map.put(VMPerms.class, VMPermsProxy.schemaInfo);
        map.put(NoteSettings.class, NoteSettingsProxy.expectedObjectSchemaInfo);
        map.put(NotesModel.class, NotesModelRealmProxy.schemaInfo);
        map.put(OfflineCaseManual.class, OfflineCaseManualProxy.expectedObjectSchemaInfo);
        map.put(OrigDetails.class, OrigDetailsRealmProxy.SCHEMA_INFO);
        map.put(Paper.class, PaperRealmProxy.schemaInfo);
        map.put(PaperMetaData.class, PaperMetaDataRealmProxy.expectedObjectSchemaInfo);
        map.put(PartnerModel.class, PartnerModelProxy.schemaInfo);
        map.put(PaymentPlanSimple.class, PaymentPlanSimpleProxy.expectedObjectSchemaInfo);
        map.put(ProjectCategory.class, ProjectCategoryRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectLight.class, ProjectLightRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectModel.class, ProjectModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ProjectStage.class, ProjectStageRealmProxy.d);
        map.put(RelatedCase.class, RelatedCaseRealmProxy.expectedObjectSchemaInfo);
        map.put(RelatedMatters.class, RelatedMattersProxy.expectedObjectSchemaInfo);
        map.put(SideNavConfig.class, SideNavConfigProxy.expectedObjectSchemaInfo);
        map.put(SideNavItem.class, SideNavItemRealmProxy.expectedObjectSchemaInfo);
        map.put(SideNavMapping.class, SideNavMappingRealmProxy.expectedObjectSchemaInfo);
        map.put(Task.class, TaskRealmProxy.SCHEMA_INFO);
        map.put(TaskZallaTro.class, TaskZallaTroRealmProxy.schemaInfo);
        map.put(TaskQueryDateField.class, TaskQueryDateFieldProxy.schemaInfo);
        map.put(TaskTeamPref.class, u6.expectedObjectSchemaInfo);
        map.put(TeamClientSettings.class, TeamClientSettingsRealmProxy.expectedObjectSchemaInfo);
        map.put(TeamLogo.class, TeamLogoRealmProxy.expectedObjectSchemaInfo);
        map.put(TeamMembersModel.class, TeamMembersModelRealmProxy.d);
        map.put(TeamPreferenceResponse.class, TeamPreferenceResponseProxy.schemaInfo);
        map.put(TimeFrame.class, TimeFrameProxy.expectedObjectSchemaInfo);
        // HashMap permits null values, so if a static field were still null it would be stored as
        // null without any error. The problem would show up only where the map is read.
        map.put(TimeLogModel.class, TimeLogModelProxy.expectedSchemaInfo);
        map.put(TimeLogProject.class, TimeLogProjectRealmProxy.expectedObjectSchemaInfo);
        map.put(TimeLogTM.class, TimeLogTMRealmProxy.SCHEMA_INFO);
        map.put(TimeLogWorkType.class, TimeLogWorkTypeProxy.expectedObjectSchemaInfo);
        map.put(TimeSheetNote.class, TimeSheetNoteRealmProxy.expectedObjectSchemaInfo);
        map.put(TimeSheetSettings.class, TimeSheetSettingsProxy.expectedObjectSchemaInfo);
        map.put(TMSettings.class, TMSettingsRealmProxy.expectedObjectSchemaInfo);
        map.put(TrademarkLite.class, TrademarkLiteProxy.expectedObjectSchemaInfo);
        map.put(UserAttribute.class, UserAttributeProxy.expectedObjectSchemaInfo);
        map.put(UserAttributeConfig.class, UserAttributeConfigRealmProxy.expectedObjectSchemaInfo);
        map.put(UserAttributeHierarchy.class, UserAttributeHierarchyRealmProxy.schemaInfo);
        map.put(UserAttributeHierarchyAttribute.class, UserAttributeHierarchyAttributeRealmProxy.expectedObjectSchemaInfo);
        map.put(UserAttributeHierarchyAttributeValue.class, UserAttributeHierarchyAttributeValueRealmProxy.expectedObjectSchemaInfo);
        map.put(Usercase.class, UsercaseRealmProxy.expectedObjectSchemaInfo);
        map.put(UserGroup.class, UserGroupRealmProxy.expectedObjectSchemaInfo);
        // A class added to MODEL_CLASSES but left out here simply has no key in the returned map.
        // put never fails, so nothing in this method reports the gap.
        return map;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every caller sees the same
     * object. Mutating calls on it throw UnsupportedOperationException, and its iteration follows
     * HashSet hashing rather than the order of the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same instance is returned on every call, with no per-call allocation.
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to a fixed string name, one literal per branch. Each literal equals the
     * class's Java simple name as currently written. Because it is a literal and not
     * clazz.getSimpleName(), renaming a Java class leaves the returned string unchanged unless
     * this branch is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first here as well, so the chain only ever sees classes that pass it.
        checkClass(clazz);

        if (clazz.equals(ZallaTroAddView.class)) {
            // The answer for ZallaTroAddView is the literal "ZallaTroAddView". It stays the same
            // whatever happens to the Java class name, so the name returned for this model remains
            // stable across refactors of the class.
            return "ZallaTroAddView";
        } else if (clazz.equals(ZallaTroFilterItem.class)) {
            return "ZallaTroFilterItem";
        } else if (clazz.equals(CompanyLite.class)) {
            return "CompanyLite";
        } else if (clazz.equals(ContactLight.class)) {
            return "ContactLight";
        } else if (clazz.equals(AccountPermissions.class)) {
            return "AccountPermissions";
        } else if (clazz.equals(AccountSettings.class)) {
            return "AccountSettings";
        } else if (clazz.equals(Address.class)) {
            return "Address";
        } else if (clazz.equals(ZallaTroConfigLite.class)) {
            return "ZallaTroConfigLite";
        } else if (clazz.equals(ZallaTroItemLite.class)) {
            return "ZallaTroItemLite";
        } else if (clazz.equals(AppealAlertDetails.class)) {
            return "AppealAlertDetails";
        } else if (clazz.equals(ApplicationInfo.class)) {
            return "ApplicationInfo";
        } else if (clazz.equals(ApplicationNextDateInfo.class)) {
            return "ApplicationNextDateInfo";
        } else if (clazz.equals(AutoFName.class)) {
            return "AutoFName";
        } else if (clazz.equals(Blob.class)) {
            return "Blob";
        } else if (clazz.equals(CabinetSettings.class)) {
            return "CabinetSettings";
        } else if (clazz.equals(Case.class)) {
            // "Case" is returned only for Case itself. CaseLight, CaseId and the other
            // Case-prefixed models have their own branches and literals, so no two classes here
            // return the same string.
            return "Case";
        } else if (clazz.equals(CaseExtraDetailsConfig.class)) {
            return "CaseExtraDetailsConfig";
        } else if (clazz.equals(CaseId.class)) {
            return "CaseId";
        } else if (clazz.equals(CaseLight.class)) {
            return "CaseLight";
        } else if (clazz.equals(CaseNums.class)) {
            return "CaseNums";
        } else if (clazz.equals(CaseSettings.class)) {
            return "CaseSettings";
        } else if (clazz.equals(CauselistSettings.class)) {
            return "CauselistSettings";
        } else if (clazz.equals(CFListStyle.class)) {
            return "CFListStyle";
        } else if (clazz.equals(CFLocation.class)) {
            return "CFLocation";
        } else if (clazz.equals(CFStyle.class)) {
            return "CFStyle";
        } else if (clazz.equals(ClientAlertFor.class)) {
            return "ClientAlertFor";
        } else if (clazz.equals(ClientAlertMode.class)) {
            return "ClientAlertMode";
        } else if (clazz.equals(ClientAlertSettingsGlobal.class)) {
            return "ClientAlertSettingsGlobal";
        } else if (clazz.equals(ClientAlternateContact.class)) {
            return "ClientAlternateContact";
        } else if (clazz.equals(ClientCustomField.class)) {
            return "ClientCustomField";
        } else if (clazz.equals(ClientUserCase.class)) {
            return "ClientUserCase";
        } else if (clazz.equals(ConnectedCase.class)) {
            return "ConnectedCase";
        } else if (clazz.equals(DashboardConfig.class)) {
            return "DashboardConfig";
        } else if (clazz.equals(DateDetails.class)) {
            return "DateDetails";
        } else if (clazz.equals(Document.class)) {
            return "Document";
        } else if (clazz.equals(DocumentCategories.class)) {
            return "DocumentCategories";
        } else if (clazz.equals(DocumentCategory.class)) {
            return "DocumentCategory";
        } else if (clazz.equals(DurationDict.class)) {
            return "DurationDict";
        } else if (clazz.equals(Expense.class)) {
            return "Expense";
        } else if (clazz.equals(ExpenseLite.class)) {
            return "ExpenseLite";
        } else if (clazz.equals(ExpenseReceipt.class)) {
            return "ExpenseReceipt";
        } else if (clazz.equals(FieldGroup.class)) {
            return "FieldGroup";
        } else if (clazz.equals(FileNum.class)) {
            return "FileNum";
        } else if (clazz.equals(HistoryEntry.class)) {
            return "HistoryEntry";
        } else if (clazz.equals(IdValueModel.class)) {
            return "IdValueModel";
        } else if (clazz.equals(InvoiceLiteModel.class)) {
            return "InvoiceLiteModel";
        } else if (clazz.equals(InvoiceSettings.class)) {
            return "InvoiceSettings";
        } else if (clazz.equals(KeyValEntry.class)) {
            return "KeyValEntry";
        } else if (clazz.equals(LabelModel.class)) {
            return "LabelModel";
        } else if (clazz.equals(LeadCase.class)) {
            return "LeadCase";
        } else if (clazz.equals(Listing.class)) {
            return "Listing";
        } else if (clazz.equals(LogTask.class)) {
            return "LogTask";
        } else if (clazz.equals(ModelAppealAlert.class)) {
            // The returned name follows the model class, ModelAppealAlert, not the name of its
            // proxy, AppealAlertProxy. The name is tied to the model whatever the proxy is called.
            return "ModelAppealAlert";
        } else if (clazz.equals(ModelDailyCauselist.class)) {
            return "ModelDailyCauselist";
        } else if (clazz.equals(ModelUser.class)) {
            return "ModelUser";
        } else if (clazz.equals(NameIdModel.class)) {
            return "NameIdModel";
        } else if (clazz.equals(NewCustomField.class)) {
            return "NewCustomField";
        } else if (clazz.equals(ActiveAlertPerms.class)) {
            return "ActiveAlertPerms";
        } else if (clazz.equals(ZallaTroPermItem.class)) {
            return "ZallaTroPermItem";
        } else if (clazz.equals(ZallaTroPerms.class)) {
            return "ZallaTroPerms";
        } else if (clazz.equals(AppealAlertPerms.class)) {
            return "AppealAlertPerms";
        } else if (clazz.equals(CabinetPerms.class)) {
            return "CabinetPerms";
        } else if (clazz.equals(MelleRaPerms.class)) {
            return "MelleRaPerms";
        } else if (clazz.equals(CasePerms.class)) {
            return "CasePerms";
        } else if (clazz.equals(CaseRPerms.class)) {
            return "CaseRPerms";
        } else if (clazz.equals(CauselistPerms.class)) {
            return "CauselistPerms";
        } else if (clazz.equals(ClientPerms.class)) {
            return "ClientPerms";
        } else if (clazz.equals(ClientRPerms.class)) {
            return "ClientRPerms";
        } else if (clazz.equals(DocumentRPerms.class)) {
            return "DocumentRPerms";
        } else if (clazz.equals(ExpensePerms.class)) {
            return "ExpensePerms";
        } else if (clazz.equals(ExpenseRPerms.class)) {
            return "ExpenseRPerms";
        } else if (clazz.equals(ExternalResourcePerms.class)) {
            return "ExternalResourcePerms";
        } else if (clazz.equals(InventoryRPerms.class)) {
            return "InventoryRPerms";
        } else if (clazz.equals(InvoicePerms.class)) {
            return "InvoicePerms";
        } else if (clazz.equals(InvoicesRPerms.class)) {
            return "InvoicesRPerms";
        } else if (clazz.equals(LabelPerms.class)) {
            return "LabelPerms";
        } else if (clazz.equals(LabelsRPerms.class)) {
            return "LabelsRPerms";
        } else if (clazz.equals(LinkedResourcePerms.class)) {
            return "LinkedResourcePerms";
        } else if (clazz.equals(NewPermissions.class)) {
            // Permission models return bare class names with no package or prefix, so they share
            // one flat namespace with the data.db models. A second class returning the same
            // literal could not be told apart by name.
            return "NewPermissions";
        } else if (clazz.equals(NotePerms.class)) {
            return "NotePerms";
        } else if (clazz.equals(NotesRPerms.class)) {
            return "NotesRPerms";
        } else if (clazz.equals(SuggestionPerms.class)) {
            return "SuggestionPerms";
        } else if (clazz.equals(TaskPerms.class)) {
            return "TaskPerms";
        } else if (clazz.equals(TaskRPerms.class)) {
            return "TaskRPerms";
        } else if (clazz.equals(TimeSheetPerms.class)) {
            return "TimeSheetPerms";
        } else if (clazz.equals(TimeSheetRPerms.class)) {
            return "TimeSheetRPerms";
        } else if (clazz.equals(TMPerms.class)) {
            return "TMPerms";
        } else if (clazz.equals(VMPerms.class)) {
            return "VMPerms";
        } else if (clazz.equals(NoteSettings.class)) {
            return "NoteSettings";
        } else if (clazz.equals(NotesModel.class)) {
            return "NotesModel";
        } else if (clazz.equals(OfflineCaseManual.class)) {
            return "OfflineCaseManual";
        } else if (clazz.equals(OrigDetails.class)) {
            return "OrigDetails";
        } else if (clazz.equals(Paper.class)) {
            return "Paper";
        } else if (clazz.equals(PaperMetaData.class)) {
            return "PaperMetaData";
        } else if (clazz.equals(PartnerModel.class)) {
            return "PartnerModel";
        } else if (clazz.equals(PaymentPlanSimple.class)) {
            return "PaymentPlanSimple";
        } else if (clazz.equals(ProjectCategory.class)) {
            return "ProjectCategory";
        } else if (clazz.equals(ProjectLight.class)) {
            return "ProjectLight";
        } else if (clazz.equals(ProjectModel.class)) {
            return "ProjectModel";
        } else if (clazz.equals(ProjectStage.class)) {
            return "ProjectStage";
        } else if (clazz.equals(RelatedCase.class)) {
            return "RelatedCase";
        } else if (clazz.equals(RelatedMatters.class)) {
            return "RelatedMatters";
        } else if (clazz.equals(SideNavConfig.class)) {
            return "SideNavConfig";
        } else if (clazz.equals(SideNavItem.class)) {
            return "SideNavItem";
        } else if (clazz.equals(SideNavMapping.class)) {
            return "SideNavMapping";
        } else if (clazz.equals(Task.class)) {
            return "Task";
        } else if (clazz.equals(TaskZallaTro.class)) {
            return "TaskZallaTro";
        } else if (clazz.equals(TaskQueryDateField.class)) {
            return "TaskQueryDateField";
        } else if (clazz.equals(TaskTeamPref.class)) {
            return "TaskTeamPref";
        } else if (clazz.equals(TeamClientSettings.class)) {
            return "TeamClientSettings";
        } else if (clazz.equals(TeamLogo.class)) {
            return "TeamLogo";
        } else if (clazz.equals(TeamMembersModel.class)) {
            return "TeamMembersModel";
        } else if (clazz.equals(TeamPreferenceResponse.class)) {
            return "TeamPreferenceResponse";
        } else if (clazz.equals(TimeFrame.class)) {
            return "TimeFrame";
        } else if (clazz.equals(TimeLogModel.class)) {
            return "TimeLogModel";
        } else if (clazz.equals(TimeLogProject.class)) {
            return "TimeLogProject";
        } else if (clazz.equals(TimeLogTM.class)) {
            return "TimeLogTM";
        } else if (clazz.equals(TimeLogWorkType.class)) {
            return "TimeLogWorkType";
        } else if (clazz.equals(TimeSheetNote.class)) {
            return "TimeSheetNote";
        } else if (clazz.equals(TimeSheetSettings.class)) {
            return "TimeSheetSettings";
        } else if (clazz.equals(TMSettings.class)) {
            return "TMSettings";
        } else if (clazz.equals(TrademarkLite.class)) {
            return "TrademarkLite";
        } else if (clazz.equals(UserAttribute.class)) {
            return "UserAttribute";
        } else if (clazz.equals(UserAttributeConfig.class)) {
            return "UserAttributeConfig";
        } else if (clazz.equals(UserAttributeHierarchy.class)) {
            return "UserAttributeHierarchy";
        } else if (clazz.equals(UserAttributeHierarchyAttribute.class)) {
            return "UserAttributeHierarchyAttribute";
        } else if (clazz.equals(UserAttributeHierarchyAttributeValue.class)) {
            return "UserAttributeHierarchyAttributeValue";
        } else if (clazz.equals(Usercase.class)) {
            // The literal keeps the lowercase c of the class name. A lookup that spells it
            // "UserCase" will not find this model.
            return "Usercase";
        } else if (clazz.equals(UserGroup.class)) {
            return "UserGroup";
        } else {
            // A class that passes checkClass but has no branch gets the base class's missing-proxy
            // exception; no default name is made up for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for clazz without passing any data to its constructor. baseRealm,
     * row, columnInfo, acceptDefaultValue and excludeFields are first stored in BaseRealm's object
     * context, and then the matching proxy's no-argument constructor runs. The result comes back
     * typed as E. The context is cleared on every exit, so it holds this call's values only for
     * the time it takes to construct the proxy.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched before the try. If this get fails there is nothing yet to
        // clear, and from the next line on the finally block guarantees that clear runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set comes before checkClass and the chain, so the context is already filled whenever
            // a proxy constructor runs. The (BaseRealm) cast on the Object parameter throws
            // ClassCastException for any other type. Because that happens inside try, clear still
            // runs afterwards.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placing checkClass inside the try means that a rejected class still reaches the
            // finally block, so the context filled on the line above is cleared on this failure
            // path too.
            checkClass(clazz);

            // Unlike the other chains, each branch here constructs a proxy with new instead of
            // calling a static method. The constructors take no arguments, so the only data
            // available during construction is what was placed in the context above.
            if (clazz.equals(ZallaTroAddView.class)) {
                // clazz.cast throws ClassCastException if the new object is not an instance of the
                // requested model class, so a branch that names the wrong proxy fails here at run
                // time rather than at compile time.
                return clazz.cast(new ZallaTroAddViewRealmProxy());
            } else if (clazz.equals(ZallaTroFilterItem.class)) {
                return clazz.cast(new ZallaTroFilterItemRealmProxy());
            } else if (clazz.equals(CompanyLite.class)) {
                return clazz.cast(new CompanyLiteRealmProxy());
            } else if (clazz.equals(ContactLight.class)) {
                return clazz.cast(new ContactLightRealmProxy());
            } else if (clazz.equals(AccountPermissions.class)) {
                return clazz.cast(new AccountPermissionsRealmProxy());
            } else if (clazz.equals(AccountSettings.class)) {
                return clazz.cast(new AccountSettingsRealmProxy());
            } else if (clazz.equals(Address.class)) {
                return clazz.cast(new AddressProxy());
            } else if (clazz.equals(ZallaTroConfigLite.class)) {
                return clazz.cast(new ZallaTroConfigLiteRealmProxy());
            } else if (clazz.equals(ZallaTroItemLite.class)) {
                return clazz.cast(new ZallaTroItemLiteProxy());
            } else if (clazz.equals(AppealAlertDetails.class)) {
                return clazz.cast(new AppealAlertDetailsProxy());
            } else if (clazz.equals(ApplicationInfo.class)) {
                return clazz.cast(new ApplicationInfoProxy());
            } else if (clazz.equals(ApplicationNextDateInfo.class)) {
                return clazz.cast(new ApplicationNextDateInfoProxy());
            } else if (clazz.equals(AutoFName.class)) {
                return clazz.cast(new AutoFNameProxy());
            } else if (clazz.equals(Blob.class)) {
                return clazz.cast(new BlobRealmProxy());
            } else if (clazz.equals(CabinetSettings.class)) {
                return clazz.cast(new CabinetSettingsRealmProxy());
            } else if (clazz.equals(Case.class)) {
                // Only the proxy object is created here. The row passed in is not read or checked
                // by this method, so making sure it belongs to Case's data is up to the caller.
                return clazz.cast(new CaseRealmProxy());
            } else if (clazz.equals(CaseExtraDetailsConfig.class)) {
                return clazz.cast(new CaseExtraDetailsConfigRealmProxy());
            } else if (clazz.equals(CaseId.class)) {
                return clazz.cast(new CaseIdProxy());
            } else if (clazz.equals(CaseLight.class)) {
                return clazz.cast(new CaseLightRealmProxy());
            } else if (clazz.equals(CaseNums.class)) {
                return clazz.cast(new CaseNumsRealmProxy());
            } else if (clazz.equals(CaseSettings.class)) {
                return clazz.cast(new CaseSettingsProxy());
            } else if (clazz.equals(CauselistSettings.class)) {
                return clazz.cast(new CauselistSettingsProxy());
            } else if (clazz.equals(CFListStyle.class)) {
                return clazz.cast(new CFListStyleRealmProxy());
            } else if (clazz.equals(CFLocation.class)) {
                return clazz.cast(new CFLocationRealmProxy());
            } else if (clazz.equals(CFStyle.class)) {
                return clazz.cast(new CFStyleRealmProxy());
            } else if (clazz.equals(ClientAlertFor.class)) {
                return clazz.cast(new ClientAlertForProxy());
            } else if (clazz.equals(ClientAlertMode.class)) {
                return clazz.cast(new ClientAlertModeRealmProxy());
            } else if (clazz.equals(ClientAlertSettingsGlobal.class)) {
                return clazz.cast(new ClientAlertSettingsGlobalRealmProxy());
            } else if (clazz.equals(ClientAlternateContact.class)) {
                return clazz.cast(new ClientAlternateContactRealmProxy());
            } else if (clazz.equals(ClientCustomField.class)) {
                return clazz.cast(new ClientCustomFieldRealmProxy());
            } else if (clazz.equals(ClientUserCase.class)) {
                return clazz.cast(new ClientUserCaseRealmProxy());
            } else if (clazz.equals(ConnectedCase.class)) {
                return clazz.cast(new ConnectedCaseProxy());
            } else if (clazz.equals(DashboardConfig.class)) {
                return clazz.cast(new DashboardConfigRealmProxy());
            } else if (clazz.equals(DateDetails.class)) {
                return clazz.cast(new DateDetailsProxy());
            } else if (clazz.equals(Document.class)) {
                // Each call builds a new object with new, and nothing here reuses or caches
                // proxies. Two calls for the same row therefore return two distinct Java objects.
                return clazz.cast(new DocumentRealmProxy());
            } else if (clazz.equals(DocumentCategories.class)) {
                return clazz.cast(new DocumentCategoriesRealmProxy());
            } else if (clazz.equals(DocumentCategory.class)) {
                return clazz.cast(new DocumentCategoryProxy());
            } else if (clazz.equals(DurationDict.class)) {
                return clazz.cast(new DurationDictProxy());
            } else if (clazz.equals(Expense.class)) {
                return clazz.cast(new ExpenseRealmProxy());
            } else if (clazz.equals(ExpenseLite.class)) {
                return clazz.cast(new ExpenseLiteRealmProxy());
            } else if (clazz.equals(ExpenseReceipt.class)) {
                return clazz.cast(new ExpenseReceiptRealmProxy());
            } else if (clazz.equals(FieldGroup.class)) {
                return clazz.cast(new FieldGroupRealmProxy());
            } else if (clazz.equals(FileNum.class)) {
                return clazz.cast(new FileNumRealmProxy());
            } else if (clazz.equals(HistoryEntry.class)) {
                return clazz.cast(new HistoryEntryRealmProxy());
            } else if (clazz.equals(IdValueModel.class)) {
                return clazz.cast(new IdValueModelProxy());
            } else if (clazz.equals(InvoiceLiteModel.class)) {
                return clazz.cast(new InvoiceLiteModelRealmProxy());
            } else if (clazz.equals(InvoiceSettings.class)) {
                return clazz.cast(new InvoiceSettingsProxy());
            } else if (clazz.equals(KeyValEntry.class)) {
                return clazz.cast(new KeyValEntryRealmProxy());
            } else if (clazz.equals(LabelModel.class)) {
                return clazz.cast(new LabelModelRealmProxy());
            } else if (clazz.equals(LeadCase.class)) {
                return clazz.cast(new LeadCaseProxy());
            } else if (clazz.equals(Listing.class)) {
                return clazz.cast(new ListingRealmProxy());
            } else if (clazz.equals(LogTask.class)) {
                return clazz.cast(new LogTaskProxy());
            } else if (clazz.equals(ModelAppealAlert.class)) {
                // ModelAppealAlert is again built from AppealAlertProxy, the same proxy whose
                // column info createColumnInfo returns for this class. The columnInfo and row
                // passed in should match that pairing.
                return clazz.cast(new AppealAlertProxy());
            } else if (clazz.equals(ModelDailyCauselist.class)) {
                return clazz.cast(new ModelDailyCauselistRealmProxy());
            } else if (clazz.equals(ModelUser.class)) {
                return clazz.cast(new ModelUserRealmProxy());
            } else if (clazz.equals(NameIdModel.class)) {
                return clazz.cast(new NameIdModelRealmProxy());
            } else if (clazz.equals(NewCustomField.class)) {
                return clazz.cast(new NewCustomFieldRealmProxy());
            } else if (clazz.equals(ActiveAlertPerms.class)) {
                return clazz.cast(new ActiveAlertPermsRealmProxy());
            } else if (clazz.equals(ZallaTroPermItem.class)) {
                return clazz.cast(new ZallaTroPermItemProxy());
            } else if (clazz.equals(ZallaTroPerms.class)) {
                return clazz.cast(new ZallaTroPermsRealmProxy());
            } else if (clazz.equals(AppealAlertPerms.class)) {
                return clazz.cast(new AppealAlertPermsRealmProxy());
            } else if (clazz.equals(CabinetPerms.class)) {
                return clazz.cast(new CabinetPermsRealmProxy());
            } else if (clazz.equals(MelleRaPerms.class)) {
                return clazz.cast(new MelleRaPermsRealmProxy());
            } else if (clazz.equals(CasePerms.class)) {
                return clazz.cast(new CasePermsProxy());
            } else if (clazz.equals(CaseRPerms.class)) {
                return clazz.cast(new CaseRPermsRealmProxy());
            } else if (clazz.equals(CauselistPerms.class)) {
                return clazz.cast(new CauselistPermsRealmProxy());
            } else if (clazz.equals(ClientPerms.class)) {
                return clazz.cast(new ClientPermsRealmProxy());
            } else if (clazz.equals(ClientRPerms.class)) {
                return clazz.cast(new ClientRPermsProxy());
            } else if (clazz.equals(DocumentRPerms.class)) {
                return clazz.cast(new DocumentRPermsRealmProxy());
            } else if (clazz.equals(ExpensePerms.class)) {
                return clazz.cast(new ExpensePermsProxy());
            } else if (clazz.equals(ExpenseRPerms.class)) {
                return clazz.cast(new ExpenseRPermsProxy());
            } else if (clazz.equals(ExternalResourcePerms.class)) {
                return clazz.cast(new ExternalResourcePermsProxy());
            } else if (clazz.equals(InventoryRPerms.class)) {
                return clazz.cast(new InventoryRPermsRealmProxy());
            } else if (clazz.equals(InvoicePerms.class)) {
                return clazz.cast(new InvoicePermsRealmProxy());
            } else if (clazz.equals(InvoicesRPerms.class)) {
                return clazz.cast(new InvoicesRPermsRealmProxy());
            } else if (clazz.equals(LabelPerms.class)) {
                return clazz.cast(new LabelPermsRealmProxy());
            } else if (clazz.equals(LabelsRPerms.class)) {
                return clazz.cast(new LabelsRPermsRealmProxy());
            } else if (clazz.equals(LinkedResourcePerms.class)) {
                return clazz.cast(new LinkedResourcePermsRealmProxy());
            } else if (clazz.equals(NewPermissions.class)) {
                return clazz.cast(new NewPermissionsRealmProxy());
            } else if (clazz.equals(NotePerms.class)) {
                return clazz.cast(new NotePermsRealmProxy());
            } else if (clazz.equals(NotesRPerms.class)) {
                return clazz.cast(new NotesRPermsProxy());
            } else if (clazz.equals(SuggestionPerms.class)) {
                return clazz.cast(new SuggestionPermsRealmProxy());
            } else if (clazz.equals(TaskPerms.class)) {
                return clazz.cast(new TaskPermsProxy());
            } else if (clazz.equals(TaskRPerms.class)) {
                return clazz.cast(new TaskRPermsRealmProxy());
            } else if (clazz.equals(TimeSheetPerms.class)) {
                return clazz.cast(new TimeSheetPermsRealmProxy());
            } else if (clazz.equals(TimeSheetRPerms.class)) {
                return clazz.cast(new TimeSheetRPermsRealmProxy());
            } else if (clazz.equals(TMPerms.class)) {
                return clazz.cast(new ga());
            } else if (clazz.equals(VMPerms.class)) {
                return clazz.cast(new VMPermsProxy());
            } else if (clazz.equals(NoteSettings.class)) {
                return clazz.cast(new NoteSettingsProxy());
            } else if (clazz.equals(NotesModel.class)) {
                return clazz.cast(new NotesModelRealmProxy());
            } else if (clazz.equals(OfflineCaseManual.class)) {
                return clazz.cast(new OfflineCaseManualProxy());
            } else if (clazz.equals(OrigDetails.class)) {
                return clazz.cast(new OrigDetailsRealmProxy());
            } else if (clazz.equals(Paper.class)) {
                return clazz.cast(new PaperRealmProxy());
            } else if (clazz.equals(PaperMetaData.class)) {
                return clazz.cast(new PaperMetaDataRealmProxy());
            } else if (clazz.equals(PartnerModel.class)) {
                return clazz.cast(new PartnerModelProxy());
            } else if (clazz.equals(PaymentPlanSimple.class)) {
                return clazz.cast(new PaymentPlanSimpleProxy());
            } else if (clazz.equals(ProjectCategory.class)) {
                return clazz.cast(new ProjectCategoryRealmProxy());
            } else if (clazz.equals(ProjectLight.class)) {
                return clazz.cast(new ProjectLightRealmProxy());
            } else if (clazz.equals(ProjectModel.class)) {
                return clazz.cast(new ProjectModelRealmProxy());
            } else if (clazz.equals(ProjectStage.class)) {
                return clazz.cast(new ProjectStageRealmProxy());
            } else if (clazz.equals(RelatedCase.class)) {
                return clazz.cast(new RelatedCaseRealmProxy());
            } else if (clazz.equals(RelatedMatters.class)) {
                return clazz.cast(new RelatedMattersProxy());
            } else if (clazz.equals(SideNavConfig.class)) {
                return clazz.cast(new SideNavConfigProxy());
            } else if (clazz.equals(SideNavItem.class)) {
                return clazz.cast(new SideNavItemRealmProxy());
            } else if (clazz.equals(SideNavMapping.class)) {
                return clazz.cast(new SideNavMappingRealmProxy());
            } else if (clazz.equals(Task.class)) {
                return clazz.cast(new TaskRealmProxy());
            } else if (clazz.equals(TaskZallaTro.class)) {
                return clazz.cast(new TaskZallaTroRealmProxy());
            } else if (clazz.equals(TaskQueryDateField.class)) {
                return clazz.cast(new TaskQueryDateFieldProxy());
            } else if (clazz.equals(TaskTeamPref.class)) {
                return clazz.cast(new u6());
            } else if (clazz.equals(TeamClientSettings.class)) {
                return clazz.cast(new TeamClientSettingsRealmProxy());
            } else if (clazz.equals(TeamLogo.class)) {
                return clazz.cast(new TeamLogoRealmProxy());
            } else if (clazz.equals(TeamMembersModel.class)) {
                return clazz.cast(new TeamMembersModelRealmProxy());
            } else if (clazz.equals(TeamPreferenceResponse.class)) {
                return clazz.cast(new TeamPreferenceResponseProxy());
            } else if (clazz.equals(TimeFrame.class)) {
                return clazz.cast(new TimeFrameProxy());
            } else if (clazz.equals(TimeLogModel.class)) {
                return clazz.cast(new TimeLogModelProxy());
            } else if (clazz.equals(TimeLogProject.class)) {
                return clazz.cast(new TimeLogProjectRealmProxy());
            } else if (clazz.equals(TimeLogTM.class)) {
                return clazz.cast(new TimeLogTMRealmProxy());
            } else if (clazz.equals(TimeLogWorkType.class)) {
                return clazz.cast(new TimeLogWorkTypeProxy());
            } else if (clazz.equals(TimeSheetNote.class)) {
                return clazz.cast(new TimeSheetNoteRealmProxy());
            } else if (clazz.equals(TimeSheetSettings.class)) {
                return clazz.cast(new TimeSheetSettingsProxy());
            } else if (clazz.equals(TMSettings.class)) {
                return clazz.cast(new TMSettingsRealmProxy());
            } else if (clazz.equals(TrademarkLite.class)) {
                return clazz.cast(new TrademarkLiteProxy());
            } else if (clazz.equals(UserAttribute.class)) {
                return clazz.cast(new UserAttributeProxy());
            } else if (clazz.equals(UserAttributeConfig.class)) {
                return clazz.cast(new UserAttributeConfigRealmProxy());
            } else if (clazz.equals(UserAttributeHierarchy.class)) {
                return clazz.cast(new UserAttributeHierarchyRealmProxy());
            } else if (clazz.equals(UserAttributeHierarchyAttribute.class)) {
                return clazz.cast(new UserAttributeHierarchyAttributeRealmProxy());
            } else if (clazz.equals(UserAttributeHierarchyAttributeValue.class)) {
                return clazz.cast(new UserAttributeHierarchyAttributeValueRealmProxy());
            } else if (clazz.equals(Usercase.class)) {
                return clazz.cast(new UsercaseRealmProxy());
            } else if (clazz.equals(UserGroup.class)) {
                // UserGroup is the last constructor branch, position 129. A class past it throws
                // below while still inside the try.
                return clazz.cast(new UserGroupRealmProxy());
            } else {
                // The missing-proxy exception is thrown inside the try, so the finally block
                // clears the context before the exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit from the try: a normal return from any branch, the
            // missing-class exception, a failed cast, or an error thrown by a constructor. Without
            // it, the row, column info and exclusion list from this call would remain in the
            // context after this method returns.
            objectContext.clear();
        }
    }

    /**
     * This is part of the RealmProxyMediator contract and takes no class or object. Its result is
     * fixed, so nothing in this module changes it at run time.
     */
    @Override
    public boolean transformerApplied() {
        // The answer is always true: no state or argument is consulted, and no branch can make it
        // false.
        return true;
    }
}
