/*
 * Shows a paged list of trademark watch results, fetched 25 rows at a time, with type and date
 * filters. onViewCreated reads the user, sets up the list and add button, works out the edit
 * permissions, then fetches the first page. fetchPage shows the spinner when the request starts
 * and fills the filter options once. Its callback builds the adapter on the first non-empty
 * result, replaces the rows when pendingRefresh is set, and otherwise appends them. pageOffset is
 * shared with the paging listener and the accept/reject callbacks. Activity results update a row's
 * note flag or reload the list.
 */
package app.trademark.watch.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;
import app.papers.items.SelectableItem;

public class TrademarkWatchFragment extends BaseFragment implements TrademarkWatchAdapter.TrademarkWatchActionListener, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

	public RecyclerView resourcesList;
	public TextView noResultsView;

	/**
	 * Row offset sent with each request. The paging listener adds 25, each accept or reject takes
	 * off 1, and request code 199 resets it to 0.
	 */
	public int pageOffset = 0;
	public com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration wrapperAdapter;

	/**
	 * Class options taken from the first response that has any and kept for the filter panel.
	 */
	public ArrayList<SelectableItem> filterOptions = new ArrayList<>();
	/**
	 * Types and filters that the paging listener and reloads pass to fetchPage.
	 */
	public ArrayList<String> selectedValues = new ArrayList<>();
	public HashMap<String, String> filters = new HashMap<>();
	/**
	 * Used only for the first fetch in onViewCreated.
	 */
	public HashMap<String, String> defaultFilters = new HashMap<>();

	public ConstraintLayout rootContainer;
	public SwipeRefreshLayout swipeRefresh;
	public TrademarkWatchAdapter adapter;
	public Typeface typeface;

	/**
	 * When true, the next successful response replaces the shown rows instead of adding to them.
	 */
	public Boolean pendingRefresh = false;
	/**
	 * Row that request code 99 updates when its result returns.
	 */
	public int selectedPosition;
	/**
	 * canModify and canModifyProposed come from the user's permissions. proposed comes from the
	 * fragment arguments and picks which list is requested.
	 */
	public boolean canModify, canModifyProposed = false, proposed = false;

	public ModelUser user;

	public FloatingActionButton addButton;

	/**
	 * Sends one page request at the current pageOffset. The types and filters passed in are sent
	 * as given, so callers must set the offset and pendingRefresh before calling.
	 */
	public final void fetchPage(List<String> types, HashMap<String, String> filters) {
		String proposedFlag = "";
		// Only the proposed list sends the flag "1".
		if (this.proposed) proposedFlag = "1";

		ApiClient.getInstance(getContext()).api.getTrademarkWatch(types, filters, proposedFlag, pageOffset, 25)
				.compose(ApiClient::applySchedulers)
				.doOnSubscribe(new ShowProgressConsumer(this))
				.map(tmWatchResponse -> {
					// Runs for every page, but the isEmpty guard fills the options only once. For
					// example, classes [9, 35] become the pairs ("1","9") and ("2","35").
					List<Integer> tmClasses = tmWatchResponse.getFilterOptions().getTmClasses();
					if (filterOptions.isEmpty()) {
						int i = 1;
						for (Integer option : tmClasses) {
							filterOptions.add(new SelectableItem(Integer.toString(i), Integer.toString(option)));
							i++;
						}
					}

					// Only the result list reaches the callback; the filter options are kept
					// aside.
					return tmWatchResponse.getResults();
				}).subscribe(new RequestCallback<List>() {
					@Override
					public void onResult(List trademarks, String error) {
						hideRefreshing(TrademarkWatchFragment.this);

						if (error == null) {
							// With no adapter yet, an empty first response shows the no-results
							// view and leaves the adapter null, so a later fetch can still build
							// it.
							if (adapter == null) {
								if (trademarks == null || trademarks.size() == 0) {
									noResultsView.setVisibility(View.VISIBLE);
									return;
								}
								noResultsView.setVisibility(View.GONE);

								// Old scroll listeners are cleared so the visibility and paging
								// listeners are not added twice. This includes the one added in
								// onViewCreated.
								resourcesList.clearOnScrollListeners();
								if (addButton.getVisibility() == View.VISIBLE) {
									resourcesList.addOnScrollListener(new VisibilityScrollListener(TrademarkWatchFragment.this));
								}

								adapter = new TrademarkWatchAdapter(
										trademarks,
										typeface,
										TrademarkWatchFragment.this,
										proposed,
										canModify,
										canModifyProposed);

								resourcesList.setAdapter(adapter);

								// Any earlier header decoration is removed before the new one is
								// added, so headers are not drawn twice.
								if (wrapperAdapter != null) {
									wrapperAdapter.invalidateHeaders();
									resourcesList.removeItemDecoration(wrapperAdapter);
								}

								wrapperAdapter = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
								resourcesList.addItemDecoration(wrapperAdapter);
								// The listener is stored so the filter panel can reset its count.
								resourcesList.addOnScrollListener(paginationListener = new LoadNextPageListener(TrademarkWatchFragment.this, (LinearLayoutManager)resourcesList.getLayoutManager()));
							} else if (pendingRefresh) {
								pendingRefresh = false;
								// The rows are cleared first, so an empty response leaves an empty
								// list with the no-results view showing.
								adapter.trademarks.clear();

								if (trademarks != null && !trademarks.isEmpty()) {
									adapter.addTrademarks(trademarks);
									if (noResultsView.getVisibility() == View.VISIBLE) {
										noResultsView.setVisibility(View.GONE);
									}
								} else {
									noResultsView.setVisibility(View.VISIBLE);
								}

								// notify the adapter's observers
								adapter.notifyDataSetChanged();
							} else if (trademarks != null) {
								// Later pages are appended. A null result is ignored.
								adapter.addTrademarks(trademarks);
							}
						} else {
							// On error nothing changes but the toast.
							Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	@Override
	public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerFragment, int year, int month, int dayOfMonth) {
		// Builds day-month-year text with two-digit day and month. The picker's month is
		// zero-based, so day 5 with month index 0 gives "05-01-" followed by the year.
		StringBuilder date = new StringBuilder();
		if (dayOfMonth < 10) date.append("0").append(dayOfMonth);
		else date.append(dayOfMonth).append("");

		String text = AppHelpers.concatFourWithInt(
				date.toString(),
				"-",
				((month + 1) < 10 ? AppHelpers.concatStringInt("0", month + 1) : AppHelpers.concatIntString(month + 1, "")),
				"-",
				year);

		// The dialog's tag picks which bound to set. Any other tag is ignored.
		switch (datePickerFragment.getTag()) {
			case "from":
				adapter.setDateFilter("from", text);
				break;
			case "to":
				adapter.setDateFilter("to", text);
				break;
		}
	}

	/**
	 * Opens the picker at today's date. The tag comes back through onDateSet to choose the from or
	 * to bound.
	 */
	public void showDatePicker(String tag) {
		final Calendar c = Calendar.getInstance();
		com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show(getActivity().getSupportFragmentManager(), tag);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 99) {
				// Only the presence of the "notempty" extra matters; its value is not read.
				if (data != null && data.hasExtra("notempty"))
					adapter.setNoteAttached(selectedPosition, true);
				else
					adapter.setNoteAttached(selectedPosition, false);
			} else if (requestCode == 199) {
				// Reloads the first page with the current types and filters; shown rows are replaced.
				pageOffset = 0;
				// Replacement is asked for only when an adapter exists; otherwise the first-load
				// path builds one.
				pendingRefresh = adapter != null;
				fetchPage(selectedValues, filters);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = this.getArguments();
		// Arguments must be set when the fragment is created, or reading them fails.
		proposed = args.getBoolean("proposed", false);
		return inflater.inflate(R.layout.fragment_tmwatch_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ModelUser queryUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
		// copyFromRealm gives a detached copy, so the permissions can be read later outside the
		// Realm.
		if (queryUser != null) user = realm.copyFromRealm(queryUser);

		typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");

		swipeRefresh = view.findViewById(R.id.swipe_refresh);
		// Pull to refresh is turned off; the layout is used only as the spinner.
		swipeRefresh.setEnabled(false);

		resourcesList = view.findViewById(R.id.resources_list);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		resourcesList.setLayoutManager(layoutManager);
		resourcesList.setItemViewCacheSize(20);
		resourcesList.setDrawingCacheEnabled(true);
		resourcesList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

		addButton = view.findViewById(R.id.fab_add_proposed);

		// The add button is shown only on the proposed list, and only when the add permission
		// exists and is non-zero. Each level is checked for null first.
		if (proposed) {
			if (user != null) {
				if (user.getNewPermissions() != null && user.getNewPermissions().getTrademark() != null) {
					if (user.getNewPermissions().getTrademark().getProposedForOpposition() != null) {
						if (user.getNewPermissions().getTrademark().getProposedForOpposition().getAdd() != null) {
							if (user.getNewPermissions().getTrademark().getProposedForOpposition().getAdd().floatValue() != 0) {
								addButton.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			}
		}

		if (addButton.getVisibility() == View.VISIBLE) {
			resourcesList.addOnScrollListener(new VisibilityScrollListener(this));
		}

		addButton.setOnClickListener(new AddWatchClickListener(this));

		noResultsView = view.findViewById(R.id.no_resources_found);
		noResultsView.setTypeface(typeface);

		final View innerView = view.findViewById(R.id.root_container);
		innerView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey2));

		// The root view serves as the snackbar anchor for the accept and reject callbacks.
		rootContainer = (ConstraintLayout) view;

		defaultFilters = new HashMap<>();

		defaultFilters.put("type", "any");
		defaultFilters.put("action", "");

		// Each flag is true only when every level exists and the modify value is non-zero.
		canModify = user != null
				&& user.getNewPermissions() != null
				&& user.getNewPermissions().getTrademark() != null
				&& user.getNewPermissions().getTrademark().getTmwatch() != null
				&& user.getNewPermissions().getTrademark().getTmwatch().getModify().floatValue() != 0;

		canModifyProposed = user != null
				&& user.getNewPermissions() != null
				&& user.getNewPermissions().getTrademark() != null
				&& user.getNewPermissions().getTrademark().getProposedForOpposition() != null
				&& user.getNewPermissions().getTrademark().getProposedForOpposition().getModify().floatValue() != 0;

		// The first request uses no types, the default filters and offset 0.
		fetchPage(new ArrayList<>(), defaultFilters);
	}

	/**
	 * Used by callbacks after a request ends; swipeRefresh must already be set by onViewCreated.
	 */
	public static void hideRefreshing(TrademarkWatchFragment fragment) {
		fragment.swipeRefresh.setRefreshing(false);
	}

	public static void showRefreshing(TrademarkWatchFragment fragment) {
		fragment.swipeRefresh.setRefreshing(true);
	}

	/** Set when the filter panel applied filters. */
	public Boolean isFiltered = false;
	/** The page listener of the current list; the filter panel resets it. */
	public LoadNextPageListener paginationListener;

	/** The filter panel reloads the list through this name. */
	public void loadWatchItems(List<String> types, HashMap<String, String> filters) {
		// Runs with the current pageOffset and pendingRefresh as they stand.
		fetchPage(types, filters);
	}
}
