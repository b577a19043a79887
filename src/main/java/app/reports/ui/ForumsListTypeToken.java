/*
 * Gson type token for List<ModelForums>; subclassing TypeToken keeps the generic element type so
 * Gson can deserialize a JSON array into that list.
 */
package app.reports.ui;

import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ForumsListTypeToken extends TypeToken<List<ModelForums>> {
    public ForumsListTypeToken(ReportDetailActivity activity) {
    }
}
