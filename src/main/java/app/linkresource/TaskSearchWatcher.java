/*
 * Filters the task list by the typed text. Results are always limited to tasks assigned to
 * adapter.extra, with a case-insensitive substring match on the task field. adapter.label picks an
 * extra scope: "project" requires project to equal adapter.queryText, "tm" requires usertm.id to
 * equal it, "case" requires case_id to equal it, and any other label adds no scope. For those
 * three labels, a blank queryText stops before any query is run, so the list keeps its current
 * data.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import app.helpers.AppHelpers;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Realm;

public class TaskSearchWatcher implements TextWatcher {

    public final TaskListAdapter viewModel;

    public TaskSearchWatcher(LinkResourceActivity activity, TaskListAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        TaskListAdapter adapter = viewModel;
        String keyword = sequence.toString().toLowerCase();
        Case insensitive = Case.INSENSITIVE;
        Case sensitive = Case.SENSITIVE;

        Realm realm;
        // Switching on a String throws NullPointerException when label is null. queryText must
        // also be non-null for the three scoped labels, because trim() is called on it.
        switch (adapter.label) {
            case "project":
                // Whitespace-only queryText counts as blank; for example, "  " trims to length 0.
                if (adapter.queryText.trim().length() == 0) {
                    break;
                }

                realm = adapter.realm;
                RealmQuery q = AppHelpers.createQuery(realm, realm, Task.class);
                String projectAssignee = adapter.extra;
                q.realm.checkIfValid();
                // The equalTo conditions are case-sensitive and are ANDed with the task-name
                // contains that follows.
                q.equalTo("assigned_to", projectAssignee, sensitive);
                String projectId = adapter.queryText;
                q.realm.checkIfValid();
                q.equalTo("project", projectId, sensitive);
                // Example: extra "u1", queryText "p9" and text "Call" keep the tasks of u1 in
                // project p9 whose task contains "call" in any case.
                q.contains("task", keyword, insensitive);
                adapter.updateData(q.findAll());
                break;
            case "tm":
                if (adapter.queryText.trim().length() == 0) {
                    break;
                }

                realm = adapter.realm;
                RealmQuery q2 = AppHelpers.createQuery(realm, realm, Task.class);
                String tmAssignee = adapter.extra;
                q2.realm.checkIfValid();
                q2.equalTo("assigned_to", tmAssignee, sensitive);
                String tmId = adapter.queryText;
                q2.realm.checkIfValid();
                q2.equalTo("usertm.id", tmId, sensitive);
                q2.contains("task", keyword, insensitive);
                adapter.updateData(q2.findAll());
                break;
            case "case":
                if (adapter.queryText.trim().length() == 0) {
                    break;
                }

                realm = adapter.realm;
                RealmQuery q3 = AppHelpers.createQuery(realm, realm, Task.class);
                String caseAssignee = adapter.extra;
                q3.realm.checkIfValid();
                q3.equalTo("assigned_to", caseAssignee, sensitive);
                String caseId = adapter.queryText;
                q3.realm.checkIfValid();
                q3.equalTo("case_id", caseId, sensitive);
                q3.contains("task", keyword, insensitive);
                adapter.updateData(q3.findAll());
                break;
            default:
                // There is no blank check here; only the assignee and task-text conditions are
                // applied.
                realm = adapter.realm;
                RealmQuery q4 = AppHelpers.createQuery(realm, realm, Task.class);
                String defaultAssignee = adapter.extra;
                q4.realm.checkIfValid();
                q4.equalTo("assigned_to", defaultAssignee, sensitive);
                q4.contains("task", keyword, insensitive);
                adapter.updateData(q4.findAll());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
