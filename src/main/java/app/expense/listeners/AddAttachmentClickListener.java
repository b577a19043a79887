/*
 * Click handler that, on any click, passes the AddEditExpenseActivity it was built with to that
 * activity's static showDatePicker method and ignores the clicked view.
 */
package app.expense.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class AddAttachmentClickListener implements View.OnClickListener {

    public final AddEditExpenseActivity activity;

    public AddAttachmentClickListener(AddEditExpenseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        AddEditExpenseActivity.showDatePicker(activity);
    }
}
