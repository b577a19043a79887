/*
 * Click handler that closes the fragment's current alert dialog by calling dismiss on its
 * alertDialog field.
 */
package app.suggestions;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final SuggestionsFragment fragment;

    public DismissClickListener(SuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.alertDialog.dismiss();
    }
}
