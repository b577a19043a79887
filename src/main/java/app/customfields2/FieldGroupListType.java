package app.customfields2;

import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

/**
 * Gson type token for List<FieldGroup>; the fragment argument is never used.
 */
public class FieldGroupListType extends com.google.gson.reflect.TypeToken<List<FieldGroup>> {

    public FieldGroupListType(CustomFieldsFragment fragment) {
    }
}
