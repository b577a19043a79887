/*
 * Gson type token that captures List<ActiveAlertResult>, so the detail response handler can
 * deserialize the results array into typed objects.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ActiveAlertResult;

import java.util.List;

public class ActiveAlertResponseTypeToken extends
        com.google.gson.reflect.TypeToken<List<ActiveAlertResult>> {
    public ActiveAlertResponseTypeToken(ActiveAlertDetailResponseHandler activeAlertDetailResponseHandler) {
    }
}
