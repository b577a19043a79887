package app.customfields2;

import com.belvinia.belvinia.data.db.HistoryEntry;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

/**
 * Exists only to carry RealmList<HistoryEntry> as a type argument; activity is ignored.
 */
public class HistoryEntryListType extends com.google.gson.reflect.TypeToken<io.realm.RealmList<HistoryEntry>> {

    public HistoryEntryListType(ViewNewCustomFieldsActivity activity) {
    }
}
