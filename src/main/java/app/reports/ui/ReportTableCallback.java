/*
 * Turns a report table response into the grid of ReportTableActivity. The loader is hidden first.
 * A null header means success, and the body's fields and data rows are loaded into a fresh
 * ReportTableAdapter; a non-null header is shown as a toast.
 */
package app.reports.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.common.ApiCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.data.api.ReportTableResponse;
import com.belvinia.belvinia.ui.reports.ReportTableActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportTableCallback implements ApiCallback.ResultCallback<ReportTableResponse> {
    public final ReportTableActivity activity;

    public ReportTableCallback(ReportTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String header, retrofit2.Response<ReportTableResponse> response) {
        AppUtils.hideLoader(this.activity.loadingDialog);
        if (header == null) {
            activity.reportResponse = response.body();
            ReportTableResponse.ReportTableResults tableResults = response.body().getResults();
            // A new adapter is built and attached on every successful result, before any items are
            // set.
            activity.tableAdapter = new ReportTableAdapter(activity, activity.tableFont);
            activity.tableView.setAdapter(this.activity.tableAdapter);
            List<ReportTableResponse.TableHeader> columnList = new ArrayList<>();
            for (String th : tableResults.getFields())
                columnList.add(new ReportTableResponse.TableHeader(th));
            List<ReportTableResponse.TableHeader> rowList = new ArrayList<>();
            // Row headers are 1-based positions, one per data row: three rows give the labels 1, 2
            // and 3.
            for (int row = 0; row < tableResults.getData().size(); row++)
                rowList.add(new ReportTableResponse.TableHeader(Integer.toString(row + 1)));
            ReportTableAdapter adapter = this.activity.tableAdapter;
            // Each inner list is one row; its cells line up by position with the field names used
            // as column headers.
            List<List<ReportTableResponse.TableCell>> cellList = tableResults.getData();

            // Column headers
            adapter.setAllItems(columnList, rowList, cellList);
        } else {
            Toast.makeText(activity, header, Toast.LENGTH_SHORT).show();
        }
    }
}
