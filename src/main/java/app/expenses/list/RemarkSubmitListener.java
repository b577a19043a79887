/*
 * Submits a remark typed into a dialog field: on a button press, the activity's
 * updateExpenseStatus receives the fixed value 1, the captured position and the field's text.
 */
package app.expenses.list;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class RemarkSubmitListener implements DialogInterface.OnClickListener
{

    public final TeamExpensesActivity activity;
    public final int position;
    public final TextInputEditText text;

    public RemarkSubmitListener(TeamExpensesActivity activity, int position, TextInputEditText text)
    {
        this.activity = activity;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The text is read at press time, not when the listener is built, so the latest edits are
        // sent.
        TeamExpensesActivity.updateExpenseStatus(this.activity, 1, this.position, text.getText().toString());
    }
}
