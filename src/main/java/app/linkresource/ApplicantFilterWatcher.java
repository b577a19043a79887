/*
 * Reloads the brand list whenever the applicant filter text changes, passing the parent's activity
 * and the lowercased text to LinkResourceActivity.loadBrandsFrom.
 */
package app.linkresource;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity.ApplicantFilterParent;

public class ApplicantFilterWatcher implements TextWatcher {

    public final ApplicantFilterParent parent;

    public ApplicantFilterWatcher(ApplicantFilterParent parent) {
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
        // Runs on every keystroke, so typing "Ab" starts two loads, with "a" and then "ab"; the
        // text is always sent lowercased.
        LinkResourceActivity.loadBrandsFrom(parent.activity, s.toString().toLowerCase());
    }
}
