/*
 * Runs after the local delete transaction commits: it tells the user the cases were deleted, stops
 * the refresh spinner started by DeleteCasesConfirmListener and leaves selection mode through
 * clearActionMode.
 */
package app.workspace;

import android.widget.Toast;

import io.realm.Realm;

public class DeleteCasesSuccessCallback implements Realm.Transaction.OnSuccess {

    public final DeleteCasesConfirmListener.DeleteCasesRequest parent;

    public DeleteCasesSuccessCallback(DeleteCasesConfirmListener.DeleteCasesRequest parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(parent.listener.fragment.appContext, "Cases Deleted", Toast.LENGTH_SHORT).show();
        parent.listener.fragment.swipeRefresh.setRefreshing(false);
        parent.listener.fragment.clearActionMode();
    }
}
