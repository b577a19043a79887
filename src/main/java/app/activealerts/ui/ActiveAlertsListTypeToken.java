/*
 * Gson type token for List<ActiveAlert>, used to parse the fetched alerts array.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ActiveAlert;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ActiveAlertsListTypeToken extends TypeToken<List<ActiveAlert>> {
}
