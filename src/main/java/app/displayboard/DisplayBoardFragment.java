/*
 * Shows live court display boards, grouped by forum, with each court's row carrying the user's
 * final cause-list items that are not yet heard. On view creation it loads the saved forum filter
 * and fetches the forum names and today's cause list. The cause-list reply reaches
 * callbackHandler, which calls fetchBoards, which posts refreshTask, and a board reply lands in
 * boardsCallback. That callback restarts the one-second countdown and goes through updateBoards,
 * groupByForum and showFilteredBoards to showBoards, which owns the list adapter. UI work happens
 * only while resumed is true, and a fetch skipped while paused is retried from onResume through
 * pendingRefresh.
 */
package app.displayboard;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.services.DisplayBoardPersistentService;
import com.belvinia.belvinia.data.api.DisplayBoardData;
import com.belvinia.belvinia.data.api.DisplayBoardResponse;
import com.belvinia.belvinia.data.api.HeardItem;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TreeMap;

import org.joda.time.DateTime;

import app.acts.filter.FilterOption;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.common.ApiCallback.ResultCallback;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Response;

public class DisplayBoardFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnChildClickListener {

    /**
     * Drives CountdownTask once a second; it is replaced on each startCountdown and cancelled in
     * onDestroyView.
     */
    public Timer tickTimer;
    /**
     * Seconds since the last board reply. CountdownTask raises it on the timer thread, and
     * countdownHandler reads it to choose the refresh button state.
     */
    public int elapsedSeconds = 0;
    public LinearLayout refreshButton;
    public Button addWidgetButton;
    public ImageView refreshIcon;
    public TextView refreshText;
    public ExpandableListView expandableList;
    public Context context;
    /**
     * The latest board download, kept so that a newer request can cancel it.
     */
    public Call<List<DisplayBoardResponse>> boardsCall;
    /**
     * Saved forums from the FORUMLIST preference. groupByForum keeps only boards whose forum name
     * matches one of these full names and takes each forum's sort key from here.
     */
    public ArrayList<ModelForums> forums;
    public ConnectivityChecker networkChecker;
    public Handler callbackHandler;
    /**
     * Every board from the last successful reply, before filtering; ForumsCallback checks it to
     * redraw once the forum names arrive.
     */
    public List<DisplayBoardResponse> boards;
    public DisplayBoardAdapter adapter;
    public TextView emptyText;
    public TextView timeText;
    /**
     * Today's cause list; groupByForum returns an empty map until it is set.
     */
    public List<ModelDailyCauselist> causelist;
    /**
     * Ids of items that any board reports as already heard. The set is rebuilt on every board
     * reply and used to drop those items from the court rows.
     */
    public Set<String> heardItemIds;
    public Handler refreshHandler;
    /**
     * Posted on refreshHandler by fetchBoards, and removed before each post and on pause, so at
     * most one run is pending.
     */
    public Runnable refreshTask;
    public SwitchCompat allSwitch;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * True between onResume and onPause; it gates fetchBoards, updateBoards and the notification
     * switch.
     */
    public boolean resumed;

    /**
     * Built with the looper of the thread that creates the fragment, so tick messages from the
     * Timer thread update the views there. Ticks 1 to 11 keep the button grey; from tick 12 on it
     * reads REFRESH and gets a click listener. Because startCountdown schedules with delay 0, the
     * first tick runs at once and shows 1, so the button becomes ready about 11 seconds after a
     * reply.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (elapsedSeconds < 12) {
                showRefreshing(DisplayBoardFragment.this);
            } else {
                refreshText.setText("REFRESH");
                refreshIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                refreshText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                refreshButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A manual refresh fetches again and greys the button at once; the next
                        // board reply restarts the countdown at 0.
                        requestRefresh(DisplayBoardFragment.this);
                        showRefreshing(DisplayBoardFragment.this);
                    }
                });
            }
            timeText.setText(
                    "Last Refreshed: " + elapsedSeconds + " sec ago"
            );
        }
    };

    /**
     * Greys the label and icon while a refresh is running or not yet allowed.
     */
    public static void showRefreshing(DisplayBoardFragment fragment) {
        fragment.refreshText.setText("REFRESHING");
        fragment.refreshText.setTextColor(ContextCompat.getColor(fragment.context, R.color.grey_text2));
        fragment.refreshIcon.setColorFilter(ContextCompat.getColor(fragment.context, R.color.grey_text2));
    }

