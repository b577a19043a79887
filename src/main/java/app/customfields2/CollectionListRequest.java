package app.customfields2;

import com.belvinia.belvinia.data.api.CollectionModel;

import java.util.ArrayList;

/**
 * Fixes ArrayList<CollectionModel> as the type argument; the constructor ignores its holder.
 */
public class CollectionListRequest extends g.k.d.x.a_2<ArrayList<CollectionModel>> {
    public CollectionListRequest(FieldGroupAdapter.FieldEditHolder holder) {}
}
