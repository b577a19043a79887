/*
 * Lists time logs to attach to an invoice, letting the user tick logs and edit the hours on each
 * row. The checked state is kept per adapter position in checkedStates. Each change to a checked
 * row's hours, and each real check transition, is sent to AttachToInvoiceActivity.addHours as a
 * delta, so the activity's running total stays in step without being recomputed. Logs store
 * durations in seconds and rows show hours, and edits are written back into the same
 * InvoiceTimeLog objects. Logs that are already attached appear greyed, checked and locked.
 */
package app.invoice.detail.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceTimeLog;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AttachToInvoiceActivity;

import java.util.HashMap;
import java.util.List;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

public class TimeLogAdapter extends RecyclerView.Adapter {

    public List<InvoiceTimeLog> timeLogs;
    public HashMap<String, String> userNames;
    /**
     * Keyed by adapter position, and missing keys read as false, so every row starts unchecked;
     * entries do not shift if the list changes.
     */
    public SparseBooleanArray checkedStates;
    public Typeface typeface;
    /**
     * Typed as the empty AttachListener, but every use casts it to AttachToInvoiceActivity, so
     * that activity is what must be passed.
     */
    public AttachListener attachListener;

    public TimeLogAdapter(List<InvoiceTimeLog> timeLogs, HashMap<String, String> userNames, Typeface typeface, AttachListener listener) {
        this.timeLogs = timeLogs;
        this.userNames = userNames;
        this.typeface = typeface;
        attachListener = listener;
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeLogViewHolder(AppHelpers.inflateView(parent, R.layout.item_attach_time_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Delegates to the static bind, which reads the holder's adapter position to restore its
        // checked state.
        TimeLogViewHolder.bind((TimeLogViewHolder) holder, timeLogs.get(position));
    }

    @Override
    public int getItemCount() {
        return timeLogs.size();
    }

    public class TimeLogViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, dateView;
        public EditText hoursView;
        public CheckBox checkBox;

        public TimeLogViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.team_member_name);
            nameView.setTypeface(typeface);
            dateView = view.findViewById(R.id.log_date);
            hoursView = view.findViewById(R.id.hours_logged);
            // The watcher is registered once per holder, so it also runs for the setText calls in
            // bind, not only for what the user types.
            hoursView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text is ignored, so clearing the field keeps the last duration; "1."
                    // parses as 1.0, while a lone "." is dropped by the catch.
                    if (getAdapterPosition() != -1 && charSequence.toString().length() != 0) {
                        float newHrs;
                        try {
                            newHrs = Float.parseFloat(charSequence.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // For a checked row, the old hours are removed and the new ones added: a
                        // stored 7200 s (2.0 h) edited to 2.5 gives addHours(-2.0) then
                        // addHours(2.5), a net +0.5.
                        if (outerAdapter().checkedStates.get(getAdapterPosition())) {
                            ((AttachToInvoiceActivity) outerAdapter().attachListener).addHours(-outerAdapter().timeLogs.get(getAdapterPosition()).getDuration()/3600f);
                            ((AttachToInvoiceActivity) outerAdapter().attachListener).addHours(newHrs);
                        }
                        // Hours are turned back into seconds and truncated by the long cast, so
                        // 2.5 becomes 9000; this runs even when the row is unchecked, so a later
                        // tick adds the edited value.
                        outerAdapter().timeLogs.get(getAdapterPosition()).setDuration((long) (newHrs * 3600));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {}
            });
            checkBox = view.findViewById(R.id.time_log_cb);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Attached rows are skipped, because bind checks their box in code and that
                    // must not add their hours.
                    if (getAdapterPosition() == -1 || outerAdapter().timeLogs.get(getAdapterPosition()).isAttached()) {
                        return;
                    }
                    // Hours change only on a real transition, so re-setting the box to its stored
                    // value never counts a row twice.
                    if (outerAdapter().checkedStates.get(getAdapterPosition()) != b) {
                        if (b) {
                            ((AttachToInvoiceActivity) outerAdapter().attachListener).addHours(outerAdapter().timeLogs.get(getAdapterPosition()).getDuration()/3600f);
                        }
                        else {
                            ((AttachToInvoiceActivity) outerAdapter().attachListener).addHours(-outerAdapter().timeLogs.get(getAdapterPosition()).getDuration()/3600f);
                        }
                    }
                    // Stored after every event, including repeats, so the array always matches the
                    // box.
                    outerAdapter().checkedStates.put(getAdapterPosition(), b);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == -1 || outerAdapter().timeLogs.get(getAdapterPosition()).isAttached()) {
                        return;
                    }
                    // Tapping anywhere on the row toggles the box, and the change then goes
                    // through the checked listener above.
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }

        /**
         * Attached rows show the attached log's duration and are locked. Other rows restore their
         * check from checkedStates, because a recycled holder keeps the box state of the row it
         * showed before.
         */
        public static void bind(TimeLogViewHolder holder, InvoiceTimeLog timeLog) {
            if (timeLog.isAttached()) {
                holder.hoursView.setEnabled(false);
                holder.checkBox.setChecked(true);
                holder.checkBox.setEnabled(false);
                AppHelpers.setBackgroundColorRes(holder.itemView, R.color.grey2);
                holder.hoursView.setText(AppHelpers.newBuilderWith("").append(timeLog.getAttached_log().getDuration()/3600f).toString());
            }
            else {
                holder.hoursView.setEnabled(true);
                holder.checkBox.setEnabled(true);
                AppHelpers.setBackgroundColorRes(holder.itemView, R.color.white);
                // If this changes the box, the checked listener fires, but since the stored state
                // already equals the new value, no hours are added.
                holder.checkBox.setChecked(holder.getAdapter().checkedStates.get(holder.getAdapterPosition()));
                holder.hoursView.setText(AppHelpers.newBuilderWith("").append(timeLog.getDuration()/3600f).toString());
            }
            // A user id missing from userNames passes null to setText, so the name shows empty.
            holder.nameView.setText(holder.getAdapter().userNames.get(timeLog.getUser()));
            holder.dateView.setText(DateFormatUtils.formatWeekdayDate(timeLog.getLog_start()));
        }

        // just to get Adapter which already have this class as a inner class
        private TimeLogAdapter getAdapter() {
            return TimeLogAdapter.this;
        }

        final TimeLogAdapter outerAdapter() {
            return TimeLogAdapter.this;
        }
    }

    /**
     * Empty interface; the adapter never calls through it and instead casts the listener to the
     * activity.
     */
    public interface AttachListener {
    }
}
