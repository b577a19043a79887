/*
 * Click handler that sends a back press to the fragment's activity and then dismisses the
 * fragment's alertDialog, in that order.
 */
package app.suggestions;

import android.view.View;

public class BackAndDismissListener implements View.OnClickListener {

    public final SuggestionsFragment fragment;

    public BackAndDismissListener(SuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //noinspection ConstantConditions
        fragment.getActivity().onBackPressed();
        fragment.alertDialog.dismiss();
    }
}
