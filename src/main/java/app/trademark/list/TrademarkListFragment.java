/*
 * Shows a paged, searchable list of trademarks for one party and an optional brand, fetched from
 * ApiClient 25 at a time. loadTrademarks issues the first-page request, and TrademarkLoadCallback
 * then replaces the adapter contents and attaches a NextPageScrollListener that carries the
 * request arguments. Later pages, handled by TrademarkPageCallback, therefore use the same
 * classes, labels, filters and query. The selected classes, labels, filters and search query live
 * in fields shared by the dialogs, the search view and the adapter callbacks, and every reload
 * reads them back. Results from the add screen (code 99) and the detail screen (code 150) trigger
 * either a reload or an in-place label update.
 */
package app.trademark.list;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkResponse;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import app.helpers.AppHelpers;
import app.label.adapter.LabelListAdapter;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;
import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrademarkListFragment extends BaseFragment implements TrademarkListAdapter.TrademarkListListener {

    public TrademarkListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recycler;
    public TextView emptyView;
    public FloatingActionButton addButton;
    /**
     * Start index of the last requested page. It is set to 0 when a first page arrives and raised
     * by 25 for each further page.
     */
    public int offset = 0;
    public String partyName;
    /**
     * Adapter position of the last tapped row, read back when the detail screen returns with code
     * 150.
     */
    public int clickedPosition;
    public Typeface typeface;
    public SearchView searchView;
    /**
     * tmStatuses holds the statuses from the latest response that carried filter options.
     * selectedLabels holds the label ids chosen in the label dialog.
     */
    public List<String> tmStatuses, selectedLabels = new ArrayList<>();
    /**
     * Choices for the class dialog, filled from the first response that carries filter options and
     * kept unchanged afterwards.
     */
    public ArrayList<SelectableItem> classOptions = new ArrayList<>();
    public ArrayList<String> selectedClasses = new ArrayList<>();
    public Map<String, String> filters = new HashMap<>();
    /**
     * True while a non-empty query stands submitted, so that a rebuilt options menu can restore
     * the search text.
     */
    public boolean searchSubmitted = false;
    public ModelUser user;
    public String searchQuery, brand, brandName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The arguments must be set. tm_party is the party searched, tm_brand narrows every
        // request, and tm_brand_name, when present, becomes the action bar title.
        partyName = getArguments().getString("tm_party");
        brand = getArguments().getString("tm_brand");
        brandName = getArguments().getString("tm_brand_name");

        // The host is cast to HomeActivity; without a brand name the title is left unchanged.
        if (brandName != null && ((HomeActivity) getActivity()).getSupportActionBar() != null)
            ((HomeActivity) getActivity()).getSupportActionBar().setTitle(AppHelpers.newBuilderWith("Brand:").append(brandName).toString());

        return inflater.inflate(R.layout.fragment_tm_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An unmanaged copy of the stored user is kept. With no stored user the field stays null
        // and the add button keeps its layout visibility.
        ModelUser user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (user != null)
            this.user = realm.copyFromRealm(user);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled, so the layout serves only as a loading spinner driven by
        // the request consumers and callbacks.
        swipeRefresh.setEnabled(false);
        recycler = (RecyclerView) view.findViewById(R.id.resources_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.setItemViewCacheSize(20);
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        addButton = (FloatingActionButton) view.findViewById(R.id.fab_add_tm);
        // The add button is shown only when the trademark add permission exists and is non-zero; a
        // null anywhere in the chain leaves the button as laid out.
        if (this.user != null && this.user.getNewPermissions() != null &&
                this.user.getNewPermissions().getTrademark() != null && this.user.getNewPermissions().getTrademark().getAdd() != null
                && this.user.getNewPermissions().getTrademark().getAdd() != 0) {
            addButton.setVisibility(View.VISIBLE);
        }
        // The hide-on-scroll listener is attached only for a visible button. The first-page
        // callback repeats this check after it clears the listeners.
        if (addButton.getVisibility() == View.VISIBLE)
            recycler.addOnScrollListener(new TrademarkScrollListener(this));
        addButton.setOnClickListener(new AddTrademarkClickListener(this));
        emptyView = (TextView) view.findViewById(R.id.no_resources_found);
        emptyView.setTypeface(typeface);
        setHasOptionsMenu(true);
        adapter = new TrademarkListAdapter(getContext(), new ArrayList<TrademarkDetailResponse>(), this);
        recycler.setAdapter(adapter);
        // The first load uses no classes, labels or filters and an empty query.
        loadTrademarks(new ArrayList<String>(), new ArrayList<String>(), new HashMap<String, String>(), partyName, "");
    }

    /**
     * This method loads list of trademarks
     *
     * @param selectedClasses TM Classes selected by user
     * @param selectedLabels  Labels selected by user
     * @param options         TM Filter options
     * @param partyName       Name of party
     * @param query           Query searched
     **/
    private void loadTrademarks(final List<String> selectedClasses, final List<String> selectedLabels,
            Map<String, String> options, String partyName, String query) {
        // Always requests offset 0 with 25 items. The consumer records the subscription and starts
        // the spinner before the call runs.
        ApiClient.getInstance(getContext()).searchTrademarks(0, 25, partyName, query, brand, selectedClasses, selectedLabels, options).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object d) {
                disposables.add((io.reactivex.disposables.Disposable) d);
                swipeRefresh.setRefreshing(true);
            }
        }).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) {
                TrademarkResponse trademarkResponse = (TrademarkResponse) o;
                // A response without filter options leaves classOptions and tmStatuses untouched.
                if (trademarkResponse.getFilterOptions() != null) {
                    List<Integer> classes = trademarkResponse.getFilterOptions().getTmClasses();
                    int index = 1;
                    // Class options are built only once, each class number paired with a running
                    // index from 1. For example, classes [9, 35] give (1, 9) and (2, 35), and
                    // later responses never change them.
                    if (classOptions.isEmpty())
                        for (Integer id : classes) {
                            classOptions.add(new SelectableItem(Integer.toString(index), Integer.toString(id)));
                            index++;
                        }
                    // tmStatuses is replaced by every response that carries filter options.
                    tmStatuses = trademarkResponse.getFilterOptions().getTmStatus();
                }
                // Only the results list reaches TrademarkLoadCallback, which is why that callback
                // casts its result to a list.
                return trademarkResponse.getResults();
            }
        }).subscribe(new TrademarkLoadCallback(selectedClasses, selectedLabels, options, partyName, query));
    }

    @Override
    public void onTrademarkChosen(String id, String imageUrl) {

    }

    @Override
    public void onSelectLabels() {
        // Builds a dialog listing the stored labels sorted by name. Pressing Done records the
        // checked label ids and updates the adapter's label text but starts no request, so the
        // choice takes effect on the next reload.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);

        final io.realm.Realm realm = this.realm;
        io.realm.RealmQuery realmQuery = AppHelpers.createQuery(realm, realm, LabelModel.class);
        realmQuery.realm.checkIfValid();
        realmQuery.sort("name", io.realm.Sort.ASCENDING);
        final List<LabelModel> labelModels = realmQuery.findAll();

        // With no stored labels, the dialog shows only the no-labels text and has no Done button.
        if (labelModels.size() == 0) {
            TextView textView = (TextView) dialogView.findViewById(R.id.no_labels);
            textView.setVisibility(View.VISIBLE);
        } else {
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.searchable_dialog_rv);
            final LabelListAdapter labelAdapter = new LabelListAdapter(labelModels, selectedLabels);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(labelAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            DialogInterface.OnClickListener itemSelectListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SparseBooleanArray arrayList;
                    arrayList = labelAdapter.checkedStates;

                    ArrayList<String> selected = new ArrayList<>();
                    // Checked state i is matched to labelModels entry i, so the adapter's states
                    // must follow the same name order as the query.
                    for (int i = 0; i < arrayList.size(); i++)
                        if (arrayList.get(i)) selected.add(labelModels.get(i).getId());
                    // The field is replaced rather than edited, so an earlier callback and its
                    // pager keep the list they were given.
                    selectedLabels = selected;
                    int count = selected.size();
                    // An empty selection restores the placeholder text. Otherwise the count is
                    // stored and shown; for example, three labels give Labels(3).
                    if (count == 0) {
                        adapter.labelsText.setText("Select Labels");
                    } else {
                        adapter.labelCount = count;
                        adapter.labelsText.setText(AppHelpers.newBuilderWith("Labels(").append(Integer.toString(count)).append(")").toString());
                    }
                }
            };
            builder.setPositiveButton("Done", itemSelectListener);
        }

        builder.setView(dialogView);
        builder.show();
    }

    @Override
    public void onStatusPick() {
        // Picking a status drops the chosen classes, labels and filters, then reloads using only
        // the current search query.
        selectedClasses = new ArrayList<>();
        selectedLabels = new ArrayList<>();
        filters = new HashMap<>();
        loadTrademarks(selectedClasses, selectedLabels, filters, partyName, searchQuery);
    }

    @Override
    public void onSelectClasses() {
        // Only records the chosen classes and shows them on the adapter. The list is not reloaded
        // until filters are applied or another reload runs.
        MultiSelectDialog dialog = new MultiSelectDialog();
        dialog.title = "Select TM Classes";
        dialog.positiveText = "Done";
        dialog.negativeText = "Cancel";
        dialog.mode = 0;
        dialog.setItems(classOptions);
        dialog.setSelectedValues(selectedClasses);

        dialog.listener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelectionChanged(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String dataString) {
                // The selected names, not the ids, are kept, and an empty choice reaches the
                // adapter as null.
                selectedClasses = selectedNames;
                if (selectedClasses.size() == 0) adapter.setSelectedClasses(null);
                else adapter.setSelectedClasses(selectedClasses);
            }

            @Override
            public void onCancel() {/*Unused*/}
        };

        dialog.show(getActivity().getSupportFragmentManager(), "tm_classes");

    }

    @Override
    public void onTrademarkClick(String trademarkId, View view, TrademarkDetailResponse trademark, int position) {
        // Saved so that a labels result from the detail screen can update this row.
        clickedPosition = position;
        // Passes the row's fields as extras along with the id. tm_alert is sent as whether an
        // alert value is present.
        Intent intent = TrademarkDetailActivity.newIntent(getContext(), trademarkId);
        intent.putExtra("tm_image", trademark.getTrademark().getTm_image());
        intent.putExtra("tm_application_no", trademark.getTrademark().getTm_application_no());
        intent.putExtra("tm_type", trademark.getTrademark().getTm_type());
        intent.putExtra("tm_status", trademark.getTrademark().getTm_status());
        intent.putExtra("tm_word", trademark.getTrademark().getTm_word());
        intent.putExtra("tm_classes", trademark.getTrademark().getTm_class());
        intent.putExtra("tm_labels", (ArrayList) trademark.getLabels());
        intent.putExtra("tm_alert", trademark.getTrademark().getTm_alert() != null);
        intent.putExtra("animate", true);

        // Request code 150 is answered in onActivityResult, and the tapped view is the shared
        // element named trademark for the transition.
        startActivityForResult(intent, 150,
                ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "trademark").toBundle());
    }

    @Override
    public void onFiltersApplied(Map<String, String> filters) {
        // Filters from the adapter replace the stored ones, and a reload applies them together
        // with the current classes, labels and query.
        this.filters = filters;
        loadTrademarks(selectedClasses, selectedLabels, filters, partyName, searchQuery);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Code 99 comes from the add screen launched by AddTrademarkClickListener, and the
                // list is reloaded.
                case 99:
                    loadTrademarks(selectedClasses, selectedLabels, filters, partyName, searchQuery);
                    break;
                case 150:
                    // When the detail screen returns labels, only that row is updated and redrawn;
                    // any other OK result from it reloads the list.
                    if (data != null && data.hasExtra("labels")) {
                        ArrayList labels = data.getParcelableArrayListExtra("labels");
                        // the item list index is one behind the adapter position
                        adapter.results.get(clickedPosition - 1).setLabels(labels);
                        // The redraw uses the adapter position itself rather than the list index.
                        adapter.notifyItemRangeChanged(clickedPosition, 1);
                    } else loadTrademarks(selectedClasses, selectedLabels, filters, partyName, searchQuery);
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_tm_list, menu);
        // Searches run in this fragment through the listener, while the searchable info comes from
        // the host activity.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.tms_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty submissions are ignored. A real query is kept in searchQuery and reused by
                // every later reload until it is cleared.
                if (!query.equals("")) {
                    searchSubmitted = true;
                    searchQuery = query;
                    searchView.clearFocus();
                    loadTrademarks(selectedClasses, selectedLabels, filters, partyName, searchQuery);
                }
                // Returning false lets SearchView also perform its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text drops the query and reloads the list; other edits do nothing
                // until they are submitted.
                if (newText.equals("")) {
                    searchSubmitted = false;
                    searchQuery = "";
                    loadTrademarks(selectedClasses, selectedLabels, filters, partyName, searchQuery);
                }
                return false;
            }
        });

        // When the menu is rebuilt after a submitted search, the query text is restored and the
        // view expanded, without resubmitting or keeping focus.
        if (searchSubmitted) {
            searchView.setQuery(searchQuery, false);
            searchView.setIconified(false);
            searchView.clearFocus();
        }
    }

    /**
     * Shows the first page of trademarks and keeps the request arguments for loading further pages.
     */
    public class TrademarkLoadCallback extends RequestCallback {

        /**
         * These fields keep the exact arguments of this first-page request, and
         * NextPageScrollListener reads them for each later page.
         */
        public final TrademarkListFragment fragment;
        public final List<String> classes;
        public final List<String> labels;
        public final Map<String, String> filters;
        public final String party;
        public final String query;

        TrademarkLoadCallback(List<String> classes, List<String> labels, Map<String, String> filters,
                String party, String query) {
            this.fragment = TrademarkListFragment.this;
            this.classes = classes;
            this.labels = labels;
            this.filters = filters;
            this.party = party;
            this.query = query;
        }

        @Override
        public void onResult(Object result, String error) {
            List<TrademarkDetailResponse> trademarks = (List<TrademarkDetailResponse>) result;
            // The spinner stops whatever the outcome. On error a toast is shown and the current
            // rows stay.
            swipeRefresh.setRefreshing(false);
            if (error == null) {
                adapter.clearItems();
                if (trademarks != null) {
                    adapter.clearItems();
                    // Removing every scroll listener drops the pager bound to the previous
                    // request; the add button's listener is put back if the button is shown.
                    recycler.clearOnScrollListeners();
                    if (addButton.getVisibility() == View.VISIBLE)
                        recycler.addOnScrollListener(new TrademarkScrollListener(fragment));
                    // Only a non-empty first page gets a pager. An empty or null list shows the
                    // empty view, leaves the adapter cleared and loads no further pages.
                    if (!trademarks.isEmpty()) {
                        if (tmStatuses != null && !tmStatuses.isEmpty()) {
                            // blank first entry ahead of the statuses
                            tmStatuses.add(0, "");
                            adapter.statusOptions = tmStatuses;
                        }
                        adapter.addItems(trademarks);
                        // A fresh first page resets the offset, so the next page starts at 25.
                        offset = 0;
                        // The pager is bound to this callback, so later pages reuse its classes,
                        // labels, filters, party and query.
                        recycler.addOnScrollListener(new NextPageScrollListener(this, (LinearLayoutManager) recycler.getLayoutManager()));
                        if (emptyView.getVisibility() == View.VISIBLE)
                            emptyView.setVisibility(View.GONE);
                    } else emptyView.setVisibility(View.VISIBLE);
                } else emptyView.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