    /**
     * Set by the show-all switch so that the next non-null showBoards builds a fresh adapter
     * instead of swapping data into the old one; showBoards clears it there.
     */
    public boolean forceRefresh = false;
    /**
     * True from fetchBoards until onPause; onResume retries only when it is false.
     */
    public boolean refreshing = false;
    public MultiSpinnerSearch filterSpinner;
    /**
     * Forum names the user chose in the filter. Null or empty is widened to all forums by
     * showFilteredBoards and ForumsCallback.
     */
    public List<String> selectedForums;
    /**
     * Forum names from the server in reply order, appended by ForumsCallback.
     */
    public List<String> allForumNames;
    public List<FilterOption> filterItems = new ArrayList<>();
    /**
     * Entry point used by the refresh button; it delegates to fetchBoards.
     */
    public static void requestRefresh(DisplayBoardFragment fragment) {
        fragment.fetchBoards();
    }

    /*
     * Receives all display boards. On success the countdown restarts and the boards are passed to the UI.
     * On failure the list is cleared and a message tells whether the network or the court session is the reason.
     */
    public ResultCallback<List<DisplayBoardResponse>> boardsCallback = new ResultCallback<List<DisplayBoardResponse>>() {
        @Override public void onResult(String error, Response<List<DisplayBoardResponse>> result) {
            // A reply after onDestroyView has no views to fill and must not restart the countdown.
            if (getView() == null) return;
            // Both branches restart the countdown, so the label counts from any reply, good or
            // bad.
            if (error == null) {
                startCountdown(DisplayBoardFragment.this);
                List<DisplayBoardResponse> response = result.body();
                boards = response;
                // Heard ids are collected before updateBoards, because groupByForum filters
                // against this set.
                heardItemIds = new HashSet<>();
                for (DisplayBoardResponse board :
                        boards) {
                    for (HeardItem item :
                            board.getHeardItems()) {
                        heardItemIds.add(item.getId());
                    }
                }
                updateBoards(DisplayBoardFragment.this);
            } else {
                startCountdown(DisplayBoardFragment.this);
                showBoards(null);
                // An error text containing "connect" is read as lost connectivity; any other error
                // is shown as no court session.
                if (error.contains("connect"))
                    showMessage(getString(R.string.no_internet));
                else
                    showMessage("Court not in Session");
            }
        }
    };

