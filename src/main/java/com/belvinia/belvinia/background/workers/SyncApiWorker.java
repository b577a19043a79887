/*
 * Pulls server changes made since the last stored sync time into Realm. doWork asks for a change
 * summary, applies the listed deletions through the sync delete transactions, stores usercase ids
 * as CaseId rows and fills the pending id lists. syncPendingItems then fetches and stores those
 * lists one group per call. The new sync time comes from a response header but is saved only after
 * every pending list has emptied, so any failure leaves the old time in place and the next run
 * asks for the same changes.
 */
package com.belvinia.belvinia.background.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belvinia.belvinia.data.api.ListOfIds;
import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.data.api.TimeLogsListResponse;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.data.db.ProjectModel;

import app.util.AppUtils;
import app.sync.delete.DeleteCasesFromSync;
import app.sync.delete.DeleteTasksFromSync;
import app.sync.delete.DeleteCaveatsFromSync;
import app.sync.delete.DeleteLabelsFromSync;
import app.sync.delete.DeleteTimeLogsFromSync;
import app.sync.delete.DeleteExpensesFromSync;
import app.sync.delete.DeleteProjectsFromSync;
import app.network.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import retrofit2.Response;

public class SyncApiWorker extends Worker {

    public Context context;
    /**
     * Each list starts empty so syncPendingItems can call size() even when the response omits that
     * group. doWork replaces a list with the response's own list, which syncPendingItems later
     * clears.
     */
    public List<String> pendingTaskIds = new ArrayList<>();
    public List<String> pendingCaveatIds = new ArrayList<>();
    public List<String> pendingLabelIds = new ArrayList<>();
    public List<String> pendingTimeLogIds = new ArrayList<>();
    public List<String> pendingExpenseIds = new ArrayList<>();
    public List<String> pendingProjectIds = new ArrayList<>();
    /**
     * Holds the stored time while the summary is requested, then the PV-Last-Updated header value,
     * which syncPendingItems saves once nothing is pending.
     */
    public String lastSyncTime;

    public SyncApiWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        // A fixed timestamp is the fallback when no sync time has been stored, so a first run asks
        // for everything changed since it.
        lastSyncTime = AppUtils.getStringPref(context, "last_sync_time", "2018-01-18T06:19:00.210Z");

