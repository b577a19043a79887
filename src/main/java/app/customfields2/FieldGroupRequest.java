package app.customfields2;

import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

/**
 * Fixes FieldGroup as the type argument; the activity parameter is not used.
 */
public class FieldGroupRequest extends com.google.gson.reflect.TypeToken<FieldGroup> {

  public FieldGroupRequest(DocumentFieldActivity activity) {}
}
