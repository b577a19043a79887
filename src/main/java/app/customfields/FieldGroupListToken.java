package app.customfields;

import com.belvinia.belvinia.data.db.FieldGroup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass that records List<FieldGroup> as the type argument of TypeToken.
 */
public class FieldGroupListToken extends TypeToken<List<FieldGroup>> {
    public FieldGroupListToken(Object listener) {

    }
}
