/*
 * Lists the user's expenses, filtered by approval status, date range, team member and paid state,
 * and uploads expenses that were saved while offline. When the view is created it wires up the
 * filter panel and the list. If a connection is available, it then marks the stored offline
 * expenses as ongoing and uploads them one by one: syncPendingExpenses and syncCallback call each
 * other until every entry is handled, and then the list is reloaded. loadExpenses either asks the
 * server for two months of expenses (while the loaded_expenses preference is unset), builds a JSON
 * filter from the fields set by the filter widgets and the date picker, or reads Realm when
 * offline. The popup menu, delete and mark-paid flows all address an expense by its position in
 * adapter.expenses, so that list must not change while a dialog or request is pending.
 */
package app.expenses.list;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.DocUpload;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.ExpenseListConfig.ApprovalStatus;
import app.expense.listeners.ExpenseListAdapter;
import app.network.ApiClient;
import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;
import app.ui.base.BaseFragment;
import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseListFragment extends BaseFragment implements ExpenseListAdapter.ExpenseActionListener, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    /**
     * Holds the detached copies of offline expenses waiting for upload, indexed by syncIndex; this
     * is not the list the adapter displays.
     */
    public List<Expense> expenses;
    /**
     * Formats the date form field sent when an offline expense is uploaded.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public ConnectivityChecker connectivity;
    public ExpenseListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView expenseList;
    public TextView offlineHint;
    /**
     * Reset to 0 each time loadExpenses starts a new server query.
     */
    public int pageOffset = 0;
    /**
     * Last server filter built by loadExpenses, kept as a JSON string; it starts as the empty
     * object.
     */
    public String query = "{}";
    public Context context;
    /**
     * Set in onAttach; when false, a successfully synced expense keeps its receipt folder on disk.
     */
    public boolean hasStoragePermission;
    /**
     * Index into expenses of the upload in flight; it is reset to 0 before a sync pass and
     * advanced only by syncCallback.
     */
    public int syncIndex = 0;
    /**
     * Stays null when the user has no permissions block, and null counts as not allowed in
     * onCreateOptionsMenu.
     */
    public Boolean canAddExpense;
    /**
     * Chooses which status query loadExpenses builds, both online and offline; it starts at
     * PENDING.
     */
    public ApprovalStatus statusFilter = ApprovalStatus.PENDING;
    public LinearLayout addedByLayout;
    public RadioGroup paidRadioGroup;
    public TextView selectedFilterText;
    public MultiSelectDialog filters;
    /**
     * Picker options built from the team members other than the user, keyed by member id.
     */
    public ArrayList<SelectableItem> teamMemberOptions = new ArrayList<>();
    /**
     * Member ids sent as the added_by filter, which is used only while statusFilter is PENDING.
     */
    public ArrayList<String> selectedMemberIds = new ArrayList<>();
    public ModelUser user;

    public TextView startDateText;
    public TextView endDateText;
    public ImageView moreFiltersArrow;
    /**
     * Written by onDateSet as year-month-day; null leaves that side of the date range open.
     */
    public String startDate;
    public String endDate;

    // after an offline expense is uploaded, drop its local copy and receipts, then continue with the next one
    public ApiCallback.ResultCallback<com.google.gson.JsonObject> syncCallback = new ApiCallback.ResultCallback<com.google.gson.JsonObject>() {
        @Override
        public void onResult(String error, Response<com.google.gson.JsonObject> result) {
            // Only a successful upload removes the local expense and its receipts. On error the
            // local copy stays, no longer ongoing so a later sync picks it up again, and the loop
            // still advances, so one failure never stalls the rest.
            if (error == null) {
                // The upload that just finished is still at syncIndex, because the next upload
                // starts only after the increment below.
                final String expenseId = expenses.get(syncIndex).getId();

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm2) {
                        // The stored record is looked up by id inside the transaction, because the
                        // entries in expenses are detached copies that cannot be deleted from
                        // Realm themselves.
                        Expense expense = realm2
                                .where(Expense.class)
                                .equalTo("id", expenseId)
                                .findFirst();
                        expense.deleteFromRealm();
                    }
                });

                // Receipts sit under the app's external files directory in CaseKeeper/<expense
                // id>, the same folder syncPendingExpenses read them from, so that folder is
                // removed together with the record.
                if (hasStoragePermission) {
                    File expenseDir = new File(context
                            .getExternalFilesDir(null), "CaseKeeper");
                    File eFolder = new File(expenseDir, expenseId);
                    if (eFolder.exists()) {
                        AppUtils.deleteRecursively(eFolder);
                    }
                }
            } else {
                // This is a detached copy, so its flag can be changed outside a transaction and is
                // then stored with copyToRealmOrUpdate.
                final Expense failed = expenses.get(syncIndex);
                failed.setOngoing(false);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm2) {
                        realm2.copyToRealmOrUpdate(failed);
                    }
                });
            }
            // Incrementing and calling syncPendingExpenses again forms the upload loop; once
            // syncIndex passes the end, that method reloads the list and stops the spinner.
            syncIndex++;
            syncPendingExpenses();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expense_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        connectivity = new ConnectivityChecker(getContext());
        // The first stored user is copied out of Realm, so its fields stay readable without a live
        // Realm object.
        ModelUser userModel = realm.where(ModelUser.class).findFirst();
        if (userModel != null) {
            user = realm.copyFromRealm(userModel);
        }

        if (user != null && user.getNewPermissions() != null ) {
            // Adding is allowed only when the expense permission exists and its add value is
            // non-zero; for example 1 allows it and 0 forbids it.
            canAddExpense = (user.getNewPermissions().getExpense() != null) && (user.getNewPermissions().getExpense().getAdd().floatValue() != 0);
        }

        // The user's own entry is skipped, so the added-by picker lists only other members.
        if (user.getTeamMembers() != null && user.getTeamMembers().size() != 0){
            for (TeamMembersModel member : user.getTeamMembers()){
                if (!member.getId().equals(user.getId())){
                    teamMemberOptions.add(new SelectableItem((member.getId()), (member.getName())));
                }
            }
        }

        // The bold font is applied only to the more-filters label.
        final Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");

        TextView moreFiltersLabel = view.findViewById(R.id.more_filters_text);
        moreFiltersLabel.setTypeface(font);
        moreFiltersArrow = view.findViewById(R.id.more_filters_arrow);
        startDateText = view.findViewById(R.id.expense_start_date);
        endDateText = view.findViewById(R.id.expense_end_date);

        addedByLayout = view.findViewById(R.id.expense_added_by);
        paidRadioGroup = view.findViewById(R.id.expense_paid);
        Button applyFiltersButton = (AppCompatButton) view.findViewById(R.id.apply_expense_filter);
        Button resetFiltersButton = (AppCompatButton) view.findViewById(R.id.reset_expense_filter);
        // Apply and reset get separate listeners, each holding this fragment.
        applyFiltersButton.setOnClickListener(new FragmentConnectivityClickListener(this));
        resetFiltersButton.setOnClickListener(new FragmentResetFiltersClickListener(this));


        TextView filterTitle = view.findViewById(R.id.filter_title);
        filterTitle.setText("Added By");

        selectedFilterText = view.findViewById(R.id.selected_filter_values);
        // Placeholder shown until members are picked; tapping it opens the team picker.
        selectedFilterText.setText("No Team Members Selected");
        selectedFilterText.setOnClickListener(new FragmentTeamPickerClickListener(this));

        // Both date fields open the picker, and onDateSet tells them apart by the picker's tag,
        // which must be "start" for the start field.
        startDateText.setOnClickListener(new FragmentStartDateClickListener(this));
        endDateText.setOnClickListener(new FragmentEndDateClickListener(this));

        LinearLayout moreFiltersToggle = view.findViewById(R.id.expenses_more_filters);
        LinearLayout filtersContainer = view.findViewById(R.id.filters_container);

        // Enabling CHANGING on the toggle's parent and on the root makes those layouts animate
        // their own size changes when the filter panel opens or closes, not only the child that
        // appears.
        LinearLayout toggleContainer = (LinearLayout) moreFiltersToggle.getParent();
        LayoutTransition layoutTransition = toggleContainer.getLayoutTransition();
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);

        LinearLayout rootContainer = (LinearLayout) view;
        LayoutTransition rootTransition = rootContainer.getLayoutTransition();
        rootTransition.enableTransitionType(LayoutTransition.CHANGING);

        moreFiltersToggle.setOnClickListener(new FragmentToggleLayoutClickListener(this, filtersContainer));


        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // A pull-to-refresh is handled by ExpenseListRefreshListener, which holds this fragment.
        swipeRefresh.setOnRefreshListener(new ExpenseListRefreshListener(this));
        offlineHint = view.findViewById(R.id.offline_hint_expenses);

        expenseList = (RecyclerView) view.findViewById(R.id.expense_list);

        // Vertical list with a divider between rows, matching the layout manager's orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        expenseList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        expenseList.addItemDecoration(dividerItemDecoration);
        LinearLayout teamExpenseFilters = (LinearLayout) view.findViewById(R.id.team_expenses);

        // Users with team members get the team filters; only approvers also see the button that
        // opens team expenses.
        if (user.getTeamMembers() != null && user.getTeamMembers().size() > 0) {
            teamExpenseFilters.setVisibility(View.VISIBLE);
            TextView openTeamExpenses = view.findViewById(R.id.approve_expense);
            if (user.canApproveExpense()) {
                openTeamExpenses.setVisibility(View.VISIBLE);
            }

            openTeamExpenses.setOnClickListener(new OpenTeamExpensesListener(this));

            Spinner filterExpensesSpinner = (Spinner) view.findViewById(R.id.filter_expenses_spinner);
            // The spinner's positions run Pending, Approved, Rejected.
            List<String> statusArray = new ArrayList<>();
            statusArray.add("Pending");
            statusArray.add("Approved");
            statusArray.add("Rejected");
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.custeom_spinner_textview, statusArray);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            filterExpensesSpinner.setAdapter(spinnerAdapter);
            filterExpensesSpinner.setOnItemSelectedListener(new StatusFilterListener(this));
        } else {
            // Only users without team members start a load directly here.
            loadExpenses();
        }

        // The cleanup runs on a background thread with no success or error callback.
        realm.executeTransactionAsync(new ExpenseCleanupTransaction(this), null, null);
        if (connectivity.isConnected2()){
            // Only offline expenses that are not already ongoing are picked up, so records still
            // flagged by an unfinished pass are left alone.
            RealmResults<Expense> syncExpenses = realm
                    .where(Expense.class)
                    .equalTo("offline", true)
                    .equalTo("ongoing", false)
                    .findAll();
            expenses = realm.copyFromRealm(syncExpenses);
            syncIndex = 0;
            // With nothing to upload, no spinner is shown and no sync starts.
            if (expenses.size() != 0) {
                showRefresh();
                for (Expense e : expenses) {
                    // The flags change only the detached copies; the transaction that follows is
                    // given this fragment to act on them, and the loop starts after it.
                    e.setOngoing(true);
                }

                realm.executeTransaction(new FragmentQueryTransaction(this));

                syncPendingExpenses();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context is kept because syncPendingExpenses and syncCallback build receipt paths
        // from it.
        this.context = context;

        // Below API level M the storage permission is granted at install time, so it is treated as
        // held; from M on it is checked at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                hasStoragePermission = true;
            }
        } else {
            hasStoragePermission = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code, when it comes back with RESULT_OK, reloads the list; 0 is the code
        // this fragment passes when it opens AddEditExpenseActivity.
        if ( (requestCode == 0 || requestCode == 49) && resultCode == Activity.RESULT_OK ) {
            loadExpenses();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_project_resources, menu);
        // Boolean.TRUE.equals treats a null canAddExpense as false, so the add item stays hidden.
        if (Boolean.TRUE.equals(canAddExpense)) {
            MenuItem linkResource = menu.findItem(R.id.link_resource);
            linkResource.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.link_resource) {
            Intent addExpense = new Intent(getContext(), AddEditExpenseActivity.class);
            // Request code 0 brings the result back to onActivityResult, which reloads the list.
            startActivityForResult(addExpense, 0);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        StringBuilder dayMessage = new StringBuilder();
        String day;

        if (dayOfMonth < 10) {
            dayMessage.append("0");
            dayMessage.append(dayOfMonth);
            day = dayMessage.toString();
        } else {
            dayMessage.append(dayOfMonth);
            dayMessage.append("");
            day = dayMessage.toString();
        }

        StringBuilder monthMessage = new StringBuilder();
        String month;

        int increment = monthOfYear+1;

        if (increment < 10) {
            monthMessage.append("0");
            monthMessage.append(increment);
            month = monthMessage.toString();
        } else {
            monthMessage.append(increment);
            monthMessage.append("");
            month = monthMessage.toString();
        }

        // The label shows day-month-year while the stored value is year-month-day for the server
        // filter; for example day 05 and month 01 of year Y show "From: 05-01-Y" and store
        // "Y-01-05", and any tag other than "start" fills the end date instead.
        if (dialog.getTag().equals("start")) {
            startDateText
                    .setText(
                            "From: " + day + "-"
                                    + month + "-"
                                    + year);
            startDate = year + "-" + month + "-" + day;
        } else {
            endDateText
                    .setText(
                            "To: " + day + "-"
                                    + month + "-"
                                    + year);
            endDate = year + "-" + month + "-" + day;
        }
    }


    public final void loadExpenses() {
        // Stops any running spinner first; the online filtered branch turns it on again.
        hideRefresh();

        // check if expenses have already been loaded
        if (!AppUtils.getBooleanPref(getContext(), "loaded_expenses", false)) {

            // first load: fetch expenses of every status from the past two months

            if (connectivity.isConnected2()) {

                JSONObject jsonFilter = new JSONObject();
                // This filter holds only a date key, written with slashes rather than the dashes
                // used by the date-picker filters.
                DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("YYYY/MM/dd");
                DateTime twoMonthsAgoDate = new DateTime().minusMonths(2);
                String twoMonthsAgoFormat = dateTimeFormatter.print(twoMonthsAgoDate);

                try {
                    JSONObject dateQuery = new JSONObject().put(">=", twoMonthsAgoFormat);
                    jsonFilter.put(
                            "date",
                            dateQuery
                    );
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The response goes to RemoteExpensesCallback, which holds this fragment.
                ApiClient.getInstance(getContext()).apiService
                        .getExpenses(jsonFilter.toString())
                        .enqueue(new ApiCallback<>(new RemoteExpensesCallback(this)));

            } else {
                offlineHint.setText("No Internet Connection");
                offlineHint.setVisibility(View.VISIBLE);
            }

        } else {

            if (connectivity.isConnected2()) {
                offlineHint.setVisibility(View.GONE);
                // currentFilter is always APPROVED and is only compared against statusFilter
                // below.
                ApprovalStatus currentFilter = ApprovalStatus.APPROVED;

                JSONObject approvedFilter = new JSONObject();
                try {
                    // {"!":true} is the negated form, used for each flag that statusFilter does
                    // not require; PENDING gives {"approved":{"!":true},"rejected":{"!":true}},
                    // while REJECTED gives approved negated and rejected true.
                    JSONObject booleanArray = new JSONObject();
                    booleanArray.put("!", true);

                    if (statusFilter == currentFilter) {
                        approvedFilter.put("approved", true);
                    } else {
                        approvedFilter.put("approved", booleanArray);
                    }

                    if (statusFilter == ApprovalStatus.REJECTED) {
                        approvedFilter.put("rejected", true);
                    } else {
                        approvedFilter.put("rejected", booleanArray);
                    }

                    // Either bound can be set alone; with start S and end E the date key becomes
                    // {">=":S,"<=":E}, and with neither bound no date key is added.
                    JSONObject dateQuery = null;

                    if (startDate != null) {
                        dateQuery = new JSONObject().put(">=", startDate);
                    }

                    if (endDate != null) {
                        if (dateQuery == null) {
                            dateQuery = new JSONObject();
                        }
                        dateQuery.put("<=", endDate);
                    }

                    // At most one extra condition is added: the selected members for pending, or
                    // the paid or unpaid choice from the radio group for approved; rejected gets
                    // none, and a member list is ignored outside pending.
                    if (statusFilter == ApprovalStatus.PENDING && !selectedMemberIds.isEmpty()) {
                        JSONArray jsonArray = new JSONArray();
                        for (String selectedMember : selectedMemberIds) {
                            jsonArray.put(selectedMember);
                        }
                        approvedFilter.put("added_by", jsonArray);
                    } else if (statusFilter == currentFilter && paidRadioGroup.getCheckedRadioButtonId() == R.id.paid_selected) {
                        approvedFilter.put("onlyPaid", true);
                    } else if (statusFilter == currentFilter && paidRadioGroup.getCheckedRadioButtonId() == R.id.unpaid_selected) {
                        approvedFilter.put("onlyUnPaid", true);
                    }

                    if (dateQuery != null) {
                        approvedFilter.put("date", dateQuery);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The filter is kept in query, and pageOffset goes back to 0, before the first
                // request is sent with the arguments 0 and 25.
                query = approvedFilter.toString();
                showRefresh();

                pageOffset = 0;
                ApiClient.getInstance(getContext())
                        .fetchExpenses(query, 0, 25, new LocalExpensesCallback(this));
            } else {
                // Offline lists come from Realm; the date, team-member and paid filters are not
                // applied here.
                offlineHint.setText("Only expenses from the past two months are available offline");
                offlineHint.setVisibility(View.VISIBLE);
                Sort sortOrder = Sort.DESCENDING;
                List<Expense> offlineExpenses = new ArrayList<>();
                switch (statusFilter) {
                    case PENDING:
                        // Server expenses that are neither approved nor rejected, newest first;
                        // local-only records are excluded here and added separately below.
                        RealmResults<Expense> pendingExpenses = realm
                                .where(Expense.class)
                                .equalTo("approved", false)
                                .equalTo("rejected", false)
                                .equalTo("offline", false)
                                .sort("date", sortOrder)
                                .findAll();
                        offlineExpenses = realm.copyFromRealm(pendingExpenses);

                        // Every local-only expense is listed as pending and placed at the top, in
                        // the reverse of the order Realm returns.
                        RealmResults<Expense> syncExpenses = realm
                                .where(Expense.class)
                                .equalTo("offline", true)
                                .findAll();

                        List<Expense> syncExpensesCopy = realm.copyFromRealm(syncExpenses);

                        if (syncExpensesCopy.size() != 0) {
                            Collections.reverse(syncExpensesCopy);
                            offlineExpenses.addAll(0, syncExpensesCopy);
                        }
                        break;
                    case APPROVED:
                        // The approved and rejected queries have no offline condition and are also
                        // sorted newest first.
                        RealmResults<Expense> approvedExpenses = realm
                                .where(Expense.class)
                                .equalTo("approved", true)
                                .equalTo("rejected", false)
                                .sort("date", sortOrder)
                                .findAll();
                        offlineExpenses = realm.copyFromRealm(approvedExpenses);
                        break;
                    case REJECTED:
                        RealmResults<Expense> rejectedExpenses = realm
                                .where(Expense.class)
                                .equalTo("approved", false)
                                .equalTo("rejected", true)
                                .sort("date", sortOrder)
                                .findAll();
                        offlineExpenses = realm.copyFromRealm(rejectedExpenses);
                        break;
                }

                // A new adapter replaces the old one, and clearing the scroll listeners removes
                // any that were attached to the list earlier.
                adapter = new ExpenseListAdapter(realm, getActivity(), offlineExpenses, user, this);
                adapter.status = statusFilter;
                expenseList.clearOnScrollListeners();
                expenseList.setAdapter(adapter);

            }
        }
    }

    public final void showRefresh() {
        swipeRefresh.setRefreshing(true);
    }

    public final void hideRefresh() {
        // Calls setRefreshing(false) only when a refresh is showing.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onOptions(final int position, View anchor) {
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        popup.inflate(R.menu.menu_expense_options);
        final boolean isPaid = adapter.expenses.get(position).isPaid();

        // For approved expenses delete is hidden and the edit item becomes a toggle for the paid
        // state.
        if (statusFilter == ApprovalStatus.APPROVED) {
            popup.getMenu().findItem(R.id.delete_expense).setVisible(false);

            if (isPaid) {
                popup.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Unpaid");
            } else {
                popup.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Paid");
            }

        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.delete_expense:
                        // Deleting an expense stored on the server needs a connection; a
                        // local-only one can be deleted offline.
                        if ( !connectivity.isConnected2() && !adapter.expenses.get(position).isOffline() ) {
                            Toast.makeText(getContext(), "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
                        } else {
                            AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(getContext());
                            deleteBuilder.setMessage("Delete this expense?");

                            // The Yes button gets this fragment and the position; No only
                            // dismisses the dialog.
                            FragmentExpenseDeleteListener deleteDialogListener = new FragmentExpenseDeleteListener(ExpenseListFragment.this, position);
                            deleteBuilder.setPositiveButton("Yes", deleteDialogListener);

                            DismissClickListener dismissClickListener = new DismissClickListener(ExpenseListFragment.this);
                            deleteBuilder.setNegativeButton("No", dismissClickListener);

                            deleteBuilder.show();
                        }
                        break;
                    case R.id.edit_expense:
                        // isPaid is passed as markUnpaid, so a paid expense is offered Mark as
                        // Unpaid.
                        if (statusFilter == ApprovalStatus.APPROVED) {
                            markExpenseFragment(ExpenseListFragment.this, isPaid, position);
                        } else {
                            // The editor receives the project id or, failing that, the case value,
                            // plus the whole expense as Gson JSON and its offline flag.
                            Intent intent = new Intent(getContext(), AddEditExpenseActivity.class);
                            if (adapter.expenses.get(position).getProject() != null) {
                                intent.putExtra("project_id", adapter.expenses.get(position).getProject().getId());
                            } else if (adapter.expenses.get(position).getUsercase() != null) {
                                intent.putExtra("case_id", adapter.expenses.get(position).getUsercase());
                            }
                            intent.putExtra("expense_string", new Gson().toJson(adapter.expenses.get(position)));
                            intent.putExtra("offline_expense", adapter.expenses.get(position).isOffline());

                            // As with delete, editing a server expense needs a connection, while a
                            // local-only one opens offline.
                            if ( !connectivity.isConnected2() && !adapter.expenses.get(position).isOffline() ) {
                                showNoInternetToast(ExpenseListFragment.this);
                            } else {
                                startActivityForResult(intent, 0);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false on every path, handled or not.
                return false;
            }
        });

        popup.show();
    }


    @Override
    public void onDelete(int position) {

        // Shows the receipts dialog for the expense at position; nothing is deleted here.
        List<ExpenseReceipt> expenseReceipts = adapter.expenses.get(position).getReceipts();
        AppUtils.showReceiptsDialog(context, expenseReceipts);
    }

    // uploads the locally saved expenses one at a time; syncCallback moves on to the next one
    public final void syncPendingExpenses() {

        // End of the loop, also reached at once for an empty list: the list is reloaded and the
        // spinner stopped.
        if (syncIndex >= expenses.size()) {
            loadExpenses();
            hideRefresh();
            return;
        }

        Expense e = expenses.get(syncIndex);

        // Each scalar field becomes its own form part, and the date is formatted with dateFormat.
        RequestBody amount = RequestBody.create(MultipartBody.FORM, Double.toString(e.getAmount()));
        RequestBody type = RequestBody.create(MultipartBody.FORM, Integer.toString(e.getExpense_type()));
        RequestBody description = RequestBody.create(MultipartBody.FORM, e.getDescription());
        RequestBody date = RequestBody.create(MultipartBody.FORM, dateFormat.format(e.getDate()));
        RequestBody billable = RequestBody.create(MultipartBody.FORM, Boolean.toString(e.isBillable()));

        RequestBody project = null;
        RequestBody usercase = null;

        // A project takes precedence; otherwise the stored case whose usercase_id matches supplies
        // the id sent as usercase, and both parts stay null when neither is set.
        if (e.getProject() != null) {
            project = RequestBody.create(MultipartBody.FORM, e.getProject().getId());
        } else if (e.getUsercase() != null) {
            Case caseRec = realm.copyFromRealm(
                    realm
                            .where(Case.class)
                            .equalTo("usercase_id", e.getUsercase())
                            .findFirst()
            );
            usercase = RequestBody.create(MultipartBody.FORM, caseRec.getId());
        }

        List<DocUpload> docUploads = new ArrayList<>();
        Map<String, RequestBody> params = new HashMap<>();
        List<MultipartBody.Part> fileList = new ArrayList<>();

        if (e.getReceipts() != null && e.getReceipts().size() > 0) {
            // Receipt i is read from CaseKeeper/<expense id>/<receipt name> and sent as the part
            // "document" + i with a matching DocUpload entry, so two receipts give the parts
            // document0 and document1.
            for (int i = 0; i < e.getReceipts().size(); i++) {
                File expenseDir = new File(
                        this.context.getExternalFilesDir(null), "CaseKeeper");
                File eFolder = new File(expenseDir, e.getId());
                File file = new File(eFolder, e.getReceipts().get(i).getName());
                DocUpload doc = new DocUpload(
                        "document",
                        "document" + i,
                        file.getName(), ""
                );
                docUploads.add(doc);

                // The media type comes from the file name through AppUtils.getMediaType.
                RequestBody requestFile = RequestBody.create(AppUtils.getMediaType(file.getName()), file);

                MultipartBody.Part receiptFile = MultipartBody.Part.createFormData("document" + i, file.getName(), requestFile);
                fileList.add(receiptFile);
            }
        }

        // The JSON list of DocUpload entries and multiple=true are sent only when there is at
        // least one receipt.
        if (docUploads.size() > 0) {
            String docString = new Gson().toJson(docUploads);
            RequestBody requestAllDocs = RequestBody.create(MultipartBody.FORM, docString);
            params.put("all_documents_being_uploaded", requestAllDocs);

            RequestBody requestMultiple = RequestBody.create(MultipartBody.FORM, "true");
            params.put("multiple", requestMultiple);
        }

        // The result goes to syncCallback, which moves the loop on.
        ApiClient.getInstance(getContext()).addExpense(
                amount, type, description, date, billable, project, usercase, params, fileList, syncCallback
        );
    }

    /**
     * Offline expenses are deleted in Realm asynchronously; others go through deleteExpense.
     * Position is captured now, so the adapter list must not change before the callback runs.
     */
    public static void deleteExpense(final ExpenseListFragment fragment, int position) {
        fragment.showRefresh();
        if (fragment.adapter.expenses.get(position).isOffline()) {

            // The id is read now as a String, so the background transaction works from it rather
            // than from the list entry.
            final String deleteId = fragment.adapter.expenses.get(position).getId();
            // The first argument runs on a background thread; the second is the success callback
            // and gets the position and the id.
            fragment.realm.executeTransactionAsync(
                    new ExpenseDeleteTransaction(fragment, deleteId),
                    new AttachmentDeleteCallback(fragment, position, deleteId)
            );

        } else {

            // Expenses stored on the server are deleted through the API, and
            // FragmentStatusCallback receives the position.
            ApiClient.getInstance(fragment.getContext()).deleteExpense(
                    fragment.adapter.expenses.get(position).getId(),
                    new FragmentStatusCallback(fragment, position)
            );

        }
    }

    /**
     * markUnpaid is true when the expense is currently paid; the Yes button carries the flag and
     * the position, and without a connection only a toast is shown.
     */
    private static void markExpenseFragment(final ExpenseListFragment fragment, boolean markUnpaid, int position) {
        if (fragment.connectivity.isConnected2()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());

            if (markUnpaid) {
                builder.setMessage("Mark this expense as Unpaid?");
            } else {
                builder.setMessage("Mark this expense as Paid?");
            }

            FragmentPayStatusDialogListener payStatusDialogListener = new FragmentPayStatusDialogListener(fragment, markUnpaid, position);
            builder.setPositiveButton("Yes", payStatusDialogListener);

            FragmentDismissDialogListener dismissDialogListener = new FragmentDismissDialogListener(fragment);
            builder.setNegativeButton("No", dismissDialogListener);

            builder.show();
        } else {
            Toast.makeText(fragment.getContext(), "Not Connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the picker at today's date; the tag is read back in onDateSet, and the picker is shown
     * only while the fragment is attached to an activity.
     */
    public static void showDatePicker(ExpenseListFragment fragment, String tag) {
        Calendar calendar = Calendar.getInstance();
        DialogFragment picker = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                fragment,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        if (fragment.getActivity() != null) {
            picker.show(fragment.getActivity().getSupportFragmentManager(), tag);
        }
    }

    /**
     * Static entry points that forward to the instance methods of the given fragment.
     */
    public static void reloadExpenses(ExpenseListFragment fragment) {
        fragment.loadExpenses();
    }

    public static void showNoInternetToast(ExpenseListFragment fragment) {
        Toast.makeText(fragment.getContext(), "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }

    public static void stopRefreshOf(ExpenseListFragment fragment) {
        fragment.hideRefresh();
    }

    public static void showRefreshOf(ExpenseListFragment fragment) {
        fragment.showRefresh();
    }

}
