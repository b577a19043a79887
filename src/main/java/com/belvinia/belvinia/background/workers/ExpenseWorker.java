/*
 * Uploads expenses saved while offline, one multipart request each, then tidies local data by
 * outcome. doWork selects offline rows not yet marked ongoing and marks them ongoing in Realm. It
 * builds each request from the row's fields, its project or looked-up case id, and its receipt
 * files. A successful upload deletes the row and its receipt folder; a refused request or an
 * IOException hands the row to releaseExpense, which clears ongoing so a later run selects it
 * again.
 */
package com.belvinia.belvinia.background.workers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.DocUpload;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Expense;

import app.network.ApiClient;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class ExpenseWorker extends Worker {

    public Context context;
    public List<Expense> expenses;
    /**
     * True below Android M, and from M only when write access to external storage is granted;
     * receipts are attached and deleted only when true.
     */
    public boolean hasStoragePermission;

    public ExpenseWorker(@NonNull final Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                hasStoragePermission = true;
            }
        } else {
            hasStoragePermission = true;
        }
    }

    @NonNull
    @Override
    public Result doWork() {

        Realm realm = Realm.getDefaultInstance();
        try {
        realm.checkIfValid();
        RealmQuery<Expense> query = new RealmQuery<>(realm, Expense.class);
        query.equalTo("offline", true);
        query.equalTo("ongoing", false);
        expenses = realm.copyFromRealm(query.findAll());
        // Nothing pending ends the run as a success; the finally block still closes the Realm on
        // this return.
        if (expenses == null || expenses.size() == 0) return Result.Success.success();

        // The copies are marked and saved before any network call, which takes them out of the
        // ongoing-false query, so a query made by another run during these uploads does not select
        // them.
        for (Expense e : expenses) {
            e.setOngoing(true);
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(expenses);
            }
        });

        // Dates are sent as year-month-day only, with no time part.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        for (final Expense expense : expenses) {

            RequestBody rqExAmount = RequestBody.create(MultipartBody.FORM, Double.toString
                    (expense.getAmount()));
            RequestBody rqExpenseType = RequestBody.create(MultipartBody.FORM, Integer.toString(expense.getExpense_type()));
            RequestBody rqDescription = RequestBody.create(MultipartBody.FORM, expense.getDescription());
            RequestBody rqDate = RequestBody.create(MultipartBody.FORM, formatter.format(expense.getDate()));
            RequestBody rqBillable = RequestBody.create(MultipartBody.FORM, Boolean.toString(expense.isBillable()));
            RequestBody rqProject = null, rqUserCase = null;
            Map<String, RequestBody> rqAnyCase = new HashMap<>();

            // A project takes precedence; the case is used only when no project is set, and if
            // neither is set both parts stay null.
            if (expense.getProject() != null) {
                rqProject = RequestBody.create(MultipartBody.FORM, expense.getProject().getId());
            } else if (expense.getUsercase() != null) {
                String usercase = expense.getUsercase();
                realm.checkIfValid();
                RealmQuery<Case> caseQuery = new RealmQuery<>(realm, Case.class);
                // The expense holds a usercase_id; the matching Case row is copied out of Realm,
                // and its own id is what the request sends.
                String id = ((Case) realm.copyFromRealm((RealmModel) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery,
                        "usercase_id", usercase, io.realm.Case.SENSITIVE))).getId();
                rqUserCase = RequestBody.create(MultipartBody.FORM, id);
            }
            List<DocUpload> docUploadArrayList = new ArrayList<>();
            List<MultipartBody.Part> docs = new ArrayList<>();

            if (hasStoragePermission) {
                if (expense.getReceipts() != null && expense.getReceipts().size() > 0) {
                    // Each receipt is read from <external files>/Belvinia/<expense id>/<receipt
                    // name> and sent as part document0, document1, and so on.
                    for (int i = 0; i < expense.getReceipts().size(); i++) {
                        File file = new File(new File(new File(context.getExternalFilesDir(null), "Belvinia"), expense.getId()),
                                expense.getReceipts().get(i).getName());
                        DocUpload doc = new DocUpload("document", "document" + i, file.getName(), "");
                        docUploadArrayList.add(doc);
                        docs.add(MultipartBody.Part.createFormData("document" + i, file.getName(),
                                RequestBody
                                        .create(AppUtils.getMediaType(file.getName()), file)));
                    }
                }
            }
            // These fields are sent only with at least one receipt. For two receipts, the JSON
            // lists entries named document0 and document1, matching the part names, and multiple
            // is sent as true.
            if (docUploadArrayList.size() > 0) {
                Gson gson = new Gson();
                String docCases = gson.toJson(docUploadArrayList);
                rqAnyCase.put("all_documents_being_uploaded", RequestBody.create(MultipartBody.FORM, docCases));
                rqAnyCase.put("multiple", RequestBody.create(MultipartBody.FORM, "true"));
            }
            Call<JsonObject> call = ApiClient.getInstance(context).clientV2.addExpense(rqExAmount, rqExpenseType, rqDescription,
                    rqDate, rqBillable, rqProject, rqUserCase, rqAnyCase, docs);
            try {
                Response response = call.execute();
                // Only a successful response removes local data: first the Realm row found by id,
                // then, when storage access exists, the expense's receipt folder.
                if (response.isSuccessful()) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.checkIfValid();
                            RealmQuery<Expense> deleteQuery = new RealmQuery<>(realm, Expense.class);
                            ((Expense) AppHelpers.findFirstEqualTo(deleteQuery.realm, deleteQuery,
                                    "id", expense.getId(), io.realm.Case.SENSITIVE))
                                    .deleteFromRealm();
                        }
                    });
                    if (hasStoragePermission) {
                        File f = new File(new File(context.getExternalFilesDir(null), "Belvinia"), expense.getId());
                        if (f.exists()) {
                            AppUtils.deleteRecursively(f);
                        }
                    }
                } else {
                    // A refused request releases this expense, and the loop moves on to the next
                    // one.
                    releaseExpense(realm, expense);
                }

            } catch (IOException e) {
                e.printStackTrace();
                releaseExpense(realm, expense);
            }

        }
        } finally {
            realm.close();
        }

        // Success is reported even when some uploads failed; released rows are picked up by a
        // later run.
        return Result.Success.success();
    }

    /**
     * Clears ongoing on the detached copy and writes it back over the stored row, so the next
     * query for offline, not-ongoing expenses selects it again.
     */
    private void releaseExpense(Realm realm, final Expense expense) {
        expense.setOngoing(false);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(expense);
            }
        });
    }
}
