/*
 * Lists team members' expenses so the current user can approve, reject or mark them paid. onCreate
 * loads the stored user, builds the status spinner, the date, paid and team-member filters, and
 * the reset and apply buttons, and wires each one to a helper listener that calls back into this
 * activity's public fields and static methods. fetchExpenses turns statusFilter, startDate,
 * endDate, selectedMemberIds, the paid radio choice, useCase and project into a JSON filter string
 * and requests the first 25 matches. onOptions and showRejectDialog open per-row actions chosen by
 * statusFilter, and these lead to updateExpenseStatus, which approves or rejects through the API.
 * onDateSet records the date bounds that the next fetch will use.
 */
package com.belvinia.belvinia.ui.expenses;

import android.animation.LayoutTransition;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.util.AppUtils;
import app.network.ApiClient;
import app.expense.listeners.ExpenseListAdapter;
import app.ui.base.BaseActivity;
import app.expenses.list.ActivityConnectivityClickListener;
import app.expenses.list.ActivityDismissDialogListener;
import app.expenses.list.ActivityEndDateClickListener;
import app.expenses.list.ActivityResetFiltersClickListener;
import app.expenses.list.ActivityStartDateClickListener;
import app.expenses.list.ActivityToggleLayoutClickListener;
import app.expenses.list.DismissAlertListener;
import app.expenses.list.DismissDialogListener;
import app.expenses.list.ExpenseApproveCallback;
import app.expenses.list.ExpenseFilterClickListener;
import app.expenses.list.ExpenseRejectCallback;
import app.expenses.list.MarkExpenseClickListener;
import app.expenses.list.RemarkSubmitListener;
import app.expenses.list.TeamExpensesStatusFilterListener;
import app.expenses.list.TeamExpensesCallback;
import app.expenses.list.TeamExpensesRefreshListener;
import app.expenses.list.TeamMemberPickerClickListener;
import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.ExpenseListConfig;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class TeamExpensesActivity extends BaseActivity implements
        ExpenseListAdapter.ExpenseActionListener,
        DatePickerDialog.OnDateSetListener {

    public RecyclerView expensesList;


    public LinearLayout addedByLayout;
    public RadioGroup paidRadioGroup;
    public TextView selectedFilterValues;

    public TextView startDateView;
    public TextView endDateView;

    public ImageView moreFiltersArrow;

    public ConnectivityChecker networkHelper;
    public ExpenseListAdapter expensesAdapter;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Filled in onCreate with each team member whose id differs from the current user's, as id and
     * name pairs.
     */
    public ArrayList<SelectableItem> selectedMembers = new ArrayList<>();
    /**
     * Ids that fetchExpenses sends as the "added_by" list, but only when the status is pending
     * approval and the list is not empty.
     */
    public ArrayList<String> selectedMemberIds = new ArrayList<>();


    /**
     * Lower date bound as year-month-day with zero padding, set by onDateSet; null means no lower
     * bound is sent.
     */
    public String startDate;
    public String endDate;
    /**
     * Taken from the "usercase" intent extra and sent under the same key when it is not null;
     * project is handled the same way with "project".
     */
    public String useCase;
    public String project;

    public MultiSelectDialog filterOptions;

    public ModelUser currentUser;

    /**
     * Null until something assigns it. With null, fetchExpenses excludes both approved and
     * rejected expenses and the current user's own, and onOptions leaves the menu titles as
     * inflated.
     */
    public ExpenseListConfig.ApprovalStatus statusFilter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_expenses);

        networkHelper = new ConnectivityChecker(this);

        // Takes the first stored user; copyFromRealm returns an unmanaged copy that stays readable
        // apart from the realm instance.
        ModelUser model =
                realm.where(ModelUser.class).findFirst();
        if (model != null) {
            this.currentUser = realm.copyFromRealm(model);
        }

        if (getIntent().hasExtra("usercase")) {

            this.useCase = getIntent().getStringExtra("usercase");

        }

        if (getIntent().hasExtra("project")) {
            this.project = getIntent().getStringExtra("project");
        }

        // This dereferences currentUser, so a ModelUser must already be stored; if findFirst
        // returned null, this line throws NullPointerException.
        if (currentUser.getTeamMembers() != null && currentUser.getTeamMembers().size() != 0) {

            for (TeamMembersModel team : currentUser.getTeamMembers()) {
                // Leaves the current user out of the member list, so the user's own expenses are
                // never offered as a filter choice.
                if (!team.getId().equals(currentUser.getId())) {
                    selectedMembers.add(new SelectableItem(team.getId(), team.getName()));
                }

            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Approve Expenses");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new TeamExpensesRefreshListener(this));

        // Loaded once from the app's assets; only the "more filters" label uses it.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");



        expensesList = (RecyclerView) findViewById(R.id.expense_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        expensesList.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration =
                new DividerItemDecoration(this, layoutManager.getOrientation());
        expensesList.addItemDecoration(itemDecoration);

        // The order of these labels fixes spinner positions 0, 1 and 2, which the status filter
        // listener receives.
        ArrayList<String> spinnerValues = new ArrayList<String>();
        spinnerValues.add("Pending Approval");
        spinnerValues.add("Approved");
        spinnerValues.add("Rejected");

        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<String>(this, R.layout.custeom_spinner_textview, spinnerValues);

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner spinner = (Spinner) findViewById(R.id.filter_expenses_spinner);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new TeamExpensesStatusFilterListener(this));

        TextView moreFilterText = (TextView) findViewById(R.id.more_filters_text);
        moreFilterText.setTypeface(font);
        moreFiltersArrow = (ImageView) findViewById(R.id.more_filters_arrow);

        startDateView = (TextView) findViewById(R.id.expense_start_date);
        endDateView = (TextView) findViewById(R.id.expense_end_date);

        paidRadioGroup = (RadioGroup) findViewById(R.id.expense_paid);
        addedByLayout = (LinearLayout) findViewById(R.id.expense_added_by);

        TextView filterTitle = (TextView) findViewById(R.id.filter_title);
        filterTitle.setText("Added By");
        selectedFilterValues = (TextView) findViewById(R.id.selected_filter_values);
        selectedFilterValues.setText("No Team Members Selected");
        selectedFilterValues.setOnClickListener(new TeamMemberPickerClickListener(this));



        Button resetFiltersButton = (AppCompatButton) findViewById(R.id.reset_expense_filter);
        Button applyFiltersButton = (AppCompatButton) findViewById(R.id.apply_expense_filter);

        applyFiltersButton.setOnClickListener(new ActivityConnectivityClickListener(this));
        resetFiltersButton.setOnClickListener(new ActivityResetFiltersClickListener(this));

        startDateView.setOnClickListener(new ActivityStartDateClickListener(this));
        endDateView.setOnClickListener(new ActivityEndDateClickListener(this));

        LinearLayout expensesMoreFilters = (LinearLayout) findViewById(R.id.expenses_more_filters);
        LinearLayout filtersContainer = (LinearLayout) findViewById(R.id.filters_container);
        // The parent must declare a LayoutTransition in its layout, or getLayoutTransition returns
        // null and the next call throws. Turning on CHANGING animates the parent's resize when the
        // filters container is shown or hidden.
        ViewGroup transitionContainer = (LinearLayout) expensesMoreFilters.getParent();
        transitionContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        expensesMoreFilters.setOnClickListener(new ActivityToggleLayoutClickListener(this, filtersContainer));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
        }
        // The home case still falls through to the superclass result after onBackPressed.
        return super.onOptionsItemSelected(item);
    }

    public final void showRefreshing() {
        swipeRefresh.setRefreshing(true);
    }


    /**
     * Clears the indicator only if it is showing, so calling it when idle does nothing.
     */
    public static void stopRefreshing(TeamExpensesActivity activity) {
        if (activity.swipeRefresh.isRefreshing()) {
            activity.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Only turns the refresh indicator on; it starts no request itself.
     */
    public static void refreshExpenses(TeamExpensesActivity activity) {
        activity.showRefreshing();
    }

    /**
     * Opens the picker at today's date. The tag comes back through datePicker.getTag() in
     * onDateSet, where "start" sets the lower bound and any other tag sets the upper bound.
     */
    public static void showDatePicker(TeamExpensesActivity activity, String tag) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog.newInstance(activity, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)).show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * position indexes expensesAdapter.expenses; RemarkSubmitListener receives that index together
     * with the note field, so the note can be read when Done is pressed.
     */
    public static void showRejectDialog(TeamExpensesActivity activity, int position) {
        // Converts 20 dp to pixels for equal left and right padding around the note field.
        int padding = AppUtils.dpToPx(activity, 20);

        TextInputLayout wrapper = new TextInputLayout(activity, null);

        TextInputEditText rejectNote = new TextInputEditText(activity, null);
        rejectNote.setSingleLine(false);
        rejectNote.setMinLines(2);
        rejectNote.setMaxLines(4);
        rejectNote.setVerticalScrollBarEnabled(true);

        wrapper.addView(rejectNote);
        wrapper.setPadding(padding, 0, padding, 0);


        AlertDialog.Builder rejectDialog =
                new AlertDialog.Builder(activity);

        rejectDialog.setTitle("Enter Rejection Note");
        rejectDialog.setView(wrapper);
        rejectDialog.setPositiveButton("Done", new RemarkSubmitListener(activity, position, rejectNote));
        rejectDialog.setNegativeButton("Cancel", new ActivityDismissDialogListener(activity));
        rejectDialog.show();
    }

    public static void fetchExpenses(TeamExpensesActivity activity) {


        // With no connection, only a toast is shown and no request or refresh indicator starts.
        if (!activity.networkHelper.isConnected2()) {
            Toast.makeText(activity, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
        } else {


            JsonObject specificFilters = new JsonObject();

            JsonObject notFilter = new JsonObject();
            // One {"!": true} object is reused for both "approved" and "rejected"; Gson writes its
            // contents wherever it is added.
            notFilter.addProperty("!", true);

            // Properties that are not filtered on are set to {"!": true}, i.e. "not true".

            if (activity.statusFilter == ExpenseListConfig.ApprovalStatus.APPROVED) {
                // For APPROVED with user id "u1" and no other filters, the query becomes
                // {"approved":true,"approvedBy":"u1","rejected":{"!":true},"added_by":{"!":"u1"}},
                // limited to the user's own approvals.
                specificFilters.addProperty("approved", true);
                specificFilters.addProperty("approvedBy", activity.currentUser.getId());
            } else {
                specificFilters.add("approved", notFilter);
            }

            if (activity.statusFilter == ExpenseListConfig.ApprovalStatus.REJECTED) {
                specificFilters.addProperty("rejected", true);
                specificFilters.addProperty("rejectedBy", activity.currentUser.getId());
            } else {
                specificFilters.add("rejected", notFilter);
            }



            // The date object is created only if at least one bound is set, so with neither bound
            // the "date" key is left out. With both bounds it becomes {">=": startDate, "<=":
            // endDate}.
            JsonObject date = null;
            if (activity.startDate != null) {
                date = new JsonObject();
                date.addProperty(">=", activity.startDate);


            }
            if (activity.endDate != null) {
                if (date == null) {
                    date = new JsonObject();
                }
                date.addProperty("<=", activity.endDate);

            }
            if (date != null) {
                specificFilters.add("date", date);
            }


            // The member list is sent only for pending approval with at least one id, as an array
            // of ids. Every other case sends {"!": currentUserId}, which excludes the user's own
            // expenses.
            if (activity.statusFilter == ExpenseListConfig.ApprovalStatus.PENDING_APPROVAL && !activity.selectedMemberIds.isEmpty()) {
                JsonArray idValues = new JsonArray();

                for (String id : activity.selectedMemberIds) {
                    idValues.add(id);
                }
                specificFilters.add("added_by", idValues);
            } else {
                JsonObject addedByFilter = new JsonObject();
                addedByFilter.addProperty("!", activity.currentUser.getId());
                specificFilters.add("added_by", addedByFilter);
            }

            // The paid choice applies only to APPROVED. If neither the paid nor the unpaid button
            // is checked, no paid key is sent.
            if (activity.statusFilter == ExpenseListConfig.ApprovalStatus.APPROVED && activity.paidRadioGroup.getCheckedRadioButtonId() ==
                    R.id.paid_selected) {
                specificFilters.addProperty("onlyPaid", true);
            } else if (activity.statusFilter == ExpenseListConfig.ApprovalStatus.APPROVED && activity.paidRadioGroup.getCheckedRadioButtonId() ==
                    R.id.unpaid_selected) {
                specificFilters.addProperty("onlyUnPaid", true);
            }

            if (activity.useCase != null) {
                specificFilters.addProperty("usercase", activity.useCase);
            }
            if (activity.project != null) {
                specificFilters.addProperty("project", activity.project);
            }




            // Always requests the first page of 25; the serialized filter string is also passed to
            // TeamExpensesCallback.
            int page = 0;
            int limit = 25;


            String queryValues = specificFilters.toString();

            // The indicator is turned on before the request is enqueued; this method never turns
            // it off.
            activity.showRefreshing();
            ApiClient.getInstance(activity)
                    .fetchExpenses(queryValues, page, limit, new TeamExpensesCallback(activity, queryValues));
        }
    }

    @Override
    public void onOptions(final int position, View anchor) {

        PopupMenu optionsPopup = new PopupMenu(this, anchor);
        optionsPopup.inflate(R.menu.menu_expense_options);
        // Read once when the popup opens, and captured as a final value, so the dialog title and
        // MarkExpenseClickListener both use the paid state from that moment.
        final boolean paid = this.expensesAdapter.expenses.get(position).isPaid();

        // Both menu items are relabeled by status. For REJECTED or a null status, the inflated
        // titles stay, and choosing edit_expense matches neither branch below, so nothing happens.
        if (this.statusFilter == ExpenseListConfig.ApprovalStatus.PENDING_APPROVAL) {
            optionsPopup.getMenu().findItem(R.id.edit_expense).setTitle("Approve");
            optionsPopup.getMenu().findItem(R.id.delete_expense).setTitle("Reject");
        } else if (this.statusFilter == ExpenseListConfig.ApprovalStatus.APPROVED) {
            // Rejecting is hidden for approved expenses, leaving only the paid toggle.
            optionsPopup.getMenu().findItem(R.id.delete_expense).setVisible(false);

            if (paid) {
                optionsPopup.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Unpaid");
            } else {
                optionsPopup.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Paid");
            }
        }

        optionsPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit_expense:
                        if (statusFilter == ExpenseListConfig.ApprovalStatus.PENDING_APPROVAL) {
                            if (!networkHelper.isConnected2()) {
                                Toast.makeText(TeamExpensesActivity.this, "Not Connected to Internet", Toast.LENGTH_SHORT).show();
                            } else {

                                AlertDialog.Builder approveDialog =
                                        new AlertDialog.Builder(TeamExpensesActivity.this);

                                approveDialog.setTitle("Approve this expense?");

                                // On "Yes", ExpenseFilterClickListener receives the row position;
                                // the approval request itself is not sent from here.
                                ExpenseFilterClickListener listener = new ExpenseFilterClickListener(TeamExpensesActivity.this, position);

                                approveDialog.setPositiveButton("Yes", listener);
                                approveDialog.setNegativeButton("No", new DismissDialogListener(TeamExpensesActivity.this));
                                approveDialog.show();
                            }
                        } else if (statusFilter == ExpenseListConfig.ApprovalStatus.APPROVED) {
                            if (!networkHelper.isConnected2()) {
                                Toast.makeText(TeamExpensesActivity.this, "Not Connected to Internet", Toast.LENGTH_SHORT).show();
                            } else {

                                AlertDialog.Builder markDialog =
                                        new AlertDialog.Builder(TeamExpensesActivity.this);

                                if (paid) {
                                    markDialog.setTitle("Mark this expense as Unpaid?");
                                } else {
                                    markDialog.setTitle("Mark this expense as Paid?");
                                }

                                // paid is passed as it was when the menu opened, so the listener
                                // can send the opposite state.
                                MarkExpenseClickListener listener = new MarkExpenseClickListener(TeamExpensesActivity.this, paid, position);

                                markDialog.setPositiveButton("Yes", listener);
                                markDialog.setNegativeButton("No", new DismissAlertListener(TeamExpensesActivity.this));
                                markDialog.show();
                            }
                        }
                        break;
                    case R.id.delete_expense:
                        // Opens the rejection note dialog; in APPROVED this item is hidden, so it
                        // can only be reached for other statuses.
                        showRejectDialog(TeamExpensesActivity.this, position);
                        break;
                }
                return false;
            }
        });
        optionsPopup.show();
    }

    @Override
    public void onDelete(int position) {
        // Shows the receipts of the expense at position; nothing is deleted.
        AppUtils.showReceiptsDialog(this, this.expensesAdapter.expenses.get(position).getReceipts());
    }

    /**
     * updateType 0 approves the expense; any other value rejects it, with remark sent as a form
     * part. Both paths read the expense id from expensesAdapter.expenses at position and send
     * "true" as the flag part.
     */
    public static void updateExpenseStatus(TeamExpensesActivity activity, int updateType, int position, String remark) {
        // The indicator is turned on before either request is enqueued.
        activity.showRefreshing();

        if (updateType == 0) {

            RequestBody booleanValue =
                    RequestBody.create(MultipartBody.FORM, "true");

            // ApiCallback wraps the approve handler, which also receives position so it can act on
            // that row.
            ApiClient.getInstance(activity).apiService
                    .approveExpense(activity.expensesAdapter.expenses.get(position).getId(), booleanValue)
                    .enqueue(new ApiCallback<>(new ExpenseApproveCallback(activity, position)));

        } else {

            RequestBody booleanValue =
                    RequestBody.create(MultipartBody.FORM, "true");

            RequestBody remarkBody =
                    RequestBody.create(MultipartBody.FORM, remark);

            ApiClient.getInstance(activity).apiService
                    .rejectExpense(activity.expensesAdapter.expenses.get(position).getId(), booleanValue, remarkBody)
                    .enqueue(new ApiCallback<>(new ExpenseRejectCallback(activity, position)));

        }

    }

    /**
     * month follows the zero-based Calendar convention, so 1 is added. For example, dayOfMonth 7
     * and month 2 give "07" and "03"; the view shows "From: 07-03-" followed by the year, and the
     * stored value is the year followed by "-03-07".
     */
    @Override
    public void onDateSet(DatePickerDialog datePicker, int year, int month, int dayOfMonth) {

        String day;
        String monthAsString;
        // Pads single-digit days and months with a leading zero, so the stored year-month-day
        // strings sort and compare as text.
        if (dayOfMonth < 10) {
            day = new StringBuilder().append("0").append(dayOfMonth).toString();

        } else {
            day = String.valueOf(dayOfMonth);
        }

        if (month + 1 < 10) {
            monthAsString = new StringBuilder().append("0").append(month + 1).toString();

        } else {
            monthAsString = String.valueOf(month + 1);
        }

        // Only the exact tag "start" sets the lower bound; every other tag sets endDate. The
        // stored strings are sent under "date" with ">=" and "<=".
        if (datePicker.getTag().equals("start")) {
            startDateView.setText("From: " + day + "-" + monthAsString + "-" + year);
            startDate = String.valueOf(year) + "-" + monthAsString + "-" + day;
        } else {
            endDateView.setText("To: " + day + "-" + monthAsString + "-" + year);
            endDate = String.valueOf(year) + "-" + monthAsString + "-" + day;
        }
    }
}
