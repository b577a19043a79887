/*
 * Gson type token for a single NewCustomField; the constructor stores nothing, so only the
 * captured generic type carries information.
 */
package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class DocumentFieldExtraTypeToken extends com.google.gson.reflect.TypeToken<NewCustomField> {
    public DocumentFieldExtraTypeToken(ViewNewCustomFieldsActivity activity) {
    }
}
