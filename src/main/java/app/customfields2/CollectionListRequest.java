/*
 * Gson type token describing ArrayList<CollectionModel>, so getType() lets fromJson build a typed
 * list despite generic erasure.
 */
package app.customfields2;

import com.belvinia.belvinia.data.api.CollectionModel;

import java.util.ArrayList;

public class CollectionListRequest extends com.google.gson.reflect.TypeToken<ArrayList<CollectionModel>> {
    public CollectionListRequest(FieldGroupAdapter.FieldEditHolder holder) {}
}
