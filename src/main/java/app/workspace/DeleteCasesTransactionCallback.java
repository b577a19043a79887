package app.workspace;

import com.belvinia.belvinia.data.db.Case;

import app.helpers.AppHelpers;
import app.db.proxy.l0;
import app.db.proxy.z;

/**
 * Local deletion step: matches cases by usercase_id against the ids captured when the delete
 * request was sent.
 */
public class DeleteCasesTransactionCallback implements z.a_2 {

    public final DeleteCasesConfirmListener.DeleteCasesRequest parent;

    public DeleteCasesTransactionCallback(DeleteCasesConfirmListener.DeleteCasesRequest parent) {
        this.parent = parent;
    }

    @Override
    public void a(z realm) {
        l0 query = AppHelpers.createQuery(realm, realm, Case.class);
        query.j("usercase_id", parent.caseIds);
        query.g().c();
    }
}
