/*
 * Filters the link screen's case list as the user types. The text is lowercased, and when the
 * adapter has no projectId it is handed to the adapter's own applySearch. With a projectId, the
 * query is built here instead: non-archived cases, the subscribers filter when subscribed is set,
 * only usercases that belong to that project, and the same text match across party and case-number
 * fields. The result then replaces the adapter's data.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Usercase;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmQuery;
import io.realm.Realm;

public class CaseSearchWatcher implements TextWatcher {

    public final LinkResourceActivity activity;

    public CaseSearchWatcher(LinkResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        CaseListAdapter adapter = activity.caseAdapter;
        String query = sequence.toString().toLowerCase();
        io.realm.Case sensitive = io.realm.Case.SENSITIVE;
        io.realm.Case insensitive = io.realm.Case.INSENSITIVE;

        // The project branch does not apply the adapter's userCaseIds exclusion; it narrows the
        // list to the project's usercases instead.
        if (adapter.projectId == null) {
            adapter.applySearch(query);
        } else {
            Realm realm = adapter.realm;
            realm.checkIfValid();
            RealmQuery<Case> queryItem = new RealmQuery<>(realm, Case.class);
            String location = "usercase.location";
            queryItem.notEqualTo(location, "archive");

            if (adapter.subscribed) {
                queryItem.contains("usercase.subscribers_csv", adapter.subscribers, sensitive);
            }

            Realm realm2 = adapter.realm;
            RealmQuery queryItem2 = AppHelpers.createQuery(realm2, realm2, ProjectModel.class);
            String v = adapter.projectId;
            // Looks up the ProjectModel whose id equals projectId, using a case-sensitive match;
            // its usercases supply the allowed ids.
            ProjectModel projectModel = (ProjectModel) AppHelpers.queryValue(queryItem2.realm, queryItem2, "id", v, sensitive);
            List<String> ids = new ArrayList<>();

            // A project with no usercases leaves ids empty, and that empty list is what the in()
            // condition below receives.
            if (projectModel.getUsercases() != null && projectModel.getUsercases().size() != 0) {
                for (Usercase u : projectModel.getUsercases()) {
                    ids.add(u.getId());
                }
            }

            String userCaseField = "usercase_id";

            // only the cases linked to the project
            queryItem.in(userCaseField, ids.toArray(new String[ids.size()]));
            // match the search text against the parties, case numbers and file number
            queryItem.beginGroup().contains("petitioner", query, insensitive).or().contains("respondent", query, insensitive).or().contains("case_nums.forum", query, insensitive).or().contains("case_nums.case_type", query, insensitive).or().contains("case_nums.case_id", query, insensitive).or().contains("case_nums.short_forum", query, insensitive).or().contains("case_nums.case_year", query, insensitive).or().contains("usercase.case_fnum", query, insensitive).endGroup();
            // Matching is case-insensitive, so the lowercasing above does not change which cases
            // match.
            adapter.updateData(queryItem.findAll());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
