/*
 * Dialog button handler whose click only dismisses the dialog that delivered it, with no other
 * action and no use of the index.
 */
package app.expense.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class DismissOnlyDialogListener implements DialogInterface.OnClickListener {

    public DismissOnlyDialogListener(AddEditExpenseActivity addEditExpenseActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
