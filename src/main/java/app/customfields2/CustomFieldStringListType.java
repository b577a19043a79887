package app.customfields2;

import java.util.ArrayList;

/**
 * Exists only to carry ArrayList<String> as a type argument; holder is ignored.
 */
public class CustomFieldStringListType extends g.k.d.x.a_2<ArrayList<String>> {

    public CustomFieldStringListType(FieldGroupAdapter.FieldEditHolder holder) {
    }
}
