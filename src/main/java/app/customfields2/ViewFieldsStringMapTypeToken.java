/*
 * Gson type token that carries the HashMap<String, String> type; the activity argument is ignored.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;

public class ViewFieldsStringMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
    public ViewFieldsStringMapTypeToken(ViewNewCustomFieldsActivity activity) {
    }
}
