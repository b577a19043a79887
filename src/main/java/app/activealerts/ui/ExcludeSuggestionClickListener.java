/*
 * Turns a tapped exclude suggestion back into the bare term, adds it to the activity's exclude
 * terms and empties the input field.
 */
package app.activealerts.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class ExcludeSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final AddActiveAlertActivity activity;

    public ExcludeSuggestionClickListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        String suggestion = (String) adapterView.getItemAtPosition(index);
        // The text ExcludeTermWatcher builds begins with the 11 characters "- Exclude '", so "-
        // Exclude 'fox'" gives "fox". Because the end is the last quote, quotes inside the term
        // are kept.
        String term = suggestion.substring(11, suggestion.lastIndexOf("'"));
        AddActiveAlertActivity.addExcludeTerm(activity, term, true);
        activity.excludesText.setText("");
    }
}
