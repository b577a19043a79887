/*
 * Gson type token for a single NewCustomField; the constructor ignores its activity argument, and
 * only the generic type carries information.
 */
package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class NewCustomFieldTypeToken extends com.google.gson.reflect.TypeToken<NewCustomField> {
    public NewCustomFieldTypeToken(ViewNewCustomFieldsActivity activity) {
    }
}
