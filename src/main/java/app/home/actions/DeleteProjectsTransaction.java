package app.home.actions;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;

import app.db.proxy.l0;
import app.db.proxy.z;

import java.util.List;

public class DeleteProjectsTransaction implements z.a_2 {
    public final List ids;

    public DeleteProjectsTransaction(HomeActivity activity, List idsList) {
        this.ids = idsList;

    }

    @Override
    public void a(z realm) {
        // Each id must be a String, or toArray throws ArrayStoreException. Matching is on
        // ProjectModel.id.
        l0 projectQuery = AppHelpers.newQuery(realm, realm, ProjectModel.class);
        projectQuery.j("id", (String[]) this.ids.toArray(new String[this.ids.size()]));
        projectQuery.g().c();
    }
}
