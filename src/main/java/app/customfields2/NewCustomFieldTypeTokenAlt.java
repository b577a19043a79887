package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

/**
 * Same type argument as NewCustomFieldTypeToken. The activity argument is not kept.
 */
public class NewCustomFieldTypeTokenAlt extends g.k.d.x.a_2<NewCustomField> {
    public NewCustomFieldTypeTokenAlt(ViewNewCustomFieldsActivity activity) {
    }
}
