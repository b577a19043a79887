/*
 * Gson TypeToken subclass that captures NewCustomField as a type for deserialization; the activity
 * argument is ignored.
 */
package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

public class HistoryFieldExtraTypeToken extends com.google.gson.reflect.TypeToken<NewCustomField> {
    public HistoryFieldExtraTypeToken(HistoryFieldEditActivity activity) {
    }
}
