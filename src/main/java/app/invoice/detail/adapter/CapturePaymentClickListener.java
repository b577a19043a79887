/*
 * Validates and submits a payment entered in a capture-payment dialog on the invoice detail
 * screen. The click handler first checks that an amount was typed and that the activity holds a
 * payment date. It then builds a CaptureInvoicePayment from the amount, that date, the mode chosen
 * in the spinner and the reference, and sends it for the activity's invoiceId. The dialog is
 * dismissed straight away, and PaymentCapturedCallback handles the server's reply later.
 */
package app.invoice.detail.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.CaptureInvoicePayment;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

import java.util.List;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.network.ApiClient;

public class CapturePaymentClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText referenceField, amountField;
    public final Spinner methodSpinner;
    /**
     * Raw list indexed by the spinner's selected position, with each entry cast to String, so it
     * must hold strings in the same order as the spinner items.
     */
    public final List paymentMethods;
    public final InvoiceDetailActivity activity;

    public CapturePaymentClickListener(InvoiceDetailActivity activity, EditText amountField,
                                       List payModes, Spinner methodSpinner,
                                       EditText referenceField, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.amountField = amountField;
        paymentMethods = payModes;
        this.methodSpinner = methodSpinner;
        this.referenceField = referenceField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A blank or whitespace-only amount stops here with a toast, and the dialog stays open so
        // the user can correct it.
        if (amountField.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // The date is read from the activity rather than from this dialog, so it must already have
        // been picked before this button can submit.
        if (activity.selectedPaymentDate == null) {
            Toast.makeText(activity, "Please select the payment date", Toast.LENGTH_SHORT).show();
            return;
        }
        String paymentMode = (String) paymentMethods.get(methodSpinner.getSelectedItemPosition());
        String reference = AppHelpers.getTrimmedText(referenceField);
        String amountString = amountField.getText().toString().trim();
        // now we will call API to capture payment
        activity.showProgress();
        CaptureInvoicePayment capture = new CaptureInvoicePayment(Double.parseDouble(amountString),
                activity.selectedPaymentDate,
                paymentMode,
                reference);
        ApiClient.getInstance(activity).clientV2.capturePayment(activity.invoiceId, capture)
                .enqueue(new ApiCallback<>(new PaymentCapturedCallback(activity)));
        // The dialog is dismissed right after the request is enqueued, without waiting, so any
        // later error toast appears over the detail screen.
        dialog.dismiss();
    }
}