    /*
     * On success cancels any running request and downloads the display boards again.
     */
    public ResultCallback<com.google.gson.JsonObject> boardsRefreshCallback = new ResultCallback<com.google.gson.JsonObject>() {
        @Override public void onResult(String error, Response<com.google.gson.JsonObject> result) {
            if (error == null) {
                // Cancelling the previous call first leaves only the newest board request running.
                if (boardsCall != null) {
                    boardsCall.cancel();
                }
                boardsCall = ApiClient.getInstance(context).fetchDisplayBoards();
                boardsCall.enqueue(new ApiCallback<>(boardsCallback));
            } else {
                // Errors appear as a short toast and the board list is left as it is.
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Marks a refresh as running and, only while resumed, hides the empty message and schedules
     * refreshTask immediately. While paused nothing is scheduled, and onResume calls back in if
     * pendingRefresh is set.
     */
    public final void fetchBoards() {
        refreshing = true;
        AppUtils.logMethodStarts("DisplayBoard", "callApi");
        if (resumed) {
            emptyText.setVisibility(View.GONE);
            AppUtils.logMethodCalled("DisplayBoard", "callApi" + " + " + "startService()");
            // Removing any queued run first keeps repeated calls from stacking several refreshes.
            if (refreshHandler != null && refreshTask != null) {
                refreshHandler.removeCallbacks(refreshTask);
            }
            refreshHandler.postDelayed(refreshTask, 0);
        }
        // The pull-to-refresh spinner stops whether or not a fetch was scheduled.
        swipeRefresh.setRefreshing(false);
        AppUtils.logMethodEnds("DisplayBoard", "callApi");
    }

    /**
     * Cancels the previous timer before creating a new one, so only one countdown ticks; a
     * cancelled Timer cannot be scheduled again, which is why a new one is made. The count
     * restarts at 0, with one tick at once and then one every 1000 ms.
     */
    public static void startCountdown(final DisplayBoardFragment fragment) {
        if (fragment.tickTimer != null) {
            fragment.tickTimer.cancel();
        }
        fragment.elapsedSeconds = 0;
        fragment.tickTimer = new Timer();
        CountdownTask timerTask = new CountdownTask(fragment);
        fragment.tickTimer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * Null clears the list with an adapter over no data and returns early. Otherwise a new adapter
     * is built when none exists or forceRefresh is set, and in every other case the existing
     * adapter gets the new list.
     */
    public void showBoards(List<DisplayBoardResponse> boards) {
        AppUtils.logMethodStarts("DisplayBoard", "setAdapter");
        if (boards == null) {
            adapter = new DisplayBoardAdapter(context, null, realm);
            adapter.notifyDataSetChanged();
            expandableList.setAdapter(adapter);
            return;
        } else if (adapter == null || forceRefresh) {
            forceRefresh = false;
            adapter = new DisplayBoardAdapter(context, boards, realm);
            adapter.notifyDataSetChanged();
            expandableList.setAdapter(adapter);
        } else {
            // Reusing the adapter swaps in the list and notifies it without calling setAdapter
            // again.
            adapter.boards = boards;
            adapter.notifyDataSetChanged();
        }
        AppUtils.logMethodEnds("DisplayBoard", "setAdapter");
    }

    /*
     * Shows the boards of all courts or only those with the user's items, depending on the switch.
     */
    public static void updateBoards(final DisplayBoardFragment fragment) {
        // Skipped while paused, so the views are not touched between onPause and onResume.
        if (!fragment.resumed) {
            return;
        }
        // With the switch on, every court row of each saved forum is kept (groupByForum(true));
        // with it off, only rows carrying at least one of the user's items are kept. An empty
        // result shows the message for that mode and clears the list.
        if (fragment.allSwitch.isChecked()) {
            final TreeMap<String, DisplayBoardResponse> map = fragment.groupByForum(true);
            if (map.size() > 0) {
                fragment.showFilteredBoards(map);
            } else {
                fragment.showMessage(fragment.getString(R.string.no_session));
                fragment.showBoards(null);
            }
        } else {
            final TreeMap<String, DisplayBoardResponse> map = fragment.groupByForum(false);
            if (map.size() > 0) {
                fragment.showFilteredBoards(map);
            } else {
                fragment.showMessage(fragment.getString(R.string.no_my_items));
                fragment.showBoards(null);
            }
        }
    }

    /*
     * Group board data according to forum name so that board data is displayed forum wise
     */
    public final TreeMap<String, DisplayBoardResponse> groupByForum(boolean showEmptyDataTables) {
        // Ordered by SortKeyComparator over keys of the form sort_key$$full_name.
        TreeMap<String, DisplayBoardResponse> displayBoardMap = new TreeMap<>(new SortKeyComparator());
        // If any of the three inputs is missing, the result is an empty map, which updateBoards
        // reports as no session or no items.
        if (forums == null || boards == null || causelist == null) {
            return displayBoardMap;
        }
        for (DisplayBoardResponse forumDisplayBoard :
                boards) {
            // A board's config may name the field that identifies a court; without it the
            // listing's court number is used.
            String courtKey = "court_num";
            if (forumDisplayBoard.getConfig() != null && forumDisplayBoard.getConfig().getDisplayCourtKey() != null) {
                courtKey = forumDisplayBoard.getConfig().getDisplayCourtKey();
            }
            // Linear search over the saved forums; the break below stops at the first name match.
            for (int i = 0; i < forums.size(); i++) {
                // Don't add this forum if it is not present in the saved forum list
                if (!forums.get(i).full_name.equals(forumDisplayBoard.getForumName())) {
                    continue;
                }
                List<DisplayBoardData> listDisplayBoardData = new ArrayList<>();
                for (DisplayBoardData boardData :
                        forumDisplayBoard.getForumData()) {
                    // Spaces, dots and commas are stripped from the board's court number before
                    // comparing: with forum F, " 1 2." becomes "12" and the key is "F.12". A null
                    // number gives "F.null".
                    String courtNum = boardData.getCourtNum();
                    if (courtNum != null) {
                        courtNum = courtNum
                                .replace(" ", "")
                                .replace(".", "")
                                .replace(",", "");
                    }
                    String forumAndCourtNumFromDisplayBoardData = forumDisplayBoard.getForumName() + "." + courtNum;
                    ArrayList<ModelDailyCauselist> todaysOrders = new ArrayList<>();
                    for (ModelDailyCauselist causeListItem :
                            causelist) {
                        // Only items that have a case document and status FINAL take part.
                        if (causeListItem.getCaseDoc() == null || !causeListItem.getStatus().equals("FINAL")) {
                            continue;
                        }
                        StringBuilder str = new StringBuilder();
                        str.append(causeListItem.getCaseDoc().getForum()).append(".");
                        // The cause-list side is built as caseDoc forum + "." + court field. The
                        // listing's court number is compared as it is, while a coram is stripped
                        // the same way as the board number; any other key adds nothing after the
                        // dot.
                        if (courtKey.equals("court_num")) {
                            str.append(causeListItem.getListing().getCourt_num());
                        } else if (courtKey.equals("coram")) {
                            String courtCoram = causeListItem.getListing().getCoram();
                            if (courtCoram != null) {
                                courtCoram = courtCoram.replace(" ", "")
                                        .replace(".", "")
                                        .replace(",", "");
                            }
                            str.append(courtCoram);
                        }

                        if (forumAndCourtNumFromDisplayBoardData.equals(str.toString())) {
                            // Items that a board already reports as heard are left out of the row.
                            if (!heardItemIds.contains(causeListItem.getId()))
                                todaysOrders.add(causeListItem);
                        }
                    }

                    // A row with matching items is copied together with them. With
                    // showEmptyDataTables, a row without items is kept as it is; otherwise it is
                    // dropped.
                    if (todaysOrders.size() > 0) {
                        listDisplayBoardData.add(new DisplayBoardData(boardData, todaysOrders));
                    } else if (showEmptyDataTables) {
                        listDisplayBoardData.add(boardData);
                    }
                }

                // A forum with no rows left is not added at all.
                if (listDisplayBoardData.size() > 0) {
                    DisplayBoardResponse displayBoardResponse = new DisplayBoardResponse(forumDisplayBoard, listDisplayBoardData);
                    // Sort key 3 and forum F give the key "3$$F". Equal keys overwrite, so when
                    // two boards share a forum name only the later one is kept.
                    displayBoardMap.put(forums.get(i).sort_key + "$$" + forums.get(i).full_name, displayBoardResponse);
                }
                // Stops after the first saved forum with this name.
                break;
            }
        }
        return displayBoardMap;
    }

    /**
     * Keeps only the map entries whose forum part, the text after "$$", is in selectedForums, then
     * passes them to showBoards in comparator order.
     */
    public final void showFilteredBoards(TreeMap<String, DisplayBoardResponse> map) {
        AppUtils.logMethodStarts("DisplayBoard", "setDataForUI");
        TreeMap<String, DisplayBoardResponse> filteredMap = new TreeMap<>(new SortKeyComparator());
        emptyText.setVisibility(View.GONE);
        if (selectedForums == null) {
            selectedForums = new ArrayList<>();
        }

        // An empty selection is widened in place to all known forum names, which changes the
        // shared list too. If the names have not arrived yet, it stays empty and nothing is shown.
        if (selectedForums.isEmpty()) {
            selectedForums.addAll(allForumNames);
        }

        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            for (String forum :
                    selectedForums) {
                // For the key "3$$F" this gives "F".
                String forumName = key.substring(key.indexOf("$$") + 2);
                if (forumName.equals(forum)) {
                    filteredMap.put(key, map.get(key));
                }
            }
        }
        AppUtils.logMethodStarts("DisplayBoard", map.toString());
        expandableList.setVisibility(View.VISIBLE);

        AppUtils.logMethodCalled("DisplayBoard", "setDataForUI" + " + " + "setAdapter(list, treeMap)");
        // Copying out of the TreeMap keeps the sort-key order in the adapter list.
        List<DisplayBoardResponse> response = new ArrayList<>();
        for (String key :
                filteredMap.keySet()) {
            response.add(filteredMap.get(key));
        }
        showBoards(response);
        AppUtils.logMethodEnds("DisplayBoard", "setDataForUI");
    }

    /**
     * Shows the empty-state text without clearing the list, so callers pair it with
     * showBoards(null).
     */
    public final void showMessage(String message) {
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The helper classes reach the context through this field.
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_display_board, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter_forums) {
            // The filter menu item opens the spinner only after ForumsCallback has given it items.
            if (filterSpinner != null && filterSpinner.getAdapter() != null) {
                filterSpinner.performClick();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
        AppUtils.logMethodStarts("DisplayBoard", "onCreateView");
        View root = inflater.inflate(R.layout.fragment_display_board, container, false);
        AppUtils.logMethodEnds("DisplayBoard", "onCreateView");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyText = (TextView) view.findViewById(R.id.no_results);
        allSwitch = (SwitchCompat) view.findViewById(R.id.all_switch);
        emptyText.setVisibility(View.GONE);
        timeText = (TextView) view.findViewById(R.id.time_text);
        expandableList = (ExpandableListView) view.findViewById(com.razorpay.R.id.expanded_menu);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // Pull gestures are disabled, and the spinner is driven only from code to show the initial
        // load.
        swipeRefresh.setEnabled(false);
        filterSpinner = (MultiSpinnerSearch) view.findViewById(R.id.filter_list_display_board);
        expandableList.setOnGroupCollapseListener(this);
        expandableList.setOnChildClickListener(this);
        expandableList.setOnGroupExpandListener(this);
        expandableList.setDivider(null);
        allSwitch.setOnCheckedChangeListener(new ShowAllSwitchListener(this));
        refreshButton = (LinearLayout) view.findViewById(R.id.refresh_btn);
        refreshIcon = (ImageView) view.findViewById(R.id.refresh_im);
        refreshText = (TextView) view.findViewById(R.id.refresh_txt);

        addWidgetButton = (Button) view.findViewById(R.id.btn_add_widget);

        // Pinning widgets from an app needs API 26, so the button is hidden on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addWidgetButton.setVisibility(View.VISIBLE);
            addWidgetButton.setOnClickListener(new AddWidgetClickListener(this));
        } else {
            addWidgetButton.setVisibility(View.GONE);
        }

        // The saved selection is stored as JSON; a missing preference parses to null, which later
        // code treats as all forums.
        String findFilteredForums = AppUtils.getStringPref(getActivity(), "display_board_filter_list", null);
        Gson gson = new Gson();
        selectedForums = gson.fromJson(findFilteredForums, new StringListTypeToken(this).getType());

        // These lists are reset before the forums request, because ForumsCallback appends to them.
        allForumNames = new ArrayList<>();
        filterItems = new ArrayList<>();
        ApiClient.getInstance(getActivity()).apiService.fetchForums().enqueue(new ForumsCallback(this));

        SwitchCompat notifSwitch = (SwitchCompat) view.findViewById(R.id.notif_switch);
        // The switch is set before its listener is attached, so showing the running service does
        // not start or stop it.
        if (isServiceRunning())
            notifSwitch.setChecked(true);
        notifSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this));

        swipeRefresh.setRefreshing(true);
        networkChecker = new ConnectivityChecker(context);
        String forumListString = AppUtils.getStringPref(context, "FORUMLIST", "");
        // An empty preference parses to null, which leaves groupByForum with an empty result.
        forums = new Gson().fromJson(forumListString, new TypeToken<ArrayList<ModelForums>>(){}.getType());

        DateTime startDate = new DateTime();
        // Today's cause list; its callback starts the board download through callbackHandler.
        ApiClient.getInstance(getContext()).fetchDailyCauseList(DateFormatUtils.formatDate(startDate), null, new DailyCauselistCallback(this));
        // callbackHandler runs on the main looper because its messages touch views.
        callbackHandler = new RefreshHandler(this, Looper.getMainLooper());
        refreshHandler = new Handler();
        // The refresher that fetchBoards posts.
        refreshTask = new DisplayBoardRefresher(this);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves child clicks to the list's default handling.
        return false;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
    }

    @Override
    public void onGroupExpand(int groupPosition) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks so countdownHandler no longer updates views that are gone.
        if (tickTimer != null)
            tickTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed stops fetchBoards and updateBoards from touching the UI while paused.
        resumed = false;
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
        // Reset so that onResume may start a new fetch even if the paused one did not finish.
        refreshing = false;
    }

