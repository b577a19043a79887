/*
 * Shows one user's time logs for a single Sunday-to-Saturday week. onCreate reads the stored user
 * and team preference, the intent extras (dates, user id, optional name, query JSON, unsubmit
 * flag), wires the views and action buttons, then calls loadTimeLogs once. loadTimeLogs sends the
 * query with user and date range added, and on success totals each log's duration per day and for
 * the week. It then pads days that have no logs with placeholder entries, sorts the list, and
 * rebuilds the adapter and sticky headers. onTimeLogSelected keeps selectedIds in step with the
 * checked logs; the approve, reject and unsubmit listeners are given the activity itself.
 */
package com.belvinia.belvinia.ui.timesheets;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import app.common.DateFormatUtils;
import app.common.ApiCallback.ResultCallback;
import app.calendar.logs.ApproveClickListener;
import app.calendar.logs.RejectClickListener;
import app.calendar.logs.UnsubmitClickListener;
import app.calendar.logs.TimeLogAdapter;
import com.belvinia.belvinia.data.api.TimeLogsListResponse;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.TimeLogModel;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import com.belvinia.belvinia.ui.util.calendarview.HorizontalExpCalendar;
import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Response;

public class ViewTimeSheetActivity extends BaseActivity implements TimeLogAdapter.OnTimeLogSelectedListener {

    public HorizontalExpCalendar weekView;
    public TextView currentMonthView;
    public DateTime currentWeekDate;
    public String logStart;
    public String logEnd;
    public String userId;
    public RecyclerView casesRecyclerView;
    public StickyRecyclerHeadersDecoration headerDecoration;
    public List<TimeLogModel> timeLogs;
    public ProgressBar progressBar;
    public TextView totalTimeView;
    public LinearLayout timeLoggedLayout;
    public LinearLayout buttonsLayout;
    /**
     * Ids of the logs currently checked; it is rebuilt from each log's checked flag rather than
     * from the single log passed to the callback.
     */
    public Set<String> selectedIds;
    public JsonObject query;
    /**
     * Seconds logged per ISO date key; it is cleared on every successful load and handed to the
     * adapter along with the logs.
     */
    public HashMap<String, Long> dailyDurations = new HashMap<>();
    public boolean hasUserName = false;
    public ModelUser user;
    public boolean unsubmitMode = false;
    public TeamPreferenceResponse teamPreference;

    @Override
    public void onTimeLogSelected(TimeLogModel log) {
        // Rescans every log so that unchecked items are removed as well as checked ones added; the
        // log argument itself is not read.
        for (TimeLogModel timeLog: timeLogs) {
            if (timeLog.isChecked()) {
                selectedIds.add(timeLog.getId());
            } else {
                selectedIds.remove(timeLog.getId());
            }
        }
        // The approve/reject bar is visible only while at least one log is selected.
        if (selectedIds.size() > 0) {
            buttonsLayout.setVisibility(View.VISIBLE);
        } else {
            buttonsLayout.setVisibility(View.GONE);
        }
    }


