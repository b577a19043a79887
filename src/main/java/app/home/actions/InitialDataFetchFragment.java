/*
 * Runs the first-time data download as a chain of steps while a progress dialog is shown: team
 * preference, teams, tasks, labels, projects, expenses, timesheets, forums (through
 * loadCaseNPerms), appeal alerts (loadEvvaVel) and last case IDs. Each step checks the user's
 * permissions and usually a stored loaded flag, then either enqueues a request whose callback
 * calls the next step or calls the next step itself, so one step follows another. Callback classes
 * resume the chain through the static continueTo methods. The chain reads the detached copy held
 * in user and writes to the fragment's Realm and to shared preferences.
 */
package app.home.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CaseIdsResponse;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.common.ApiCallback;
import app.common.DateFormatUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class InitialDataFetchFragment extends BaseFragment {

    /**
     * Shown in onViewCreated; closed when the case-ID request fails or its write commits, when
     * loadCaseNPerms ends the chain early, or in onDetach.
     */
    public androidx.appcompat.app.AppCompatDialog progressDialog;
    /**
     * Unmanaged copy of the stored user; every load step but loadTeams dereferences it without a
     * null check, so it has to be set before the chain starts.
     */
    public ModelUser user;

    /**
     * Shows the subscription message at most once per day of month: today's day is compared as
     * text with previous_subscription_check, so a stored "14" on the 15th mismatches, the message
     * shows and "15" is saved. No context or activity means no message.
     */
    public final void checkSubscription() {
        boolean shouldShowDialog;
        Calendar calendar = Calendar.getInstance();
        if (getContext() != null) {
            String currentDateInString = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            if (getActivity() != null) {
                String previousSubscriptionDate
                        = AppUtils
                        .getStringPref(getActivity(), "previous_subscription_check", "");
                shouldShowDialog = !currentDateInString.equals(previousSubscriptionDate);
            } else {
                //Don't show
                shouldShowDialog = false;
            }
        } else {
            //Don't show
            shouldShowDialog = false;
        }

        // The day is saved only when the message is shown, so with a null user a later call checks
        // again.
        if (shouldShowDialog && this.user != null)
        {
            String currentDateInString = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            AppUtils.saveString(getContext(), "previous_subscription_check", currentDateInString);
            DateFormatUtils.showSubscriptionMessage(DateFormatUtils.checkTrialStatus(this.user.getValidupto()),
                    this.user.getValidupto(), this.user, getActivity());
        }
    }

    /**
     * Step after labels: projects are fetched only when both permission models allow it and
     * loaded_projects_url is unset, and ProjectsLoadCallback takes over; otherwise expenses come
     * next.
     */
    public final void loadProjects() {
        if (this.user.getPermissions() != null
                && this.user.getPermissions().getProject() != null
                && AppHelpers.hasProjectPermission(this.user)
                && this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getProject() != null
                && this.user.getNewPermissions().getProject().getShow() != 0) {

            boolean loadedProjects = AppUtils
                    .getBooleanPref(getContext(), "loaded_projects_url", false);
            if (!loadedProjects) {
                ApiClient.getInstance(getContext())
                        .api
                        .getProjects()
                        .enqueue(new ApiCallback<>(new ProjectsLoadCallback(this)));
            } else {
                loadExpenses();
            }
            // This return keeps the trailing loadExpenses call from running a second time after a
            // request was enqueued.
            return;
        }

        loadExpenses();
    }

    /**
     * Final step: the case-ID list is fetched and stored, then the setup flags are written. A
     * network failure, non-success status or empty body only closes the dialog and writes no
     * flags.
     */
    public final void loadCaseIds() {
        ApiClient.getInstance(getContext())
                .api
                .getCaseIds()
                .enqueue(new retrofit2.Callback<CaseIdsResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<CaseIdsResponse> call, Throwable throwable) {
                        AppUtils.dismissDialog(progressDialog);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<CaseIdsResponse> call, retrofit2.Response<CaseIdsResponse> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            AppUtils.dismissDialog(progressDialog);
                        } else {
                            CaseIdsResponse caseIdsResponse = response.body();
                            List<String> ids = caseIdsResponse.getIds();
                            final List<CaseId> caseIdList = new ArrayList<>();
                            for (String id : ids) {
                                caseIdList.add(new CaseId(id));
                            }
                            // Headers are taken from the raw response now and captured as final
                            // for the success callback, which runs after the async write.
                            final okhttp3.Headers headers = response.raw().headers();
                            // executeTransactionAsync runs the write on a background thread with
                            // its own Realm, which is why execute uses its parameter rather than
                            // the fragment's Realm.
                            realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                                @Override
                                public void execute(io.realm.Realm realm) {
                                    realm.copyToRealmOrUpdate(caseIdList);
                                }
                            }, new io.realm.Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    AppUtils.dismissDialog(progressDialog);
                                    // If the fragment was detached before the write committed,
                                    // only the dialog is closed: no flags are saved and no prompt
                                    // appears.
                                    if (getActivity() != null) {
                                        androidx.fragment.app.FragmentActivity activity = getActivity();
                                        // last_sync_time takes the PV-Last-Updated header; the
                                        // flags then mark case IDs loaded and reset
                                        // workspace_first_call_v2 and loaded_all_cases. The host
                                        // must be a HomeActivity, or the cast throws.
                                        AppUtils.saveString(activity,
                                                "last_sync_time",
                                                headers.get("PV-Last-Updated"));
                                        AppUtils.saveBoolean(activity, "has_caseids_purl", true);
                                        AppUtils.saveBoolean(activity, "workspace_first_call_v2", false);
                                        AppUtils.saveBoolean(activity, "loaded_all_cases", false);
                                        ((HomeActivity)activity).showCaseNotificationPrompt();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Step after projects: needs invoicing2 and the new expense view permission. When
     * loaded_expenses is unset, expenses are requested with the filter {"date":{">=":date}}, the
     * date being two months before now in YYYY/MM/dd form.
     */
    public final void loadExpenses() {
        if (this.user.getPermissions() != null
                && this.user.getPermissions().getInvoicing2() != null
                && this.user.getPermissions().getInvoicing2()
                && this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getExpense() != null
                && this.user.getNewPermissions().getExpense().getView() != 0) {

            boolean loadedExpenses = AppUtils
                    .getBooleanPref(getContext(), "loaded_expenses", false);
            if (!loadedExpenses) {
                JSONObject datePreference = new JSONObject();
                try {
                    datePreference.put("date",
                            new JSONObject().put(">=", DateTimeFormat.forPattern("YYYY/MM/dd").print(new DateTime().minusMonths(2))));
                } catch (JSONException e) {
                    // A JSONException only prints its trace; the request still goes out with
                    // whatever datePreference holds.
                    e.printStackTrace();
                }
                ApiClient.getInstance(getContext())
                        .api
                        .getExpenses(datePreference.toString())
                        .enqueue(new ApiCallback<>(new ExpensesLoadCallback(this)));
            } else {
                loadTimesheets();
            }
            // Runs in both permitted branches with no success or error callback, so the chain
            // never waits for old expenses to be removed.
            realm.executeTransactionAsync(new DeleteOldExpensesTransaction(this), null, null);
            return;
        }
        loadTimesheets();
    }

    /**
     * Step after tasks: needs both label permissions; loaded_all_labels skips the request and
     * moves on to projects.
     */
    public final void loadLabels() {
        if (this.user.getPermissions() != null
                && this.user.getPermissions().getLabels() != null
                && this.user.getPermissions().getLabels()
                && this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getLabel() != null
                && this.user.getNewPermissions().getLabel().getShow() != 0) {

            boolean loadedAllLabels = AppUtils
                    .getBooleanPref(getContext(), "loaded_all_labels", false);
            if (!loadedAllLabels) {
                ApiClient.getInstance(getContext())
                        .api
                        .getLabels()
                        .enqueue(new ApiCallback<>(new LabelsLoadCallback(this)));
            } else {
                loadProjects();
            }
            return;
        }

        loadProjects();
    }

    /**
     * Needs litigation plus CaseNPerms show; forums are then fetched through rawClient and
     * ForumsLoadCallback goes on to appeal alerts. Otherwise the chain ends here without appeal
     * alerts or case IDs: the dialog closes and, with an activity, workspace_first_call_v2 is
     * cleared and the case notification prompt shows.
     */
    public final void loadCaseNPerms() {
        if (this.user.getPermissions() != null
                && this.user.getPermissions().getLitigation() != null
                && this.user.getPermissions().getLitigation()
                && this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getCaseNPerms() != null
                && this.user.getNewPermissions().getCaseNPerms().getShow() != 0) {
            ApiClient.getInstance(getContext())
                    .rawClient
                    .getForums()
                    .enqueue(new ApiCallback<>(new ForumsLoadCallback(this)));
        } else {
            AppUtils.dismissDialog(progressDialog);
            if (getActivity() != null) {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                AppUtils.saveBoolean(activity, "workspace_first_call_v2", false);
                ((HomeActivity)activity).showCaseNotificationPrompt();
            }
        }
    }

    /**
     * Step after teams: only the new task permission is checked; the loaded_tasks flag skips the
     * request and goes on to labels.
     */
    public final void loadTasks() {
        if (this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getTask() != null
                && this.user.getNewPermissions().getTask().getShow() != 0) {

            boolean loadedAllCases = AppUtils
                    .getBooleanPref(getContext(), "loaded_tasks", false);
            if (!loadedAllCases) {
                ApiClient.getInstance(getContext())
                        .api
                        .getTasks()
                        .enqueue(new ApiCallback<>(new TasksLoadCallback(this)));
            } else {
                loadLabels();
            }
            return;
        }
        loadLabels();
    }

    /**
     * First step when a stored user exists: the team preference is upserted synchronously on the
     * fragment's Realm, then loadTeams runs; an error or empty body also leads to loadTeams.
     */
    public final void loadTeamPreference() {
        ApiClient.getInstance(getContext())
                .api
                .getTeamPreference()
                .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<TeamPreferenceResponse>() {
                    @Override
                    public void onResult(String error, retrofit2.Response<TeamPreferenceResponse> response) {
                        if (error == null && response.body() != null) {
                            final TeamPreferenceResponse preference = response.body();
                            realm.executeTransaction(new io.realm.Realm.Transaction() {
                                @Override
                                public void execute(io.realm.Realm realm) {
                                    realm.copyToRealmOrUpdate(preference);
                                }
                            });
                            loadTeams(InitialDataFetchFragment.this);
                        } else {
                            loadTeams(InitialDataFetchFragment.this);
                        }
                    }
                }));
    }

    /**
     * Step after expenses: needs both timesheet permissions. timesheet_first_load_app defaults to
     * true, so time logs are fetched until TimeLogsLoadCallback clears it; otherwise
     * loadCaseNPerms is next.
     */
    public final void loadTimesheets() {
        if (this.user.getPermissions() != null
                && this.user.getPermissions().getTimesheet() != null
                && this.user.getPermissions().getTimesheet()
                && this.user.getNewPermissions() != null
                && this.user.getNewPermissions().getTimesheet() != null
                && this.user.getNewPermissions().getTimesheet().getShow() != 0) {

            boolean isFirstLoad = AppUtils
                    .getBooleanPref(getContext(), "timesheet_first_load_app", true);
            if (isFirstLoad) {
                DateTime currentDate = new DateTime();
                // Joda days run 1 Monday to 7 Sunday, so this is the Saturday of the week holding
                // tomorrow: from a Wednesday the coming Saturday, from a Saturday today, from a
                // Sunday six days on.
                DateTime endDate = currentDate.plusDays(1).withDayOfWeek(6);
                // Two months back, then moved to the Sunday ending that Monday-based week, so the
                // range can start up to six days after the two-month mark.
                DateTime startDate = currentDate
                        .minusMonths(2)
                        .withDayOfWeek(7);

                com.google.gson.JsonObject restReq = new com.google.gson.JsonObject();
                restReq.addProperty("log_start", DateFormatUtils.formatIsoDate(startDate));
                restReq.addProperty("log_end", DateFormatUtils.formatIsoDate(endDate));

                // The range goes out as JSON with log_start and log_end, each formatted by
                // DateFormatUtils.formatIsoDate; TimeLogsLoadCallback handles the reply.
                String inputString = restReq.toString();
                ApiClient.getInstance(getContext())
                        .fetchTimeLogs(inputString, new TimeLogsLoadCallback(this));
            } else {
                loadCaseNPerms();
            }
        } else {
            loadCaseNPerms();
        }
    }

    /**
     * The static continueTo methods only forward to the matching load step, letting the separate
     * callback classes resume the chain from their results.
     */
    public static void continueToCaseNPerms(InitialDataFetchFragment activity) {
        activity.loadCaseNPerms();
    }

    /**
     * Needs the new appeal-alert show permission; once loaded_all_appeal_alerts is set, alerts are
     * not fetched again and case IDs come next directly.
     */
    public static void loadEvvaVel(final InitialDataFetchFragment activity) {
        if (activity.user.getNewPermissions() != null
                && activity.user.getNewPermissions().getAppealAlert() != null
                && activity.user.getNewPermissions().getAppealAlert().getShow() != 0) {

            boolean evvaVel = AppUtils
                    .getBooleanPref(activity.getContext(), "loaded_all_appeal_alerts", false);
            if (evvaVel) {
                // Appeal alerts are fetched only once
                activity.loadCaseIds();
            } else {
                ApiClient.getInstance(activity.getContext())
                        .api
                        .getEvvaVel()
                        .enqueue(new ApiCallback<>(new EvvaVelLoadCallback(activity)));
            }
        } else {
            activity.loadCaseIds();
        }
    }

    public static void continueToCaseIds(InitialDataFetchFragment cls) {
        cls.loadCaseIds();
    }

    /**
     * Unlike the other steps this one null-checks user. With a non-zero AppHelpers.getTeamLength,
     * teams are fetched through RxJava, the subscription is recorded in disposables, and
     * ListLoadCallback stores them and continues to tasks; otherwise tasks come next.
     */
    public static void loadTeams(InitialDataFetchFragment cls) {
        if (cls.user != null
                && cls.user.getTeam() != null
                && AppHelpers.getTeamLength(cls.user) != 0) {
            ApiClient.getInstance(cls.getContext())
                    .api
                    .getAvailableTeams()
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new FragmentDisposableAdder(cls))
                    .subscribe(new ListLoadCallback(cls));
        } else {
            cls.loadTasks();
        }
    }

    public static void continueToTasks(InitialDataFetchFragment cls) {
        cls.loadTasks();
    }

    public static void continueToLabels(InitialDataFetchFragment cls) {
        cls.loadLabels();
    }

    public static void continueToProjects(InitialDataFetchFragment cls) {
        cls.loadProjects();
    }

    public static void continueToExpenses(InitialDataFetchFragment cls) {
        cls.loadExpenses();
    }

    public static void continueToTimesheets(InitialDataFetchFragment cls) {
        cls.loadTimesheets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_initial_data_fetch, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closing the dialog here keeps it from outliving the fragment while the chain is still
        // running.
        AppUtils.dismissDialog(this.progressDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.progressDialog = AppUtils.showProgressDialog(requireContext(),
                "Setting up Lexora for the first time. This may take a while", false);
        io.realm.Realm realm = this.realm;
        // checkIfValid throws IllegalStateException if the fragment's Realm is already closed.
        realm.checkIfValid();
        ModelUser modelUser = (ModelUser) new io.realm.RealmQuery<>(realm, ModelUser.class).findFirst();
        if (modelUser != null) {
            // copyFromRealm gives an unmanaged in-memory copy, so later steps and callbacks can
            // read user without touching a live Realm object.
            this.user = this.realm.copyFromRealm(modelUser);
            checkSubscription();
            loadTeamPreference();
        } else {
            // With no stored user, the user is requested from the server and UserFetchCallback
            // handles the reply; checkSubscription and loadTeamPreference are not called here.
            ApiClient.getInstance(getContext())
                    .rawClient
                    .getUser()
                    .enqueue(new UserFetchCallback(this));
        }
    }
}
