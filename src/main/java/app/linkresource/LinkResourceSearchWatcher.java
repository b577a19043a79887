/*
 * Reloads the cabinet list on every text change. It calls LinkResourceActivity.loadAnyCabinetsFrom
 * with the keyword and user ids fixed at construction, plus the current text.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import java.util.List;

public class LinkResourceSearchWatcher implements TextWatcher {
    public final String keyword;
    public final List userIds;
    public final LinkResourceActivity activity;

    public LinkResourceSearchWatcher(LinkResourceActivity activity, String keyword, List userIds) {
        this.activity = activity;
        this.keyword = keyword;
        this.userIds = userIds;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The text is passed exactly as typed, without trimming or lowercasing, unlike the
        // Realm-backed search watchers.
        String searchQuery = text.toString();
        LinkResourceActivity.loadAnyCabinetsFrom(activity, keyword, searchQuery, userIds);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
