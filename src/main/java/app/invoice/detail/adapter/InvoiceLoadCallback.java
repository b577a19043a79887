/*
 * Fills AttachToInvoiceActivity once the invoice has loaded: it stores the model on the activity
 * and branches on attachType. Type 0 sums the hours of time logs that carry an attached log and
 * shows all logs through a TimeLogAdapter. Any other type sums the amounts of unattached expenses
 * plus the invoice's out-of-pocket figure and shows an ExpenseAttachAdapter. The totals are added
 * onto the activity's existing durationTotal and expensesTotal and are not reset here, so they
 * depend on those fields starting at zero.
 */
package app.invoice.detail.adapter;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoiceTimeLog;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AttachToInvoiceActivity;

import java.util.List;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import retrofit2.Response;

public class InvoiceLoadCallback implements ApiCallback.ResultCallback<InvoiceModel> {

    public final AttachToInvoiceActivity activity;

    public InvoiceLoadCallback(AttachToInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errMsg, Response<InvoiceModel> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errMsg == null) {
            InvoiceModel model = activity.invoice = response.body();
            // if not expenses then time logs
            if (activity.attachType == 0) {
                activity.summaryView.setVisibility(View.VISIBLE);
                activity.summaryView.setTypeface(activity.typeface);
                activity.summaryView.setTextSize(20f);
                List<InvoiceTimeLog> timeLogs = activity.invoice.getLogs();
                // calculating duration
                for (InvoiceTimeLog timeLog : timeLogs) {
                    if (timeLog.getAttached_log() != null) {
                        // Durations are in seconds, so 5400 adds 1.5 hours; only logs that have an
                        // attached log count toward this total.
                        activity.durationTotal += timeLog.getAttached_log().getDuration() / 3600.0;
                    }
                }
                // The double is appended without formatting, so 1.5 shows as "Total Duration: 1.5
                // hrs", while a value like one third prints many digits.
                activity.summaryView.setText(AppHelpers.newBuilderWith("Total Duration: ").append(activity.durationTotal).append(" hrs").toString());
                activity.timeLogAdapter = new TimeLogAdapter(timeLogs, activity.userNames, activity.typeface, activity);
                activity.recyclerView.setAdapter(activity.timeLogAdapter);
            }
            else {
                activity.expenses = model.getExpenses();
                activity.totalAmountLayout.setVisibility(View.VISIBLE);
                activity.summaryView.setVisibility(View.VISIBLE);
                // With no expenses, no adapter is set and the total is built from the pocket
                // expenses alone.
                if (activity.expenses != null && activity.expenses.size() != 0) {
                    for (Expense expense : activity.expenses) {
                        // Only expenses not yet attached count, so an attached 100.0 and an
                        // unattached 40.0 give 40.0.
                        if (!expense.isAttached()) {
                            activity.expensesTotal += expense.getAmount();
                        }
                    }
                    activity.expenseAdapter = new ExpenseAttachAdapter(activity.typeface, activity.expenses, activity.userNames, activity);
                    activity.recyclerView.setAdapter(activity.expenseAdapter);
                }
                InvoiceModel model1 = activity.invoice;
                // Without a key, the summary reads "Out-of-pocket expenses: ₹0" and nothing is
                // added to the total.
                if (model1.getPocket_expense_key() != null) {
                    activity.summaryView.setText(model1.getPocket_expense_key()+": ₹"+activity.invoice.getPocket_expenses());
                    activity.expensesTotal += activity.invoice.getPocket_expenses();
                }
                else {
                    activity.summaryView.setText("Out-of-pocket expenses: ₹0");
                }
                // For example, unattached expenses of 40.0 plus pocket expenses of 60.0 show as
                // "100.0".
                activity.totalAmountView.setText(AppHelpers.newBuilderWith("").append(activity.expensesTotal).toString());
            }
        }
        else {
            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

}
