/*
 * Dialog button handler that closes the dialog it is attached to, for any button index, and has no
 * other effect.
 */
package app.expense.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(AddEditExpenseActivity addEditExpenseActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
