/*
 * Switches a TextView between a shortened summary and its full text on each click. The boolean
 * array is shared with the code that set the first text, so its first element must match what is
 * shown. False means the short form is displayed and the next click expands it; true means the
 * next click shortens it again.
 */
package app.casedetail.listeners;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

public class SummaryToggleClickListener implements View.OnClickListener {

    public final boolean[] checked;
    public final TextView textView;
    public final SpannableStringBuilder builder;
    public final String fullText;

    public SummaryToggleClickListener(CaseSummaryAdapter.CaseSummaryItemHolder holder, boolean[] checked, TextView textView, SpannableStringBuilder builder, String fullText) {
        this.checked = checked;
        this.textView = textView;
        this.builder = builder;
        this.fullText = fullText;
    }

    @Override
    public void onClick(View v) {
        if (checked[0]) {
            textView.setText(builder);
            checked[0] = false;
        } else {
            textView.setText(fullText);
            checked[0] = true;
        }
    }
}
