/*
 * A Realm transaction success callback that does nothing; the activity argument is ignored.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class EmptySuccessCallback implements io.realm.Realm.Transaction.OnSuccess {
    public EmptySuccessCallback(final HomeActivity activity) { }

    @Override
    public void onSuccess() { }
}
