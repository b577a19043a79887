package app.home.actions;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;

import app.db.proxy.l0;
import app.db.proxy.z;

import java.util.List;

public class DeleteCasesTransaction implements z.a_2 {
    public final List cases;

    public DeleteCasesTransaction(HomeActivity activity, List cases) {
        this.cases = cases;
    }

    @Override
    public void a(z realm) {
        // The same id list is matched against Case.usercase_id and then CaseId.id, so each element
        // must be a String or toArray throws ArrayStoreException.
        l0 caseQuery = AppHelpers.newQuery(realm, realm, Case.class);
        caseQuery.j("usercase_id", (String[]) this.cases.toArray(new String[this.cases.size()]));
        caseQuery.g().c();
        realm.c();

        l0 caseIdQuery = new l0<>(realm, CaseId.class);
        caseIdQuery.j("id", (String[]) this.cases.toArray(new String[this.cases.size()]));
        caseIdQuery.g().c();
    }
}
