package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

/**
 * Runs realm.f() on the transaction's realm; the activity argument is not kept.
 */
public class RealmClearTransaction implements k.c.z.a_2 {
    public RealmClearTransaction(final HomeActivity activity) {
    }

    @Override
    public void a(k.c.z realm) {
        realm.f();
    }
}
