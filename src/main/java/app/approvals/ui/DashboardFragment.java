/*
 * Builds a dashboard of up to six cards (tasks, pending payments, scheduled invoices, timesheets
 * to approve, expenses to approve, rejected timesheets), each switched on by the team's stored
 * dashboard config. onViewCreated reads the user and team preferences from Realm and adds a card
 * for each enabled section, tagged with a section id. It then starts one request per card, and
 * each callback stores its list in a field and calls populateSection with that tag, which swaps
 * the card's spinner for a list or an empty message. Row actions (mark a task done, approve or
 * reject an expense or timesheet) run through popup menus and dialogs that send further requests,
 * using the swipe-refresh spinner as a busy indicator. The same tags route "View all" clicks and
 * the reload after returning from an invoice detail screen.
 */
package app.approvals.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoicesResponse;
import com.belvinia.belvinia.data.api.TeamLogModel;
import com.belvinia.belvinia.data.api.TimeLogStatsResponse;
import com.belvinia.belvinia.data.db.DashboardConfig;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;
import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;
import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

import androidx.appcompat.widget.PopupMenu;

import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.expense.listeners.ExpenseListAdapter;
import app.team.lists.InvoiceListAdapter;
import app.tasks.list.TaskRecyclerAdapter;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.common.ExpenseListConfig;
import app.util.AppUtils;
import app.helpers.AppHelpers;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.Realm;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements the row listeners of all four list adapters, so rows call back here, and acts as the
 * click listener for every card's "View all" button.
 */
