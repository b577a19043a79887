/*
 * Dialog button handler that confirms removing an attachment. It records the item id in the
 * activity's extraIds list and removes the row holding the given view from receiptsLayout.
 */
package app.expense.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class RemoveAttachmentDialogListener implements DialogInterface.OnClickListener {

    public final AddEditExpenseActivity activity;
    public final String itemId;
    public final View view;

    public RemoveAttachmentDialogListener(AddEditExpenseActivity addEditExpenseActivity, String s, View view) {
        this.activity = addEditExpenseActivity;
        this.itemId = s;
        this.view = view;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.extraIds.add(itemId);
        // The removed view is the given view's parent, which must be a View, or the cast throws;
        // the view itself is not removed directly.
        activity.receiptsLayout.removeView((View) view.getParent());
    }
}
