/*
 * Runs a foreground service that shows today's court display board as an ongoing notification,
 * built from the user's cause list items that have not been heard yet. onStartCommand either
 * handles a Stop request from the notification or reads the saved forum list and requests today's
 * cause list. When refreshTask runs, it posts to the main-thread handler and fetches the display
 * boards. resultCallback then keeps only courts with unheard items, orders forums, and fills
 * collapsed and expanded custom views with up to four rows. The stopped flag is shared by these
 * paths and keeps a queued refresh from firing after shutDown.
 */
package com.belvinia.belvinia.background.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.DisplayBoardData;
import com.belvinia.belvinia.data.api.DisplayBoardResponse;
import com.belvinia.belvinia.data.api.HeardItem;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.util.AppUtils;
import app.storage.offline.ForumListTypeToken;
import app.network.ApiClient;
import app.displayboard.DisplayBoardFragment;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.storage.offline.CauselistCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.joda.time.DateTime;

import retrofit2.Response;

/**
 * This service fetches current day display board items and shows it the user as a persistent
 * notification
 */
public class DisplayBoardPersistentService extends Service {

    /**
     * Set once in onCreate and used for the channel, every notify and the cancel on the Stop path.
     */
    public NotificationManager notificationManager;
    /**
     * A single builder reused for every update, so settings from earlier updates (actions, content
     * intent) carry over to later ones.
     */
    public NotificationCompat.Builder notificationBuilder;
    public ArrayList<ModelForums> forums;
    /**
     * Replaced on each successful fetch with the raw response body, before filtering.
     */
    public List<DisplayBoardResponse> displayBoards;
    // Today's causelist items keyed by "forum name.court number"
    public Map<String, List<ModelDailyCauselist>> causelistsByCourt;
    public ConnectivityChecker networkChecker;
    public Handler handler;
    public Timer timer;
    /**
     * Rebuilt on each response, so an item is skipped only if the latest board lists it as heard.
     */
    public Set<String> heardItemIds;
    /**
     * The same id is passed to startForeground, notify and cancel, so each update replaces the one
     * foreground notification rather than adding another.
     */
    public int notificationId = 598086616;
    /**
     * Set by shutDown and by the Stop intent; refreshTask reads it on the handler thread before
     * starting a fetch.
     */
    public boolean stopped = false;
    /**
     * Guards the one-time setup of the Stop action and content intent, since addAction on the
     * reused builder appends and would otherwise add a new Stop button on every update.
     */
    public boolean firstUpdate = true;

