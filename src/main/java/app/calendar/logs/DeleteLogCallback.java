package app.calendar.logs;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.TimeLogModel;

import app.common.ApiCallback;
import app.helpers.AppHelpers;

/**
 * Handles the server reply to a delete. On success the local copy is removed and the week is
 * fetched again. On failure the local log is kept and the error is shown.
 */
public class DeleteLogCallback implements ApiCallback.ResultCallback<g.k.d.m_2> {
    public final TimeSheetFragment fragment;
    public final TimeLogModel log;

    public DeleteLogCallback(TimeSheetFragment timeSheetFragment, TimeLogModel timeLogModel) {
        this.fragment = timeSheetFragment;
        this.log = timeLogModel;
    }

    @Override
    public void onResult(String errMsg, q.c0<g.k.d.m_2> response) {
        if (errMsg == null) {
            fragment.realm.H(new k.c.z.a_2() {
                @Override
                public void a(k.c.z realm) {
                    k.c.l0 query = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
                    TimeLogModel log2 = (TimeLogModel) AppHelpers.findFirstEqualTo(query.b, query, "id", DeleteLogCallback.this.log.getId(), k.c.f_2.SENSITIVE);
                    log2.deleteFromRealm();
                }
            }, new k.c.z.a_2.b_2() {
                @Override
                public void b() {
                    // Skipped when the fragment is no longer attached. The local delete has still
                    // happened.
                    if (fragment.getContext() != null) {
                        Toast.makeText(fragment.getContext(), "Log deleted successfully", Toast.LENGTH_SHORT).show();
                        TimeSheetFragment.reloadLogs(DeleteLogCallback.this.fragment);
                    }
                }
            });
        } else {
            TimeSheetFragment.hideProgress(fragment);
            if (fragment.getContext() != null)
                Toast.makeText(fragment.getContext(), errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
