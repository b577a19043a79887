/*
 * Gson type token for List<NewCustomField>; CustomFieldsCallback passes its getType() to fromJson
 * when parsing added fields.
 */
package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

public class NewCustomFieldListRequest extends com.google.gson.reflect.TypeToken<List<NewCustomField>> {
    public NewCustomFieldListRequest(CustomFieldsCallback callback) {}
}
