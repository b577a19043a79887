/*
 * Gson TypeToken describing ArrayList<CollectionModel>; its constructor ignores the activity
 * passed in.
 */
package app.customfields2;

import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

import java.util.ArrayList;

public class HistoryCollectionListTypeToken extends TypeToken<ArrayList<CollectionModel>> {
    public HistoryCollectionListTypeToken(HistoryFieldEditActivity historyFieldEditActivity) {
    }
}
