/*
 * Shows a paged list of suggested trademarks that the user can select and then accept or decline.
 * onViewCreated sets up the list and, when online, requests the first 25 suggestions;
 * SuggestionResultCallback fills the adapter and attaches paging, which advances pageOffset.
 * Selecting rows starts an action mode whose add and remove buttons send the selected ids with
 * status "accepted" or "declined". On success the rows are removed and pageOffset shrinks by the
 * same count. The public fields are shared state that the callback and consumer classes in this
 * package read and write.
 */
package app.trademarks.suggest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.trademark.list.TrademarkListAdapter;
import app.ui.base.BaseFragment;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeSet;

public class TmSuggestionsFragment extends BaseFragment
        implements ActionMode.Callback, TrademarkListAdapter.TrademarkListListener {

    /**
     * The views and the adapter are assigned in onViewCreated and used by the package's callbacks,
     * so they are null until that method runs.
     */
    public RecyclerView recyclerView;
    public TextView keywordsText;
    public ContentLoadingProgressBar progressBar;
    /**
     * This is non-null only while the selection action mode is showing; clearSelection and
     * onSelectClasses use that to decide what to do.
     */
    public ActionMode actionMode;

    public TrademarkListAdapter adapter;

    /**
     * Offset of the last requested page. LoadMoreListener adds 25 before each fetch, and a
     * successful status update subtracts the number of ids that were sent.
     */
    public int pageOffset = 0;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_tm_suggestions, container, false);
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        ModelUser modelUser = (ModelUser) AppHelpers.queryResult(this.realm, this.realm, ModelUser.class);
        ModelUser currentUser;
        if (modelUser != null) {
            currentUser = realm.copyFromRealm(modelUser);
        }
        this.keywordsText = view.findViewById(R.id.keywords_text);
        this.progressBar =  view.findViewById(R.id.progress_bar);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new TrademarkListAdapter(new ArrayList<>(), this);
        this.adapter.selectionMode = true;
        this.recyclerView.setAdapter(this.adapter);
        // With no context or no connected network, no request is made and only a toast is shown;
        // nothing in this class retries later.
        if (checkConnection(getContext())) {
            ApiClient.getInstance(getContext()).apiService
                    .getTmSuggestions(this.pageOffset, 25)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new InitialLoadConsumer(this))
                    .subscribe(new SuggestionResultCallback(this));
        } else {
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tmsuggestion, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.select_all_btn) {
            // Every position from 0 to size minus one goes into selectedPositions. It is a sorted
            // set, so positions that were already selected are not repeated.
            for (int i = 0; i < this.adapter.clientItems.size(); i++) {
                this.adapter.selectedPositions.add(i);
            }
            // Redraw every row so the new selection state is shown
            this.adapter.notifyItemRangeChanged(0, this.adapter.clientItems.size());
            // The adapter's listener is then told about the selection, so the action mode can
            // start or update its count.
            this.adapter.listener.onSelectClasses();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_tmsuggestion_action, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_btn:
                updateSelectedStatus("accepted");
                break;
            case R.id.remove_btn:
                updateSelectedStatus("declined");
                break;
        }
        // Nothing here closes the action mode. It closes in clearSelection once a status update
        // succeeds, and stays open after a failure.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // This runs both when the user dismisses the mode and when clearSelection calls finish.
        clearSelection();
    }

    @Override
    public void onDetach() {
        // Any open action mode is finished and the selection reset before the fragment leaves its
        // activity.
        clearSelection();
        super.onDetach();
    }

    /**
     * Does nothing when no action mode is open, so the selection is reset only together with
     * closing the mode.
     */
    public final void clearSelection() {
        if (this.actionMode != null) {
            this.actionMode.finish();
            this.actionMode = null;
            this.adapter.selectedPositions = new TreeSet<>();
            // Redraw every row so the cleared selection is shown
            this.adapter.notifyItemRangeChanged(0, this.adapter.clientItems.size());
        }
    }

    @Override
    public void onTrademarkChosen(String tmId, String tmKind) {
        TrademarkDetailActivity.start(getContext(), tmId, true);
    }

    public final void updateSelectedStatus(final String statusString) {
        if (!checkConnection(getActivity())) {
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // The ids are captured before the request so that the success handler subtracts
            // exactly the count that was sent.
            final String[] ids = this.adapter.selectedIds().toArray(new String[0]);
            ApiClient.getInstance(getContext()).apiService
                    .updateTmSuggestions(ids, statusString)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new InitialLoadConsumer(this))
                    .subscribe(new RequestCallback<JsonObject>() {
                        @Override
                        public void onResult(JsonObject response, String errorMsg) {
                            progressBar.hide();
                            if (errorMsg == null) {
                                // Remove from the end so the remaining positions stay valid
                                for (Integer position : adapter.selectedPositions.descendingSet()) {
                                    int index = position;
                                    adapter.clientItems.remove(index);
                                    adapter.notifyItemRemoved(index);
                                }
                                // Example: with pageOffset at 25 and 3 rows accepted, the offset
                                // becomes 22.
                                pageOffset -= ids.length;
                                // clearSelection runs after the removals because it replaces
                                // selectedPositions, the set the loop above walks through.
                                clearSelection();
                            } else {
                                showToast(TmSuggestionsFragment.this, errorMsg);
                            }
                        }
                    });
        }
    }

    @Override
    public void onSelectClasses() {
        // The mode starts on the first selection and is finished when the last one is cleared;
        // otherwise only its title is updated.
        if (this.adapter.selectedIds().size() > 0 && this.actionMode == null) {
            // The host activity must be an AppCompatActivity, or this cast throws.
            this.actionMode = ((AppCompatActivity) getActivity()).getDelegate().startSupportActionMode(this);
        } else if (this.adapter.selectedIds().size() <= 0 && this.actionMode != null) {
            this.actionMode.finish();
        }
        if (this.actionMode != null) {
            // The title shows the count, for example "3 selected".
            this.actionMode.setTitle(this.adapter.selectedIds().size() + " selected");
        }
    }

    @Override
    public void onTrademarkClick(String title, View view, TrademarkDetailResponse trademarkDetail, int position) {

    }

    @Override
    public void onFiltersApplied(Map<String, String> filterMap) {

    }

    @Override
    public void onSelectLabels() {

    }

    @Override
    public void onStatusPick() {

    }

    /**
     * Static helper that lets the callbacks in this package show a toast through the fragment's
     * context.
     */
    public static void showToast(TmSuggestionsFragment fragment, String message) {
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false instead of throwing when there is no context, no ConnectivityManager or no
     * connected active network. Any exception is reported to Crashlytics and treated as offline.
     */
    private static boolean checkConnection(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }
}
