/*
 * Shows invoices in a RecyclerView and filters them by text. allItems holds the full list and
 * items holds the rows on screen; filter swaps items for a filtered copy or back to allItems.
 * InvoiceViewHolder.bindInvoice builds each row, formatting the project or case, client, dates,
 * amounts and invoice type. A row click sends the id of the invoice at the holder's current
 * position to the InvoiceSelectListener.
 */
package app.team.lists;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceModel;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter {

    /**
     * These are the rows on screen, and both counting and clicks index into this list. It starts
     * as the same list object as allItems.
     */
    public List<InvoiceModel> items;
    /**
     * The unfiltered source. filter reads it and never changes it.
     */
    public List<InvoiceModel> allItems;

    public InvoiceSelectListener listener;
    public Typeface typeface;
    /**
     * When true, the client line shows the company and the contact on two lines. Otherwise it
     * shows only the contact.
     */
    public boolean showClientInfo;

    public interface InvoiceSelectListener {
        void onInvoiceSelected(String id);
    }

    public InvoiceListAdapter(List<InvoiceModel> members, InvoiceSelectListener listener,
                              Typeface typeface, boolean showClientInfo) {
        // Both fields point at the caller's list. Outside edits show up in items until filter
        // replaces items with a new list.
        this.items = members;
        this.allItems = members;
        this.listener = listener;
        this.typeface = typeface;
        this.showClientInfo = showClientInfo;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceViewHolder(
                AppHelpers.inflateView(parent, R.layout.item_invoice_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) holder;
        InvoiceModel model = items.get(position);
        invoiceViewHolder.bindInvoice(model);
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView clientNameView, projectNameView, raisedOnView, invoiceNumberView, invoiceTypeView,
                raisedAmountView, pendingAmountView, dueOnView, paymentOnView;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            clientNameView = itemView.findViewById(R.id.client_name);
            projectNameView = itemView.findViewById(R.id.project_name);
            raisedOnView = itemView.findViewById(R.id.raised_on_date);
            invoiceNumberView = itemView.findViewById(R.id.invoice_number);
            raisedAmountView = itemView.findViewById(R.id.raised_amount);
            // The typeface is applied once per holder and only to the two amount views.
            raisedAmountView.setTypeface(typeface);
            pendingAmountView = itemView.findViewById(R.id.pending_amount);
            pendingAmountView.setTypeface(typeface);
            invoiceTypeView = itemView.findViewById(R.id.invoice_type);
            dueOnView = itemView.findViewById(R.id.invoice_due_on);
            paymentOnView = itemView.findViewById(R.id.invoice_payment_on);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row can be clicked after its item is gone but before layout, so
                    // NO_POSITION is skipped. The id is looked up in items, so it matches the
                    // filtered list.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        outerAdapter().listener.onInvoiceSelected(outerAdapter().items.get(getAdapterPosition()).getId());
                }
            });
        }

        public void bindInvoice(InvoiceModel invoice) {
            // A project takes priority over a case. With neither, the label falls back to a dash
            // placeholder.
            if (invoice.getProject() != null)
                projectNameView.setText(AppHelpers.newBuilderWith("Project: ")
                        .append(invoice.getProject().getName())
                        .toString());
            else if (invoice.getUsercase() != null) {
                projectNameView.setText(AppHelpers.newBuilderWith("Case: ")
                        .append(invoice.getUsercase().getCases().getCase_type_id_yr())
                        .toString());
            } else projectNameView.setText("Resource:  -  ");

            // Two parts are built here. The company name goes on the first line, ending in a
            // newline, and the client's sort name on the second. A missing part shows a dash
            // placeholder.
            if (outerAdapter().showClientInfo) {
                String clientNameValue = "";
                if (invoice.getCompany() != null)
                    clientNameValue = AppHelpers.buildPairString(clientNameValue, "Client: ")
                            .append(invoice.getCompany().getName()).append("\n").toString();
                else clientNameValue = clientNameValue.concat("Client:  -  ").concat("\n");
                if (invoice.getClient() != null)
                    clientNameValue = AppHelpers.buildPairString(clientNameValue, "Contact: ")
                        .append(invoice.getClient().getSortBy()).toString();
                else clientNameValue = AppHelpers.concatTwoStrings(clientNameValue, "Contact:  -  ");
                clientNameView.setText(clientNameValue);
            } else if (invoice.getClient() != null) {
                clientNameView.setText(AppHelpers.newBuilderWith("Client: ")
                        .append(invoice.getClient().getSortBy()).toString());
            } else clientNameView.setText("Client:  -  ");

            // A raised date selects the full layout, which shows raised, due and expected payment
            // dates. Without one, the due date is shown as "Invoice Date" and the two extra rows
            // are hidden.
            if (invoice.getRaised_on() != null) {
                raisedOnView.setText(AppHelpers.newBuilderWith("Raised On: ")
                        .append(DateFormatUtils.formatWeekdayDateOf(invoice.getRaised_on())).toString());
                // Visibility is set in both branches because a recycled holder may still carry the
                // previous invoice's state.
                dueOnView.setVisibility(View.VISIBLE);
                paymentOnView.setVisibility(View.VISIBLE);
                if (invoice.getDue_on() != null)
                    dueOnView.setText(AppHelpers.newBuilderWith("Due On: ")
                            .append(DateFormatUtils.formatMonthDayYearDate(invoice.getDue_on())).toString());
                else dueOnView.setText("Due On: -");
                if (invoice.getExpected_due_on() != null)
                    paymentOnView.setText(AppHelpers.newBuilderWith("Payment Due On: ")
                            .append(DateFormatUtils.formatMonthDayYearDate(invoice.getExpected_due_on())).toString());
                else paymentOnView.setText("Payment Due On: -");
            }
            else {
                raisedOnView.setText(AppHelpers.newBuilderWith("Invoice Date: ").append(
                        DateFormatUtils.formatWeekdayDateOf(invoice.getDue_date())).toString());
                dueOnView.setVisibility(View.GONE);
                paymentOnView.setVisibility(View.GONE);
            }

            // The text is set to empty when there is no number, so a recycled row does not keep
            // the old one.
            if (invoice.getInvoice_number() != null)
                invoiceNumberView.setText(invoice.getInvoice_number());
            else invoiceNumberView.setText("");

            raisedAmountView.setText(AppHelpers.newBuilderWith("Raised: ₹")
                    .append(invoice.getTotal_amount())
                    .toString());

            // For example, a total of 1000 with 600 paid and a credit of 100 gives paid 500,
            // pending 500 and 50.00%.
            double raisedAmt = invoice.getTotal_amount();
            double paidAmt = invoice.getAmount_paid();

            // Credit is taken off the amount paid, so it raises what is pending.
            // BigDecimal.valueOf works from each double's decimal string, which avoids binary
            // rounding noise in the subtraction.
            if (invoice.getCredit_amount() != 0) paidAmt = BigDecimal.valueOf(paidAmt)
                    .subtract(BigDecimal.valueOf(invoice.getCredit_amount())).doubleValue();

            double pendingAmt = BigDecimal.valueOf(raisedAmt).subtract(BigDecimal.valueOf(paidAmt)).doubleValue();
            // A zero total with nothing pending gives NaN here, but that case takes the "Nil"
            // branch below.
            double pendingPercent = (pendingAmt/raisedAmt)*100;

            // The exact comparison works because the BigDecimal subtraction gives exactly 0.0 when
            // paid equals raised.
            if (pendingAmt == 0)
                pendingAmountView.setText("Pending: Nil (Paid)");
            else pendingAmountView.setText("Pending: ₹" + pendingAmt + " ("
                    + String.format("%.2f", pendingPercent) + "%)");

            String typeSize = "";

            // A switch on a null type throws NullPointerException. An unknown type leaves the
            // label empty.
            switch (invoice.getType()) {
                case "raised":
                    // Only raised invoices are split further, by their completion flag.
                    typeSize = invoice.isComplete() ? "Paid" : "Receivable";
                    break;
                case "scheduled":
                    typeSize = "Scheduled";
                    break;
                case "requested":
                    typeSize = "Requested";
                    break;
                default: break;
            }
            invoiceTypeView.setText(typeSize);
        }

        private InvoiceListAdapter outerAdapter() {
            return InvoiceListAdapter.this;
        }
    }

    /**
     * An empty query restores the full list. Any other query keeps invoices whose project name,
     * client sort name or invoice number contains it, ignoring case, or whose total contains it.
     * Each call starts again from allItems, so queries do not narrow cumulatively.
     */
    public void filter(String query) {
        // query must not be null.
        if (query.length() == 0) {
            items = allItems;
            notifyDataSetChanged();
        } else {
            String filterQuery=query.toLowerCase();
            List<InvoiceModel> filteredList = new ArrayList<>();
            for (InvoiceModel invoice: allItems) {
                // The total is matched against its double string. For example, "50" matches 1500.0
                // because the text "1500.0" contains "50", but "1500.00" does not match it.
                if ((invoice.getProject() != null
                        && invoice.getProject().getName().toLowerCase().contains(filterQuery))
                        || (invoice.getClient() != null
                            && invoice.getClient().getSortBy().toLowerCase().contains(filterQuery))
                        || String.valueOf(invoice.getTotal_amount()).contains(filterQuery)
                        || (invoice.getInvoice_number() != null
                            && invoice.getInvoice_number().toLowerCase().contains(filterQuery))) {
                    filteredList.add(invoice);
                }
            }
            items = filteredList;
            // The whole list may have changed, so every row is refreshed.
            notifyDataSetChanged();
        }
    }
}
