/*
 * Runs after ProjectInsertTransaction's asynchronous write succeeds and closes the add/edit screen
 * with RESULT_OK through the owning callback's activity.
 */
package app.cabinet.addproject.callbacks;

import android.app.Activity;

import io.realm.Realm;

public class ProjectTransactionSuccess implements Realm.Transaction.OnSuccess {
    public final ProjectSaveCallback owner;

    public ProjectTransactionSuccess(ProjectSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.activity.setResult(Activity.RESULT_OK);
        owner.activity.finish();
    }
}
