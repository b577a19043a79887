/*
 * Shows the daily cause list for one calendar date and lets the user download that list as a file.
 * onViewCreated reads the stored user and team preferences from Realm and works out the claim and
 * assign permissions. It then wires the calendar and starts three requests: the selected date's
 * list, the known case dates and the holidays. loadCauselistForDate checks the date against
 * holidays and known case dates before fetching, and posts the result to the main-thread handler.
 * refreshCauselistView filters the cached items and rebuilds the adapter. A download goes through
 * downloadCauselist, then saveDownloadedFile (which may pause for a storage permission), then
 * saveToDownloads.
 */
package app.causelist;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.network.StringListCallback;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;
import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;
import com.belvinia.belvinia.ui.util.calendarview.config.CalendarMarker;
import app.acts.filter.FilterOption;
import app.common.ConnectivityChecker;
import app.common.HandlerMessages;
import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.HolidayResponse;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.util.calendarview.HorizontalExpCalendar;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.realm.RealmResults;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives checkbox changes for the three display toggles and acts as the adapter's listener. Most
 * state lives in public fields that the handler, listeners and callbacks read and write directly.
 */
public class DailyCauselistFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, DailyCauseListAdapter.CauseListListener {
    public FirebaseCrashlytics errorReporter;
    public ModelUser user;
    public TextView nothingToShowText, holidayText;
    public HorizontalExpCalendar calendarView;
    public DailyCauseListAdapter adapter;
    public RecyclerView casesList;
    public ProgressBar progressBar;
    /**
     * The three show flags are stored in preferences under "show_tentative", "show_applications"
     * and "show_prev_next". hasCasesForDate is set only when the selected date matches a holiday,
     * and it stops the "No cases" message. holidaysLoaded turns true after a successful holiday
     * response.
     */
    public boolean showTentative, showApplications, showPrevNext, hasCasesForDate, holidaysLoaded;
    public Context hostContext;
    public DateTime selectedDate;
    /**
     * loadCauselistForDate compares these strings against the selected day plus "T00:00:00.000Z".
     * While the list is empty, every date is fetched.
     */
    public List<String> caseDateStrings = new ArrayList<>();
    /**
     * getHolidayDates appends to this list. loadCauselistForDate matches entries against the
     * selected date by the first 10 characters of their ISO string.
     */
    public List<DateTime> holidayDates = new ArrayList<>();
    /**
     * The full, unfiltered items for the selected date. refreshCauselistView filters a copy for
     * display, and showAssigneePicker indexes into this list by position.
     */
    public List<ModelDailyCauselist> causelistItems = new ArrayList<>();
    public StickyRecyclerHeadersDecoration headerDecoration;
    /**
     * Hold the decoded download between saveDownloadedFile and saveToDownloads, so the data
     * survives a round trip through the permission request.
     */
    public byte[] fileBytes;
    public String fileName;
    public LinearLayout holidayLayout;
    public ConnectivityChecker networkMonitor;
    public TeamPreferenceResponse teamPreferences;
    public MultiSpinnerSearch teamSpinner;
    public GestureDetector gestureDetector;
    /**
     * canClaim and canAssign are computed once in onViewCreated from user permissions and team
     * settings.
     */
    public boolean canClaim, canAssign, isBusy;
    public Handler handler;
    /**
     * atListTop is true only while the list cannot scroll further up. Only then may a downward
     * drag expand the calendar to month mode.
     */
    public boolean atListTop = false;
    /**
     * While true, further mode switches are ignored. clearSwitchingFlag resets it switchDelayMs
     * milliseconds after each switch, so one drag cannot flip the mode back and forth.
     */
    public boolean switchingView = false;
    public int switchDelayMs = 1000;
    /**
     * Maps a team member id to a display name for the adapter. It holds every team member, or only
     * the user when the team list is empty.
     */
    public Map<String, String> teamMemberNames = new HashMap<>();
    /**
     * Turns vertical drags on the case list into calendar mode changes, swapping between month and
     * week view. All other gestures are left unhandled.
     */
    public class CalendarGestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            // This is re-evaluated on each scroll event, so the month expansion checks the list
            // position at the moment of the drag.
            if (!casesList.canScrollVertically(-1)) {
                atListTop = true;
            } else {
                atListTop = false;
            }
            // distanceY is the previous Y minus the current Y, so a small negative value means the
            // finger moved down. For example, -35 with the list at the top and the calendar in
            // week mode switches to month. The guard flag is then cleared 1000 ms later. Moves of
            // 200 or more per event fall outside both ranges.
            if (v1 < 0 && v1 > -200) {
                if (CalendarConfig.mode != CalendarConfig.Mode.MONTH && !switchingView && atListTop) {
                    calendarView.setMode(CalendarConfig.Mode.MONTH);
                    ((HomeActivity)getActivity()).setCalendarStateIcon(true);
                    switchingView = true;
                    handler.postDelayed(clearSwitchingFlag, switchDelayMs);
                }
                return true;
            } else if (v1 > 0 && v1<200) {
                if (CalendarConfig.mode != CalendarConfig.Mode.WEEK && !switchingView) {
                    calendarView.setMode(CalendarConfig.Mode.WEEK);
                    switchingView = true;
                    ((HomeActivity)getActivity()).setCalendarStateIcon(false);
                    handler.postDelayed(clearSwitchingFlag, switchDelayMs);
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    }

    /**
     * Posted with a delay after each mode switch to re-enable switching.
     */
    public Runnable clearSwitchingFlag = new Runnable() {
        @Override
        public void run() {
            switchingView = false;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts, preferences, API clients and system services. showToast and isConnected
        // skip their work while it is null.
        this.hostContext = context;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getText().toString().contains("entative")) {
            showTentative = isChecked;
            AppUtils.saveBoolean(getActivity(), "show_tentative", showTentative);
            refreshCauselistView();
        } else if (buttonView.getText().toString().contains("pplication")) {
            showApplications = isChecked;
            AppUtils.saveBoolean(getActivity(), "show_applications", showApplications);
            loadCauselistForDate();
        } else if (buttonView.getText().toString().contains("ates")) {
            showPrevNext = isChecked;
            AppUtils.saveBoolean(getActivity(), "show_prev_next", showPrevNext);
            refreshCauselistView();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_month_view, menu);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // "Current day" selects today at once, then scrolls the calendar and loads the list 500 ms
        // later. The new Handler posts on the calling (main) thread's looper.
        if (item.getItemId() == R.id.action_current_day) {
            selectedDate = new DateTime();
            calendarView.selectDate(selectedDate, true, true, true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    calendarView.scrollTo(selectedDate);
                    if (networkMonitor.isNetworkAvailable()) {
                        loadCauselistForDate();
                    } else {
                        showMessage("No internet connection found");
                    }

                }
            }, 500);
        } else if (item.getItemId() == R.id.download_pdf) {
            downloadCauselist("pdf");
        } else if (item.getItemId() == R.id.download_xls) {
            downloadCauselist("xls");
        }

