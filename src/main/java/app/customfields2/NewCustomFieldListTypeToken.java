/*
 * Gson type token for List<NewCustomField>, used by CustomFieldLoadHandler to parse the "add"
 * array.
 */
package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

public class NewCustomFieldListTypeToken extends com.google.gson.reflect.TypeToken<List<NewCustomField>> {
    public NewCustomFieldListTypeToken(CustomFieldLoadHandler handler) {
    }
}
