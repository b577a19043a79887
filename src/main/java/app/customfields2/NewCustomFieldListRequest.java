package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

/**
 * Fixes List<NewCustomField> for getType(); the constructor ignores its callback.
 */
public class NewCustomFieldListRequest extends g.k.d.x.a_2<List<NewCustomField>> {
    public NewCustomFieldListRequest(CustomFieldsCallback callback) {}
}
