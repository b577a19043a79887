/*
 * Gson type token that captures the generic type List<Act>, so a JSON array can be parsed into a
 * typed list of Act objects.
 */
package app.contacts.ui;

import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;

import java.util.List;

public class ActListType extends com.google.gson.reflect.TypeToken<List<Act>> {
    public ActListType(LinkedResourceListActivity activity) {
    }
}
