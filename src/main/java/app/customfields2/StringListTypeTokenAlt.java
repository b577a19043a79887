package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.ArrayList;

/**
 * Same type argument as StringListTypeToken. The activity argument is not kept.
 */
public class StringListTypeTokenAlt extends g.k.d.x.a_2<ArrayList<String>> {
    public StringListTypeTokenAlt(ViewNewCustomFieldsActivity activity) {
    }
}
