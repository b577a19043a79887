/*
 * Shows one Sunday-to-Saturday week of time logs with per-day and weekly totals, and lets the user
 * edit, delete and submit them. The list is always built from Realm. fetchWeekLogs asks the server
 * for the week and stores the results with copyToRealmOrUpdate. displayLocalLogs then queries that
 * range back, converts the times, fills empty days and rebuilds the adapter. When online at
 * start-up, logs saved offline are uploaded one at a time by pushNextLog and addLogCallback, which
 * share pendingLogs and pendingIndex, and the chain ends by fetching the week again. selectedDate
 * fixes the week for every range used here.
 */
package app.calendar.logs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddLogPOST;
import com.belvinia.belvinia.data.api.TimeLogsListResponse;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;
import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;
import com.belvinia.belvinia.ui.util.calendarview.HorizontalExpCalendar;

import app.util.AppUtils;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.network.ApiClient;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;
import app.ui.base.BaseFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;

public class TimeSheetFragment extends BaseFragment implements TimeLogAdapter.OnTimeLogSelectedListener {
    public LinearLayout timeLoggedLayout;
    public TextView totalTimeText;
    public TextView monthLabel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView casesList;
    public ProgressBar progressBar;
    /**
     * Offline logs waiting to be uploaded, held as detached copies. Set in onViewCreated before
     * pushNextLog runs, and read by addLogCallback and SaveLogsTransaction.
     */
    public List<TimeLogModel> pendingLogs;
    /**
     * True when the user's timesheet add permission is non-zero. It turns on the adapter's add
     * button and the sticky-header click handling.
     */
    public boolean canEditLogs;
    /**
     * The date whose Sunday-to-Saturday week is shown. Every query and request range is derived
     * from it.
     */
    public DateTime selectedDate;
    /**
     * The displayed week's logs. Replaced by server results in fetchWeekLogs, then by detached
     * Realm copies plus empty-day placeholders in displayLocalLogs.
     */
    public List<TimeLogModel> weekLogs;
    /**
     * ISO dates of the first and last day of the displayed week, set in displayLocalLogs.
     */
    public String weekStart, weekEnd;
    /**
     * Seconds logged per day, keyed by ISO date. Cleared and rebuilt on each displayLocalLogs call
     * and passed to the adapter.
     */
    public HashMap<String, Long> dailyDurations = new HashMap<>();
    /**
     * Kept so the next rebuild can remove the old header decoration before adding a new one.
     */
    public com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration stickyHeaderDecoration;
    public ConnectivityChecker connectivity;
    public ModelUser user;
    /**
     * Position in pendingLogs of the log being uploaded. It advances once per server reply,
     * whether the upload succeeded or failed.
     */
    public int pendingIndex = 0;
    /**
     * Kept so the next rebuild can detach the old header touch listener.
     */
    public com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener stickyHeaderListener;
    /**
     * Receives each upload reply. On success, the uploaded log's offline record is deleted; the
     * week fetch at the end of the chain brings in the server's copy. On failure, the error text
     * is stored on the record. Either way the chain moves to the next log, so one failure does not
     * stop the rest.
     */
    public ApiCallback.ResultCallback<com.google.gson.JsonObject> addLogCallback = new ApiCallback.ResultCallback<com.google.gson.JsonObject>() {
        @Override
        public void onResult(String errMsg, retrofit2.Response<com.google.gson.JsonObject> response) {
            if (errMsg == null) {
                // executeTransaction runs synchronously, so the record has changed before the
                // index advances and the next upload starts.
                realm.executeTransaction(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
                        TimeLogModel logModel = (TimeLogModel) AppHelpers.findFirstEqualTo(query.realm, query, "id", pendingLogs.get(pendingIndex).getId(), io.realm.Case.SENSITIVE);
                        logModel.deleteFromRealm();
                    }
                });
            } else {
                realm.executeTransaction(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
                        TimeLogModel logModel = (TimeLogModel) AppHelpers.findFirstEqualTo(query.realm, query, "id", pendingLogs.get(pendingIndex).getId(), io.realm.Case.SENSITIVE);
                        // The record keeps its offline flag, so it stays on the device along with
                        // the server's message.
                        logModel.setErrorMsg(errMsg);
                        realm.copyToRealmOrUpdate(logModel);
                    }
                });
            }
            pendingIndex++;
            if (!isDetached()) {
                pushNextLog();
            }
        }
    };

    /**
     * Builds the yes/no dialog for submitting the week. ConfirmDialogListener handles "Yes" and
     * PresenterDismissListener handles "No".
     */
    public static void showSubmitDialog(final TimeSheetFragment fragment) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure you want to submit this week's timesheet?");

        DialogInterface.OnClickListener onClickListener = new ConfirmDialogListener(fragment);

        builder.setPositiveButton("Yes", onClickListener);

        DialogInterface.OnClickListener onClickListener2 = new PresenterDismissListener(fragment);

        builder.setNegativeButton("No", onClickListener2);

        builder.show();
    }

    /**
     * Opens AddTimeLogActivity for the log with request code 0, which onActivityResult uses to
     * refresh the week. Which permission is checked depends on what the log is linked to, tested
     * in this order: case, project, usertm. The first non-null link decides, and a log linked to
     * none of them opens nothing. A server log needs a connection; an offline log can be edited
     * without one.
     */
    public static void openLogEditor(final TimeSheetFragment fragment, TimeLogModel log) {
        Intent intent = new Intent(fragment.getContext(), AddTimeLogActivity.class);
        intent.putExtra("log_id", log.getId());
        intent.putExtra("offline_log", log.isOffline());
        if (!fragment.connectivity.isConnected2() && !log.isOffline()) {
            fragment.showOfflineMessage();
        } else {
            if (log.getOneCase() != null) {
                // Each level of the permission chain is null-checked. A missing level counts as no
                // permission and shows a toast instead of the editor.
                if (fragment.user.getNewPermissions() != null && fragment.user.getNewPermissions().getCaseNPerms() != null && fragment.user.getNewPermissions().getCaseNPerms().getTimesheet() != null && fragment.user.getNewPermissions().getCaseNPerms().getTimesheet().getAdd() != 0) {
                    fragment.startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(fragment.getContext(), "You don't have permission to edit log in this resource", Toast.LENGTH_SHORT).show();
                }
            } else if (log.getProject() != null) {
                if (fragment.user.getNewPermissions() != null && fragment.user.getNewPermissions().getProject() != null && fragment.user.getNewPermissions().getProject().getTimesheet() != null && fragment.user.getNewPermissions().getProject().getTimesheet().getAdd() != 0) {
                    fragment.startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(fragment.getContext(), "You don't have permission to edit log in this resource", Toast.LENGTH_SHORT).show();
                }
            } else if (log.getUsertm() != null) {
                if (fragment.user.getNewPermissions() != null && fragment.user.getNewPermissions().getTrademark() != null && fragment.user.getNewPermissions().getTrademark().getTimesheet() != null && fragment.user.getNewPermissions().getTrademark().getTimesheet().getAdd() != 0) {
                    fragment.startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(fragment.getContext(), "You don't have permission to edit log in this resource", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Static helpers let the listener and callback classes, which hold only a fragment reference,
     * reach these instance methods.
     */
    public static void reloadLogs(final TimeSheetFragment fragment) {
        fragment.fetchWeekLogs();
    }

    public static void refreshLocalLogs(final TimeSheetFragment fragment) {
        fragment.displayLocalLogs();
    }

    public static void hideProgress(final TimeSheetFragment fragment) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onTimeLogSelected(final TimeLogModel log) {
        if (log.isNotAvailable() || log.isSaved()) {
            return;
        }

        final CharSequence[] items = {"Edit Log", "Delete Log"};
        String title = (log.getDescription() == null || log.getDescription().length() == 0)
                ? (log.getTask() != null ? log.getTask().getTask() : "") : log.getDescription();

        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(title);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int item) {
                // Item 0 is "Edit Log" and item 1 is "Delete Log", following the order of items.
                if (item == 0) {
                    openLogEditor(TimeSheetFragment.this, log);
                } else {
                    // Checked here before the confirmation is shown, and checked again in
                    // DeleteLogListener when "Yes" is pressed.
                    if (!connectivity.isConnected2() && !log.isOffline()) {
                        showOfflineMessage();
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                        builder.setTitle("Confirmation");
                        builder.setMessage("Are you sure you want to delete this log?");
                        DialogInterface.OnClickListener onClickListener = new DeleteLogListener(TimeSheetFragment.this, log);
                        builder.setPositiveButton("Yes", onClickListener);
                        DialogInterface.OnClickListener onClickListener2 = new DeleteLogCancelListener(TimeSheetFragment.this);
                        builder.setNegativeButton("No", onClickListener2);
                        builder.show();
                    }
                }
            }
        };
        alertDialogBuilder.setItems(items, onClickListener);

        alertDialogBuilder.show();

    }

    /**
     * Requests the displayed week from the server and hides the weekly total while it loads.
     */
    public final void fetchWeekLogs() {
        showProgress();
        timeLoggedLayout.setVisibility(View.GONE);

        com.google.gson.JsonObject intentSpecs = new com.google.gson.JsonObject();
        // Joda weeks run Monday to Sunday, so the extra day moves a Sunday into the following
        // week. For a Wednesday: plusDays(1) gives Thursday, a week back and then
        // withDayOfWeek(SUNDAY) gives the Sunday before the Wednesday, and the end is the Saturday
        // after. For a Sunday, the start is that same Sunday.
        intentSpecs.addProperty("log_start", DateFormatUtils.formatIsoDate(selectedDate.plusDays(1).minusWeeks(1).withDayOfWeek(DateTimeConstants.SUNDAY)));
        intentSpecs.addProperty("log_end", DateFormatUtils.formatIsoDate(selectedDate.plusDays(1).withDayOfWeek(DateTimeConstants.SATURDAY)));
        ApiClient.getInstance(getContext()).fetchTimeLogs(intentSpecs.toString(), new ApiCallback.ResultCallback<TimeLogsListResponse>() {
            @Override
            public void onResult(String errMsg, retrofit2.Response<TimeLogsListResponse> response) {
                // The progress bar is hidden before the reply is checked, so it also goes away on
                // failure.
                hideProgress(TimeSheetFragment.this);
                // Results are written to Realm, and the list is rebuilt from Realm only after the
                // async write commits. This way the week's server logs and offline-only logs are
                // shown together.
                if (errMsg == null && response.body() != null) {
                    weekLogs = response.body().getResults();
                    if (weekLogs != null) {
                        // The response notes are attached to the logs before they are stored.
                        AppUtils.attachRejections(weekLogs, response.body().getNotes());
                        realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                            @Override
                            public void execute(io.realm.Realm realm) {
                                realm.copyToRealmOrUpdate(weekLogs);
                            }
                        }, new io.realm.Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                refreshLocalLogs(TimeSheetFragment.this);
                            }
                        });
                    }
                } else {
                    // On failure the error is only shown, and only while the fragment is still
                    // attached.
                    if (getContext() != null)
                        Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Rebuilds the list from Realm for the displayed week and recomputes the totals.
     */
    public final void displayLocalLogs() {
        progressBar.setVisibility(View.GONE);
        long totalHrs = 0;
        long totalMins = 0;
        long totalTime = 0;

        String strHrs, strMins;

        // These are the same Sunday and Saturday as the server request, widened to whole days and
        // converted to UTC to match how log_start is compared.
        DateTime intentBegin = selectedDate.plusDays(1).minusWeeks(1).withDayOfWeek(DateTimeConstants.SUNDAY).withTime(0, 0, 0, 0).toDateTime(DateTimeZone.UTC);
        DateTime intentEnd = selectedDate.plusDays(1).withDayOfWeek(DateTimeConstants.SATURDAY).withTime(23, 59, 59, 999).toDateTime(DateTimeZone.UTC);

        io.realm.Realm realm = this.realm;
        realm.checkIfValid();
        io.realm.RealmQuery query = new io.realm.RealmQuery<>(realm, TimeLogModel.class);
        query.beginGroup();
        query.greaterThanOrEqualTo("log_start", intentBegin.toDate());
        query.realm.checkIfValid();
        query.lessThanOrEqualTo("log_start", intentEnd.toDate());
        query.endGroup();
        // copyFromRealm returns detached objects. Their times can then be rewritten and
        // placeholders added without a write transaction.
        weekLogs = realm.copyFromRealm(query.findAll());

        dailyDurations.clear();
        for (TimeLogModel log : weekLogs) {
            // Times are shifted to the default zone before the day key is taken, so each log is
            // grouped under its local date.
            log.setLog_start(DateFormatUtils.toDefaultZoneDateTime(log.getLog_start()).toDate());
            log.setLog_end(DateFormatUtils.toDefaultZoneDateTime(log.getLog_end()).toDate());
            String dayKey = DateFormatUtils.formatIsoDateOf(log.getLog_start());
            long duration = 0;
            // Duration is counted in seconds. For example, 1 h 30 min gives (1*60+30)*60 = 5400. A
            // log without a duration dict adds 0 but still marks its day as having entries.
            if (log.getDuration_dict() != null) {
                duration = (log.getDuration_dict().getHours() * 60 + log.getDuration_dict().getMinutes()) * 60;
            }
            if (dailyDurations.containsKey(dayKey)) {
                dailyDurations.put(dayKey, dailyDurations.get(dayKey) + duration);
            } else {
                dailyDurations.put(dayKey, duration);
            }

            totalTime += duration;
        }

        // Continuing the example, 5400 seconds gives 5400/3600 = 1 and (5400%3600)/60 = 30, shown
        // as "1hrs 30mins".
        totalHrs = totalTime / 3600;
        totalMins = (totalTime % 3600) / 60;
        strHrs = totalHrs + "hrs ";
        strMins = totalMins + "mins";

        totalTimeText.setText("Time logged this week - " + strHrs + strMins);
        timeLoggedLayout.setVisibility(View.VISIBLE);

        // Same week bounds as above, without the UTC conversion, used to walk the seven days.
        DateTime current = selectedDate.plusDays(1).minusWeeks(1).withDayOfWeek(DateTimeConstants.SUNDAY);
        DateTime last = selectedDate.plusDays(1).withDayOfWeek(DateTimeConstants.SATURDAY);

        weekStart = DateFormatUtils.formatIsoDate(current);
        weekEnd = DateFormatUtils.formatIsoDate(last);

        // Placeholder entries for days of the week without any logged time
        while (current.isBefore(last) || current.isEqual(last)) {
            // The loop includes Saturday, so it checks all seven days and adds at most one
            // placeholder per empty day.
            String dayKey = DateFormatUtils.formatIsoDate(current);
            if (!dailyDurations.containsKey(dayKey)) {
                weekLogs.add(new TimeLogModel(current.toDate(), true));
            }
            current = current.plusDays(1);
        }

        // Sorting places the placeholders among the real logs using TimeLogModel's own ordering.
        Collections.sort(weekLogs);

        // The adapter is rebuilt only while the fragment is attached, because it needs a context.
        if (getContext() != null) {

            TimeLogAdapter timeLogAdapter = new TimeLogAdapter(getContext(), weekLogs, this, dailyDurations);
            if (canEditLogs)
                timeLogAdapter.showAddButton = true;

            casesList.setAdapter(timeLogAdapter);

            // The old decoration and touch listener are removed before new ones are added, so
            // repeated rebuilds do not stack headers or listeners. invalidateHeaders drops the
            // cached header views.
            if (this.stickyHeaderDecoration != null) {
                com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headerDecoration = this.stickyHeaderDecoration;
                headerDecoration.invalidateHeaders();
                casesList.removeItemDecoration(headerDecoration);

                if (this.stickyHeaderListener != null) {
                    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener listenerHost = this.stickyHeaderListener;
                    this.casesList.removeOnItemTouchListener(listenerHost);
                }
            }
            this.stickyHeaderDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(timeLogAdapter);
            casesList.addItemDecoration(this.stickyHeaderDecoration);
            casesList.setVisibility(View.VISIBLE);
            this.stickyHeaderListener = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener(casesList, this.stickyHeaderDecoration);
            // Header clicks are wired only for users who can add logs.
            if (this.canEditLogs) {
                this.stickyHeaderListener.setOnHeaderClickListener(new NoOpHeaderClickListener(this));
                casesList.addOnItemTouchListener(this.stickyHeaderListener);

            }
        }
    }

    public final void showOfflineMessage() {
        Toast.makeText(getContext(), "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }

    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Uploads pendingLogs[pendingIndex] and returns. addLogCallback advances the index and calls
     * back here, so logs go up strictly one after another. Once the index passes the end, the week
     * is fetched again and the refresh spinner stops.
     */
    public final void pushNextLog() {
        if (pendingIndex >= pendingLogs.size()) {
            fetchWeekLogs();
            refreshLayout.setRefreshing(false);
            return;
        }
        TimeLogModel log = pendingLogs.get(pendingIndex);

        // The task is optional, so a null id is sent when the log has no task.
        String taskId = null;
        if (log.getTask() != null) {
            taskId = log.getTask().getId();
        }
        AddLogPOST addLogPostData = new AddLogPOST(log.getDescription(), taskId, log.isBillable());
        if (log.getWork() != null) {
            addLogPostData.setWork(Integer.toString(log.getWork().intValue()));
        }

        // The start is sent as a full ISO timestamp with the default zone's offset.
        DateTime logStart = DateFormatUtils.toDefaultZoneDateTime(log.getLog_start());
        addLogPostData.setLogStart(ISODateTimeFormat.dateTime().print(logStart));
        // A duration-mode log sends its duration dict instead of an end time.
        if (log.isDurationMode()) {
            addLogPostData.setDurationDict(log.getDuration_dict());
        } else {
            DateTime logEnd = DateFormatUtils.toDefaultZoneDateTime(log.getLog_end());
            // An end time earlier than the start is taken as the next day. For example, a start of
            // 23:00 and an end of 01:00 sends 01:00 on the following date.
            if (logEnd.isBefore(logStart))
                logEnd = logEnd.plusDays(1);
            addLogPostData.setLogEnd(ISODateTimeFormat.dateTime().print(logEnd));
        }

        // Attendees are sent only when the list is non-empty.
        if (log.getAttendees() != null && log.getAttendees().size() > 0) {
            addLogPostData.setAttendees(log.getAttendees());
        }

        // Each linked resource's id is sent when present, and more than one can be set.
        if (log.getOneCase() != null) {
            addLogPostData.setOneCase(log.getOneCase().getId());
        }
        if (log.getProject() != null) {
            addLogPostData.setProject(log.getProject().getId());
        }
        if (log.getUsertm() != null) {
            addLogPostData.setUsertm(log.getUsertm().getId());
        }

        ApiClient apiClient = ApiClient.getInstance(getContext());
        // The reply goes to addLogCallback, which continues the chain.
        AppHelpers.registerRequestListener(addLogCallback, apiClient.service.postLog(addLogPostData));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK and 0 is the request code from openLogEditor. After a saved
        // edit, the week is refetched when online and otherwise redrawn from Realm.
        if (resultCode == -1 && requestCode == 0) {
            if (connectivity.isConnected2()) {
                fetchWeekLogs();
            } else {
                displayLocalLogs();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_time_sheet, menu);

        // The team timesheets item is hidden when the view permission level is 1 or lower.
        if (user != null && user.getNewPermissions() != null && user.getNewPermissions().getTimesheet() != null && user.getNewPermissions().getTimesheet().getView() <= 1) {
            menu.findItem(R.id.team_time_sheet).setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_time_sheet, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu items open FilterTimeSheetsActivity, and both need a connection. The team item
        // adds the "team_time_sheets" extra.
        Intent intent = new Intent(getContext(), FilterTimeSheetsActivity.class);

        switch (item.getItemId()) {
            case R.id.submitted_time_sheet:
                if (connectivity.isConnected2()) {
                    startActivity(intent);
                } else {
                    showOfflineMessage();
                }
                break;
            case R.id.team_time_sheet:
                if (connectivity.isConnected2()) {
                    intent.putExtra("team_time_sheets", true);
                    startActivity(intent);
                } else {
                    showOfflineMessage();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. user and canEditLogs are read before the buttons depend on them, and
        // selectedDate is set before any load because every range uses it.
        setHasOptionsMenu(true);

        connectivity = new ConnectivityChecker(getContext());

        io.realm.Realm realm = this.realm;

        // The user is copied out of Realm as a detached object before its permissions are read.
        ModelUser userObj = (ModelUser) AppHelpers.findFirst(realm, realm, ModelUser.class);
        if (userObj != null)
            user = realm.copyFromRealm(userObj);

        if (user.getNewPermissions() != null && user.getNewPermissions().getTimesheet() != null && user.getNewPermissions().getTimesheet().getAdd() != 0)
            canEditLogs = true;

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");

        // Makes the calendar start its weeks on Sunday, matching the Sunday-to-Saturday ranges
        // used here.
        CalendarConfig.weekStart = CalendarConfig.WeekStart.SUNDAY;

        HorizontalExpCalendar weekView = (HorizontalExpCalendar) view.findViewById(R.id.week_view);

        casesList = (RecyclerView) view.findViewById(R.id.cases_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        casesList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        casesList.addItemDecoration(dividerItemDecoration);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        monthLabel = (TextView) view.findViewById(R.id.current_month);
        monthLabel.setTypeface(typeface);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // Swiping is disabled. The refresh indicator only shows that offline logs are being
        // uploaded.
        refreshLayout.setEnabled(false);

        timeLoggedLayout = (LinearLayout) view.findViewById(R.id.time_logged_layout);
        timeLoggedLayout.setVisibility(View.VISIBLE);
        totalTimeText = (TextView) view.findViewById(R.id.total_time_logged);
        totalTimeText.setTypeface(typeface);

        TextView submitButton = (TextView) view.findViewById(R.id.submit_timesheet);

        if (user.getNewPermissions() != null && user.getNewPermissions().getTimesheet() != null && user.getNewPermissions().getTimesheet().getAdd() != 0) {
            totalTimeText.setOnClickListener(new TotalTimeClickListener(TimeSheetFragment.this));
            submitButton.setOnClickListener(new SubmitDialogClickListener(TimeSheetFragment.this));
        } else {
            submitButton.setVisibility(View.GONE);
        }

        selectedDate = new DateTime();
        monthLabel.setText(selectedDate.monthOfYear().getAsText().toUpperCase());

        weekView.expandable = false;
        weekView.setHorizontalExpCalListener(new CalendarDateListener(TimeSheetFragment.this));

        if (connectivity.isConnected2()) {
            // When the first-load preference is unset or true, a wider range is requested and
            // TimesheetLoadCallback handles the reply. Pending offline logs are not uploaded on
            // this path.
            if (AppUtils.getBooleanPref(getContext(), "timesheet_first_load_app", true)) {
                showProgress();
                timeLoggedLayout.setVisibility(View.GONE);
                com.google.gson.JsonObject intentSpecs = new com.google.gson.JsonObject();
                // The range starts on the Sunday that ends the Monday-based week containing the
                // date two months back, and ends this week's Saturday.
                intentSpecs.addProperty("log_start", DateFormatUtils.formatIsoDate(selectedDate.minusMonths(2).withDayOfWeek(DateTimeConstants.SUNDAY)));
                intentSpecs.addProperty("log_end", DateFormatUtils.formatIsoDate(selectedDate.plusDays(1).withDayOfWeek(DateTimeConstants.SATURDAY)));
                ApiClient.getInstance(getContext()).fetchTimeLogs(intentSpecs.toString(), new TimesheetLoadCallback(TimeSheetFragment.this));
            } else {
                fetchWeekLogs();
                // Offline logs not yet being uploaded
                io.realm.RealmQuery realmQuery = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
                // Pending logs are offline records not yet marked ongoing. Marking and saving them
                // as ongoing before the first upload keeps a later query from selecting them
                // again.
                realmQuery.equalTo("offline", Boolean.TRUE);
                realmQuery.equalTo("ongoing", Boolean.FALSE);
                pendingLogs = realm.copyFromRealm(realmQuery.findAll());
                if (pendingLogs.size() != 0) {
                    refreshLayout.setRefreshing(true);
                    for (TimeLogModel log : pendingLogs) {
                        log.setOngoing(true);
                    }
                    // executeTransaction is synchronous, so the ongoing flags are stored before
                    // pushNextLog sends the first log.
                    realm.executeTransaction(new SaveLogsTransaction(TimeSheetFragment.this));
                    pushNextLog();
                }
            }

        } else {
            Toast.makeText(getContext(), "Not Connected to the Internet", Toast.LENGTH_SHORT).show();
            // Offline, the week is drawn from whatever Realm already holds.
            displayLocalLogs();
        }

        // Runs TimeLogWriter asynchronously with no success or error callback, whatever the
        // connection state.
        realm.executeTransactionAsync(new TimeLogWriter(TimeSheetFragment.this), null, null);
    }
}
