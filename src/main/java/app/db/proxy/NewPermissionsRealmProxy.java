/*
 * Maps one NewPermissions row in a Realm onto Java accessors for seventeen single-object links and
 * one list, zallaTro, each addressed by column index. NewPermissionsColumnInfo resolves those
 * indexes by name against the schema built in createExpectedObjectSchemaInfo.
 * realm$injectObjectContext fills columnInfo and proxyState from BaseRealm.objectContext, and
 * every accessor needs both set first. Setters either honour acceptDefaultValue and excludeFields
 * during construction, copying unmanaged values into the Realm, or write the row directly. The
 * static copyOrUpdate copies an object graph into a Realm through a shared cache map, and
 * createDetachedCopy builds an unmanaged copy down to a depth limit.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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
import com.belvinia.belvinia.data.db.newPermissions.NewPermissions;
import com.belvinia.belvinia.data.db.newPermissions.NotePerms;
import com.belvinia.belvinia.data.db.newPermissions.SuggestionPerms;
import com.belvinia.belvinia.data.db.newPermissions.TMPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;

import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_NewPermissionsRealmProxyInterface;
import k.c.ga;

/**
 * Extends NewPermissions, so a managed row can be handed out wherever that model type is expected.
 * The overridden realmGet$ and realmSet$ methods send every field access to the row held in
 * proxyState.
 */
