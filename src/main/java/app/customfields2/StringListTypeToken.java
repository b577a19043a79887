package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.ArrayList;

/**
 * The activity argument is unused. Only the ArrayList<String> type argument matters.
 */
public class StringListTypeToken extends g.k.d.x.a_2<ArrayList<String>> {
    public StringListTypeToken(ViewNewCustomFieldsActivity activity) {
    }
}
