/*
 * Forwards a click on the view it is attached to into AddEditCreditNoteActivity.onConfirmClicked
 * for the activity given at construction, adding no logic of its own.
 */
package app.invoice.detail.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AddEditCreditNoteActivity;

public class CreditNoteActionClickListener implements View.OnClickListener {

    public final AddEditCreditNoteActivity activity;

    public CreditNoteActionClickListener(AddEditCreditNoteActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
            AddEditCreditNoteActivity.onConfirmClicked(activity);
    }

}
