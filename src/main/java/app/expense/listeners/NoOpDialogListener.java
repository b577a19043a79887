/*
 * Dialog button handler whose onClick body is empty, so pressing the button runs no code of its
 * own.
 */
package app.expense.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(AddEditExpenseActivity addEditExpenseActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
