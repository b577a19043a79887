/*
 * Cancel button of the merge panel: it leaves merge mode, hiding the panel and dropping every
 * selected brand without sending anything.
 */
package app.trademark.brand;

import android.view.View;

public class MergeCancelListener implements View.OnClickListener {

    public final TrademarkBrandsFragment fragment;

    public MergeCancelListener(TrademarkBrandsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TrademarkBrandsFragment.cancelMerge(fragment);
    }
}
