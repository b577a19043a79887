/*
 * Shows a report as a table and can export it as a CSV file. launch passes the report id and item
 * ids as extras, and onCreate reads them, shows a progress dialog and sends the table request,
 * whose result is handled by ReportTableCallback. The export menu action does nothing until
 * reportResponse is set. On Android M and later it first checks or requests the storage
 * permission. exportTable then downloads the export body, and saveCsvFile streams it into data.csv
 * in the app's external Downloads directory, dismissing the dialog and reporting the outcome in a
 * toast.
 */
package com.belvinia.belvinia.ui.reports;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.evrencoskun.tableview.TableView;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ReportTableResponse;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.reports.ui.ReportTableAdapter;
import app.reports.ui.ReportTableCallback;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ReportTableActivity extends BaseActivity {

    public String reportId;
    public ReportTableResponse reportResponse;
    public TableView tableView;
    public Typeface tableFont;
    public ReportTableAdapter tableAdapter;
    public AppCompatDialog loadingDialog;

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static void launch(Context context, String reportId, ArrayList<String> itemIdsList) {
        Intent intent = new Intent(context, ReportTableActivity.class);
        intent.putExtra("report_id", reportId);
        intent.putStringArrayListExtra("item_ids", itemIdsList);
        context.startActivity(intent);
    }

    /**
     * flag starts at 1 (failure) and becomes 0 only after the whole body is copied and flushed, so
     * any exception leaves it at 1. Each export overwrites the same data.csv, because
     * FileOutputStream truncates an existing file.
     */
    public static void saveCsvFile(ReportTableActivity activity, ResponseBody responseBody) {

        File writtenFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "data.csv");
        int flag = 1;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];

            inputStream = responseBody.byteStream();

            outputStream = new FileOutputStream(writtenFile);

            while (true) {
                // Copies in 4096-byte chunks until read returns -1. For example, a 10000-byte body
                // is read as 4096, 4096 and 1808 bytes, then -1.
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);

            }

            outputStream.flush();
            flag = 0;

        } catch (Exception e) {
            flag = 1;
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try so that a failure closing one still lets the
            // other close; errors while closing do not change flag.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
        // Both branches dismiss the dialog that exportTable opened before the download.
        if (flag != 0) {
            AppUtils.dismissDialog(activity.loadingDialog);
            Toast.makeText(activity, "Unable to fetch the file", Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.dismissDialog(activity.loadingDialog);
            Toast.makeText(activity, "File saved in Downloads directory", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_table);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        reportId = getIntent().getStringExtra("report_id");
        ArrayList<String> itemIdList = getIntent().getStringArrayListExtra("item_ids");
        tableFont = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        tableView = findViewById(R.id.report_table);
        // The dialog is not cancelable and is kept in loadingDialog so it can be dismissed later.
        loadingDialog = AppUtils.showProgressDialog(this, "Please wait", false);
        ApiClient apiClient = ApiClient.getInstance(ReportTableActivity.this);
        apiClient.service.getReportTable(reportId, itemIdList).enqueue(new ApiCallback<>(new ReportTableCallback(ReportTableActivity.this)));
    }

    public final void exportTable() {
        // Replaces the stored dialog reference; saveCsvFile or the error branch below dismisses
        // this new dialog.
        loadingDialog = AppUtils.showProgressDialog(this, "Please wait", false);
        ApiClient apiClient = ApiClient.getInstance(this);
        // Asks for an export of the report ids taken from the loaded response, which is why the
        // menu handler requires reportResponse to be non-null.
        apiClient.service.exportReportTable(reportId, reportResponse.getResults().getReportIds(), true).enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<ResponseBody>() {
            @Override
            public void onResult(String errorMsg, Response<ResponseBody> response) {
                // A null errorMsg is treated as success, and the response body is handed to
                // saveCsvFile.
                if (errorMsg == null) {
                    saveCsvFile(ReportTableActivity.this, response.body());
                } else {
                    AppUtils.dismissDialog(loadingDialog);
                    Toast.makeText(ReportTableActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report_table, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_export_table:
                // Export is ignored until the table response is loaded. On M and later a missing
                // permission triggers a request with code 100, and onRequestPermissionsResult
                // continues from there.
                if (reportResponse != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(ReportTableActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            androidx.core.app.ActivityCompat.requestPermissions(ReportTableActivity.this, new String[]
                                    {"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        } else {
                            exportTable();
                        }
                    } else {
                        exportTable();
                    }
                }
                break;
        }

        // Both handled items still fall through to the superclass call.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100:
                // PERMISSION_GRANTED is 0, so grant results that are all zero mean every requested
                // permission was granted and the export can run.
                if (AppUtils.allZero(grantResults)) {
                    exportTable();
                } else {
                    Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

}