public class NewPermissionsRealmProxy extends NewPermissions
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_NewPermissionsRealmProxyInterface {

  /**
   * Built once during class initialization and never reassigned. It declares the table as this
   * class expects it: the name, 18 link columns and the class name each one targets.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column index of each field. Only realm$injectObjectContext assigns it, and every
   * accessor reads indexes from it, so it has to be set before any getter or setter runs.
   */
  public NewPermissionsColumnInfo columnInfo;
  /**
   * Realm, row and construction flags shared by all accessors. It stays null until
   * realm$injectObjectContext runs, and that method treats a non-null value as already injected.
   */
  public ProxyState<NewPermissions> proxyState;
  /**
   * Cache for realmGet$zallaTro, null until the first call. realmSet$zallaTro writes through its
   * own OsList and leaves this field as it is.
   */
  public RealmList<ZallaTroPermItem> zallaTroList;

  /**
   * The field proxyState has no initializer, so it must already have been set while the superclass
   * constructor ran; it is dereferenced here with no null check.
   */
  public NewPermissionsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the context into this proxy once. If proxyState is already set the call does nothing,
   * so a repeated call keeps the first realm and row. The context's columnInfo is cast to
   * NewPermissionsColumnInfo, which throws ClassCastException if it belongs to another type.
   */
  @Override public void realm$injectObjectContext(){
    if(proxyState != null){
      return;
    }
    // The context's fields are copied into this proxy at once, so reassigning them on the context
    // later does not change this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (NewPermissionsColumnInfo) context.columnInfo;

    // proxyState is created before its fields are filled. From here on, the early return above
    // skips any later injection.
    proxyState = new ProxyState<NewPermissions>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue and excludeFields are the two values every setter's construction path
    // checks before writing.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Returns null when the caseNPerms link column is empty. Otherwise it asks the Realm for a
   * CasePerms on the linked row index, with acceptDefaultValue false and no excluded fields.
   * Nothing is cached, so each call repeats the lookup.
   */
  @SuppressWarnings("cast")
  @Override
  public CasePerms realmGet$caseNPerms() {
    // Validity is checked before the row is touched, so a read on an invalid Realm fails here
    // rather than inside the row access.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.caseNPermsIndex)) {
      return null;
    }
    return proxyState.realm.get(CasePerms.class, proxyState.row.getLink(columnInfo.caseNPermsIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * There are two write paths. When proxyState.underConstruction is set, nothing is written unless proxyState.acceptDefaultValue is
   * also set, and names listed in proxyState.excludeFields are skipped. An unmanaged value is replaced by what
   * realm.x returns before it is linked. Otherwise the value is written through proxyState.row
   * directly. On both paths, null clears the link.
   */
  @Override
  public void realmSet$caseNPerms(CasePerms value) {
    if (proxyState.underConstruction) {
      // With acceptDefaultValue false, every value passed during construction is dropped, and the
      // column keeps whatever the new row already has.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("caseNPerms")) {
        return;
      }
      // Only a non-null unmanaged value is copied in; a managed one is linked as it is.
      // copyToRealm's result replaces value, so the link below points at the stored copy.
      if (value != null && !RealmObject.isManaged(value)) {
        // This cast requires proxyState.realm to be a Realm on this path.
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.caseNPermsIndex);
      } else {
        // The value is checked before its proxy state is read. The cast below needs a
        // RealmObjectProxy, which a managed object, whether from copyToRealm or the caller, has to
        // be.
        proxyState.checkValidObject(value);
        // Writes through the table with this row's index and the target row's index. The final
        // argument true is passed only on this construction path.
        row.getTable().setLink(columnInfo.caseNPermsIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    // Outside construction there is no copy step: value must already be a managed proxy, since
    // only its existing row index is linked.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.caseNPermsIndex);
    } else {
      proxyState.checkValidObject(value);
      // Example: if value's row index is 7, column caseNPermsIndex of this row now holds link 7.
      // Setting null later clears it again through nullifyLink.
      proxyState.row.setLink(columnInfo.caseNPermsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Same lookup as realmGet$caseNPerms, on projectIndex. The stored link targets CabinetPerms,
   * matching the "CabinetPerms" class name in the schema.
   */
  @SuppressWarnings("cast")
  @Override
  public CabinetPerms realmGet$project() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.projectIndex)) {
      return null;
    }
    return proxyState.realm.get(CabinetPerms.class, proxyState.row.getLink(columnInfo.projectIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on projectIndex. The name checked against
   * proxyState.excludeFields is "project", which must equal the schema name.
   */
  @Override
  public void realmSet$project(CabinetPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("project")) {
        return;
      }
      // As with caseNPerms, a managed CabinetPerms is linked unchanged, and an unmanaged one is
      // first replaced by its copy in the Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.projectIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.projectIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    // The direct path needs a valid Realm and a managed value, and it writes the link without
    // looking at acceptDefaultValue or excludeFields.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.projectIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.projectIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Reads the trademark link. The target type is TMPerms, and the schema records the class name
   * "TMPerms" for this column.
   */
  @SuppressWarnings("cast")
  @Override
  public TMPerms realmGet$trademark() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.trademarkIndex)) {
      return null;
    }
    return proxyState.realm.get(TMPerms.class, proxyState.row.getLink(columnInfo.trademarkIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths as realmSet$caseNPerms, on trademarkIndex, with "trademark" as the
   * excluded-field name. An unmanaged TMPerms is copied into the Realm only during construction.
   */
  @Override
  public void realmSet$trademark(TMPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("trademark")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.trademarkIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.trademarkIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.trademarkIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.trademarkIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Reads the label column the same way: a link to row r yields the LabelPerms the Realm builds
   * for row r, and an empty link gives null.
   */
  @SuppressWarnings("cast")
  @Override
  public LabelPerms realmGet$label() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.labelIndex)) {
      return null;
    }
    return proxyState.realm.get(LabelPerms.class, proxyState.row.getLink(columnInfo.labelIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Two paths on labelIndex. During construction, a listed "label" in excludeFields makes the call
   * a no-op, even for null.
   */
  @Override
  public void realmSet$label(LabelPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("label")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.labelIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.labelIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.labelIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.labelIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Follows the client link to a ClientPerms. A null result means the column holds no link.
   */
  @SuppressWarnings("cast")
  @Override
  public ClientPerms realmGet$client() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.clientIndex)) {
      return null;
    }
    return proxyState.realm.get(ClientPerms.class, proxyState.row.getLink(columnInfo.clientIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$caseNPerms on clientIndex. During construction, null clears the link when
   * acceptDefaultValue is true and does nothing when it is false.
   */
  @Override
  public void realmSet$client(ClientPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("client")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.clientIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.clientIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.clientIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.clientIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * TaskPerms lookup on taskIndex, checked for Realm validity first like the other links.
   */
  @SuppressWarnings("cast")
  @Override
  public TaskPerms realmGet$task() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.taskIndex)) {
      return null;
    }
    return proxyState.realm.get(TaskPerms.class, proxyState.row.getLink(columnInfo.taskIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Two paths as in realmSet$caseNPerms. The construction path reads proxyState.row once into a
   * local and writes through its table, while the other path calls setLink on the row itself.
   */
  @Override
  public void realmSet$task(TaskPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("task")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.taskIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.taskIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.taskIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.taskIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Reads invoiceIndex. An empty link column gives null, and any link gives an InvoicePerms for
   * the linked row.
   */
  @SuppressWarnings("cast")
  @Override
  public InvoicePerms realmGet$invoice() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.invoiceIndex)) {
      return null;
    }
    return proxyState.realm.get(InvoicePerms.class, proxyState.row.getLink(columnInfo.invoiceIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * The excluded-field name is "invoice". If it is listed during construction, the column is left
   * as the new row has it, whatever value is passed.
   */
  @Override
  public void realmSet$invoice(InvoicePerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("invoice")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.invoiceIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.invoiceIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.invoiceIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.invoiceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * The column is named linkResource and links to LinkedResourcePerms. Both names appear in the
   * schema and must stay in step with this getter.
   */
  @SuppressWarnings("cast")
  @Override
  public LinkedResourcePerms realmGet$linkResource() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.linkResourceIndex)) {
      return null;
    }
    return proxyState.realm.get(LinkedResourcePerms.class, proxyState.row.getLink(columnInfo.linkResourceIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same paths on linkResourceIndex. Renaming the field needs the string "linkResource" changed
   * here, in the schema and in NewPermissionsColumnInfo together.
   */
  @Override
  public void realmSet$linkResource(LinkedResourcePerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("linkResource")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.linkResourceIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.linkResourceIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.linkResourceIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.linkResourceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * The column name is the lower-case "timesheet", while the target type is TimeSheetPerms.
   */
  @SuppressWarnings("cast")
  @Override
  public TimeSheetPerms realmGet$timesheet() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.timesheetIndex)) {
      return null;
    }
    return proxyState.realm.get(TimeSheetPerms.class, proxyState.row.getLink(columnInfo.timesheetIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths. On the construction path the cast of proxyState.realm to Realm is reached only
   * for a non-null unmanaged value.
   */
  @Override
  public void realmSet$timesheet(TimeSheetPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("timesheet")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.timesheetIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.timesheetIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.timesheetIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.timesheetIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Reads appealAlertIndex and returns an AppealAlertPerms for the linked row, or null for no
   * link.
   */
  @SuppressWarnings("cast")
  @Override
  public AppealAlertPerms realmGet$appealAlert() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.appealAlertIndex)) {
      return null;
    }
    return proxyState.realm.get(AppealAlertPerms.class, proxyState.row.getLink(columnInfo.appealAlertIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths on appealAlertIndex. During construction, a managed value skips copyToRealm and
   * goes straight to checkValidObject.
   */
  @Override
  public void realmSet$appealAlert(AppealAlertPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("appealAlert")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.appealAlertIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.appealAlertIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.appealAlertIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.appealAlertIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Despite the plural name, this is a single OBJECT link in the schema, so at most one
   * SuggestionPerms comes back.
   */
  @SuppressWarnings("cast")
  @Override
  public SuggestionPerms realmGet$suggestions() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.suggestionsIndex)) {
      return null;
    }
    return proxyState.realm.get(SuggestionPerms.class, proxyState.row.getLink(columnInfo.suggestionsIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Writes one SuggestionPerms link, never a list. The excluded-field name is "suggestions",
   * matching the schema name.
   */
  @Override
  public void realmSet$suggestions(SuggestionPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("suggestions")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.suggestionsIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.suggestionsIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.suggestionsIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.suggestionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * ExpensePerms lookup on expenseIndex; validity is checked before the null-link test.
   */
  @SuppressWarnings("cast")
  @Override
  public ExpensePerms realmGet$expense() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.expenseIndex)) {
      return null;
    }
    return proxyState.realm.get(ExpensePerms.class, proxyState.row.getLink(columnInfo.expenseIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths on expenseIndex. The direct path calls checkIfValid before any change, so
   * nothing is written on an invalid Realm.
   */
  @Override
  public void realmSet$expense(ExpensePerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("expense")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.expenseIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.expenseIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.expenseIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.expenseIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Reads melleRaIndex and returns a MelleRaPerms for the linked row, or null when the column has
   * no link.
   */
  @SuppressWarnings("cast")
  @Override
  public MelleRaPerms realmGet$melleRa() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.melleRaIndex)) {
      return null;
    }
    return proxyState.realm.get(MelleRaPerms.class, proxyState.row.getLink(columnInfo.melleRaIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on melleRaIndex; the excluded-field name is
   * "melleRa".
   */
  @Override
  public void realmSet$melleRa(MelleRaPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("melleRa")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.melleRaIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.melleRaIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.melleRaIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.melleRaIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * NotePerms lookup on noteIndex, built with no excluded fields.
   */
  @SuppressWarnings("cast")
  @Override
  public NotePerms realmGet$note() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.noteIndex)) {
      return null;
    }
    return proxyState.realm.get(NotePerms.class, proxyState.row.getLink(columnInfo.noteIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths on noteIndex, with "note" as the excluded-field name. A null value on either
   * path clears the link.
   */
  @Override
  public void realmSet$note(NotePerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("note")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.noteIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.noteIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.noteIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.noteIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * The column dailyCauselist links to CauselistPerms. The names differ, and the schema declares
   * that pairing.
   */
  @SuppressWarnings("cast")
  @Override
  public CauselistPerms realmGet$dailyCauselist() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.dailyCauselistIndex)) {
      return null;
    }
    return proxyState.realm.get(CauselistPerms.class, proxyState.row.getLink(columnInfo.dailyCauselistIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths on dailyCauselistIndex. During construction, only an unmanaged non-null
   * CauselistPerms is copied first.
   */
  @Override
  public void realmSet$dailyCauselist(CauselistPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("dailyCauselist")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.dailyCauselistIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.dailyCauselistIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.dailyCauselistIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.dailyCauselistIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Reads activeAlertIndex and returns an ActiveAlertPerms for the linked row, or null when the
   * column holds no link.
   */
  @SuppressWarnings("cast")
  @Override
  public ActiveAlertPerms realmGet$activeAlert() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.activeAlertIndex)) {
      return null;
    }
    return proxyState.realm.get(ActiveAlertPerms.class, proxyState.row.getLink(columnInfo.activeAlertIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths on activeAlertIndex. The excluded-field check uses "activeAlert", the name
   * declared in the schema.
   */
  @Override
  public void realmSet$activeAlert(ActiveAlertPerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("activeAlert")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.activeAlertIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.activeAlertIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.activeAlertIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.activeAlertIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * Last of the single links; copyOrUpdate, createDetachedCopy and toString all handle it just
   * before zallaTro.
   */
  @SuppressWarnings("cast")
  @Override
  public ExternalResourcePerms realmGet$externalResource() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.externalResourceIndex)) {
      return null;
    }
    return proxyState.realm.get(ExternalResourcePerms.class, proxyState.row.getLink(columnInfo.externalResourceIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two paths on externalResourceIndex. Outside construction the value's existing row index
   * is linked after checkValidObject.
   */
  @Override
  public void realmSet$externalResource(ExternalResourcePerms value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("externalResource")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm)
            .copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.externalResourceIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.externalResourceIndex, row.getIndex(),
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(),
            true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.externalResourceIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.externalResourceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  /**
   * The list object is built once per proxy over the column at zallaTroIndex and kept in
   * zallaTroList. Every later call returns that same instance.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<ZallaTroPermItem> realmGet$zallaTro() {
    // checkIfValid runs even on the cached path, so the cached list is not returned from an
    // invalid Realm.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (zallaTroList != null) {
      return zallaTroList;
    } else {
      // getModelList gives the native list for this row's zallaTroIndex column, and the RealmList
      // is built from ZallaTroPermItem.class, that OsList and the Realm.
      OsList osList = proxyState.row.getModelList(columnInfo.zallaTroIndex);
      zallaTroList = new RealmList<ZallaTroPermItem>(ZallaTroPermItem.class, osList, proxyState.realm);
      return zallaTroList;
    }
  }

  /**
   * Replaces the whole zallaTro list. Unlike the single-link setters, the proxyState.underConstruction branch
   * has no return of its own. After converting the input, it falls through to the shared write
   * below.
   */
  @Override
  public void realmSet$zallaTro(RealmList<ZallaTroPermItem> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.excludeFields.contains("zallaTro")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // Builds a new RealmList rather than changing the caller's list: null items and managed
        // items are kept as they are, and each unmanaged item is replaced by copyToRealm's result.
        // Example: [managed A, unmanaged B, null] becomes [A, copy of B, null].
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<ZallaTroPermItem> original = value;
        value = new RealmList<ZallaTroPermItem>();
        for (ZallaTroPermItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both paths reach this write. During construction it runs only when acceptDefaultValue is
    // true and "zallaTro" is not excluded.
    proxyState.realm.checkIfValid();
    // The list column is fetched from the row again, separately from the cached zallaTroList.
    OsList osList = proxyState.row.getModelList(columnInfo.zallaTroIndex);
    // Example: 3 stored rows and 3 new items take the in-place branch, while 3 stored rows and 2
    // new items, or a null value, take the clear-and-append branch. An empty value against an
    // empty column takes the in-place branch with no iterations.
    if (value != null && value.size() == osList.size()) {
      // Same size: the existing rows are overwritten in place.
      int objects = value.size();
      ZallaTroPermItem linkedObject;
      // Each pass checks value.get(i) in the body. The update expression then passes that item's
      // row, osList, i, i and 1 to AppHelpers.linkRowToList and uses its return value as the next
      // i. The loop ends once that value reaches objects.
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      // Delete all of the existing elements before adding the new ones.
      OsList.nativeRemoveAll(osList.nativePtr);
      // After the clear, a null value leaves the column empty, and a non-null one is appended item
      // by item in its own order.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ZallaTroPermItem linkedObject = value.get(i);
        // Each item must already be a managed proxy whose state can be read; only its row index is
        // appended to the native list.
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  /**
   * Declares the NewPermissions table: 17 single links and one list, 18 columns in all. The 18
   * here must match super(18) in NewPermissionsColumnInfo. Each name must match the name looked up
   * there and the string the matching setter checks against proxyState.excludeFields.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Starts the description of the "NewPermissions" table with room for 18 persisted properties
    // and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewPermissions", 18, 0);
    // Each call declares a column name, OBJECT for a single link, and the target class name. The
    // column name here is what NewPermissionsColumnInfo looks up.
    builder.addPersistedLinkProperty("caseNPerms", RealmFieldType.OBJECT, "CasePerms");
    builder.addPersistedLinkProperty("project", RealmFieldType.OBJECT, "CabinetPerms");
    builder.addPersistedLinkProperty("trademark", RealmFieldType.OBJECT, "TMPerms");
    builder.addPersistedLinkProperty("label", RealmFieldType.OBJECT, "LabelPerms");
    builder.addPersistedLinkProperty("client", RealmFieldType.OBJECT, "ClientPerms");
    builder.addPersistedLinkProperty("task", RealmFieldType.OBJECT, "TaskPerms");
    builder.addPersistedLinkProperty("invoice", RealmFieldType.OBJECT, "InvoicePerms");
    builder.addPersistedLinkProperty("linkResource", RealmFieldType.OBJECT, "LinkedResourcePerms");
    builder.addPersistedLinkProperty("timesheet", RealmFieldType.OBJECT, "TimeSheetPerms");
    builder.addPersistedLinkProperty("appealAlert", RealmFieldType.OBJECT, "AppealAlertPerms");
    builder.addPersistedLinkProperty("suggestions", RealmFieldType.OBJECT, "SuggestionPerms");
    builder.addPersistedLinkProperty("expense", RealmFieldType.OBJECT, "ExpensePerms");
    builder.addPersistedLinkProperty("melleRa", RealmFieldType.OBJECT, "MelleRaPerms");
    builder.addPersistedLinkProperty("note", RealmFieldType.OBJECT, "NotePerms");
    builder.addPersistedLinkProperty("dailyCauselist", RealmFieldType.OBJECT, "CauselistPerms");
    builder.addPersistedLinkProperty("activeAlert", RealmFieldType.OBJECT, "ActiveAlertPerms");
    builder.addPersistedLinkProperty("externalResource", RealmFieldType.OBJECT, "ExternalResourcePerms");
    // zallaTro is the only LIST column. Every other field holds at most one linked object.
    builder.addPersistedLinkProperty("zallaTro", RealmFieldType.LIST, "ZallaTroPermItem");
    return builder.build();
  }

  /**
   * Builds the index table for a given schema, which must contain a "NewPermissions" object for
   * the constructor's lookup to find.
   */
  public static NewPermissionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NewPermissionsColumnInfo(schemaInfo);
  }

  /**
   * Holds one column index per field, resolved by name from the schema, so the accessors never
   * hard-code positions.
   */
  public static final class NewPermissionsColumnInfo extends ColumnInfo {

    /**
     * Each index is assigned only in the constructor and in copy; the accessors read them on every
     * call.
     */
    public long caseNPermsIndex;
    public long projectIndex;
    public long trademarkIndex;
    public long labelIndex;
    public long clientIndex;
    public long taskIndex;
    public long invoiceIndex;
    public long linkResourceIndex;
    public long timesheetIndex;
    public long appealAlertIndex;
    public long suggestionsIndex;
    public long expenseIndex;
    public long melleRaIndex;
    public long noteIndex;
    public long dailyCauselistIndex;
    public long activeAlertIndex;
    public long externalResourceIndex;
    public long zallaTroIndex;

    public NewPermissionsColumnInfo(OsSchemaInfo schemaInfo) {
      // Passes the column count 18, which matches the 18 addColumnDetails calls below and the 18
      // declared in createExpectedObjectSchemaInfo.
      super(18);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewPermissions");
      // Both name arguments are the same string for every column, and each must equal a name
      // declared in createExpectedObjectSchemaInfo.
      this.caseNPermsIndex = addColumnDetails("caseNPerms", "caseNPerms", objectSchemaInfo);
      this.projectIndex = addColumnDetails("project", "project", objectSchemaInfo);
      this.trademarkIndex = addColumnDetails("trademark", "trademark", objectSchemaInfo);
      this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
      this.clientIndex = addColumnDetails("client", "client", objectSchemaInfo);
      this.taskIndex = addColumnDetails("task", "task", objectSchemaInfo);
      this.invoiceIndex = addColumnDetails("invoice", "invoice", objectSchemaInfo);
      this.linkResourceIndex = addColumnDetails("linkResource", "linkResource", objectSchemaInfo);
      this.timesheetIndex = addColumnDetails("timesheet", "timesheet", objectSchemaInfo);
      this.appealAlertIndex = addColumnDetails("appealAlert", "appealAlert", objectSchemaInfo);
      this.suggestionsIndex = addColumnDetails("suggestions", "suggestions", objectSchemaInfo);
      this.expenseIndex = addColumnDetails("expense", "expense", objectSchemaInfo);
      this.melleRaIndex = addColumnDetails("melleRa", "melleRa", objectSchemaInfo);
      this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
      this.dailyCauselistIndex = addColumnDetails("dailyCauselist", "dailyCauselist", objectSchemaInfo);
      this.activeAlertIndex = addColumnDetails("activeAlert", "activeAlert", objectSchemaInfo);
      this.externalResourceIndex = addColumnDetails("externalResource", "externalResource", objectSchemaInfo);
      this.zallaTroIndex = addColumnDetails("zallaTro", "zallaTro", objectSchemaInfo);
    }

    /**
     * Overwrites every index in dst with the one in src, all 18, so dst then addresses the same
     * columns. Both arguments must be NewPermissionsColumnInfo, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copy(final ColumnInfo rawSrc,
        final ColumnInfo rawDst) {
      final NewPermissionsColumnInfo src = (NewPermissionsColumnInfo) rawSrc;
      final NewPermissionsColumnInfo dst = (NewPermissionsColumnInfo) rawDst;
      dst.caseNPermsIndex = src.caseNPermsIndex;
      dst.projectIndex = src.projectIndex;
      dst.trademarkIndex = src.trademarkIndex;
      dst.labelIndex = src.labelIndex;
      dst.clientIndex = src.clientIndex;
      dst.taskIndex = src.taskIndex;
      dst.invoiceIndex = src.invoiceIndex;
      dst.linkResourceIndex = src.linkResourceIndex;
      dst.timesheetIndex = src.timesheetIndex;
      dst.appealAlertIndex = src.appealAlertIndex;
      dst.suggestionsIndex = src.suggestionsIndex;
      dst.expenseIndex = src.expenseIndex;
      dst.melleRaIndex = src.melleRaIndex;
      dst.noteIndex = src.noteIndex;
      dst.dailyCauselistIndex = src.dailyCauselistIndex;
      dst.activeAlertIndex = src.activeAlertIndex;
      dst.externalResourceIndex = src.externalResourceIndex;
      dst.zallaTroIndex = src.zallaTroIndex;
    }
  }

  /**
   * Returns the shared state as it is, which is null before injection. The setters and
   * copyOrUpdate read other proxies' rows through this method.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal when they come from Realm files with the same canonical path and point
   * at rows with the same table name and row index; linked values are not compared. Only the exact
   * NewPermissionsRealmProxy class matches, so a subclass or a plain NewPermissions is never
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || NewPermissionsRealmProxy.class != o.getClass()) return false;

    NewPermissionsRealmProxy aNewPermissions = (NewPermissionsRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aNewPermissions.proxyState.realm.configuration.canonicalPath;
    // Null-aware: two null paths count as equal, and one null with one non-null counts as
    // different. Table names are compared the same way below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aNewPermissions.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aNewPermissions.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Combines path, table name and row index with the multiplier 31, from the same three values
   * equals compares, so equal proxies hash the same. Example with null path, null table name and
   * row index 5: 31*17=527, 31*527=16337, 31*16337+5=506452.
   */
  @Override
  public int hashCode() {
    String path = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the long into an int by XOR-ing its high half into its low half. Row index 4294967299
    // (2^32+3) gives 4294967299 ^ 1 = 4294967298, which casts to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Prints only a summary. An invalid object gives "Invalid object". Each single link shows its
   * type name or null, never its fields, and zallaTro shows only its size.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each appendFourParts call below receives, in order, the current field's text ("CasePerms" or
    // "null"), "}", "," and the label of the next field.
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("NewPermissions = proxy[", "{caseNPerms:");
    // Each realmGet$ call here does a full link lookup, and the result is only tested for null.
    AppHelpers.appendFourParts(stringBuilder, realmGet$caseNPerms() != null ? "CasePerms" : "null", "}", ",", "{project:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$project() != null ? "CabinetPerms" : "null", "}", ",", "{trademark:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$trademark() != null ? "TMPerms" : "null", "}", ",", "{label:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$label() != null ? "LabelPerms" : "null", "}", ",", "{client:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$client() != null ? "ClientPerms" : "null", "}", ",", "{task:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$task() != null ? "TaskPerms" : "null", "}", ",", "{invoice:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$invoice() != null ? "InvoicePerms" : "null", "}", ",", "{linkResource:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$linkResource() != null ? "LinkedResourcePerms" : "null", "}", ",", "{timesheet:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$timesheet() != null ? "TimeSheetPerms" : "null", "}", ",", "{appealAlert:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$appealAlert() != null ? "AppealAlertPerms" : "null", "}", ",", "{suggestions:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$suggestions() != null ? "SuggestionPerms" : "null", "}", ",", "{expense:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$expense() != null ? "ExpensePerms" : "null", "}", ",", "{melleRa:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$melleRa() != null ? "MelleRaPerms" : "null", "}", ",", "{note:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$note() != null ? "NotePerms" : "null", "}", ",", "{dailyCauselist:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$dailyCauselist() != null ? "CauselistPerms" : "null", "}", ",", "{activeAlert:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$activeAlert() != null ? "ActiveAlertPerms" : "null", "}", ",", "{externalResource:");
    AppHelpers.appendFourParts(stringBuilder, realmGet$externalResource() != null ? "ExternalResourcePerms" : "null", "}", ",", "{zallaTro:");
    // Reading the size here also builds and caches zallaTroList if it was not built yet.
    return stringBuilder.append("RealmList<ZallaTroPermItem>[").append(realmGet$zallaTro().size()).append("]")
        .append("}").append("]").toString();
  }

  /**
   * Returns a managed NewPermissions for object in realm. A proxy already in a Realm with the same
   * canonical path comes back unchanged; otherwise a copy already in cache is reused, or a new row
   * is created and each link and list element is copied. update is not read here; it is only
   * passed on to the linked types' copy calls.
   */
  public static NewPermissions copyOrUpdate(Realm realm, NewPermissions object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
      // A proxy whose state has no realm skips both checks and is copied like an unmanaged object.
      if (otherRealm != null) {
        // A proxy whose Realm has a different threadId than realm is rejected with
        // IllegalArgumentException. The message ties this case to objects from another thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same canonical path means the object already lives in this Realm, so it
        // is returned without copying and without touching cache.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    // cache maps source objects to their copies for the whole copy run. A hit returns the earlier
    // copy, so a source reached twice becomes one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NewPermissions) cachedRealmObject;
    } else {
      NewPermissions realmObject = null;
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObject = (NewPermissions) cachedRealmObject;
      } else {
        // The new row is created in realm with no excluded columns before any field is copied into
        // it.
        realmObject = realm.createObjectInternal(NewPermissions.class, false, Collections.<String>emptyList());
        // Registered before any link is followed, so a later cache.get for this source in the same
        // map returns this copy rather than making a second one.
        cache.put(object, (RealmObjectProxy) realmObject);

        NewPermissions realmObjectSource = (NewPermissions) object;
        NewPermissions realmObjectCopy = (NewPermissions) realmObject;

        // Each link follows one pattern: null is written as null, a source already in cache is
        // linked to its copy, and anything else is passed to a copy method for its type with the
        // same realm, update and cache.
        CasePerms caseNPermsObj = realmObjectSource.realmGet$caseNPerms();
        if (caseNPermsObj == null) {
          realmObjectCopy.realmSet$caseNPerms(null);
        } else {
          CasePerms cachecaseNPerms = (CasePerms) cache.get(caseNPermsObj);
          if (cachecaseNPerms != null) {
            realmObjectCopy.realmSet$caseNPerms(cachecaseNPerms);
          } else {
            realmObjectCopy.realmSet$caseNPerms(CasePermsProxy.copyOrUpdate(realm, caseNPermsObj, update, cache));
          }
        }

        CabinetPerms projectObj = realmObjectSource.realmGet$project();
        if (projectObj == null) {
          realmObjectCopy.realmSet$project(null);
        } else {
          CabinetPerms cacheproject = (CabinetPerms) cache.get(projectObj);
          if (cacheproject != null) {
            realmObjectCopy.realmSet$project(cacheproject);
          } else {
            realmObjectCopy.realmSet$project(CabinetPermsRealmProxy.copyOrUpdate(realm, projectObj, update, cache));
          }
        }

        TMPerms trademarkObj = realmObjectSource.realmGet$trademark();
        if (trademarkObj == null) {
          realmObjectCopy.realmSet$trademark(null);
        } else {
          TMPerms cachetrademark = (TMPerms) cache.get(trademarkObj);
          if (cachetrademark != null) {
            realmObjectCopy.realmSet$trademark(cachetrademark);
          } else {
            realmObjectCopy.realmSet$trademark(ga.copyOrUpdate(realm, trademarkObj, update, cache));
          }
        }

        LabelPerms labelObj = realmObjectSource.realmGet$label();
        if (labelObj == null) {
          realmObjectCopy.realmSet$label(null);
        } else {
          LabelPerms cachelabel = (LabelPerms) cache.get(labelObj);
          if (cachelabel != null) {
            realmObjectCopy.realmSet$label(cachelabel);
          } else {
            realmObjectCopy.realmSet$label(LabelPermsRealmProxy.h(realm, labelObj, update, cache));
          }
        }

        ClientPerms clientObj = realmObjectSource.realmGet$client();
        if (clientObj == null) {
          realmObjectCopy.realmSet$client(null);
        } else {
          ClientPerms cacheclient = (ClientPerms) cache.get(clientObj);
          if (cacheclient != null) {
            realmObjectCopy.realmSet$client(cacheclient);
          } else {
            realmObjectCopy.realmSet$client(ClientPermsRealmProxy.copyOrUpdate(realm, clientObj, update, cache));
          }
        }

        TaskPerms taskObj = realmObjectSource.realmGet$task();
        if (taskObj == null) {
          realmObjectCopy.realmSet$task(null);
        } else {
          TaskPerms cachetask = (TaskPerms) cache.get(taskObj);
          if (cachetask != null) {
            realmObjectCopy.realmSet$task(cachetask);
          } else {
            realmObjectCopy.realmSet$task(TaskPermsProxy.copyOrUpdate(realm, taskObj, update, cache));
          }
        }

        InvoicePerms invoiceObj = realmObjectSource.realmGet$invoice();
        if (invoiceObj == null) {
          realmObjectCopy.realmSet$invoice(null);
        } else {
          InvoicePerms cacheinvoice = (InvoicePerms) cache.get(invoiceObj);
          if (cacheinvoice != null) {
            realmObjectCopy.realmSet$invoice(cacheinvoice);
          } else {
            realmObjectCopy.realmSet$invoice(InvoicePermsRealmProxy.copyOrUpdate(realm, invoiceObj, update, cache));
          }
        }

        LinkedResourcePerms linkResourceObj = realmObjectSource.realmGet$linkResource();
        if (linkResourceObj == null) {
          realmObjectCopy.realmSet$linkResource(null);
        } else {
          LinkedResourcePerms cachelinkResource = (LinkedResourcePerms) cache.get(linkResourceObj);
          if (cachelinkResource != null) {
            realmObjectCopy.realmSet$linkResource(cachelinkResource);
          } else {
            realmObjectCopy.realmSet$linkResource(LinkedResourcePermsRealmProxy.copyOrUpdate(realm, linkResourceObj, update, cache));
          }
        }

        TimeSheetPerms timesheetObj = realmObjectSource.realmGet$timesheet();
        if (timesheetObj == null) {
          realmObjectCopy.realmSet$timesheet(null);
        } else {
          TimeSheetPerms cachetimesheet = (TimeSheetPerms) cache.get(timesheetObj);
          if (cachetimesheet != null) {
            realmObjectCopy.realmSet$timesheet(cachetimesheet);
          } else {
            realmObjectCopy.realmSet$timesheet(TimeSheetPermsRealmProxy.copyOrUpdate(realm, timesheetObj, update, cache));
          }
        }

        AppealAlertPerms appealAlertObj = realmObjectSource.realmGet$appealAlert();
        if (appealAlertObj == null) {
          realmObjectCopy.realmSet$appealAlert(null);
        } else {
          AppealAlertPerms cacheappealAlert = (AppealAlertPerms) cache.get(appealAlertObj);
          if (cacheappealAlert != null) {
            realmObjectCopy.realmSet$appealAlert(cacheappealAlert);
          } else {
            realmObjectCopy.realmSet$appealAlert(AppealAlertPermsRealmProxy.copyOrUpdate(realm, appealAlertObj, update, cache));
          }
        }

        SuggestionPerms suggestionsObj = realmObjectSource.realmGet$suggestions();
        if (suggestionsObj == null) {
          realmObjectCopy.realmSet$suggestions(null);
        } else {
          SuggestionPerms cachesuggestions = (SuggestionPerms) cache.get(suggestionsObj);
          if (cachesuggestions != null) {
            realmObjectCopy.realmSet$suggestions(cachesuggestions);
          } else {
            realmObjectCopy.realmSet$suggestions(SuggestionPermsRealmProxy.copyOrUpdate(realm, suggestionsObj, update, cache));
          }
        }

        ExpensePerms expenseObj = realmObjectSource.realmGet$expense();
        if (expenseObj == null) {
          realmObjectCopy.realmSet$expense(null);
        } else {
          ExpensePerms cacheexpense = (ExpensePerms) cache.get(expenseObj);
          if (cacheexpense != null) {
            realmObjectCopy.realmSet$expense(cacheexpense);
          } else {
            realmObjectCopy.realmSet$expense(ExpensePermsProxy.copyOrUpdate(realm, expenseObj, update, cache));
          }
        }

        MelleRaPerms melleRaObj = realmObjectSource.realmGet$melleRa();
        if (melleRaObj == null) {
          realmObjectCopy.realmSet$melleRa(null);
        } else {
          MelleRaPerms cachecaseActions = (MelleRaPerms) cache.get(melleRaObj);
          if (cachecaseActions != null) {
            realmObjectCopy.realmSet$melleRa(cachecaseActions);
          } else {
            realmObjectCopy.realmSet$melleRa(MelleRaPermsRealmProxy.h(realm, melleRaObj, update, cache));
          }
        }

        NotePerms noteObj = realmObjectSource.realmGet$note();
        if (noteObj == null) {
          realmObjectCopy.realmSet$note(null);
        } else {
          NotePerms cachenote = (NotePerms) cache.get(noteObj);
          if (cachenote != null) {
            realmObjectCopy.realmSet$note(cachenote);
          } else {
            realmObjectCopy.realmSet$note(NotePermsRealmProxy.copyOrUpdate(realm, noteObj, update, cache));
          }
        }

        CauselistPerms dailyCauselistObj = realmObjectSource.realmGet$dailyCauselist();
        if (dailyCauselistObj == null) {
          realmObjectCopy.realmSet$dailyCauselist(null);
        } else {
          CauselistPerms cachedailyCauselist = (CauselistPerms) cache.get(dailyCauselistObj);
          if (cachedailyCauselist != null) {
            realmObjectCopy.realmSet$dailyCauselist(cachedailyCauselist);
          } else {
            realmObjectCopy.realmSet$dailyCauselist(CauselistPermsRealmProxy.copyOrUpdate(realm, dailyCauselistObj, update, cache));
          }
        }

        ActiveAlertPerms activeAlertObj = realmObjectSource.realmGet$activeAlert();
        if (activeAlertObj == null) {
          realmObjectCopy.realmSet$activeAlert(null);
        } else {
          ActiveAlertPerms cacheactiveAlert = (ActiveAlertPerms) cache.get(activeAlertObj);
          if (cacheactiveAlert != null) {
            realmObjectCopy.realmSet$activeAlert(cacheactiveAlert);
          } else {
            realmObjectCopy.realmSet$activeAlert(ActiveAlertPermsRealmProxy.copyOrUpdate(realm, activeAlertObj, update, cache));
          }
        }

        ExternalResourcePerms externalResourceObj = realmObjectSource.realmGet$externalResource();
        if (externalResourceObj == null) {
          realmObjectCopy.realmSet$externalResource(null);
        } else {
          ExternalResourcePerms cacheexternalResource = (ExternalResourcePerms) cache.get(externalResourceObj);
          if (cacheexternalResource != null) {
            realmObjectCopy.realmSet$externalResource(cacheexternalResource);
          } else {
            realmObjectCopy.realmSet$externalResource(ExternalResourcePermsProxy.copyOrUpdate(realm, externalResourceObj, update, cache));
          }
        }

        RealmList<ZallaTroPermItem> zallaTroList = realmObjectSource.realmGet$zallaTro();
        if (zallaTroList != null) {
          // The copy's list is obtained through its own getter and cleared first, so only the
          // source's elements end up in it, in source order. A null source list skips this block
          // and leaves the copy's list untouched.
          RealmList<ZallaTroPermItem> zallaTroRealmList = realmObjectCopy.realmGet$zallaTro();
          zallaTroRealmList.clear();
          // An element already in cache is added as its earlier copy; any other element goes
          // through ZallaTroPermItemProxy.copyOrUpdate with the same cache.
          for (int i = 0; i < zallaTroList.size(); i++) {
            ZallaTroPermItem zallaTroItem = zallaTroList.get(i);
            ZallaTroPermItem cacheanyCabinet = (ZallaTroPermItem) cache.get(zallaTroItem);
            if (cacheanyCabinet != null) {
              zallaTroRealmList.add(cacheanyCabinet);
            } else {
              zallaTroRealmList.add(ZallaTroPermItemProxy.copyOrUpdate(realm, zallaTroItem, update, cache));
            }
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Builds an unmanaged NewPermissions from a managed one, following links while currentDepth
   * stays within maxDepth. cache maps each source object to its unmanaged copy and the shallowest
   * depth at which it was filled, so one source object yields one copy.
   */
  public static NewPermissions createDetachedCopy(NewPermissions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the limit or for a null source. A call from depth maxDepth that recurses
    // here with maxDepth + 1 gets null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NewPermissions unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NewPermissions();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy filled at this depth or a shallower one is returned as it is. Reached at a
      // shallower depth than before, the same copy is reused but refilled below with minDepth
      // lowered. Example: filled first at depth 3 with maxDepth 4, then reached at depth 1, the
      // object is refilled from depth 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (NewPermissions) cachedObject.object;
      } else {
        unmanagedObject = (NewPermissions) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }

    NewPermissions realmObjectSource = realmObject;
    NewPermissions unmanagedCopy = unmanagedObject;

    // Each link is copied by a method for its type at currentDepth + 1, and the returned value
    // replaces the field, so a refill overwrites the earlier results.
    unmanagedCopy.realmSet$caseNPerms(CasePermsProxy.createDetachedCopy(realmObjectSource.realmGet$caseNPerms(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$project(CabinetPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$project(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$trademark(ga.createDetachedCopy(realmObjectSource.realmGet$trademark(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$label(LabelPermsRealmProxy.k(realmObjectSource.realmGet$label(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$client(ClientPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$client(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$task(TaskPermsProxy.createDetachedCopy(realmObjectSource.realmGet$task(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$invoice(InvoicePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$invoice(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$linkResource(LinkedResourcePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$linkResource(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$timesheet(TimeSheetPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$appealAlert(AppealAlertPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$appealAlert(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$suggestions(SuggestionPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$suggestions(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$expense(ExpensePermsProxy.createDetachedCopy(realmObjectSource.realmGet$expense(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$melleRa(MelleRaPermsRealmProxy.k(realmObjectSource.realmGet$melleRa(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$note(NotePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$note(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$dailyCauselist(CauselistPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$dailyCauselist(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$activeAlert(ActiveAlertPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$activeAlert(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$externalResource(ExternalResourcePermsProxy.createDetachedCopy(realmObjectSource.realmGet$externalResource(), currentDepth + 1, maxDepth, cache));

    // At the last allowed depth the list is set to null rather than to an empty list. Example:
    // with maxDepth 0, the top object's zallaTro is null.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$zallaTro(null);
    } else {
      RealmList<ZallaTroPermItem> managedanyCabinetList = realmObjectSource.realmGet$zallaTro();
      RealmList<ZallaTroPermItem> unmanagedanyCabinetList = new RealmList<ZallaTroPermItem>();
      // The new list is attached before it is filled; items are then added to that same instance.
      unmanagedCopy.realmSet$zallaTro(unmanagedanyCabinetList);
      int nextDepth = currentDepth + 1;
      int size = managedanyCabinetList.size();
      for (int i = 0; i < size; i++) {
        // Each element is copied at nextDepth. If the element copy returns null, that null is
        // still added, which keeps positions aligned with the source list.
        ZallaTroPermItem item = ZallaTroPermItemProxy.createDetachedCopy(managedanyCabinetList.get(i), nextDepth, maxDepth, cache);
        unmanagedanyCabinetList.add(item);
      }
    }

    // Returns the copy itself, which is also the object stored in cache for this source.
    return unmanagedObject;
  }
}
