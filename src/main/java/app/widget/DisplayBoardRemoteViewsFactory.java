/*
 * Supplies the rows of the display-board home-screen widget. onCreate reads the cached forum list
 * and starts today's causelist fetch. CauselistFetchCallback then fetches the boards, and
 * DisplayBoardResponseCallback fills items and notifies the widget that its data changed. The
 * public fields are the shared state those callbacks write and this class reads. Each row pairs a
 * forum name with one court's board data, which getViewAt renders.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.DisplayBoardData;
import com.belvinia.belvinia.data.api.DisplayBoardResponse;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import app.network.ApiClient;
import app.common.DateFormatUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

public class DisplayBoardRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /**
     * One entry per court that still has unheard listings, in forum sort order; set to an empty
     * list in onCreate, so getCount is 0 until a load completes.
     */
    public List<Pair<String, DisplayBoardData>> items;
    public ArrayList<ModelForums> forums;
    /**
     * Keyed "forum.courtNum"; written by CauselistFetchCallback and read by
     * DisplayBoardResponseCallback.
     */
    public Map<String, List<ModelDailyCauselist>> causelistsByCourt;
    public List<DisplayBoardResponse> responses;
    /**
     * Ids of listings already heard, used to drop those listings from the rows.
     */
    public Set<String> heardIds;
    /** Set by the widget's refresh button so that the next onDataSetChanged loads again. */
    public static volatile boolean reloadRequested;

    public DisplayBoardRemoteViewsFactory(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onCreate() {
        items = new ArrayList<>();
        // With the default empty string Gson returns null, so forums stays null and
        // DisplayBoardResponseCallback builds no rows.
        final String forumListString = AppUtils.getStringPref(context, "FORUMLIST", "");
        forums = new Gson().fromJson(forumListString, new WidgetForumListTypeToken(this).getType());
        final ApiClient apiService = ApiClient.getInstance(context);
        // Fetches the causelist for today's date, formatted as an ISO date.
        apiService.fetchDailyCauseList(DateFormatUtils.formatIsoDate(new DateTime()), null, new CauselistFetchCallback(this));
    }

    @Override
    public void onDataSetChanged() {
        // Only a refresh tap reloads; the notification sent once a load has finished does not.
        if (reloadRequested) {
            reloadRequested = false;
            ApiClient.getInstance(context).fetchDailyCauseList(DateFormatUtils.formatIsoDate(new DateTime()), null, new CauselistFetchCallback(this));
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public RemoteViews getViewAt(int position) {
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_display_board_widget);
        final Pair<String, DisplayBoardData> forumName = this.items.get(position);

        String myItems = null;

        // These are the still-pending listings attached by DisplayBoardResponseCallback, not the
        // full causelist.
        final List<ModelDailyCauselist> listings = forumName.second.getListings();
        if (listings != null) {
            final ArrayList<String> items = new ArrayList<>();
            for (final ModelDailyCauselist listing : listings) {
                items.add(listing.getListing().getItem_num());
            }
            // Listings with item numbers "4" and "12" give "My Item(s): 4, 12"; with no listings
            // the text stays null.
            myItems = "My Item(s): " + TextUtils.join(", ", items);
        }

        String currentItem = forumName.second.getItemNum();
        // A missing item number or "NIS" is shown as "Current Item: -"; "7" gives "Current Item:
        // 7".
        if (currentItem == null || currentItem.equals("NIS")) {
            currentItem = "Current Item: -";
        } else {
            currentItem = "Current Item: " + currentItem;
        }
        // Forum "X" with court "5" shows "X • Court 5".
        remoteViews.setTextViewText(R.id.tv_display_board_widget_forum, forumName.first + " • Court " + forumName.second.getCourtNum());
        remoteViews.setTextViewText(R.id.tv_display_board_widget_item, currentItem);
        remoteViews.setTextViewText(R.id.tv_display_board_widget_my_items, myItems);
        // An empty fill-in intent makes the row clickable but adds no extras to the list's click
        // template.
        remoteViews.setOnClickFillInIntent(R.id.root_display_board_widget, new Intent());
        return remoteViews;
    }
}
