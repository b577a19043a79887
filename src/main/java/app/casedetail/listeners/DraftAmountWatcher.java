package app.casedetail.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvinia.belvinia.ui.workspace.casedetail.ScheduleInvoiceActivity;

/**
 * Rebuilds the invoice drafts whenever the total amount, the number of invoices or the frequency
 * changes.
 */
public class DraftAmountWatcher implements TextWatcher {

    public final ScheduleInvoiceActivity activity;

    public DraftAmountWatcher(ScheduleInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.refreshInvoiceDrafts();
    }
}
