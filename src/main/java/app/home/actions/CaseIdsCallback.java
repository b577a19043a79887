package app.home.actions;

import com.belvinia.belvinia.data.api.CaseIdsResponse;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * A network failure is ignored, so the flag stays unset and nothing is retried here.
 */
public class CaseIdsCallback implements q.d_2<CaseIdsResponse> {

    public final HomeActivity activity;

    public CaseIdsCallback(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q.b_2<CaseIdsResponse> call, Throwable t) { }

    @Override
    public void b(q.b_2<CaseIdsResponse> call, q.c0<CaseIdsResponse> response) {
        if (response.a()) {

            CaseIdsResponse body = response.b;

            if (body != null) {
                // A body whose getIds() is null throws in the loop below.
                List<String> ids = body.getIds();
                final List<CaseId> caseIds = new ArrayList<>();
                for (String id : ids) {
                    caseIds.add(new CaseId(id));
                }
                // Unlike the load callbacks, the flag is saved only from the callback passed as
                // the second argument to realm.H.
                activity.realm.H(new k.c.z.a_2() {
                    @Override
                    public void a(k.c.z realm) {
                        realm.B(caseIds);
                    }
                }, new k.c.z.a_2.b_2() {
                    @Override
                    public void b() {
                        AppUtils.saveBoolean(activity, "has_caseids_purl", true);
                    }
                });
            }
        }
    }
}