        try (Realm realm = Realm.getDefaultInstance()) {

            ApiClient apiClient = ApiClient.getInstance(context);
            // Runs synchronously on the worker thread; an IOException here reaches the catch below
            // and fails the run.
            Response syncResponse = apiClient.clientV2.getSyncData(lastSyncTime).execute();

            // Retrofit gives a null body for an unsuccessful response, which ends in the failure
            // branch below.
            SyncApiResponse syncApiResponse = (SyncApiResponse) syncResponse.body();
            // Read before anything is applied; it replaces the stored time only in memory until
            // syncPendingItems saves it.
            lastSyncTime = syncResponse.raw().headers().get("PV-Last-Updated");
            if (syncApiResponse != null) {

                // Deletions are applied first, each group in its own transaction, and each
                // transaction object receives this worker and that group's id list.
                if (syncApiResponse.getDeletedUsercases() != null && syncApiResponse.getDeletedUsercases().size() > 0) {
                    final List<String> deleted_usercases = syncApiResponse.getDeletedUsercases();
                    realm.executeTransaction(new DeleteCasesFromSync(this, deleted_usercases));
                }
                if (syncApiResponse.getDeletedTasks() != null && syncApiResponse.getDeletedTasks().size() > 0) {
                    final List<String> deleted_tasks = syncApiResponse.getDeletedTasks();
                    realm.executeTransaction(new DeleteTasksFromSync(this, deleted_tasks));
                }
                if (syncApiResponse.getDeletedCaveats() != null && syncApiResponse.getDeletedCaveats().size() > 0) {
                    final List<String> deleted_caveats = syncApiResponse.getDeletedCaveats();
                    realm.executeTransaction(new DeleteCaveatsFromSync(this, deleted_caveats));
                }
                if (syncApiResponse.getDeletedLabels() != null && syncApiResponse.getDeletedLabels().size() > 0) {
                    final List<String> deleted_labels = syncApiResponse.getDeletedLabels();
                    realm.executeTransaction(new DeleteLabelsFromSync(this, deleted_labels));
                }
                if (syncApiResponse.getDeletedTimelogs() != null && syncApiResponse.getDeletedTimelogs().size() > 0) {
                    final List<String> deleted_timelogs = syncApiResponse.getDeletedTimelogs();
                    realm.executeTransaction(new DeleteTimeLogsFromSync(this, deleted_timelogs));
                }
                if (syncApiResponse.getDeletedExpenses() != null && syncApiResponse.getDeletedExpenses().size() > 0) {
                    final List<String> deleted_expenses = syncApiResponse.getDeletedExpenses();
                    realm.executeTransaction(new DeleteExpensesFromSync(this, deleted_expenses));
                }
                if (syncApiResponse.getDeletedProjects() != null && syncApiResponse.getDeletedProjects().size() > 0) {
                    final List<String> deleted_projects = syncApiResponse.getDeletedProjects();
                    realm.executeTransaction(new DeleteProjectsFromSync(this, deleted_projects));
                }

                // Caveats, tasks, labels, time logs, expenses and projects are only recorded as
                // ids here and fetched later; a group that is null or empty keeps its list empty.
                if (syncApiResponse.getCaveats() != null && syncApiResponse.getCaveats().size() > 0) {
                    pendingCaveatIds = syncApiResponse.getCaveats();
                }
                if (syncApiResponse.getTasks() != null && syncApiResponse.getTasks().size() > 0) {
                    pendingTaskIds = syncApiResponse.getTasks();
                }
                // Usercases are not fetched in this run; their ids are written as CaseId rows in
                // one transaction.
                if (syncApiResponse.getUsercases() != null && syncApiResponse.getUsercases().size() > 0) {
                    final List<String> usercaseIds = syncApiResponse.getUsercases();
                    final List<CaseId> caseIds = new ArrayList<>();
                    for (String s : usercaseIds) {
                        caseIds.add(new CaseId(s));
                    }
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(caseIds);
                        }
                    });
                }
                if (syncApiResponse.getLabels() != null && syncApiResponse.getLabels().size() > 0) {
                    pendingLabelIds = syncApiResponse.getLabels();
                }
                if (syncApiResponse.getTimelogs() != null && syncApiResponse.getTimelogs().size() > 0) {
                    pendingTimeLogIds = syncApiResponse.getTimelogs();
                }
                if (syncApiResponse.getExpenses() != null && syncApiResponse.getExpenses().size() > 0) {
                    pendingExpenseIds = syncApiResponse.getExpenses();
                }
                if (syncApiResponse.getProjects() != null && syncApiResponse.getProjects().size() > 0) {
                    pendingProjectIds = syncApiResponse.getProjects();
                }

                // An IOException thrown when a group does not complete reaches the catch below, so
                // the run fails and last_sync_time is left unchanged.
                syncPendingItems(realm);

            } else {
                // A null body means no deletions or ids were applied, and the stored sync time
                // stays as it was.
                return Result.Failure.failure();
            }
        } catch (Exception ignored) {
            return Result.Failure.failure();
        }
        return Result.Success.success();
    }

    // Fetches one group of pending ids per call and recurses; once nothing is pending, stores the sync time.
    public final void syncPendingItems(Realm realm) throws IOException {
        // Groups are taken in order: tasks, caveats, labels, time logs, expenses, projects. A list
        // is cleared only when the store step completes without throwing. After an unsuccessful
        // response, a null body or a store exception, the list stays non-empty and an IOException
        // is thrown instead of fetching it again. An IOException propagates to doWork.
        if (pendingTaskIds.size() != 0) {
            // With tasks and labels pending, the first call stores tasks and recurses. The second
            // skips caveats, stores labels and recurses. The third finds every list empty and
            // saves the sync time. A run makes at most seven calls.
            ApiClient apiClient = ApiClient.getInstance(context);
            ListOfIds listOfIds = new ListOfIds(pendingTaskIds);
            Response taskResponse = apiClient.clientV2.getSyncTasks(listOfIds).execute();
            if (taskResponse.isSuccessful()) {
                final List tasks = (List) taskResponse.body();
                if (tasks != null) {
                    // A manual transaction lets a store failure be rolled back with
                    // cancelTransaction and logged, leaving the ids pending.
                    realm.beginTransaction();
                    try {
                        realm.copyToRealmOrUpdate(tasks);
                        realm.commitTransaction();
                        pendingTaskIds.clear();
                    } catch (Exception e) {
                        realm.cancelTransaction();
                        AppUtils.logStoreStatus("SyncApiJob", "getSyncTasks", "Failed");
                    }
                }
            }
            if (pendingTaskIds.size() != 0) {
                throw new IOException("getSyncTasks did not complete");
            }
            syncPendingItems(realm);
        } else if (pendingCaveatIds.size() != 0) {
            ApiClient apiClient = ApiClient.getInstance(context);
            ListOfIds listOfIds = new ListOfIds(pendingCaveatIds);
            Response caveatsResponse = apiClient.clientV2.getSyncCaveats(listOfIds).execute();
            if (caveatsResponse.isSuccessful()) {
                final List caveats = (List) caveatsResponse.body();
                if (caveats != null) {
                    realm.beginTransaction();
                    try {
                        realm.copyToRealmOrUpdate(caveats);
                        realm.commitTransaction();
                        pendingCaveatIds.clear();
                    } catch (Exception e) {
                        realm.cancelTransaction();
                        AppUtils.logStoreStatus("SyncApiJob", "getSyncCaveats", "Failed");
                    }
                }
            }
            if (pendingCaveatIds.size() != 0) {
                throw new IOException("getSyncCaveats did not complete");
            }
            syncPendingItems(realm);
        } else if (pendingLabelIds.size() != 0) {
            ApiClient apiClient = ApiClient.getInstance(context);
            ListOfIds listOfIds = new ListOfIds(pendingLabelIds);
            Response labelResponse = apiClient.clientV2.getSyncLabels(listOfIds).execute();
            if (labelResponse.isSuccessful()) {
                final List labels = (List) labelResponse.body();
                if (labels != null) {
                    realm.beginTransaction();
                    try {
                        realm.copyToRealmOrUpdate(labels);
                        realm.commitTransaction();
                        pendingLabelIds.clear();
                    } catch (Exception e) {
                        realm.cancelTransaction();
                        AppUtils.logStoreStatus("SyncApiJob", "getSyncLabels", "Failed");
                    }
                }
            }
            if (pendingLabelIds.size() != 0) {
                throw new IOException("getSyncLabels did not complete");
            }
            syncPendingItems(realm);
        } else if (pendingTimeLogIds.size() != 0) {
            ApiClient apiClient = ApiClient.getInstance(context);
            ListOfIds listOfIds = new ListOfIds(pendingTimeLogIds);
            Response timeLogsListResponse = apiClient.clientV2.getSyncTimeLogs(listOfIds).execute();
            if (timeLogsListResponse.isSuccessful()) {
                // Time logs arrive wrapped in a response holding a results list and notes; the
                // notes are passed with the logs to attachRejections before storing.
                TimeLogsListResponse timeLogsListResponse1 = (TimeLogsListResponse) timeLogsListResponse.body();
                if (timeLogsListResponse1 != null) {
                    final List timeLogs = timeLogsListResponse1.getResults();
                    // A null results list leaves the ids pending and leads to the exception below.
                    if (timeLogs != null) {

                        AppUtils.attachRejections(timeLogs, timeLogsListResponse1.getNotes());

                        realm.beginTransaction();
                        try {
                            realm.copyToRealmOrUpdate(timeLogs);
                            realm.commitTransaction();
                            pendingTimeLogIds.clear();
                        } catch (Exception e) {
                            realm.cancelTransaction();
                            AppUtils.logStoreStatus("SyncApiJob", "getSyncTimeLogs", "Failed");
                        }
                    }
                }
            }
            if (pendingTimeLogIds.size() != 0) {
                throw new IOException("getSyncTimeLogs did not complete");
            }
            syncPendingItems(realm);
        } else if (pendingExpenseIds.size() != 0) {
            ApiClient apiClient = ApiClient.getInstance(context);
            ListOfIds listOfIds = new ListOfIds(pendingExpenseIds);
            Response expenseResponse = apiClient.clientV2.getSyncExpenses(listOfIds).execute();
            if (expenseResponse.isSuccessful()) {
                final List expenses = (List) expenseResponse.body();
                if (expenses != null) {
                    realm.beginTransaction();
                    try {
                        realm.copyToRealmOrUpdate(expenses);
                        realm.commitTransaction();
                        pendingExpenseIds.clear();
                    } catch (Exception e) {
                        realm.cancelTransaction();
                        AppUtils.logStoreStatus("SyncApiJob", "getSyncExpenses", "Failed");
                    }
                }
            }
            if (pendingExpenseIds.size() != 0) {
                throw new IOException("getSyncExpenses did not complete");
            }
            syncPendingItems(realm);
        } else if (pendingProjectIds.size() != 0) {
            ApiClient apiClient = ApiClient.getInstance(context);
            ListOfIds listOfIds = new ListOfIds(pendingProjectIds);
            Response caseResponse = apiClient.clientV2.getSyncProjects(listOfIds).execute();
            if (caseResponse.isSuccessful()) {
                // Each project goes through setProjectDates before the transaction starts.
                final List<ProjectModel> cases = (List<ProjectModel>) caseResponse.body();
                if (cases != null) {
                    for (ProjectModel c : cases) {
                        AppUtils.setProjectDates(c);
                    }
                    realm.beginTransaction();
                    try {
                        realm.copyToRealmOrUpdate(cases);
                        realm.commitTransaction();
                        pendingProjectIds.clear();
                    } catch (Exception e) {
                        realm.cancelTransaction();
                        AppUtils.logStoreStatus("SyncApiJob", "getSyncCases", "Failed");
                    }
                }
            }
            if (pendingProjectIds.size() != 0) {
                throw new IOException("getSyncProjects did not complete");
            }
            syncPendingItems(realm);
        } else {
            // Reached only when every list is empty, including a first call with nothing pending;
            // lastSyncTime here is the header value read in doWork.
            AppUtils.saveString(context, "last_sync_time", lastSyncTime);
        }
    }
}
