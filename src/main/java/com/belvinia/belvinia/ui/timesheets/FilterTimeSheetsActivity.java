/*
 * Lists timesheet statistics within an optional date range, either for the signed-in user's own
 * logs or, when the "team_time_sheets" extra is true, for team members' timesheets, which
 * approvers can approve or reject. onCreate reads the cached user and team preferences from Realm
 * to set the approve permission, approvalNeeded and showUnsubmittedLogs. It hands the date fields
 * and filter buttons to listener classes, then either requests the team member list or loads the
 * user's own logs. onDateSet stores start and end strings that loadTeamLogs and loadUserLogs add
 * to their request JSON. loadTeamLogs also builds the query that onLogClicked passes to
 * ViewTimeSheetActivity. Approve and reject run through a dialog, its listener, and then
 * sendApproval or sendRejection with ApproveCallback or RejectCallback.
 */
package com.belvinia.belvinia.ui.timesheets;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TeamLogModel;
import com.belvinia.belvinia.data.api.TimeLogStat;
import com.belvinia.belvinia.data.api.TimeLogStatsResponse;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.util.SearchableSpinner;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.approvals.ui.TeamLogAdapter;
import app.approvals.ui.TimeLogAdapter;
import app.calendar.logs.FilterModelSelectListener;
import app.calendar.logs.ApproveCallback;
import app.calendar.logs.FilterDismissListener;
import app.calendar.logs.DismissDialogListener;
import app.calendar.logs.EndDatePickerClickListener;
import app.calendar.logs.ToggleViewClickListener;
import app.calendar.logs.FilterSearchDialogListener;
import app.calendar.logs.RejectCallback;
import app.calendar.logs.ClearDatesClickListener;
import app.calendar.logs.StartDatePickerClickListener;
import app.calendar.logs.TeamMembersCallback;
import app.common.ApiCallback;
import app.core.shared.util.DateUtils;
import app.util.AppUtils;
import app.helpers.AppHelpers;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The three interfaces supply the date-picker result, clicks on the user's own log rows, and
 * clicks and option menus on team rows.
 */
public class FilterTimeSheetsActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, TimeLogAdapter.OnLogClickListener, TeamLogAdapter.TeamLogListener {
    /**
     * Each holds a yyyy-MM-dd string once a date is picked; while null, that bound is left out of
     * the request.
     */
    public String start, end;
    /**
     * Read from the intent extra in onCreate; it picks which cards are shown and which load path
     * runs.
     */
    public boolean team = false;
    /**
     * Holds the last body from loadUserLogs.
     */
    public List<TimeLogStatsResponse> timeLogs = new ArrayList<>();
    public TextView startDate, endDate, noData;
    public SwipeRefreshLayout swipe_refresh;
    public RecyclerView recyclerView;
    public ModelUser user;
    public boolean approve;
    public AppCompatDialog progressDialog;
    /**
     * A detached copy of the stored team preferences, or null when none is cached.
     */
    public TeamPreferenceResponse cachedLatesTeamPrefs;
    public boolean approvalNeeded;
    public List<TeamLogModel> teamLogs = new ArrayList<>();
    public AppCompatSpinner submittedTimesheetsSpinner;
    public boolean showUnsubmittedLogs;
    public SearchableSpinner filterTeamSpinner;
    /**
     * The JSON filter sent as the "query" extra to ViewTimeSheetActivity; loadTeamLogs and
     * onLogClick rebuild it.
     */
    public JsonObject query;
    /**
     * loadTeamLogs reads this list at the team spinner's selected position, so it must be in the
     * same order as the spinner entries; position 0 adds no user filter.
     */
    public List<String> memberIds = new ArrayList<>();
    public List<String> memberNames = new ArrayList<>();
    /**
     * Maps a user id to the name shown on team rows; an id missing from the map gives a null name.
     */
    public HashMap<String, String> membersObject = new HashMap<>();

    /**
     * Opens a picker on today's date; onDateSet uses the tag to choose which bound to set.
     */
    public static void showDatePicker(FilterTimeSheetsActivity activity, String tag) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.newInstance(activity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show(activity.getSupportFragmentManager(), tag);
    }

    public static void refreshTeamLogs(FilterTimeSheetsActivity activity) {
        activity.loadTeamLogs();
    }

