/*
 * Reloads trademarks on each change of the brand filter text by calling loadTrademarksFrom with
 * the parent's activity, the lowercased text and the parent's list, the same list
 * BrandScrollListener sends as categories.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity.TrademarkFilterParent;

public class BrandFilterWatcher implements TextWatcher {
    public final TrademarkFilterParent parent;

    public BrandFilterWatcher(TrademarkFilterParent parent) {
        this.parent = parent;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke starts a new load; the text is always lowercased before it is passed on.
        LinkResourceActivity.loadTrademarksFrom(parent.activity, s.toString().toLowerCase(),
                parent.list);
    }
}
