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
import g.k.d.m_2;
import app.db.proxy.f_2;
import app.db.proxy.g0;
import app.db.proxy.l0;
import app.db.proxy.z;

import q.b_2;
import q.c0;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.d0;
import o.w;

/**
 * Uploads expenses saved offline, one request each. Once the server accepts an expense, its local
 * row and receipt folder are deleted.
 */
public class ExpenseWorker extends Worker {

    public Context context;
    public List<Expense> expenses;
    public boolean hasStoragePermission;

    public ExpenseWorker(@NonNull final Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // Below API 23, storage permission is granted at install, so it counts as held. Without
        // it, receipts are left out of the upload.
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

        z realm = z.N();
        realm.c();
        l0<Expense> query = new l0<>(realm, Expense.class);
        // Only offline expenses that no other run has already claimed are picked.
        query.d("offline", true);
        query.d("ongoing", false);
        expenses = realm.v(query.g());
        if (expenses == null || expenses.size() == 0) return Result.Success.success();

        // The batch is marked ongoing and saved before any network call, so a run that starts
        // meanwhile skips these rows.
        for (Expense e : expenses) {
            e.setOngoing(true);
        }
        realm.G(new z.a_2() {
            @Override
            public void a(z realm) {
                realm.B(expenses);
            }
        });

        // Dates are sent as yyyy-MM-dd, with a four-digit year and two-digit month and day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        for (final Expense expense : expenses) {

            d0 rqExAmount = d0.d(w.f, Double.toString
                    (expense.getAmount()));
            d0 rqExpenseType = d0.d(w.f, Integer.toString(expense.getExpense_type()));
            d0 rqDescription = d0.d(w.f, expense.getDescription());
            d0 rqDate = d0.d(w.f, formatter.format(expense.getDate()));
            d0 rqBillable = d0.d(w.f, Boolean.toString(expense.isBillable()));
            d0 rqProject = null, rqUserCase = null;
            Map<String, d0> rqAnyCase = new HashMap<>();

            // A project takes precedence. Otherwise the local usercase id is mapped to the id of
            // the Case with that usercase_id, which must exist locally.
            if (expense.getProject() != null) {
                rqProject = d0.d(w.f, expense.getProject().getId());
            } else if (expense.getUsercase() != null) {
                String usercase = expense.getUsercase();
                realm.c();
                l0<Case> caseQuery = new l0<>(realm, Case.class);
                String id = ((Case) realm.s((g0) AppHelpers.findFirstEqualTo(caseQuery.b, caseQuery,
                        "usercase_id", usercase, f_2.SENSITIVE))).getId();
                rqUserCase = d0.d(w.f, id);
            }
            List<DocUpload> docUploadArrayList = new ArrayList<>();
            List<w.b_2> docs = new ArrayList<>();

            if (hasStoragePermission) {
                if (expense.getReceipts() != null && expense.getReceipts().size() > 0) {
                    // Each receipt is read from <external files>/Lexora/<expense id>/<receipt
                    // name> and sent as part document0, document1, and so on.
                    for (int i = 0; i < expense.getReceipts().size(); i++) {
                        File file = new File(new File(new File(context.getExternalFilesDir(null), "Lexora"), expense.getId()),
                                expense.getReceipts().get(i).getName());
                        DocUpload doc = new DocUpload("document", "document" + i, file.getName(), "");
                        docUploadArrayList.add(doc);
                        docs.add(w.b_2.b("document" + i, file.getName(),
                                d0
                                        .c(AppUtils.getMediaType(file.getName()), file)));
                    }
                }
            }
            // When receipts are attached, the request also carries a JSON list describing them and
            // multiple=true.
            if (docUploadArrayList.size() > 0) {
                Gson gson = new Gson();
                String docCases = gson.toJson(docUploadArrayList);
                rqAnyCase.put("all_documents_being_uploaded", d0.d(w.f, docCases));
                rqAnyCase.put("multiple", d0.d(w.f, "true"));
            }
            b_2<m_2> call = ApiClient.getInstance(context).clientV2.addExpense(rqExAmount, rqExpenseType, rqDescription,
                    rqDate, rqBillable, rqProject, rqUserCase, rqAnyCase, docs);
            try {
                c0 response = call.execute();
                // Only a successful response deletes the local row and receipt folder. A failed
                // response or an IOException leaves the row in place.
                if (response.a()) {
                    realm.G(new z.a_2() {
                        @Override
                        public void a(z realm) {
                            realm.c();
                            l0<Expense> deleteQuery = new l0<>(realm, Expense.class);
                            ((Expense) AppHelpers.findFirstEqualTo(deleteQuery.b, deleteQuery,
                                    "id", expense.getId(), f_2.SENSITIVE))
                                    .deleteFromRealm();
                        }
                    });
                    if (hasStoragePermission) {
                        File f = new File(new File(context.getExternalFilesDir(null), "Lexora"), expense.getId());
                        if (f.exists()) {
                            AppUtils.deleteRecursively(f);
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        realm.close();

        return Result.Success.success();
    }
}
