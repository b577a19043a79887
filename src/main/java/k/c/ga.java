/*
 * Maps TMPerms objects onto rows of a Realm table of the same name, which has five nullable float
 * columns and eleven single-object links to other permission tables. The static block declares the
 * expected table shape, a_2 turns it into column indexes, and realm$injectObjectContext binds a
 * proxy to its realm, row and those indexes before the constructor marks construction finished.
 * Getters and setters then read and write the bound row through those indexes. While construction
 * is under way, setters honour acceptDefaultValue and, for links, excludeFields, and they copy
 * unmanaged link targets into the realm first. copyOrUpdate moves an unmanaged object graph into a
 * realm, and createDetachedCopy brings a managed one back out as plain objects; each keeps a
 * per-call cache of objects it has already handled. equals and hashCode identify a proxy by realm
 * path, table name and row index.
 */
package k.c;

import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TMPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;
import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface;
import app.db.proxy.ClientRPermsProxy;
import app.db.proxy.DocumentRPermsRealmProxy;
import app.db.proxy.ExpenseRPermsProxy;
import app.db.proxy.LabelsRPermsRealmProxy;
import app.db.proxy.NotesRPermsProxy;
import app.db.proxy.TaskRPermsRealmProxy;
import app.db.proxy.TimeSheetRPermsRealmProxy;
import app.db.proxy.VMPermsProxy;

public class ga extends TMPerms
implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface {

  /**
   * Built once in the static block and never reassigned. It describes the table shape this proxy
   * expects, using the same 16 property names that a_2 looks up.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column indexes for this object's table. It is assigned only in realm$injectObjectContext, from
   * the thread's object context, and every getter and setter takes its column index from here.
   */
  public a_2 columnInfo;
  /**
   * Holds the realm, the row, the construction flags and the excluded field names for this proxy.
   * It stays null until realm$injectObjectContext runs, so every getter and setter depends on that
   * call having happened.
   */
  public ProxyState<TMPerms> proxyState;

