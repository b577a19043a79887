/*
 * Gson type token that captures the generic type List<ClientTM>, so a JSON array can be parsed
 * into a typed list.
 */
package app.contacts.ui;

import com.belvinia.belvinia.data.api.ClientTM;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;

import java.util.List;

public class ClientTmListType extends com.google.gson.reflect.TypeToken<List<ClientTM>> {
    public ClientTmListType(LinkedResourceListActivity activity) {
    }
}
