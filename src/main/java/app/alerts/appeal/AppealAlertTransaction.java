package app.alerts.appeal;

import com.belvinia.belvinia.data.db.ModelAppealAlert;

import app.db.proxy.z;

/**
 * Writes the given alert into the store it is handed. The callback passed to the constructor is
 * not kept.
 */
public class AppealAlertTransaction implements z.a_2 {
    public final ModelAppealAlert alert;

    public AppealAlertTransaction(AddCaveatCallback addCaveatCallback, ModelAppealAlert alert) {
        this.alert = alert;
    }

    @Override
    public void a(z realm) {
        realm.A(alert);
    }
}