  // Schema of the "TMPerms" table: five nullable float flags and eleven object links.
  static {
    // The 16 is the number of persisted properties added below, five floats plus eleven links, and
    // the 0 is the number of computed ones. Adding or removing a property means changing this
    // count, the super(16) in a_2 and the a_2 index fields together.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TMPerms", 16, 0);
    // The three false flags mark the column as neither primary key, nor indexed, nor required. A
    // row can therefore hold null here, and the Float getters return that as null.
    builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("view", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("modify", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("delete", RealmFieldType.FLOAT, false, false, false);
    // Each link names its target by table name. tmwatch, proposedForOpposition, compliances and
    // suggestions all point into the same VMPerms table.
    builder.addPersistedLinkProperty("tmwatch", RealmFieldType.OBJECT, "VMPerms");
    builder.addPersistedLinkProperty("proposedForOpposition", RealmFieldType.OBJECT, "VMPerms");
    builder.addPersistedLinkProperty("compliances", RealmFieldType.OBJECT, "VMPerms");
    builder.addPersistedLinkProperty("suggestions", RealmFieldType.OBJECT, "VMPerms");
    builder.addPersistedLinkProperty("documents", RealmFieldType.OBJECT, "DocumentRPerms");
    builder.addPersistedLinkProperty("timesheet", RealmFieldType.OBJECT, "TimeSheetRPerms");
    builder.addPersistedLinkProperty("tasks", RealmFieldType.OBJECT, "TaskRPerms");
    builder.addPersistedLinkProperty("expenses", RealmFieldType.OBJECT, "ExpenseRPerms");
    builder.addPersistedLinkProperty("notes", RealmFieldType.OBJECT, "NotesRPerms");
    builder.addPersistedLinkProperty("labels", RealmFieldType.OBJECT, "LabelsRPerms");
    builder.addPersistedLinkProperty("clients", RealmFieldType.OBJECT, "ClientRPerms");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * proxyState is dereferenced here but has no field initializer, so it must already have been set
   * by realm$injectObjectContext before this body runs. After this call, the setters no longer
   * take their underConstruction branch.
   */
  public ga() {
    proxyState.setConstructionFinished();
  }

  /**
   * Checks that the realm is still usable before touching the row, then maps an empty cell to a
   * null Float. A stored 0.5 comes back as Float 0.5, and an empty cell never comes back as 0.
   */
  @Override
  public Float realmGet$add() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.addIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.addIndex);
  }

  /**
   * Two write paths. When state.b is set, writes go through the table with the row key getIndex() and a
   * trailing true. Otherwise they go straight to the row after state.e.c().
   */
  @Override
  public void realmSet$add(Float add) {
    ProxyState<TMPerms> state = proxyState;
    // During construction, the write is dropped entirely unless acceptDefaultValue is set. Unlike
    // the link setters, no excludeFields check is made for float columns.
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (add == null) {
        row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), add, true);
      }
    } else {
      // Outside construction the realm is validated first, so a write after the realm has been
      // closed fails before the row is touched.
      state.realm.checkIfValid();
      if (add == null) {
        proxyState.row.setNull(columnInfo.addIndex);
      } else {
        proxyState.row.setFloat(columnInfo.addIndex, add);
      }
    }
  }

  /**
   * A null link reads as null. Otherwise the stored row index goes to realm.get, with false and an
   * empty list, so the ClientRPerms proxy is built with no default values accepted and no fields
   * excluded.
   */
  @Override
  public ClientRPerms realmGet$clients() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.clientsIndex)) {
      return null;
    }
    return proxyState.realm.get(
        ClientRPerms.class,
        proxyState.row.getLink(columnInfo.clientsIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$clients(ClientRPerms clients) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      // A field listed in excludeFields keeps whatever the row already holds, and the value passed
      // in is ignored.
      if (state.excludeFields.contains("clients")) {
        return;
      }
      // A link column can store only a row index, so an unmanaged target must first become a row
      // in this realm. A managed target is linked as it is.
      if (clients != null && !RealmObject.isManaged(clients)) {
        clients = ((Realm)proxyState.realm).copyToRealm(clients);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (clients == null) {
        row.nullifyLink(columnInfo.clientsIndex);
      } else {
        // state2.a runs on the target before its row key getIndex() is written into this row's link
        // column. The direct path below keeps the same order.
        state2.checkValidObject(clients);
        row.getTable().setLink(columnInfo.clientsIndex, row.getIndex(), ((RealmObjectProxy) clients).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      // Outside construction there is no copyToRealm step, so an unmanaged clients value goes
      // straight to checkValidObject.
      state.realm.checkIfValid();
      if (clients == null) {
        proxyState.row.nullifyLink(columnInfo.clientsIndex);
      } else {
        // checkValidObject runs before the target's row index is read, so a target this realm
        // cannot link to is rejected before the link column changes.
        proxyState.checkValidObject(clients);
        proxyState.row.setLink(columnInfo.clientsIndex, ((RealmObjectProxy) clients).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Same shape as the other float getters: an empty cell yields null rather than 0, so callers
   * that unbox must check for null first.
   */
  @Override
  public Float realmGet$delete() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.deleteIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.deleteIndex);
  }

  /**
   * During construction, a null goes through setNull on the table and a value goes through
   * setFloat, both keyed by the row's index. After construction, the row itself is written
   * directly.
   */
  @Override
  public void realmSet$delete(Float delete) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (delete == null) {
        row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), delete, true);
      }
    } else {
      state.realm.checkIfValid();
      if (delete == null) {
        proxyState.row.setNull(columnInfo.deleteIndex);
      } else {
        proxyState.row.setFloat(columnInfo.deleteIndex, delete);
      }
    }
  }

  /**
   * The stored link is resolved through realm.get into a DocumentRPerms proxy on the target's own
   * table. An empty link never reaches realm.get.
   */
  @Override
  public DocumentRPerms realmGet$documents() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.documentsIndex)) {
      return null;
    }
    return proxyState.realm.get(
        DocumentRPerms.class,
        proxyState.row.getLink(columnInfo.documentsIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Same flow as realmSet$clients, applied to the documents column. During construction, excluded
   * or non-default writes are dropped, and an unmanaged target is copied into the realm before it
   * is linked.
   */
  @Override
  public void realmSet$documents(DocumentRPerms documents) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("documents")) {
        return;
      }
      if (documents != null && !RealmObject.isManaged(documents)) {
        documents = ((Realm)proxyState.realm).copyToRealm(documents);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (documents == null) {
        row.nullifyLink(columnInfo.documentsIndex);
      } else {
        state2.checkValidObject(documents);
        row.getTable().setLink(columnInfo.documentsIndex, row.getIndex(), ((RealmObjectProxy) documents).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (documents == null) {
        proxyState.row.nullifyLink(columnInfo.documentsIndex);
      } else {
        proxyState.checkValidObject(documents);
        proxyState.row.setLink(columnInfo.documentsIndex, ((RealmObjectProxy) documents).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * A null link reads as null. Otherwise the stored row index is handed to realm.get, which builds
   * an ExpenseRPerms proxy on that row of its own table.
   */
  @Override
  public ExpenseRPerms realmGet$expenses() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.expensesIndex)) {
      return null;
    }
    return proxyState.realm.get(
        ExpenseRPerms.class,
        proxyState.row.getLink(columnInfo.expensesIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Passing null clears the link with nullifyLink on both paths. Only the link is cleared; no call
   * here removes the ExpenseRPerms row it pointed to.
   */
  @Override
  public void realmSet$expenses(ExpenseRPerms expenses) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("expenses")) {
        return;
      }
      if (expenses != null && !RealmObject.isManaged(expenses)) {
        expenses = ((Realm)proxyState.realm).copyToRealm(expenses);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (expenses == null) {
        row.nullifyLink(columnInfo.expensesIndex);
      } else {
        state2.checkValidObject(expenses);
        row.getTable().setLink(columnInfo.expensesIndex, row.getIndex(), ((RealmObjectProxy) expenses).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (expenses == null) {
        proxyState.row.nullifyLink(columnInfo.expensesIndex);
      } else {
        proxyState.checkValidObject(expenses);
        proxyState.row.setLink(columnInfo.expensesIndex, ((RealmObjectProxy) expenses).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Validity is checked before isNullLink, so reading a link on a closed realm fails even when the
   * link is empty.
   */
  @Override
  public LabelsRPerms realmGet$labels() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.labelsIndex)) {
      return null;
    }
    return proxyState.realm.get(
        LabelsRPerms.class,
        proxyState.row.getLink(columnInfo.labelsIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * copyToRealm can create a new LabelsRPerms row as a side effect of setting this link, and the
   * local labels is then rebound to that managed copy, which is what gets linked.
   */
  @Override
  public void realmSet$labels(LabelsRPerms labels) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("labels")) {
        return;
      }
      if (labels != null && !RealmObject.isManaged(labels)) {
        labels = ((Realm)proxyState.realm).copyToRealm(labels);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (labels == null) {
        row.nullifyLink(columnInfo.labelsIndex);
      } else {
        state2.checkValidObject(labels);
        row.getTable().setLink(columnInfo.labelsIndex, row.getIndex(), ((RealmObjectProxy) labels).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (labels == null) {
        proxyState.row.nullifyLink(columnInfo.labelsIndex);
      } else {
        proxyState.checkValidObject(labels);
        proxyState.row.setLink(columnInfo.labelsIndex, ((RealmObjectProxy) labels).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Returns the stored float, boxed. For example, a cell holding 2.0 gives Float 2.0, and an empty
   * cell gives null.
   */
  @Override
  public Float realmGet$modify() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.modifyIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.modifyIndex);
  }

  /**
   * A write made while underConstruction is set and acceptDefaultValue is false is silently lost.
   * This is how creating an object without default values leaves this column untouched.
   */
  @Override
  public void realmSet$modify(Float modify) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (modify == null) {
        row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), modify, true);
      }
    } else {
      state.realm.checkIfValid();
      if (modify == null) {
        proxyState.row.setNull(columnInfo.modifyIndex);
      } else {
        proxyState.row.setFloat(columnInfo.modifyIndex, modify);
      }
    }
  }

  /**
   * Each call resolves the current link through realm.get, so it reflects whatever notes row the
   * column points to at that moment.
   */
  @Override
  public NotesRPerms realmGet$notes() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.notesIndex)) {
      return null;
    }
    return proxyState.realm.get(
        NotesRPerms.class,
        proxyState.row.getLink(columnInfo.notesIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * The link stores the target's row index, read from the target's proxyState, so the target must
   * already be managed by this realm when that index is read. That is why copyToRealm and
   * checkValidObject come before setLink.
   */
  @Override
  public void realmSet$notes(NotesRPerms notes) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("notes")) {
        return;
      }
      if (notes != null && !RealmObject.isManaged(notes)) {
        notes = ((Realm)proxyState.realm).copyToRealm(notes);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (notes == null) {
        row.nullifyLink(columnInfo.notesIndex);
      } else {
        state2.checkValidObject(notes);
        row.getTable().setLink(columnInfo.notesIndex, row.getIndex(), ((RealmObjectProxy) notes).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (notes == null) {
        proxyState.row.nullifyLink(columnInfo.notesIndex);
      } else {
        proxyState.checkValidObject(notes);
        proxyState.row.setLink(columnInfo.notesIndex, ((RealmObjectProxy) notes).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Reads the proposedForOpposition column, one of four columns that link into the VMPerms table.
   */
  @Override
  public VMPerms realmGet$proposedForOpposition() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.proposedForOppositionIndex)) {
      return null;
    }
    return proxyState.realm.get(
        VMPerms.class,
        proxyState.row.getLink(columnInfo.proposedForOppositionIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Shares its target table, VMPerms, with tmwatch, compliances and suggestions, so one VMPerms
   * row may be linked from several of these columns at once.
   */
  @Override
  public void realmSet$proposedForOpposition(VMPerms proposedForOpposition) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("proposedForOpposition")) {
        return;
      }
      if (proposedForOpposition != null && !RealmObject.isManaged(proposedForOpposition)) {
        proposedForOpposition = ((Realm)proxyState.realm).copyToRealm(proposedForOpposition);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (proposedForOpposition == null) {
        row.nullifyLink(columnInfo.proposedForOppositionIndex);
      } else {
        state2.checkValidObject(proposedForOpposition);
        row.getTable().setLink(columnInfo.proposedForOppositionIndex, row.getIndex(), ((RealmObjectProxy) proposedForOpposition).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (proposedForOpposition == null) {
        proxyState.row.nullifyLink(columnInfo.proposedForOppositionIndex);
      } else {
        proxyState.checkValidObject(proposedForOpposition);
        proxyState.row.setLink(columnInfo.proposedForOppositionIndex, ((RealmObjectProxy) proposedForOpposition).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Empty link gives null; otherwise realm.get builds a VMPerms proxy from the compliances
   * column's row index.
   */
  @Override
  public VMPerms realmGet$compliances() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.compliancesIndex)) {
      return null;
    }
    return proxyState.realm.get(VMPerms.class, proxyState.row.getLink(columnInfo.compliancesIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$proposedForOpposition, keyed on "compliances".
   */
  @Override
  public void realmSet$compliances(VMPerms compliances) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      // Folds the acceptDefaultValue and excludeFields checks into one test. It then uses state
      // for the row, which is the same proxyState object.
      if (!state.acceptDefaultValue || state.excludeFields.contains("compliances")) {
        return;
      }
      if (compliances != null && !RealmObject.isManaged(compliances)) {
        compliances = ((Realm)proxyState.realm).copyToRealm(compliances);
      }
      Row row = state.row;
      if (compliances == null) {
        row.nullifyLink(columnInfo.compliancesIndex);
      } else {
        state.checkValidObject(compliances);
        row.getTable().setLink(columnInfo.compliancesIndex, row.getIndex(), ((RealmObjectProxy) compliances).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (compliances == null) {
        proxyState.row.nullifyLink(columnInfo.compliancesIndex);
      } else {
        proxyState.checkValidObject(compliances);
        proxyState.row.setLink(columnInfo.compliancesIndex, ((RealmObjectProxy) compliances).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * checkIfValid throws if the realm is closed or invalid, and it does so before the row is read.
   */
  @Override
  public Float realmGet$show() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.showIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.showIndex);
  }

  /**
   * Nulls are written as real empty cells, not as 0, on both the construction path and the direct
   * path.
   */
  @Override
  public void realmSet$show(Float show) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (show == null) {
        row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), show, true);
      }
    } else {
      state.realm.checkIfValid();
      if (show == null) {
        proxyState.row.setNull(columnInfo.showIndex);
      } else {
        proxyState.row.setFloat(columnInfo.showIndex, show);
      }
    }
  }

  /**
   * Reads the suggestions column; a VMPerms proxy is built only when the link is set.
   */
  @Override
  public VMPerms realmGet$suggestions() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.suggestionsIndex)) {
      return null;
    }
    return proxyState.realm.get(
        VMPerms.class,
        proxyState.row.getLink(columnInfo.suggestionsIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Outside construction, an unmanaged suggestions object is not copied; it is passed straight to
   * checkValidObject.
   */
  @Override
  public void realmSet$suggestions(VMPerms suggestions) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("suggestions")) {
        return;
      }
      if (suggestions != null && !RealmObject.isManaged(suggestions)) {
        suggestions = ((Realm)proxyState.realm).copyToRealm(suggestions);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (suggestions == null) {
        row.nullifyLink(columnInfo.suggestionsIndex);
      } else {
        state2.checkValidObject(suggestions);
        row.getTable().setLink(columnInfo.suggestionsIndex, row.getIndex(), ((RealmObjectProxy) suggestions).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (suggestions == null) {
        proxyState.row.nullifyLink(columnInfo.suggestionsIndex);
      } else {
        proxyState.checkValidObject(suggestions);
        proxyState.row.setLink(columnInfo.suggestionsIndex, ((RealmObjectProxy) suggestions).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Resolves the tasks link through realm.get into a TaskRPerms proxy.
   */
  @Override
  public TaskRPerms realmGet$tasks() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.tasksIndex)) {
      return null;
    }
    return proxyState.realm.get(
        TaskRPerms.class,
        proxyState.row.getLink(columnInfo.tasksIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * excludeFields is checked against the literal "tasks", which must match the property name
   * declared in the schema block.
   */
  @Override
  public void realmSet$tasks(TaskRPerms tasks) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("tasks")) {
        return;
      }
      if (tasks != null && !RealmObject.isManaged(tasks)) {
        tasks = ((Realm)proxyState.realm).copyToRealm(tasks);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (tasks == null) {
        row.nullifyLink(columnInfo.tasksIndex);
      } else {
        state2.checkValidObject(tasks);
        row.getTable().setLink(columnInfo.tasksIndex, row.getIndex(), ((RealmObjectProxy) tasks).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (tasks == null) {
        proxyState.row.nullifyLink(columnInfo.tasksIndex);
      } else {
        proxyState.checkValidObject(tasks);
        proxyState.row.setLink(columnInfo.tasksIndex, ((RealmObjectProxy) tasks).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Resolves the timesheet link, or returns null when the column holds no link.
   */
  @Override
  public TimeSheetRPerms realmGet$timesheet() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.timesheetIndex)) {
      return null;
    }
    return proxyState.realm.get(
        TimeSheetRPerms.class,
        proxyState.row.getLink(columnInfo.timesheetIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * During construction, the link is written through the table with the row's index rather than
   * through the row itself, the same as the float setters' construction path.
   */
  @Override
  public void realmSet$timesheet(TimeSheetRPerms timesheet) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("timesheet")) {
        return;
      }
      if (timesheet != null && !RealmObject.isManaged(timesheet)) {
        timesheet = ((Realm)proxyState.realm).copyToRealm(timesheet);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (timesheet == null) {
        row.nullifyLink(columnInfo.timesheetIndex);
      } else {
        state2.checkValidObject(timesheet);
        row.getTable().setLink(columnInfo.timesheetIndex, row.getIndex(), ((RealmObjectProxy) timesheet).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (timesheet == null) {
        proxyState.row.nullifyLink(columnInfo.timesheetIndex);
      } else {
        proxyState.checkValidObject(timesheet);
        proxyState.row.setLink(columnInfo.timesheetIndex, ((RealmObjectProxy) timesheet).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Resolves the tmwatch link into a VMPerms proxy, or returns null when it is empty.
   */
  @Override
  public VMPerms realmGet$tmwatch() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.tmwatchIndex)) {
      return null;
    }
    return proxyState.realm.get(
        VMPerms.class,
        proxyState.row.getLink(columnInfo.tmwatchIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Reading back after a set returns the result of a new lookup through realm.get, not the object
   * passed in. For an unmanaged argument during construction, the link points at the copy made by
   * copyToRealm.
   */
  @Override
  public void realmSet$tmwatch(VMPerms tmwatch) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (state.excludeFields.contains("tmwatch")) {
        return;
      }
      if (tmwatch != null && !RealmObject.isManaged(tmwatch)) {
        tmwatch = ((Realm)proxyState.realm).copyToRealm(tmwatch);
      }
      ProxyState<TMPerms> state2 = proxyState;
      Row row = state2.row;
      if (tmwatch == null) {
        row.nullifyLink(columnInfo.tmwatchIndex);
      } else {
        state2.checkValidObject(tmwatch);
        row.getTable().setLink(columnInfo.tmwatchIndex, row.getIndex(), ((RealmObjectProxy) tmwatch).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      state.realm.checkIfValid();
      if (tmwatch == null) {
        proxyState.row.nullifyLink(columnInfo.tmwatchIndex);
      } else {
        proxyState.checkValidObject(tmwatch);
        proxyState.row.setLink(columnInfo.tmwatchIndex, ((RealmObjectProxy) tmwatch).realmGet$proxyState().row.getIndex());
      }
    }
  }

  /**
   * Empty cell gives null, otherwise the stored float boxed.
   */
  @Override
  public Float realmGet$view() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.viewIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.viewIndex);
  }

  /**
   * Dropped during construction unless acceptDefaultValue is set; otherwise an empty or float
   * value is written to the view column.
   */
  @Override
  public void realmSet$view(Float view) {
    ProxyState<TMPerms> state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = state.row;
      if (view == null) {
        row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), view, true);
      }
    } else {
      state.realm.checkIfValid();
      if (view == null) {
        proxyState.row.setNull(columnInfo.viewIndex);
      } else {
        proxyState.row.setFloat(columnInfo.viewIndex, view);
      }
    }
  }

  /**
   * Builds this class's column info from the schema of a whole realm; the a_2 constructor picks
   * out the TMPerms table.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Copies an unmanaged object and its linked objects into the given realm, reusing copies already in the cache.
  public static TMPerms copyOrUpdate(Realm realm, TMPerms perms, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose realm has a different threadId than the target is rejected. One whose realm has the
    // same configuration.canonicalPath is returned as is, with no copy and no field update. Any other proxy falls
    // through and is copied.
    if (perms instanceof RealmObjectProxy) {
        // A proxy with no realm skips both checks below and is copied like an unmanaged object.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) perms;
        if (realmObjectProxy.realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return perms;
            }
        }
    }
    BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cache maps each source object already handled in this copy pass to its managed copy. A
    // hit means the object was reached earlier, through another link or a cycle, and its copy is
    // reused instead of creating a second row.
    RealmObjectProxy object = cache.get(perms);
    if (object != null) {
        return (TMPerms)object;
    }
    RealmObjectProxy cachedObject = cache.get(perms);
    if (cachedObject != null) {
        return (TMPerms)cachedObject;
    }
    // Creates a new row for the copy. The source's five floats and eleven links are then written
    // into it one by one.
    TMPerms newObject = realm.createObjectInternal(TMPerms.class, false, Collections.emptyList());
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)newObject;
    // The copy goes into the cache before any link is followed, so a linked object that leads back
    // to perms finds this copy instead of starting another one.
    cache.put(perms, realmObjectProxy);
    ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$show(((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$show());
    ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$view(((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$view());
    ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$add(((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$add());
    ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$modify(((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$modify());
    ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$delete(((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$delete());
    // Every link below follows one pattern: null clears the link, a source object already in the
    // cache reuses its copy, and anything else is copied by its own class's copy method with the
    // same realm, update flag and cache. Example: if tmwatch and suggestions hold the same VMPerms
    // instance, the first is copied and cached, and the second finds that cached copy.
    VMPerms vMPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$tmwatch();
    if (vMPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$tmwatch(null);
    } else {
        VMPerms vMPerms2 = (VMPerms)cache.get(vMPerms);
        if (vMPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$tmwatch(vMPerms2);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$tmwatch(VMPermsProxy.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    // vMPerms is reused for all four VMPerms links. Each getter call overwrites it before use, so
    // the four links are still handled independently.
    vMPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$proposedForOpposition();
    if (vMPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$proposedForOpposition(null);
    } else {
        VMPerms vMPerms3 = (VMPerms)cache.get(vMPerms);
        if (vMPerms3 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$proposedForOpposition(vMPerms3);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$proposedForOpposition(VMPermsProxy.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    vMPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$compliances();
    if (vMPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$compliances(null);
    } else {
        VMPerms vMPerms4 = (VMPerms)cache.get(vMPerms);
        if (vMPerms4 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$compliances(vMPerms4);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$compliances(VMPermsProxy.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    vMPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$suggestions();
    if (vMPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$suggestions(null);
    } else {
        VMPerms vMPerms5 = (VMPerms)cache.get(vMPerms);
        if (vMPerms5 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$suggestions(vMPerms5);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$suggestions(VMPermsProxy.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    // Links of other types are copied through the copy method of their own proxy class.
    DocumentRPerms documentRPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$documents();
    if (documentRPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$documents(null);
    } else {
        DocumentRPerms documentRPerms2 = (DocumentRPerms)cache.get(documentRPerms);
        if (documentRPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$documents(documentRPerms2);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$documents(DocumentRPermsRealmProxy.copyOrUpdate(realm, documentRPerms, update, cache));
        }
    }
    TimeSheetRPerms timeSheetRPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$timesheet();
    if (timeSheetRPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$timesheet(null);
    } else {
        TimeSheetRPerms timeSheetRPerms2 = (TimeSheetRPerms)cache.get(timeSheetRPerms);
        if (timeSheetRPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$timesheet(timeSheetRPerms2);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$timesheet(TimeSheetRPermsRealmProxy.copyOrUpdate(realm, timeSheetRPerms, update, cache));
        }
    }
    // tasks is the one link copied through TaskRPermsRealmProxy.copy rather than a copyOrUpdate
    // method. It still receives the update flag and the cache.
    TaskRPerms taskRPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$tasks();
    if (taskRPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$tasks(null);
    } else {
        TaskRPerms taskRPerms2 = (TaskRPerms)cache.get(taskRPerms);
        if (taskRPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$tasks(taskRPerms2);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$tasks(TaskRPermsRealmProxy.copy(realm, taskRPerms, update, cache));
        }
    }
    ExpenseRPerms expenseRPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$expenses();
    if (expenseRPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$expenses(null);
    } else {
        ExpenseRPerms expenseRPerms2 = (ExpenseRPerms)cache.get(expenseRPerms);
        if (expenseRPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$expenses(expenseRPerms2);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$expenses(ExpenseRPermsProxy.copyOrUpdate(realm, expenseRPerms, update, cache));
        }
    }
    NotesRPerms notesRPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$notes();
    if (notesRPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$notes(null);
    } else {
        NotesRPerms notesRPerms2 = (NotesRPerms)cache.get(notesRPerms);
        if (notesRPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$notes(notesRPerms2);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$notes(NotesRPermsProxy.copyOrUpdate(realm, notesRPerms, update, cache));
        }
    }
    LabelsRPerms labelsRPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$labels();
    if (labelsRPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$labels(null);
    } else {
        LabelsRPerms labelsRPerms2 = (LabelsRPerms)cache.get(labelsRPerms);
        if (labelsRPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$labels(labelsRPerms2);
        } else {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$labels(LabelsRPermsRealmProxy.copyOrUpdate(realm, labelsRPerms, update, cache));
        }
    }
    ClientRPerms clientRPerms = ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)perms).realmGet$clients();
    if (clientRPerms == null) {
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$clients(null);
    } else {
        ClientRPerms clientRPerms2 = (ClientRPerms)cache.get(clientRPerms);
        if (clientRPerms2 != null) {
            ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$clients(clientRPerms2);
            // clients is the last field handled, so returning here gives the same result as
            // falling through to the final return.
            return newObject;
        }
        ((com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface)realmObjectProxy).realmSet$clients(ClientRPermsProxy.copyOrUpdate(realm, clientRPerms, update, cache));
    }
    return newObject;
}

  /**
   * Builds a plain TMPerms from perms, following links only to maxDepth. Depth counts from
   * currentDepth, and each link adds one. A call with currentDepth above maxDepth, or with a null
   * perms, returns null, which is how the copying stops. Example: with currentDepth 0 and maxDepth
   * 0, the five floats are copied, and each link class is asked for a copy at depth 1.
   */
  public static TMPerms createDetachedCopy(TMPerms perms, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    TMPerms unmanagedCopy;
    if (currentDepth > maxDepth || perms == null) {
      return null;
    }
    // The cache records, for each source object, its copy and the smallest depth at which it was
    // copied.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(perms);
    if (cachedObject == null) {
      unmanagedCopy = new TMPerms();
      cache.put(perms, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
    } else {
      // Reached again at the same or a greater depth: the earlier copy already covers at least as
      // much of the graph, so it is returned unchanged.
      if (currentDepth >= cachedObject.minDepth) {
        return (TMPerms) cachedObject.object;
      }
      // Reached at a shallower depth than before: the same copy instance is refilled so its links
      // can go deeper. Example: first seen at depth 3 and now at depth 1, minDepth drops to 1, and
      // the fields below are written again with links requested at depth 2.
      unmanagedCopy = (TMPerms) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    TMPerms unmanagedObject = unmanagedCopy;
    com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface unmanagedCopyRealmObj = (com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface) unmanagedObject;
    com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface realmObject = (com_belvinia_belvinia_data_db_newPermissions_TMPermsRealmProxyInterface) perms;
    unmanagedCopyRealmObj.realmSet$show(realmObject.realmGet$show());
    unmanagedCopyRealmObj.realmSet$view(realmObject.realmGet$view());
    unmanagedCopyRealmObj.realmSet$add(realmObject.realmGet$add());
    unmanagedCopyRealmObj.realmSet$modify(realmObject.realmGet$modify());
    unmanagedCopyRealmObj.realmSet$delete(realmObject.realmGet$delete());
    // Each link is copied at currentDepth + 1, and the same cache is passed along.
    unmanagedCopyRealmObj.realmSet$tmwatch(VMPermsProxy.createDetachedCopy(realmObject.realmGet$tmwatch(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$proposedForOpposition(VMPermsProxy.createDetachedCopy(realmObject.realmGet$proposedForOpposition(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$compliances(VMPermsProxy.createDetachedCopy(realmObject.realmGet$compliances(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$suggestions(VMPermsProxy.createDetachedCopy(realmObject.realmGet$suggestions(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$documents(DocumentRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$documents(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$timesheet(TimeSheetRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$tasks(TaskRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$tasks(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$expenses(ExpenseRPermsProxy.createDetachedCopy(realmObject.realmGet$expenses(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$notes(NotesRPermsProxy.createDetachedCopy(realmObject.realmGet$notes(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$labels(LabelsRPermsRealmProxy.createDetachedCopy(realmObject.realmGet$labels(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$clients(ClientRPermsProxy.createDetachedCopy(realmObject.realmGet$clients(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  // Binds this proxy to the realm, row and column info of the current thread's object context.
  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // A second call does nothing, so a proxy that is already bound is never rebound to another
    // row.
    if (proxyState != null) {
      return;
    }

    // The cast of the context's columnInfo to a_2 assumes the context was prepared for the TMPerms
    // table.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (a_2) context.columnInfo;

    proxyState = new ProxyState<TMPerms>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // These values matter only while underConstruction is set, since only the setters'
    // construction branch reads them.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Exposes the realm and row behind a proxy. The link setters and copyOrUpdate call it on other
   * objects to read their row index and realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Identity is by row, not by field values. Two proxies are equal when their realms share configuration.canonicalPath,
   * their tables share a name and their row keys getIndex() match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // This is an exact class comparison, so a plain TMPerms or any other subclass is never equal
    // to a ga, even when it holds the same values.
    if (ga.class != o.getClass()) return false;

    ga aTMPerms = (ga)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTMPerms.proxyState.realm.configuration.canonicalPath;
    // A null-tolerant comparison: two null paths count as equal, and a null path against a
    // non-null one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTMPerms.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Different rows in the same table differ here even if every stored value matches.
    if (proxyState.row.getIndex() != aTMPerms.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies hash equally. The row
   * index is folded to 32 bits by xoring its high half into its low half. For example, with index
   * 4294967297 (2^32 + 1), position >>> 32 is 1, the xor gives 4294967296, and the int cast keeps
   * 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long position = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (position ^ (position >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An object whose row was deleted or whose realm was closed returns "Invalid object" before
    // any getter runs, so the validity checks inside the getters cannot throw here.
    if (!RealmObject.isValid(this)) return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("TMPerms = proxy[");
    stringBuilder.append("{show:");
    // Each float getter is called twice, once for the null test and once for the value. An empty
    // cell prints as null.
    stringBuilder.append(realmGet$show() != null ? realmGet$show() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{view:");
    stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{add:");
    stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modify:");
    stringBuilder.append(realmGet$modify() != null ? realmGet$modify() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{delete:");
    stringBuilder.append(realmGet$delete() != null ? realmGet$delete() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tmwatch:");
    // Links print only their target's type name, never the target's contents, so the output stays
    // one level deep even if links form a cycle. Example start of output: TMPerms =
    // proxy[{show:1.0},{view:null},{add:...
    stringBuilder.append(realmGet$tmwatch() != null ? "VMPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{proposedForOpposition:");
    stringBuilder.append(realmGet$proposedForOpposition() != null ? "VMPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{compliances:");
    stringBuilder.append(realmGet$compliances() != null ? "VMPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{suggestions:");
    stringBuilder.append(realmGet$suggestions() != null ? "VMPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documents:");
    stringBuilder.append(realmGet$documents() != null ? "DocumentRPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timesheet:");
    stringBuilder.append(realmGet$timesheet() != null ? "TimeSheetRPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tasks:");
    stringBuilder.append(realmGet$tasks() != null ? "TaskRPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expenses:");
    stringBuilder.append(realmGet$expenses() != null ? "ExpenseRPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notes:");
    stringBuilder.append(realmGet$notes() != null ? "NotesRPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{labels:");
    stringBuilder.append(realmGet$labels() != null ? "LabelsRPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clients:");
    stringBuilder.append(realmGet$clients() != null ? "ClientRPerms" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Resolves the column index of each TMPerms property from the realm's schema. There is one long
   * field per property, and the getters and setters pass these to the row and the table.
   */
  public static final class a_2 extends ColumnInfo {

    public long showIndex;
    public long viewIndex;
    public long addIndex;
    public long modifyIndex;
    public long deleteIndex;
    public long tmwatchIndex;
    public long proposedForOppositionIndex;
    public long compliancesIndex;
    public long suggestionsIndex;
    public long documentsIndex;
    public long timesheetIndex;
    public long tasksIndex;
    public long expensesIndex;
    public long notesIndex;
    public long labelsIndex;
    public long clientsIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      // 16 matches the property count declared in the static schema block.
      super(16);
      // Looks up the table by the same name that was given to the schema builder, so the two
      // strings must stay identical.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TMPerms");
      // addColumnDetails takes the Java field name and the stored column name, which here are
      // always the same string, and returns that column's index.
      this.showIndex = this.addColumnDetails("show", "show", objectSchemaInfo);
      this.viewIndex = this.addColumnDetails("view", "view", objectSchemaInfo);
      this.addIndex = this.addColumnDetails("add", "add", objectSchemaInfo);
      this.modifyIndex = this.addColumnDetails("modify", "modify", objectSchemaInfo);
      this.deleteIndex = this.addColumnDetails("delete", "delete", objectSchemaInfo);
      this.tmwatchIndex = this.addColumnDetails("tmwatch", "tmwatch", objectSchemaInfo);
      this.proposedForOppositionIndex = this.addColumnDetails("proposedForOpposition", "proposedForOpposition", objectSchemaInfo);
      this.compliancesIndex = this.addColumnDetails("compliances", "compliances", objectSchemaInfo);
      this.suggestionsIndex = this.addColumnDetails("suggestions", "suggestions", objectSchemaInfo);
      this.documentsIndex = this.addColumnDetails("documents", "documents", objectSchemaInfo);
      this.timesheetIndex = this.addColumnDetails("timesheet", "timesheet", objectSchemaInfo);
      this.tasksIndex = this.addColumnDetails("tasks", "tasks", objectSchemaInfo);
      this.expensesIndex = this.addColumnDetails("expenses", "expenses", objectSchemaInfo);
      this.notesIndex = this.addColumnDetails("notes", "notes", objectSchemaInfo);
      this.labelsIndex = this.addColumnDetails("labels", "labels", objectSchemaInfo);
      this.clientsIndex = this.addColumnDetails("clients", "clients", objectSchemaInfo);
    }

    // Copies every column index from the first column info into the second.
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo otherColumnInfo) {
      // Both arguments must be a_2 instances. Any other ColumnInfo fails the cast with a
      // ClassCastException before anything is copied.
      a_2 src = (a_2) columnInfo;
      a_2 dst = (a_2) otherColumnInfo;
      dst.showIndex = src.showIndex;
      dst.viewIndex = src.viewIndex;
      dst.addIndex = src.addIndex;
      dst.modifyIndex = src.modifyIndex;
      dst.deleteIndex = src.deleteIndex;
      dst.tmwatchIndex = src.tmwatchIndex;
      dst.proposedForOppositionIndex = src.proposedForOppositionIndex;
      dst.compliancesIndex = src.compliancesIndex;
      dst.suggestionsIndex = src.suggestionsIndex;
      dst.documentsIndex = src.documentsIndex;
      dst.timesheetIndex = src.timesheetIndex;
      dst.tasksIndex = src.tasksIndex;
      dst.expensesIndex = src.expensesIndex;
      dst.notesIndex = src.notesIndex;
      dst.labelsIndex = src.labelsIndex;
      dst.clientsIndex = src.clientsIndex;
    }
  }
}