    /**
     * A Timer runs this on its own background thread; posting to handler moves the work onto the
     * thread that created the handler, where the Toast and the shared fields are used.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!stopped) {
                        // With no connection, the service shows a Toast and ends rather than
                        // keeping a stale board.
                        if (networkChecker.isConnected2()) {
                            ApiClient.getInstance(DisplayBoardPersistentService.this)
                                    .fetchDisplayBoards()
                                    .enqueue(new ApiCallback<List<DisplayBoardResponse>>(resultCallback));
                        } else {
                            Toast.makeText(DisplayBoardPersistentService.this, "Not connected to the internet", Toast.LENGTH_SHORT).show();
                            shutDown();
                        }
                    }
                }
            });
        }
    };

    /**
     * Receives the display board fetch, filters it against causelistsByCourt and heardItemIds,
     * then rebuilds and reposts the notification.
     */
    public ApiCallback.ResultCallback<List<DisplayBoardResponse>> resultCallback = new ApiCallback.ResultCallback<List<DisplayBoardResponse>>() {
        @Override
        public void onResult(String errorMessage,
                             Response<List<DisplayBoardResponse>> result) {

            // A null errorMessage means success; any error goes to the else branch and stops the
            // service.
            if (errorMessage == null) {
                displayBoards = result.body();
                heardItemIds = new HashSet<>();
                // Collects heard item ids from every forum's board, not only forums the user
                // follows.
                for (DisplayBoardResponse dbr : displayBoards) {
                    List<HeardItem> heardItems = dbr.getHeardItems();
                    for (HeardItem heardItem : heardItems) {
                        heardItemIds.add(heardItem.getId());
                    }
                }

                // Ordered by the forum's sort key
                TreeMap<String, DisplayBoardResponse> orders =
                        new TreeMap<>(new DisplayBoardFragment.SortKeyComparator());

                // If the saved forum list is missing, no forum matches, orders stays empty and the
                // service stops with the "No display board items" toast.
                if (forums != null && displayBoards != null) {
                    for (DisplayBoardResponse db : displayBoards) {

                        for (ModelForums forum : forums) {

                            // Forums are matched by full name; the break below means only the
                            // first forum with that name is used.
                            if (forum.full_name.equals(db.getForumName())) {

                                ArrayList<DisplayBoardData> dbData = new ArrayList<>();

                                for (DisplayBoardData display : db.getForumData()) {
                                    // Builds the same key format as causelistsByCourt, e.g. forum
                                    // "High Court" and court "5" give "High Court.5".
                                    String key = db.getForumName()+"."+display.getCourtNum();
                                    if(causelistsByCourt.containsKey(key)) {
                                        List<ModelDailyCauselist> m = causelistsByCourt.get(key);

                                        ArrayList<ModelDailyCauselist> m2 = new ArrayList<>();
                                        for(ModelDailyCauselist causelistItem : m) {
                                            String matter_id = causelistItem.getListing().getId();
                                            // Drops items the board reports as heard: if a court
                                            // holds ids a, b and c and heardItemIds has b, m2
                                            // keeps a and c.
                                            if (!heardItemIds.contains(matter_id)) {
                                                m2.add(causelistItem);
                                            }
                                        }

                                        // A court whose items have all been heard gets no row.
                                        if (m2.size() > 0)
                                            dbData.add(new DisplayBoardData(display, m2));
                                     }
                                }

                                if (dbData.size() > 0) {
                                    DisplayBoardResponse subdb = new DisplayBoardResponse(db, dbData);
                                    // Appending the full name to the sort key keeps two forums
                                    // that share a sort key from overwriting each other in the
                                    // TreeMap.
                                    orders.put(forum.sort_key+"$$"+forum.full_name, subdb);
                                }

                                break;
                            }
                        }

                    }
                }


                int size = orders.size();

                // No unheard items left in any court means there is nothing to show, so the
                // service ends.
                if (size == 0) {
                    Toast.makeText(DisplayBoardPersistentService.this, "No display board items for today", Toast.LENGTH_LONG).show();
                    shutDown();
                } else {
                    // Copies the values in the comparator's key order, so forums appear in
                    // sort-key order in the notification.
                    List<DisplayBoardResponse> responses = new ArrayList<>();
                    Set<String> keys2 = orders.keySet();
                    for (String key2 : keys2) {
                        responses.add(orders.get(key2));
                    }

                    notificationBuilder.setContentTitle("Display Board");

                    // Totals over every row are needed before any row is drawn, so the fourth slot
                    // can report how many items did not fit.
                    int totalListings = 0;
                    int totalRows = 0;
                    int shownListings = 0;
                    for (DisplayBoardResponse response : responses) {
                        for (DisplayBoardData data : response.getForumData()) {
                            if (data.getListings() != null) {
                                totalListings += data.getListings().size();
                                totalRows += 1;
                            }
                        }
                    }

                    int count = 0;
                    String next;
                    String myItem;
                    String court;
                    String currentItem;
                    // The collapsed view shows only the first row; the expanded view can show up
                    // to four, and rows 2 to 4 are made visible only when they are filled.
                    RemoteViews shortContentView = new RemoteViews(getPackageName(), R.layout.layout_db_notification_collapsed);
                    RemoteViews longContentView = new RemoteViews(getPackageName(), R.layout.layout_db_notification_expanded);
                    for (DisplayBoardResponse response : responses) {
                        if (response.getForumData() != null) {
                            for (DisplayBoardData data : response.getForumData()) {
                                // The item the court is hearing now, as reported by the board.
                                next = data.getItemNum();
                                List<ModelDailyCauselist> listings = data.getListings();
                                if (listings != null) {
                                    List<String> listingItemNums = new ArrayList<>();
                                    for (ModelDailyCauselist listing : listings) {
                                        String itemNum = listing.getListing().getItem_num();
                                        listingItemNums.add(itemNum);
                                    }
                                    myItem = "My Item(s): " + TextUtils.join(", ", listingItemNums);
                                } else {
                                    myItem = null;
                                }

                                // A missing value or "NIS" shows a dash instead of an item number.
                                if (next == null || next.equals("NIS")) {
                                    currentItem = "Current Item: -";
                                } else {
                                    currentItem = "Current Item: " + next;
                                }
                                // The bullet-separated text forms the row heading, e.g. "High
                                // Court • Court 5".
                                court = response.getForumName() + " • Court " + data.getCourtNum();

                                if (myItem != null) {
                                    // Counts the items in the first three rows only; the fourth
                                    // row's items are left out so the "more" count covers them.
                                    if (count < 3) shownListings += listings.size();
                                    if (count == 0) {
                                        shortContentView.setTextViewText(R.id.court_1, court);
                                        longContentView.setTextViewText(R.id.court_1, court);
                                        shortContentView.setTextViewText(R.id.my_item_1, myItem);
                                        longContentView.setTextViewText(R.id.my_item_1, myItem);
                                        shortContentView.setTextViewText(R.id.current_item_1, currentItem);
                                        longContentView.setTextViewText(R.id.current_item_1, currentItem);
                                        count += 1;
                                        continue;
                                    }

                                    if (count == 1) {
                                        longContentView.setTextViewText(R.id.court_2, court);
                                        longContentView.setViewVisibility(R.id.court_2, View.VISIBLE);
                                        longContentView.setTextViewText(R.id.my_item_2, myItem);
                                        longContentView.setViewVisibility(R.id.my_item_2, View.VISIBLE);
                                        longContentView.setTextViewText(R.id.current_item_2, currentItem);
                                        longContentView.setViewVisibility(R.id.current_item_2, View.VISIBLE);
                                        count += 1;
                                        continue;
                                    }

                                    if (count == 2) {
                                        longContentView.setTextViewText(R.id.court_3, court);
                                        longContentView.setViewVisibility(R.id.court_3, View.VISIBLE);
                                        longContentView.setTextViewText(R.id.my_item_3, myItem);
                                        longContentView.setViewVisibility(R.id.my_item_3, View.VISIBLE);
                                        longContentView.setTextViewText(R.id.current_item_3, currentItem);
                                        longContentView.setViewVisibility(R.id.current_item_3, View.VISIBLE);
                                        count += 1;
                                        continue;
                                    }

                                    // Example: rows with 2, 1, 3, 2 and 4 items give totalRows 5,
                                    // totalListings 12 and shownListings 6, so the fourth slot
                                    // reads "and 6 more matters". With exactly four rows, the
                                    // fourth row is shown in full.
                                    if (count == 3) {
                                        // The last row either shows one more item or how many are left
                                        if (totalRows > 4) {
                                            StringBuilder sb = new StringBuilder("\nand ")
                                                    .append(totalListings - shownListings);
                                            sb.append(" more matters");
                                            String moar = sb.toString();

                                            longContentView.setTextViewText(R.id.current_item_4, moar);
                                            longContentView.setViewVisibility(R.id.current_item_4, View.VISIBLE);
                                        } else {
                                            longContentView.setTextViewText(R.id.court_4, court);
                                            longContentView.setViewVisibility(R.id.court_4, View.VISIBLE);
                                            longContentView.setTextViewText(R.id.my_item_4, myItem);
                                            longContentView.setViewVisibility(R.id.my_item_4, View.VISIBLE);
                                            longContentView.setTextViewText(R.id.current_item_4, currentItem);
                                            longContentView.setViewVisibility(R.id.current_item_4, View.VISIBLE);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // The decorated style places the custom views inside the system's standard
                    // notification frame.
                    notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                    notificationBuilder.setCustomContentView(shortContentView);
                    // Ongoing keeps the user from swiping the board away; it ends through the Stop
                    // action.
                    notificationBuilder.setOngoing(true);
                    notificationBuilder.setCustomBigContentView(longContentView);

                    if (firstUpdate) {
                        firstUpdate = false;

                        // Targets this service with the action_stop extra, which onStartCommand
                        // handles as a stop request.
                        Intent serviceStopIntent = new Intent(DisplayBoardPersistentService.this, DisplayBoardPersistentService.class);
                        serviceStopIntent.putExtra("action_stop", true);
                        PendingIntent serviceStopPendingIntent = PendingIntent.getService(
                                DisplayBoardPersistentService.this, 0,
                                serviceStopIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        notificationBuilder.addAction(
                                new NotificationCompat.Action(
                                        R.drawable.ic_power_settings_new_grey_800_24dp,
                                        "Stop", serviceStopPendingIntent));


                        // Tapping the notification opens HomeActivity with a "fragment" extra of
                        // "DisplayBoard".
                        Intent resultsIntent = new Intent(DisplayBoardPersistentService.this, HomeActivity.class);
                        resultsIntent.putExtra("fragment", "DisplayBoard");
                        android.app.PendingIntent resultsPendingIntent = android.app.PendingIntent.getActivity(
                                DisplayBoardPersistentService.this, 0,
                                resultsIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        notificationBuilder.setContentIntent(resultsPendingIntent);
                    }

                    // Stores the day of year (1 to 366) of the last successful update under
                    // "display_board_service_start".
                    AppUtils.saveInt(DisplayBoardPersistentService.this, "display_board_service_start",
                            new DateTime().getDayOfYear());
                    // Posting under notificationId replaces the "Fetching" placeholder that
                    // startForeground showed.
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }
            } else {
                stopFromService(DisplayBoardPersistentService.this);
            }

        }
    };

    /**
     * Static entry point that ends the service through shutDown, so the stopped flag is set as
     * well.
     */
    public static void stopFromService(DisplayBoardPersistentService service) {
        service.shutDown();
    }

    /** A rejected cause list response stops the board, as any API error does. */
    public static void handleFailure(DisplayBoardPersistentService service) {
        service.shutDown();
    }

    /**
     * Sets stopped first so refresh runs already posted to the handler do nothing, then removes
     * the foreground notification and stops the service.
     */
    public final void shutDown() {
        stopped = true;
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The manager and builder must exist before startForeground below and before any callback
        // uses them.
        notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationBuilder = new NotificationCompat.Builder(this, "pv_channel");
        // From Android O onwards a notification needs a registered channel; the id matches the one
        // passed to the builder constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel =
                    new NotificationChannel("pv_channel",
                            "Lawdesk Notifications",
                            importance);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder.setChannelId("pv_channel");
            // Keeps repeated updates of the same notification from sounding or vibrating again;
            // this is set only on the Android O+ path.
            notificationBuilder.setOnlyAlertOnce(true);
        }
        notificationBuilder.setSmallIcon(R.mipmap.notification_post_lollipop);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.pv_logo));
        notificationBuilder.setContentText("Fetching your display board items");
        // Shows the placeholder text as the foreground notification until the first board update
        // replaces it under the same id.
        startForeground(notificationId, notificationBuilder.build());
        timer = new Timer();
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // thread refreshTask posts its work to.
        handler = new Handler();
        networkChecker = new ConnectivityChecker(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The try/catch keeps a failure while cancelling the timer from breaking service
            // teardown.
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task from recents ends the board as well.
        shutDown();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stop requests come from the notification's Stop action. This path cancels the
        // notification and timer directly instead of calling shutDown, but still sets stopped for
        // any run already queued.
        if (intent != null && intent.getBooleanExtra("action_stop", false)) {
            stopped = true;
            notificationManager.cancel(notificationId);
            try {
                timer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopSelf();
            // START_REDELIVER_INTENT asks the system to restart the service after its process is
            // killed and to deliver the last intent again.
            return START_REDELIVER_INTENT;
        } else {
            SharedPreferences preferences =
                    getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE);
            // With no saved list, the default is an empty string; Gson then yields null forums,
            // and resultCallback later finds nothing to show.
            String forumListJson = preferences.getString("FORUMLIST", "");
            forums = new Gson().fromJson(forumListJson,
                    new ForumListTypeToken(DisplayBoardPersistentService.this).getType());
            if (networkChecker.isConnected2()) {
                ApiClient apiClient = ApiClient.getInstance(this);
                DateTime date = new DateTime();
                // Today's date, formatted by DateFormatUtils.formatIsoDate for the cause list
                // request.
                String dateStr = DateFormatUtils.formatIsoDate(date);
                // The cause list result goes to a CauselistCallback that holds this service.
                apiClient.fetchDailyCauseList(dateStr, null,
                        new CauselistCallback(DisplayBoardPersistentService.this));
            } else {
                // Without a connection, the service stops before making any request.
                stopSelf();
            }

            return START_REDELIVER_INTENT;
        }
    }

}
