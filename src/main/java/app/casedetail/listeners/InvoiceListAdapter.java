/*
 * RecyclerView adapter that lists a case's invoices, one row each, with date, number, raised and
 * pending amounts and type. Rows are inflated from item_case_invoice_list and filled by
 * InvoiceViewHolder.bind. A click on a row reports that invoice's id through
 * InvoiceSelectListener. showInvoices and setItems replace the whole list and redraw every row.
 */
package app.casedetail.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;

import java.util.List;

import app.team.lists.InvoiceListAdapter.InvoiceSelectListener;
import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {

    /**
     * The list is held by reference, so any change made to it from outside must be followed by a
     * notify call before the next layout.
     */
    public List<InvoiceLiteModel> invoices;
    public InvoiceSelectListener listener;

    public InvoiceListAdapter(List<InvoiceLiteModel> invoices, InvoiceSelectListener listener) {
        this.invoices = invoices;
        this.listener = listener;
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceViewHolder(AppHelpers.inflateView(parent, R.layout.item_case_invoice_list, parent, false));
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        holder.bind(holder, invoices.get(position));
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public void showInvoices(List<InvoiceLiteModel> invoices) {
        setItems(invoices);
    }

    /**
     * notifyDataSetChanged redraws all rows, since no per-item difference is worked out.
     */
    public void setItems(List<InvoiceLiteModel> invoices) {
        this.invoices = invoices;
        notifyDataSetChanged();
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView raisedOnDate;
        public TextView invoiceNumber;
        public TextView raisedAmount;
        public TextView pendingAmount;
        public TextView invoiceType;

        public InvoiceViewHolder(View view) {
            super(view);
            raisedOnDate = view.findViewById(R.id.raised_on_date);
            invoiceNumber = view.findViewById(R.id.invoice_number);
            raisedAmount = view.findViewById(R.id.raised_amount);
            pendingAmount = view.findViewById(R.id.pending_amount);
            invoiceType = view.findViewById(R.id.invoice_type);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time so it matches the current list.
                    // NO_POSITION occurs while the row is being removed or is not yet laid out,
                    // and such clicks are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onInvoiceSelected(invoices.get(position).getId());
                    }
                }
            });
        }

        /**
         * onBindViewHolder passes the holder itself as viewHolder, so both refer to the same
         * views.
         */
        public void bind(InvoiceViewHolder viewHolder, InvoiceLiteModel invoice) {
            // The raised-on date is preferred. Without it the due date is shown under the label
            // "Invoice Date".
            if (invoice.getRaised_on() != null)
                viewHolder.raisedOnDate.setText(AppHelpers.newBuilderWith("Raised On: ")
                        .append(DateFormatUtils.formatWeekdayDateOf(invoice.getRaised_on())).toString());
            else viewHolder.raisedOnDate.setText(AppHelpers.newBuilderWith("Invoice Date: ")
                    .append(DateFormatUtils.formatWeekdayDateOf(invoice.getDue_date())).toString());
            if (invoice.getInvoice_number() != null)
                viewHolder.invoiceNumber.setText(AppHelpers.newBuilderWith("Invoice Number: ").append(invoice.getInvoice_number()).toString());
            else viewHolder.invoiceNumber.setText("");
            viewHolder.raisedAmount.setText(AppHelpers.newBuilderWith("Raised: ₹")
                    .append(invoice.getTotal_amount()).toString());
            // Example: total 1000, paid 600 and credit 100 give paid 500 and pending 500, shown as
            // "Pending: ₹500.0 (50.00%)".
            double total = invoice.getTotal_amount();
            double paid = invoice.getAmount_paid();
            // A credit is not counted as paid
            if (invoice.getCredit_amount() != 0) paid = paid - invoice.getCredit_amount();
            double pending = total - paid;
            double percentage = (pending / total) * 100;
            // Nil is shown only when pending is exactly zero. Any other value, negative included,
            // is printed with its share of the total.
            if (pending == 0)
                viewHolder.pendingAmount.setText("Pending: Nil (Paid)");
            else
                viewHolder.pendingAmount.setText("Pending: ₹" + pending + " (" + String.format("%.2f", percentage) + "%)");
            String type;
            // A switch on a null String throws NullPointerException, so getType() must not be
            // null. Types other than the three listed show blank.
            switch (invoice.getType()) {
                case "raised":
                    type = "Raised";
                    break;
                case "scheduled":
                    type = "Scheduled";
                    break;
                case "requested":
                    type = "Requested";
                    break;
                default:
                    type = "";
            }
            viewHolder.invoiceType.setText(type);
        }

    }

}
