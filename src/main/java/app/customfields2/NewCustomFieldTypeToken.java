package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

/**
 * The activity argument is unused. Only the NewCustomField type argument matters.
 */
public class NewCustomFieldTypeToken extends g.k.d.x.a_2<NewCustomField> {
    public NewCustomFieldTypeToken(ViewNewCustomFieldsActivity activity) {
    }
}
