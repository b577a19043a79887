package app.customfields;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Search field of the first add-case screen: narrows the favourite forums to the typed text and
 * hides the categories while a query is entered.
 */
public class ForumSearchTextWatcher implements TextWatcher {
    public final ForumPickerFragment fragment;

    public ForumSearchTextWatcher(ForumPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Nothing to narrow before the favourites have arrived.
        if (fragment.favouritesAdapter != null) {
            fragment.favouritesAdapter.filter(s.toString());
        }
        int categoriesVisibility = s.toString().trim().isEmpty() ? View.VISIBLE : View.GONE;
        fragment.categoriesTitle.setVisibility(categoriesVisibility);
        fragment.categoriesView.setVisibility(categoriesVisibility);
        fragment.orLayout.setVisibility(categoriesVisibility);
    }
}