public class DashboardFragment extends BaseFragment implements TaskRecyclerAdapter.TaskActionListener, View.OnClickListener, InvoiceListAdapter.InvoiceSelectListener, ExpenseListAdapter.ExpenseActionListener, TeamLogAdapter.TeamLogListener, TimeLogAdapter.OnLogClickListener {
    /**
     * The lists below are filled by request callbacks and read by populateSection and the row
     * actions; the last two start empty rather than null.
     */
    public List<Task> tasks;
    public List<InvoiceModel> pendingInvoices;
    public List<InvoiceModel> scheduledInvoices;
    public List<Expense> expenses;
    public List<TeamLogModel> teamLogs = new ArrayList<>();
    public List<TimeLogStatsResponse> rejectedTimesheets = new ArrayList<>();
    /**
     * Kept so onMarkDoneClick can refresh the list after removing a task; it is assigned only when
     * the tasks list is non-empty.
     */
    public TaskAdapter taskAdapter;
    /**
     * onDelete reads receipts through this adapter's own expenses list.
     */
    public ExpenseListAdapter expenseAdapter;
    public TeamLogAdapter timesheetAdapter;
    /**
     * Used only as a busy spinner during row actions; the pull gesture is turned off in
     * onViewCreated.
     */
    public SwipeRefreshLayout swipeRefresh;
    public Typeface typeface;
    /**
     * One shared instance is applied to every card: full width, with a height taken from the
     * chart_height dimension.
     */
    public LinearLayout.LayoutParams itemLayoutParams;
    public LinearLayout listLayout;
    /**
     * Today's date as four-digit year, month and day separated by slashes, used as the bound in
     * the task and invoice filters.
     */
    public String today;
    public ConnectivityChecker networkChecker;
    public ModelUser user;
    public TeamPreferenceResponse preferences;
    /**
     * Member id to display name, filled once in onViewCreated.
     */
    public HashMap<String, String> memberNames = new HashMap<>();
    /**
     * Stored in onAttach and used by onDelete to show the receipts dialog.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Later code dereferences user with no null check, so a ModelUser record must already be
        // stored in the realm before this view is created.
        user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        // This may be null; the check further down stops card creation when it is missing.
        preferences = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);
        networkChecker = new ConnectivityChecker(getContext());

        today = DateTimeFormat.forPattern("YYYY/MM/dd").print(new DateTime());

        // With no team members, the map holds only the user's own id and name; otherwise it holds
        // only the listed members, so the user appears only if the member list includes them.
        if (user.getTeamMembers() == null || user.getTeamMembers().size() == 0) {
            memberNames.put(user.getId(), user.getName());
        } else {
            for (TeamMembersModel model : user.getTeamMembers()) {
                memberNames.put(model.getId(), model.getName());
            }
        }

        // Loaded once here and reused for every card title, empty message and adapter.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");
        itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.chart_height));
        // setMargins takes raw pixels, so the 16 is not scaled by screen density.
        itemLayoutParams.setMargins(16, 16, 16, 16);

        listLayout = view.findViewById(R.id.dashboard_list);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled; the spinner is shown and hidden only by showRefreshing and
        // stopRefreshing.
        swipeRefresh.setEnabled(false);
        view.requestFocus();

        // When offline, only a toast appears and no cards are added at all.
        if (!networkChecker.isConnected()) {
            showToast("Not connected to the internet");
        } else {
            // Without preferences or a dashboard config the screen stays empty.
            if (preferences == null || preferences.getDashBoardConfig() == null) return;
            DashboardConfig config = preferences.getDashBoardConfig();
            // Each card is added before its request starts, so the card already exists when the
            // callback later calls populateSection and looks it up by tag.
            if (config.isTask()) {
                addDashboardItem("UPCOMING TASKS", "No upcoming tasks to show", "tasks", androidx.core.content.ContextCompat.getColor(getContext(), R.color.dashboard_tasks));
                String taskFilters;
                try {
                    // Produces {"status":"pending","due":{">=":today}}; if building the JSON
                    // throws, an empty object "{}" is sent instead.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", "pending");
                    jsonObject.put("due", new JSONObject().put(">=", today));
                    taskFilters = jsonObject.toString();
                } catch (JSONException jsonex) {
                    jsonex.printStackTrace();
                    taskFilters = "{}";
                }
                // TasksCallback is given the fragment, which it needs in order to fill tasks and
                // populate the "tasks" card.
                ApiClient.getInstance(getContext()).clientV2.getTasks(taskFilters)
                        .enqueue(new ApiCallback<>(new TasksCallback(this)));
            }

            if (config.isPending_payments()) {
                addDashboardItem("PENDING PAYMENTS", "No pending payments left", "pending_payments", androidx.core.content.ContextCompat.getColor(getContext(), R.color.dashboard_payments));
                // The card is added before the load so populateSection can find the
                // "pending_payments" tag.
                loadPendingPayments();
            }

            if (config.isScheduled_invoices()) {
                addDashboardItem("SCHEDULED INVOICES", "No scheduled invoices to show", "scheduled_invoices", androidx.core.content.ContextCompat.getColor(getContext(), R.color.dashboard_invoices));
                // loadScheduledInvoices fills scheduledInvoices and then populates the
                // "scheduled_invoices" card.
                loadScheduledInvoices();
            }

            if (config.isTimesheet_to_approve()) {
                addDashboardItem("TIMESHEET TO APPROVE", "No timesheets left to approve", "pending_timesheet", androidx.core.content.ContextCompat.getColor(getContext(), R.color.dashboard_pending_timesheet));
                // buildPendingTimesheetQuery(false) asks for saved, not-approved logs flagged
                // to_approve; PendingTimesheetCallback receives the fragment.
                ApiClient.getInstance(getContext()).clientV2.getTeamTimeLogs(buildPendingTimesheetQuery(false), 10)
                        .enqueue(new ApiCallback<>(new PendingTimesheetCallback(this)));
            }

            // This card needs both the config flag and the user's expense-approval right; either
            // one being false skips it.
            if (config.isExpenses_to_approve() && user.canApproveExpense()) {
                addDashboardItem("EXPENSES TO APPROVE", "No expenses left to approve", "expenses", androidx.core.content.ContextCompat.getColor(getContext(),
                        R.color.dashboard_expenses));

                // Starts as "{}" so a JSON failure still leaves an empty object filter.
                String filters = "{}";
                try {
                    // One {"!":true} object is reused for both "approved" and "rejected"; this is
                    // harmless because it is serialized straight to a string.
                    JSONObject rejectFilter = new JSONObject();
                    rejectFilter.put("!", true);
                    // Result:
                    // {"added_by":{"!":userId},"approved":{"!":true},"rejected":{"!":true}}, which
                    // excludes the user's own expenses and any already marked approved or
                    // rejected.
                    filters = new JSONObject()
                            .put("added_by", new JSONObject().put("!", user.getId()))
                            .put("approved", rejectFilter)
                            .put("rejected", rejectFilter)
                            .toString();
                } catch (JSONException jsonex) {
                    jsonex.printStackTrace();
                }

                // ExpensesCallback receives the fragment so it can fill expenses and populate the
                // "expenses" card.
                ApiClient.getInstance(getContext()).fetchExpenses(filters, 0, 10, new ExpensesCallback(this));
            }

            if (config.isRejected_timesheet()) {
                addDashboardItem("REJECTED TIMESHEET", "No rejected timesheets to show", "rejected_timesheet", androidx.core.content.ContextCompat.getColor(getContext(), R.color.dashboard_rejected_timesheet));
                // With isRejected true the query is {"rejected":true,"user":userId}, so only the
                // user's own rejected logs are requested.
                ApiClient.getInstance(getContext()).clientV2.getTeamTimeLogs(buildPendingTimesheetQuery(true), 10)
                        .enqueue(new ApiCallback<>(new RejectedTimesheetCallback(this)));
            }
        }
    }

    /**
     * Creates one card and appends it to the dashboard list; the id becomes the view tag that
     * populateSection, onActivityResult and onClick use to find the card again.
     */
    public final void addDashboardItem(String title, String message, String id, int color) {
        // Inflated with a null parent, so the layout params must be set explicitly on the next
        // line.
        View item_dashboard = getLayoutInflater().inflate(R.layout.item_dashboard_list, null);
        item_dashboard.setLayoutParams(itemLayoutParams);
        TextView titleText = item_dashboard.findViewById(R.id.dashboard_item_title);
        TextView messageText = item_dashboard.findViewById(R.id.no_dashboard_items);
        titleText.setText(title);
        messageText.setText(message);
        item_dashboard.setTag(id);
        titleText.setTypeface(typeface);
        titleText.setBackgroundColor(color);
        messageText.setTypeface(typeface);

        // onClick finds the section by reading the tag of this button's parent's parent, so the
        // button must stay exactly two levels below the tagged card root in item_dashboard_list.
        Button viewAll = (AppCompatButton) item_dashboard.findViewById(R.id.dashboard_view_all);
        viewAll.setTextColor(color);
        viewAll.setOnClickListener(this);
        ProgressBar progress = item_dashboard.findViewById(R.id.progress_bar);
        // SRC_IN tints the spinner in the section colour while keeping its shape.
        progress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        listLayout.addView(item_dashboard);
    }

