/*
 * Uploads time logs saved while offline, one JSON request per log. doWork selects offline logs not
 * marked ongoing, marks them ongoing in Realm, converts each into an AddLogPOST and sends it. A
 * successful response deletes the stored log. A refused one stores the server's error text on the
 * log, which stays marked ongoing. An IOException clears ongoing so a later run sends the log
 * again. The worker reports success once the loop ends.
 */
package com.belvinia.belvinia.background.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belvinia.belvinia.data.api.AddLogPOST;
import com.belvinia.belvinia.data.db.TimeLogModel;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.common.DateFormatUtils;
import com.google.gson.JsonObject;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class TimeSheetWorker extends Worker {

    public Context context;
    public List<TimeLogModel> timeLogs;

    public TimeSheetWorker(@NonNull final Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        Realm realm = Realm.getDefaultInstance();
        realm.checkIfValid();
        RealmQuery<TimeLogModel> query = new RealmQuery<>(realm, TimeLogModel.class);
        query.equalTo("offline", true);
        query.equalTo("ongoing", false);
        timeLogs = realm.copyFromRealm(query.findAll());
        // With nothing to send, the Realm is closed here, because this method closes it only on
        // its two return paths.
        if (timeLogs == null || timeLogs.size() == 0) {
            realm.close();
            return Result.Success.success();
        }

        // Saved as ongoing before sending, which keeps these logs out of the ongoing-false query
        // of any other run until each is settled.
        for (TimeLogModel timeLog : timeLogs) {
            timeLog.setOngoing(true);
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(timeLogs);
            }
        });

        for (final TimeLogModel timeLog : timeLogs) {

            String task = null;
            if (timeLog.getTask() != null) {
                task = timeLog.getTask().getId();
            }
            AddLogPOST addLog = new AddLogPOST(timeLog.getDescription(), task,
                    timeLog.isBillable());
            // The start is converted to the default time zone and printed as a full ISO date-time
            // with milliseconds and offset.
            DateTime startDT = DateFormatUtils.toDefaultZoneDateTime(timeLog.getLog_start());
            addLog.setLogStart(ISODateTimeFormat.dateTime().print(startDT));
            // Duration-mode logs send the duration dict instead of an end time.
            if (timeLog.isDurationMode()) {
                addLog.setDurationDict(timeLog.getDuration_dict());
            } else {
                DateTime endDT = DateFormatUtils.toDefaultZoneDateTime(timeLog.getLog_end());
                // An end earlier than the start is taken as past midnight: start 22:00 and end
                // 01:00 becomes 01:00 the next day, a 3-hour log.
                if (endDT.isBefore(startDT)) {
                    endDT = endDT.plusDays(1);
                }
                addLog.setLogEnd(ISODateTimeFormat.dateTime().print(endDT));
            }
            if (timeLog.getWork() != null)
                addLog.setWork(Integer.toString(timeLog.getWork()));
            // Only one scope is sent, checked in the order case, project, usertm; a log with none
            // of them sends no scope.
            if (timeLog.getOneCase() != null) {
                addLog.setOneCase(timeLog.getOneCase().getId());
            } else if (timeLog.getProject() != null) {
                addLog.setProject(timeLog.getProject().getId());
            } else if (timeLog.getUsertm() != null) {
                addLog.setUsertm(timeLog.getUsertm().getId());
            }
            if (timeLog.getAttendees() != null && timeLog.getAttendees().size() > 0) {
                addLog.setAttendees(timeLog.getAttendees());
            }

            Call<JsonObject> call = ApiClient.getInstance(context).clientV2.addTimeLog(addLog);
            try {
                Response response = call.execute();
                if (response.isSuccessful()) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.checkIfValid();
                            RealmQuery<TimeLogModel> deleteQuery = new RealmQuery<>(realm, TimeLogModel.class);
                            ((TimeLogModel) AppHelpers.findFirstEqualTo(deleteQuery.realm, deleteQuery,
                                    "id", timeLog.getId(), Case.SENSITIVE))
                                    .deleteFromRealm();
                        }
                    });
                } else {
                    // Reading the error body can itself throw an IOException, which the catch
                    // below handles by releasing the log.
                    final String errorMsg = response.errorBody().string();
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The copy still has ongoing set, so the stored row keeps ongoing true
                            // and gains the error message; the ongoing-false query of later runs
                            // does not select it.
                            timeLog.setErrorMsg(errorMsg);
                            realm.copyToRealmOrUpdate(timeLog);
                        }
                    });
                }
            } catch (IOException e) {
                // An IOException releases the log for a later run and moves on to the next one.
                e.printStackTrace();
                timeLog.setOngoing(false);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(timeLog);
                    }
                });
            }
        }
        realm.close();

        return Result.Success.success();
    }
}
