/*
 * Shows one cabinet's item list, whose key comes from the "cab_key" argument, with swipe refresh,
 * search, filters, sorts, metric cards and a dialog for choosing fields. Submitting or clearing a
 * search, applying or clearing filters or sorts, a refresh, and a successful return from the
 * detail screen all call loadAnyCabinets. That method fetches the first page with the current
 * searchQuery, filterParams and sortParams and pushes the response config into the adapter. The
 * adapter calls back through ZallaTroAdapter.Callbacks. Date-picker and multi-select results are
 * written into the adapter's FiltersHolder, and the field groups from the last load feed the
 * customize dialog.
 */
package app.zallatro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroCategory;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroConfig;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.api.zallatro.MetricCard;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ZallaTroListFragment extends BaseFragment implements ZallaTroAdapter.Callbacks {
    /**
     * Set in onCreateView and used as the cabinet for both list and metric-card fetches and for
     * the permission lookup.
     */
    public String cabinetKey;
    public ZallaTroAdapter adapter;
    public RecyclerView resourceList;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;
    public FloatingActionButton addButton;
    public ModelUser currentUser;
    /**
     * offset is reset to 0 on every full load. itemPadding is 8dp in pixels, computed once a
     * context is attached and used for group headers in the customize dialog.
     */
    public int offset = 0, itemPadding;
    public SearchView searchView;
    /**
     * An empty string means no search. It is only ever set to "" or a non-empty submitted query,
     * so it is never null here.
     */
    public String searchQuery = "";
    /**
     * Sent as JSON filter values on each load. It is replaced wholesale by onFiltersApplied and
     * reset to an empty object by onStatusPick.
     */
    public com.google.gson.JsonObject filterParams = new com.google.gson.JsonObject();

    /**
     * Sent as JSON sort values on each load. It is replaced by onSortChanged and reset by
     * onSortCleared.
     */
    public com.google.gson.JsonObject sortParams = new com.google.gson.JsonObject();
    /**
     * Stays null until a load returns a config, and the customize menu item does nothing while it
     * is null.
     */
    public List<FieldGroup> fieldGroups;
    /**
     * Stays null until the customize dialog is first opened. It holds keys built by
     * AppHelpers.appendFieldGroupKey with "_" as separator.
     */
    public Set<String> selectedFieldKeys;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        itemPadding = AppUtils.dpToPx(context, 8);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_zallatro_list, menu);
        final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty submissions are ignored. Returning false lets the SearchView carry out its
                // default handling as well.
                if (!query.equals("")) {
                    searchQuery = query;
                    searchView.clearFocus();
                    loadAnyCabinets();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not fetch anything. Only emptying the box drops the search and
                // reloads the unsearched list.
                if (newText.equals("")) {
                    searchQuery = "";
                    loadAnyCabinets();
                }
                return false;
            }
        });

        // Restore the previous search when the menu is recreated
        if (!searchQuery.equals("")) {
            // Passing false means the restored query is not submitted again. The change callback
            // it fires does nothing, because the text is non-empty. clearFocus keeps the keyboard
            // closed.
            searchView.setQuery(searchQuery, false);
            searchView.setIconified(false);
            searchView.clearFocus();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with arguments that hold "cab_key"; otherwise cabinetKey is
        // null for every later request.
        cabinetKey = getArguments().getString("cab_key");
        return inflater.inflate(R.layout.fragment_client_resource, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.customize && fieldGroups != null) {
            LayoutInflater inflater = getLayoutInflater();

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            View dialogView = inflater.inflate(R.layout.dialog_customize_ac, null);

            LinearLayout fields = (LinearLayout) dialogView.findViewById(R.id.fields_list);

            // Marks the first opening of the dialog, when no selection exists yet.
            boolean initial = false;

            // On first use every listed field starts out selected
            if (selectedFieldKeys == null) {
                selectedFieldKeys = new HashSet<>();
                initial = true;
            }

            for (FieldGroup group : fieldGroups) {

                ArrayList<View> fieldViews = new ArrayList<>();

                if (group.getFields() != null && !group.getFields().isEmpty()) {

                    for (NewCustomField field : group.getFields()) {

                        // Only fields whose location flags them for the list or the top are
                        // offered as choices.
                        if (field.getLocation() != null && (field.getLocation().getList() || field.getLocation().getTop())) {
                            View itemView = inflater.inflate(R.layout.layout_ac_dialog_item, null);
                            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.field_check);
                            // The tag joins group and key with an underscore, so group "info" and
                            // key "name" give "info_name". The selection set is keyed by
                            // appendFieldGroupKey instead.
                            checkBox.setTag(field.getGroup() + "_" + field.getKey());
                            checkBox.setText(field.getDisplayName());
                            String keyName = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
                            // On first opening every offered field is selected and checked. Later
                            // openings check only the keys already in selectedFieldKeys.
                            if (initial) {
                                selectedFieldKeys.add(keyName);
                                checkBox.setChecked(true);
                            } else {
                                if (selectedFieldKeys.contains(keyName)) {
                                    checkBox.setChecked(true);
                                }
                            }
                            fieldViews.add(itemView);

                        }
                    }
                }

                // A group with no offered fields gets nothing in the dialog. A group with fields
                // but a null display name gets its checkboxes without a header.
                if (!fieldViews.isEmpty()) {
                    TextView textView = new TextView(getContext());
                    if (group.getDisplayName() != null) {
                        textView.setText(group.getDisplayName());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                        textView.setPadding(0, itemPadding, 0, itemPadding);
                        textView.setTextColor(Color.parseColor("#00BFA5"));
                        textView.setGravity(Gravity.CENTER);
                        textView.setLayoutParams(new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        fields.addView(textView);
                    }

                    for (View fieldView : fieldViews) {
                        fields.addView(fieldView);
                    }
                }
            }

            builder.setView(dialogView);

            AlertDialog dialog = builder.create();

            AppCompatButton saveButton = (AppCompatButton) dialogView.findViewById(R.id.save_btn);

            // Saving is handled by ApplyFilterClickListener, which receives this fragment, the
            // container of checkboxes and the dialog.
            saveButton.setOnClickListener(new ApplyFilterClickListener(this, fields, dialog));

            // The no-title feature is requested before show, since window features must be
            // requested before the dialog's content is set up.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
        }

        // Every item, including customize, also falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The first ModelUser is copied out of Realm, so the fragment keeps an unmanaged object.
        ModelUser user = (ModelUser) AppHelpers.findFirst(realm, realm, ModelUser.class);
        if (user != null) {
            currentUser = realm.copyFromRealm(user);
        }
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        resourceList = (RecyclerView) view.findViewById(R.id.resources_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        resourceList.setLayoutManager(layoutManager);
        emptyView = (TextView) view.findViewById(R.id.no_resources_found);
        adapter = new ZallaTroAdapter(getContext(), this, new ArrayList<>(), true);
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(getContext(), layoutManager.getOrientation());
        resourceList.addItemDecoration(itemDecoration);
        resourceList.setAdapter(adapter);
        // The button keeps its layout visibility unless the permission check below makes it
        // visible.
        addButton = (FloatingActionButton) view.findViewById(R.id.fab_add_resource);
        // The add button is shown only when the user may add items to this cabinet
        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getZallaTro() != null) {
            // Looks up the permission item whose key equals cabinetKey, compared case-sensitively.
            // The button appears only when that item's add value is non-zero.
            io.realm.RealmQuery permQuery = AppHelpers.where(realm, realm, ZallaTroPermItem.class);
            ZallaTroPermItem cabinetPermItem = (ZallaTroPermItem) AppHelpers.findFirstEqualTo(permQuery.realm, permQuery,
                    "key", cabinetKey, io.realm.Case.SENSITIVE);
            if (cabinetPermItem != null && cabinetPermItem.getValue() != null
                    && cabinetPermItem.getValue().getAdd().floatValue() != 0) {
                addButton.setVisibility(View.VISIBLE);
            }
        }
        // The hide-on-scroll listener is attached only when the add button is actually shown.
        if (addButton.getVisibility() == View.VISIBLE) {
            resourceList.addOnScrollListener(new HideOnScrollListener(this));
        }
        addButton.setOnClickListener(new AddCabinetClickListener(this));
        // The first load happens as soon as the views are ready.
        loadAnyCabinets();
    }

    public final void loadAnyCabinets() {
        // Each call fetches from the first page. Further pages are the load-more listener's job.
        offset = 0;
        final String filters = this.searchQuery, filterValues = new Gson().toJson(filterParams),
                sortValues = new Gson().toJson(sortParams);
        // The search text travels under the name filters. The JSON strings are the serialized
        // filterParams and sortParams, and an empty object serializes to {}.
        ApiClient.getInstance(getContext()).fetchZallaTroList(cabinetKey, filterValues, sortValues, filters, offset, null)
                .doOnSubscribe((io.reactivex.disposables.Disposable disposable) -> {
                    // Shows the spinner when the request starts. The disposable goes into the
                    // fragment's disposables collection.
                    startRefreshing(ZallaTroListFragment.this);
                    disposables.add(disposable);
                })
                .map((ZallaTroListResponse response) -> {
                    // A null response or a null item list maps to an empty list, which the
                    // callback shows as the empty view.
                    if (response != null && response.getAnyCabinets() != null) {
                        if (response.getConfig() != null) {
                            String itemName = response.getConfig().getItemName(), pluralName =
                                    response.getConfig().getPluralItemName(), noResFound = "No ";

                            // The plural name is used when present: plural "Orders" gives "No
                            // Orders Found". Without it, item name "Order" gives "No Orders
                            // Found". With neither, the text is left unchanged.
                            if (pluralName != null) {
                                AppHelpers.setTripleConcatText(noResFound, pluralName, " Found", emptyView);
                            } else if (itemName != null) {
                                AppHelpers.setTripleConcatText(noResFound, itemName, "s Found", emptyView);
                            }

                            if (response.getConfig().getCategories() != null) {
                                List<ZallaTroCategory> categoryList = response.getConfig().getCategories();

                                // Maps category key to display name. A duplicate key keeps the
                                // display name of the last category.
                                HashMap<String, String> categories = new HashMap<>();

                                for (ZallaTroCategory category : categoryList) {
                                    categories.put(category.getKey(), category.getDisplayName());
                                }

                                adapter.categoryNames = categories;
                            }

                            ZallaTroConfig config = response.getConfig();
                            if (config != null && config.getViews() != null && config.getViews().getList() != null) {
                                adapter.filterItems = config.getViews().getList().getFilters();
                                adapter.sortItems = config.getViews().getList().getSorts();
                            }
                            // Only enum fields can be offered as filters
                            if (config != null && config.getFields() != null) {
                                // Cleared first, so repeated loads do not pile up duplicate enum
                                // fields.
                                adapter.enumFields.clear();
                                for (NewCustomField field : config.getFields()) {
                                    if (field.getType().equals("enum")) {
                                        adapter.enumFields.add(field);
                                    }
                                }
                            }
                            // Runs after filters, sorts, categories and enum fields are set, so
                            // the filter UI is rebuilt from this response's config.
                            adapter.holder.setupFilters();

                            // Recomputed on each load that has a config, so the customize dialog
                            // always lists the latest field groups.
                            fieldGroups = ZallaTroUtil.formatFieldGroups(response.getConfig().getFieldGroups(),
                                    response.getConfig().getFields());
                        }
                        return response.getAnyCabinets();
                    }
                    return new ArrayList<ZallaTroItem>();
                })
                .subscribe(new ResourceListCallback(this, filterValues, sortValues, filters));
    }

    @Override
    public void onFiltersApplied(com.google.gson.JsonObject apiResponse) {
        // The adapter's JSON replaces the current filters completely, and the list reloads from
        // offset zero.
        filterParams = apiResponse;
        loadAnyCabinets();
    }

    @Override
    public void onSortChanged(com.google.gson.JsonObject apiResponse) {
        sortParams = apiResponse;
        loadAnyCabinets();
    }

    @Override
    public void onStatusPick() {
        // Picking a status drops all current filters and reloads.
        filterParams = new com.google.gson.JsonObject();
        loadAnyCabinets();
    }

    @Override
    public void onSortCleared() {
        sortParams = new com.google.gson.JsonObject();
        loadAnyCabinets();
    }

    @Override
    public void onItemClicked(String resource, String resourceId) {
        // Request code 3 ties the detail screen's result to the reload in onActivityResult.
        startActivityForResult(new Intent(getContext(), ZallaTroDetailActivity.class)
                .putExtra("resource", resource)
                .putExtra("resource_id", resourceId), 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 299 carries a multi-select choice, which
        // is written into the filter holder without a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                loadAnyCabinets();
            } else if (requestCode == 299) {
                ZallaTroUtil.multiSelectResult(data, adapter.holder.adapter.filterCollections,
                        adapter.holder.filterContent);
            }
        }
    }

    @Override
    public void onMetricCardsRequested() {
        // The metric-card request uses the API service directly and has its schedulers applied by
        // ApiClient.applySchedulers.
        ApiClient.getInstance(getContext()).apiService.fetchMetricCards(cabinetKey)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe((io.reactivex.disposables.Disposable disposable) -> {
                    startRefreshing(ZallaTroListFragment.this);
                    disposables.add(disposable);
                })
                .subscribe(new RequestCallback<List<MetricCard>>() {
                    @Override
                    public void onResult(List<MetricCard> metricCards, String message) {
                        stopRefreshing(ZallaTroListFragment.this);
                        if (message == null) {
                            // The cards are stored on the adapter and then read back through the
                            // holder's adapter to build the views.
                            adapter.metricCards = metricCards;
                            ZallaTroAdapter.FiltersHolder holder = adapter.holder;
                            List<MetricCard> cards = holder.adapter.metricCards;
                            if (cards != null && !cards.isEmpty()) {
                                LayoutInflater inflater = LayoutInflater.from(holder.adapter.context);
                                for (MetricCard card : holder.adapter.metricCards) {
                                    CardView cardView = (CardView) inflater.inflate(R.layout.item_metric_card, null);
                                    LinearLayout cardLayout = (LinearLayout) cardView.findViewById(R.id.card_layout);
                                    TextView countView = (TextView) cardView.findViewById(R.id.metric_count);
                                    // Concatenating with "" turns the count into text, so setText
                                    // receives a CharSequence.
                                    countView.setText("" + card.getCount());
                                    TextView nameView = (TextView) cardView.findViewById(R.id.display_name);
                                    if (card.getDisplayName() != null) {
                                        // A display name such as "Open" is shown as "Open | ".
                                        nameView.setText(card.getDisplayName() + " | ");
                                    }
                                    ImageView moreView = (ImageView) cardView.findViewById(R.id.more_available);
                                    // A long press opens the sub cards
                                    if (card.getSubCards() != null && card.getSubCards().size() > 0) {
                                        moreView.setVisibility(View.VISIBLE);
                                        cardView.setOnLongClickListener(new MetricCardLongClickListener(holder, card,
                                                inflater, cardView, cardLayout, nameView, countView));
                                    }
                                    // A tap applies the card's filter
                                    if (card.getFilter() != null && card.getFilter().size() > 0) {
                                        cardView.setOnClickListener(new MetricCardClickListener(holder, card, cardView,
                                                cardLayout, nameView, countView));
                                    }
                                    // The container is shown and the toggle changed to "Hide
                                    // Metric Cards" once per card. For one card or many, the end
                                    // state is the same.
                                    holder.metricCardsLayout.addView(cardView);
                                    holder.metricCardsContainer.setVisibility(View.VISIBLE);
                                    holder.metricCardsToggle.setText("Hide Metric Cards");
                                    holder.metricCardsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                            R.drawable.filter_close, 0);
                                }
                            } else {
                                // With no cards, the toggle becomes a plain label that has no icon
                                // and does nothing when clicked.
                                holder.metricCardsToggle.setText("No Metric Cards");
                                holder.metricCardsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                holder.metricCardsToggle.setOnClickListener(null);
                            }
                            // Marked as shown after any successful reply, even when it held no
                            // cards. On error the flag is left as it was.
                            holder.adapter.metricCardsShown = true;
                        } else {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void openDatePicker(final String field) {
        DialogFragment dialogFragment = com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.newInstance(new com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.OnDateRangeSetListener() {
            @Override
            public void onDateRangeSet(com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment dialog, int fromYear, int fromMonth, int dayOfMonth, int toYear, int toMonth, int toDay) {
                // The picker's months start at zero, so one is added: fromMonth 0 becomes month 1.
                // Both dates are built as day-month-year separated by "-".
                String fromDate = AppUtils.twoDigit(dayOfMonth) + "-" + AppUtils.twoDigit(fromMonth + 1) + "-" +
                        fromYear, toDate = AppUtils.twoDigit(toDay) + "-" + AppUtils.twoDigit(toMonth + 1) + "-" + toYear;

                ZallaTroAdapter.FiltersHolder holder = adapter.holder;
                // The chosen range is written into the holder's filter content and pending filter
                // values. No reload happens here.
                ZallaTroUtil.filterDateSet(holder.filterContent, field, fromDate, toDate, holder.adapter.pendingFilterValues);
            }
        });
        // The picker is shown only while the fragment is attached, tagged with the field name
        // followed by "$$filter".
        if (!isDetached()) {
            dialogFragment.show(getActivity().getFragmentManager(), field + "$$filter");
        }

    }

    /**
     * The static helpers let RefreshListener and ResourceListCallback reach the fragment's reload
     * and spinner.
     */
    public static void reloadOnRefresh(ZallaTroListFragment zallaTroListFragment) {
        zallaTroListFragment.loadAnyCabinets();
    }

    public static void stopRefreshing(ZallaTroListFragment zallaTroListFragment) {
        zallaTroListFragment.refreshLayout.setRefreshing(false);
    }

    public static void startRefreshing(ZallaTroListFragment zallaTroListFragment) {
        zallaTroListFragment.refreshLayout.setRefreshing(true);
    }

    /**
     * These instance overloads delegate to the static helpers above.
     */
    public void startRefreshing() {
        startRefreshing(this);
    }

    public void stopRefreshing() {
        stopRefreshing(this);
    }
}
