package app.customfields2;

import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

/**
 * Exists only to carry the NewCustomField type for Gson. The constructor argument is not used.
 */
public class NewCustomFieldTypeToken3 extends TypeToken<NewCustomField> {
    public NewCustomFieldTypeToken3(DocumentFieldActivity documentFieldActivity) {
    }
}
