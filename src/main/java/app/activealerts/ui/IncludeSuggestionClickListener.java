/*
 * Turns a tapped include suggestion back into the bare term, adds it to the activity's contains
 * terms and empties the input field.
 */
package app.activealerts.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class IncludeSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final AddActiveAlertActivity activity;

    public IncludeSuggestionClickListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        String suggestion = (String) adapterView.getItemAtPosition(index);
        // The text IncludeTermWatcher builds begins with the 7 characters "+ Add '", so "+ Add
        // 'fox'" gives "fox". Because the end is the last quote, quotes inside the term are kept.
        String term = suggestion.substring(7, suggestion.lastIndexOf("'"));
        AddActiveAlertActivity.addContainsTerm(activity, term, true);
        activity.containsText.setText("");
    }
}
