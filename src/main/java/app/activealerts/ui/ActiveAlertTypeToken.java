/*
 * Wraps the ActiveAlert type in a Gson TypeToken subclass so that its getType() can drive parsing
 * of a single alert.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ActiveAlert;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import com.google.gson.reflect.TypeToken;

public class ActiveAlertTypeToken extends TypeToken<ActiveAlert> {

    public ActiveAlertTypeToken(AddActiveAlertActivity activity) {
    }
}
