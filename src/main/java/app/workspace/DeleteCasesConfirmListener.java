package app.workspace;

import android.content.DialogInterface;
import android.widget.Toast;

import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class DeleteCasesConfirmListener implements DialogInterface.OnClickListener {

    public final WorkspaceFragment fragment;

    public DeleteCasesConfirmListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g.k.d.g_2 idArray = new g.k.d.g_2();
        // Copying the ids into an array now means the local delete later uses exactly the ids
        // sent, even if the selection changes meanwhile.
        String[] caseIds = fragment.caseAdapter.selectedIds.toArray(new String[0]);
        for (String id : fragment.caseAdapter.selectedIds) {
            idArray.q(id);
        }
        g.k.d.m_2 params = new g.k.d.m_2();
        params.a.put("ids", idArray);

        // Shows the refresh spinner as soon as the request starts.
        ApiClient.getInstance(fragment.getContext()).clientV2.deleteCases(params).a(ApiClient::applySchedulers).b(new k.b.r.c<k.b.p.b_2>() {
            @Override
            public void accept(k.b.p.b_2 disposable) throws Exception {
                fragment.swipeRefresh.setRefreshing(true);
            }
        }).e(new DeleteCasesRequest(this, caseIds));
    }

    // Once the server has deleted the cases, removes them from the local database as well
    public static class DeleteCasesRequest extends RequestCallback {

        public final DeleteCasesConfirmListener listener;
        public final String[] caseIds;

        DeleteCasesRequest(DeleteCasesConfirmListener listener, String[] caseIds) {
            this.listener = listener;
            this.caseIds = caseIds;
        }

        @Override
        public void onResult(Object object, String errorMsg) {
            g.k.d.m_2 response = (g.k.d.m_2) object;

            // Local rows are removed only after the server reports no error; otherwise the message
            // is shown as a toast and local data stays.
            if (errorMsg == null) {
                listener.fragment.realm.H(new DeleteCasesTransactionCallback(this), new DeleteCasesSuccessCallback(this));
            } else {
                Toast.makeText(listener.fragment.appContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
