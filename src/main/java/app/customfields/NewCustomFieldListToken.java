package app.customfields;

import com.belvinia.belvinia.data.db.NewCustomField;

import g.k.d.x.a_2;

import java.util.List;

/**
 * Subclass that records List<NewCustomField> as the type argument of a_2.
 */
public class NewCustomFieldListToken extends a_2<List<NewCustomField>> {
    public NewCustomFieldListToken(FieldGroupCallback fieldGroupCallback) {
    }
}
