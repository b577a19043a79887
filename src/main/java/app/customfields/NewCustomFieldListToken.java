package app.customfields;

import com.belvinia.belvinia.data.db.NewCustomField;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass that records List<NewCustomField> as the type argument of TypeToken.
 */
public class NewCustomFieldListToken extends TypeToken<List<NewCustomField>> {
    public NewCustomFieldListToken(FieldGroupCallback fieldGroupCallback) {
    }
}