    /**
     * Asks for confirmation; "Yes" passes the model to FilterModelSelectListener, and "No" goes to
     * DismissDialogListener.
     */
    public static void approveTimeLog(FilterTimeSheetsActivity activity, TeamLogModel model) {
        new AlertDialog.Builder(activity)
                .setTitle("Are you sure you want to approve this timesheet?")
                .setPositiveButton("Yes", new FilterModelSelectListener(activity, model))
                .setNegativeButton("No", new DismissDialogListener(activity))
                .show();
    }

    /**
     * Builds a 2 to 4 line note field inside a TextInputLayout padded 20dp on each side; "Done"
     * hands the model and the field to FilterSearchDialogListener.
     */
    public static void rejectTimeLog(FilterTimeSheetsActivity activity, TeamLogModel model) {
        int dpAsPixels = AppUtils.dpToPx(activity, 20);
        LinearLayout container = new TextInputLayout(activity, null);
        TextInputEditText rejectionNote = new TextInputEditText(activity, null);
        rejectionNote.setSingleLine(false);
        rejectionNote.setMinLines(2);
        rejectionNote.setMaxLines(4);
        rejectionNote.setVerticalScrollBarEnabled(true);
        container.addView(rejectionNote);
        container.setPadding(dpAsPixels, 0, dpAsPixels, 0);
        new AlertDialog.Builder(activity)
                .setTitle("Enter Rejection Note")
                .setView(container)
                .setPositiveButton("Done", new FilterSearchDialogListener(activity, model, rejectionNote))
                .setNegativeButton("Cancel", new FilterDismissListener(activity))
                .show();
    }

    // Names the listeners and callbacks of app.calendar.logs use for the members below.
    public static void approveTimesheet(FilterTimeSheetsActivity activity, TeamLogModel model) {
        sendApproval(activity, model);
    }

    public static void rejectTimesheet(FilterTimeSheetsActivity activity, TeamLogModel model, String note) {
        sendRejection(activity, model, note);
    }

    public static void reloadTimesheets(FilterTimeSheetsActivity activity) {
        refreshTeamLogs(activity);
    }

    public final void loadTimesheetsToApprove() {
        loadTeamLogs();
    }

    public final void loadSavedTimesheets() {
        loadUserLogs();
    }

    /**
     * Shows the progress dialog, then sends the period start, period end and user id of the row;
     * ApproveCallback, wrapped in ApiCallback, handles the result.
     */
    public static void sendApproval(FilterTimeSheetsActivity activity, TeamLogModel model) {
        activity.showProgress();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String logStart = model.getLogStart();
        String logEnd = model.getLogEnd();
        String userId = model.getUserId();
        ApproveCallback listener = new ApproveCallback(activity);
        apiClient.service.approveTimeSheet(logStart, logEnd, userId).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Works like sendApproval, but also sends the typed rejection note and routes the result to
     * RejectCallback.
     */
    public static void sendRejection(FilterTimeSheetsActivity activity, TeamLogModel model, String note) {
        activity.showProgress();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String logStart = model.getLogStart();
        String logEnd = model.getLogEnd();
        String userId = model.getUserId();
        RejectCallback listener = new RejectCallback(activity);
        apiClient.service.rejectTimeSheet(logStart, logEnd, userId, note).enqueue(new ApiCallback<>(listener));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 441 is the request code used by onLogClicked for team rows, so a RESULT_OK return
            // from that screen reloads the team list; own-log clicks use startActivity and never
            // come back here.
            if (requestCode == 441) {
                loadTeamLogs();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_timesheets);
        ModelUser cachedUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);

        if (cachedUser != null) {
            user = realm.copyFromRealm(cachedUser);
        }

        // Any nonzero approve value grants approval rights; without permission data, approve stays
        // false.
        if (user != null && user.getNewPermissions() != null && user.getNewPermissions().getTimesheet() != null)
            approve = user.getNewPermissions().getTimesheet().getApprove() != 0f;

        TeamPreferenceResponse teamPreferenceResponse = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);

