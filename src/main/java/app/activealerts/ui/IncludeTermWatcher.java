package app.activealerts.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.belvinia.papers.FilterablePaperAdapter;
import app.belvinia.papers.SingleItemList;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

/**
 * Keeps the contains field's suggestion list at exactly one entry, "+ Add '<typed text>'", which
 * is rebuilt on every edit. IncludeSuggestionClickListener later reads the term back out of that
 * exact format. The before and after callbacks do nothing.
 */
public class IncludeTermWatcher implements TextWatcher {
    public final AddActiveAlertActivity activity;
    public final FilterablePaperAdapter suggestions;

    public IncludeTermWatcher(AddActiveAlertActivity activity, FilterablePaperAdapter suggestions) {
        this.activity = activity;
        this.suggestions = suggestions;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes made while the field is applying a chosen suggestion are skipped, so the
        // selected text is not wrapped into a new suggestion.
        if (activity.containsText.isPerformingCompletion()) return;

        String suggestion = "+ Add '" + s + "'";
        FilterablePaperAdapter adapter = suggestions;
        // A null suggestions adapter raises a NullPointerException here.
        if (adapter == null) throw null;
        adapter.items = new SingleItemList(adapter, suggestion);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