    /**
     * Filter {"type":"raised","due_on":{"<=":today},"complete":{"!":true}}, sorted "due_on DESC";
     * it runs on first display and again from onActivityResult.
     */
    public final void loadPendingPayments() {
        String filters;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "raised");
            jsonObject.put("due_on", new JSONObject().put("<=", today));
            jsonObject.put("complete", new JSONObject().put("!", true));
            filters = jsonObject.toString();
        } catch (JSONException jsonex) {
            jsonex.printStackTrace();
            filters = "{}";
        }
        ApiCallback.ResultCallback<InvoicesResponse> callback = new ApiCallback.ResultCallback<InvoicesResponse>() {
            @Override
            public void onResult(String error, Response<InvoicesResponse> response) {
                if (error == null) {
                    // Replaces the whole list, so a reload shows fresh results rather than
                    // appending to the old ones.
                    pendingInvoices = response.body().getInvoices();
                    populateSection(DashboardFragment.this, "pending_payments");
                } else {
                    // Only a toast is shown, and the card keeps its spinner visible.
                    displayError(DashboardFragment.this, error);
                }
            }
        };
        ApiClient.getInstance(getContext()).clientV2.getInvoices(filters, 10, "due_on DESC")
                .enqueue(new ApiCallback<>(callback));
    }

    /**
     * Filter {"type":"scheduled","due_date":{">=":today}}, sorted "due_date ASC", so the nearest
     * upcoming invoices come first.
     */
    public final void loadScheduledInvoices() {
        String filters;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "scheduled");
            jsonObject.put("due_date", new JSONObject().put(">=", today));
            filters = jsonObject.toString();
        } catch (JSONException jsonex) {
            jsonex.printStackTrace();
            filters = "{}";
        }
        ApiCallback.ResultCallback<InvoicesResponse> callback = new ApiCallback.ResultCallback<InvoicesResponse>() {
            @Override
            public void onResult(String error, Response<InvoicesResponse> response) {
                if (error == null) {
                    scheduledInvoices = response.body().getInvoices();
                    populateSection(DashboardFragment.this, "scheduled_invoices");
                } else {
                    displayError(DashboardFragment.this, error);
                }
            }
        };
        ApiClient.getInstance(getContext()).clientV2.getInvoices(filters, 10, "due_date ASC")
                .enqueue(new ApiCallback<>(callback));
    }

    /** Hides the section's progress bar and shows either its list or its empty message. */
    public static void populateSection(DashboardFragment fragment, String section) {
        // If the fragment has been detached by the time a response arrives, the call returns
        // without touching any views.
        if (fragment.getContext() == null) return;
        // Relies on addDashboardItem having already added a card with this tag.
        View item_dashboard = fragment.listLayout.findViewWithTag(section);
        item_dashboard.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        // "View all" is shown whatever the outcome, including an empty list.
        item_dashboard.findViewById(R.id.dashboard_view_all).setVisibility(View.VISIBLE);

        switch (section) {
            case "tasks":
                // A null list and an empty list both show the empty message.
                if (fragment.tasks == null || fragment.tasks.size() == 0) {
                    item_dashboard.findViewById(R.id.no_dashboard_items).setVisibility(View.VISIBLE);
                } else {
                    RecyclerView mRVTaskList = item_dashboard.findViewById(R.id.dashboard_rv);
                    fragment.taskAdapter = new TaskAdapter(fragment.tasks, fragment.typeface, fragment, fragment.realm);
                    mRVTaskList.setAdapter(fragment.taskAdapter);
                    // The value 1 is DividerItemDecoration's vertical orientation, giving a line
                    // between rows.
                    mRVTaskList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(fragment.getContext(), 1));
                    mRVTaskList.setVisibility(View.VISIBLE);
                }
                break;
            case "pending_payments":
                if (fragment.pendingInvoices == null || fragment.pendingInvoices.size() == 0) {
                    item_dashboard.findViewById(R.id.no_dashboard_items).setVisibility(View.VISIBLE);
                } else {
                    RecyclerView mRVTaskList = item_dashboard.findViewById(R.id.dashboard_rv);
                    // The last InvoiceAdapter argument is false for pending payments and true for
                    // scheduled invoices.
                    mRVTaskList.setAdapter(new InvoiceAdapter(fragment.pendingInvoices, fragment, fragment.typeface, false));
                    // This card is repopulated after onActivityResult reloads it, so the count
                    // check keeps each reload from stacking another divider.
                    if (mRVTaskList.getItemDecorationCount() == 0)
                        mRVTaskList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(fragment.getContext(), 1));
                    mRVTaskList.setVisibility(View.VISIBLE);
                }
                break;
            case "scheduled_invoices":
                if (fragment.scheduledInvoices == null || fragment.scheduledInvoices.size() == 0) {
                    item_dashboard.findViewById(R.id.no_dashboard_items).setVisibility(View.VISIBLE);
                } else {
                    RecyclerView mRVTaskList = item_dashboard.findViewById(R.id.dashboard_rv);
                    mRVTaskList.setAdapter(new InvoiceAdapter(fragment.scheduledInvoices, fragment, fragment.typeface, true));
                    if (mRVTaskList.getItemDecorationCount() == 0)
                        mRVTaskList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(fragment.getContext(), 1));
                    mRVTaskList.setVisibility(View.VISIBLE);
                }
                break;
            case "expenses":
                if (fragment.expenses == null || fragment.expenses.size() == 0) {
                    item_dashboard.findViewById(R.id.no_dashboard_items).setVisibility(View.VISIBLE);
                } else {
                    RecyclerView mRVTaskList = item_dashboard.findViewById(R.id.dashboard_rv);
                    fragment.expenseAdapter = new ExpenseListAdapter(fragment.realm, fragment.getActivity(), fragment.expenses,
                            fragment.user, fragment);
                    // Sets the adapter's status to pending approval for the rows in this card.
                    fragment.expenseAdapter.status = ExpenseListConfig.ApprovalStatus.PENDING_APPROVAL;
                    mRVTaskList.setAdapter(fragment.expenseAdapter);
                    mRVTaskList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(fragment.getContext(), 1));
                    mRVTaskList.setVisibility(View.VISIBLE);
                }
                break;
            case "pending_timesheet":
                if (fragment.teamLogs == null || fragment.teamLogs.size() == 0) {
                    item_dashboard.findViewById(R.id.no_dashboard_items).setVisibility(View.VISIBLE);
                } else {
                    RecyclerView mRVTaskList = item_dashboard.findViewById(R.id.dashboard_rv);
                    // The third argument is true only when team preferences do not set no_approval
                    // and the user has timesheet permissions with a non-zero approve value; for
                    // example, an approve value of 0 gives false.
                    fragment.timesheetAdapter = new TeamLogAdapter(fragment.teamLogs, fragment,
                            !(fragment.preferences.getTimesheet().isNo_approval() || fragment.user.getNewPermissions() == null ||
                                    fragment.user.getNewPermissions().getTimesheet() == null || fragment.user.getNewPermissions().getTimesheet().getApprove().floatValue() == 0.0F));
                    mRVTaskList.setAdapter(fragment.timesheetAdapter);
                    mRVTaskList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(fragment.getContext(), 1));
                    mRVTaskList.setVisibility(View.VISIBLE);
                }
                break;
            case "rejected_timesheet":
                if (fragment.rejectedTimesheets == null || fragment.rejectedTimesheets.size() == 0) {
                    item_dashboard.findViewById(R.id.no_dashboard_items).setVisibility(View.VISIBLE);
                } else {
                    RecyclerView mRVTaskList = item_dashboard.findViewById(R.id.dashboard_rv);
                    // Rows in this card call onLogClick with TimeLogStatsResponse items, not
                    // onLogClicked.
                    mRVTaskList.setAdapter(new TimeLogAdapter(fragment.rejectedTimesheets, fragment));
                    mRVTaskList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(fragment.getContext(), 1));
                    mRVTaskList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public final void showToast(String msg) {
        // Skipped when detached, because Toast needs a live context.
        if (getContext() != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMarkDoneClick(Task task) {
        if (!networkChecker.isConnected()) {
            showToast("Not connected to the internet");
        } else {
            showRefreshing();
            ApiClient.getInstance(getContext()).clientV2.updateTaskStatus(task.getId(), "completed")
                    .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<JsonObject>() {
                        @Override
                        public void onResult(String error, Response<JsonObject> response) {
                            stopRefreshing(DashboardFragment.this);
                            if (error == null) {
                                showToast("Task marked as done");
                                // The task is removed from the shown list and then its status is
                                // set locally, so the list and the stored copy agree without a
                                // reload.
                                tasks.remove(task);
                                task.setStatus("completed");
                                taskAdapter.notifyDataSetChanged();
                                // The write runs inside executeTransaction because Realm only
                                // allows writes in a transaction; copyToRealmOrUpdate overwrites
                                // the stored task with the same id.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(task);
                                    }
                                });
                            } else {
                                showToast(error);
                            }
                        }
                    }));
        }
    }

    @Override
    public void onTaskClick(Task task) {
    }

    public final void showRefreshing() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Static so that callbacks holding only the fragment can stop the spinner.
     */
    public static void stopRefreshing(DashboardFragment fragment) {
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                View item_dashboard = listLayout.findViewWithTag("pending_payments");
                // Each card is reloaded only if it was created, since either section can be turned
                // off in the config.
                if (item_dashboard != null) {
                    item_dashboard.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                    item_dashboard.findViewById(R.id.dashboard_view_all).setVisibility(View.GONE);
                    item_dashboard.findViewById(R.id.dashboard_rv).setVisibility(View.GONE);
                    loadPendingPayments();
                }

                item_dashboard = listLayout.findViewWithTag("scheduled_invoices");
                if (item_dashboard != null) {
                    item_dashboard.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                    item_dashboard.findViewById(R.id.dashboard_view_all).setVisibility(View.GONE);
                    item_dashboard.findViewById(R.id.dashboard_rv).setVisibility(View.GONE);
                    loadScheduledInvoices();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Kept for onDelete, which needs a context for its dialog.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) return;
        // The tag is read from the button's grandparent, the card root set up in addDashboardItem;
        // for example, the pending payments button yields "pending_payments".
        String tag = ((View) v.getParent().getParent()).getTag().toString();
        switch (tag) {
            case "expenses":
                startActivity(new Intent(getContext(), TeamExpensesActivity.class));
                break;
            case "scheduled_invoices":
                // selectedIndex 1 is set before switching to the invoices screen, while pending
                // payments sets 0, so each card opens invoices with a different index.
                ExpenseListConfig.selectedIndex = 1;
                ((HomeActivity) getActivity()).selectNavigationItem(R.id.invoices);
                break;
            case "tasks":
                ((HomeActivity) getActivity()).selectNavigationItem(R.id.title_tasks);
                break;
            case "pending_payments":
                ExpenseListConfig.selectedIndex = 0;
                ((HomeActivity) getActivity()).selectNavigationItem(R.id.invoices);
                break;
            case "pending_timesheet":
                // The team_time_sheets extra is true only for the approval card; the rejected card
                // opens the same screen without it.
                startActivity(new Intent(getContext(), FilterTimeSheetsActivity.class).putExtra("team_time_sheets", true));
                break;
            case "rejected_timesheet":
                startActivity(new Intent(getContext(), FilterTimeSheetsActivity.class));
                break;
        }
    }

    @Override
    public void onInvoiceSelected(String invoiceId) {
        // Request code 2 is the one onActivityResult checks before reloading the invoice cards.
        startActivityForResult(new Intent(getContext(), InvoiceDetailActivity.class).putExtra("invoice_id", invoiceId), 2);
    }

    @Override
    public void onDelete(int position) {
        // Shows the receipts for the tapped expense, looked up by adapter position in the
        // adapter's own list.
        AppUtils.showReceiptsDialog(context, expenseAdapter.expenses.get(position).getReceipts());
    }

    @Override
    public void onOptions(final int position, View view) {
        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.inflate(R.menu.menu_expense_options);
        popup.getMenu().findItem(R.id.edit_expense).setTitle("Approve");
        popup.getMenu().findItem(R.id.delete_expense).setTitle("Reject");
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit_expense:
                        confirmApproveExpense(DashboardFragment.this, position);
                        break;
                    case R.id.delete_expense:
                        showRejectDialog(DashboardFragment.this, null, position);
                        break;
                }
                // Returning false reports the click as not consumed; the chosen dialog has already
                // been shown by then.
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onOptionsClicked(final TeamLogModel teamLog, View view) {
        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.inflate(R.menu.menu_team_log_options);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.approve_time_sheet:
                        confirmApproveTimesheet(DashboardFragment.this, teamLog);
                        break;
                    case R.id.reject_time_sheet:
                        showRejectDialog(DashboardFragment.this, teamLog, -1);
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * Yes hands the fragment and expense position to ApprovalActionListener, and No goes to
     * CloseDialogListener.
     */
    public static void confirmApproveExpense(DashboardFragment fragment, final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Approve this expense?");
        // positive button
        builder.setPositiveButton("Yes", new ApprovalActionListener(fragment, position));
        // negative button
        builder.setNegativeButton("No", new CloseDialogListener(fragment));
        builder.show();
    }

    public static void confirmApproveTimesheet(DashboardFragment fragment, final TeamLogModel teamLog) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Are you sure you want to approve this timesheet?");
        // Yes hands the fragment and team log to TeamLogDeleteListener, and No goes to
        // DismissDialogListener.
        builder.setPositiveButton("Yes", new TeamLogDeleteListener(fragment, teamLog));
        builder.setNegativeButton("No", new DismissDialogListener(fragment));
        builder.show();
    }

    /** Asks for a rejection note; a null team log with an expense index rejects that expense instead. */
    public static void showRejectDialog(DashboardFragment fragment, TeamLogModel teamLog, final int expenseIndex) {
        // 20dp is converted to pixels so the horizontal padding looks the same across screen
        // densities.
        int padding = AppUtils.dpToPx(fragment.getContext(), 20);
        TextInputLayout layout = new TextInputLayout(fragment.getContext(), null);
        TextInputEditText editText = new TextInputEditText(fragment.getContext(), null);
        // The note field is multi-line, showing between two and four lines and scrolling beyond
        // that.
        editText.setSingleLine(false);
        editText.setMinLines(2);
        editText.setMaxLines(4);
        editText.setVerticalScrollBarEnabled(true);
        layout.addView(editText);
        layout.setPadding(padding, 0, padding, 0);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Enter Rejection Note");
        // custom content view
        builder.setView(layout);
        // The listener gets the edit text itself rather than its text, so the note is read when
        // Done is pressed.
        builder.setPositiveButton("Done", new TeamLogEditListener(fragment, teamLog, editText, expenseIndex));
        builder.setNegativeButton("Cancel", new CancelClickListener(fragment));
        builder.show();
    }

    /** Action type 0 approves the expense, anything else rejects it with the given note. */
    public static void updateExpenseStatus(DashboardFragment fragment, int actionType, final int expenseIndex, String note) {
        // The spinner starts here; the approve and reject callbacks are given the fragment so they
        // can stop it.
        fragment.showRefreshing();
        if (actionType == 0) {
            // The approve flag is sent as a multipart form part with the value "true".
            RequestBody approveBody = RequestBody.create(MultipartBody.FORM, "true");
            // expenseIndex is used on fragment.expenses, so it must match the row position in the
            // shown list.
            ApiClient.getInstance(fragment.getContext()).clientV2.approveExpense(fragment.expenses.get(expenseIndex).getId(), approveBody)
                    .enqueue(new ApiCallback<>(new ExpenseApproveCallback(fragment, expenseIndex)));
        } else {
            RequestBody rejectBody = RequestBody.create(MultipartBody.FORM, "true");
            // The rejection note typed in showRejectDialog is sent as its own form part next to
            // the reject flag.
            RequestBody reasonBody = RequestBody.create(MultipartBody.FORM, note);
            ApiClient.getInstance(fragment.getContext()).clientV2.rejectExpense(fragment.expenses.get(expenseIndex).getId(), rejectBody, reasonBody)
                    .enqueue(new ApiCallback<>(new ExpenseRejectCallback(fragment, expenseIndex)));
        }
    }

    /**
     * Sends the approval for one team log, identified by its start, end and user id, and passes
     * the log to TimesheetApproveCallback.
     */
    public static void fetchTeamLogDetails(DashboardFragment fragment, TeamLogModel teamLog) {
        fragment.showRefreshing();
        ApiClient.getInstance(fragment.getContext()).clientV2.approveTimesheet(teamLog.getLogStart(), teamLog.getLogEnd(), teamLog.getUserId())
                .enqueue(new ApiCallback<>(new TimesheetApproveCallback(fragment, teamLog)));
    }

    /**
     * Sends the rejection for the log's period and user together with the typed note;
     * TimesheetRejectCallback receives the fragment and the log.
     */
    public static void reloadTeamLogStats(DashboardFragment fragment, final TeamLogModel teamLog, String note) {
        fragment.showRefreshing();
        ApiClient.getInstance(fragment.getContext()).clientV2.rejectTimesheet(teamLog.getLogStart(), teamLog.getLogEnd(), teamLog.getUserId(), note)
                .enqueue(new ApiCallback<>(new TimesheetRejectCallback(fragment, teamLog)));
    }

    public static void displayError(DashboardFragment fragment, String error) {
        // The error text is shown unchanged as a short toast.
        fragment.showToast(error);
    }

    @Override
    public void onLogClicked(final TeamLogModel teamLog) {
        // Opens the timesheet for this log's period and member with the pending query, using
        // request code 441.
        startActivityForResult(new Intent(getContext(), ViewTimeSheetActivity.class)
                .putExtra("log_start", teamLog.getLogStart())
                .putExtra("log_end", teamLog.getLogEnd())
                .putExtra("user_id", teamLog.getUserId())
                .putExtra("user_name", teamLog.getMemberName())
                .putExtra("query", buildTimesheetQuery(false)), 441);
    }

    @Override
    public void onLogClick(TimeLogStatsResponse teamLog) {
        // Start and end are parsed and reformatted as ISO dates before being passed on; the user
        // id comes from the first stats entry, so stats must be non-empty.
        startActivity(new Intent(getContext(), ViewTimeSheetActivity.class)
                .putExtra("log_start", DateFormatUtils.formatIsoDate(DateFormatUtils.parseDateTimeDefault(teamLog.getLogStart())))
                .putExtra("log_end", DateFormatUtils.formatIsoDate(DateFormatUtils.parseDateTimeDefault(teamLog.getLogEnd())))
                .putExtra("user_id", teamLog.getStats().get(0).getUser())
                .putExtra("query", buildTimesheetQuery(true)));
    }

    /**
     * Pending gives {"saved":true,"approved":{"!":true}}, rejected gives
     * {"rejected":true,"user":userId}; a JSON failure returns "{}".
     */
    public final String buildTimesheetQuery(boolean isRejected) {
        String filters = "{}";
        try {
            JSONObject jsonObject = new JSONObject();
            if (!isRejected) {
                jsonObject.put("saved", true);
                jsonObject.put("approved", new JSONObject().put("!", true));
            } else {
                jsonObject.put("rejected", true);
                jsonObject.put("user", user.getId());
            }
            filters = jsonObject.toString();
        } catch (JSONException jsonex) {
            jsonex.printStackTrace();
        }
        return filters;
    }

    /**
     * Matches buildTimesheetQuery except that the pending branch also adds "to_approve":true; the
     * dashboard cards use this version, while the timesheet screen opened from a row receives the
     * other.
     */
    public final String buildPendingTimesheetQuery(boolean isRejected) {
        String filters = "{}";
        try {
            JSONObject jsonObject = new JSONObject();
            if (!isRejected) {
                jsonObject.put("to_approve", true);
                jsonObject.put("saved", true);
                jsonObject.put("approved", new JSONObject().put("!", true));
            } else {
                jsonObject.put("rejected", true);
                jsonObject.put("user", user.getId());
            }
            filters = jsonObject.toString();
        } catch (JSONException jsonex) {
            jsonex.printStackTrace();
        }
        return filters;
    }
}
