/*
 * Gson type token for ArrayList<String>; the constructor ignores its activity argument, only the
 * generic type is carried.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.ArrayList;

public class SavedStringListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
    public SavedStringListTypeToken(ViewNewCustomFieldsActivity activity) {
    }
}
