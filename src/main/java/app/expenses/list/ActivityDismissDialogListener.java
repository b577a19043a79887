/*
 * Dismisses the dialog whose button was pressed and does nothing else; the activity argument is
 * ignored, so the listener keeps no state.
 */
package app.expenses.list;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityDismissDialogListener implements DialogInterface.OnClickListener
{

    public ActivityDismissDialogListener(TeamExpensesActivity activity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
