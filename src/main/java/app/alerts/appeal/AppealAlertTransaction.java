/*
 * Realm transaction that writes one appeal alert, replacing the stored row with the same primary
 * key or inserting a new one.
 */
package app.alerts.appeal;

import com.belvinia.belvinia.data.db.ModelAppealAlert;

import io.realm.Realm;

public class AppealAlertTransaction implements Realm.Transaction {
    public final ModelAppealAlert alert;

    public AppealAlertTransaction(AddCaveatCallback addCaveatCallback, ModelAppealAlert alert) {
        this.alert = alert;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(alert);
    }
}
