/*
 * Shows an invoice's payments as rows in a RecyclerView, reusing the expense row layout. It hides
 * the expense-only parts and shows the payment mode. On bind it fills amount, mode, payment id,
 * paid and captured dates, and the name of whoever captured the payment. When canDelete is set, a
 * delete button appears; its click passes the row position to the activity's delete confirmation
 * if the network checker reports a connection, and shows a no-access message otherwise.
 */
package app.invoice.detail.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoicePaymentModel;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceResourceActivity;

import java.util.HashMap;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter {

    public List<InvoicePaymentModel> payments;
    public PaymentActionListener listener;
    /**
     * Read only in the holder constructor, so changing it later affects only holders created
     * afterwards.
     */
    public boolean canDelete;
    public Typeface typeface;
    /**
     * Maps each payment's captured_by id to a display name.
     */
    public HashMap<String, String> capturedByNames = new HashMap<>();

    public PaymentListAdapter(List<InvoicePaymentModel> payments, PaymentActionListener listener, HashMap<String, String> capturedByNames, Typeface typeface, boolean canDelete) {
        this.payments = payments;
        this.listener = listener;
        this.capturedByNames = capturedByNames;
        this.typeface = typeface;
        this.canDelete = canDelete;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
        InvoicePaymentModel paymentModel = payments.get(position);

        // The amount is appended after the rupee prefix, exactly as the model returns it.
        paymentViewHolder.amountText.setText(AppHelpers.newBuilderWith("Amount: ₹").append(paymentModel.getAmount()).toString());
        paymentViewHolder.paymentModeText.setText(paymentModel.getPay_mode());
        // The text spans two lines: the payment id first, then the paid date and the captured date
        // joined by a bullet.
        paymentViewHolder.descriptionText.setText(
                AppHelpers.newBuilderWith("Cheque No./NEFT ID: ")
                        .append(paymentModel.getPayment_id())
                        .append("\nPaid: ").append(DateFormatUtils.formatMonthDayYear(paymentModel.getPaid_on()))
                        .append(" • Captured: ").append(DateFormatUtils.formatMonthDayYear(paymentModel.getCreatedAt()))
                        .toString()
        );

        // HashMap.get returns null for an id missing from the map, and that null is what the
        // helper then receives.
        AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("Captured by: "), capturedByNames.get(paymentModel.getCaptured_by()), paymentViewHolder.createdByText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The expense row layout is reused, so the holder must hide the parts that do not apply to
        // payments.
        View v = AppHelpers.inflateView(parent, R.layout.item_expense_list, parent, false);

        return new PaymentViewHolder(v);
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        public TextView amountText;
        public TextView descriptionText;
        public TextView optionsText;
        public TextView receiptText,paymentModeText;
        public TextView createdByText;
        public ImageView deleteButton;

        public PaymentViewHolder(View v) {
            super(v);

            amountText = v.findViewById(R.id.expense_type_amount);
            amountText.setTypeface(typeface);
            descriptionText = v.findViewById(R.id.expense_description);
            createdByText = v.findViewById(R.id.expense_create_by);
            optionsText = v.findViewById(R.id.expense_options);
            optionsText.setVisibility(View.GONE);
            receiptText = v.findViewById(R.id.expense_receipt);
            // Payments have no receipts, so the receipt label is always hidden.
            receiptText.setVisibility(View.GONE);
            paymentModeText = v.findViewById(R.id.payment_mode);
            paymentModeText.setVisibility(View.VISIBLE);

            deleteButton = v.findViewById(R.id.delete_captured_payment);
            // Nothing here hides the button, so when canDelete is false it keeps the visibility
            // set in the layout.
            if (canDelete) deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores the click when getAdapterPosition() is RecyclerView.NO_POSITION.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Assumes the listener passed to the adapter is an
                        // InvoiceResourceActivity; any other type fails this cast.
                        InvoiceResourceActivity activity = (InvoiceResourceActivity) listener;
                        // The position is read once, so the value checked above is the same one
                        // passed on.
                        int adapterPosition = getAdapterPosition();
                        // Deleting needs access; otherwise the activity tells the user
                        if (activity.networkChecker.isConnected2())
                            activity.confirmDelete("payment", adapterPosition);
                        else
                            activity.showNoAccessMessage();
                    }
                }
            });

        }

    }

    /**
     * Declares no methods. The holder reaches the activity by casting the listener.
     */
    public interface PaymentActionListener {
    }

}
