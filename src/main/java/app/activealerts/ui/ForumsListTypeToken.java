/*
 * Gson type token for List<ModelForums>, which lets Gson parse a JSON array into forum objects.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ForumsListTypeToken extends TypeToken<List<ModelForums>> {

    public ForumsListTypeToken(AddActiveAlertActivity activity) {
    }
}
