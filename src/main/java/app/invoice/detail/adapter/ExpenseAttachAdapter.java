/*
 * Shows expenses as checkable rows in a RecyclerView and tracks which rows are selected for
 * attaching. Rows whose expense is already attached are locked as checked. For every other row the
 * checkbox state is kept in checkedStates by adapter position, and each real change adds or
 * subtracts that expense's amount through AttachToInvoiceActivity.updateSelectedAmount. A row
 * click only toggles the checkbox, so every selection change goes through the single checked
 * listener.
 */
package app.invoice.detail.adapter;

import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AttachToInvoiceActivity;

import java.util.HashMap;
import java.util.List;

public class ExpenseAttachAdapter extends RecyclerView.Adapter {

    public Typeface typeface;
    public List<Expense> expenses;
    public ExpenseSelectionListener listener;
    /**
     * Maps each expense's added_by id to the name shown on the row.
     */
    public HashMap<String, String> userNames = new HashMap<>();
    /**
     * Keyed by adapter position. A position never stored reads as true, so a row counts as checked
     * until it is unchecked.
     */
    public SparseBooleanArray checkedStates;
    /** The same states under the name AttachToInvoiceActivity reads. */
    public SparseBooleanArray selectedStates;

    public ExpenseAttachAdapter(Typeface typeface, List<Expense> expenses, HashMap<String, String> userNames, ExpenseSelectionListener listener) {
        this.typeface = typeface;
        this.expenses = expenses;
        this.listener = listener;
        this.userNames = userNames;
        // Both fields hold one array, so a put through either name is seen through the other.
        this.checkedStates = new SparseBooleanArray();
        this.selectedStates = this.checkedStates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View v = AppHelpers.inflateView(parent, R.layout.item_expense_list, parent, false);

        return new ExpenseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Positions index straight into expenses, so this list must match what getItemCount
        // reports.
        ExpenseViewHolder.bind((ExpenseViewHolder) holder, expenses.get(position));
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder {

        public TextView amountText;
        public TextView descriptionText;
        public TextView optionsText;
        public TextView receiptText;
        public TextView createdByText;
        public CheckBox checkBox;

        /**
         * Calling setChecked here fires the listener set in the constructor. Because the value
         * comes from checkedStates for the same position, that listener sees no difference and
         * leaves the selected amount unchanged.
         */
        public static void bind(ExpenseViewHolder holder, Expense expense) {
            if (expense.isAttached()) {
                holder.checkBox.setChecked(true);
                holder.checkBox.setEnabled(false);
                AppHelpers.setBackgroundColorRes(holder.itemView, R.color.grey2);
            } else {
                holder.checkBox.setEnabled(true);
                AppHelpers.setBackgroundColorRes(holder.itemView, R.color.white);
                // Recycled holders get their state back from checkedStates, not from whatever the
                // view last showed.
                holder.checkBox.setChecked(holder.requireAdapter().checkedStates.get(holder.getAdapterPosition(), true));
            }
            holder.amountText.setText(expense.getExpense_type_name() + " - ₹" + expense.getAmount());
            holder.descriptionText.setText(expense.getDescription());
            // HashMap.get returns null for an unknown id, and string concatenation then prints
            // "null" before the bullet.
            holder.createdByText.setText(
                    holder.requireAdapter().userNames.get(expense.getAdded_by()) + " • " +
                            DateFormatUtils.formatWeekdayDateOf(expense.getDate())
            );
            // The receipt label is shown only when the list is present and non-empty.
            if (expense.getReceipts() != null && !expense.getReceipts().isEmpty())
                holder.receiptText.setVisibility(View.VISIBLE);
            else
                holder.receiptText.setVisibility(View.GONE);
        }

        public ExpenseViewHolder(View v) {
            super(v);

            amountText = v.findViewById(R.id.expense_type_amount);
            // Reads the outer adapter's typeface, which is possible because the holder is an inner
            // class.
            amountText.setTypeface(typeface);
            descriptionText = v.findViewById(R.id.expense_description);
            createdByText = v.findViewById(R.id.expense_create_by);
            optionsText = v.findViewById(R.id.expense_options);
            // The same layout is also used by PaymentListAdapter, so each holder shows or hides
            // the parts it needs.
            optionsText.setVisibility(View.GONE);
            receiptText = v.findViewById(R.id.expense_receipt);
            receiptText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Assumes the listener passed to the adapter is an
                        // AttachToInvoiceActivity; any other type fails this cast.
                        AttachToInvoiceActivity activity = (AttachToInvoiceActivity) listener;
                        // The receipts come from the activity's own expenses list at getAdapterPosition(), not from
                        // this adapter's list.
                        AppUtils.openReceipts(activity, activity.expenses.get(getAdapterPosition()).getReceipts());
                    }
                }
            });

            checkBox = v.findViewById(R.id.expense_cb);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (!requireAdapter().expenses.get(getAdapterPosition()).isAttached()) {
                            // Amount changes only when the new state differs from the stored one.
                            // For an expense of 200, the first uncheck compares the default true
                            // with false and sends -200, and a later re-check compares false with
                            // true and sends 200.
                            if (requireAdapter().checkedStates.get(getAdapterPosition(), true) != checked) {
                                if (checked) {
                                    ((AttachToInvoiceActivity) requireAdapter().listener).updateSelectedAmount(requireAdapter().expenses.get(getAdapterPosition()).getAmount());
                                } else {
                                    ((AttachToInvoiceActivity) requireAdapter().listener).updateSelectedAmount(-requireAdapter().expenses.get(getAdapterPosition()).getAmount());
                                }
                            }
                            // The state is stored at getAdapterPosition() after the comparison, so a repeated event
                            // with the same value adds nothing.
                            requireAdapter().checkedStates.put(getAdapterPosition(), checked);
                        }
                    }
                }
            });

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (!requireAdapter().expenses.get(getAdapterPosition()).isAttached()) {
                            // Toggling the checkbox routes the click through the checked listener,
                            // so the amount logic lives in one place. Attached rows ignore the
                            // click.
                            checkBox.setChecked(!checkBox.isChecked());
                        }
                    }
                }
            });
        }

        /**
         * Gives the holder's listeners the enclosing adapter, whose fields they read at event
         * time.
         */
        private ExpenseAttachAdapter requireAdapter() {
            return ExpenseAttachAdapter.this;
        }

    }

    /**
     * Declares no methods. The holder reaches the activity by casting the listener.
     */
    public interface ExpenseSelectionListener {
    }

}
