package app.db.proxy;

import app.db.proxy.internal.ColumnInfo;
import app.db.proxy.internal.RealmObjectProxy;
import app.db.proxy.internal.Row;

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

public class NewPermissionsRealmProxy extends NewPermissions
    implements RealmObjectProxy, NewPermissionsRealmInterface {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public NewPermissionsColumnInfo columnInfo;
  public ProxyState<NewPermissions> proxyState;
  public RealmList<ZallaTroPermItem> zallaTroList;

  public NewPermissionsRealmProxy() {
    proxyState.c();
  }

  /**
   * Sets up proxyState once per instance. A second call returns at the null check, so columnInfo
   * and the values copied from the context keep what the first call set.
   */
  @Override public void f(){
    if(proxyState != null){
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    // context.c must be a NewPermissionsColumnInfo, or this cast throws ClassCastException.
    this.columnInfo = (NewPermissionsColumnInfo) context.c;

    proxyState = new ProxyState<NewPermissions>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @SuppressWarnings("cast")
  @Override
  public CasePerms realmGet$caseNPerms() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.caseNPermsIndex)) {
      return null;
    }
    return proxyState.e.g(CasePerms.class, proxyState.c.K(columnInfo.caseNPermsIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * There are two write paths. When proxyState.b is set, nothing is written unless proxyState.f is
   * also set, and names listed in proxyState.g are skipped. An unmanaged value is replaced by what
   * realm.x returns before it is linked. Otherwise the value is written through proxyState.c
   * directly. On both paths, null clears the link.
   */
  @Override
  public void realmSet$caseNPerms(CasePerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("caseNPerms")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // This cast requires proxyState.e to be a Realm on this path.
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.caseNPermsIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.caseNPermsIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.caseNPermsIndex);
    } else {
      proxyState.a(value);
      // The link stores the target's row index, read through the target's own proxyState. Value
      // must therefore be a RealmObjectProxy here, or the cast throws ClassCastException.
      proxyState.c.n(columnInfo.caseNPermsIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public CabinetPerms realmGet$project() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.projectIndex)) {
      return null;
    }
    return proxyState.e.g(CabinetPerms.class, proxyState.c.K(columnInfo.projectIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on projectIndex. The name checked against
   * proxyState.g is "project", which must equal the schema name.
   */
  @Override
  public void realmSet$project(CabinetPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("project")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.projectIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.projectIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.projectIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.projectIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public TMPerms realmGet$trademark() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.trademarkIndex)) {
      return null;
    }
    return proxyState.e.g(TMPerms.class, proxyState.c.K(columnInfo.trademarkIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on trademarkIndex; the excluded-field name is
   * "trademark".
   */
  @Override
  public void realmSet$trademark(TMPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("trademark")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.trademarkIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.trademarkIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.trademarkIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.trademarkIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public LabelPerms realmGet$label() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.labelIndex)) {
      return null;
    }
    return proxyState.e.g(LabelPerms.class, proxyState.c.K(columnInfo.labelIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on labelIndex; the excluded-field name is
   * "label".
   */
  @Override
  public void realmSet$label(LabelPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("label")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.labelIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.labelIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.labelIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.labelIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public ClientPerms realmGet$client() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.clientIndex)) {
      return null;
    }
    return proxyState.e.g(ClientPerms.class, proxyState.c.K(columnInfo.clientIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on clientIndex; the excluded-field name is
   * "client".
   */
  @Override
  public void realmSet$client(ClientPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("client")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.clientIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.clientIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.clientIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.clientIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public TaskPerms realmGet$task() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.taskIndex)) {
      return null;
    }
    return proxyState.e.g(TaskPerms.class, proxyState.c.K(columnInfo.taskIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on taskIndex; the excluded-field name is "task".
   */
  @Override
  public void realmSet$task(TaskPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("task")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.taskIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.taskIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.taskIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.taskIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public InvoicePerms realmGet$invoice() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.invoiceIndex)) {
      return null;
    }
    return proxyState.e.g(InvoicePerms.class, proxyState.c.K(columnInfo.invoiceIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on invoiceIndex; the excluded-field name is
   * "invoice".
   */
  @Override
  public void realmSet$invoice(InvoicePerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("invoice")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.invoiceIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.invoiceIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.invoiceIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.invoiceIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public LinkedResourcePerms realmGet$linkResource() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.linkResourceIndex)) {
      return null;
    }
    return proxyState.e.g(LinkedResourcePerms.class, proxyState.c.K(columnInfo.linkResourceIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on linkResourceIndex; the excluded-field name is
   * "linkResource".
   */
  @Override
  public void realmSet$linkResource(LinkedResourcePerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("linkResource")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.linkResourceIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.linkResourceIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.linkResourceIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.linkResourceIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public TimeSheetPerms realmGet$timesheet() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.timesheetIndex)) {
      return null;
    }
    return proxyState.e.g(TimeSheetPerms.class, proxyState.c.K(columnInfo.timesheetIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on timesheetIndex; the excluded-field name is
   * "timesheet".
   */
  @Override
  public void realmSet$timesheet(TimeSheetPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("timesheet")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.timesheetIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.timesheetIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.timesheetIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.timesheetIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public AppealAlertPerms realmGet$appealAlert() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.appealAlertIndex)) {
      return null;
    }
    return proxyState.e.g(AppealAlertPerms.class, proxyState.c.K(columnInfo.appealAlertIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on appealAlertIndex; the excluded-field name is
   * "appealAlert".
   */
  @Override
  public void realmSet$appealAlert(AppealAlertPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("appealAlert")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.appealAlertIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.appealAlertIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.appealAlertIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.appealAlertIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public SuggestionPerms realmGet$suggestions() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.suggestionsIndex)) {
      return null;
    }
    return proxyState.e.g(SuggestionPerms.class, proxyState.c.K(columnInfo.suggestionsIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on suggestionsIndex; the excluded-field name is
   * "suggestions".
   */
  @Override
  public void realmSet$suggestions(SuggestionPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("suggestions")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.suggestionsIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.suggestionsIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.suggestionsIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.suggestionsIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public ExpensePerms realmGet$expense() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.expenseIndex)) {
      return null;
    }
    return proxyState.e.g(ExpensePerms.class, proxyState.c.K(columnInfo.expenseIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on expenseIndex; the excluded-field name is
   * "expense".
   */
  @Override
  public void realmSet$expense(ExpensePerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("expense")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.expenseIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.expenseIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.expenseIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.expenseIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public MelleRaPerms realmGet$melleRa() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.melleRaIndex)) {
      return null;
    }
    return proxyState.e.g(MelleRaPerms.class, proxyState.c.K(columnInfo.melleRaIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on melleRaIndex; the excluded-field name is
   * "melleRa".
   */
  @Override
  public void realmSet$melleRa(MelleRaPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("melleRa")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.melleRaIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.melleRaIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.melleRaIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.melleRaIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public NotePerms realmGet$note() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.noteIndex)) {
      return null;
    }
    return proxyState.e.g(NotePerms.class, proxyState.c.K(columnInfo.noteIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on noteIndex; the excluded-field name is "note".
   */
  @Override
  public void realmSet$note(NotePerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("note")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.noteIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.noteIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.noteIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.noteIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public CauselistPerms realmGet$dailyCauselist() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.dailyCauselistIndex)) {
      return null;
    }
    return proxyState.e.g(CauselistPerms.class, proxyState.c.K(columnInfo.dailyCauselistIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on dailyCauselistIndex; the excluded-field name
   * is "dailyCauselist".
   */
  @Override
  public void realmSet$dailyCauselist(CauselistPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("dailyCauselist")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.dailyCauselistIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.dailyCauselistIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.dailyCauselistIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.dailyCauselistIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public ActiveAlertPerms realmGet$activeAlert() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.activeAlertIndex)) {
      return null;
    }
    return proxyState.e.g(ActiveAlertPerms.class, proxyState.c.K(columnInfo.activeAlertIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on activeAlertIndex; the excluded-field name is
   * "activeAlert".
   */
  @Override
  public void realmSet$activeAlert(ActiveAlertPerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("activeAlert")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.activeAlertIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.activeAlertIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.activeAlertIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.activeAlertIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public ExternalResourcePerms realmGet$externalResource() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.externalResourceIndex)) {
      return null;
    }
    return proxyState.e.g(ExternalResourcePerms.class, proxyState.c.K(columnInfo.externalResourceIndex),
        false, Collections.<String>emptyList());
  }

  /**
   * Same two write paths as realmSet$caseNPerms, on externalResourceIndex; the excluded-field name
   * is "externalResource".
   */
  @Override
  public void realmSet$externalResource(ExternalResourcePerms value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("externalResource")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e)
            .x(value);
      }
      Row row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.externalResourceIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.externalResourceIndex, row.J(),
            ((RealmObjectProxy) value).g().c.J(),
            true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.externalResourceIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.externalResourceIndex, ((RealmObjectProxy) value).g().c.J());
    }
  }

  /**
   * The list object is built once per proxy over the column at zallaTroIndex and kept in
   * zallaTroList. Every later call returns that same instance.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<ZallaTroPermItem> realmGet$zallaTro() {
    proxyState.e.c();
    // use the cached value if available
    if (zallaTroList != null) {
      return zallaTroList;
    } else {
      OsList osList = proxyState.c.p(columnInfo.zallaTroIndex);
      zallaTroList = new RealmList<ZallaTroPermItem>(ZallaTroPermItem.class, osList, proxyState.e);
      return zallaTroList;
    }
  }

  /**
   * Replaces the whole zallaTro list. Unlike the single-link setters, the proxyState.b branch
   * has no return of its own. After converting the input, it falls through to the shared write
   * below.
   */
  @Override
  public void realmSet$zallaTro(RealmList<ZallaTroPermItem> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Excluded fields are left untouched.
      if (proxyState.g.contains("zallaTro")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.e;
        final RealmList<ZallaTroPermItem> original = value;
        // A new list is built, so the caller's unmanaged list is never modified. Null entries and
        // already managed items are kept as they are. Every other item is replaced by what realm.x
        // returns, and order is preserved.
        value = new RealmList<ZallaTroPermItem>();
        for (ZallaTroPermItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.x(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList osList = proxyState.c.p(columnInfo.zallaTroIndex);
    // The path is chosen by size alone. For example, 3 stored items and 3 new ones take the
    // in-place path and overwrite positions 0 to 2. 3 stored and 2 new, or a null value, take the
    // clear-and-append path.
    if (value != null && value.size() == osList.e()) {
      // Same size: the existing rows are overwritten in place.
      int objects = value.size();
      ZallaTroPermItem linkedObject;
      // The update expression runs after the body, so linkedObject is always assigned before it is
      // read. The value returned by AppHelpers.linkRowToList becomes the next index, so the loop
      // ends only when that result reaches objects.
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).g().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      // Delete all of the existing elements before adding the new ones.
      OsList.nativeRemoveAll(osList.b);
      // A null value therefore leaves the stored list empty rather than unchanged.
      if (value == null) {
        return;
      }
      int objects = value.size();
      // Items are appended in the order of value, so the stored order matches the list that was
      // passed.
      for (int i = 0; i < objects; i++) {
        ZallaTroPermItem linkedObject = value.get(i);
        proxyState.a(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).g().c.J();
        OsList.nativeAddRow(osList.b, rowIndex);
      }
    }
  }

  /**
   * Declares the NewPermissions table: 17 single links and one list, 18 columns in all. The 18
   * here must match super(18) in NewPermissionsColumnInfo. Each name must match the name looked up
   * there and the string the matching setter checks against proxyState.g.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewPermissions", 18, 0);
    builder.a("caseNPerms", RealmFieldType.OBJECT, "CasePerms");
    builder.a("project", RealmFieldType.OBJECT, "CabinetPerms");
    builder.a("trademark", RealmFieldType.OBJECT, "TMPerms");
    builder.a("label", RealmFieldType.OBJECT, "LabelPerms");
    builder.a("client", RealmFieldType.OBJECT, "ClientPerms");
    builder.a("task", RealmFieldType.OBJECT, "TaskPerms");
    builder.a("invoice", RealmFieldType.OBJECT, "InvoicePerms");
    builder.a("linkResource", RealmFieldType.OBJECT, "LinkedResourcePerms");
    builder.a("timesheet", RealmFieldType.OBJECT, "TimeSheetPerms");
    builder.a("appealAlert", RealmFieldType.OBJECT, "AppealAlertPerms");
    builder.a("suggestions", RealmFieldType.OBJECT, "SuggestionPerms");
    builder.a("expense", RealmFieldType.OBJECT, "ExpensePerms");
    builder.a("melleRa", RealmFieldType.OBJECT, "MelleRaPerms");
    builder.a("note", RealmFieldType.OBJECT, "NotePerms");
    builder.a("dailyCauselist", RealmFieldType.OBJECT, "CauselistPerms");
    builder.a("activeAlert", RealmFieldType.OBJECT, "ActiveAlertPerms");
    builder.a("externalResource", RealmFieldType.OBJECT, "ExternalResourcePerms");
    // zallaTro is the only LIST column. Every other field holds at most one linked object.
    builder.a("zallaTro", RealmFieldType.LIST, "ZallaTroPermItem");
    return builder.d();
  }

  public static NewPermissionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NewPermissionsColumnInfo(schemaInfo);
  }

  /**
   * Holds the column index of each NewPermissions field, looked up by name in the schema. A new
   * field has to be added here, in the constructor, in b and in createExpectedObjectSchemaInfo.
   */
  public static final class NewPermissionsColumnInfo extends ColumnInfo {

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
      super(18);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NewPermissions");
      this.caseNPermsIndex = a("caseNPerms", "caseNPerms", objectSchemaInfo);
      this.projectIndex = a("project", "project", objectSchemaInfo);
      this.trademarkIndex = a("trademark", "trademark", objectSchemaInfo);
      this.labelIndex = a("label", "label", objectSchemaInfo);
      this.clientIndex = a("client", "client", objectSchemaInfo);
      this.taskIndex = a("task", "task", objectSchemaInfo);
      this.invoiceIndex = a("invoice", "invoice", objectSchemaInfo);
      this.linkResourceIndex = a("linkResource", "linkResource", objectSchemaInfo);
      this.timesheetIndex = a("timesheet", "timesheet", objectSchemaInfo);
      this.appealAlertIndex = a("appealAlert", "appealAlert", objectSchemaInfo);
      this.suggestionsIndex = a("suggestions", "suggestions", objectSchemaInfo);
      this.expenseIndex = a("expense", "expense", objectSchemaInfo);
      this.melleRaIndex = a("melleRa", "melleRa", objectSchemaInfo);
      this.noteIndex = a("note", "note", objectSchemaInfo);
      this.dailyCauselistIndex = a("dailyCauselist", "dailyCauselist", objectSchemaInfo);
      this.activeAlertIndex = a("activeAlert", "activeAlert", objectSchemaInfo);
      this.externalResourceIndex = a("externalResource", "externalResource", objectSchemaInfo);
      this.zallaTroIndex = a("zallaTro", "zallaTro", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both must be NewPermissionsColumnInfo, or the casts
     * throw ClassCastException. A field left out here would keep dst's old index.
     */
    @Override
    public final void b(final ColumnInfo rawSrc,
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

  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> g() {
    return proxyState;
  }

  /**
   * Two proxies are equal when they point at the same row: same Realm path, same table name and
   * same row index. Field values are never compared. The exact-class check means a subclass or a
   * plain NewPermissions is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || NewPermissionsRealmProxy.class != o.getClass()) return false;

    NewPermissionsRealmProxy aNewPermissions = (NewPermissionsRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aNewPermissions.proxyState.e.c.c_4;
    // The comparison is null-safe. Two null paths count as equal; one null and one set path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aNewPermissions.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aNewPermissions.proxyState.c.J()) return false;

    return true;
  }

  /**
   * The hash uses the same three parts as equals, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String path = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    int result = 17;
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // This folds the 64-bit row index into an int. Row 5 gives 5. Row 4294967297 (2^32 + 1) gives
    // (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0, so it contributes 0.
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
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("NewPermissions = proxy[", "{caseNPerms:");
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
   * Returns a NewPermissions stored in realm, copying object and everything it links to. The cache
   * map pairs each source object with its copy, so an object reached twice, or through a cycle, is
   * copied only once.
   */
  public static NewPermissions copyOrUpdate(Realm realm, NewPermissions object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      BaseRealm otherRealm = ((RealmObjectProxy)object).g().e;
      if (otherRealm != null) {
        // A proxy whose Realm has a different b than realm is rejected with
        // IllegalArgumentException. The message ties this case to objects from another thread.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object is already in this Realm file, so it is returned
        // unchanged and nothing is copied.
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NewPermissions) cachedRealmObject;
    } else {
      NewPermissions realmObject = null;
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObject = (NewPermissions) cachedRealmObject;
      } else {
        realmObject = realm.F(NewPermissions.class, false, Collections.<String>emptyList());
        // The copy goes into the cache before any link is followed, so a link leading back to
        // object resolves to this copy.
        cache.put(object, (RealmObjectProxy) realmObject);

        NewPermissions realmObjectSource = (NewPermissions) object;
        NewPermissions realmObjectCopy = (NewPermissions) realmObject;

        // Each of the 17 single links follows the same rule. Null stays null, and a source already
        // in the cache reuses its copy. Anything else is copied by its own proxy class with the
        // same realm, update flag and cache.
        CasePerms caseNPermsObj = realmObjectSource.realmGet$caseNPerms();
        if (caseNPermsObj == null) {
          realmObjectCopy.realmSet$caseNPerms(null);
        } else {
          CasePerms cachecaseNPerms = (CasePerms) cache.get(caseNPermsObj);
          if (cachecaseNPerms != null) {
            realmObjectCopy.realmSet$caseNPerms(cachecaseNPerms);
          } else {
            realmObjectCopy.realmSet$caseNPerms(CasePermsRealmProxy.copyOrUpdate(realm, caseNPermsObj, update, cache));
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
            realmObjectCopy.realmSet$trademark(TMPermsRealmProxy.copyOrUpdate(realm, trademarkObj, update, cache));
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
            realmObjectCopy.realmSet$label(LabelPermsRealmProxy.copyOrUpdate(realm, labelObj, update, cache));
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
            realmObjectCopy.realmSet$task(TaskPermsRealmProxy.copyOrUpdate(realm, taskObj, update, cache));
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
            realmObjectCopy.realmSet$expense(ExpensePermsRealmProxy.copyOrUpdate(realm, expenseObj, update, cache));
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
            realmObjectCopy.realmSet$melleRa(MelleRaPermsRealmProxy.copyOrUpdate(realm, melleRaObj, update, cache));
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
            realmObjectCopy.realmSet$externalResource(ExternalResourcePermsRealmProxy.copyOrUpdate(realm, externalResourceObj, update, cache));
          }
        }

        RealmList<ZallaTroPermItem> zallaTroList = realmObjectSource.realmGet$zallaTro();
        // A null source list leaves the copy's list untouched. Otherwise the copy's list is
        // cleared first and filled in source order, so it never keeps items it held before.
        if (zallaTroList != null) {
          RealmList<ZallaTroPermItem> zallaTroRealmList = realmObjectCopy.realmGet$zallaTro();
          zallaTroRealmList.clear();
          for (int i = 0; i < zallaTroList.size(); i++) {
            ZallaTroPermItem zallaTroItem = zallaTroList.get(i);
            // An item already copied, including one that appears twice in the source list, is
            // linked again from the cache rather than copied a second time.
            ZallaTroPermItem cacheanyCabinet = (ZallaTroPermItem) cache.get(zallaTroItem);
            if (cacheanyCabinet != null) {
              zallaTroRealmList.add(cacheanyCabinet);
            } else {
              zallaTroRealmList.add(ZallaTroPermItemRealmProxy.copyOrUpdate(realm, zallaTroItem, update, cache));
            }
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Builds an unmanaged NewPermissions from a stored one, following links down to maxDepth. Links
   * deeper than maxDepth come back null. The cache keeps one unmanaged instance per source, so
   * shared or cyclic links stay shared in the copy.
   */
  public static NewPermissions createDetachedCopy(NewPermissions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Null input, or a call deeper than maxDepth, yields null. This is how the single links one
    // level past the limit end up null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NewPermissions unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NewPermissions();
      // The new instance is registered before its links are copied, so a cycle leading back to
      // realmObject returns this instance instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already detached at the same or a shallower depth is reused as is. If it was
      // first reached deeper, the same instance is refilled and its recorded depth lowered, so it
      // gains the levels it missed. For example, with maxDepth 2, an object first met at depth 2
      // had its links cut. Met again at depth 1, its links are copied down to depth 2.
      if (currentDepth >= cachedObject.a) {
        return (NewPermissions) cachedObject.b;
      } else {
        unmanagedObject = (NewPermissions) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }

    NewPermissions realmObjectSource = realmObject;
    NewPermissions unmanagedCopy = unmanagedObject;

    unmanagedCopy.realmSet$caseNPerms(CasePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$caseNPerms(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$project(CabinetPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$project(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$trademark(TMPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$trademark(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$label(LabelPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$label(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$client(ClientPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$client(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$task(TaskPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$task(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$invoice(InvoicePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$invoice(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$linkResource(LinkedResourcePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$linkResource(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$timesheet(TimeSheetPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$appealAlert(AppealAlertPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$appealAlert(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$suggestions(SuggestionPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$suggestions(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$expense(ExpensePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$expense(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$melleRa(MelleRaPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$melleRa(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$note(NotePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$note(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$dailyCauselist(CauselistPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$dailyCauselist(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$activeAlert(ActiveAlertPermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$activeAlert(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$externalResource(ExternalResourcePermsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$externalResource(), currentDepth + 1, maxDepth, cache));

    // At the last allowed depth the list becomes null, not empty. An empty list in the copy
    // therefore means the stored list had no items.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$zallaTro(null);
    } else {
      RealmList<ZallaTroPermItem> managedanyCabinetList = realmObjectSource.realmGet$zallaTro();
      RealmList<ZallaTroPermItem> unmanagedanyCabinetList = new RealmList<ZallaTroPermItem>();
      // The empty list is attached before it is filled. Items are added in stored order, each
      // detached one level deeper.
      unmanagedCopy.realmSet$zallaTro(unmanagedanyCabinetList);
      int nextDepth = currentDepth + 1;
      int size = managedanyCabinetList.size();
      for (int i = 0; i < size; i++) {
        ZallaTroPermItem item = ZallaTroPermItemRealmProxy.createDetachedCopy(managedanyCabinetList.get(i), nextDepth, maxDepth, cache);
        unmanagedanyCabinetList.add(item);
      }
    }

    return unmanagedObject;
  }
}
