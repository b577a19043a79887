/*
 * Lists payments in a RecyclerView. Each row shows the amount, the invoice number with the plan
 * name when there is one, and the payment date, and its invoice button opens ViewPdfActivity with
 * that payment's link. The adapter reads the list it was given at every bind and size query, so
 * that list must not be null.
 */
package app.settings;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PaymentHistoryResponse;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import java.util.List;

import app.common.DateFormatUtils;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentViewHolder> {

    /**
     * Kept exactly as passed to the constructor, and row positions index straight into it.
     */
    public List<PaymentHistoryResponse.PaymentItem> payments;

    public PaymentHistoryAdapter(List<PaymentHistoryResponse.PaymentItem> payments) {
        this.payments = payments;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_list, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        PaymentHistoryResponse.PaymentItem payment = payments.get(position);

        String amountText = new StringBuilder("Amount: ")
                .append("\u20B9")
                .append(payment.getAmount())
                .toString();
        holder.amountView.setText(amountText);

        String invoiceText = new StringBuilder("Invoice No ")
                .append(payment.getInvoiceNumber())
                .toString();
        holder.invoiceView.setText(invoiceText);

        // A null plan name leaves the invoice line as just the number. Otherwise the separator and
        // the plan name are appended to the same TextView.
        if (payment.getPlanName() != null) {
            String appendText = new StringBuilder("  \u2022  ")
                    .append(payment.getPlanName())
                    .append(" Plan")
                    .toString();
            holder.invoiceView.append(appendText);
        }

        // The created_at value goes through DateFormatUtils.formatWeekdayDate before it is
        // prefixed with Paid On.
        String dateText = new StringBuilder("Paid On: ")
                .append(DateFormatUtils.formatWeekdayDate(payment.getCreated_at()))
                .toString();
        holder.dateView.setText(dateText);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    // VIEWHOLDER
    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        /**
         * invoiceButton is a TextView used as a button. Its listener is set once here, not on each
         * bind, and finds its payment through the holder's current adapter position.
         */
        public TextView invoiceView, dateView, invoiceButton, amountView;

        public PaymentViewHolder(View view) {
            super(view);
            amountView = view.findViewById(R.id.payment_amount);
            invoiceView = view.findViewById(R.id.payment_invoice);
            dateView = view.findViewById(R.id.payment_date);
            invoiceButton = view.findViewById(R.id.view_payment_invoice);

            invoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is RecyclerView.NO_POSITION, which the holder reports when it has no
                    // current adapter position. The click is ignored then instead of indexing
                    // payments with -1.
                    if (getAdapterPosition() != -1) {
                        Intent viewInvoiceIntent = new Intent(itemView.getContext(), ViewPdfActivity.class);
                        viewInvoiceIntent.putExtra("what", 2);
                        viewInvoiceIntent.putExtra("invoice_link", payments.get(getAdapterPosition()).getPVURL());
                        itemView.getContext().startActivity(viewInvoiceIntent);
                    }
                }
            });
        }
    }
}
