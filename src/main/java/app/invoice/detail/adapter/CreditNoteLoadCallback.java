/*
 * Fills the credit note screen from a loaded invoice. It dismisses the progress dialog, finds the
 * credit note whose id equals activity.creditNoteId, stores it on the activity, rebuilds one line
 * item row per item and writes the raised date in two formats. If no credit note matches, nothing
 * on the screen changes; on error only a toast appears.
 */
package app.invoice.detail.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceCreditNote;
import com.belvinia.belvinia.data.api.InvoiceLineItems;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AddEditCreditNoteActivity;

import org.joda.time.DateTime;
import retrofit2.Response;

public class CreditNoteLoadCallback implements ApiCallback.ResultCallback<InvoiceModel> {

    public final AddEditCreditNoteActivity activity;

    public CreditNoteLoadCallback(AddEditCreditNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String error, Response<InvoiceModel> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            // Scans the invoice's credit notes in order, and the break at the end stops at the
            // first match.
            for (InvoiceCreditNote creditNote : response.body().getCreditNotes()) {
                if (creditNote.getId().equals(activity.creditNoteId)) {
                    activity.creditNote = creditNote;
                    // Clears the rows before they are rebuilt, so a repeated load does not leave
                    // duplicate line items on the screen.
                    activity.lineItemsLayout.removeAllViews();
                    for (InvoiceLineItems lineItem : activity.creditNote.getLine_items()) {
                        activity.addLineItemView(false);
                        // addLineItemView appends a row, so the last child is the row just created
                        // for this item.
                        View lineView = activity.lineItemsLayout.getChildAt(activity.lineItemsLayout.getChildCount() - 1);
                        ((EditText) lineView.findViewById(R.id.particular_name)).setText(lineItem.getParticular());
                        EditText text = (EditText) lineView.findViewById(R.id.particular_cost);
                        text.setText(AppHelpers.newBuilderWith("").append(lineItem.getCost()).toString());
                        // The listener is added only after setText, so filling in the loaded cost
                        // does not trigger the activity's TextWatcher.
                        text.addTextChangedListener(activity);
                    }
                    DateTime dateTime = new DateTime(activity.creditNote.getRaised_on());
                    int dayOfMonth = dateTime.getDayOfMonth();
                    int monthOfYear = dateTime.getMonthOfYear();
                    int year = dateTime.getYear();

                    StringBuilder dayBuilder = new StringBuilder();
                    // Pads the day to two digits: day 5 becomes "05", while day 12 stays "12".
                    if (dayOfMonth < 10) {
                        dayBuilder.append("0");
                        dayBuilder.append(dayOfMonth);
                    } else {
                        dayBuilder.append(dayOfMonth);
                        dayBuilder.append("");
                    }
                    String day = dayBuilder.toString();

                    String month;
                    // Pads the month the same way: month 3 becomes "03" and month 11 stays "11".
                    if (monthOfYear < 10)
                        month = AppHelpers.concatStringInt("0", monthOfYear);
                    else
                        month = AppHelpers.concatIntString(monthOfYear, "");
                    // The displayed text is built from day, month and year in that order,
                    // separated by dashes.
                    activity.dateText.setText(AppHelpers.concatFourWithInt(day, "-", month, "-", year));
                    // raisedDate uses the reverse order. For day 5 and month 3 it begins with the
                    // year and ends with "-03-05".
                    activity.raisedDate = AppHelpers.appendTwoStrings(new StringBuilder().append(year).append("-").append(month), "-", day);
                    break;
                }
            }
        } else Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