        if (teamPreferenceResponse != null) {
            cachedLatesTeamPrefs = realm.copyFromRealm(teamPreferenceResponse);
        }
        // no_approval inverted: approvalNeeded true means team timesheets go through
        // approve/reject. It decides both the request filter and the query passed to the detail
        // screen.
        // Without cached preferences the settings' defaults hold: approval is needed and
        // unsubmitted logs are not shown.
        approvalNeeded = cachedLatesTeamPrefs == null || !cachedLatesTeamPrefs.getTimesheet().isNo_approval();
        showUnsubmittedLogs = cachedLatesTeamPrefs != null && cachedLatesTeamPrefs.getTimesheet().isCanViewUnsubmittedLogs();
        // Missing extra defaults to the user's own timesheets.
        team = getIntent().getBooleanExtra("team_time_sheets", false);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (team)
            toolbar.setTitle("Team Timesheets");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CardView filterTeamCard = findViewById(R.id.filter_team_cv);
        CardView submittedFilterCard = findViewById(R.id.submitted_filter);

        // Team mode always shows the member filter; the submitted filter appears only when
        // unsubmitted logs may be viewed.
        if (team) {
            filterTeamCard.setVisibility(View.VISIBLE);
            if (showUnsubmittedLogs)
                submittedFilterCard.setVisibility(View.VISIBLE);
        }

        filterTeamSpinner = findViewById(R.id.filter_team_spinner);
        submittedTimesheetsSpinner = findViewById(R.id.submitted_spinner);
        noData = findViewById(R.id.no_timesheets);
        startDate = findViewById(R.id.log_filter_start);
        startDate.setOnClickListener(new StartDatePickerClickListener(this));
        endDate = findViewById(R.id.log_filter_end);
        endDate.setOnClickListener(new EndDatePickerClickListener(this));
        AppCompatButton filterTimesheets = findViewById(R.id.filter_logs);
        filterTimesheets.setOnClickListener(new ToggleViewClickListener(this));
        AppCompatButton resetFilter = findViewById(R.id.reset_filter);
        resetFilter.setOnClickListener(new ClearDatesClickListener(this));

        swipe_refresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off; the layout is used only as the list's container, whose
        // visibility is toggled against noData.
        swipe_refresh.setEnabled(false);
        recyclerView = findViewById(R.id.time_sheet_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);

        // In team mode no logs are requested here; the member list is fetched first, and
        // TeamMembersCallback handles it.
        if (team) {
            showProgress();
            ApiClient apiClient = ApiClient.getInstance(this);
            apiClient.service.listLogUsers().enqueue(new ApiCallback<>(new TeamMembersCallback(this)));
        } else {
            loadUserLogs();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up behaves like back, so no result is set for the caller.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        System.out.println(view.getTag() + " tag");
        // A tag of "start" sets start; any other tag sets end.
        if (view.getTag().equals("start")) {
            // Picker months count from 0, as with Calendar.MONTH in showDatePicker. For example,
            // month index 2 and day 5 give the API parts "-03" and "-05", while the label shows
            // "5-3" with no padding.
            monthOfYear = monthOfYear + 1;
            if (monthOfYear < 10) {
                start = year + "-0" + monthOfYear + (dayOfMonth < 10 ? "-0" : "-") + dayOfMonth;
            } else {
                start = year + "-" + monthOfYear + (dayOfMonth < 10 ? "-0" : "-") + dayOfMonth;
            }
            startDate.setText("Start: " + " " + dayOfMonth + "-" + monthOfYear + "-" + year);
        } else {
            monthOfYear = monthOfYear + 1;
            if (monthOfYear < 10) {
                end = year + "-0" + monthOfYear + (dayOfMonth < 10 ? "-0" : "-") + dayOfMonth;
            } else {
                end = year + "-" + monthOfYear + (dayOfMonth < 10 ? "-0" : "-") + dayOfMonth;
            }
            endDate.setText("End: " + " " + dayOfMonth + "-" + monthOfYear + "-" + year);
        }
    }

