package app.customfields;

import com.belvinia.belvinia.data.db.FieldGroup;

import g.k.d.x.a_2;

import java.util.List;

/**
 * Subclass that records List<FieldGroup> as the type argument of a_2.
 */
public class FieldGroupListToken extends a_2<List<FieldGroup>> {
    public FieldGroupListToken(AddCaseFragment.Listener listener) {

    }
}
