/*
 * Shows the user's case suggestions in a paged list and lets them select suggestions to delete or
 * add to their account. onViewCreated reads permissions and a signup flag, wires the views, and
 * queues keyword and first-page requests. Responses at offset 0 go to suggestionsCallback, which
 * either picks an empty-state message or fills the adapter and installs endless scrolling. Later
 * pages go to moreSuggestionsCallback and are appended. Filters, search text and pageOffset are
 * shared fields read by every fetch, so each filter change resets pageOffset to 0 before
 * refetching; selection runs through the adapter and a support ActionMode tracked in actionMode.
 */
package app.suggestions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;
import app.ui.base.BaseFragment;
import app.util.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.DeleteSuggestions;
import com.belvinia.belvinia.data.api.Keyword;
import com.belvinia.belvinia.data.api.ListCaseNums;
import com.belvinia.belvinia.data.api.Suggestion;
import com.belvinia.belvinia.data.api.SuggestionDocs;
import com.belvinia.belvinia.data.db.CaseNums;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements several listener interfaces so the fragment can serve as the click handler for the
 * bottom buttons, the ActionMode callback and the check listener; the adapter receives this
 * fragment three times in its constructor.
 */
public class SuggestionsFragment extends BaseFragment implements View.OnClickListener, SuggestionAdapter.SelectionListener, ActionMode.Callback, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

  public RecyclerView rvSuggestions;
  public TextView tvNoResults;
  public LinearLayout layoutNoCase;
  public Button addCaseBtn;
  public TextView noInternetText;

  public SwipeRefreshLayout mSwipeLayout;
  public LinearLayout layoutBtns;
  public LinearLayout layoutBtnsDefault;

  public AppCompatButton selectAll;
  public AppCompatButton delete;
  public AppCompatButton addToAccount;
  public AppCompatButton goToWorkspace;
  public AppCompatButton addManually;

  /**
   * Non-null only while the selection mode is open; select-all opens it, and onDestroyActionMode,
   * onDetach and the delete flow set it back to null.
   */
  public ActionMode actionMode;
  /**
   * Read from the is_camefrom_signup preference in onViewCreated and stored back as false on
   * detach. When true, the delete button starts hidden, the default bottom buttons show while no
   * selection mode is open, and an empty first page offers adding a case manually.
   */
  public boolean cameFromSignup;
  /**
   * Offset of the page to request. At 0 the response goes to suggestionsCallback, which replaces
   * the list; any other value goes to moreSuggestionsCallback, which appends. Endless scrolling
   * adds 25 per page, so the second request uses 25 and the third uses 50.
   */
  public int pageOffset = 0;
  /**
   * Status sent with each suggestions request; onViewCreated sets it to pending, and the radio
   * group switches it between pending and disposed.
   */
  public String statusFilter;
  /**
   * Sent as the search parameter on every suggestions request; starts empty.
   */
  public String searchText = "";
  /**
   * Set in onViewCreated when the suggestions view permission is nonzero, then passed to the
   * adapter when it is created.
   */
  public boolean canView = false;
  public SuggestionAdapter adapter;
  public ModelUser user;
  /**
   * Title text for the case-added dialog built in onActivityResult.
   */
  public String addedMessage = "";
  public AlertDialog alertDialog;
  /**
   * Case ids gathered for the delete request; cleared at the start of each delete click.
   */
  public List<String> selectedCaseIds = new ArrayList<>();
  /**
   * Checked suggestions that have case numbers, rebuilt on each add-to-account click.
   */
  public List<SuggestionDocs> selectedDocs = new ArrayList<>();
  /**
   * When true, fetches send "1" as the requested filter; when false, the filter is sent as null.
   */
  public boolean excludeNotRequested = false;
  public List<String> names = new ArrayList<>();
  /**
   * Set when the suggestions add permission is nonzero; gates opening the keyword list and the
   * add-case screen from the empty-state button.
   */
  public boolean canAdd = false;
  /**
   * Last keyword list returned by the server; it is replaced only by a successful response that
   * has a body.
   */
  public List<Keyword> keywords = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_suggestions, container, false);
  }

  /**
   * Checks for an active network and, only when connected, requests the keyword list. A successful
   * non-null response replaces keywords and redraws the header through showKeyword. Being offline,
   * a failed request or an empty body leaves keywords and the header unchanged. An exception from
   * the connectivity lookup is reported to Crashlytics and treated as offline.
   */
  public final void loadKeywords() {
    boolean isConnected = false;
    Context context = getContext();
    if (context != null) {
      try {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null
            && connectivityManager.getActiveNetworkInfo() != null
            && connectivityManager.getActiveNetworkInfo()
            .isConnected()) {
          isConnected = true;
        }
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().recordException(
            e
        );
      }
    }
    if (isConnected) {
      ApiClient.getInstance(getContext()).apiService
          .getKeywords()
          .enqueue(
              new Callback<List<Keyword>>() {
                @Override
                public void onResponse(@NonNull Call<List<Keyword>> call,
                    @NonNull Response<List<Keyword>> response) {
                  if (response.isSuccessful()) {
                    List<Keyword> body = response.body();
                    if (body != null) {
                      keywords = body;
                      showKeyword();
                    }
                  }
                }

                @Override
                public void onFailure(@NonNull Call<List<Keyword>> call,
                    @NonNull Throwable t) {

                }
              }
          );
    }
  }

  /**
   * Builds the header text: the fixed prefix, then each non-blank searched string in quotes with a
   * highlighted background, joined by commas. For keywords a, a blank one, a null one and b, the
   * result is Showing suggestions for "a", "b". With no usable keywords only the prefix remains.
   * The text is written into the adapter's keywordText view, and nothing is shown if that view is
   * null.
   */
  private void showKeyword() {
    SpannableStringBuilder keywordString = new SpannableStringBuilder();
    keywordString.append("Showing suggestions for ");
    int keywordSize = this.keywords.size();
    if (keywordSize > 0) {
      for (int i = 0; i < keywordSize; i++) {
        if (keywords.get(i).getSearched_str() != null) {
          String actualStr = keywords.get(i).getSearched_str();
          if (actualStr.trim().length() == 0) {
            continue;
          }
          // The separator is written before every keyword after the first one written.
          if (keywordString.length() > "Showing suggestions for ".length()) {
            keywordString.append(", ");
          }
          keywordString.append("\"");
          // The span covers the whole keyword and, being exclusive at both ends, does not spread
          // onto the closing quote appended next.
          SpannableString keyWordSpan = new SpannableString(actualStr);
          keyWordSpan.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFF00")), 0,
              actualStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
          );
          keywordString.append(keyWordSpan);
          keywordString.append("\"");
        }
      }
    }
    TextView keywordText = adapter.keywordText;
    if (keywordText != null) {
      keywordText.setText(keywordString);
    }
  }

  /**
   * Static helper that takes the fragment explicitly. GONE hides only layoutNoCase; any other
   * visibility sets the message on tvNoResults and shows it, but leaves layoutNoCase for the
   * caller to show, as the calls in suggestionsCallback do right afterwards.
   */
  public static void showEmptyMessage(SuggestionsFragment suggestionsFragment, int visibility,
      String message) {
    if (visibility == View.GONE) {
      suggestionsFragment.layoutNoCase.setVisibility(View.GONE);
    } else {
      suggestionsFragment.tvNoResults.setText(message);
      suggestionsFragment.tvNoResults.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Closes an open selection mode and clears the adapter's selection, then stores the signup flag
   * as false so a later creation of this screen starts in the normal flow.
   */
  @Override
  public void onDetach() {
    if (actionMode != null) {
      actionMode.finish();
      actionMode = null;
      adapter.clearSelection();
    }
    AppUtils.saveBoolean(getContext(), "is_camefrom_signup", false);
    super.onDetach();
  }

  /**
   * Sets up the screen in this order: read the signup flag and a copy of the stored user, derive
   * the permission flags, bind views and listeners, set the status filter, start the spinner,
   * possibly refresh forums, queue the keyword request, create the adapter and request the first
   * page.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    cameFromSignup = AppUtils.getBooleanPref(getContext(), "is_camefrom_signup", false);
    // copyFromRealm returns an unmanaged copy, so the user object can be read independently of the
    // Realm instance.
    ModelUser modelUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
    if (modelUser != null) {
      user = realm.copyFromRealm(modelUser);
    }
    // A permission counts as granted when its numeric value is anything other than 0; a missing
    // permissions object or suggestions section leaves the flag false.
    if (user.getNewPermissions() != null && user.getNewPermissions().getSuggestions() != null
        && user.getNewPermissions().getSuggestions().getView().floatValue() != 0.0F) {
      canView = true;
    }
    if (user.getNewPermissions() != null && user.getNewPermissions().getSuggestions() != null
        && user.getNewPermissions().getSuggestions().getAdd().floatValue() != 0.0F) {
      canAdd = true;
    }
    rvSuggestions = (RecyclerView) view.findViewById(R.id.recycler_view);
    LinearLayoutManager llm = new LinearLayoutManager((getActivity()));
    rvSuggestions.setLayoutManager(llm);
    layoutNoCase = (LinearLayout) view.findViewById(R.id.no_case_layout);
    // The no-case layout and the offline banner start hidden; the first response or the offline
    // check decides whether to show them.
    layoutNoCase.setVisibility(View.GONE);
    tvNoResults = (TextView) view.findViewById(R.id.no_results);
    noInternetText = (TextView) view.findViewById(R.id.noInternet);
    noInternetText.setVisibility(View.GONE);
    addCaseBtn = (Button) view.findViewById(R.id.addCaseBtn);
    addCaseBtn.setText("Search for Cases");
    // This label and listener are replaced once the first page arrives successfully.
    addCaseBtn.setOnClickListener(new OpenKeywordListClickListener(this));
    layoutBtns = (LinearLayout) view.findViewById(R.id.bottom_buttons);
    layoutBtnsDefault = (LinearLayout) view.findViewById(R.id.bottom_buttons_default);
    selectAll = (AppCompatButton) view.findViewById(R.id.selectAll);
    delete = (AppCompatButton) view.findViewById(R.id.delete);
    addToAccount = (AppCompatButton) view.findViewById(R.id.addToAccount);
    goToWorkspace = (AppCompatButton) view.findViewById(R.id.go_to_workspace);
    addManually = (AppCompatButton) view.findViewById(R.id.add_manually);
    mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
    // Pull-to-refresh is disabled; the layout serves only as a progress spinner that the requests
    // toggle.
    mSwipeLayout.setEnabled(false);
    selectAll.setOnClickListener(this);
    // The signup flow hides delete first, so the delete permission check below can still make it
    // visible again.
    if (cameFromSignup) {
      delete.setVisibility(View.GONE);
    }
    //if user has permission add suggestions
    if (user != null && user.getNewPermissions() != null) {
      if (user.getNewPermissions().getSuggestions() != null
          && user.getNewPermissions().getSuggestions().getAddSuggestion().floatValue() != 0.0F) {
        addToAccount.setVisibility(View.VISIBLE);
        addToAccount.setOnClickListener(this);
      }
      //if user has permission for delete suggestions
      if (user.getNewPermissions().getSuggestions() != null
          && user.getNewPermissions().getSuggestions().getDeleteSuggestion().floatValue() != 0.0F) {
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(this);
      }
    }
    goToWorkspace.setOnClickListener(this);
    addManually.setOnClickListener(this);
    // Default status before the first fetch.
    statusFilter = "pending";
    mSwipeLayout.setRefreshing(true);
    boolean forumFetched;
    // Compares the stored LASTFORUMUPDATE date (1970-01-01 when absent) with now, and requests
    // forums only when at least one whole day lies between them. A stored time from earlier today
    // gives 0 days and skips the request; one from yesterday morning, checked this afternoon,
    // gives 1 and fetches. A stored date in the future also gives 0 or less and skips it.
    DateTime startTime = new DateTime(
        AppUtils.getStringPref(getActivity(), "LASTFORUMUPDATE", "1970-01-01")
    );
    DateTime endTime = new DateTime();
    Days days = Days.daysBetween(startTime, endTime);
    forumFetched = days.getDays() <= 0;
    if (!forumFetched) {
      AppUtils.logMethodStarts("workspace",
          "fetchAndStoreForums " + ""
      );
      // The response is handled by ForumListCallback wrapped in ApiCallback; setup continues
      // without waiting for it.
      ApiClient.getInstance(getContext()).rawClient
          .getForums()
          .enqueue(new ApiCallback<>(new ForumListCallback(this)));
    }
    // Only queues the keyword request; showKeyword, which reads the adapter, runs from its
    // response callback.
    loadKeywords();
    // The adapter starts empty and receives this fragment as its three listener arguments; canView
    // must already be set because it is passed here.
    adapter =
        new SuggestionAdapter(getContext(), this, this, this, new ArrayList<SuggestionDocs>(),
            canView
        );
    rvSuggestions.setAdapter(adapter);
    rvSuggestions.setItemAnimator(new DefaultItemAnimator());

    // pageOffset is still 0 here, so the first page goes to suggestionsCallback.
    fetchSuggestions();
  }

  /**
   * Posted 5000 ms after the offline banner is shown, to hide it again.
   */
  public Runnable hideNoInternetRunnable = new Runnable() {
    @Override
    public void run() {
      noInternetText.setVisibility(View.GONE);
    }
  };

  /**
   * Requests one page of suggestions using the shared pageOffset, searchText, statusFilter and
   * excludeNotRequested fields. Offset 0 routes the response to suggestionsCallback, which
   * rebuilds the list; any other offset goes to moreSuggestionsCallback, which appends. When no
   * active network is found, or the connectivity lookup throws, it shows the offline banner for
   * five seconds and stops the spinner instead.
   */
  public final void fetchSuggestions() {
    AppUtils.logMethodStarts("EvvaVel", "callApi");
    boolean isConnected = false;
    Context context = getContext();
    if (context != null) {
      try {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null
            && connectivityManager.getActiveNetworkInfo() != null
            && connectivityManager.getActiveNetworkInfo()
            .isConnected()) {
          isConnected = true;
        }
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().recordException(
            e
        );
      }
    }
    if (isConnected) {
      String requestedFilter = null;
      if (this.excludeNotRequested) {
        requestedFilter = "1";
      }
      if (pageOffset == 0) {
        ApiClient.getInstance(getContext()).apiService
            .getAutoSuggestions(pageOffset, searchText, requestedFilter, statusFilter)
            .enqueue(suggestionsCallback);
      } else {
        ApiClient.getInstance(getContext()).apiService
            .getAutoSuggestions(pageOffset, searchText, requestedFilter, statusFilter)
            .enqueue(moreSuggestionsCallback);
      }
    } else {
      noInternetText.setVisibility(View.VISIBLE);
      noInternetText.postDelayed(hideNoInternetRunnable, 5000);

      mSwipeLayout.setRefreshing(false);
    }
  }

  /**
   * Request code 3 marks this launch; on RESULT_OK, onActivityResult reloads keywords and the
   * first page.
   */
  public void openAddSuggestionList() {
    startActivityForResult(
        new Intent(getContext(),
          AddSuggestionListActivity.class
        ),
        3
    );
  }

  /**
   * Handles first-page responses. It first resets the empty-state button to open the keyword list,
   * then picks one outcome. In the signup flow, an empty page offers adding a case manually.
   * Otherwise, an empty page shows a message chosen by getIsRequested being 0, 1 or 2, and a
   * non-empty page replaces the adapter's items and starts endless scrolling. An unsuccessful
   * response or a failure only stops the spinner.
   */
  public Callback<Suggestion> suggestionsCallback = new Callback<Suggestion>() {
    @Override
    public void onResponse(@NonNull Call<Suggestion> call,
        @NonNull Response<Suggestion> response) {
      if (response.isSuccessful()) {
        Suggestion suggestion = response.body();
        // Restores the default label and keyword-list action, so a button that an earlier empty
        // signup page switched to adding a case goes back to searching.
        addCaseBtn.setText("Search for cases");
        addCaseBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (canAdd) {
              openAddSuggestionList();
            } else {
              Toast.makeText(getContext(),
                  "You don't have permissions to add Suggestion Keywords", Toast.LENGTH_SHORT
              ).show();
            }
          }
        });
        if (suggestion != null) {
          // This check comes before any getIsRequested check, so in the signup flow an empty page
          // gets the add-case prompt whatever the request state.
          if (cameFromSignup && suggestion.getSuggestionDocs()
              .isEmpty()) {
            rvSuggestions.setVisibility(View.GONE);
            showEmptyMessage(SuggestionsFragment.this, View.VISIBLE,
                "Sorry! We couldn't find any suggestions\nPlease add your cases manually"
            );
            addCaseBtn.setText("Add case");
            addCaseBtn.setVisibility(View.VISIBLE);
            layoutNoCase.setVisibility(View.VISIBLE);
            mSwipeLayout.setRefreshing(false);
            // Request code 4 makes onActivityResult show the case-added dialog.
            addCaseBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (canAdd) {
                  Intent intent = new Intent(getActivity(), AddCaseActivity.class);
                  startActivityForResult(intent, 4);
                } else {
                  Toast.makeText(getContext(),
                      "You don't have permissions to add Suggestion Keywords", Toast.LENGTH_SHORT
                  ).show();
                }
              }
            });
          } else {
            // Each empty-page branch hides the list, shows the no-case layout with the same button
            // and stops the spinner; only the message differs by getIsRequested value.
            if (suggestion.getIsRequested() == 0 && suggestion.getSuggestionDocs()
                .isEmpty()) {
              rvSuggestions.setVisibility(View.GONE);
              showEmptyMessage(SuggestionsFragment.this, View.VISIBLE,
                  "Click on the button below\n to search for cases by name!"
              );
              addCaseBtn.setVisibility(View.VISIBLE);
              layoutNoCase.setVisibility(View.VISIBLE);
              mSwipeLayout.setRefreshing(false);
            } else {
              if (suggestion.getIsRequested() == 1 && suggestion.getSuggestionDocs()
                  .isEmpty()) {
                rvSuggestions.setVisibility(View.GONE);
                showEmptyMessage(SuggestionsFragment.this, View.VISIBLE,
                    "If your cases are filed under particular names \nwe can add automatically for you.\nJust click the button below!"
                );
                addCaseBtn.setVisibility(View.VISIBLE);
                layoutNoCase.setVisibility(View.VISIBLE);
                mSwipeLayout.setRefreshing(false);
              } else if (suggestion.getIsRequested() == 2 && suggestion.getSuggestionDocs()
                  .isEmpty()) {
                rvSuggestions.setVisibility(View.GONE);
                showEmptyMessage(SuggestionsFragment.this, View.VISIBLE,
                    "We have received your request.\nIf we find any of your cases,\n we will suggest them to you automatically."
                );
                addCaseBtn.setVisibility(View.VISIBLE);
                layoutNoCase.setVisibility(View.VISIBLE);
                mSwipeLayout.setRefreshing(false);
              } else if (!suggestion.getSuggestionDocs()
                  .isEmpty()) {
                rvSuggestions.setVisibility(View.VISIBLE);
                layoutNoCase.setVisibility(View.GONE);
                mSwipeLayout.setRefreshing(false);
                // Clearing before adding makes a refreshed first page replace what was shown
                // instead of extending it.
                adapter.suggestions.clear();
                adapter.notifyDataSetChanged();
                adapter.addSuggestions(suggestion.getSuggestionDocs());
                layoutBtns.setVisibility(View.VISIBLE);
                // The default buttons appear only in the signup flow and only while no selection
                // mode is open, matching what onCreateActionMode and onDestroyActionMode do.
                if (cameFromSignup && actionMode == null) {
                  layoutBtnsDefault.setVisibility(View.VISIBLE);
                }
                // Removing old listeners first keeps repeated first-page loads from stacking
                // several endless scroll listeners that would each request pages.
                rvSuggestions.clearOnScrollListeners();
                rvSuggestions.addOnScrollListener(
                    new EndlessScrollListener(
                        (LinearLayoutManager) rvSuggestions.getLayoutManager()
                    ) {
                      @Override
                      public void onLoadMore() {
                        // Each load advances by 25, and because the offset is then no longer 0,
                        // the response is appended by moreSuggestionsCallback.
                        pageOffset = pageOffset + 25;
                        fetchSuggestions();
                      }
                    }
                );
              }
            }
          }
        }
      } else {
        mSwipeLayout.setRefreshing(false);
      }
    }

    @Override
    public void onFailure(@NonNull Call<Suggestion> call, @NonNull Throwable t) {
      mSwipeLayout.setRefreshing(false);
    }
  };

  /**
   * Appends later pages. An unsuccessful response, a null body, a null doc list or a failure
   * leaves the list as it is, and the spinner is not touched here.
   */
  public Callback<Suggestion> moreSuggestionsCallback = new Callback<Suggestion>() {
    @Override
    public void onResponse(@NonNull Call<Suggestion> call,
        @NonNull Response<Suggestion> response) {
      if (response.isSuccessful()) {
        Suggestion suggestion = response.body();
        if (suggestion != null && suggestion.getSuggestionDocs() != null) {
          adapter.addSuggestions(suggestion.getSuggestionDocs());
        }
      }
    }

    @Override
    public void onFailure(@NonNull Call<Suggestion> call, @NonNull Throwable t) {

    }
  };

  /**
   * After a successful delete with a body, empties the list and reloads from offset 0. A failure
   * also reloads from offset 0, but without clearing the adapter first. In both cases the spinner
   * is stopped right after the reload is queued, not when it returns.
   */
  public Callback<com.google.gson.JsonObject> deleteCallback = new Callback<com.google.gson.JsonObject>() {
    @Override
    public void onResponse(@NonNull Call<com.google.gson.JsonObject> call,
        @NonNull Response<com.google.gson.JsonObject> response) {
      if (response.isSuccessful() && response.body() != null) {
        adapter.suggestions.clear();
        adapter.notifyDataSetChanged();
        pageOffset = 0;
        fetchSuggestions();
        mSwipeLayout.setRefreshing(false);
      }
    }

    @Override
    public void onFailure(@NonNull Call<com.google.gson.JsonObject> call, @NonNull Throwable t) {
      pageOffset = 0;
      fetchSuggestions();
      mSwipeLayout.setRefreshing(false);
    }
  };

  /**
   * Dispatches the bottom buttons by view id: back to the workspace, open the add-case screen,
   * select all, delete the selected suggestions, or add the selected cases to the account.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.go_to_workspace:
        // Leaves this screen through the activity's back handling.
        getActivity().onBackPressed();
        break;
      case R.id.add_manually:
        Intent intent = new Intent(getActivity(), AddCaseActivity.class);
        // Same request code 4 as the empty-state add-case button, so a successful add shows the
        // case-added dialog.
        startActivityForResult(intent, 4);
        break;
      // Checks every doc object and marks adapter positions 0 through suggestions.size()
      // inclusive, so with 3 items positions 0 to 3 are set. The selection mode opens, if it is
      // not already open, only when the adapter's selected count minus one is nonzero, and the
      // title shows that count minus one.
      case R.id.selectAll:
        if (adapter != null) {
          for (SuggestionDocs docs : adapter.suggestions) {
            if (docs != null) {
              docs.setChecked(true);
            }
          }
          for (int i = 0; i < adapter.suggestions.size() + 1; i++) {
            adapter.checkedPositions.put(i, true);
          }
          adapter.notifyDataSetChanged();
          if (adapter.getSelectedCount() - 1 != 0) {
            if (actionMode == null) {
              actionMode = ((AppCompatActivity) getActivity()).getDelegate().startSupportActionMode(this);
            }
            actionMode.setTitle((adapter.getSelectedCount() - 1) + " selected");
          }
        }
        break;

      // Collects the case ids of selected docs that are still checked. If there are any, it starts
      // the spinner, closes the selection mode, clears the adapter selection, sends the delete and
      // shows a count toast without waiting for the server. If none are checked it toasts that no
      // cases are selected; a null or empty selection does nothing.
      case R.id.delete:
        selectedCaseIds.clear();
        if (adapter.getSelectedSuggestions() != null && !adapter.getSelectedSuggestions()
            .isEmpty()) {
          for (SuggestionDocs obj : adapter.getSelectedSuggestions()) {
            if (obj != null && obj.isChecked()) {
              selectedCaseIds.add(obj.getCases()
                  .getId());
            }
          }
          if (selectedCaseIds.size() > 0) {
            mSwipeLayout.setRefreshing(true);
            // Expects actionMode to be non-null here, as it is while the selection mode is open.
            actionMode.finish();
            actionMode = null;
            adapter.clearSelection();
            ApiClient.getInstance(getActivity()).apiService
                .deleteSuggestions(
                    new DeleteSuggestions(
                        selectedCaseIds.toArray(new String[selectedCaseIds.size()])
                    )
                )
                .enqueue(deleteCallback);
            Context context = getContext();
            String message = "";
            // One id gives the fixed singular text; more ids go through AppHelpers.appendListSize
            // with the cases deleted suffix.
            if (selectedCaseIds.size() == 1) {
              message = "1 case deleted";
            } else {
              StringBuilder sb = new StringBuilder();
              message = AppHelpers.appendListSize(selectedCaseIds, sb, " cases deleted");
            }
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show();

          } else {
            Toast.makeText(getContext(), "No cases selected", Toast.LENGTH_SHORT)
                .show();
          }
        }
        break;
      // Keeps only selected docs that are checked and have case numbers. With none, it stops the
      // spinner and toasts; when offline, it stops the spinner and toasts that there is no
      // connection. Otherwise it builds one CaseNums per doc and sends them to addCasesToAccount,
      // whose result goes to SuggestionSubmitCallback with this fragment.
      case R.id.addToAccount:
        mSwipeLayout.setRefreshing(true);
        if (adapter != null) {
          List<SuggestionDocs> selected = adapter.getSelectedSuggestions();
          names = new ArrayList<>();
          selectedDocs = new ArrayList<>();
          if (selected != null && !selected.isEmpty()) {
            if (selected != null && !selected.isEmpty()) {
              for (SuggestionDocs obj : selected) {
                if (obj != null && obj.isChecked()) {
                  if (obj.getCases() != null && obj.getCases()
                      .getCase_nums() != null) {
                    selectedDocs.add(obj);
                  }
                }
              }
            }
            if (selectedDocs != null && !selectedDocs.isEmpty()) {
              boolean isConnected = false;
              Context context = getActivity();
              if (context != null) {
                try {
                  ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                      Context.CONNECTIVITY_SERVICE);
                  if (connectivityManager != null
                      && connectivityManager.getActiveNetworkInfo() != null
                      && connectivityManager.getActiveNetworkInfo()
                      .isConnected()) {
                    isConnected = true;
                  }
                } catch (Exception e) {
                  FirebaseCrashlytics.getInstance().recordException(
                      e
                  );
                }
              }
              if (!isConnected) {
                mSwipeLayout.setRefreshing(false);
                Toast.makeText(getActivity(), "No internet connection found.", Toast.LENGTH_SHORT)
                    .show();
              } else {
                mSwipeLayout.setRefreshing(true);
                // Removing the scroll listeners stops endless scrolling from loading more pages
                // until a later non-empty first page installs a new listener.
                rvSuggestions.clearOnScrollListeners();
                ArrayList<CaseNums> caseNums = new ArrayList<>();
                for (int i = 0; i < selectedDocs.size(); i++) {
                  if (selectedDocs.get(i) != null && selectedDocs.get(i)
                      .getCases() != null && selectedDocs.get(i)
                      .getCases()
                      .getCase_nums() != null) {
                    // Only the first case-number entry of each case is sent, copied into a new
                    // CaseNums with its type, forum, year and id.
                    CaseNums temp = selectedDocs.get(i)
                        .getCases()
                        .getCase_nums()
                        .get(0);
                    caseNums.add(
                        new CaseNums(temp.getCase_type_num(), temp.getForum_num(),
                            temp.getCase_year(), temp.getCase_id()
                        )
                    );
                  }
                }
                ApiClient.getInstance(getActivity()).apiService
                  .addCasesToAccount(
                      new ListCaseNums(caseNums)
                  )
                  .enqueue(new SuggestionSubmitCallback(this));
              }
            } else {
              mSwipeLayout.setRefreshing(false);
              Toast.makeText(getActivity(), "No cases selected", Toast.LENGTH_SHORT)
                  .show();
            }
          } else {
            // A null or empty selection just stops the spinner started above, with no message.
            mSwipeLayout.setRefreshing(false);
          }
        }
        break;
    }
  }

  /**
   * Only RESULT_OK is handled. Code 3, from the keyword list, reloads keywords and the first page.
   * Code 4, from the add-case screen, shows a dialog titled with the added message, whose two
   * actions are handled by BackAndDismissListener and DismissClickListener, each given this
   * fragment.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 3) {
        loadKeywords();
        pageOffset = 0;
        fetchSuggestions();
      } else if (requestCode == 4) {
        addedMessage = "1 case added to your account";
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Back presses and outside touches do not close this dialog.
        builder.setCancelable(false);
        View dialogLayout = inflater.inflate(R.layout.suggestions_added_dialog, null);
        builder.setView(dialogLayout);
        TextView workspace = (TextView) dialogLayout.findViewById(R.id.workspace_dialog);
        TextView addMore = (TextView) dialogLayout.findViewById(R.id.add_more_dialog);
        TextView title = (TextView) dialogLayout.findViewById(R.id.cases_added_title);
        title.setText(addedMessage);
        workspace.setOnClickListener(new BackAndDismissListener(this));
        addMore.setOnClickListener(new DismissClickListener(this));
        alertDialog = builder.create();
        alertDialog.show();
      }
    }
  }

  /**
   * Switches the status filter between pending and disposed; any other id keeps the current
   * filter. Either way the list reloads from offset 0.
   */
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.pending_rb:
        statusFilter = "pending";
        break;
      case R.id.disposed_rb:
        statusFilter = "disposed";
        break;

    }
    pageOffset = 0;
    fetchSuggestions();
  }

  /**
   * Unchecked sets excludeNotRequested to true, so fetches send "1" as the requested filter;
   * checked sends null. Every toggle reloads from offset 0.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    excludeNotRequested = !isChecked;
    pageOffset = 0;
    fetchSuggestions();
  }

  /**
   * Hides the signup flow's default buttons while selecting; returning true lets the mode start.
   */
  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    if (cameFromSignup) {
      layoutBtnsDefault.setVisibility(View.GONE);
    }
    return true;
  }

  /**
   * No menu changes are made here.
   */
  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }

  /**
   * Menu items are not acted on; every click is reported as handled.
   */
  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return true;
  }

  /**
   * Runs when the mode closes: clears actionMode and the adapter selection, unchecks any docs the
   * adapter still returns as selected, and shows the default buttons again in the signup flow.
   */
  @Override
  public void onDestroyActionMode(ActionMode mode) {
    actionMode = null;
    adapter.clearSelection();
    if (adapter.getSelectedSuggestions() != null) {
      for (SuggestionDocs selected : adapter.getSelectedSuggestions()) {
        if (selected != null) {
          selected.setChecked(false);
        }
      }
    }
    if (cameFromSignup) {
      layoutBtnsDefault.setVisibility(View.VISIBLE);
    }

  }
}
