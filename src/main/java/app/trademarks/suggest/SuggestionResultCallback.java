/*
 * Handles the first page of trademark suggestions for TmSuggestionsFragment. On success it writes
 * the matched keywords into a highlighted sentence and fills the adapter. Only when rows come back
 * does it attach a LoadMoreListener, so that further pages load on scroll. Errors are shown as a
 * toast. toSpannableText builds the sentence by quoting each field and term pair and giving it a
 * yellow background.
 */
package app.trademarks.suggest;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.data.api.TMKeyword;
import com.belvinia.belvinia.data.api.TMLiteResponse;
import com.belvinia.belvinia.data.api.TMMatchTerms;

import java.util.List;

public class SuggestionResultCallback extends RequestCallback<TMLiteResponse> {

    public final TmSuggestionsFragment fragment;

    public SuggestionResultCallback(TmSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(TMLiteResponse response, String errorMsg) {
        this.fragment.progressBar.hide();
        if (errorMsg == null) {
            if (response.getKeywords() != null) {
                this.fragment.keywordsText.setText(
                        toSpannableText(response.getKeywords())
                );
            }
            // With no rows on the first page, no scroll listener is attached, so no further pages
            // are requested.
            if (response.getResults() != null && response.getResults().size() > 0) {
                this.fragment.adapter.addClientItems(response.getResults());
                this.fragment.recyclerView.addOnScrollListener(
                        new LoadMoreListener(
                                this,
                                (LinearLayoutManager) this.fragment.recyclerView.getLayoutManager()
                        )
                );
            }
        } else {
            TmSuggestionsFragment.showToast(this.fragment, errorMsg);
        }
    }

    private static SpannableStringBuilder toSpannableText(@Nullable List<TMKeyword> keywords) {
        // sb is reused for every term and reset with setLength(0); it holds the plain text before
        // that text is wrapped in a span.
        StringBuilder sb = new StringBuilder();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (keywords != null) {
            // The prefix is added whenever the list is non-null, even if no term qualifies; in
            // that case the result is just the prefix.
            stringBuilder.append("Showing suggestions for ");
            for (TMKeyword keyword : keywords) {
                if (keyword.getMatch_terms() != null) {
                    for (TMMatchTerms matchTerm : keyword.getMatch_terms()) {
                        // A term that lacks either its field or its value is skipped entirely.
                        if (matchTerm.getField() != null && matchTerm.getTerm() != null) {
                            sb.setLength(0);
                            sb.append(AppUtils.toTitleCaseWords(matchTerm.getField()));
                            sb.append(": ");
                            sb.append(matchTerm.getTerm());
                            stringBuilder.append("\"");
                            String str = sb.toString();
                            SpannableString spannableString = new SpannableString(str);
                            // Only the field and term text is highlighted; the quotes around it
                            // are appended outside the span.
                            BackgroundColorSpan yellowSpan = new BackgroundColorSpan(Color.parseColor("#FFFF00"));
                            spannableString.setSpan(
                                    yellowSpan,
                                    0, str.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            stringBuilder.append(spannableString);
                            stringBuilder.append("\"");
                            stringBuilder.append(", ");
                        }
                    }
                }
            }
            // Each term that is kept leaves a trailing comma and space, and cutting the last two
            // characters removes only the final one. For example, "A", "B", becomes "A", "B". On
            // SpannableStringBuilder, subSequence returns another SpannableStringBuilder with the
            // spans kept, so the cast holds.
            if (stringBuilder.toString().endsWith(", ")) {
                stringBuilder = (SpannableStringBuilder) stringBuilder.subSequence(
                        0,
                        stringBuilder.length() - 2
                );
            }
        }
        return stringBuilder;
    }
}
