/*
 * Shows invoice credit notes in a RecyclerView, reusing the expense list row layout and the
 * expense action listener. Each row shows the note's total with its sign flipped, its invoice
 * number, and its raised-on date formatted with the weekday. The row's options and receipt views
 * report the adapter position to the listener as an options action and a delete action.
 */
package app.invoice.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceCreditNote;

import java.util.List;

import app.common.DateFormatUtils;
import app.expense.listeners.ExpenseListAdapter;
import app.helpers.AppHelpers;

public class CreditNoteAdapter extends RecyclerView.Adapter {

    public List<InvoiceCreditNote> creditNotes;
    /**
     * Gets onOptions with the position and an anchor view, and onDelete with the position only, so
     * the listener must look up the note in creditNotes itself.
     */
    public ExpenseListAdapter.ExpenseActionListener listener;
    /**
     * Read when each holder is created, not when it is bound, so changing it later only affects
     * rows created afterwards.
     */
    public boolean showOptions;

    public CreditNoteAdapter(List<InvoiceCreditNote> expenseList,
                             ExpenseListAdapter.ExpenseActionListener listener,
                             boolean showOptions) {
        creditNotes = expenseList;
        this.listener = listener;
        this.showOptions = showOptions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreditNoteViewHolder(AppHelpers.inflateView(parent, R.layout.item_expense_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreditNoteViewHolder holder = (CreditNoteViewHolder) viewHolder;
        InvoiceCreditNote note = creditNotes.get(position);

        // The total is multiplied by -1.0, so a stored -250.0 shows as "Amount: ₹250.0"; the
        // double is appended as it is, with no rounding or digit grouping.
        holder.amountView.setText(AppHelpers.newBuilderWith("Amount: ₹").append(note.getTotal_amount()*-1.0).toString());
        holder.descriptionView.setText(AppHelpers.newBuilderWith("Invoice: ").append(note.getInvoice_number()).toString());
        holder.createdByView.setText(AppHelpers.newBuilderWith("Dated: ").append(DateFormatUtils.formatWeekdayDateOf(note.getRaised_on())).toString());
    }

    @Override
    public int getItemCount() {
        return creditNotes.size();
    }

    /**
     * A non-static inner class, so its click handlers can reach the adapter's listener through
     * outerAdapter().
     */
    public class CreditNoteViewHolder extends RecyclerView.ViewHolder {

        public TextView amountView, descriptionView, createdByView, optionsView, receiptView;

        public CreditNoteViewHolder(View itemView) {
            super(itemView);

            amountView = itemView.findViewById(R.id.expense_type_amount);
            descriptionView = itemView.findViewById(R.id.expense_description);
            createdByView = itemView.findViewById(R.id.expense_create_by);
            optionsView = itemView.findViewById(R.id.expense_options);
            receiptView = itemView.findViewById(R.id.expense_receipt);

            // show the options button only when enabled
            if (showOptions) {
                optionsView.setVisibility(View.VISIBLE);
            }

            optionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is the position RecyclerView reports for a holder that is no longer
                    // bound, for example during a removal animation; clicks in that state are
                    // ignored.
                    if (getAdapterPosition() != -1) {
                        outerAdapter().listener.onOptions(getAdapterPosition(), optionsView);
                    }
                }
            });

            // The receipt view is wired to onDelete, so tapping it asks the listener to delete the
            // note at this row.
            receiptView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != -1) {
                        outerAdapter().listener.onDelete(getAdapterPosition());
                    }
                }
            });
        }

        final CreditNoteAdapter outerAdapter() {
            return CreditNoteAdapter.this;
        }
    }
}
