/*
 * Shows the brands for one party, with search, paged loading and merging. loadBrands fetches the
 * first page of 25, replaces the list and installs a BrandPagingScrollListener that appends later
 * pages. The search view reloads with a submitted query, or with none when its text is cleared.
 * The merge menu item switches merge mode on both the fragment and its adapter, and the merge
 * panel's buttons either cancel or send the selected ids. The refresh layout is disabled for
 * gestures and serves as a progress spinner for requests.
 */
package app.trademark.brand;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkBrandResponse;

import java.util.ArrayList;
import java.util.List;

public class TrademarkBrandsFragment extends BaseFragment
        implements TrademarkBrandAdapter.BrandSelectionListener {

    /**
     * Read from the "tm_party" argument and passed to every brand fetch, including the pages
     * loaded by the scroll listener.
     */
    public String party;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ConstraintLayout mergeContainer;
    public SwipeRefreshLayout refreshLayout;

    public SearchView searchView;
    /**
     * The submitted search text; together with searching, it lets a rebuilt menu restore the
     * search view.
     */
    public String query;

    /**
     * Offset of the last page requested: reset to 0 after each fresh load and raised by 25 per
     * page by BrandPagingScrollListener.
     */
    public int pageOffset = 0;

    public boolean searching = false;
    /**
     * Kept equal to brandAdapter.mergeMode by onOptionsItemSelected and exitMergeMode.
     */
    public boolean mergeMode = false;

    public TrademarkBrandAdapter brandAdapter;

    public Typeface typeface;

    public static void cancelMerge(TrademarkBrandsFragment fragment) {
        fragment.exitMergeMode();
    }

    public static void showToast(TrademarkBrandsFragment fragment, String message) {
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle args = getArguments();
        // The fragment must be created with arguments; a missing "tm_party" key leaves party null.
        party = args.getString("tm_party");

        return inflater.inflate(R.layout.fragment_tm_brands, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");

        mergeContainer = view.findViewById(R.id.container_merge_tm_brands);

        refreshLayout = view.findViewById(R.id.swipe_refresh);
        Button cancelButton = view.findViewById(R.id.btn_merge_cancel);
        Button mergeButton = view.findViewById(R.id.btn_merge_apply);
        TextInputEditText mergedNameInput = view.findViewById(R.id.et_merge_name);

        // Disabling the layout turns off the pull gesture, while setRefreshing can still show the
        // spinner.
        refreshLayout.setEnabled(false);

        recyclerView = view.findViewById(R.id.resources_list);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        emptyText = view.findViewById(R.id.no_resources_found);
        emptyText.setTypeface(typeface);

        cancelButton.setOnClickListener(new MergeCancelListener(this));

        mergeButton.setOnClickListener(new MergeApplyListener(this, mergedNameInput));

        //Also initialize the list and adapter and get initial list
        setHasOptionsMenu(true);

        // The adapter starts with an empty list that loadBrands fills; passing this as listener
        // lets BrandDetailClickListener reach the fragment.
        brandAdapter = new TrademarkBrandAdapter(new ArrayList<>(), this);
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration =
                new androidx.recyclerview.widget.DividerItemDecoration(requireContext(),
                        RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(brandAdapter);
        loadBrands(party, "");
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tm_brands_list, menu);
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        MenuItem item = menu.findItem(R.id.tm_brands_search);
        searchView = (SearchView) item.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box reacts while typing: clearing the text ends the search and
                // reloads the full list, and other edits wait for submit.
                if (newText.equals("")) {
                    //Clearing search
                    searching = false;
                    query = "";
                    loadBrands(party, "");
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!query.equals("")) {

                    searching = true;
                    TrademarkBrandsFragment.this.query = query;

                    searchView.clearFocus();

                    loadBrands(party, TrademarkBrandsFragment.this.query);
                }
                return false;
            }
        });

        // When the menu is rebuilt during a search, the query is put back without submitting, the
        // view is expanded and focus is dropped; the non-empty text triggers no reload.
        if (searching) {
            searchView.setQuery(query, false);
            searchView.setIconified(false);
            searchView.clearFocus();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The merge item toggles, so a second tap leaves merge mode just as the cancel button
        // does.
        if (item.getItemId() == R.id.tm_brands_merge) {
            if (mergeMode) {
                exitMergeMode();
            } else {
                mergeContainer.setVisibility(View.VISIBLE);

                mergeMode = true;
                brandAdapter.mergeMode = true;
                // Selections start empty, and rebinding every row shows the checkboxes unticked.
                brandAdapter.selectedIds.clear();
                brandAdapter.notifyItemRangeChanged(0, brandAdapter.brands.size());
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the panel, clears the adapter's selections and rebinds all rows so the checkboxes
     * disappear; used by cancel, by a successful merge and by the merge item.
     */
    public final void exitMergeMode() {
        mergeContainer.setVisibility(View.GONE);

        mergeMode = false;
        brandAdapter.mergeMode = false;
        brandAdapter.selectedIds.clear();
        brandAdapter.notifyItemRangeChanged(0, brandAdapter.brands.size());
    }

    @SuppressLint("CheckResult")
    public final void loadBrands(String party, String query) {

        // Requests the first page (offset 0, 25 items) for the given party and query, so it serves
        // as the initial load, a search, a cleared search and the reload after a merge.
        ApiClient.getInstance(getContext())
                .fetchTrademarkBrands(0, 25,
                        party,
                        query)
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) {
                        // The subscription goes into the fragment's disposables, and the spinner
                        // is shown until onResult hides it.
                        disposables.add(disposable);

                        refreshLayout.setRefreshing(true);
                    }
                })
                .map(new io.reactivex.functions.Function<TrademarkBrandResponse, List<TrademarkBrandDetailResponse>>() {
                    @Override
                    public List<TrademarkBrandDetailResponse> apply(TrademarkBrandResponse trademarkBrandResponse) {
                        return trademarkBrandResponse.getResults();
                    }
                })
                .subscribe(new RequestCallback<List<TrademarkBrandDetailResponse>>() {
                    @Override
                    public void onResult(List<TrademarkBrandDetailResponse> brands, String error) {
                        // Hidden first, so the spinner stops on success and on error alike.
                        refreshLayout.setRefreshing(false);

                        if (error == null) {

                            if (brandAdapter.brands != null) {
                                // On success the old rows are cleared even when the reply has no
                                // results, so a search with no match shows an empty list with the
                                // empty text.
                                brandAdapter.brands.clear();
                            }
                            brandAdapter.notifyDataSetChanged();
                            if (brands != null) {
                                if (brandAdapter.brands != null) {
                                    brandAdapter.brands.clear();
                                }
                                brandAdapter.notifyDataSetChanged();
                                // Old paging listeners are removed so they stop fetching with a
                                // previous query; an empty result registers no new one, so nothing
                                // more is paged.
                                recyclerView.clearOnScrollListeners();
                                if (!brands.isEmpty()) {
                                    // The list was just cleared, so addBrands takes its redraw-all
                                    // branch.
                                    brandAdapter.addBrands(brands);
                                    // Reset after the first page, so the new listener's first
                                    // onLoadMore asks for offset 25.
                                    pageOffset = 0;
                                    // The listener captures this call's party and query, so later
                                    // pages match the search that produced this first page.
                                    recyclerView.addOnScrollListener(new BrandPagingScrollListener(
                                            TrademarkBrandsFragment.this,
                                            party,
                                            query,
                                            (LinearLayoutManager) recyclerView.getLayoutManager()));

                                    if (emptyText.getVisibility() == View.VISIBLE) {
                                        emptyText.setVisibility(View.GONE);
                                    }

                                } else {
                                    emptyText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                emptyText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // On error the current rows, paging listener and offset are left as
                            // they were.
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
