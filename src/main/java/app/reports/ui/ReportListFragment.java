/*
 * Fragment that lists reports fetched from the API. onViewCreated looks up the list, the empty
 * view and the refresh layout, and loads the bold Nunito font. If the device is online it then
 * starts the spinner and enqueues getReports with a ReportListCallback. That callback writes back
 * into the public fields here, so all of them must be assigned before the request is enqueued.
 */
package app.reports.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ReportItem;

import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;

public class ReportListFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ReportListAdapter adapter;
    public List<ReportItem> reports;
    public TextView emptyView;
    public Typeface typeface;
    public ConnectivityChecker networkHelper;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        networkHelper = new ConnectivityChecker(getContext());

        recyclerView = (RecyclerView) view.findViewById(R.id.report_list);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        // The divider follows the layout manager's orientation, which is vertical by default for
        // LinearLayoutManager.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), llm.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);
        emptyView = (TextView) view.findViewById(R.id.no_reports);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // Disabling the layout turns off the pull gesture; it still shows the spinner that is set
        // from code below.
        refreshLayout.setEnabled(false);

        // Loaded before the request so ReportListCallback can hand it to the adapter; a missing
        // asset makes createFromAsset throw.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");

        if (networkHelper.isConnected2()) {
            refreshLayout.setRefreshing(true);
            ApiClient apiClient = ApiClient.getInstance(getContext());
            ReportListCallback callback = new ReportListCallback(this);
            apiClient.clientV2.getReports().enqueue(new ApiCallback<>(callback));
        } else {
            // When offline, nothing is loaded and the list stays as laid out, with no retry.
            Toast.makeText(getContext(), "Not connected to the internet", Toast.LENGTH_SHORT).show();
        }
    }
}
