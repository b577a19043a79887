/*
 * Filters the project list by name as the user types. It uses a case-insensitive substring match
 * on name, sorts the results ascending by name, and leaves out projects whose id is in userIds
 * when that list is non-empty. The query result goes straight into the adapter's data.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import app.helpers.AppHelpers;

import io.realm.internal.TableQuery;

import java.util.List;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;

public class ProjectSearchWatcher implements TextWatcher {

    public ProjectSearchWatcher(LinkResourceActivity activity, ProjectListAdapter viewModel, List userIds) {
        this.viewModel = viewModel;
        this.userIds = userIds;
    }

    public final ProjectListAdapter viewModel;
    public final List userIds;

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        ProjectListAdapter adapter = viewModel;
        String keyword = sequence.toString().toLowerCase();
        List ids = userIds;
        Realm realm = adapter.realm;
        RealmQuery query = AppHelpers.createQuery(realm, realm, ProjectModel.class);
        if (ids != null && ids.size() > 0) {
            // The Realm is checked before the table query is edited directly.
            query.realm.checkIfValid();
            // negate the following id condition
            TableQuery tableQuery = query.query;
            // nativeNot inverts the condition that follows, the in() on id. For example, userIds
            // ["p1"] and the text "Tax" keep "Tax Returns" unless its id is "p1".
            tableQuery.nativeNot(tableQuery.nativePtr);
            // Clearing queryValidated makes the query be validated again before it runs.
            tableQuery.queryValidated = false;
            query.in("id", (String[]) ids.toArray(new String[0]));
        }
        query.contains("name", keyword, Case.INSENSITIVE);
        query.realm.checkIfValid();
        query.sort("name", Sort.ASCENDING);
        adapter.updateData(query.findAll());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
