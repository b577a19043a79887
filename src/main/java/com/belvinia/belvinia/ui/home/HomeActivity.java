package com.belvinia.belvinia.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.util.AppUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.services.SaveCasesOfflineService;
import com.belvinia.belvinia.background.workers.PaymentReminderWorker;
import com.belvinia.belvinia.background.workers.SyncApiWorker;
import com.belvinia.belvinia.data.api.ListOfIds;
import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.data.api.TimeLogsListResponse;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelAppealAlert;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.PaperMetaData;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.acts.list.ActListFragment;
import app.activealerts.ui.ActiveAlertsFragment;
import app.zallatro.ui.ZallaTroListFragment;
import app.alerts.appeal.EvvaVelFragment;
import app.ui.casearchive.CaseArchiveFragment;
import app.ui.base.BaseActivity;
import app.cabinet.projects.ProjectListFragment;
import app.mellera.CaseActionFragment;
import app.causelist.DailyCauselistFragment;
import app.compliance.calendar.ComplianceCalendarFragment;
import app.contacts.ui.ClientsListFragment;
import app.approvals.ui.DashboardFragment;
import app.displayboard.DisplayBoardFragment;
import app.expenses.list.ExpenseListFragment;
import app.ui.cabinet.resource.ExternalResourceFragment;
import app.invoice.ui.InvoiceListFragment;
import app.label.ui.LabelListFragment;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import com.belvinia.belvinia.ui.onboarding.WelcomeActivity;
import app.reports.ui.ReportListFragment;
import com.belvinia.belvinia.ui.settings.SettingsActivity;
import com.belvinia.belvinia.ui.settings.payments.PaymentPlansActivity;
import app.suggestions.SuggestionsFragment;
import app.tasks.list.TaskListFragment;
import app.calendar.logs.TimeSheetFragment;
import app.trademark.brand.TrademarkBrandsFragment;
import app.trademark.list.TrademarkListFragment;
import app.trademarks.suggest.TmSuggestionsFragment;
import app.trademark.watch.adapter.TrademarkWatchFragment;
import app.workspace.WorkspaceFragment;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.home.actions.*;
import app.common.DateFormatUtils;
import com.squareup.picasso.Picasso;

import drift.com.drift.Drift;

