/*
 * Dialog button handler that rejects one team log. It passes the held model and the text typed
 * into searchText to rejectTimesheet.
 */
package app.calendar.logs;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.data.api.TeamLogModel;
import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

public class FilterSearchDialogListener implements DialogInterface.OnClickListener {

    public final FilterTimeSheetsActivity activity;
    public final TeamLogModel model;
    public final TextInputEditText searchText;

    public FilterSearchDialogListener(FilterTimeSheetsActivity activity, TeamLogModel model, TextInputEditText searchText) {
        this.activity = activity;
        this.model = model;
        this.searchText = searchText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The note is read from the field at the moment the button is pressed, not when the dialog
        // was built. Unlike FilterModelSelectListener, this handler makes no dismiss call of its
        // own.
        FilterTimeSheetsActivity.rejectTimesheet(activity, model, searchText.getText().toString());
    }
}
