/*
 * Starts an acts load through LinkResourceActivity.loadActsFrom each time the search text changes.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

public class LinkResourceTextWatcher implements TextWatcher {
    public final LinkResourceActivity activity;

    public LinkResourceTextWatcher(LinkResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1,
                              int i2) {
        // Unlike the filter watchers, this one passes the text as typed, without lowercasing; each
        // keystroke starts its own load.
        LinkResourceActivity.loadActsFrom(activity, charSequence.toString());
    }
}