import io.reactivex.disposables.Disposable;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, ColorPickerDialogListener {

    /**
     * Detached copy of the stored TeamPreferenceResponse, loaded in setupUserProfile. It stays
     * null until settings have been saved, and every rename in applyMenuPermissions checks for
     * null first, so while it is null the drawer keeps its default titles and no team logo is
     * shown.
     */
    public TeamPreferenceResponse teamPreferences;

    /**
     * Raw last_sync_time preference string, read by checkSyncNeeded. syncNextBatch writes whatever
     * this field holds back to that preference when a batch round finishes. With no stored value a
     * fixed default timestamp is parsed, which normally lets the ten-minute staleness test in
     * checkSyncNeeded pass.
     */
    public String lastSyncTime;

    public WorkManager workManager;

    /**
     * Status line under the toolbar. It shows progress text while a profile fetch or a case round
     * runs, and onFetchDone hides it once the case queue is empty or a round has failed.
     */
    public TextView syncIndicator;

    public ImageView teamLogoView;

    /**
     * Id lists for each record type, as produced by Utils.partition in handleSyncResponse.
     * syncNextBatch consumes only one list at a time, in the fixed order tasks, caveats, labels,
     * time logs, expenses, projects. Each callback sets its own list to null after the last batch,
     * which is what lets syncNextBatch move on to the next type.
     */
    public List<List<String>> taskIdBatches, projectIdBatches, labelIdBatches,
            caveatIdBatches, timeLogIdBatches, expenseIdBatches;

    /**
     * Crash reporter shared by the callbacks; they record only failures that are not IOExceptions,
     * so ordinary connection drops are not reported.
     */
    public FirebaseCrashlytics crashReporter;

    /**
     * Becomes true once handleDeletions finds no deleted ids left. From then on handleSyncResponse
     * fetches records by id instead of running deletions; nothing in this class sets it back to
     * false.
     */
    public boolean allSyncStepsDone;

    /**
     * Navigation flags. menuSelectionPending marks a selection made from code (selectMenuItemById
     * or the Dashboard landing); navigationPending marks that the landing screen is on display;
     * trademarkBrandsPending makes back return to Trademark Brands; resumed is true between
     * onResume and onPause.
     */
    public boolean menuSelectionPending, navigationPending, trademarkBrandsPending, resumed;

    public DrawerLayout drawerLayout;

    public NavigationView navigationView;

    public Toolbar toolbar;

    /**
     * Drawer toggle whose pendingAction carries the deferred fragment swap chosen in
     * onNavItemSelected.
     */
    public DrawerToggle drawerToggle;

    public Typeface typeface;

    /**
     * Detached copy of the signed-in user. checkSyncNeeded reloads it from Realm on every call and
     * fetchUserProfile replaces it with the server response. setupUserProfile,
     * applyMenuPermissions and the landing logic dereference it directly, so it must be set before
     * setupNavigationDrawer runs.
     */
    public ModelUser user;

    public TextView nameView;

    /**
     * Progress dialog shown while the Firebase key is removed before logout; the result handler of
     * that request dismisses it.
     */
    public androidx.appcompat.app.AppCompatDialog syncDialog;

    /**
     * Intent the activity was created with; navigateToLandingFragment checks it for the fragment
     * extra.
     */
    public Intent launchIntent;

    public ConnectivityChecker connectivityChecker;

    /**
     * Time of the last fetchUserProfile call. checkSyncNeeded uses it to throttle refetches: one
     * minute when forceRefresh is set, three minutes otherwise. Null means no fetch has happened
     * in this activity instance, which always allows one.
     */
    public DateTime lastFetchTime;

    public FirebaseAnalytics analytics;

    /**
     * Built and connected in onStart, disconnected in onStop; logout uses it to sign out of Google
     * when the user logged in that way.
     */
    public GoogleApiClient googleSignInClient;

    public TextView viewProfileView;

    public TextView notifCountView, searchCountView;

    /**
     * Progress dialog shown by logout; onPause dismisses it.
     */
    public androidx.appcompat.app.AppCompatDialog loadingDialog;

    /**
     * Index into whichever id-batch list syncNextBatch is sending. One counter serves all six
     * lists; that works because only one list is consumed at a time and each callback resets it to
     * 0 when its list is finished.
     */
    public int batchIndex = 0;

    /**
     * Landing screen name resolved by navigateToLandingView: Workspace, DisplayBoard, Reports,
     * Cabinet, Dashboard, or default when no permitted landing exists. The landing screen actions
     * compare against it to set navigationPending, and onBackPressed uses it to decide between the
     * landing view and leaving.
     */
    public String landingView = "";

    /**
     * False until setupUserProfile first runs. Afterwards setupNavigationDrawer only refreshes the
     * profile and menu instead of wiring the drawer again, and onBackPressed applies its full
     * back-navigation rules.
     */
    public boolean restart = false;

    /**
     * When true, checkSyncNeeded(true) refetches the profile if the last fetch is more than a
     * minute old, skipping the ten-minute sync age test.
     */
    public boolean forceRefresh = false;

    /**
     * Maps each dynamic drawer item id (the hashCode of the configured key) to a two-element list
     * holding the key and the tab name; the default branch of onNavItemSelected reads it to open
     * the matching list screen.
     */
    public Map<Integer, List<String>> zallaTroTabs = new HashMap<>();
    /**
     * Same mapping for external resource tabs: item id (hashCode of the type) to the type and its
     * display name.
     */
    public Map<Integer, List<String>> externalResourceTabs = new HashMap<>();

    /**
     * fetchingCases is true while a case round is in flight, so onFetchDone does not start a
     * second one. fetchFailed marks a round ended by a 4xx or a failed save, and makes the next
     * onFetchDone reset both flags and hide the indicator without starting another round.
     */
    public boolean fetchingCases = false, fetchFailed = false;

    /**
     * Ids sent in the current case-details request. casesCallback reads it after the save, and
     * loadNextCases replaces it with each new round.
     */
    private List<String> requestedCaseIds = new ArrayList<>();

    /**
     * True while a two-minute case retry is scheduled; loadNextCases clears it when it runs.
     * onResume re-posts the retry when this is set, because onPause removes it.
     */
    private boolean retryPending;

    /**
     * Screen requested through the fragment intent extra, set in onCreate or onNewIntent. Several
     * navigation cases compare against it to decide whether their screen is shown at once.
     */
    public String fragmentName = "";

    /**
     * Created together with the activity on the main thread, so retries and the work they start
     * run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * A single shared Runnable, so removeCallbacks in onPause, onResume and logout can cancel
     * exactly the queued retry.
     */
    public final Runnable retryFetch = this::loadNextCases;

    /**
     * Receives case details for the ids loadNextCases sent. A successful save trims the CaseId
     * queue and loops back into loadNextCases. A 4xx ends the round through fetchFailed, while
     * network failures and 5xx responses schedule the same round again after two minutes.
     */
    public Callback<List<Case>> casesCallback = new Callback<List<Case>>() {

        @Override
        public void onFailure(Call<List<Case>> call, Throwable t) {
            // fetchingCases is left true here, so an onFetchDone during the wait does not start a
            // parallel round; 2 * 60 * 1_000L is 120000 ms.
            retryPending = true;
            handler.postDelayed(retryFetch, 2 * 60 * 1_000L);
            // IOExceptions are network errors and are not sent to the crash reporter; anything
            // else, such as a parse error, is recorded.
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(Call<List<Case>> call, Response<List<Case>> response) {
            if (response.isSuccessful()) {
                List<Case> cases = response.body();
                if (cases != null) {
                    // Each case goes through Utils.prepareCase before it is copied into Realm.
                    for (Case c : cases)
                        Utils.prepareCase(c);
                    // The save runs on a Realm background thread; the success lambda runs back on
                    // this thread, where the queue trim and the next round start.
                    realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(cases), () -> {
                        // Returned usercase ids and every requested id are removed from the CaseId
                        // queue, so a case the server leaves out is not requested again.
                        List<String> ids = new ArrayList<>();
                        for (Case c : cases) {
                            if (c.getUsercase_id() != null) {
                                ids.add(c.getUsercase_id());
                            }
                        }
                        ids.addAll(requestedCaseIds);
                        realm.executeTransactionAsync(bgRealm -> {
                            for (String id : ids) {
                                CaseId caseId = bgRealm.where(CaseId.class).equalTo("id", id).findFirst();
                                if (caseId != null) {
                                    caseId.deleteFromRealm();
                                }
                            }
                        }, () -> loadNextCases());
                    }, error -> {
                        // A failed save ends the round: fetchFailed makes onFetchDone reset the
                        // flags and hide the indicator, and the ids stay queued for a later round.
                        fetchFailed = true;
                        onFetchDone();
                        Utils.logFailure("HomeActivity", "fetchUpdatedData: listCaseDeatilCallback", "Failed");
                    });
                }
            } else {
                // Client errors end the round without a retry; the ids stay in the queue until a
                // later round.
                if (response.code() >= 400 && response.code() < 500) {
                    fetchFailed = true;
                    onFetchDone();
                    Utils.logNetworkError("NetworkManager", "newLoadCases", response.code() + ": " + response.message());
                } else if (response.code() >= 500) {
                    // Server errors keep the round open (fetchingCases stays true) and send the
                    // same queue again after two minutes.
                    Utils.logNetworkError("NetworkManager", "newLoadCases", response.code() + ": " + response.message());
                    retryPending = true;
                    handler.postDelayed(retryFetch, 2 * 60 * 1_000L);
                }
            }
        }
    };

    /**
     * Saves one batch of labels, advances batchIndex and asks syncNextBatch for the next request.
     * Example: with 3 label batches, the saves move batchIndex to 1, 2 and then 3, which equals
     * the size, so it resets to 0, labelIdBatches becomes null and syncNextBatch moves on to the
     * next non-null list.
     */
    public Callback<List<LabelModel>> labelsCallback = new Callback<List<LabelModel>>() {

        @Override
        public void onFailure(Call<List<LabelModel>> call, Throwable t) {
            // A failed request reports to onFetchDone, which only looks at the case queue; no
            // further batch is requested and labelIdBatches keeps its value.
            onFetchDone();
            Toast.makeText(HomeActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }

        @Override
        public void onResponse(Call<List<LabelModel>> call, Response<List<LabelModel>> response) {
            if (response.isSuccessful()) {
                List<LabelModel> labels = response.body();
                if (labels != null) {
                    realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(labels), () -> {
                        // Pre-increment: the counter is compared after moving past the batch just
                        // saved, so it equals the size exactly after the last one.
                        if (++batchIndex == labelIdBatches.size()) {
                            batchIndex = 0;
                            labelIdBatches = null;
                        }
                        syncNextBatch();
                    }, error -> {
                        if (user != null) {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listLabelsCallback",
                                    "Failed for userId=" + user.getId());
                        } else {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listLabelsCallback", "Failed for userId=null");
                        }
                    });
                }
            } else {
                // An unsuccessful HTTP response also reports to onFetchDone without requesting
                // further batches.
                onFetchDone();
            }
        }
    };

    /**
     * Same batch step as the label callback, for time logs; the response wraps the records in
     * getResults and carries notes separately.
     */
    public Callback<TimeLogsListResponse> timeLogsCallback = new Callback<TimeLogsListResponse>() {

        @Override
        public void onFailure(Call<TimeLogsListResponse> call, Throwable t) {
            onFetchDone();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(Call<TimeLogsListResponse> call, Response<TimeLogsListResponse> response) {
            if (response.isSuccessful()) {
                TimeLogsListResponse body = response.body();
                if (body != null) {
                    List timeLogs = body.getResults();
                    if (timeLogs != null) {
                        // Notes from the response are attached to the time log records before they
                        // are stored.
                        Utils.attachTimeLogNotes(timeLogs, body.getNotes());
                        realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(timeLogs), () -> {
                            if (++batchIndex == timeLogIdBatches.size()) {
                                batchIndex = 0;
                                timeLogIdBatches = null;
                            }
                            syncNextBatch();
                        }, error -> {
                            if (user != null) {
                                Utils.logFailure("HomeActivity", "fetchUpdatedData: listTimeLogsCallback",
                                        "Failed for userId=" + user.getId());
                            } else {
                                Utils.logFailure("HomeActivity", "fetchUpdatedData: listTimeLogsCallback",
                                        "Failed for userId=null");
                            }
                        });
                    }
                    // Returning here skips the onFetchDone below even when getResults is null;
                    // only an unsuccessful response or a null body reaches it.
                    return;
                }
            }
            onFetchDone();
        }
    };

    /**
     * Batch step for expenses; after the last expense batch, syncNextBatch continues with projects
     * if any are queued.
     */
    public Callback<List<Expense>> expensesCallback = new Callback<List<Expense>>() {

        @Override
        public void onFailure(Call<List<Expense>> call, Throwable t) {
            onFetchDone();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(Call<List<Expense>> call, Response<List<Expense>> response) {
            if (response.isSuccessful()) {
                List<Expense> expenses = response.body();
                if (expenses != null) {
                    realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(expenses), () -> {
                        if (++batchIndex == expenseIdBatches.size()) {
                            batchIndex = 0;
                            expenseIdBatches = null;
                        }
                        syncNextBatch();
                    }, error -> {
                        if (user != null) {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listExpensesCallback",
                                    "Failed for userId=" + user.getId());
                        } else {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listExpensesCallback",
                                    "Failed for userId=null");
                        }
                    });
                }
            } else {
                onFetchDone();
            }
        }
    };

    /**
     * Batch step for projects, the last type in syncNextBatch's order, so after its final batch
     * syncNextBatch runs the end-of-sync steps. Each project goes through Utils.prepareProject
     * before saving.
     */
    public Callback<List<ProjectModel>> projectsCallback = new Callback<List<ProjectModel>>() {

        @Override
        public void onFailure(Call<List<ProjectModel>> call, Throwable t) {
            onFetchDone();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(Call<List<ProjectModel>> call, Response<List<ProjectModel>> response) {
            if (response.isSuccessful()) {
                List<ProjectModel> projects = response.body();
                if (projects != null) {
                    for (ProjectModel model : projects)
                        Utils.prepareProject(model);
                    realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(projects), () -> {
                        if (++batchIndex == projectIdBatches.size()) {
                            batchIndex = 0;
                            projectIdBatches = null;
                        }
                        syncNextBatch();
                    }, error -> {
                        if (user != null) {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listProjectsCallback",
                                    "Failed for userId=" + user.getId());
                        } else {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listProjectsCallback",
                                    "Failed for userId=null");
                        }
                    });
                }
            } else {
                onFetchDone();
            }
        }
    };

    /**
     * Batch step for tasks, the first type syncNextBatch sends.
     */
    public Callback<List<Task>> tasksCallback = new Callback<List<Task>>() {

        @Override
        public void onFailure(Call<List<Task>> call, Throwable t) {
            onFetchDone();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(Call<List<Task>> call, Response<List<Task>> response) {
            if (response.isSuccessful()) {
                List<Task> tasks = response.body();
                if (tasks != null) {
                    realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(tasks), () -> {
                        if (++batchIndex == taskIdBatches.size()) {
                            batchIndex = 0;
                            taskIdBatches = null;
                        }
                        syncNextBatch();
                    }, error -> {
                        if (user != null) {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listTasksCallback",
                                    "Failed for userId=" + user.getId());
                        } else {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listTasksCallback", "Failed for userId=null");
                        }
                    });
                }
            } else {
                onFetchDone();
            }
        }
    };

    /**
     * Batch step for the ids in caveatIdBatches, requested through getEvvaVelByIds and saved as
     * ModelAppealAlert objects; labels come next in syncNextBatch's order.
     */
    public Callback<List<ModelAppealAlert>> caveatsCallback = new Callback<List<ModelAppealAlert>>() {

        @Override
        public void onFailure(Call<List<ModelAppealAlert>> call, Throwable t) {
            onFetchDone();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(Call<List<ModelAppealAlert>> call, Response<List<ModelAppealAlert>> response) {
            if (response.isSuccessful()) {
                List<ModelAppealAlert> caveats = response.body();
                if (caveats != null) {
                    realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(caveats), () -> {
                        if (++batchIndex == caveatIdBatches.size()) {
                            batchIndex = 0;
                            caveatIdBatches = null;
                        }
                        syncNextBatch();
                    }, error -> {
                        if (user != null) {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listCaveatsCallback",
                                    "Failed for userId=" + user.getId());
                        } else {
                            Utils.logFailure("HomeActivity", "fetchUpdatedData: listCaveatsCallback",
                                    "Failed for userId=null");
                        }
                    });
                }
            } else {
                onFetchDone();
            }
        }
    };

    /**
     * Reads the requested screen from the launch intent, creates the shared services, binds the
     * drawer header views and then starts the profile and sync decision with
     * checkSyncNeeded(false). The header views have to be bound before that call, because the
     * drawer setup it can trigger writes to nameView, notifCountView and teamLogoView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        launchIntent = getIntent();
        if (launchIntent.hasExtra("fragment")) {
            fragmentName = launchIntent.getStringExtra("fragment");
        }
        // Loaded from the bundled asset; setupUserProfile applies it to the name view again.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        analytics = FirebaseAnalytics.getInstance(this);
        connectivityChecker = new ConnectivityChecker(this);
        workManager = WorkManager.getInstance(this);
        crashReporter = FirebaseCrashlytics.getInstance();
        try {
            // Any failure while installing the toolbar is printed and ignored, and a missing
            // toolbar view simply skips the action bar setup.
            toolbar = findViewById(R.id.toolbar);
            if(toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // The header views all come from the NavigationView's first header view.
        View header = navigationView.getHeaderView(0);

        teamLogoView = header.findViewById(R.id.team_logo);
        nameView = header.findViewById(R.id.name);
        nameView.setTypeface(typeface);
        viewProfileView = header.findViewById(R.id.view_profile);
        LinearLayout notifLayout = header.findViewById(R.id.notif_layout);
        notifCountView = header.findViewById(R.id.notif_count);
        searchCountView = header.findViewById(R.id.search_count);
        searchCountView.setOnClickListener(new PracticeNumbersClickListener(this));

        // Only created here; setupNavigationDrawer attaches it to the drawer, so its state
        // callbacks, and therefore pendingAction, take effect from then on.
        drawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        syncIndicator = findViewById(R.id.sync_call_indicator);

        navigationView.findViewById(R.id.account_settings).setOnClickListener(new SettingsClickListener(this));
        navigationView.findViewById(R.id.drift_support).setOnClickListener(new OpenChatClickListener(this));
        navigationView.findViewById(R.id.logout_btn).setOnClickListener(new LogoutClickListener(this));
        notifLayout.setOnClickListener(new NotificationsClickListener(this));

        // Registered again on each onCreate under the unique name payment; REPLACE swaps any
        // existing schedule for a new 12-hour one.
        PeriodicWorkRequest paymentRequest = new PeriodicWorkRequest.Builder(PaymentReminderWorker.class, 12, TimeUnit.HOURS).build();
        workManager.enqueueUniquePeriodicWork("payment", ExistingPeriodicWorkPolicy.REPLACE, paymentRequest);
        // fromNetwork false: with a stored user this only sets up the drawer, and the profile is
        // fetched here only when no user with new permissions is stored.
        checkSyncNeeded(false);
        // PaperFilesTransaction runs on a Realm background thread, with EmptySuccessCallback as
        // its success handler.
        realm.executeTransactionAsync(new PaperFilesTransaction(this), new EmptySuccessCallback(this));
    }

    /**
     * Handles a new fragment request while the activity already exists: the intent replaces
     * getIntent and fragmentName, and the matching drawer item is selected through the same path a
     * tap uses.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("fragment")) {
            fragmentName = intent.getStringExtra("fragment");
            // An unknown name matches no case and changes nothing. onNavigationItemSelected clears
            // the code-driven flags, so screens gated on menuSelectionPending behave as after a
            // tap.
            switch (fragmentName) {
                case "Task":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.title_tasks));
                    break;

                case "CaseArchives":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.case_archives));
                    break;

                case "AppealAlert":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.appeal_alert));
                    break;

                case "Payment":
                    // Payment first selects the menu's first item, then opens the payment plans
                    // screen on top of it.
                    onNavigationItemSelected(navigationView.getMenu().getItem(0));
                    startActivity(new Intent(this, PaymentPlansActivity.class));
                    break;

                case "DisplayBoard":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.display_board));
                    break;

                case "Support":
                    // Support opens settings with the support extra and puts the Workspace screen
                    // behind it.
                    startActivity(new Intent(this, SettingsActivity.class).putExtra("support", true));
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.workspace));
                    break;

                case "Suggestion":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.suggestions));
                    break;
                case "DailyCauselist":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.daily_causelist));
                    break;
            }
        }
    }

    /**
     * A new sign-in client is built and connected on every start, before super.onStart, replacing
     * the one onStop disconnected.
     */
    @Override
    public void onStart() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        googleSignInClient = new GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        googleSignInClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Disconnects the client built in onStart; the null check covers a stop without a matching
        // start.
        super.onStop();
        if (googleSignInClient != null) {
            googleSignInClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any queued two-minute retry so a case fetch does not fire while the activity is
        // paused. onResume posts it again if it was still pending.
        handler.removeCallbacks(retryFetch);
        Utils.dismissDialog(loadingDialog);
        resumed = false;
    }

    /**
     * invalidateOptionsMenu rebuilds the toolbar menu; resumed gates starting the offline service
     * in syncNextBatch.
     */
    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        resumed = true;
        // Only a retry that was pending when the activity paused is posted again, with the full
        // two-minute delay; removing first keeps at most one queued.
        if (retryPending) {
            handler.removeCallbacks(retryFetch);
            handler.postDelayed(retryFetch, 2 * 60 * 1_000L);
        }
    }

    /**
     * Asks for a weak biometric or the device credential; BiometricAuthCallback receives the
     * outcome on the main executor, and the prompt is bound to the given activity.
     */
    public static void showBiometricAuth(HomeActivity activity) {
        BiometricPrompt.PromptInfo promptInfo =
                new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Authentication Required!")
                        .setDescription("Please authenticate to change this setting")
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                                | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                        .build();
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity,
                ContextCompat.getMainExecutor(activity), new BiometricAuthCallback(activity));
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Creates the fragment through its no-argument constructor and replaces whatever sits in
     * container_body; creation errors are printed and recorded to the crash reporter.
     */
    public static void showFragmentOfClass(HomeActivity activity, Class<?> fragmentClass) {
        Fragment fragment;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            activity.crashReporter.recordException(e);
            e.printStackTrace();
            fragment = null;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_body, fragment)
                .commit();
    }

    /**
     * Used where the fragment needs arguments set before it is shown, which showFragmentOfClass
     * cannot do.
     */
    public static void replaceFragment(HomeActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_body, fragment)
                .commit();
    }

    /**
     * Static form of isServiceRunning for callers that hold the activity.
     */
    public static boolean serviceRunning(HomeActivity activity, String processName) {
        return activity.isServiceRunning(processName);
    }

    /**
     * Shown when the profile request returns 401. The dialog cannot be cancelled, so the user
     * either enters the new password or logs out through LogoutConfirmListener.
     */
    public static void showPasswordChangeDialog(HomeActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("It seems you have changed your password recently. Please enter your new password to continue");
        @SuppressLint("InflateParams") View bottomSheet = activity.getLayoutInflater().inflate(R.layout.activity_forgot_password, null);
        builder.setView(bottomSheet);
        EditText input = bottomSheet.findViewById(R.id.text_input);
        input.setHint("New password");
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setCancelable(false);
        builder.setPositiveButton("Continue", new DismissClickListener(activity));
        builder.setNegativeButton("Logout", new LogoutConfirmListener(activity));
        AlertDialog modal = builder.create();
        modal.show();
        Button primary = modal.getButton(DialogInterface.BUTTON_POSITIVE);
        // Setting the positive button's listener after show() replaces AlertDialog's built-in
        // click handling, so the dialog stays open until PasswordConfirmClickListener closes it.
        primary.setOnClickListener(new PasswordConfirmClickListener(activity, input, modal));
    }

    /**
     * Loads user settings only after the profile has been written; ApiCallback hands the result to
     * TeamPreferenceCallback.
     */
    public static void loadUserSettings(HomeActivity activity) {
        ApiClient apiClient = ApiClient.getInstance(activity);
        TeamPreferenceCallback settingsHandler = new TeamPreferenceCallback(activity);
        apiClient.api.getUserSettings().enqueue(new ApiCallback<>(settingsHandler));
    }

    /**
     * Static forwarders that take the activity as an argument: fetchDone goes to onFetchDone,
     * processSyncResponse to handleSyncResponse and processDeletions to handleDeletions.
     */
    public static void fetchDone(HomeActivity activity) {
        activity.onFetchDone();
    }

    public static void processSyncResponse(HomeActivity activity, SyncApiResponse result) {
        activity.handleSyncResponse(result);
    }

    public static void processDeletions(HomeActivity activity, SyncApiResponse result) {
        activity.handleDeletions(result);
    }

    /** The names the Realm success callbacks and sync callbacks call these entry points by. */
    public static void onSyncResponse(HomeActivity activity, SyncApiResponse result) {
        processSyncResponse(activity, result);
    }

    public static void onDeletionResponse(HomeActivity activity, SyncApiResponse result) {
        processDeletions(activity, result);
    }

    /**
     * Instance form of the same forward to handleSyncResponse.
     */
    public void processSyncResponse(SyncApiResponse result) {
        handleSyncResponse(result);
    }

    /**
     * Goes through fetchDone to onFetchDone, so finishing a step only continues or closes the case
     * queue.
     */
    public static void onSyncStepDone(HomeActivity activity) {
        fetchDone(activity);
    }

    /**
     * Chain setupNavigation to setupDrawer to setupNavigationDrawer.
     */
    public static void setupNavigation(HomeActivity activity) {
        setupDrawer(activity);
    }

    /**
     * Chain isServiceRunningFor to serviceRunning to isServiceRunning.
     */
    public static boolean isServiceRunningFor(HomeActivity activity, String processName) {
        return serviceRunning(activity, processName);
    }

    /** After the first-run download, the screen moves on to the landing view. */
    public void showCaseNotificationPrompt() {
        // The drawer is set up again from the downloaded team preferences (cabinet tabs, names).
        setupDrawer(this);
        // restart is already true by now, so setupDrawer only refreshes the profile and menu, and
        // openInitialScreen is what picks the first screen.
        openInitialScreen();
    }

    /**
     * Static form of setupNavigationDrawer.
     */
    public static void setupDrawer(HomeActivity activity) {
        activity.setupNavigationDrawer();
    }

    /**
     * Tears down everything tied to the signed-in account, in this order: background work and the
     * offline service, the case retry, notifications, in-flight HTTP calls and the API client,
     * chat and Google sessions, app files, the Realm store and preferences; then it opens the
     * welcome or login screen in a new task and finishes.
     */
    public static void logout(HomeActivity activity) {
        activity.loadingDialog = Utils.showProgressDialog(activity, "Please wait...", false);
        // Cancelling all WorkManager work also stops the sync and payment schedules; a later
        // HomeActivity registers them again in onCreate and syncNextBatch.
        activity.workManager.cancelAllWork();
        activity.stopService(new Intent(activity, SaveCasesOfflineService.class));
        activity.handler.removeCallbacks(activity.retryFetch);
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // Abort every request still running on the shared HTTP clients
        OkHttpClient httpClient = Utils.httpClient;
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
        OkHttpClient authHttpClient = Utils.secureHttpClient;
        if (authHttpClient != null) {
            authHttpClient.dispatcher().cancelAll();
        }
        OkHttpClient uploadHttpClient = Utils.cachedClient;
        if (uploadHttpClient != null) {
            uploadHttpClient.dispatcher().cancelAll();
        }
        ApiClient.instance = null;
        Drift.logout();
        if (activity.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0)
                .getBoolean("isLoginUsingGoogle", false)) {
            GoogleApiClient signInClient = activity.googleSignInClient;
            if (signInClient != null) {
                Auth.GoogleSignInApi.signOut(signInClient);
            }
        }
        // The app's data directory is the parent of the cache directory; every entry in it except
        // lib is passed to deleteDirectory.
        File cacheDir = activity.getCacheDir();
        File appDir = new File(cacheDir.getParent());
        if (appDir.exists()) {
            for (String child : appDir.list()) {
                if (!child.equals("lib")) {
                    deleteDirectory(new File(appDir, child));
                }
            }
        }
        // Runs synchronously, so RealmClearTransaction completes before the preferences are reset
        // and the next screen starts.
        activity.realm.executeTransaction(new RealmClearTransaction(activity));
        activity.clearCacheDir(activity.getExternalCacheDir());
        // FORUMLIST and custom_url are read before the clear and written back afterwards, so these
        // two survive logout; islogout is then set to true.
        String forumList = activity.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0)
                .getString("FORUMLIST", "");
        String customUrl = activity.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0)
                .getString("custom_url", "");
        activity.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).edit().clear().apply();
        Utils.getSecurePreferences(activity).edit().clear().apply();
        Utils.putString(activity, "FORUMLIST", forumList);
        Utils.putString(activity, "custom_url", customUrl);
        Utils.putBoolean(activity, "islogout", true);
        Intent intent;
        // With no custom_url stored the welcome screen opens; with one, the login screen opens
        // with has_logged_out set.
        if (customUrl.equals("")) {
            intent = new Intent(activity, WelcomeActivity.class);
        } else {
            intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("has_logged_out", true);
        }
        // NEW_TASK with CLEAR_TASK removes this task's activities, so back cannot return to the
        // signed-out screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Stores the dialog in syncDialog so the Firebase key request can dismiss it.
     */
    public static void showWaitDialog(HomeActivity activity) {
        activity.syncDialog = Utils.showProgressDialog(activity, "Please wait...", false);
    }

    /**
     * Decides, from connectivity, the stored user, the has_caseids_purl flag and timing, whether
     * to fetch the profile, request case ids or only set up the drawer. fromNetwork is false from
     * onCreate and true after each drawer selection.
     */
    public final void checkSyncNeeded(boolean fromNetwork) {
        lastSyncTime = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getString("last_sync_time", "2018-01-18T06:19:00.210Z");
        // The stored string is parsed as ISO date-time; previous is the last completed sync time
        // used in the ten-minute test.
        DateTime previous = new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(lastSyncTime));
        DateTime current = new DateTime();

        boolean isConnected;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any exception from the connectivity service is recorded and counts as offline.
            isConnected = connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (final Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            isConnected = false;
        }

        boolean currentUserAvailable = false;
        // The stored user is copied out of Realm on every call; it counts as available only when
        // it carries new permissions.
        ModelUser dbUser = realm.where(ModelUser.class).findFirst();
        if (dbUser != null) {
            user = realm.copyFromRealm(dbUser);
        }
        if (user != null && user.getNewPermissions() != null)
            currentUserAvailable = true;

        // has_caseids_purl chooses between the timed profile refresh and a one-off getCaseIds
        // request below.
        boolean isCached = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getBoolean("has_caseids_purl", false);

        if (isConnected) {
            // Online with no usable stored user: fetch the profile, whatever fromNetwork is.
            if (!currentUserAvailable)
                fetchUserProfile();
            else if (fromNetwork) {
                if (isCached) {
                    // Example with forceRefresh off: a sync 12 minutes ago and a profile fetch 2
                    // minutes ago skips the fetch, while the same sync age with a fetch 4 minutes
                    // ago refetches. With forceRefresh on, only the one-minute gap since the last
                    // fetch is checked.
                    if (forceRefresh) {
                        if (lastFetchTime == null || current.getMillis() - lastFetchTime.getMillis() > 60_000L)
                            fetchUserProfile();
                    } else if (current.getMillis() - previous.getMillis() > 10 * 60_000L) {
                        if (lastFetchTime == null || current.getMillis() - lastFetchTime.getMillis() > 3 * 60_000L) {
                            fetchUserProfile();
                        }
                    }
                } else {
                    // Without the flag the drawer is set up from the stored user first, then the
                    // case ids are requested and handed to CaseIdsCallback.
                    setupNavigationDrawer();

                    ApiClient apiClient = ApiClient.getInstance(HomeActivity.this);
                    CaseIdsCallback callback = new CaseIdsCallback(HomeActivity.this);
                    apiClient.api.getCaseIds().enqueue(callback);
                }
            } else {
                // Online but not from a drawer selection: only the drawer is set up and no timed
                // refresh runs.
                setupNavigationDrawer();
            }
        } else {
            // Offline without a usable user there is nothing to show, so only the toast appears;
            // offline with a stored user the drawer is built from it.
            if (!currentUserAvailable) {
                Toast.makeText(this, "Lawdesk needs to fetch new data, Please connect to the Internet once.", Toast.LENGTH_SHORT).show();
            } else {
                setupNavigationDrawer();
            }
        }
    }

    /**
     * Requests the profile through rawClient, stores it and then loads user settings.
     * lastFetchTime is stamped before the request, so throttling counts from the attempt whether
     * or not it succeeds.
     */
    public final void fetchUserProfile() {
        syncIndicator.setText("Fetching the latest data...");
        if (syncIndicator.getVisibility() == View.GONE)
            syncIndicator.setVisibility(View.VISIBLE);
        lastFetchTime = new DateTime();
        ApiClient apiClient = ApiClient.getInstance(this);
        Callback<ModelUser> userCallback = new Callback<ModelUser>() {

            @Override
            public void onFailure(Call<ModelUser> call, Throwable t) {
                onFetchDone();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<ModelUser> call, Response<ModelUser> upd) {
                // 401 is checked before isSuccessful and opens the password dialog; this path does
                // not report to onFetchDone.
                if (upd.code() == 401) {
                    showPasswordChangeDialog(HomeActivity.this);
                } else if (upd.isSuccessful()) {
                    if (upd.body() != null) {
                        user = upd.body();
                        // The crash reporter is tagged with the user's id, name and email for
                        // later reports.
                        crashReporter.setUserId(user.getId());
                        crashReporter.setCustomKey("name", user.getName());
                        crashReporter.setCustomKey("email", user.getEmail());
                        // Settings are requested only after the profile has been written to Realm.
                        realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(user), () -> loadUserSettings(HomeActivity.this));
                    }
                } else {
                    // Any other unsuccessful response reports to onFetchDone.
                    onFetchDone();
                }
            }
        };
        apiClient.rawClient.getUserProfile().enqueue(userCallback);
    }

    /**
     * Refreshes the drawer header and menu from the current user and the stored team preferences,
     * with two conditional checks: Firebase instance id registration until firebase_reg is set,
     * and the subscription message once per day of month. user must be non-null here, since the
     * header uses it directly.
     */
    public void setupUserProfile() {
        // Setting restart here makes later setupNavigationDrawer calls take the refresh-only
        // branch.
        restart = true;
        if (!getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getBoolean("firebase_reg", false)) {
            // FirebaseKeyCallback receives the instance id on the main thread.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new FirebaseKeyCallback(HomeActivity.this));
        }
        TeamPreferenceResponse result = realm.where(TeamPreferenceResponse.class).findFirst();
        if (result != null) {
            teamPreferences = realm.copyFromRealm(result);
        }
        Calendar calendar = Calendar.getInstance();
        // Only the day of the month is stored: a check on the 2nd followed by an open on the 3rd
        // shows the message again, while a second open on the 3rd does not.
        String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String previousCheck = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getString("previous_subscription_check", "");
        if (!date.equals(previousCheck) && user != null) {
            Utils.putString(HomeActivity.this, "previous_subscription_check", date);
            DateFormatUtils.showSubscriptionMessage(DateFormatUtils.checkTrialStatus(user.getValidupto()), user.getValidupto(), user, HomeActivity.this);
        }

        nameView.setText(user.getName());
        nameView.setTypeface(typeface);
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yy");
        dtf.print(new DateTime().plusDays(user.getRemaining()));

        // Opens the profile screen for the user id held at click time and closes the drawer.
        viewProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent currentIntent = new Intent(HomeActivity.this, UserProfileActivity.class);
                currentIntent.putExtra("user_id", user.getId());
                startActivity(currentIntent);
                drawerLayout.closeDrawers();
            }
        });

        // Runs after teamPreferences has been loaded above, so the renames use the latest stored
        // names.
        applyMenuPermissions();
    }

    /**
     * The unseen count is kept as a string preference. A value of 1 gives 1 New Update, any other
     * value except 0 the plural, such as 3 New Updates, on a rounded background with 4 dp side
     * padding; 0 restores the plain grey No new updates label.
     */
    public void updateUnseenBadge() {
        String unseenCount = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getString("unseen", "0");
        if (!unseenCount.equals("0")) {
            int horPadd = Utils.dpToPx(this, 4);
            if (unseenCount.equals("1"))
                notifCountView.setText(unseenCount + " New Update");
            else
                notifCountView.setText(unseenCount + " New Updates");
            notifCountView.setPadding(horPadd, 0, horPadd, 0);
            notifCountView.setTextColor(getResources().getColor(R.color.white_text));
            notifCountView.setBackground(getResources().getDrawable(R.drawable.round_rect));
        } else {
            notifCountView.setBackground(null);
            notifCountView.setPadding(0, 0, 0, 0);
            notifCountView.setTextColor(getResources().getColor(R.color.grey_text));
            notifCountView.setText("No new updates");
        }
    }

    /**
     * The first call wires the drawer listener and toggle, fills the profile and menu, then shows
     * either the first-run data screen or the initial screen. Later calls, with restart already
     * set by setupUserProfile, only refresh profile and menu.
     */
    public final void setupNavigationDrawer() {
        if (!restart) {
            if (navigationView != null)
                navigationView.setNavigationItemSelectedListener(this);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
            // setupUserProfile runs before the screen choice, because openInitialScreen and the
            // navigation code read the user and the menu visibility it sets.
            setupUserProfile();
            // While workspace_first_call_v2 is still true, InitialDataFetchFragment is shown instead of
            // any landing view.
            boolean isFirstCall = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getBoolean("workspace_first_call_v2", true);
            if (isFirstCall) {
                Runnable showFirstCall = () -> {
                    navigationPending = false;
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container_body, new InitialDataFetchFragment())
                            .commit();
                };
                // Setting pendingAction, running it and clearing it shows the screen at once and
                // also drops any action still queued, so the drawer close below does not replay an
                // older screen. The same pattern appears in onNavItemSelected.
                drawerToggle.pendingAction = showFirstCall;
                showFirstCall.run();
                drawerToggle.pendingAction = null;
                drawerLayout.closeDrawers();
            } else {
                openInitialScreen();
            }
        } else {
            setupUserProfile();
        }

    }

    /**
     * Picks the first screen: after signup the Suggestions screen when permitted, otherwise the
     * screen named by the launch intent's fragment extra, otherwise the user's landing view. An
     * extra with an unknown name selects nothing.
     */
    public final void navigateToLandingFragment() {
        if (getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getBoolean("is_camefrom_signup", false)) {
            // Suggestions is used only when the new permissions carry a non-zero show value;
            // otherwise the normal landing view is used.
            if (user.getNewPermissions() != null && user.getNewPermissions().getSuggestions() != null && user.getNewPermissions().getSuggestions().getShow() != 0) {
                Menu navigationMenu = navigationView.getMenu();
                MenuItem item;
                item = navigationMenu.findItem(R.id.suggestions);
                onNavigationItemSelected(item);
            } else {
                navigateToLandingView();
            }
        } else if (launchIntent.hasExtra("fragment")) {
            // fragmentName was read from the launch intent in onCreate, and these cases match the
            // ones in onNewIntent.
            switch (fragmentName) {
                case "Task": {
                    MenuItem item = navigationView.getMenu().findItem(R.id.title_tasks);
                    onNavigationItemSelected(item);
                }
                break;

                case "CaseArchives":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.case_archives));
                    break;

                case "AppealAlert":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.appeal_alert));
                    break;

                case "Suggestion":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.suggestions));
                    break;

                case "Payment":
                    onNavigationItemSelected(navigationView.getMenu().getItem(0));
                    startActivity(new Intent(this, PaymentPlansActivity.class));
                    break;

                case "DisplayBoard":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.display_board));
                    break;

                case "Support":
                    startActivity(new Intent(this, SettingsActivity.class).putExtra("support", true));
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.workspace));
                    break;
                case "DailyCauselist":
                    onNavigationItemSelected(navigationView.getMenu().findItem(R.id.daily_causelist));
                    break;

                default:
                    break;
            }
        } else {
            navigateToLandingView();
        }

    }

    /**
     * Shows or hides each drawer item from two permission sets, the getPermissions values and the
     * getNewPermissions show or view values where 0 means hidden, and renames visible items from
     * the team's side_nav mapping. It then adds or removes dynamic tabs, updates the badge and
     * logo, loads onboarding hints, registers the user with Drift and, without the offline
     * permission, clears offline files.
     */
    public final void applyMenuPermissions() {
        // tCreate only gates the task rename; the task item itself is always made visible below.
        boolean tCreate = (user.getNewPermissions() != null && user.getNewPermissions().getTask() != null && user.getNewPermissions().getTask().getShow() != 0);
        if (user.getPermissions().getDashboard() != null && user.getPermissions().getDashboard() && teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getDashboard() != null && teamPreferences.getSide_nav().getMapping().getDashboard().getName() != null) {
            navigationView.getMenu().findItem(R.id.my_dashboard).setTitle(teamPreferences.getSide_nav().getMapping().getDashboard().getName());
        }
        navigationView.getMenu().findItem(R.id.my_dashboard).setVisible(user.getPermissions().getDashboard() != null && user.getPermissions().getDashboard());
        if (tCreate && teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getTasks() != null && teamPreferences.getSide_nav().getMapping().getTasks().getName() != null) {
            navigationView.getMenu().findItem(R.id.title_tasks).setTitle(teamPreferences.getSide_nav().getMapping().getTasks().getName());
        }
        navigationView.getMenu().findItem(R.id.title_tasks).setVisible(true);
        // The litigation permission gates the whole case group; inside it, the case show value
        // controls workspace, acts, archives, cause list and display board.
        if (user.getPermissions().getLitigation() != null && user.getPermissions().getLitigation()) {
            if (user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null && user.getNewPermissions().getCaseNPerms().getShow() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getWorkspace() != null && teamPreferences.getSide_nav().getMapping().getWorkspace().getName() != null) {
                    navigationView.getMenu().findItem(R.id.workspace).setTitle(teamPreferences.getSide_nav().getMapping().getWorkspace().getName());
                }
                navigationView.getMenu().findItem(R.id.workspace).setVisible(true);
                navigationView.getMenu().findItem(R.id.acts).setVisible(true);
                // The models carry no archive-hiding flag (team is only an id), so archives are never hidden here.
                if (true) {
                    if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getWorkspace() != null && teamPreferences.getSide_nav().getMapping().getWorkspace().getName() != null && teamPreferences.getSide_nav().getMapping().getArchives() != null && teamPreferences.getSide_nav().getMapping().getArchives().getName() != null) {
                        // The archive title joins the workspace name and the archives name with a
                        // space, so Matters and Archive give Matters Archive.
                        navigationView.getMenu().findItem(R.id.case_archives).setTitle(teamPreferences.getSide_nav().getMapping().getWorkspace().getName() + " " + teamPreferences.getSide_nav().getMapping().getArchives().getName());
                    }
                    navigationView.getMenu().findItem(R.id.case_archives).setVisible(true);
                } else {
                    navigationView.getMenu().findItem(R.id.case_archives).setVisible(false);
                }

                // The user's own hide flags remove the cause list and display board even when case
                // access is granted.
                if (!user.isHideDailyCauselist()) {
                    if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getDaily_causelist() != null && teamPreferences.getSide_nav().getMapping().getDaily_causelist().getName() != null) {
                        navigationView.getMenu().findItem(R.id.daily_causelist).setTitle(teamPreferences.getSide_nav().getMapping().getDaily_causelist().getName());
                    }
                    navigationView.getMenu().findItem(R.id.daily_causelist).setVisible(true);

                } else {
                    navigationView.getMenu().findItem(R.id.daily_causelist).setVisible(false);
                }
                if (!user.isHideDisplayBoard()) {
                    if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getDisplay_board() != null && teamPreferences.getSide_nav().getMapping().getDisplay_board().getName() != null) {
                        navigationView.getMenu().findItem(R.id.display_board).setTitle(teamPreferences.getSide_nav().getMapping().getDisplay_board().getName());
                    }
                    navigationView.getMenu().findItem(R.id.display_board).setVisible(true);

                } else {
                    navigationView.getMenu().findItem(R.id.display_board).setVisible(false);
                }
            } else {
                navigationView.getMenu().findItem(R.id.workspace).setVisible(false);
                navigationView.getMenu().findItem(R.id.acts).setVisible(false);
                navigationView.getMenu().findItem(R.id.case_archives).setVisible(false);
                navigationView.getMenu().findItem(R.id.daily_causelist).setVisible(false);
                navigationView.getMenu().findItem(R.id.display_board).setVisible(false);
            }
            // Appeal alerts and suggestions each need their own non-zero show value in addition to
            // the litigation permission.
            if (user.getNewPermissions() != null && user.getNewPermissions().getAppealAlert() != null && user.getNewPermissions().getAppealAlert().getShow() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getAppeal_alert() != null && teamPreferences.getSide_nav().getMapping().getAppeal_alert().getName() != null) {
                    navigationView.getMenu().findItem(R.id.appeal_alert).setTitle(teamPreferences.getSide_nav().getMapping().getAppeal_alert().getName());
                }
                navigationView.getMenu().findItem(R.id.appeal_alert).setVisible(true);

            } else {
                navigationView.getMenu().findItem(R.id.appeal_alert).setVisible(false);
            }
            if (user.getNewPermissions() != null && user.getNewPermissions().getSuggestions() != null && user.getNewPermissions().getSuggestions().getShow() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getSuggestions() != null && teamPreferences.getSide_nav().getMapping().getSuggestions().getName() != null) {
                    navigationView.getMenu().findItem(R.id.suggestions).setTitle(teamPreferences.getSide_nav().getMapping().getSuggestions().getName());
                }
                navigationView.getMenu().findItem(R.id.suggestions).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.suggestions).setVisible(false);
            }
            // Case actions need both the MelleRa permission and a non-zero view value under the
            // new permissions.
            if (user.getPermissions() != null && user.getPermissions().getMelleRa() && user.getNewPermissions() != null && user.getNewPermissions().getMelleRa() != null && user.getNewPermissions().getMelleRa().getView() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getCase_actions() != null && teamPreferences.getSide_nav().getMapping().getCase_actions().getName() != null) {
                    navigationView.getMenu().findItem(R.id.case_actions).setTitle(teamPreferences.getSide_nav().getMapping().getCase_actions().getName());
                }
                navigationView.getMenu().findItem(R.id.case_actions).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.case_actions).setVisible(false);
            }
        } else {
            // Without litigation, the case items, appeal alerts and suggestions are hidden
            // together.
            navigationView.getMenu().findItem(R.id.workspace).setVisible(false);
            navigationView.getMenu().findItem(R.id.case_archives).setVisible(false);
            navigationView.getMenu().findItem(R.id.case_actions).setVisible(false);
            navigationView.getMenu().findItem(R.id.daily_causelist).setVisible(false);
            navigationView.getMenu().findItem(R.id.display_board).setVisible(false);
            navigationView.getMenu().findItem(R.id.appeal_alert).setVisible(false);
            navigationView.getMenu().findItem(R.id.suggestions).setVisible(false);
        }
        // Cabinet needs both the project permission and a non-zero project show value.
        if (user.getPermissions().getProject() != null && user.getPermissions().getProject()) {
            if (user.getNewPermissions() != null && user.getNewPermissions().getProject() != null && user.getNewPermissions().getProject().getShow() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getCabinet() != null && teamPreferences.getSide_nav().getMapping().getCabinet().getName() != null) {
                    navigationView.getMenu().findItem(R.id.my_projects).setTitle(teamPreferences.getSide_nav().getMapping().getCabinet().getName());
                }
                navigationView.getMenu().findItem(R.id.my_projects).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.my_projects).setVisible(false);
            }
        } else {
            navigationView.getMenu().findItem(R.id.my_projects).setVisible(false);
        }
        // Reports depend only on the reports permission; there is no new-permission check here.
        if (user.getPermissions().getReports() != null && user.getPermissions().getReports()) {
            if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getReports() != null && teamPreferences.getSide_nav().getMapping().getReports().getName() != null) {
                navigationView.getMenu().findItem(R.id.reports).setTitle(teamPreferences.getSide_nav().getMapping().getReports().getName());
            }
            navigationView.getMenu().findItem(R.id.reports).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.reports).setVisible(false);
        }
        // getActiveAlerts is numeric: any non-zero value together with a non-zero active alert
        // show value makes the item visible.
        if (!(user.getPermissions().getActiveAlerts() == 0) && user.getNewPermissions() != null && user.getNewPermissions().getActiveAlert() != null && !(user.getNewPermissions().getActiveAlert().getShow() == 0)) {
            if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getActive_alert() != null && teamPreferences.getSide_nav().getMapping().getActive_alert().getName() != null) {
                navigationView.getMenu().findItem(R.id.active_alerts).setTitle(teamPreferences.getSide_nav().getMapping().getActive_alert().getName());
            }
            navigationView.getMenu().findItem(R.id.active_alerts).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.active_alerts).setVisible(false);
        }
        if (user.getPermissions().getTimesheet() != null && user.getPermissions().getTimesheet() && user.getNewPermissions() != null && user.getNewPermissions().getTimesheet() != null && user.getNewPermissions().getTimesheet().getShow() != 0) {
            if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getTimesheet() != null && teamPreferences.getSide_nav().getMapping().getTimesheet().getName() != null) {
                navigationView.getMenu().findItem(R.id.time_sheet).setTitle(teamPreferences.getSide_nav().getMapping().getTimesheet().getName());
            }
            navigationView.getMenu().findItem(R.id.time_sheet).setVisible(true);

        } else {
            navigationView.getMenu().findItem(R.id.time_sheet).setVisible(false);
        }
        // Invoicing2 gates invoices and expenses together; each item then needs its own show
        // value.
        if (user.getPermissions().getInvoicing2() != null && user.getPermissions().getInvoicing2()) {
            if (user.getNewPermissions() != null && user.getNewPermissions().getInvoice() != null && user.getNewPermissions().getInvoice().getShow() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getInvoices() != null && teamPreferences.getSide_nav().getMapping().getInvoices().getName() != null) {
                    navigationView.getMenu().findItem(R.id.invoices).setTitle(teamPreferences.getSide_nav().getMapping().getInvoices().getName());
                }
                navigationView.getMenu().findItem(R.id.invoices).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.invoices).setVisible(false);
            }
            if (user.getNewPermissions() != null && user.getNewPermissions().getExpense() != null && user.getNewPermissions().getExpense().getShow() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getExpenses() != null && teamPreferences.getSide_nav().getMapping().getExpenses().getName() != null) {
                    navigationView.getMenu().findItem(R.id.expenses).setTitle(teamPreferences.getSide_nav().getMapping().getExpenses().getName());
                }
                navigationView.getMenu().findItem(R.id.expenses).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.expenses).setVisible(false);
            }
        } else {
            navigationView.getMenu().findItem(R.id.invoices).setVisible(false);
            navigationView.getMenu().findItem(R.id.expenses).setVisible(false);
        }
        // A non-zero getTrademarks value with a non-zero trademark show value shows my trademarks,
        // opposed trademarks and brands together; the compliance calendar depends on its own view
        // value.
        if (user.getPermissions().getTrademarks() != 0) {
            if (user.getNewPermissions() != null && user.getNewPermissions().getTrademark() != null && user.getNewPermissions().getTrademark().getShow() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getTrademarks() != null && teamPreferences.getSide_nav().getMapping().getTrademarks().getName() != null) {
                    navigationView.getMenu().findItem(R.id.my_trademarks).setTitle(teamPreferences.getSide_nav().getMapping().getTrademarks().getName());
                }
                navigationView.getMenu().findItem(R.id.my_trademarks).setVisible(true);
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getTrademarks_opposed() != null && teamPreferences.getSide_nav().getMapping().getTrademarks_opposed().getName() != null) {
                    navigationView.getMenu().findItem(R.id.my_trademarks_opposed).setTitle(teamPreferences.getSide_nav().getMapping().getTrademarks_opposed().getName());
                }
                navigationView.getMenu().findItem(R.id.my_trademarks_opposed).setVisible(true);
                navigationView.getMenu().findItem(R.id.trademark_brands).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.my_trademarks).setVisible(false);
                navigationView.getMenu().findItem(R.id.my_trademarks_opposed).setVisible(false);
                navigationView.getMenu().findItem(R.id.trademark_brands).setVisible(false);
            }
            if (user.getNewPermissions() != null && user.getNewPermissions().getTrademark() != null && user.getNewPermissions().getTrademark().getCompliances() != null && user.getNewPermissions().getTrademark().getCompliances().getView() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getTrademarks_cc() != null && teamPreferences.getSide_nav().getMapping().getTrademarks_cc().getName() != null) {
                    navigationView.getMenu().findItem(R.id.compliance_calendar).setTitle(teamPreferences.getSide_nav().getMapping().getTrademarks_cc().getName());
                }
                navigationView.getMenu().findItem(R.id.compliance_calendar).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.compliance_calendar).setVisible(false);
            }
        } else {
            navigationView.getMenu().findItem(R.id.my_trademarks).setVisible(false);
            navigationView.getMenu().findItem(R.id.my_trademarks_opposed).setVisible(false);
            navigationView.getMenu().findItem(R.id.trademark_brands).setVisible(false);
            navigationView.getMenu().findItem(R.id.compliance_calendar).setVisible(false);
        }
        // Trademark watch and proposed-for-opposition each need their own view value under the
        // trademark permissions.
        if (user.getPermissions().isTmWatch()) {
            if (user.getNewPermissions() != null && user.getNewPermissions().getTrademark() != null && user.getNewPermissions().getTrademark().getTmwatch() != null && user.getNewPermissions().getTrademark().getTmwatch().getView() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getTrademark_watch() != null && teamPreferences.getSide_nav().getMapping().getTrademark_watch().getName() != null) {
                    navigationView.getMenu().findItem(R.id.trademark_watch).setTitle(teamPreferences.getSide_nav().getMapping().getTrademark_watch().getName());
                }
                navigationView.getMenu().findItem(R.id.trademark_watch).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.trademark_watch).setVisible(false);
            }
            if (user.getNewPermissions() != null && user.getNewPermissions().getTrademark() != null && user.getNewPermissions().getTrademark().getProposedForOpposition() != null && user.getNewPermissions().getTrademark().getProposedForOpposition().getView() != 0) {
                if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getProposed_for_opposition() != null && teamPreferences.getSide_nav().getMapping().getProposed_for_opposition().getName() != null) {
                    navigationView.getMenu().findItem(R.id.tmw_proposed).setTitle(teamPreferences.getSide_nav().getMapping().getProposed_for_opposition().getName());
                }
                navigationView.getMenu().findItem(R.id.tmw_proposed).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.tmw_proposed).setVisible(false);
            }
        } else {
            navigationView.getMenu().findItem(R.id.trademark_watch).setVisible(false);
            navigationView.getMenu().findItem(R.id.tmw_proposed).setVisible(false);
        }
        if (user.getPermissions().isTmSuggestions() && user.getNewPermissions() != null && user.getNewPermissions().getTrademark() != null && user.getNewPermissions().getTrademark().getSuggestions() != null && user.getNewPermissions().getTrademark().getSuggestions().getView() != 0) {
            navigationView.getMenu().findItem(R.id.tm_suggestions).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.tm_suggestions).setVisible(false);
        }
        // With the project permission the item is titled Contacts and the separate clients and
        // client groups items appear; without it, the single item is titled Clients.
        if (user.getPermissions().getCms() != null && user.getPermissions().getCms() && user.getNewPermissions() != null && user.getNewPermissions().getClient() != null && user.getNewPermissions().getClient().getShow() != 0) {
            if (user.getPermissions().getProject() != null && user.getPermissions().getProject()) {
                navigationView.getMenu().findItem(R.id.my_contacts).setTitle("Contacts");
                navigationView.getMenu().findItem(R.id.my_clients).setVisible(true);
                navigationView.getMenu().findItem(R.id.my_clientgroups).setVisible(true);
            } else {
                navigationView.getMenu().findItem(R.id.my_contacts).setTitle("Clients");
                navigationView.getMenu().findItem(R.id.my_clients).setVisible(false);
                navigationView.getMenu().findItem(R.id.my_clientgroups).setVisible(false);
            }
            navigationView.getMenu().findItem(R.id.my_contacts).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.my_contacts).setVisible(false);
            navigationView.getMenu().findItem(R.id.my_clients).setVisible(false);
            navigationView.getMenu().findItem(R.id.my_clientgroups).setVisible(false);
        }
        // Labels need the labels permission and a non-zero label show value.
        if (user.getPermissions().getLabels() != null && user.getPermissions().getLabels() && user.getNewPermissions() != null && user.getNewPermissions().getLabel() != null && user.getNewPermissions().getLabel().getShow() != 0) {
            if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getMapping() != null && teamPreferences.getSide_nav().getMapping().getLabels() != null && teamPreferences.getSide_nav().getMapping().getLabels().getName() != null) {
                navigationView.getMenu().findItem(R.id.my_labels).setTitle(teamPreferences.getSide_nav().getMapping().getLabels().getName());
            }
            navigationView.getMenu().findItem(R.id.my_labels).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.my_labels).setVisible(false);
        }
        // The logo is loaded through Picasso only when the URL matches Patterns.WEB_URL; otherwise
        // the logo view is hidden.
        if (teamPreferences != null && teamPreferences.getSide_nav() != null && teamPreferences.getSide_nav().getTop_logo() != null && teamPreferences.getSide_nav().getTop_logo().getUrl() != null && Patterns.WEB_URL.matcher(teamPreferences.getSide_nav().getTop_logo().getUrl()).matches()) {
            Picasso.get().load(teamPreferences.getSide_nav().getTop_logo().getUrl()).into(teamLogoView);
            teamLogoView.setVisibility(View.VISIBLE);
        } else {
            teamLogoView.setVisibility(View.GONE);
        }
        // Dynamic tabs use the key's hashCode as menu id. A tab is added once, when it is missing
        // and its ZallaTroPermItem show value is non-zero, and removed when present and that value
        // is 0. A missing permission item leaves the menu as it is, and entries whose getNavTab is
        // false are skipped.
        if (teamPreferences != null && teamPreferences.getZallaTro() != null) {
            for (ZallaTroConfigLite tabEntry : teamPreferences.getZallaTro()) {
                if (tabEntry.getNavTab() && user.getNewPermissions() != null && user.getNewPermissions().getZallaTro() != null) {
                    ZallaTroPermItem permItem = realm.where(ZallaTroPermItem.class).equalTo("key", tabEntry.getKey()).findFirst();
                    if (navigationView.getMenu().findItem(tabEntry.getKey().hashCode()) == null) {
                        if (permItem != null && permItem.getValue() != null && permItem.getValue().getShow() != 0) {
                            // Menu.add takes group, item id, order and title: the tab joins group
                            // 0 with order 4.
                            MenuItem tabItem = navigationView.getMenu().add(0, tabEntry.getKey().hashCode(), 4, tabEntry.getTabName());
                            tabItem.setIcon(R.drawable.ic_work_grey_800_24dp);
                            tabItem.setCheckable(true);
                            tabItem.setEnabled(true);
                            tabItem.setChecked(false);
                            List<String> cabinetInfo = new ArrayList<>();
                            cabinetInfo.add(tabEntry.getKey());
                            cabinetInfo.add(tabEntry.getTabName());
                            // Lets the default branch of onNavItemSelected turn the clicked id
                            // back into the key and the title.
                            zallaTroTabs.put(tabEntry.getKey().hashCode(), cabinetInfo);
                        }
                    } else if (permItem != null && permItem.getValue() != null && permItem.getValue().getShow() == 0) {
                        navigationView.getMenu().removeItem(tabEntry.getKey().hashCode());
                    }
                }
            }
        }
        // Same add-or-remove scheme keyed by the entry's type with order 8, but one external
        // resource show value applies to every entry.
        if (teamPreferences != null && teamPreferences.getExternalResource() != null) {
            for (ZallaTroConfigLite tabEntry : teamPreferences.getExternalResource()) {
                if (user.getNewPermissions() != null && user.getNewPermissions().getExternalResource() != null) {
                    boolean hasPermission = user.getNewPermissions().getExternalResource().getShow() != 0;
                    if (navigationView.getMenu().findItem(tabEntry.getType().hashCode()) == null) {
                        if (hasPermission) {
                            MenuItem tabItem = navigationView.getMenu().add(0, tabEntry.getType().hashCode(), 8, tabEntry.getDisplayName());
                            tabItem.setIcon(R.drawable.ic_contacts_grey_24dp);
                            tabItem.setCheckable(true);
                            tabItem.setEnabled(true);
                            tabItem.setChecked(false);
                            List<String> cabinetInfo = new ArrayList<>();
                            cabinetInfo.add(tabEntry.getType());
                            cabinetInfo.add(tabEntry.getDisplayName());
                            externalResourceTabs.put(tabEntry.getType().hashCode(), cabinetInfo);
                        }
                    } else if (!hasPermission) {
                        navigationView.getMenu().removeItem(tabEntry.getType().hashCode());
                    }
                }
            }
        }
        // Badge, onboarding hints and Drift registration run again on every menu pass.
        updateUnseenBadge();
        loadOnboardingHints();
        String userId = user.getId();
        String email = user.getEmail();
        Drift.registerUser(userId, email);
        // Without the offline permission, files in the external cache and all PaperMetaData
        // records are removed on each pass.
        if (!user.getPermissions().getOffline()) {
            clearCacheDir(getExternalCacheDir());
            deletePaperMetaData();
        }
    }

    /**
     * Registers SyncApiWorker every 15 minutes, only with a network connection. REPLACE under the
     * unique name sync_api_job restarts the schedule each time a sync round ends.
     */
    public final void scheduleSyncWork() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest syncRequest =
                new PeriodicWorkRequest.Builder(SyncApiWorker.class, 15, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .addTag("sync_api_job")
                        .build();

        WorkManager.getInstance(this).enqueueUniquePeriodicWork("sync_api_job", ExistingPeriodicWorkPolicy.REPLACE, syncRequest);
    }

    /**
     * Cancels work tagged expense_work when no expense has offline set to true and ongoing set to
     * false.
     */
    public final void ensureExpenseWork() {
        RealmQuery<Expense> query = realm.where(Expense.class)
                .equalTo("offline", Boolean.TRUE)
                .equalTo("ongoing", Boolean.FALSE);
        if (realm.copyFromRealm(query.findAll()).size() == 0) {
            workManager.cancelAllWorkByTag("expense_work");
        }
    }

    /**
     * Same check for time logs, cancelling work tagged timesheet_work.
     */
    public final void ensureTimeLogWork() {
        RealmQuery<TimeLogModel> query = realm.where(TimeLogModel.class)
                .equalTo("offline", Boolean.TRUE)
                .equalTo("ongoing", Boolean.FALSE);
        if (realm.copyFromRealm(query.findAll()).size() == 0) {
            workManager.cancelAllWorkByTag("timesheet_work");
        }
    }

    /**
     * Deletes every PaperMetaData row on a background Realm thread; failures are only logged with
     * the user id.
     */
    public final void deletePaperMetaData() {
        realm.executeTransactionAsync(bgRealm -> {
            RealmResults<PaperMetaData> results = bgRealm.where(PaperMetaData.class).findAll();
            results.deleteAllFromRealm();
        }, error -> {
            if (user != null) {
                Utils.logFailure("HomeActivity", "deletePaperMetaData", "Failed for userId=" + user.getId());
            } else {
                Utils.logFailure("HomeActivity", "deletePaperMetaData", "Failed for userId=null");
            }
        });
    }

    /**
     * Runs only for users allowed onboarding. A positive count is shown as, for example, 3
     * followed by NEW results! on a second line; a count of 0 or an error leaves the view as it
     * is. The subscription is passed to HomeDisposableAdder.
     */
    public void loadOnboardingHints() {
        if (user != null && user.isCanUseUserOnBoarding()) {
            ApiClient.getInstance(this).api.getOnboardingResultCount()
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new HomeDisposableAdder(this))
                    .subscribe(new RequestCallback() {
                        @Override
                        public void onResult(Object result, String error) {
                            JsonObject response = (JsonObject) result;
                            if (error == null) {
                                int count = response.get("count").getAsInt();
                                if (count > 0) {
                                    searchCountView.setText(count + "\nNEW results!");
                                    searchCountView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Removes the stored firebase_key on the server and then logs out. The wait dialog appears on
     * subscribe and is dismissed on the result; on error the message is shown and the user stays
     * signed in.
     */
    public void loadFirebaseKey() {
        String firebaseKey = Utils.getString(this, "firebase_key", null);
        ApiClient.getInstance(this).rawClient.removeFirebaseKey(firebaseKey)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> {
                    showWaitDialog(HomeActivity.this);
                    disposables.add((Disposable) disposable);
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object result, String error) {
                        Utils.dismissDialog(syncDialog);
                        if (error == null) {
                            logout(HomeActivity.this);
                        } else {
                            Toast.makeText(HomeActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Recursive delete for directories: anything that is not a directory returns false and is left
     * alone. Children are handled depth-first and the first false stops the loop and is returned.
     * Entries named firebase-prefrences.xml are skipped, and since File.delete only removes empty
     * directories, a directory that still holds one is not removed.
     */
    public static boolean deleteDirectory(File directory) {
        if (directory.isDirectory()) {
            String[] children = directory.list();
            if (children != null) {
                for (String child : children) {
                    if (!(child.equals("firebase-prefrences.xml"))) {
                        boolean success = deleteDirectory(new File(directory, child));
                        if (!success) {
                            return false;
                        }
                    }
                }
            }
            return directory.delete();
        } else {
            return false;
        }
    }

    /**
     * Deletes the tree bottom-up, children first and then the folder itself. A null or missing
     * folder does nothing; any exception is printed and recorded, ending the walk at that point.
     */
    public final void clearCacheDir(File folder) {
        try {
            if (folder != null && folder.exists()) {
                if (folder.isDirectory())
                    for (File child : folder.listFiles()) {
                        clearCacheDir(child);
                    }
                folder.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            crashReporter.recordException(e);
        }
    }

    /**
     * Starts one case round: reads the CaseId queue, sends up to 100 ids to getCaseDetails and
     * leaves the rest for casesCallback's loop. Example: 250 queued ids go out as 100, 100 and 50;
     * the next call finds the queue empty and hands over to onFetchDone, which records that all
     * cases are loaded.
     */
    public void loadNextCases() {
        // Running the round, whether from the handler or directly, ends any pending retry.
        retryPending = false;
        RealmResults<CaseId> result = realm.where(CaseId.class).findAll();
        if (result.size() == 0) {
            onFetchDone();
        } else {
            // The indicator is made visible here because onFetchDone hides it after each finished
            // or failed round.
            if (syncIndicator.getVisibility() == View.GONE)
                syncIndicator.setVisibility(View.VISIBLE);
            boolean isConnected;
            try {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                isConnected = connectivityManager != null &&
                        connectivityManager.getActiveNetworkInfo() != null &&
                        connectivityManager.getActiveNetworkInfo().isConnected();
            } catch (final Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                isConnected = false;
            }
            // With no connection the round stops after showing the remaining count. fetchingCases
            // is cleared and no retry is scheduled, so the next attempt comes from a later
            // onFetchDone, navigation or resync.
            if (!isConnected) {
                syncIndicator.setText("No Internet Connection (" + result.size() + " remaining)");
                fetchingCases = false;
                return;
            }
            syncIndicator.setText("Updating Workspace (" + result.size() + " cases remaining)");
            // loaded_all_cases stays false until onFetchDone finds the queue empty.
            Utils.putBoolean(this, "loaded_all_cases", false);
            fetchingCases = true;
            List<String> batch = new ArrayList<>();
            // Ids are taken in Realm's result order; with fewer than 100 all are sent.
            if (result.size() < 100) {
                for (CaseId caseId : result)
                    batch.add(caseId.getId());
            } else {
                for (int i = 0; i < 100; i++) {
                    batch.add(result.get(i).getId());
                }
            }
            ApiClient apiClient = ApiClient.getInstance(this);
            requestedCaseIds = batch;
            ListOfIds payload = new ListOfIds(batch);
            apiClient.api.getCaseDetails(payload).enqueue(casesCallback);
        }
    }

    /**
     * Common completion signal for the profile and sync steps and the case rounds. After a failed
     * round it resets the flags and hides the indicator; with an empty queue it records
     * loaded_all_cases; otherwise it starts a round unless one is already running.
     */
    public final void onFetchDone() {
        if(fetchFailed){
            fetchingCases = false;
            fetchFailed = false;
            syncIndicator.setVisibility(View.GONE);
            return;
        }
        RealmResults<CaseId> result = realm.where(CaseId.class).findAll();
        if (result.size() == 0) {
            fetchingCases = false;
            Utils.putBoolean(HomeActivity.this, "loaded_all_cases", true);
            syncIndicator.setVisibility(View.GONE);
        } else {
            // While a round is in flight this call does nothing, so several steps can report here
            // without starting parallel requests.
            if (!fetchingCases) {
                loadNextCases();
            }
        }
    }

    /**
     * Handles a SyncApiResponse in three phases, chosen again on each entry: queue new usercase
     * ids as CaseId rows; while allSyncStepsDone is false, apply deletions; then split the
     * remaining id lists into batches and start syncNextBatch. Because the phase is picked afresh
     * each time the result comes back, each list a phase handles has to be emptied or nulled
     * before re-entry, or the same phase runs again.
     */
    public final void handleSyncResponse(SyncApiResponse result) {
        if (result.getUsercases() != null && result.getUsercases().size() > 0) {
            List<String> remaining = result.getUsercases();
            List<CaseId> caseIds = new ArrayList<>();
            for (String caseId : remaining)
                caseIds.add(new CaseId(caseId));
            // CopyListTransaction stores the ids, and UsercasesSyncSuccess continues with the same
            // result object.
            realm.executeTransactionAsync(new CopyListTransaction(HomeActivity.this, caseIds), new UsercasesSyncSuccess(HomeActivity.this, result));
        } else if (!allSyncStepsDone) {
            handleDeletions(result);
        } else {
            if (result.getCaveats() != null && result.getCaveats().size() > 0) {
                // Each list is partitioned with 500 as the size and then nulled on the result, so
                // a later pass does not batch it again.
                caveatIdBatches = Utils.partition(result.getCaveats(), 500);
                result.setCaveats(null);
            }
            if (result.getProjects() != null && result.getProjects().size() > 0) {
                projectIdBatches = Utils.partition(result.getProjects(), 500);
                result.setProjects(null);
            }
            if (result.getTasks() != null && result.getTasks().size() > 0) {
                taskIdBatches = Utils.partition(result.getTasks(), 500);
                result.setTasks(null);
            }
            if (result.getExpenses() != null && result.getExpenses().size() > 0) {
                expenseIdBatches = Utils.partition(result.getExpenses(), 500);
                result.setExpenses(null);
            }
            if (result.getTimelogs() != null && result.getTimelogs().size() > 0) {
                timeLogIdBatches = Utils.partition(result.getTimelogs(), 500);
                result.setTimelogs(null);
            }
            if (result.getLabels() != null && result.getLabels().size() > 0) {
                labelIdBatches = Utils.partition(result.getLabels(), 500);
                result.setLabels(null);
            }
            // Starts the chain; with no lists set, syncNextBatch goes straight to its end-of-sync
            // steps.
            syncNextBatch();
        }
    }

    /**
     * Applies one deletion category per call, in the order usercases, projects, tasks, expenses,
     * time logs, caveats, labels, each with its own transaction, success and error handler. When
     * all are empty it sets allSyncStepsDone and goes back to handleSyncResponse for the fetch
     * phase.
     */
    public final void handleDeletions(SyncApiResponse result) {
        if (result.getDeletedUsercases() != null && result.getDeletedUsercases().size() > 0) {
            List<String> deletedList = result.getDeletedUsercases();
            realm.executeTransactionAsync(new DeleteCasesTransaction(HomeActivity.this, deletedList), new DeletedUsercasesSuccess(HomeActivity.this, result), new DeleteCasesError(HomeActivity.this));
        } else if (result.getDeletedProjects() != null && result.getDeletedProjects().size() > 0) {
            List<String> deletedList = result.getDeletedProjects();
            realm.executeTransactionAsync(new DeleteProjectsTransaction(HomeActivity.this, deletedList), new DeletedProjectsSuccess(HomeActivity.this, result), new ProjectsSyncErrorHandler(HomeActivity.this));
        } else if (result.getDeletedTasks() != null && result.getDeletedTasks().size() > 0) {
            List<String> deletedList = result.getDeletedTasks();
            realm.executeTransactionAsync(new TaskDeleteTransaction(HomeActivity.this, deletedList), new SyncTasksSuccess(HomeActivity.this, result), new TasksSyncErrorHandler(HomeActivity.this));
        } else if (result.getDeletedExpenses() != null && result.getDeletedExpenses().size() > 0) {
            List<String> deletedList = result.getDeletedExpenses();
            realm.executeTransactionAsync(new ExpenseDeleteTransaction(HomeActivity.this, deletedList), new SyncExpensesSuccess(HomeActivity.this, result), new ExpensesSyncErrorHandler(HomeActivity.this));
        } else if (result.getDeletedTimelogs() != null && result.getDeletedTimelogs().size() > 0) {
            List<String> deletedList = result.getDeletedTimelogs();
            realm.executeTransactionAsync(new DeleteTimeLogsTransaction(HomeActivity.this, deletedList), new TimeLogsDeletedSuccess(HomeActivity.this, result), new DeleteTimeLogsErrorHandler(HomeActivity.this));
        } else if (result.getDeletedCaveats() != null && result.getDeletedCaveats().size() > 0) {
            List<String> deletedList = result.getDeletedCaveats();
            realm.executeTransactionAsync(new DeleteEvvaVelTransaction(HomeActivity.this, deletedList), new DeletedCaveatsSuccess(HomeActivity.this, result), new DeleteCaveatsErrorHandler(HomeActivity.this));
        } else if (result.getDeletedLabels() != null && result.getDeletedLabels().size() > 0) {
            List<String> deletedList = result.getDeletedLabels();
            realm.executeTransactionAsync(new DeleteLabelsTransaction(HomeActivity.this, deletedList), new DeletedLabelsSuccess(HomeActivity.this, result), new DeleteLabelsErrorHandler(HomeActivity.this));
        } else {
            allSyncStepsDone = true;
            handleSyncResponse(result);
        }
    }

    /**
     * Compares the class name with each running service the ActivityManager reports; any exception
     * yields false. syncNextBatch calls it with SaveCasesOfflineService's class name before
     * starting that service.
     */
    public final boolean isServiceRunning(String processName) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            boolean running = false;
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (processName.equals(service.service.getClassName())) {
                    running = true;
                }
            }
            return running;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows or hides the calendar toggle view inside the toolbar.
     */
    public void showCalendarToggle(boolean visible) {
        if (visible) {
            toolbar.findViewById(R.id.toggle_calendar_state).setVisibility(View.VISIBLE);
        } else {
            toolbar.findViewById(R.id.toggle_calendar_state).setVisibility(View.GONE);
        }
    }

    /** Called by the cause-list screen (DailyCauselistFragment) to show or hide the toggle. */
    public void setCalendarStateVisible(boolean visible) {
        showCalendarToggle(visible);
    }

    /** true = month view (arrow up), false = week view (arrow down). */
    public void setCalendarStateIcon(boolean monthView) {
        onSortCleared(monthView);
    }

    /**
     * Switches the calendar toggle between the up arrow (true) and the down arrow (false).
     */
    public void onSortCleared(boolean isAvailable) {
        ImageView collapseCalender = toolbar.findViewById(R.id.toggle_calendar_state);
        if (isAvailable) {
            collapseCalender.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp));
        } else {
            collapseCalender.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp));
        }
    }

    /**
     * Sends the batch at batchIndex from the first non-null list in the order tasks, caveats,
     * labels, time logs, expenses, projects; each callback calls back here after saving. When all
     * lists are null it finishes the sync: starts the offline service if allowed, saves
     * last_sync_time, reschedules background work and reports to onFetchDone.
     */
    public final void syncNextBatch() {
        if (taskIdBatches != null) {
            ApiClient apiClient = ApiClient.getInstance(this);
            ListOfIds payload = new ListOfIds(taskIdBatches.get(batchIndex));
            apiClient.api.getTasksByIds(payload).enqueue(tasksCallback);
        } else if (caveatIdBatches != null) {
            ApiClient apiClient = ApiClient.getInstance(this);
            ListOfIds payload = new ListOfIds(caveatIdBatches.get(batchIndex));
            apiClient.api.getEvvaVelByIds(payload).enqueue(caveatsCallback);
        } else if (labelIdBatches != null) {
            ApiClient apiClient = ApiClient.getInstance(this);
            ListOfIds payload = new ListOfIds(labelIdBatches.get(batchIndex));
            apiClient.api.getLabelsByIds(payload).enqueue(labelsCallback);
        } else if (timeLogIdBatches != null) {
            ApiClient apiClient = ApiClient.getInstance(this);
            ListOfIds payload = new ListOfIds(timeLogIdBatches.get(batchIndex));
            apiClient.api.getTimeLogsByIds(payload).enqueue(timeLogsCallback);
        } else if (expenseIdBatches != null) {
            ApiClient apiClient = ApiClient.getInstance(this);
            ListOfIds payload = new ListOfIds(expenseIdBatches.get(batchIndex));
            apiClient.api.getExpensesByIds(payload).enqueue(expensesCallback);
        } else if (projectIdBatches != null) {
            ApiClient apiClient = ApiClient.getInstance(this);
            ListOfIds payload = new ListOfIds(projectIdBatches.get(batchIndex));
            apiClient.api.getProjectsByIds(payload).enqueue(projectsCallback);
        } else {
            ModelUser user = this.user;
            // The offline service starts only with the offline permission,
            // offline_features_enabled (default true), no running instance and the activity
            // resumed.
            if (user != null && user.getPermissions().getOffline() && getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getBoolean("offline_features_enabled", true)) {
                Intent intent = new Intent(HomeActivity.this, SaveCasesOfflineService.class);
                if (!isServiceRunning(SaveCasesOfflineService.class.getName()) && resumed) {
                    startService(intent);
                }
            }
            Utils.putString(this, "last_sync_time", lastSyncTime);
            // Scheduling errors are printed and do not stop the call to onFetchDone.
            try {
                scheduleSyncWork();
                ensureTimeLogWork();
                ensureExpenseWork();
            } catch (Exception e) {
                e.printStackTrace();
            }
            onFetchDone();
        }
    }

    /**
     * With case access and the display board not hidden, DisplayBoardStartRunnable is posted to
     * run 2000 ms later; the landing fragment is chosen right away.
     */
    public void openInitialScreen() {
        if (user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null
                && user.getNewPermissions().getCaseNPerms().getShow() != 0 && !user.isHideDisplayBoard()) {
            new Handler().postDelayed(new DisplayBoardStartRunnable(this), 2000L);
        }
        navigateToLandingFragment();
    }

    /**
     * Maps a drawer item id to its screen. Most cases log a breadcrumb and an analytics event,
     * store the fragment swap in drawerToggle.pendingAction and close the drawer, so the swap runs
     * once the drawer is idle; some run it at once when the selection came from code or an intent.
     * Every call ends with checkSyncNeeded(true), so navigation can also start a timed refresh.
     */
    public void onNavItemSelected(int itemId) {
        // Cleared before the switch, so in the cases below that test navigationPending it is
        // always false at the test; the landing actions set it again when their screen is the
        // landing view.
        navigationPending = false;
        switch (itemId) {
            case R.id.active_alerts: {
                Utils.logBreadcrumb("Home", "R.id.active_alerts");
                trackScreenView("Active Alerts");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, ActiveAlertsFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.acts: {
                Utils.logBreadcrumb("Home", "R.id.acts");
                trackScreenView("Acts");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, ActListFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.appeal_alert: {
                Utils.logBreadcrumb("Home", "R.id.appeal_alert");
                trackScreenView(getString(R.string.appeal_alert));
                Runnable action = () -> showFragmentOfClass(HomeActivity.this, EvvaVelFragment.class);
                // When the intent asked for appeal alerts, the screen is shown at once instead of
                // after the drawer closes.
                if (fragmentName.equals("AppealAlert")) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.case_actions: {
                Utils.logBreadcrumb("Home", "R.id.case_actions");
                trackScreenView("Case Actions");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, CaseActionFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.case_archives: {
                Utils.logBreadcrumb("Home", "R.id.case_archives");
                trackScreenView(getString(R.string.title_case_archive));
                Runnable action = () -> showFragmentOfClass(HomeActivity.this, CaseArchiveFragment.class);
                if (fragmentName.equals("CaseArchives")) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.compliance_calendar: {
                Utils.logBreadcrumb("Home", "R.id.compliance_calendar");
                trackScreenView("TM compliance calendar");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, ComplianceCalendarFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.daily_causelist: {
                Utils.logBreadcrumb("Home", "R.id.monthview");
                trackScreenView("Month View");
                Runnable action = () -> showFragmentOfClass(HomeActivity.this, DailyCauselistFragment.class);
                if (fragmentName.equals("DailyCauselist")) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.display_board: {
                Utils.logBreadcrumb("Home", "R.id.display_board");
                trackScreenView("Display Board");
                Runnable action = () -> {
                    showFragmentOfClass(HomeActivity.this, DisplayBoardFragment.class);
                    // Marks that the landing screen is showing, which onBackPressed treats as the
                    // point to leave the app.
                    if (landingView.equals("DisplayBoard"))
                        navigationPending = true;
                };
                if (!fragmentName.equals("DisplayBoard") && navigationPending) {
                    drawerToggle.pendingAction = action;
                } else {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.expenses: {
                Utils.logBreadcrumb("Home", "R.id.expenses");
                trackScreenView("Expenses");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, ExpenseListFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.invoices: {
                Utils.logBreadcrumb("Home", "R.id.invoices");
                trackScreenView("Invoices");
                Runnable action = () -> showFragmentOfClass(HomeActivity.this, InvoiceListFragment.class);
                // Invoices from a code-driven selection, such as a dashboard shortcut, are shown
                // at once.
                if (menuSelectionPending) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_clientgroups: {
                Utils.logBreadcrumb("Home", "R.id.my_companygroups");
                trackScreenView("My Company Groups");
                drawerToggle.pendingAction = () -> replaceFragment(HomeActivity.this, ClientsListFragment.newInstance("group"));
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_clients: {
                Utils.logBreadcrumb("Home", "R.id.my_clients");
                trackScreenView("My Clients");
                drawerToggle.pendingAction = () -> replaceFragment(HomeActivity.this, ClientsListFragment.newInstance("client"));
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_contacts: {
                Utils.logBreadcrumb("Home", "R.id.my_contacts");
                trackScreenView("My Contacts");
                drawerToggle.pendingAction = () -> replaceFragment(HomeActivity.this, ClientsListFragment.newInstance("contact"));
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_dashboard: {
                Utils.logBreadcrumb("Home", "R.id.my_dashboard");
                trackScreenView("My Dashboard");
                Runnable action = () -> {
                    showFragmentOfClass(HomeActivity.this, DashboardFragment.class);
                    if (landingView.equals("Dashboard"))
                        navigationPending = true;
                };
                if (menuSelectionPending) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                // Cleared after use, so a later tap on Dashboard waits for the drawer like any
                // other tap.
                menuSelectionPending = false;
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_labels: {
                Utils.logBreadcrumb("Home", "R.id.my_labels");
                trackScreenView("Manage Labels");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, LabelListFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_projects: {
                Utils.logBreadcrumb("Home", "R.id.my_projects");
                trackScreenView("My Cabinet");
                Runnable action = () -> {
                    showFragmentOfClass(HomeActivity.this, ProjectListFragment.class);
                    if (landingView.equals("Cabinet"))
                        navigationPending = true;
                };
                if (!navigationPending) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_trademarks: {
                Utils.logBreadcrumb("Home", "R.id.my_trademarks");
                trackScreenView("My Trademarks");
                drawerToggle.pendingAction = () -> {
                    Fragment fragment = new TrademarkListFragment();
                    Bundle bundle = new Bundle();
                    // The same list fragment serves both trademark items; tm_party applicant here
                    // and opponent for the opposed item selects the set.
                    bundle.putString("tm_party", "applicant");
                    fragment.setArguments(bundle);
                    replaceFragment(HomeActivity.this, fragment);
                };
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.my_trademarks_opposed: {
                Utils.logBreadcrumb("Home", "R.id.my_trademarks_opposed");
                trackScreenView("Trademarks Opposed");
                drawerToggle.pendingAction = () -> {
                    Fragment fragment = new TrademarkListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("tm_party", "opponent");
                    fragment.setArguments(bundle);
                    replaceFragment(HomeActivity.this, fragment);
                };
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.reports: {
                Utils.logBreadcrumb("Home", "R.id.reports");
                trackScreenView("Reports");
                Runnable action = () -> {
                    showFragmentOfClass(HomeActivity.this, ReportListFragment.class);
                    if (landingView.equals("Reports"))
                        navigationPending = true;
                };
                if (!navigationPending) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.suggestions: {
                Utils.logBreadcrumb("Home", "R.id.case_archives");
                trackScreenView(getString(R.string.title_suggestions));
                Runnable action = () -> showFragmentOfClass(HomeActivity.this, SuggestionsFragment.class);
                if (!fragmentName.equals("Suggestion") && navigationPending) {
                    drawerToggle.pendingAction = action;
                } else {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.time_sheet: {
                Utils.logBreadcrumb("Home", "R.id.time_sheet");
                trackScreenView("Time Sheet");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, TimeSheetFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.title_tasks: {
                Utils.logBreadcrumb("Home", "R.id.title_tasks");
                trackScreenView(getString(R.string.title_task));
                Runnable action = () -> showFragmentOfClass(HomeActivity.this, TaskListFragment.class);
                // Tasks are shown at once when the intent requested them or the selection came
                // from code; a plain tap waits for the drawer.
                if (!fragmentName.equals("Task") && !menuSelectionPending) {
                    drawerToggle.pendingAction = action;
                } else {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                }
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.tm_suggestions: {
                Utils.logBreadcrumb("Home", "R.id.tm_suggestions");
                trackScreenView("Trademark Suggestions");
                drawerToggle.pendingAction = () -> showFragmentOfClass(HomeActivity.this, TmSuggestionsFragment.class);
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.tmw_proposed: {
                Utils.logBreadcrumb("Home", "R.id.trmw_proposed");
                trackScreenView("Proposed for Opposition");
                drawerToggle.pendingAction = () -> {
                    Fragment fragment = new TrademarkWatchFragment();
                    Bundle bundle = new Bundle();
                    // The watch fragment is shared with the trademark watch item; proposed true
                    // selects the proposed-for-opposition view.
                    bundle.putBoolean("proposed", true);
                    fragment.setArguments(bundle);
                    replaceFragment(HomeActivity.this, fragment);
                };
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.trademark_brands: {
                Utils.logBreadcrumb("Home", "R.id.trademark_brands");
                trackScreenView("Trademark Brands");
                Runnable action = () -> {
                    Fragment fragment = new TrademarkBrandsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("tm_party", "applicant");
                    fragment.setArguments(bundle);
                    replaceFragment(HomeActivity.this, fragment);
                };
                // Runs at once only when trademarkBrandsPending is set, as on the back path; the
                // flag is cleared either way.
                if (trademarkBrandsPending) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                trademarkBrandsPending = false;
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.trademark_watch: {
                Utils.logBreadcrumb("Home", "R.id.trademark_watch");
                trackScreenView("Trademark Watch");
                drawerToggle.pendingAction = () -> {
                    Fragment fragment = new TrademarkWatchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("proposed", false);
                    fragment.setArguments(bundle);
                    replaceFragment(HomeActivity.this, fragment);
                };
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.workspace: {
                Utils.logBreadcrumb("Home", "R.id.workspace");
                trackScreenView("Workspace");
                Runnable action = () -> {
                    showFragmentOfClass(HomeActivity.this, WorkspaceFragment.class);
                    if (landingView.equals("Workspace"))
                        navigationPending = true;
                };
                if (!navigationPending) {
                    drawerToggle.pendingAction = action;
                    action.run();
                    drawerToggle.pendingAction = null;
                } else {
                    drawerToggle.pendingAction = action;
                }
                drawerLayout.closeDrawers();
                break;
            }

            default:
                // Ids not matched above are looked up in the dynamic tab maps; the stored key goes
                // to the fragment as cab_key and the stored name becomes the toolbar title.
                if (zallaTroTabs.containsKey(itemId)) {
                    Utils.logBreadcrumb("Home", "default: anycabinets");
                    trackScreenView("AnyCabinets" + String.valueOf(zallaTroTabs.get(itemId)));
                    drawerToggle.pendingAction = () -> {
                        List<String> cabinetConfig = zallaTroTabs.get(itemId);
                        Fragment fragment = new ZallaTroListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cab_key", cabinetConfig.get(0));
                        fragment.setArguments(bundle);
                        replaceFragment(HomeActivity.this, fragment);
                        getSupportActionBar().setTitle(cabinetConfig.get(1));
                    };
                    drawerLayout.closeDrawers();
                } else if (externalResourceTabs.containsKey(itemId)) {
                    Utils.logBreadcrumb("Home", "default: otherEntities");
                    trackScreenView("ExternalResources" + String.valueOf(externalResourceTabs.get(itemId)));
                    drawerToggle.pendingAction = () -> {
                        List<String> cabinetConfig = externalResourceTabs.get(itemId);
                        Fragment fragment = new ExternalResourceFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cab_key", cabinetConfig.get(0));
                        fragment.setArguments(bundle);
                        replaceFragment(HomeActivity.this, fragment);
                        getSupportActionBar().setTitle(cabinetConfig.get(1));
                    };
                    drawerLayout.closeDrawers();
                }
                break;
        }
        checkSyncNeeded(true);
    }

    /**
     * Logs a view_item_list analytics event with the screen name under content.
     */
    public final void trackScreenView(String screenName) {
        Bundle params = new Bundle();
        params.putString("content", screenName);
        analytics.logEvent("view_item_list", params);
    }

    /**
     * Entry for drawer taps, also used by intent routing: clears both code-driven flags and the
     * shared selection position before dispatching.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        menuSelectionPending = false;
        trademarkBrandsPending = false;
        SelectionState.selectedPosition = -1;
        selectMenuItem(menuItem);
        return true;
    }

    /**
     * Code-driven selection: sets menuSelectionPending so screens that honour it show at once, and
     * so back later returns to Dashboard.
     */
    public void selectMenuItemById(int id) {
        menuSelectionPending = true;
        MenuItem menuItem = navigationView.getMenu().findItem(id);
        selectMenuItem(menuItem);
    }

    /**
     * Dashboard shortcuts (invoices, tasks). The drawer is closed then, so the selection goes
     * through the code-driven path, which shows the screen at once instead of waiting for a
     * drawer close; back then returns to Dashboard.
     */
    public void selectNavigationItem(int id) {
        selectMenuItemById(id);
    }

    /**
     * Checks the item and copies its title to the toolbar before dispatching; dynamic tabs set the
     * title again when their action runs.
     */
    public void selectMenuItem(MenuItem menuItem) {
        menuItem.setChecked(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(menuItem.getTitle());
        }
        onNavItemSelected(menuItem.getItemId());
    }

    /**
     * Results are forwarded to the fragment currently in container_body.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container_body);
        if (f != null)
            f.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back closes an open drawer first. After setup (restart true) it ends Workspace's action mode
     * if one is active, returns to Dashboard after a code-driven selection or to Trademark Brands
     * when that is pending, goes to the landing view when it is not on screen, and otherwise moves
     * the task to the background. Before setup it always backgrounds the task.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (restart) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_body);
            if (currentFragment instanceof WorkspaceFragment) {
                WorkspaceFragment workspaceFragment = (WorkspaceFragment) currentFragment;
                if (workspaceFragment.actionMode != null) {
                    workspaceFragment.clearActionMode();
                    return;
                }
            }
            if (menuSelectionPending)
                selectMenuItem(navigationView.getMenu().findItem(R.id.my_dashboard));
            else if (trademarkBrandsPending)
                selectMenuItem(navigationView.getMenu().findItem(R.id.trademark_brands));
            else if (!navigationPending) {
                // A landing view of default means no permitted landing screen, so back leaves
                // instead of running the landing logic again.
                if (!landingView.equals("default")) {
                    navigateToLandingView();
                } else {
                    moveTaskToBack(true);
                }
            } else {
                moveTaskToBack(true);
            }
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Resolves the user's landing view against permissions, selects its drawer item, then starts a
     * case round if none runs and offers biometric sign-in once. Example: a Reports landing
     * without the reports permission falls back to Dashboard; without the dashboard permission it
     * becomes default, which shows a toast and opens settings when online.
     */
    public void navigateToLandingView() {
        // Case access: the litigation permission plus a non-zero case show value; the Workspace
        // and DisplayBoard landings need it.
        boolean isValid = user.getPermissions().getLitigation() != null
                && user.getPermissions().getLitigation()
                && user.getNewPermissions() != null
                && user.getNewPermissions().getCaseNPerms() != null
                && user.getNewPermissions().getCaseNPerms().getShow() != 0;
        if (user != null && user.getLandingView() != null) {
            landingView = user.getLandingView();
            switch (landingView) {
                case "Workspace":
                    if (!isValid)
                        landingView = "Dashboard";
                    break;

                case "DisplayBoard":
                    if (!isValid || user.isHideDisplayBoard())
                        landingView = "Dashboard";
                    break;

                case "Reports":
                    if (user.getPermissions().getReports() == null || !user.getPermissions().getReports()) {
                        landingView = "Dashboard";
                    }
                    break;

                case "Cabinet":
                    if (user.getNewPermissions() == null || user.getNewPermissions().getProject() == null || user.getNewPermissions().getProject().getShow() == 0)
                        landingView = "Dashboard";
                    break;
            }
            if (landingView.equals("Dashboard")) {
                if (user.getPermissions().getDashboard() == null || !user.getPermissions().getDashboard())
                    landingView = "default";
            }
            switch (landingView) {
                case "Workspace":
                    selectMenuItem(navigationView.getMenu().findItem(R.id.workspace));
                    break;

                case "DisplayBoard":
                    selectMenuItem(navigationView.getMenu().findItem(R.id.display_board));
                    break;

                case "Reports":
                    selectMenuItem(navigationView.getMenu().findItem(R.id.reports));
                    break;

                case "Cabinet":
                    selectMenuItem(navigationView.getMenu().findItem(R.id.my_projects));
                    break;

                case "Dashboard":
                    // Dashboard is selected as a code-driven selection, so it shows immediately
                    // instead of waiting for a drawer close.
                    menuSelectionPending = true;
                    selectMenuItem(navigationView.getMenu().findItem(R.id.my_dashboard));
                    break;

                default: {
                    Toast.makeText(this, "You don't have any permissions, Please Login Again or contact your administrator.", Toast.LENGTH_SHORT).show();
                    boolean isConnected;
                    try {
                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        isConnected = connectivityManager != null &&
                                connectivityManager.getActiveNetworkInfo() != null &&
                                connectivityManager.getActiveNetworkInfo().isConnected();
                    } catch (final Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        isConnected = false;
                    }
                    if (isConnected) {
                        Intent intent = new Intent(this, SettingsActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "No internet connection found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Starts the case queue if no round is running; an empty queue goes straight to
        // onFetchDone.
        if (!fetchingCases) {
            loadNextCases();
        }
        // Offered once: the flag is stored as soon as the dialog is shown, and only when a weak
        // biometric can authenticate at that moment.
        if (!getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", 0).getBoolean("has_shown_biometric_auth_prompt", false)
                && BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
            Dialog dialog = new Dialog(HomeActivity.this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_enable_biometric_auth);
            dialog.show();
            Utils.putBoolean(this, "has_shown_biometric_auth_prompt", true);
            Button btnYes = dialog.findViewById(R.id.btn_bio_auth_enable);
            Button btnLater = dialog.findViewById(R.id.btn_bio_auth_later);
            btnYes.setOnClickListener(new ConfirmDialogClickListener(HomeActivity.this, dialog));
            btnLater.setOnClickListener(new DismissDialogClickListener(HomeActivity.this, dialog));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Syncs the toggle's drawer icon with the drawer state after the activity is restored.
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the toggle so its icon matches the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens the drawer and keeps the soft keyboard hidden.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing happens when the color picker is dismissed without a choice.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * Color picker result, applied only when the label list is the current screen: the color is
     * stored on the fragment and painted on its preview, whose background must be a
     * GradientDrawable for the cast.
     */
    @Override
    public void onColorSelected(int dialogId, @ColorInt int colorValue) {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container_body);
        if (f instanceof LabelListFragment) {
            LabelListFragment labelsFragment = (LabelListFragment) f;
            labelsFragment.selectedColor = colorValue;
            ((GradientDrawable) labelsFragment.colorPreview.getBackground()).setColor(labelsFragment.selectedColor);
        }
    }

    /**
     * Drawer toggle that defers a screen swap until the drawer has settled. onNavItemSelected
     * stores the swap in pendingAction and closes the drawer; the next idle state runs it once and
     * clears it.
     */
    public class DrawerToggle extends ActionBarDrawerToggle {

        // Run once the drawer has settled, so the fragment swap does not stutter the animation
        public Runnable pendingAction;

        public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
            super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            // The options menu is rebuilt when the drawer opens and again when it closes.
            invalidateOptionsMenu();
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            invalidateOptionsMenu();
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            Runnable action = pendingAction;
            // Only the idle state runs the action; dragging and settling states leave it queued.
            if (action != null && newState == DrawerLayout.STATE_IDLE) {
                action.run();
                pendingAction = null;
            }
        }
    }

    /** The app's utility methods, under the name this screen calls them by. */
    public static class Utils extends AppUtils {
    }

    /** The shared list selection position that a drawer tap resets to -1. */
    public static class SelectionState {
        /**
         * Reset to -1 by every call to onNavigationItemSelected.
         */
        public static int selectedPosition = -1;
    }
}
