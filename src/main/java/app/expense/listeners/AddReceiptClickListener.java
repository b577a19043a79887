/*
 * Click handler that, on any click, passes the AddEditExpenseActivity it holds to that activity's
 * static requestCameraPermissions method; the clicked view plays no part.
 */
package app.expense.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class AddReceiptClickListener implements View.OnClickListener {

    public final AddEditExpenseActivity activity;

    public AddReceiptClickListener(AddEditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddEditExpenseActivity.requestCameraPermissions(activity);
    }
}
