package app.customfields2;

import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

/**
 * Fixes the type argument to NewCustomField; the activity argument is ignored.
 */
public class NewCustomFieldTypeToken2 extends g.k.d.x.a_2<NewCustomField> {
    public NewCustomFieldTypeToken2(HistoryFieldEditActivity activity) {
    }
}
