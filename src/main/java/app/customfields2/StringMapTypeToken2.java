package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.HashMap;

public class StringMapTypeToken2 extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
    public StringMapTypeToken2(ViewNewCustomFieldsActivity activity) {
    }
}