    @Override
    public void onLogClick(TimeLogStatsResponse log) {
        Intent intent = new Intent(this, ViewTimeSheetActivity.class);

        // Parsing and reformatting through DateUtils puts the row's dates into the API format the
        // detail screen receives.
        String logStart = DateUtils.toApiDate(DateUtils.parseDate(log.getLogStart()));
        String logEnd = DateUtils.toApiDate(DateUtils.parseDate(log.getLogEnd()));
        intent.putExtra("log_start", logStart);
        intent.putExtra("log_end", logEnd);
        // The user id comes from the first stat entry of the log.
        intent.putExtra("user_id", log.getStats().get(0).getUser());
        JsonObject savedQuery = new JsonObject();
        savedQuery.addProperty("saved", true);
        // When approval is needed, the detail query matches saved or rejected entries; otherwise
        // it matches saved entries only. In both cases "unsubmit" is sent as true.
        if (approvalNeeded) {
            JsonObject rejectedQuery = new JsonObject();
            rejectedQuery.addProperty("rejected", true);
            com.google.gson.JsonArray orTerms = new com.google.gson.JsonArray();
            orTerms.add(savedQuery);
            orTerms.add(rejectedQuery);
            query = new JsonObject();
            query.add("or", orTerms);
        } else {
            query = savedQuery;
        }
        intent.putExtra("query", query.toString());
        intent.putExtra("unsubmit", true);
        startActivity(intent);
    }

    @Override
    public void onLogClicked(TeamLogModel model) {
        Intent intent = new Intent(this, ViewTimeSheetActivity.class);
        intent.putExtra("log_start", model.getLogStart());
        intent.putExtra("log_end", model.getLogEnd());
        intent.putExtra("user_id", model.getUserId());
        intent.putExtra("user_name", model.getMemberName());
        intent.putExtra("query", query.toString());
        // "unsubmit" is added only while the submitted filter is visible and not at position 2,
        // the choice that loadTeamLogs maps to show_unsubmitted.
        if (submittedTimesheetsSpinner.getVisibility() == View.VISIBLE) {
            if (submittedTimesheetsSpinner.getSelectedItemPosition() != 2) {
                intent.putExtra("unsubmit", true);
            }
        }
        startActivityForResult(intent, 441);
    }

