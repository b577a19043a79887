/*
 * Filters the activity's case adapter locally on every text change, passing the lowercased text to
 * caseAdapter.filter instead of starting a request.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

public class LinkResourceFilterWatcher implements TextWatcher {

    public final LinkResourceActivity activity;

    public LinkResourceFilterWatcher(LinkResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Lowercased before filtering, so typing "ABC" filters with "abc".
        activity.caseAdapter.filter(charSequence.toString().toLowerCase());
    }
}
