/*
 * Opens a rejection-note dialog on ViewTimeSheetActivity. It copies selectedIds and builds a
 * multi-line text field inside a TextInputLayout. Done is wired to RejectNoteDialogListener with
 * the ids and the field, and Cancel to DismissViewDialogListener.
 */
package app.calendar.logs;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class RejectClickListener implements View.OnClickListener {

    public final ViewTimeSheetActivity activity;

    public RejectClickListener(ViewTimeSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A copy taken at tap time, so the ids sent on Done are those that were selected when the
        // dialog opened.
        final List items = new ArrayList() {
            {
                addAll(activity.selectedIds);
            }
        };
        ViewTimeSheetActivity context = this.activity;
        // 20 dp converted to pixels for this device, used as the left and right padding around the
        // field.
        int padding = AppUtils.dpToPx(context, 20);
        final TextInputLayout layout = new TextInputLayout(context, null);
        final TextInputEditText noteText = new TextInputEditText(context, null);
        // Multi-line input showing two to four lines, scrolling vertically beyond that.
        noteText.setSingleLine(false);
        noteText.setMinLines(2);
        noteText.setMaxLines(4);
        noteText.setVerticalScrollBarEnabled(true);
        layout.addView(noteText);
        layout.setPadding(padding, 0, padding, 0);
        new AlertDialog.Builder(context)
            .setTitle("Enter Rejection Note")
            .setView(layout)
            .setPositiveButton("Done", new RejectNoteDialogListener(context, items, noteText))
            .setNegativeButton("Cancel", new DismissViewDialogListener(context))
            .show();
    }
}