    @Override
    public void onOptionsClicked(TeamLogModel model, View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.inflate(R.menu.menu_team_log_options);
        // Each menu choice opens its confirmation or note dialog; returning false leaves the event
        // unconsumed.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.approve_time_sheet:
                        approveTimeLog(FilterTimeSheetsActivity.this, model);
                        break;
                    case R.id.reject_time_sheet:
                        rejectTimeLog(FilterTimeSheetsActivity.this, model);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    public final void loadTeamLogs() {
        showProgress();
        JSONObject object = new JSONObject();
        try {
            // Every team request carries to_approve true.
            object.put("to_approve", true);
            if (filterTeamSpinner.getSelectedItemPosition() != 0)
                object.put("user", memberIds.get(filterTeamSpinner.getSelectedItemPosition()));
            // When approval is needed, the request asks for saved entries that are neither
            // approved nor rejected, each exclusion written as {"!": true}. The detail query is
            // saved-or-rejected.
            if (approvalNeeded) {
                JSONObject notCondition = new JSONObject();
                notCondition.put("!", true);
                object.put("saved", true);
                object.put("approved", notCondition);
                object.put("rejected", notCondition);
                JsonObject savedQuery = new JsonObject();
                savedQuery.addProperty("saved", true);
                JsonObject rejectedQuery = new JsonObject();
                rejectedQuery.addProperty("rejected", true);
                com.google.gson.JsonArray orTerms = new com.google.gson.JsonArray();
                orTerms.add(savedQuery);
                orTerms.add(rejectedQuery);
                JsonObject orQuery = new JsonObject();
                orQuery.add("or", orTerms);
                query = orQuery;
            } else {
                // Otherwise the submitted spinner picks the filter: 0 gives show_all, 1 gives
                // saved, and 2 gives show_unsubmitted. The same key goes into both the request and
                // the detail query. Without the unsubmitted right, saved is always used.
                JsonObject filterQuery = new JsonObject();
                if (showUnsubmittedLogs) {
                    if (submittedTimesheetsSpinner.getSelectedItemPosition() == 0) {
                        object.put("show_all", true);
                        filterQuery.addProperty("show_all", true);
                    } else if (submittedTimesheetsSpinner.getSelectedItemPosition() == 1) {
                        object.put("saved", true);
                        filterQuery.addProperty("saved", true);
                    } else if (submittedTimesheetsSpinner.getSelectedItemPosition() == 2) {
                        object.put("show_unsubmitted", true);
                        filterQuery.addProperty("show_unsubmitted", true);
                    }
                } else {
                    object.put("saved", true);
                    filterQuery.addProperty("saved", true);
                }
                query = filterQuery;
            }
            if (start != null)
                object.put("log_start", start);
            if (end != null)
                object.put("log_end", end);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient apiClient = ApiClient.getInstance(this);
        apiClient.service.getTimeLogStats(object.toString()).enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<List<TimeLogStatsResponse>>() {
            @Override
            public void onResult(String error, Response<List<TimeLogStatsResponse>> response) {
                AppUtils.dismissDialog(progressDialog);
                if (error == null) {
                    List<TimeLogStatsResponse> timeLogStatsResponses = response.body();
                    // Only a non-empty answer clears and rebuilds teamLogs. An empty answer hides
                    // the list container but leaves the old rows and adapter in place.
                    if (timeLogStatsResponses.size() != 0) {
                        teamLogs.clear();
                        noData.setVisibility(View.GONE);
                        swipe_refresh.setVisibility(View.VISIBLE);
                        for (TimeLogStatsResponse timeLog :
                                timeLogStatsResponses) {
                            String logStart = DateUtils.toApiDate(DateUtils.parseDate(timeLog.getLogStart()));
                            String logEnd = DateUtils.toApiDate(DateUtils.parseDate(timeLog.getLogEnd()));

                            // One row is made per member stat in each period, so one period with
                            // three members gives three rows.
                            for (TimeLogStat stat :
                                    timeLog.getStats()) {
                                String memberName = membersObject.get(stat.getUser());
                                // timeLogged is in seconds: 5430 gives 5430 / 3600 = 1 hour and
                                // (5430 % 3600) / 60 = 1830 / 60 = 30 mins.
                                String timeLoggedInSeconds = (int) stat.getTimeLogged() / 3600 + " hours " + (int) ((stat.getTimeLogged() % 3600) / 60) + " mins";
                                String logDate = DateUtils.toDisplayDate(timeLog.getLogStart()) + " - " + DateUtils.toDisplayDate(timeLog.getLogEnd());
                                teamLogs.add(new TeamLogModel(logDate, memberName, timeLoggedInSeconds, stat.getUser(), logStart, logEnd));
                            }
                        }
                        // The flag passed to the adapter is true only when approval is needed and
                        // the user holds the approve permission.
                        recyclerView.setAdapter(new TeamLogAdapter(teamLogs, FilterTimeSheetsActivity.this, approvalNeeded && approve));
                    } else {
                        noData.setVisibility(View.VISIBLE);
                        swipe_refresh.setVisibility(View.GONE);
                    }
                } else Toast.makeText(FilterTimeSheetsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    public final void loadUserLogs() {
        showProgress();
        JSONObject object = new JSONObject();
        try {
            // Own logs: this user only, with saved or rejected entries combined under "or".
            // With no cached user the user filter is left out.
            if (user != null)
                object.put("user", user.getId());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(new JSONObject().put("saved", true));
            jsonArray.put(new JSONObject().put("rejected", true));
            object.put("or", jsonArray);
            if (start != null)
                object.put("log_start", start);
            if (end != null)
                object.put("log_end", end);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient apiClient = ApiClient.getInstance(this);
        apiClient.service.getTimeLogStats(object.toString()).enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<List<TimeLogStatsResponse>>() {
            @Override
            public void onResult(String error, Response<List<TimeLogStatsResponse>> response) {

                AppUtils.dismissDialog(progressDialog);
                if (error == null) {
                    // timeLogs takes the raw response body.
                    timeLogs = response.body();
                    if (timeLogs.size() != 0) {
                        noData.setVisibility(View.GONE);
                        recyclerView.setAdapter(new TimeLogAdapter(response.body(), FilterTimeSheetsActivity.this));
                        swipe_refresh.setVisibility(View.VISIBLE);
                    } else {
                        swipe_refresh.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    }
                } else Toast.makeText(FilterTimeSheetsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Overwrites progressDialog, so each load's result dismisses the most recently shown dialog.
     */
    public final void showProgress() {
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
    }
}