        // The superclass result is returned even when one of the items above was handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the list for the selected date as a Base64 string in the requested format, "pdf" or
     * "xls". The date is the yyyy-MM-dd prefix of the ISO string. The subscription is added to the
     * base fragment's disposables, and a successful result is passed to saveDownloadedFile.
     */
    public final void downloadCauselist(String requestType) {
        String date = selectedDate.toString().substring(0, 10);

        ApiClient.getInstance(hostContext).rawClientV2.fetchDailyCauselistFile(date, true, requestType)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> disposables.add(disposable))
                .subscribe(new RequestCallback<String>() {
                    @Override
                    public void onResult(@Nullable String response, @Nullable String error) {
                        if (error == null) {
                            saveDownloadedFile(response, date, requestType);
                        } else {
                            showToast(error);
                        }
                    }
                });
    }

    /**
     * Loads the toggle preferences before the view exists, so the listeners and the adapter see
     * them. The defaults are tentative shown, applications hidden and prev/next hidden.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logMethodStarts("DailyCauselist", "onCreateView");
        networkMonitor = new ConnectivityChecker(hostContext);
        showTentative = AppUtils.getBooleanPref(hostContext, "show_tentative", true);
        showApplications = AppUtils.getBooleanPref(hostContext, "show_applications", false);
        showPrevNext = AppUtils.getBooleanPref(hostContext, "show_prev_next", false);
        errorReporter = FirebaseCrashlytics.getInstance();
        AppUtils.logMethodEnds("DailyCauselist", "onCreateView");
        return inflater.inflate(R.layout.fragment_month_view, container, false);
    }

    /**
     * Prepare UI interactions once the view is created
     *
     * @param view               The created fragment view
     * @param savedInstanceState Saved state
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ModelUser userCopy = realm.where(ModelUser.class).findFirst();
        if (userCopy != null) {
            user = realm.copyFromRealm(userCopy);
        }
        TeamPreferenceResponse teamPreferenceResponseCopy = realm.where(TeamPreferenceResponse.class).findFirst();
        if (teamPreferenceResponseCopy != null) {
            teamPreferences = realm.copyFromRealm(teamPreferenceResponseCopy);
        }
        // Claim is allowed only when the user has a non-blank team, a non-zero claim permission
        // for the daily cause list, and team settings with claim enabled. A stored ModelUser row
        // is required here, because the user is dereferenced directly.
        canClaim = this.user.getTeam() != null && !this.user.getTeam().trim().equals("")
                && this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getDailyCauselist() != null
                && this.user.getNewPermissions().getDailyCauselist().getClaim() != 0
                && teamPreferences != null
                && teamPreferences.getCauselistSettings() != null && teamPreferences.getCauselistSettings().isClaim();

        // Same rule as for claiming, but using the assign permission and the team's assign
        // setting.
        canAssign = this.user.getTeam() != null && !this.user.getTeam().trim().equals("")
                && this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getDailyCauselist() != null
                && this.user.getNewPermissions().getDailyCauselist().getAssign() != 0
                && teamPreferences != null
                && teamPreferences.getCauselistSettings() != null && teamPreferences.getCauselistSettings().isAssign();
        // Without team members, the map holds only the current user, so the adapter can still
        // resolve their own id.
        if (this.user.getTeamMembers() != null && this.user.getTeamMembers().size() != 0) {
            for (TeamMembersModel teamMember : this.user.getTeamMembers()) {
                teamMemberNames.put(teamMember.getId(), teamMember.getName());
            }
        } else {
            teamMemberNames.put(this.user.getId(), this.user.getName());
        }
        // This handler receives the payload and error messages from the cause list and case-date
        // requests on the main thread.
        handler = new CauselistHandler(this, Looper.getMainLooper());
        setHasOptionsMenu(true);
        // Sets a static calendar setting, so it affects every calendar view that reads
        // CalendarConfig.
        CalendarConfig.weekStart = CalendarConfig.WeekStart.MONDAY;
        selectedDate = new DateTime();
        calendarView = view.findViewById(R.id.calendar_view);
        nothingToShowText = view.findViewById(R.id.nothing_to_show);
        holidayText = view.findViewById(R.id.holiday_text);
        casesList = view.findViewById(R.id.cases_list);
        progressBar = view.findViewById(R.id.progressBar);
        holidayLayout = view.findViewById(R.id.holiday_layout);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        casesList.setLayoutManager(linearLayoutManager);
        ((HomeActivity)getActivity()).setCalendarStateVisible(true);
        teamSpinner = view.findViewById(R.id.team_list);
        calendarView.setHorizontalExpCalListener(new CalendarListener(this));
        // All three requests start only when the network monitor reports a connection. Otherwise
        // only a message is shown.
        if (networkMonitor.isNetworkAvailable()) {
            loadCauselistForDate();
            ApiClient apiClient = ApiClient.getInstance(hostContext);
            apiClient.clientV2.fetchCaseDates().enqueue(new StringListCallback(apiClient, handler));
            ApiClient.getInstance(hostContext).clientV2.fetchHolidays()
                    .enqueue(holidayCallback);
        } else {
            showMessage("No internet connection found");
        }
        Toolbar toolbar = ((HomeActivity) getActivity()).toolbar;
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(
                selectedDate.toString("MMMM").toUpperCase() + " " + selectedDate.getYear()
        );
        // Reaches the toolbar's private title TextView through reflection so a tap on the month
        // title toggles the calendar mode. Any failure is reported to Crashlytics and the title is
        // left unclickable.
        try {
            @SuppressLint("SoonBlockedPrivateApi")
            Field toolbarTxtView = Toolbar.class.getDeclaredField("mTitleTextView");
            toolbarTxtView.setAccessible(true);
            ((TextView) toolbarTxtView.get(toolbar)).setOnClickListener(new CalendarModeToggleListener(this));
        } catch (Exception ex) {
            errorReporter.recordException(ex);
            ex.printStackTrace();
        }
        // The dedicated toggle button gives a second way to switch the calendar mode.
        View monthWeekToggle = toolbar.findViewById(R.id.toggle_calendar_state);
        monthWeekToggle.setOnClickListener(new CalendarModeToggleClickListener(this));
    }

    /**
     * Resets the host activity's calendar icon and hides it, so other screens do not inherit the
     * toggle.
     */
    @Override
    public void onDestroyView() {
        ((HomeActivity) getActivity()).setCalendarStateIcon(false);
        ((HomeActivity) getActivity()).setCalendarStateVisible(false);
        super.onDestroyView();
    }

    /**
     * Show the team member picker for the cause list item at the given position
     *
     * @param position Position of the cause list item
     */
    public void showAssigneePicker(int position) {
        // Builds picker options from every stored team member, numbered from 1. The description
        // holds the member id and the label holds the name. Members already assigned to the item
        // start selected, and a null assignee list counts as none.
        RealmResults<TeamMembersModel> teamMembers = realm.where(TeamMembersModel.class).findAll();
        teamMembers.load();
        ArrayList<FilterOption> assignees = new ArrayList<>();
        List<String> assigneeIds = causelistItems.get(position).getAssignees() == null ? new ArrayList<>() : causelistItems.get(position).getAssignees();
        for (int i = 0; i < teamMembers.size(); i++) {
            TeamMembersModel teamMembersModel = teamMembers.get(i);
            FilterOption filterOption = new FilterOption();
            filterOption.position = i + 1;
            filterOption.description = teamMembersModel.getId();
            filterOption.label = teamMembersModel.getName();
            if (assigneeIds.contains(teamMembersModel.getId())) {
                filterOption.selected = true;
            } else {
                filterOption.selected = false;
            }
            assignees.add(filterOption);
        }
        // The selection listener receives the item's current ids and position to apply the change.
        // performClick then opens the spinner at once.
        teamSpinner.setItems(assignees, -1, new AssigneeSelectionListener(this, assigneeIds, position));
        teamSpinner.performClick();
    }

    /**
     * Parses and marks holidays only on a successful response. Failures show a toast, and only
     * non-IOException errors (for example parsing problems) are sent to Crashlytics.
     */
    public Callback<List<String>> holidayCallback = new Callback<List<String>>() {
        @Override
        public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {
            if (response.isSuccessful()) {
                holidaysLoaded = true;
                List<String> results = response.body();
                getHolidayDates(results);
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<String>> call, @NonNull Throwable t) {
            showToast("Unable to connect");
            t.printStackTrace();
            if (!(t instanceof IOException)) {
                errorReporter.recordException(t);
            }
        }
    };

    /**
     * Checks the active network through ConnectivityManager. It returns false when there is no
     * context or no active network, or when the lookup throws.
     */
    private boolean isConnected() {
        boolean connected = false;
        if (hostContext != null) {
            try {
                ConnectivityManager cm =
                        (ConnectivityManager) hostContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                connected = cm != null && cm.getActiveNetworkInfo() != null
                        && cm.getActiveNetworkInfo().isConnected();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return connected;
    }

    /**
     * Parses each ISO string, stores it and marks it on the calendar with the CUSTOM2 marker. The
     * calendar is redrawn once after the loop, and a null list changes nothing.
     */
    private void getHolidayDates(List<String> results) {
        if (results != null) {
            for (String result : results) {
                DateTime holidayDateTime = new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(result));
                holidayDates.add(holidayDateTime);
                CalendarMarker.mark(holidayDateTime, CalendarMarker.Type.CUSTOM2, true);
            }
            calendarView.notifyDataChanged();
        }
    }

    /**
     * First hides all content views, then decides. A holiday triggers the holiday-name lookup. A
     * date missing from a non-empty known-dates list shows "No cases for this date". Otherwise the
     * list is fetched when online. A holiday date still falls through to the fetch, because
     * hasCasesForDate skips the no-cases branch.
     */
    public final void loadCauselistForDate() {
        String date = selectedDate.toString().substring(0, 10);
        // Check for holiday
        hasCasesForDate = false;
        nothingToShowText.setVisibility(View.GONE);
        holidayLayout.setVisibility(View.GONE);
        casesList.setVisibility(View.GONE);
        for (DateTime holidayDate : holidayDates) {
            // The selected date and each holiday are compared as yyyy-MM-dd strings, so the time
            // of day never affects the match.
            String holiday = holidayDate.toString().substring(0, 10);
            if (holiday.equals(date)) {
                hasCasesForDate = true;
                progressBar.setVisibility(View.VISIBLE);
                getHolidayFromServer(holidayDate);
            }
        }
        // Known case dates don't include this date and it is no holiday
        if (caseDateStrings.size() > 0 && !caseDateStrings.contains(date + "T00:00:00.000Z") && !hasCasesForDate) {
            showMessage("No cases for this date");
        } else {
            if (isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                AppUtils.logMethodCalled("DailyCauselist", "getDailyCauselist + getDailyCauseList(date)");
                String applicationFlag = null;
                // The server flag is "true" when applications are hidden and null when they are
                // shown, so a null parameter leaves the server's default in place.
                if (!showApplications) applicationFlag = "true";
                ApiClient.getInstance(hostContext).fetchDailyCauseList(date, applicationFlag, new Callback<List<ModelDailyCauselist>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ModelDailyCauselist>> call, @NonNull Response<List<ModelDailyCauselist>> response) {
                        if (response.isSuccessful()) {
                            AppUtils.logCallSucceeded("NetworkManager", "dailyCauseListCallback", String.valueOf(response.raw().code()));

                            // A success hands the body to the handler as a payload. A failure
                            // sends what = -1, so both outcomes are dealt with on the main thread.
                            HandlerMessages.sendPayloadMessage(handler, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ModelDailyCauselist>> call, Throwable t) {
                        HandlerMessages.sendWhatMessage(handler, -1);
                        AppUtils.logCallFailed("NetworkManager", "archivesCallback", String.valueOf(t.getStackTrace()));
                    }
                });
            }
        }
    }

    /**
     * Looks up the holiday name with the date formatted as dd-MM-yyyy. The progress bar is hidden
     * on both success and failure, and the holiday banner appears only on success.
     */
    private void getHolidayFromServer(DateTime holidayDate) {
        ApiClient.getInstance(getActivity()).clientV2.fetchHolidayByDate(DateTimeFormat.forPattern("dd-MM-yyyy").print(holidayDate)).enqueue(new Callback<HolidayResponse>() {
            @Override
            public void onResponse(@NonNull Call<HolidayResponse> call, @NonNull Response<HolidayResponse> response) {
                hideProgressBar();
                if (response.isSuccessful()) {
                    HolidayResponse holidayResponse = response.body();
                    String holidayName = holidayResponse.getHoliday_name();
                    holidayLayout.setVisibility(View.VISIBLE);
                    holidayText.setText(holidayName);
                }
            }

            @Override
            public void onFailure(@NonNull Call<HolidayResponse> call, @NonNull Throwable t) {
                hideProgressBar();
                showToast("Unable to connect");
                t.printStackTrace();
                if (!(t instanceof IOException)) {
                    errorReporter.recordException(t);
                }
            }
        });
    }

    /**
     * Also called through the static helper, so callbacks holding only the fragment can stop the
     * spinner.
     */
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public void showToast(String message) {
        if (hostContext != null) {
            Toast.makeText(hostContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches the storage request made in saveDownloadedFile.
        // PERMISSION_GRANTED is 0, and AppUtils.allZero decides from the results whether the
        // stored file is written.
        if (requestCode == 100) {
            if (AppUtils.allZero(grantResults)) {
                saveToDownloads();
            } else {
                if (hostContext != null) {
                    Toast.makeText(hostContext, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Decodes the Base64 body and names the file after the date. "xls" becomes ".xlsx" and other
     * types keep their extension, so "pdf" gives "causelist_<date>.pdf". From API 23 the write may
     * wait for the permission result.
     */
    public void saveDownloadedFile(String downloadResponse, String date, String fileExtension) {
        fileBytes = Base64.decode(downloadResponse, Base64.DEFAULT);
        fileName = "causelist_" + date + "." + (fileExtension.equals("xls") ? fileExtension + "x" : fileExtension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(hostContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                saveToDownloads();
            }
        } else {
            saveToDownloads();
        }
    }

    /**
     * Helper method to save the downloaded file to the downloads directory
     * using DownloadManager for older versions and MediaStore for newer ones
     */
    public final void saveToDownloads() {
        if (fileBytes != null) {
            // From Android Q, the file is inserted into MediaStore Downloads with IS_PENDING set
            // to 1. The bytes are then written, and IS_PENDING is set back to 0 so other apps see
            // only the completed file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                OutputStream outputStream = null;
                Uri imageUri;
                ContentValues contentValues;
                ContentResolver resolver;
                File myDir = hostContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                // This File is used only to derive the extension and MIME type. The bytes go
                // through the resolver, not into this path.
                File file = new File(myDir, fileName);
                // The extension comes from the file URI, so a name ending in ".pdf" yields "pdf"
                // and then the matching MIME type from MimeTypeMap.
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.toURI().toString());
                if (extension != null) {
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType != null) {
                        contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                        contentValues.put(MediaStore.MediaColumns.SIZE, fileBytes.length);
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                        resolver = hostContext.getContentResolver();
                        imageUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        try {
                            outputStream = resolver.openOutputStream(imageUri, "w");
                            outputStream.write(fileBytes);
                            outputStream.close();
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                            resolver.update(imageUri, contentValues, null, null);
                            if (hostContext != null)
                                Toast.makeText(hostContext, "Saved File to your Downloads directory", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (outputStream != null) {
                                try {
                                    // On a write failure, the pending MediaStore row is deleted so
                                    // no partial entry remains.
                                    resolver.delete(imageUri, null, null);
                                    outputStream.close();
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Save for older versions
            } else {
                FileOutputStream writer = null;
                BufferedOutputStream bufferedOutputStream = null;
                // Before Android Q, the file is written straight into the public Downloads
                // directory.
                File myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                File file = new File(myDir, fileName);
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.toURI().toString());
                if (extension != null) {
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType != null) {
                        try {
                            writer = new FileOutputStream(file);
                            bufferedOutputStream = new BufferedOutputStream(writer);
                            bufferedOutputStream.write(fileBytes);
                            bufferedOutputStream.close();
                            writer.close();
                            DownloadManager downloadManager = (DownloadManager) hostContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            // Registers the written file with DownloadManager so it appears in the
                            // downloads list. The final true asks it to show a completion
                            // notification.
                            downloadManager.addCompletedDownload(fileName, "Downloaded from CaseDesk", true, mimeType, file.getAbsolutePath(), file.length(), true);
                            if (hostContext != null)
                                Toast.makeText(hostContext, "Saved File to your Downloads directory", Toast.LENGTH_SHORT).show();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            if (writer != null) {
                                try {
                                    writer.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (bufferedOutputStream != null) {
                                try {
                                    bufferedOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the adapter from causelistItems on every call. When tentative items are hidden,
     * only items whose status is "FINAL" are kept, and a null status counts as not final.
     */
    public final void refreshCauselistView() {
        if (causelistItems == null || causelistItems.size() == 0) {
            showMessage("No Cases for Today");
        } else {
            List<ModelDailyCauselist> causelistItemsToShow;
            if (!showTentative) {
                causelistItemsToShow = new ArrayList<>();
                for (ModelDailyCauselist causelistItem : causelistItems) {
                    if (causelistItem.getStatus() != null && causelistItem.getStatus().equals("FINAL")) {
                        causelistItemsToShow.add(causelistItem);
                    }
                }
            } else {
                causelistItemsToShow = new ArrayList<>(causelistItems);
                nothingToShowText.setVisibility(View.GONE);
            }
            adapter = new DailyCauseListAdapter(hostContext, causelistItemsToShow, teamMemberNames, this, this, showTentative, showApplications, showPrevNext);
            // The selected date counts as today only when less than a day separates it from now
            // and the day of month matches. Yesterday at 23:00 seen at 08:00 gives 0 days but a
            // different day, so it is treated as past. Today shows neither past nor next dates.
            if (Days.daysBetween(selectedDate, new DateTime()).getDays() == 0 && selectedDate.get(DateTimeFieldType.dayOfMonth()) == (new DateTime()).get(DateTimeFieldType.dayOfMonth())) {
                adapter.showPastDate = false;
                adapter.showNextDate = false;
            } else if (selectedDate.isBefore(new DateTime())) {
                adapter.showPastDate = true;
                adapter.showNextDate = false;
            } else {
                adapter.showPastDate = false;
                adapter.showNextDate = true;
            }
            // The sticky-header decoration is tied to one adapter. The old one is removed before a
            // new one is built for the new adapter.
            if (headerDecoration != null) {
                headerDecoration.invalidateHeaders();
                casesList.removeItemDecoration(headerDecoration);
            }
            headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
            AppUtils.logMethodStarts("DailyCauselist", "setAdapter");
            casesList.setAdapter(adapter);
            casesList.addItemDecoration(headerDecoration);
            casesList.setVisibility(View.VISIBLE);
            CalendarGestureListener gestureListener = new CalendarGestureListener();
            gestureDetector = new GestureDetector(getActivity(), gestureListener);
            // Every touch is fed to the gesture detector, but false is returned so the
            // RecyclerView still scrolls normally.
            casesList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);
                    return false;
                }
            });
        }
    }

    /**
     * Set the Text View to the desired Message
     *
     * @param message Any message to Show
     */
    public final void showMessage(String message) {
        // Shows the message in place of the list and empties the current adapter's list.
        // causelistItems itself is left untouched.
        nothingToShowText.setText(message);
        nothingToShowText.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.causelists.clear();
            adapter.notifyDataSetChanged();
        }

    }

    /** Static entry points used by the cause list callbacks and listeners. */
    public static void showToast(DailyCauselistFragment fragment, String message) {
        // Static helpers that forward to the instance methods, for callbacks and listeners that
        // hold only a fragment reference.
        fragment.showToast(message);
    }

    public static void hideProgressBar(DailyCauselistFragment fragment) {
        fragment.hideProgressBar();
    }

    public static void loadTeamAssignees(DailyCauselistFragment fragment, int position) {
        fragment.showAssigneePicker(position);
    }
}
