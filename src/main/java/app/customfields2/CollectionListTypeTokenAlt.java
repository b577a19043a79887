package app.customfields2;

import com.belvinia.belvinia.data.api.CollectionModel;

import java.util.ArrayList;

/**
 * Same type argument as CollectionListTypeToken. The handler argument is likewise ignored.
 */
public class CollectionListTypeTokenAlt extends g.k.d.x.a_2<ArrayList<CollectionModel>> {
    public CollectionListTypeTokenAlt(CollectionPicker.CollectionResponseHandler handler) {
    }
}
