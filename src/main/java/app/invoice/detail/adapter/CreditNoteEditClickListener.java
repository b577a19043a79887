/*
 * Routes each click to AddEditCreditNoteActivity.onEditClicked for the stored activity, always
 * passing false as the second argument.
 */
package app.invoice.detail.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AddEditCreditNoteActivity;

public class CreditNoteEditClickListener implements View.OnClickListener {
    
    public final AddEditCreditNoteActivity activity;

    public CreditNoteEditClickListener(AddEditCreditNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddEditCreditNoteActivity.onEditClicked(activity, false);
    }

}
