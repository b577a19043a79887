/*
 * Dialog button handler that dismisses the dialog whose button was pressed, whichever button index
 * it receives, and touches nothing else.
 */
package app.expense.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class CloseDialogListener implements DialogInterface.OnClickListener {

    public CloseDialogListener(AddEditExpenseActivity addEditExpenseActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
