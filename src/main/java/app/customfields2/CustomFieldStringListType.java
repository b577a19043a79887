/*
 * Gson type token for ArrayList<String>; the holder argument is unused.
 */
package app.customfields2;

import java.util.ArrayList;

public class CustomFieldStringListType extends com.google.gson.reflect.TypeToken<ArrayList<String>> {

    public CustomFieldStringListType(FieldGroupAdapter.FieldEditHolder holder) {
    }
}