    /**
     * Set once the cause list has loaded and boards should be fetched; it lets onResume retry a
     * fetch that was skipped while paused.
     */
    public boolean pendingRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Retries only after the cause list has loaded and no fetch is marked as running.
        if(pendingRefresh && !refreshing){
            fetchBoards();
        }
    }

    /**
     * Looks for the persistent service among the running services by class name. With no activity
     * attached it reports true; an exception is sent to crash reporting and gives false.
     */
    public final boolean isServiceRunning() {

        ActivityManager manager = null;
        try {
            if (getActivity() == null)
                return true;

            manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);

            // On recent Android versions this lists only the app's own services, which covers the
            // service looked for here.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (DisplayBoardPersistentService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return false;
    }

    /*
     * Keys have the form "sortKey$$forumName": ordered by the numeric sort key, then by the whole key.
     */
    public static class SortKeyComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            String k1 = (String) o1;
            String k2 = (String) o2;

            // Each key needs an integer prefix followed by "$$", or parsing throws. Numeric
            // comparison puts "9$$B" before "10$$A", which plain string order would reverse.
            int i1 = Integer.parseInt(k1.substring(0, k1.indexOf("$$")));
            int i2 = Integer.parseInt(k2.substring(0, k2.indexOf("$$")));

            // Equal sort keys fall back to the whole string, so entries with the same sort key but
            // different forum names are both kept.
            if (i1 == i2)
                return k1.compareTo(k2);

            return Integer.compare(i1, i2);
        }
    }
}
