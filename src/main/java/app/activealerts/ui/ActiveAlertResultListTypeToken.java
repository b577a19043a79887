/*
 * Gson type token that captures List<ActiveAlertResult> for the detail activity's results
 * callback; its constructor stores nothing it is given.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ActiveAlertResult;
import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

import java.util.List;

public class ActiveAlertResultListTypeToken extends com.google.gson.reflect.TypeToken<List<ActiveAlertResult>> {
    public ActiveAlertResultListTypeToken(ActiveAlertDetailActivity.ResultsCallback callback) {
    }
}
