/*
 * Lets the user pick time logs or expenses to attach to an invoice; the "what" extra selects
 * which, with 0 meaning time logs. onCreate builds an id-to-name map from the stored user, sets up
 * the list and its divider, aliases views under the names InvoiceLoadCallback uses, and fetches
 * the invoice behind a progress dialog. The attach adapters report selections through addHours and
 * updateSelectedAmount, which keep running totals on screen. The done item reads the adapter's
 * sparse selection states and sends one asynchronous attach request.
 */
package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AttachTimeLogPUT;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoiceTimeLog;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;

import androidx.appcompat.app.AppCompatDialog;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.invoice.detail.adapter.ExpenseAttachAdapter;
import app.invoice.detail.adapter.ExpenseAttachCallback;
import app.invoice.detail.adapter.InvoiceLoadCallback;
import app.invoice.detail.adapter.TimeLogAdapter;
import app.invoice.detail.adapter.TimesheetAttachCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the adapters' listener interfaces, so row selections flow back into the running
 * totals here.
 */
public class AttachToInvoiceActivity extends BaseActivity implements ExpenseAttachAdapter.ExpenseSelectionListener, TimeLogAdapter.AttachListener {

    /**
     * 0 attaches timesheets; any other value attaches expenses. A missing "what" extra defaults to
     * timesheets.
     */
    public int attachType;
    public String invoiceId;
    public InvoiceModel invoice;
    public RecyclerView resourcesList;
    public TimeLogAdapter timeLogAdapter;
    public ExpenseAttachAdapter expenseAdapter;
    /**
     * Maps ids to display names, holding either every team member or, for a user without a team,
     * only the user.
     */
    public HashMap<String, String> userNames = new HashMap<>();
    public List<Expense> expenses;

    public ModelUser user;
    public Typeface typeface;
    public TextView outOfPocketText;
    public EditText totalExpensesInput;
    public LinearLayout totalExpensesLayout;

    /**
     * Running sums fed by the adapters; nothing in this class resets them.
     */
    public double expensesTotal = 0;
    public double durationTotal = 0;
    public AppCompatDialog progressDialog;
    /** The views under the names InvoiceLoadCallback uses. */
    public RecyclerView recyclerView;
    public TextView summaryView;
    public LinearLayout totalAmountLayout;
    public EditText totalAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_to_invoice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        attachType = getIntent().getIntExtra("what", 0);
        invoiceId = getIntent().getStringExtra("invoice_id");
        if (attachType == 0) {
            toolbar.setTitle("Attach Timesheet");
        } else {
            toolbar.setTitle("Attach Expense");
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        user = realm.where(ModelUser.class).findFirst();
        // A user without team members still gets an entry, so the map is never left empty for that
        // user.
        if (user.getTeamMembers() == null || user.getTeamMembers().size() == 0) {
            userNames.put(user.getId(), user.getName());
        } else {
            for (TeamMembersModel member : user.getTeamMembers()) {
                userNames.put(member.getId(), member.getName());
            }
        }

        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        resourcesList = (RecyclerView) findViewById(R.id.resources_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resourcesList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                layoutManager.getOrientation());
        resourcesList.addItemDecoration(itemDecoration);

        outOfPocketText = (TextView) findViewById(R.id.out_of_pocket_expenses);
        totalExpensesInput = (EditText) findViewById(R.id.total_expenses);
        totalExpensesLayout = (LinearLayout) findViewById(R.id.total_expenses_layout);
        recyclerView = resourcesList;
        summaryView = outOfPocketText;
        totalAmountLayout = totalExpensesLayout;
        totalAmountView = totalExpensesInput;

        // The dialog goes up before the asynchronous fetch that InvoiceLoadCallback receives.
        showProgressDialog();
        ApiClient.getInstance(this).fetchInvoice(invoiceId, new InvoiceLoadCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_expense, menu);
        // Returns true directly, so the menu is always shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.done_expense:
                if (attachType == 0) {
                    // Keys are list positions, and only true entries count. States {0:true,
                    // 2:false, 3:true} attach the logs at positions 0 and 3 with their durations.
                    SparseBooleanArray selectedTimeLogs = timeLogAdapter.checkedStates;
                    List<InvoiceTimeLog> timeLogs = timeLogAdapter.timeLogs;
                    AttachTimeLogPUT timeLogPUT = new AttachTimeLogPUT();
                    for (int i = 0; i < selectedTimeLogs.size(); i++) {
                        int key = selectedTimeLogs.keyAt(i);
                        if (selectedTimeLogs.valueAt(i)) {
                            InvoiceTimeLog timeLog = timeLogs.get(key);
                            timeLogPUT.addTimeLog(timeLog.getId(), timeLog.getDuration());
                        }
                    }
                    // An empty timesheet selection stops here with a toast and sends nothing.
                    if (timeLogPUT.attach_times.size() != 0) {
                        showProgressDialog();
                        ApiClient apiClient = ApiClient.getInstance(this);
                        TimesheetAttachCallback callback = new TimesheetAttachCallback(this);
                        apiClient.service.attachTimeLogs(invoiceId, timeLogPUT).enqueue(new ApiCallback<>(callback));
                    } else {
                        Toast.makeText(this, "No timesheet selected", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ArrayList<String> ids = new ArrayList<>();
                    // Without an expense adapter the id list stays empty, and the request is still
                    // sent.
                    if (expenseAdapter != null) {
                        SparseBooleanArray selectedExpenseIds = expenseAdapter.selectedStates;
                        for (int i = 0; i < selectedExpenseIds.size(); i++) {
                            int key = selectedExpenseIds.keyAt(i);
                            if (selectedExpenseIds.valueAt(i)) {
                                ids.add(expenses.get(key).getId());
                            }
                        }
                    }
                    showProgressDialog();
                    ApiClient apiClient = ApiClient.getInstance(this);
                    // The total is sent as raw text, exactly as it appears in the input, including
                    // any manual edit.
                    String totalExpenses = totalExpensesInput.getText().toString();
                    ExpenseAttachCallback callback = new ExpenseAttachCallback(this);
                    apiClient.service.attachExpenses(invoiceId, ids, totalExpenses).enqueue(new ApiCallback<>(callback));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showProgressDialog() {
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
    }

    /**
     * Accumulates and is never reset here. For example, 1.5 then 2.0 shows "Total Duration: 3.5
     * hrs".
     */
    // The names the attach adapters of app.invoice.detail.adapter call.
    public void addHours(float hours) {
        addDuration(hours);
    }

    public void updateSelectedAmount(double amount) {
        addExpenseAmount(amount);
    }

    /**
     * The float duration is widened into the double running sum before the summary label is
     * refreshed.
     */
    public void addDuration(float duration) {
        durationTotal += duration;
        outOfPocketText.setText(new StringBuilder("Total Duration: ").append(durationTotal).append(" hrs").toString());
    }

    /**
     * Overwrites the total input on every call, replacing any value typed there. A total of 250.0
     * followed by 49.5 shows "299.5".
     */
    public void addExpenseAmount(double expensesAmount) {
        expensesTotal += expensesAmount;
        totalExpensesInput.setText(new StringBuilder("").append(expensesTotal).toString());
    }
}
