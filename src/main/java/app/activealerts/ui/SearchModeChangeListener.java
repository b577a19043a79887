/*
 * Shows a hint that explains the chosen search mode. Non-strict mode matches the words in any
 * order, even with words between them. Strict mode matches only the exact phrase. Any other
 * checked id leaves the hint unchanged.
 */
package app.activealerts.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class SearchModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddActiveAlertActivity activity;

    public SearchModeChangeListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int type) {
        switch (type) {
            case R.id.non_strict_rb:
                activity.searchTypeHint.setText("Non-Strict Search: For 'fox brown', the text 'fox is brown', 'brown fox' or 'fox brown' will match");
                activity.searchTypeHint.setVisibility(View.VISIBLE);
                break;
            case R.id.strict_rb:
                activity.searchTypeHint.setText("Strict Search: For 'fox brown', the text 'fox brown' will match, but the text 'brown fox' or 'fox is brown' will not match.");
                activity.searchTypeHint.setVisibility(View.VISIBLE);
                break;
        }
    }
}
