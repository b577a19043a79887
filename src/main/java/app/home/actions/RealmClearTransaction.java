package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

/**
 * Runs realm.deleteAll() on the transaction's realm; the activity argument is not kept.
 */
public class RealmClearTransaction implements io.realm.Realm.Transaction {
    public RealmClearTransaction(final HomeActivity activity) {
    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.deleteAll();
    }
}
