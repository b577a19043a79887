package app.workspace;

import android.widget.Toast;

import app.db.proxy.z;

/**
 * Success step for the local deletion: confirms it, stops the spinner started for the request and
 * leaves selection mode.
 */
public class DeleteCasesSuccessCallback implements z.a_2.b_2 {

    public final DeleteCasesConfirmListener.DeleteCasesRequest parent;

    public DeleteCasesSuccessCallback(DeleteCasesConfirmListener.DeleteCasesRequest parent) {
        this.parent = parent;
    }

    @Override
    public void b() {
        Toast.makeText(parent.listener.fragment.appContext, "Cases Deleted", Toast.LENGTH_SHORT).show();
        parent.listener.fragment.swipeRefresh.setRefreshing(false);
        parent.listener.fragment.clearActionMode();
    }
}
