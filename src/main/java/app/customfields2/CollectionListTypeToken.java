/*
 * Gson type token for ArrayList<CollectionModel>; the constructor stores nothing, only the generic
 * type is carried.
 */
package app.customfields2;

import com.belvinia.belvinia.data.api.CollectionModel;

import java.util.ArrayList;

public class CollectionListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<CollectionModel>> {
    public CollectionListTypeToken(FieldGroupAdapter.FieldEditHolder handler) {
    }
}
