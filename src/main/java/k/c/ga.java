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

/**
 * Proxy for TMPerms. Every getter and setter reads or writes the row held in proxyState, at the
 * column positions in columnInfo, and not any Java field of TMPerms.
 */
public class ga extends TMPerms
implements k.c.sa.n_2, ha {

  /**
   * The column names listed here must match the names looked up in the a_2 constructor, or the
   * index lookups there will not line up with this schema.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  public a_2 columnInfo;
  public x<TMPerms> proxyState;

  // Schema of the "TMPerms" table: five nullable float flags and eleven object links.
  static {
    // 16 is the property count: five float columns plus eleven object links. It must stay equal to
    // the number of builder calls below and to the super(16) in a_2.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("TMPerms", 16, 0);
    builder.b("show", RealmFieldType.FLOAT, false, false, false);
    builder.b("view", RealmFieldType.FLOAT, false, false, false);
    builder.b("add", RealmFieldType.FLOAT, false, false, false);
    builder.b("modify", RealmFieldType.FLOAT, false, false, false);
    builder.b("delete", RealmFieldType.FLOAT, false, false, false);
    builder.a("tmwatch", RealmFieldType.OBJECT, "VMPerms");
    builder.a("proposedForOpposition", RealmFieldType.OBJECT, "VMPerms");
    builder.a("compliances", RealmFieldType.OBJECT, "VMPerms");
    builder.a("suggestions", RealmFieldType.OBJECT, "VMPerms");
    builder.a("documents", RealmFieldType.OBJECT, "DocumentRPerms");
    builder.a("timesheet", RealmFieldType.OBJECT, "TimeSheetRPerms");
    builder.a("tasks", RealmFieldType.OBJECT, "TaskRPerms");
    builder.a("expenses", RealmFieldType.OBJECT, "ExpenseRPerms");
    builder.a("notes", RealmFieldType.OBJECT, "NotesRPerms");
    builder.a("labels", RealmFieldType.OBJECT, "LabelsRPerms");
    builder.a("clients", RealmFieldType.OBJECT, "ClientRPerms");
    expectedObjectSchemaInfo = builder.d();
  }

  public ga() {
    proxyState.c();
  }

  /**
   * Nullable float column. A null column reads as null rather than 0, so callers can tell "unset"
   * from zero.
   */
  @Override
  public Float realmGet$add() {
    proxyState.e.c();
    // Test for null before reading, because L returns a plain number that could not carry null.
    if (proxyState.c.w(columnInfo.addIndex)) {
      return null;
    }
    return (float) proxyState.c.L(columnInfo.addIndex);
  }

  /**
   * Two write paths. When state.b is set, writes go through the table with the row key J() and a
   * trailing true. Otherwise they go straight to the row after state.e.c().
   */
  @Override
  public void realmSet$add(Float add) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      // With state.b set and state.f clear, the value is dropped without any error, and the column
      // keeps its old contents.
      if (!state.f) {
        return;
      }
      k.c.sa.p_2 row = state.c;
      // Null clears the column through z and never stores 0.
      if (add == null) {
        row.h().z(columnInfo.addIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.addIndex, row.J(), add, true);
      }
    } else {
      state.e.c();
      if (add == null) {
        // In the direct path a null clears with F and a value is written with g. This matches the
        // getter's null test on w.
        proxyState.c.F(columnInfo.addIndex);
      } else {
        proxyState.c.g(columnInfo.addIndex, add);
      }
    }
  }

  /**
   * Object link. E reports an empty link, which reads as null. Otherwise the row key from K is
   * resolved through the realm into a ClientRPerms.
   */
  @Override
  public ClientRPerms realmGet$clients() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.clientsIndex)) {
      return null;
    }
    return proxyState.e.g(
        ClientRPerms.class,
        proxyState.c.K(columnInfo.clientsIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Link setter. In the state.b path, names listed in state.g are skipped and the link is left as
   * it was.
   */
  @Override
  public void realmSet$clients(ClientRPerms clients) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("clients")) {
        return;
      }
      // An unmanaged target is first passed through x. From then on the link uses the row of the
      // object x returns, not the argument the caller passed in.
      if (clients != null && !i0.isManaged(clients)) {
        clients = ((z)proxyState.e).x(clients);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      // Null removes the link instead of pointing it at some row.
      if (clients == null) {
        row.z(columnInfo.clientsIndex);
      } else {
        // state2.a runs on the target before its row key J() is written into this row's link
        // column. The direct path below keeps the same order.
        state2.a(clients);
        row.h().x(columnInfo.clientsIndex, row.J(), ((k.c.sa.n_2) clients).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (clients == null) {
        proxyState.c.z(columnInfo.clientsIndex);
      } else {
        proxyState.a(clients);
        proxyState.c.n(columnInfo.clientsIndex, ((k.c.sa.n_2) clients).g().c.J());
      }
    }
  }

  /**
   * Same null-aware float pattern as realmGet$add, on the delete column.
   */
  @Override
  public Float realmGet$delete() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.deleteIndex)) {
      return null;
    }
    return (float) proxyState.c.L(columnInfo.deleteIndex);
  }

  /**
   * Same two write paths as realmSet$add.
   */
  @Override
  public void realmSet$delete(Float delete) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      k.c.sa.p_2 row = state.c;
      if (delete == null) {
        row.h().z(columnInfo.deleteIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.deleteIndex, row.J(), delete, true);
      }
    } else {
      state.e.c();
      if (delete == null) {
        proxyState.c.F(columnInfo.deleteIndex);
      } else {
        proxyState.c.g(columnInfo.deleteIndex, delete);
      }
    }
  }

  /**
   * Same link pattern as realmGet$clients, for DocumentRPerms.
   */
  @Override
  public DocumentRPerms realmGet$documents() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.documentsIndex)) {
      return null;
    }
    return proxyState.e.g(
        DocumentRPerms.class,
        proxyState.c.K(columnInfo.documentsIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$clients: state.f clear or "documents" in state.g leaves the link
   * unchanged.
   */
  @Override
  public void realmSet$documents(DocumentRPerms documents) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("documents")) {
        return;
      }
      if (documents != null && !i0.isManaged(documents)) {
        documents = ((z)proxyState.e).x(documents);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (documents == null) {
        row.z(columnInfo.documentsIndex);
      } else {
        state2.a(documents);
        row.h().x(columnInfo.documentsIndex, row.J(), ((k.c.sa.n_2) documents).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (documents == null) {
        proxyState.c.z(columnInfo.documentsIndex);
      } else {
        proxyState.a(documents);
        proxyState.c.n(columnInfo.documentsIndex, ((k.c.sa.n_2) documents).g().c.J());
      }
    }
  }

  @Override
  public ExpenseRPerms realmGet$expenses() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.expensesIndex)) {
      return null;
    }
    return proxyState.e.g(
        ExpenseRPerms.class,
        proxyState.c.K(columnInfo.expensesIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$expenses(ExpenseRPerms expenses) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("expenses")) {
        return;
      }
      if (expenses != null && !i0.isManaged(expenses)) {
        expenses = ((z)proxyState.e).x(expenses);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (expenses == null) {
        row.z(columnInfo.expensesIndex);
      } else {
        state2.a(expenses);
        row.h().x(columnInfo.expensesIndex, row.J(), ((k.c.sa.n_2) expenses).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (expenses == null) {
        proxyState.c.z(columnInfo.expensesIndex);
      } else {
        proxyState.a(expenses);
        proxyState.c.n(columnInfo.expensesIndex, ((k.c.sa.n_2) expenses).g().c.J());
      }
    }
  }

  @Override
  public LabelsRPerms realmGet$labels() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.labelsIndex)) {
      return null;
    }
    return proxyState.e.g(
        LabelsRPerms.class,
        proxyState.c.K(columnInfo.labelsIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$labels(LabelsRPerms labels) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("labels")) {
        return;
      }
      if (labels != null && !i0.isManaged(labels)) {
        labels = ((z)proxyState.e).x(labels);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (labels == null) {
        row.z(columnInfo.labelsIndex);
      } else {
        state2.a(labels);
        row.h().x(columnInfo.labelsIndex, row.J(), ((k.c.sa.n_2) labels).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (labels == null) {
        proxyState.c.z(columnInfo.labelsIndex);
      } else {
        proxyState.a(labels);
        proxyState.c.n(columnInfo.labelsIndex, ((k.c.sa.n_2) labels).g().c.J());
      }
    }
  }

  /**
   * Same null-aware float pattern as realmGet$add.
   */
  @Override
  public Float realmGet$modify() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.modifyIndex)) {
      return null;
    }
    return (float) proxyState.c.L(columnInfo.modifyIndex);
  }

  @Override
  public void realmSet$modify(Float modify) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      k.c.sa.p_2 row = state.c;
      if (modify == null) {
        row.h().z(columnInfo.modifyIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.modifyIndex, row.J(), modify, true);
      }
    } else {
      state.e.c();
      if (modify == null) {
        proxyState.c.F(columnInfo.modifyIndex);
      } else {
        proxyState.c.g(columnInfo.modifyIndex, modify);
      }
    }
  }

  @Override
  public NotesRPerms realmGet$notes() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.notesIndex)) {
      return null;
    }
    return proxyState.e.g(
        NotesRPerms.class,
        proxyState.c.K(columnInfo.notesIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$notes(NotesRPerms notes) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("notes")) {
        return;
      }
      if (notes != null && !i0.isManaged(notes)) {
        notes = ((z)proxyState.e).x(notes);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (notes == null) {
        row.z(columnInfo.notesIndex);
      } else {
        state2.a(notes);
        row.h().x(columnInfo.notesIndex, row.J(), ((k.c.sa.n_2) notes).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (notes == null) {
        proxyState.c.z(columnInfo.notesIndex);
      } else {
        proxyState.a(notes);
        proxyState.c.n(columnInfo.notesIndex, ((k.c.sa.n_2) notes).g().c.J());
      }
    }
  }

  /**
   * proposedForOpposition, tmwatch, compliances and suggestions all link to VMPerms. Each has its
   * own column index.
   */
  @Override
  public VMPerms realmGet$proposedForOpposition() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.proposedForOppositionIndex)) {
      return null;
    }
    return proxyState.e.g(
        VMPerms.class,
        proxyState.c.K(columnInfo.proposedForOppositionIndex),
        false,
        Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$clients, keyed on "proposedForOpposition" in state.g.
   */
  @Override
  public void realmSet$proposedForOpposition(VMPerms proposedForOpposition) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("proposedForOpposition")) {
        return;
      }
      if (proposedForOpposition != null && !i0.isManaged(proposedForOpposition)) {
        proposedForOpposition = ((z)proxyState.e).x(proposedForOpposition);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (proposedForOpposition == null) {
        row.z(columnInfo.proposedForOppositionIndex);
      } else {
        state2.a(proposedForOpposition);
        row.h().x(columnInfo.proposedForOppositionIndex, row.J(), ((k.c.sa.n_2) proposedForOpposition).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (proposedForOpposition == null) {
        proxyState.c.z(columnInfo.proposedForOppositionIndex);
      } else {
        proxyState.a(proposedForOpposition);
        proxyState.c.n(columnInfo.proposedForOppositionIndex, ((k.c.sa.n_2) proposedForOpposition).g().c.J());
      }
    }
  }

  @Override
  public Float realmGet$show() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.showIndex)) {
      return null;
    }
    return (float) proxyState.c.L(columnInfo.showIndex);
  }

  @Override
  public void realmSet$show(Float show) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      k.c.sa.p_2 row = state.c;
      if (show == null) {
        row.h().z(columnInfo.showIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.showIndex, row.J(), show, true);
      }
    } else {
      state.e.c();
      if (show == null) {
        proxyState.c.F(columnInfo.showIndex);
      } else {
        proxyState.c.g(columnInfo.showIndex, show);
      }
    }
  }

  @Override
  public VMPerms realmGet$suggestions() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.suggestionsIndex)) {
      return null;
    }
    return proxyState.e.g(
        VMPerms.class,
        proxyState.c.K(columnInfo.suggestionsIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$suggestions(VMPerms suggestions) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("suggestions")) {
        return;
      }
      if (suggestions != null && !i0.isManaged(suggestions)) {
        suggestions = ((z)proxyState.e).x(suggestions);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (suggestions == null) {
        row.z(columnInfo.suggestionsIndex);
      } else {
        state2.a(suggestions);
        row.h().x(columnInfo.suggestionsIndex, row.J(), ((k.c.sa.n_2) suggestions).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (suggestions == null) {
        proxyState.c.z(columnInfo.suggestionsIndex);
      } else {
        proxyState.a(suggestions);
        proxyState.c.n(columnInfo.suggestionsIndex, ((k.c.sa.n_2) suggestions).g().c.J());
      }
    }
  }

  @Override
  public TaskRPerms realmGet$tasks() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.tasksIndex)) {
      return null;
    }
    return proxyState.e.g(
        TaskRPerms.class,
        proxyState.c.K(columnInfo.tasksIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$tasks(TaskRPerms tasks) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("tasks")) {
        return;
      }
      if (tasks != null && !i0.isManaged(tasks)) {
        tasks = ((z)proxyState.e).x(tasks);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (tasks == null) {
        row.z(columnInfo.tasksIndex);
      } else {
        state2.a(tasks);
        row.h().x(columnInfo.tasksIndex, row.J(), ((k.c.sa.n_2) tasks).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (tasks == null) {
        proxyState.c.z(columnInfo.tasksIndex);
      } else {
        proxyState.a(tasks);
        proxyState.c.n(columnInfo.tasksIndex, ((k.c.sa.n_2) tasks).g().c.J());
      }
    }
  }

  @Override
  public TimeSheetRPerms realmGet$timesheet() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.timesheetIndex)) {
      return null;
    }
    return proxyState.e.g(
        TimeSheetRPerms.class,
        proxyState.c.K(columnInfo.timesheetIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$timesheet(TimeSheetRPerms timesheet) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("timesheet")) {
        return;
      }
      if (timesheet != null && !i0.isManaged(timesheet)) {
        timesheet = ((z)proxyState.e).x(timesheet);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (timesheet == null) {
        row.z(columnInfo.timesheetIndex);
      } else {
        state2.a(timesheet);
        row.h().x(columnInfo.timesheetIndex, row.J(), ((k.c.sa.n_2) timesheet).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (timesheet == null) {
        proxyState.c.z(columnInfo.timesheetIndex);
      } else {
        proxyState.a(timesheet);
        proxyState.c.n(columnInfo.timesheetIndex, ((k.c.sa.n_2) timesheet).g().c.J());
      }
    }
  }

  @Override
  public VMPerms realmGet$tmwatch() {
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.tmwatchIndex)) {
      return null;
    }
    return proxyState.e.g(
        VMPerms.class,
        proxyState.c.K(columnInfo.tmwatchIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$tmwatch(VMPerms tmwatch) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      if (state.g.contains("tmwatch")) {
        return;
      }
      if (tmwatch != null && !i0.isManaged(tmwatch)) {
        tmwatch = ((z)proxyState.e).x(tmwatch);
      }
      x<TMPerms> state2 = proxyState;
      k.c.sa.p_2 row = state2.c;
      if (tmwatch == null) {
        row.z(columnInfo.tmwatchIndex);
      } else {
        state2.a(tmwatch);
        row.h().x(columnInfo.tmwatchIndex, row.J(), ((k.c.sa.n_2) tmwatch).g().c.J(), true);
      }
    } else {
      state.e.c();
      if (tmwatch == null) {
        proxyState.c.z(columnInfo.tmwatchIndex);
      } else {
        proxyState.a(tmwatch);
        proxyState.c.n(columnInfo.tmwatchIndex, ((k.c.sa.n_2) tmwatch).g().c.J());
      }
    }
  }

  @Override
  public Float realmGet$view() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.viewIndex)) {
      return null;
    }
    return (float) proxyState.c.L(columnInfo.viewIndex);
  }

  @Override
  public void realmSet$view(Float view) {
    x<TMPerms> state = proxyState;
    if (state.b) {
      if (!state.f) {
        return;
      }
      k.c.sa.p_2 row = state.c;
      if (view == null) {
        row.h().z(columnInfo.viewIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.viewIndex, row.J(), view, true);
      }
    } else {
      state.e.c();
      if (view == null) {
        proxyState.c.F(columnInfo.viewIndex);
      } else {
        proxyState.c.g(columnInfo.viewIndex, view);
      }
    }
  }

  /**
   * Index lookup by column name. It depends on the table "TMPerms" having every column the static
   * block declares.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Copies an unmanaged object and its linked objects into the given realm, reusing copies already in the cache.
  public static TMPerms copyOrUpdate(z realm, TMPerms perms, boolean update,
      Map<g0, k.c.sa.n_2> cache) {
    // A proxy whose realm has a different b than the target is rejected. One whose realm has the
    // same c.c_4 is returned as is, with no copy and no field update. Any other proxy falls
    // through and is copied.
    if (perms instanceof k.c.sa.n_2) {
        k.c.sa.n_2 realmObjectProxy = (k.c.sa.n_2) perms;
        if (realmObjectProxy.g().e != null) {
            k.c.a_2 otherRealm = realmObjectProxy.g().e;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                return perms;
            }
        }
    }
    k.c.a_2.b_2 realmThreadContext = (k.c.a_2.b_2)k.c.a_2.j.get();
    // A source already copied in this copy run returns that same copy. This keeps one new row per
    // source object even when several links point at it.
    k.c.sa.n_2 object = cache.get(perms);
    if (object != null) {
        return (TMPerms)object;
    }
    k.c.sa.n_2 cachedObject = cache.get(perms);
    if (cachedObject != null) {
        return (TMPerms)cachedObject;
    }
    // A fresh row is always created here. Nothing looks for an existing row to update.
    TMPerms newObject = realm.F(TMPerms.class, false, Collections.emptyList());
    k.c.sa.n_2 realmObjectProxy = (k.c.sa.n_2)newObject;
    // The cache entry goes in before any link is copied. A link cycle leading back to perms then
    // resolves to newObject instead of recursing without end.
    cache.put(perms, realmObjectProxy);
    ((ha)realmObjectProxy).realmSet$show(((ha)perms).realmGet$show());
    ((ha)realmObjectProxy).realmSet$view(((ha)perms).realmGet$view());
    ((ha)realmObjectProxy).realmSet$add(((ha)perms).realmGet$add());
    ((ha)realmObjectProxy).realmSet$modify(((ha)perms).realmGet$modify());
    ((ha)realmObjectProxy).realmSet$delete(((ha)perms).realmGet$delete());
    // Each link follows the same rule. Null clears it, an already-copied target is reused, and
    // anything else is copied by that target type's own copyOrUpdate.
    VMPerms vMPerms = ((ha)perms).realmGet$tmwatch();
    if (vMPerms == null) {
        ((ha)realmObjectProxy).realmSet$tmwatch(null);
    } else {
        VMPerms vMPerms2 = (VMPerms)cache.get(vMPerms);
        if (vMPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$tmwatch(vMPerms2);
        } else {
            ((ha)realmObjectProxy).realmSet$tmwatch(qa.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    vMPerms = ((ha)perms).realmGet$proposedForOpposition();
    if (vMPerms == null) {
        ((ha)realmObjectProxy).realmSet$proposedForOpposition(null);
    } else {
        VMPerms vMPerms3 = (VMPerms)cache.get(vMPerms);
        if (vMPerms3 != null) {
            ((ha)realmObjectProxy).realmSet$proposedForOpposition(vMPerms3);
        } else {
            ((ha)realmObjectProxy).realmSet$proposedForOpposition(qa.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    // compliances is handled like the other VMPerms links, through qa.copyOrUpdate.
    vMPerms = ((ha)perms).realmGet$compliances();
    if (vMPerms == null) {
        ((ha)realmObjectProxy).realmSet$compliances(null);
    } else {
        VMPerms vMPerms4 = (VMPerms)cache.get(vMPerms);
        if (vMPerms4 != null) {
            ((ha)realmObjectProxy).realmSet$compliances(vMPerms4);
        } else {
            ((ha)realmObjectProxy).realmSet$compliances(qa.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    vMPerms = ((ha)perms).realmGet$suggestions();
    if (vMPerms == null) {
        ((ha)realmObjectProxy).realmSet$suggestions(null);
    } else {
        VMPerms vMPerms5 = (VMPerms)cache.get(vMPerms);
        if (vMPerms5 != null) {
            ((ha)realmObjectProxy).realmSet$suggestions(vMPerms5);
        } else {
            ((ha)realmObjectProxy).realmSet$suggestions(qa.copyOrUpdate(realm, vMPerms, update, cache));
        }
    }
    DocumentRPerms documentRPerms = ((ha)perms).realmGet$documents();
    if (documentRPerms == null) {
        ((ha)realmObjectProxy).realmSet$documents(null);
    } else {
        DocumentRPerms documentRPerms2 = (DocumentRPerms)cache.get(documentRPerms);
        if (documentRPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$documents(documentRPerms2);
        } else {
            ((ha)realmObjectProxy).realmSet$documents(e9.copyOrUpdate(realm, documentRPerms, update, cache));
        }
    }
    TimeSheetRPerms timeSheetRPerms = ((ha)perms).realmGet$timesheet();
    if (timeSheetRPerms == null) {
        ((ha)realmObjectProxy).realmSet$timesheet(null);
    } else {
        TimeSheetRPerms timeSheetRPerms2 = (TimeSheetRPerms)cache.get(timeSheetRPerms);
        if (timeSheetRPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$timesheet(timeSheetRPerms2);
        } else {
            ((ha)realmObjectProxy).realmSet$timesheet(oa.copyOrUpdate(realm, timeSheetRPerms, update, cache));
        }
    }
    TaskRPerms taskRPerms = ((ha)perms).realmGet$tasks();
    if (taskRPerms == null) {
        ((ha)realmObjectProxy).realmSet$tasks(null);
    } else {
        TaskRPerms taskRPerms2 = (TaskRPerms)cache.get(taskRPerms);
        if (taskRPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$tasks(taskRPerms2);
        } else {
            ((ha)realmObjectProxy).realmSet$tasks(ka.copyOrUpdate(realm, taskRPerms, update, cache));
        }
    }
    ExpenseRPerms expenseRPerms = ((ha)perms).realmGet$expenses();
    if (expenseRPerms == null) {
        ((ha)realmObjectProxy).realmSet$expenses(null);
    } else {
        ExpenseRPerms expenseRPerms2 = (ExpenseRPerms)cache.get(expenseRPerms);
        if (expenseRPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$expenses(expenseRPerms2);
        } else {
            ((ha)realmObjectProxy).realmSet$expenses(i9.copyOrUpdate(realm, expenseRPerms, update, cache));
        }
    }
    NotesRPerms notesRPerms = ((ha)perms).realmGet$notes();
    if (notesRPerms == null) {
        ((ha)realmObjectProxy).realmSet$notes(null);
    } else {
        NotesRPerms notesRPerms2 = (NotesRPerms)cache.get(notesRPerms);
        if (notesRPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$notes(notesRPerms2);
        } else {
            ((ha)realmObjectProxy).realmSet$notes(ca.copyOrUpdate(realm, notesRPerms, update, cache));
        }
    }
    LabelsRPerms labelsRPerms = ((ha)perms).realmGet$labels();
    if (labelsRPerms == null) {
        ((ha)realmObjectProxy).realmSet$labels(null);
    } else {
        LabelsRPerms labelsRPerms2 = (LabelsRPerms)cache.get(labelsRPerms);
        if (labelsRPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$labels(labelsRPerms2);
        } else {
            ((ha)realmObjectProxy).realmSet$labels(u9.copyOrUpdate(realm, labelsRPerms, update, cache));
        }
    }
    ClientRPerms clientRPerms = ((ha)perms).realmGet$clients();
    if (clientRPerms == null) {
        ((ha)realmObjectProxy).realmSet$clients(null);
    } else {
        ClientRPerms clientRPerms2 = (ClientRPerms)cache.get(clientRPerms);
        if (clientRPerms2 != null) {
            ((ha)realmObjectProxy).realmSet$clients(clientRPerms2);
            // This early return gives back the same newObject as the final return. clients is the
            // last link, so nothing is skipped.
            return newObject;
        }
        ((ha)realmObjectProxy).realmSet$clients(c9.copyOrUpdate(realm, clientRPerms, update, cache));
    }
    return newObject;
}

  /**
   * Builds an unmanaged copy down to maxDepth. Links deeper than that come back null. For example,
   * maxDepth 0 copies the five floats and leaves all eleven links null, while maxDepth 1 copies
   * the linked objects but leaves their own links null.
   */
  public static TMPerms createDetachedCopy(TMPerms perms, int currentDepth, int maxDepth,
      Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
    TMPerms unmanagedCopy;
    // Both null input and exceeded depth give null, so the caller's link in the copy becomes null.
    if (currentDepth > maxDepth || perms == null) {
      return null;
    }
    k.c.sa.n_2.a_2<g0> cachedObject = cache.get(perms);
    if (cachedObject == null) {
      unmanagedCopy = new TMPerms();
      cache.put(perms, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedCopy));
    } else {
      // A copy reached again at the same or a deeper level is reused unchanged. If it is reached
      // at a shallower level, it is refilled and its recorded depth lowered, so its links can
      // expand further. For example, first seen at depth 2 with maxDepth 2 its links are null;
      // seen again at depth 1, they get filled from depth 2.
      if (currentDepth >= cachedObject.a) {
        return (TMPerms) cachedObject.b;
      }
      unmanagedCopy = (TMPerms) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    TMPerms unmanagedObject = unmanagedCopy;
    ha unmanagedCopyRealmObj = (ha) unmanagedObject;
    ha realmObject = (ha) perms;
    unmanagedCopyRealmObj.realmSet$show(realmObject.realmGet$show());
    unmanagedCopyRealmObj.realmSet$view(realmObject.realmGet$view());
    unmanagedCopyRealmObj.realmSet$add(realmObject.realmGet$add());
    unmanagedCopyRealmObj.realmSet$modify(realmObject.realmGet$modify());
    unmanagedCopyRealmObj.realmSet$delete(realmObject.realmGet$delete());
    // Every link recurses at currentDepth + 1, and all of them share the one cache.
    unmanagedCopyRealmObj.realmSet$tmwatch(qa.createDetachedCopy(realmObject.realmGet$tmwatch(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$proposedForOpposition(qa.createDetachedCopy(realmObject.realmGet$proposedForOpposition(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$compliances(qa.createDetachedCopy(realmObject.realmGet$compliances(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$suggestions(qa.createDetachedCopy(realmObject.realmGet$suggestions(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$documents(e9.createDetachedCopy(realmObject.realmGet$documents(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$timesheet(oa.createDetachedCopy(realmObject.realmGet$timesheet(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$tasks(ka.createDetachedCopy(realmObject.realmGet$tasks(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$expenses(i9.createDetachedCopy(realmObject.realmGet$expenses(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$notes(ca.createDetachedCopy(realmObject.realmGet$notes(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$labels(u9.createDetachedCopy(realmObject.realmGet$labels(), currentDepth + 1, maxDepth, cache));
    unmanagedCopyRealmObj.realmSet$clients(c9.createDetachedCopy(realmObject.realmGet$clients(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  // Binds this proxy to the realm, row and column info of the current thread's object context.
  @SuppressWarnings("cast")
  @Override
  public void f() {
    if (proxyState != null) {
      return;
    }

    final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    // The context's column info must be an a_2 built for TMPerms, or this cast throws
    // ClassCastException.
    this.columnInfo = (a_2) context.c;

    proxyState = new x<TMPerms>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  /**
   * Identity is by row, not by field values. Two proxies are equal when their realms share c.c_4,
   * their tables share a name and their row keys J() match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class match is required, so a plain TMPerms or any other subclass is never equal to a
    // proxy.
    if (ga.class != o.getClass()) return false;

    ga aTMPerms = (ga)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aTMPerms.proxyState.e.c.c_4;
    // Null-aware comparison: two null paths count as equal, one null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aTMPerms.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aTMPerms.proxyState.c.J()) return false;

    return true;
  }

  /**
   * Built from the same three values as equals, so equal proxies always hash the same.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long position = proxyState.c.J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int. For example, key 4294967298 (2^32 + 2) gives 1 ^ (2^32
    // + 2), which becomes 3 after the int cast.
    result = 31 * result + (int) (position ^ (position >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object returns a fixed text without reading any column.
    if (!i0.isValid(this)) return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("TMPerms = proxy[");
    stringBuilder.append("{show:");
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
    // Links print only their type name, never their contents. This keeps the output short and
    // avoids recursion through linked objects.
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
   * Column positions for TMPerms, resolved once by name from the live schema. The getters and
   * setters use only these fields.
   */
  public static final class a_2 extends k.c.sa.c {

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
      // Must equal the sixteen lookups below and the count in the static schema builder.
      super(16);
      // Each name is looked up twice, as the Java field name and as the stored column name. Here
      // the two are the same string.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TMPerms");
      this.showIndex = this.a("show", "show", objectSchemaInfo);
      this.viewIndex = this.a("view", "view", objectSchemaInfo);
      this.addIndex = this.a("add", "add", objectSchemaInfo);
      this.modifyIndex = this.a("modify", "modify", objectSchemaInfo);
      this.deleteIndex = this.a("delete", "delete", objectSchemaInfo);
      this.tmwatchIndex = this.a("tmwatch", "tmwatch", objectSchemaInfo);
      this.proposedForOppositionIndex = this.a("proposedForOpposition", "proposedForOpposition", objectSchemaInfo);
      this.compliancesIndex = this.a("compliances", "compliances", objectSchemaInfo);
      this.suggestionsIndex = this.a("suggestions", "suggestions", objectSchemaInfo);
      this.documentsIndex = this.a("documents", "documents", objectSchemaInfo);
      this.timesheetIndex = this.a("timesheet", "timesheet", objectSchemaInfo);
      this.tasksIndex = this.a("tasks", "tasks", objectSchemaInfo);
      this.expensesIndex = this.a("expenses", "expenses", objectSchemaInfo);
      this.notesIndex = this.a("notes", "notes", objectSchemaInfo);
      this.labelsIndex = this.a("labels", "labels", objectSchemaInfo);
      this.clientsIndex = this.a("clients", "clients", objectSchemaInfo);
    }

    // Copies every column index from the first column info into the second.
    @Override
    public final void b(k.c.sa.c columnInfo, k.c.sa.c otherColumnInfo) {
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
