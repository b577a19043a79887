/*
 * Gson type token for HashMap<String, String>; the constructor stores nothing.
 */
package app.customfields2;

import java.util.HashMap;

public class StringMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
    public StringMapTypeToken(FieldGroupAdapter.FieldEditHolder handler) {
    }
}
