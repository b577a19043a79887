/*
 * Lists case actions from the searchMelleRa endpoint and lets the user search, filter and submit
 * an action with custom fields. loadCases fetches the first page with no cursor, clears the list
 * and stores lastDate and lastDateSkip from the reply. LoadMoreListener then uses that cursor for
 * later pages, and LoadMoreCallback appends them. The search text and flattened filters live in
 * searchQuery and filters and are resent on every load. A submission starts in openZallaTro, which
 * stores selectedAction and opens the modal with request code 299; onActivityResult then posts the
 * result and reloads through UpdateCallback. onAttach must run before onViewCreated, which builds
 * the views and starts the first load.
 */
package app.mellera;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CaseActionItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButton;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroModalConfig;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.zallatro.ZallaTroModal;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.zallatro.ui.ZallaTroAdapter;
import app.ui.base.BaseFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseActionFragment extends BaseFragment implements ZallaTroAdapter.Callbacks, MelleRaAdapter.ActionCallback {

  public com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headerDecoration;
  public RecyclerView recyclerView;
  public TextView emptyView;
  public MelleRaAdapter adapter;
  public Context context;
  public SwipeRefreshLayout refreshLayout;
  /**
   * Query parameters for the search, keyed as "filter" followed by bracketed names.
   * onFiltersApplied replaces them wholesale and onStatusPick empties them.
   */
  public Map<String, String> filters = new HashMap<>();
  /**
   * searchQuery is empty when no search is active. lastDate is the paging cursor from the last
   * reply; it is null before the first page and after a reset.
   */
  public String searchQuery = "", lastDate;
  public SearchView searchView;
  /**
   * hasLoadedOnce limits the filter header reset to the first reply. The two modify flags come
   * from the user's permissions and are handed to the adapter when it is built.
   */
  public boolean hasLoadedOnce, canModifyListing, canModifyPaper;
  public ModelUser user;
  public Gson gson;
  public Type listType;
  /**
   * Companion to lastDate. LoadMoreListener sends both to ask for the next page, and they are
   * always cleared together.
   */
  public Integer lastDateSkip;
  /**
   * Set by openZallaTro and read back in onActivityResult when the modal returns.
   */
  public ActionArgs selectedAction;
  public TeamPreferenceResponse teamPreferences;
  /**
   * Subscription of the newest list request, whether a first page or a next page. A new loadCases
   * disposes it before starting.
   */
  public io.reactivex.disposables.Disposable loadDisposable;

  /**
   * Static so the helper callbacks and consumers in this package can drive the spinner of the
   * fragment they hold.
   */
  public static void hideRefreshing(CaseActionFragment f) {
    f.refreshLayout.setRefreshing(false);

  }

  public static void showToast(CaseActionFragment caseActionFragment, String error) {
    Toast.makeText(caseActionFragment.context, error, Toast.LENGTH_SHORT).show();
  }

  public static void showRefreshing(CaseActionFragment caseActionFragment) {
    caseActionFragment.refreshLayout.setRefreshing(true);
  }

  @Override
  public void onMetricCardsRequested() {

  }

  @Override
  public void onFiltersApplied(JsonObject result) {
    // The filter result is flattened and each key gets the "filter" prefix. For example,
    // {"status":{"open":"1"}} becomes "filter[status][open]" = "1" when the helpers join strings
    // in order. The new map replaces all earlier filters.
    Map<String, String> map = flattenFilters(result);
    filters = prefixFilterKeys("filter", map);
    loadCases();

  }

  /**
   * Builds a new map and leaves the input unchanged. If two keys join to the same string, only one
   * value survives.
   */
  public final Map<String, String> prefixFilterKeys(String prefix, Map<String, String> objectsMap) {
    Map<String, String> newMap = new HashMap<>();
    for (String key : objectsMap.keySet()) {
      newMap.put(AppHelpers.concatTwoStrings(prefix,
          key), objectsMap.get(key));
    }
    return newMap;
  }

  public final void loadCases() {
    final ApiClient apiClient = ApiClient.getInstance(context);
    // The first page is requested with null lastDate and lastDateSkip; only LoadMoreListener
    // passes a cursor.
    apiClient.clientV2.searchMelleRa(
        null,
        null,
        searchQuery,
        filters
    ).compose(ApiClient::applySchedulers)
        .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
          @Override
          public void accept(io.reactivex.disposables.Disposable disposable) {
            // Only the newest load may deliver results, so an earlier one still waiting is
            // disposed first.
            if (loadDisposable != null) {
              loadDisposable.dispose();
            }
            loadDisposable = disposable;
            disposables.add(disposable);
            showRefreshing(CaseActionFragment.this);
            //RecyclerView
            int itemsCount;
            // Old LoadMoreListeners hold the previous cursor, so they are removed. A new one is
            // added only if this reply carries paging details.
            recyclerView.clearOnScrollListeners();
            itemsCount = adapter.items.size();
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(1,
                itemsCount);
            // Resetting the cursor stops any page request from using the previous query's
            // position.
            lastDate = null;
            lastDateSkip = null;
            // The sticky header decoration caches headers for the old list, so it is dropped and
            // rebuilt on the now empty adapter.
            if (headerDecoration != null) {
              headerDecoration.invalidateHeaders();
              recyclerView.removeItemDecoration(headerDecoration);
            }
            headerDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
            recyclerView.addItemDecoration(headerDecoration);

          }
        })
        .subscribe(new RequestCallback<JsonObject>() {
          @Override
          public void onResult(JsonObject result, String error) {
            hideRefreshing(CaseActionFragment.this);
            // The filter header is reset only on the first reply; later reloads leave it as it is.
            if (!hasLoadedOnce) {
              adapter.filterHeader.resetFilters();
              hasLoadedOnce = true;
            }
            if (error == null) {
              if (result != null && result.has("result")) {
                JsonArray receivedItems = result.getAsJsonArray("result");
                List<CaseActionItem> items = gson.fromJson(
                    receivedItems,
                    listType
                );
                // An empty list shows the empty view. The adapter was already cleared when the
                // request was subscribed.
                if (items.size() > 0) {
                  // Paging is enabled only when the reply includes lastDateDetails, and both
                  // lastDate and lastDateSkip must then be present in it.
                  if (result.has("lastDateDetails")) {
                    JsonObject lastDateDetails = result.getAsJsonObject("lastDateDetails");
                    lastDate = lastDateDetails.get("lastDate")
                        .getAsString();
                    lastDateSkip = lastDateDetails.get("lastDateSkip")
                        .getAsInt();
                    recyclerView.addOnScrollListener(new LoadMoreListener(
                        CaseActionFragment.this,
                        (LinearLayoutManager) recyclerView.getLayoutManager()));
                  }
                  // Hides the empty view left over from an earlier empty result before adding
                  // items.
                  if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                  }
                  adapter.addItems(items);
                } else {
                  emptyView.setVisibility(View.VISIBLE);
                }
              } else {
                // A reply without a "result" array counts as empty.
                emptyView.setVisibility(View.VISIBLE);
              }
            } else {
              // On error the list stays cleared and only a toast shows; the empty view is not
              // changed.
              showToast(
                  CaseActionFragment.this,
                  error
              );
            }

          }
        });
  }

  public void openZallaTro(ActionArgs action) {
    // Stored before the modal opens so onActivityResult knows which case, resource and date to
    // post.
    this.selectedAction = action;
    Intent zallaTroIntent = new Intent(context, ZallaTroModal.class);
    ZallaTroButton button = null;
    // resource must not be null, since switching on a null String throws NullPointerException.
    // teamPreferences must be loaded for "paper" and "listing".
    switch (action.resource) {
      case "paper":
        button = new ZallaTroButton(
            "Order", new ZallaTroModalConfig(teamPreferences.getFieldGroupsPaper())
        );
        break;
      case "listing":
        button = new ZallaTroButton(
            "Listing", new ZallaTroModalConfig(teamPreferences.getFieldGroupsListing())
        );
        break;

    }
    // For any other resource the modal starts without a "button" extra.
    if (button != null) {
      zallaTroIntent.putExtra("button", gson.toJson(button));
    }
    // 299 is the request code onActivityResult matches to post the submitted action.
    startActivityForResult(zallaTroIntent, 299);

  }

  // Flattens nested objects into bracketed keys, e.g. "[outer][inner]".
  public final Map<String, String> flattenFilters(JsonObject resultResponse) {
    // Example: {"a":{"b":"1"},"c":2} flattens to "[a][b]" = "1" and "[c]" = "2". Numbers become
    // strings through getAsString.
    Map<String, String> returnObjectsMap = new HashMap<>();
    // Recurses into nested values, adding "[key]" at each level. Values that are neither nested
    // nor JsonPrimitive are dropped.
    for (String keys : resultResponse.keySet()) {
      JsonElement filterVal = resultResponse.get(keys);
      if (filterVal instanceof JsonObject) {
        returnObjectsMap.putAll(prefixFilterKeys(
            AppHelpers.concatThreeStrings("[", keys,
                "]"),
            flattenFilters(
                resultResponse.getAsJsonObject(keys))));
      } else {
        JsonElement element = resultResponse.get(keys);
        if (element instanceof JsonPrimitive) {
          returnObjectsMap.put(
              AppHelpers.concatThreeStrings("[", keys,
                  "]"),
              resultResponse.get(keys)
                  .getAsString());
        }
      }
    }
    return returnObjectsMap;
  }

  @Override
  public void openDatePicker(final String filterKey) {
    DialogFragment datePickerDialog = com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.newInstance(
        new com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.OnDateRangeSetListener() {
          @Override
          public void onDateRangeSet(
              com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment view,
              int fromYear,
              int fromMonth,
              int fromDay,
              int toYear,
              int toMonth,
              int toDay
          ) {
            // The picker's month is shifted up by one before formatting. Each string is the day,
            // month and year joined by hyphens.
            String fromString = AppUtils.twoDigit(fromDay) + "-" + AppUtils.twoDigit(
                fromMonth + 1)
                + "-" + fromYear;
            String toString = AppUtils.twoDigit(toDay) + "-" + AppUtils.twoDigit(toMonth + 1)
                + "-" + toYear;
            // Writes the range into the filter header content and the adapter's selected filters.
            // This method starts no load itself.
            ZallaTroUtil.filterDateSet(
                adapter.filterHeader.filterContent,
                filterKey,
                fromString,
                toString,
                adapter.selectedFilters);
          }
        });
    // The dialog needs the activity's fragment manager, so it is shown only while the fragment is
    // not detached.
    if (!isDetached()) {
      datePickerDialog.show(
          getActivity().getFragmentManager(),
          filterKey + "$$filter"
      );
    }
  }

  @Override
  public void onSortChanged(JsonObject sortValue) {

  }

  @Override
  public void onSortCleared() {

  }

  @Override
  public void onItemClicked(String key, String currentSort) {

  }

  @Override
  public void onStatusPick() {
    // Choosing a status drops every applied filter and reloads with only the search query.
    filters = new HashMap<>();
    loadCases();
  }

  @Override
  public void onActivityResult(
      int requestCode,
      int resultCode,
      Intent data
  ) {
    super.onActivityResult(
        requestCode,
        resultCode,
        data
    );
    // Cancelled or failed results are ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {

        case 299:
          // The modal returns its field values as a JSON string in "actionData". A string that
          // isn't valid JSON makes fromJson throw.
          if (data != null && data.hasExtra("actionData")) {
            String actionData = data.getStringExtra("actionData");
            Gson gson = new Gson();
            JsonObject apiResponse = gson.fromJson(actionData, new com.google.gson.reflect.TypeToken<JsonObject>() {
            }.getType());
            // Posts only if openZallaTro stored an action. If selectedAction is null, nothing is
            // sent.
            ActionArgs action = selectedAction;
            if (action != null) {
              // The post body carries case_id, resource and date. It also carries each custom
              // field keyed as "customfields" followed by the bracketed names from flattenFilters.
              Map<String, String> postData = new HashMap<>();
              postData.put("case_id", action.caseId);
              postData.put("resource", action.resource);
              postData.put("date", action.date);
              postData.putAll(prefixFilterKeys("customfields", flattenFilters(apiResponse)));

              final ApiClient apiClient = ApiClient.getInstance(context);
              // ActionSubmitConsumer shows the spinner and tracks the subscription. UpdateCallback
              // hides the spinner, reports the outcome and reloads the list on success.
              apiClient.clientV2.postCaseAction(
                  postData).compose(ApiClient::applySchedulers)
                  .doOnSubscribe(new ActionSubmitConsumer(this))
                  .subscribe(new UpdateCallback(this));
            }
          }
          break;
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    this.context = context;
    // gson and listType are set here, before any view exists, because loadCases and
    // LoadMoreCallback use them to parse replies.
    gson = new Gson();
    // The anonymous TypeToken keeps the List<CaseActionItem> element type, which Gson needs to
    // build typed items instead of generic maps.
    listType = new com.google.gson.reflect.TypeToken<List<CaseActionItem>>() {
    }.getType();
    super.onAttach(context);
  }


  @Override
  public void onCreateOptionsMenu(
      Menu menu,
      MenuInflater inflater
  ) {
    super.onCreateOptionsMenu(
        menu,
        inflater
    );
    inflater.inflate(
        R.menu.menu_zallatro_list,
        menu
    );
    SearchManager searchManager = (SearchManager) getActivity().getSystemService(Activity.SEARCH_SERVICE);
    searchView = (SearchView) menu.findItem(R.id.search)
        .getActionView();
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Empty submissions are ignored. A non-empty one replaces searchQuery and reloads from the
        // first page.
        if (!query.equals("")) {
          searchQuery = query;
          searchView.clearFocus();
          loadCases();
        }
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Only clearing the text reloads; typing alone does not start a request.
        if (newText.equals("")) {
          searchQuery = "";
          loadCases();
        }
        return false;
      }
    });
    // When the menu is rebuilt with a search still active, the query is restored without being
    // submitted. The view is also expanded and its focus cleared.
    if (!searchQuery.equals("")) {
      searchView.setQuery(searchQuery, false);
      searchView.setIconified(false);
      searchView.clearFocus();
    }

  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    View view = inflater.inflate(
        R.layout.fragment_tm_list,
        container,
        false
    );
    return view;
  }

  @Override
  public void onViewCreated(
      View view,
      Bundle savedInstanceState
  ) {
    super.onViewCreated(
        view,
        savedInstanceState
    );
    // The stored user and team preferences are copied out of Realm, so the fragment holds
    // unmanaged objects.
    ModelUser modelUser = (ModelUser) AppHelpers.queryResult(
        realm,
        realm,
        ModelUser.class
    );
    if (modelUser != null) {
      this.user = realm.copyFromRealm(modelUser);
    }
    // A modify value other than 0 grants the right. Every link in the permission chain is checked
    // for null, and a missing link leaves the flag false.
    if (user != null && user.getNewPermissions() != null && user.getNewPermissions()
        .getMelleRa() != null && user.getNewPermissions()
        .getMelleRa()
        .getListing() != null && user.getNewPermissions()
        .getMelleRa()
        .getListing()
        .getModify() != 0) {
      this.canModifyListing = true;
    }
    if (user != null && user.getNewPermissions() != null && user.getNewPermissions()
        .getMelleRa() != null && user.getNewPermissions()
        .getMelleRa()
        .getPaper() != null && user.getNewPermissions()
        .getMelleRa()
        .getPaper()
        .getModify() != 0) {
      this.canModifyPaper = true;
    }
    TeamPreferenceResponse teamPrefs = (TeamPreferenceResponse) AppHelpers.queryResult(
        realm,
        realm,
        TeamPreferenceResponse.class
    );
    if (teamPrefs != null) {
      this.teamPreferences = realm.copyFromRealm(teamPrefs);
    }
    // Makes the fragment receive onCreateOptionsMenu, which sets up the search view.
    setHasOptionsMenu(true);
    //refresh layout
    refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);

    // Pull-to-refresh is off. The spinner is shown and hidden only from code around requests.
    refreshLayout.setEnabled(false);

    //RecyclerView
    recyclerView = (RecyclerView) view.findViewById(R.id.resources_list);
    LinearLayoutManager llm = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(llm);
    // The adapter gets the permission flags at construction, so they must be computed above. The
    // fragment serves as both callback interfaces.
    adapter = new MelleRaAdapter(
        context,
        this,
        this,
        canModifyListing,
        canModifyPaper
    );
    recyclerView.setAdapter(adapter);
    emptyView = view.findViewById(R.id.no_resources_found);
    emptyView.setText("No Case Actions");

    // Runs last because loadCases uses the adapter, recycler view and empty view set above.
    loadCases();

  }

  /**
   * Holds the action picked for submission. openZallaTro only attaches a button config when
   * resource is "paper" or "listing".
   */
  public static class ActionArgs {
    public String resource;
    public String caseId;
    public String date;

    /**
     * The action argument is stored as resource. openZallaTro switches on that value, and it is
     * posted as "resource".
     */
    public ActionArgs(
        String action,
        String caseId,
        String date
    ) {
      this.resource = action;
      this.caseId = caseId;
      this.date = date;
    }
  }
}
