/*
 * Dialog button handler for confirming a receipt: it sets the activity's public receiptConfirmed
 * flag to true and then calls validateAndSave. The flag is already true when that call starts.
 */
package app.expense.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final AddEditExpenseActivity activity;

    public ConfirmDialogListener(AddEditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.receiptConfirmed = true;
        activity.validateAndSave();
    }
}
