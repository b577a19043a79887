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

import app.db.proxy.f_2;
import app.db.proxy.l0;
import app.db.proxy.z;

/**
 * Case search as the user types. Without a projectId it delegates to applySearch; with one it
 * limits results to the project's user cases.
 */
public class CaseSearchWatcher implements TextWatcher {

    public final LinkResourceActivity activity;

    public CaseSearchWatcher(LinkResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        CaseListAdapter adapter = activity.caseAdapter;
        String query = sequence.toString().toLowerCase();
        f_2 sensitive = f_2.SENSITIVE;
        f_2 insensitive = f_2.INSENSITIVE;

        if (adapter.projectId == null) {
            adapter.applySearch(query);
        } else {
            z realm = adapter.realm;
            realm.c();
            l0<Case> queryItem = new l0<>(realm, Case.class);
            String location = "usercase.location";
            // Same location and subscriber conditions as applySearch, so both paths filter the
            // same base set.
            queryItem.p(location, "archive");

            if (adapter.subscribed) {
                queryItem.b("usercase.subscribers_csv", adapter.subscribers, sensitive);
            }

            z realm2 = adapter.realm;
            l0 queryItem2 = AppHelpers.createQuery(realm2, realm2, ProjectModel.class);
            String v = adapter.projectId;
            // A project with adapter.projectId must exist in the store, because the lines below
            // dereference it.
            ProjectModel projectModel = (ProjectModel) AppHelpers.queryValue(queryItem2.b, queryItem2, "id", v, sensitive);
            List<String> ids = new ArrayList<>();

            // A project with null or empty usercases leaves the id array empty.
            if (projectModel.getUsercases() != null && projectModel.getUsercases().size() != 0) {
                for (Usercase u : projectModel.getUsercases()) {
                    ids.add(u.getId());
                }
            }

            // The project's Usercase ids are matched against each Case's usercase_id.
            String userCaseField = "usercase_id";

            // only the cases linked to the project
            queryItem.j(userCaseField, ids.toArray(new String[ids.size()]));
            // match the search text against the parties, case numbers and file number
            queryItem.a().b("petitioner", query, insensitive).q().b("respondent", query, insensitive).q().b("case_nums.forum", query, insensitive).q().b("case_nums.case_type", query, insensitive).q().b("case_nums.case_id", query, insensitive).q().b("case_nums.short_forum", query, insensitive).q().b("case_nums.case_year", query, insensitive).q().b("usercase.case_fnum", query, insensitive).c();
            adapter.v(queryItem.g());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
