package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ActiveAlert;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import g.k.d.x.a_2;

/**
 * Subclass that fixes the type argument to a single ActiveAlert.
 */
public class ActiveAlertTypeToken extends a_2<ActiveAlert> {

    public ActiveAlertTypeToken(AddActiveAlertActivity activity) {
    }
}
