/*
 * Shows a paged, searchable list of acts and opens one for detail. onViewCreated builds the list
 * and calls loadActs, which resets to the first page, clears the adapter and scroll listeners, and
 * fetches results with the current query, tags, match mode and filter list; search and filter
 * update those fields and then reload. After a non-empty first page it attaches an
 * ActListScrollListener for later pages and, once per fragment, fetches filter options through
 * FilterOptionsCallback. onAttach must run first because it sets the context, Gson and list type
 * that the load callbacks use.
 */
package app.acts.list;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;
import app.helpers.AppHelpers;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ActListFragment extends BaseFragment
    implements ActsAdapter.ActsListener {

  /**
   * Start index of the page being requested; loadActs resets it to 0 and ActListScrollListener
   * adds 25 per extra page, so after two extra pages it is 50.
   */
  public int offset = 0;
  public String searchQuery = "";

  public RecyclerView recyclerView;
  public ActsAdapter adapter;
  public TextView emptyView;
  public SwipeRefreshLayout refreshLayout;
  public Context context;

  /**
   * Set in onAttach and shared with ActListLoadCallback, which parses later pages with the same
   * Gson and list type.
   */
  public Gson gson;
  public Type listType;

  /**
   * Search options read by both loadActs and ActListScrollListener, so later pages repeat the
   * first page's query.
   */
  public boolean matchAll;
  public List<String> selectedTags = new ArrayList<>();
  public List<com.google.gson.JsonObject> filterList;
  /**
   * Set right after the first filter-options request is subscribed, so the request runs once per
   * fragment; FilterOptionsCallback appends options, so a second run would add duplicates.
   */
  public boolean metadataLoaded;

  /**
   * Fetches the first page for the current search state and replaces the list contents.
   */
  public final void loadActs() {
    // Every fresh load restarts paging from 0, so a new query or filter never continues an old
    // offset.
    offset = 0;
    ApiClient.getInstance(context)
        .searchActs(
            searchQuery,
            offset, matchAll, selectedTags, filterList
        ).doOnSubscribe(new io.reactivex.functions.Consumer() {
          @Override
          public void accept(Object o) {
            // The subscription joins the fragment's disposables; clearing scroll listeners here
            // stops a listener from the previous search from requesting its next page while this
            // one loads.
            io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
            refreshLayout.setRefreshing(true);
            disposables.add(disposable);
            recyclerView.clearOnScrollListeners();
            adapter.clearActs();
          }
        })
        .subscribe(new RequestCallback() {
          @Override
          public void onResult(Object result, String error) {
            com.google.gson.JsonObject response = (com.google.gson.JsonObject) result;

            // The spinner stops before any branch, so it ends on success, empty result and error
            // alike.
            refreshLayout.setRefreshing(false);

            if (error == null) {

              // A missing "Acts" key, or one that is not a JsonArray, counts as no results and shows the
              // empty view.
              if (response != null
                  && response.has("Acts")
                  && response.get("Acts") instanceof com.google.gson.JsonArray) {
                com.google.gson.JsonArray acts =
                    response.getAsJsonArray("Acts");

                // Each act's sections are dropped before parsing.
                for (com.google.gson.JsonElement resource : acts) {
                  // The removal edits the response objects in place; ActListLoadCallback strips
                  // later pages the same way.
                  resource.getAsJsonObject().remove("sections");
                }

                List<Act> actList =
                    gson.fromJson(acts, listType);

                if (actList.size() > 0) {
                  if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                  }

                  // The scroll listener is attached only when the first page has rows, so an empty
                  // result never triggers more-page requests.
                  recyclerView.addOnScrollListener(new ActListScrollListener(
                      ActListFragment.this,
                      (LinearLayoutManager) recyclerView.getLayoutManager()
                  ));

                  adapter.addActs(actList);

                  // The flag is set after subscribing, not on success, so a failed filter-options
                  // request is not sent again for this fragment.
                  if (!metadataLoaded) {
                    ApiClient.getInstance(context)
                        .service
                        .getFilterOptions()
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new ActListProgressConsumer(ActListFragment.this))
                        .subscribe(new FilterOptionsCallback(ActListFragment.this));
                    metadataLoaded = true;
                  }

                } else {
                  emptyView.setVisibility(View.VISIBLE);
                }
              } else {
                emptyView.setVisibility(View.VISIBLE);
              }

            } else {
              // On error the list stays cleared from the subscribe step and the server's message
              // is shown as a toast.
              Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
          }
        });
  }

  @Override
  public void openDatePicker(final String dateType) {
    DialogFragment fragment
        = com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.newInstance(
            new com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.OnDateRangeSetListener() {

          @Override
          public void onDateRangeSet(
              com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment view,
              int yearStart, int monthStart, int dayStart,
              int yearEnd, int monthEnd, int dayEnd) {
            // Dates are day-month-year joined by dashes, with one added to the month first:
            // dayStart 5 and monthStart 2 give twoDigit(5) + "-" + twoDigit(3) + "-" + yearStart.
            final String startDate
                = app.util.AppUtils.twoDigit(dayStart)
                + "-" + app.util.AppUtils.twoDigit(monthStart + 1)
                + "-" + yearStart;
            final String endDate
                = app.util.AppUtils.twoDigit(dayEnd)
                + "-" + app.util.AppUtils.twoDigit(monthEnd + 1)
                + "-" + yearEnd;
            ActsAdapter.FilterHolder holder = adapter.filterHolder;
            // Only "enact" and "enforce" update the header, showing the range joined by " <> " and
            // revealing the matching clear view; any other dateType changes nothing.
            switch (dateType) {
              case "enact":
                AppHelpers.setConcatenatedText(startDate, " <> ", endDate,
                    holder.enactRangeText);
                holder.enactClearView.setVisibility(View.VISIBLE);
                break;
              case "enforce":
                AppHelpers.setConcatenatedText(startDate, " <> ", endDate,
                    holder.enforceRangeText);
                holder.enforceClearView.setVisibility(View.VISIBLE);
                break;
            }
          }
        });

    // The dialog is shown only while the fragment is attached, since it needs getActivity() for
    // its fragment manager.
    if (!isDetached()) {
      fragment.show(getActivity().getFragmentManager(), dateType);
    }
  }

  @Override
  public void unlinkAct(int position, Act act) {

  }

  @Override
  public void linkAct(int position, Act act) {

  }

  @Override
  public void openAct(Act act, boolean reopen) {
    // Request code 299 is the one onActivityResult checks for.
    startActivityForResult(
      new Intent(getContext(), ActDetailActivity.class)
          .putExtra("act_id", act.getId()),
      299
    );
  }

  @Override
  public void filter(List<com.google.gson.JsonObject> filterList) {
    this.filterList = filterList;

    if (this.filterList != null && this.filterList.isEmpty()) {
      this.filterList = null;
    }

    loadActs();
  }

  @Override
  public void search(String query, boolean matchAll, List<String> selectedTags) {
    this.searchQuery = query;
    this.matchAll = matchAll;
    this.selectedTags = selectedTags;
    InputMethodManager imm = (InputMethodManager) getActivity()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(1, 0);
    loadActs();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK; only results for request 299 that carry an actionData extra are
    // parsed from JSON.
    if (resultCode == -1) {
      if (requestCode == 299) {
        if (data != null
            && data.hasExtra("actionData")) {
          String responseData =
              data.getStringExtra("actionData");
          com.google.gson.JsonObject action = new Gson().fromJson(
              responseData,
              new com.google.gson.reflect.TypeToken<com.google.gson.JsonObject>() {

              }.getType()
          );
        }
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    this.context = context;
    gson = new Gson();
    listType = new com.google.gson.reflect.TypeToken<List<Act>>(){}.getType();
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout
        .fragment_tm_list, container, false);
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final ModelUser user
        = (ModelUser) AppHelpers.queryResult(
        realm, realm, ModelUser.class
    );

    if (user != null) {
      final ModelUser userCopy = realm.copyFromRealm(user);
    }

    final TeamPreferenceResponse preference =
        (TeamPreferenceResponse) AppHelpers.queryResult(
            realm, realm, TeamPreferenceResponse.class
        );

    if (preference != null) {
      final TeamPreferenceResponse responseCopy =
          realm.copyFromRealm(preference);
    }

    refreshLayout =
        view.findViewById(R.id.swipe_refresh);
    // Disabling the layout turns off the pull gesture; loads still call setRefreshing to show
    // progress.
    refreshLayout.setEnabled(false);

    recyclerView =
        view.findViewById(R.id.resources_list);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext());

    recyclerView.setLayoutManager(layoutManager);

    androidx.recyclerview.widget.DividerItemDecoration separatorDecoration
        = new androidx.recyclerview.widget.DividerItemDecoration(getContext(),
        layoutManager.getOrientation());

    recyclerView.addItemDecoration(separatorDecoration);

    // The adapter starts with an empty act list and this fragment as its listener for opening,
    // filtering, searching and date picking.
    adapter = new ActsAdapter(
      context, this, null,
      new ArrayList<>()
    );

    recyclerView.setAdapter(adapter);

    emptyView =
        view.findViewById(R.id.no_resources_found);
    emptyView.setText("No Acts");

    loadActs();
  }
}
