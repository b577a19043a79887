/*
 * Gson TypeToken describing a single NewCustomField; its constructor ignores the activity
 * argument.
 */
package app.customfields2;

import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class RefreshedFieldTypeToken extends TypeToken<NewCustomField> {
    public RefreshedFieldTypeToken(DocumentFieldActivity documentFieldActivity) {
    }
}
