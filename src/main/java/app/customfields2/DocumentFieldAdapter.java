package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

// Type token for serializing a single NewCustomField.
public class DocumentFieldAdapter extends com.google.gson.reflect.TypeToken<NewCustomField> {

    /**
     * Keeps no state; the activity argument is not stored.
     */
    public DocumentFieldAdapter(DocumentFieldActivity activity) {
    }
}
