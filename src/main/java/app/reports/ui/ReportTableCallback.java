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

/**
 * Fills the report table when the request returns. A non-null header is the error text and is
 * shown as a toast instead.
 */
public class ReportTableCallback implements ApiCallback.ResultCallback<ReportTableResponse> {
    public final ReportTableActivity activity;

    public ReportTableCallback(ReportTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String header, retrofit2.Response<ReportTableResponse> response) {
        // The loader is hidden before branching, so it closes on both success and error.
        AppUtils.hideLoader(this.activity.loadingDialog);
        if (header == null) {
            activity.reportResponse = response.body();
            // On success, response.b and its results are dereferenced with no null check, so both
            // must be present.
            ReportTableResponse.ReportTableResults tableResults = response.body().getResults();
            // A fresh adapter is built on every result, so headers, cells and corner view from an
            // earlier result are not carried over.
            activity.tableAdapter = new ReportTableAdapter(activity, activity.tableFont);
            activity.tableView.setAdapter(this.activity.tableAdapter);
            List<ReportTableResponse.TableHeader> columnList = new ArrayList<>();
            for (String th : tableResults.getFields())
                columnList.add(new ReportTableResponse.TableHeader(th));
            List<ReportTableResponse.TableHeader> rowList = new ArrayList<>();
            // Row headers are 1-based labels, one per data row. Three rows give "1", "2", "3".
            for (int row = 0; row < tableResults.getData().size(); row++)
                rowList.add(new ReportTableResponse.TableHeader(Integer.toString(row + 1)));
            ReportTableAdapter adapter = this.activity.tableAdapter;
            List<List<ReportTableResponse.TableCell>> cellList = tableResults.getData();

            // Column headers
            adapter.h = columnList;
            adapter.d.s(columnList);

            // Row headers, then pass a copy to each data set listener
            adapter.i = rowList;
            adapter.e.s(rowList);
            List rowItems = adapter.i;
            List<com.evrencoskun.tableview.adapter.AdapterDataSetChangedListener> rowListeners = adapter.l;
            if (rowListeners != null) {
                for (com.evrencoskun.tableview.adapter.AdapterDataSetChangedListener listener : rowListeners) {
                    com.evrencoskun.tableview.filter.FilterHandler.a rowListener = (com.evrencoskun.tableview.filter.FilterHandler.a) listener;
                    if (rowItems != null) {
                        // Each listener gets its own new list, so later changes to adapter.i do
                        // not reach it.
                        rowListener.this$0.b = new ArrayList<>(rowItems);
                    }
                }
            }

            // Cells, then pass a copy to each data set listener
            if (cellList != null) {
                adapter.j = cellList;
                adapter.f.s(cellList);
                List cellItems = adapter.j;
                List<com.evrencoskun.tableview.adapter.AdapterDataSetChangedListener> cellListeners = adapter.l;
                if (cellListeners != null) {
                    for (com.evrencoskun.tableview.adapter.AdapterDataSetChangedListener listener : cellListeners) {
                        com.evrencoskun.tableview.filter.FilterHandler.a cellListener = (com.evrencoskun.tableview.filter.FilterHandler.a) listener;
                        if (cellItems != null) {
                            // As with the rows, each listener gets a separate list built from
                            // adapter.j.
                            cellListener.this$0.a = new ArrayList<>(cellItems);
                        }
                    }
                }
            }

            // Add the corner view once all parts have data, otherwise toggle the existing one
            if (!columnList.isEmpty() && !rowList.isEmpty() && cellList != null && !cellList.isEmpty()
                    && adapter.k != null && adapter.g == null) {
                // Requiring adapter.g to be null keeps this to a single corner view. It is sized
                // adapter.a by adapter.b.
                View cornerView = adapter.g = new View(adapter.context);
                adapter.k.addView(cornerView, new FrameLayout.LayoutParams(adapter.a, adapter.b));
            } else if (adapter.g != null) {
                // An existing corner is hidden, not removed, when a result has no rows.
                if (!rowList.isEmpty()) {
                    adapter.g.setVisibility(View.VISIBLE);
                } else {
                    adapter.g.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(activity, header, Toast.LENGTH_SHORT).show();
        }
    }
}