    public final void loadTimeLogs() {
        progressBar.setVisibility(View.VISIBLE);
        // addProperty overwrites these three keys on the same object each call, so any other keys
        // from the intent's query survive repeated loads.
        query.addProperty("user", userId);
        query.addProperty("log_start", logStart);
        query.addProperty("log_end", logEnd);

        ApiClient.getInstance(this).fetchTimeLogs(query.toString(), new ResultCallback<TimeLogsListResponse>() {
            @Override
            public void onResult(String errorMessage, Response<TimeLogsListResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (errorMessage == null) {
                    if (response.body() != null) {
                        // The list is replaced by the response; placeholder days are appended to
                        // this same list further down.
                        timeLogs = response.body().getResults();

                        AppUtils.attachRejections(timeLogs, response.body().getNotes());

                        dailyDurations.clear();
                        long totalTimeSpent = 0;
                        for (TimeLogModel timeLog : timeLogs) {
                            // Start and end are converted before the ISO date key is taken, so
                            // each log is grouped under the day of its converted start time.
                            timeLog.setLog_start(DateFormatUtils.toDefaultZoneDateTime(timeLog.getLog_start()).toDate());
                            timeLog.setLog_end(DateFormatUtils.toDefaultZoneDateTime(timeLog.getLog_end()).toDate());
                            String isoDate = DateFormatUtils.formatIsoDateOf(timeLog.getLog_start());
                            // duration of this log in seconds
                            long timeSpent = 0;

                            // Converts hours and minutes to seconds, e.g. 2h 30m gives 2*60 = 120,
                            // (120+30)*60 = 9000; a log without a duration dict counts as 0.
                            if (timeLog.getDuration_dict() != null) {
                                timeSpent = timeLog.getDuration_dict().getHours() * 60;
                                timeSpent = (timeSpent + timeLog.getDuration_dict().getMinutes()) * 60;
                            }

                            // Several logs on the same day add up under one key.
                            if (dailyDurations.containsKey(isoDate)) {
                                dailyDurations.put(isoDate, dailyDurations.get(isoDate) + timeSpent);
                            } else {
                                dailyDurations.put(isoDate, timeSpent);
                            }

                            totalTimeSpent += timeSpent;
                        }

                        // E.g. a total of 9900 seconds gives 9900/3600 = 2 hours and
                        // (9900%3600)/60 = 2700/60 = 45 minutes.
                        int hours = (int) totalTimeSpent / 3600;
                        int minutes = (int) (totalTimeSpent % 3600)/60;

                        totalTimeView.setText("Time logged this week - " + hours + "hrs " + minutes + "mins");
                        timeLoggedLayout.setVisibility(View.VISIBLE);
                        weekView.scrollToDate(currentWeekDate, false);
                        currentMonthView.setText(currentWeekDate.monthOfYear().getAsText().toUpperCase());

                        // Joda weeks run Monday to Sunday, so Sunday (7) of the previous week to
                        // Saturday (6) of this week gives a Sunday-first week at midnight; for a
                        // Wednesday currentWeekDate that is the Sunday before it through the
                        // Saturday after, seven days inclusive.
                        DateTime earlier = currentWeekDate.minusWeeks(1).withDayOfWeek(7).withTime(0, 0, 0, 0);
                        DateTime later = currentWeekDate.withDayOfWeek(6).withTime(0, 0, 0, 0);

                        // add an empty entry for every day of the week without logs
                        while (earlier.isBefore(later) || earlier.isEqual(later)) {
                            // Days are matched through the same ISO date keys used for
                            // dailyDurations; a day with any log, even one of zero length, gets no
                            // placeholder.
                            if (!dailyDurations.containsKey(DateFormatUtils.formatIsoDate(earlier))) {
                                timeLogs.add(new TimeLogModel(earlier.toDate(), true));
                            }
                            earlier = earlier.plusDays(1);
                        }
                        // Uses TimeLogModel's natural ordering, which is what places the
                        // placeholder days among the real logs.
                        Collections.sort(timeLogs);

                        // A fresh adapter is built on each load, so selection flags and headers
                        // start over with the new list.
                        TimeLogAdapter adapter = new TimeLogAdapter(ViewTimeSheetActivity.this, timeLogs, ViewTimeSheetActivity.this, dailyDurations);
                        // Logs can be checked only when the screen was opened with a user name.
                        if (hasUserName) {
                            adapter.selectable = true;
                        }
                        casesRecyclerView.setAdapter(adapter);

                        // The old sticky-header decoration is removed before a new one is added;
                        // otherwise headers from each load would be drawn on top of each other.
                        if (headerDecoration != null) {
                            headerDecoration.invalidateHeaders();
                            casesRecyclerView.removeItemDecoration(headerDecoration);
                        }
                        headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
                        casesRecyclerView.addItemDecoration(headerDecoration);
                        casesRecyclerView.setVisibility(View.VISIBLE);
                    } else
                        Toast.makeText(ViewTimeSheetActivity.this, "Some Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(ViewTimeSheetActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_timesheet_activity);
        // copyFromRealm gives a detached copy, so the fields stay readable without a live Realm
        // object.
        ModelUser user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (user != null)
            this.user = realm.copyFromRealm(user);
        TeamPreferenceResponse teamPreference = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);
        if (teamPreference != null)
            this.teamPreference = realm.copyFromRealm(teamPreference);
        logStart = getIntent().getStringExtra("log_start");
        logEnd = getIntent().getStringExtra("log_end");
        userId = getIntent().getStringExtra("user_id");
        String userName = getIntent().getStringExtra("user_name");
        selectedIds = new HashSet<>();
        query = new JsonObject();
        // When a query extra is present it replaces the empty object; loadTimeLogs then adds user
        // and dates to it.
        if (getIntent().hasExtra("query")) {
            String json = getIntent().getStringExtra("query");
            Gson gson = new Gson();
            query = gson.fromJson(json, new TypeToken<JsonObject>(){}.getType());
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (userName != null) {
            hasUserName = true;
            toolbar.setTitle("Timesheet: " + userName);
        }
        // The unsubmit flag is only one of the conditions checked below for showing the submit
        // button.
        unsubmitMode = getIntent().getBooleanExtra("unsubmit", false);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This static setting makes the calendar start weeks on Sunday, matching the
        // Sunday-to-Saturday range built in loadTimeLogs.
        CalendarConfig.weekStart = CalendarConfig.WeekStart.SUNDAY;
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        weekView = findViewById(R.id.week_view);
        // The week strip is display-only; it is moved by scrollToDate after each load, not by
        // touch.
        weekView.setEnabled(false);
        weekView.touchEnabled = false;

        buttonsLayout = findViewById(R.id.buttons_layout);
        TextView acceptButton = findViewById(R.id.accept_btn);
        acceptButton.setOnClickListener(new ApproveClickListener(this));
        TextView rejectButton = findViewById(R.id.reject_btn);
        rejectButton.setOnClickListener(new RejectClickListener(this));
        casesRecyclerView = findViewById(R.id.cases_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        casesRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        casesRecyclerView.addItemDecoration(itemDecoration);
        progressBar = findViewById(R.id.progressBar);
        currentMonthView = findViewById(R.id.current_month);
        currentMonthView.setTypeface(tf);

        timeLoggedLayout = findViewById(R.id.time_logged_layout);
        totalTimeView = findViewById(R.id.total_time_logged);
        totalTimeView.setTypeface(tf);

        TextView submitButton = findViewById(R.id.submit_timesheet);
        // The button shows UNSUBMIT only when the user's unsubmit permission is non-zero, the team
        // uses no approval and the intent asked for unsubmit mode; in every other case it is
        // hidden.
        if (this.user != null && this.user.getNewPermissions() != null && this.user.getNewPermissions().getTimesheet() != null &&
                this.user.getNewPermissions().getTimesheet().getUnsubmit().floatValue() != 0.0F
                && this.teamPreference != null
                && this.teamPreference.getTimesheet() != null &&
                this.teamPreference.getTimesheet().isNo_approval() && unsubmitMode) {
            submitButton.setText("UNSUBMIT");
            submitButton.setOnClickListener(new UnsubmitClickListener(this));
        } else {
            submitButton.setVisibility(View.GONE);
        }
        // logEnd must be in yyyy-MM-dd form, or Joda throws; currentWeekDate has to be set here
        // because the load callback reads it.
        currentWeekDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(logEnd);
        loadTimeLogs();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break and no early return, so the result always comes from the
        // superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
