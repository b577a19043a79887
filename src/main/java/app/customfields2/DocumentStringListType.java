package app.customfields2;

import java.util.ArrayList;

/**
 * Exists only to carry ArrayList<String> as a type argument; holder is ignored.
 */
public class DocumentStringListType extends com.google.gson.reflect.TypeToken<ArrayList<String>> {

    public DocumentStringListType(FieldGroupAdapter.FieldEditHolder holder) {
    }
}
