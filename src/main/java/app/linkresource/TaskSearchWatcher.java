package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import app.helpers.AppHelpers;

import app.db.proxy.f_2;
import app.db.proxy.l0;
import app.db.proxy.z;

/**
 * Filters tasks by text as the user types. adapter.label picks the scope: "project", "tm" and
 * "case" narrow by adapter.queryText on top of the assignee in adapter.extra.
 */
public class TaskSearchWatcher implements TextWatcher {

    public final TaskListAdapter viewModel;

    public TaskSearchWatcher(LinkResourceActivity activity, TaskListAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        TaskListAdapter adapter = viewModel;
        String keyword = sequence.toString().toLowerCase();
        f_2 insensitive = f_2.INSENSITIVE;
        f_2 sensitive = f_2.SENSITIVE;

        z realm;
        switch (adapter.label) {
            case "project":
                // For a scoped label with a blank queryText, nothing is queried and the list shown
                // stays as it was.
                if (adapter.queryText.trim().length() == 0) {
                    break;
                }

                realm = adapter.realm;
                l0 q = AppHelpers.createQuery(realm, realm, Task.class);
                String projectAssignee = adapter.extra;
                q.b.c();
                // Assignee and scope ids compare case-sensitively; only the task text matches
                // case-insensitively.
                q.f("assigned_to", projectAssignee, sensitive);
                String projectId = adapter.queryText;
                q.b.c();
                q.f("project", projectId, sensitive);
                q.b("task", keyword, insensitive);
                adapter.v(q.g());
                break;
            case "tm":
                if (adapter.queryText.trim().length() == 0) {
                    break;
                }

                realm = adapter.realm;
                l0 q2 = AppHelpers.createQuery(realm, realm, Task.class);
                String tmAssignee = adapter.extra;
                q2.b.c();
                q2.f("assigned_to", tmAssignee, sensitive);
                String tmId = adapter.queryText;
                q2.b.c();
                q2.f("usertm.id", tmId, sensitive);
                q2.b("task", keyword, insensitive);
                adapter.v(q2.g());
                break;
            case "case":
                if (adapter.queryText.trim().length() == 0) {
                    break;
                }

                realm = adapter.realm;
                l0 q3 = AppHelpers.createQuery(realm, realm, Task.class);
                String caseAssignee = adapter.extra;
                q3.b.c();
                q3.f("assigned_to", caseAssignee, sensitive);
                String caseId = adapter.queryText;
                q3.b.c();
                q3.f("case_id", caseId, sensitive);
                q3.b("task", keyword, insensitive);
                adapter.v(q3.g());
                break;
            // Any other label has no blank check and matches on assignee and task text only.
            default:
                realm = adapter.realm;
                l0 q4 = AppHelpers.createQuery(realm, realm, Task.class);
                String defaultAssignee = adapter.extra;
                q4.b.c();
                q4.f("assigned_to", defaultAssignee, sensitive);
                q4.b("task", keyword, insensitive);
                adapter.v(q4.g());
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
