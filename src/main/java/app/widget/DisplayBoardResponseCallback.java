/*
 * Turns the display-board response into widget rows. It first records every heard item id. Each
 * response forum that matches a cached forum by full name then keeps only those courts whose
 * "forum.courtNum" key still has unheard causelist entries. The surviving forums are ordered by
 * sort key in a TreeMap, flattened into factory.items, and the widget list is told to reload.
 * factory.causelistsByCourt must already be set by CauselistFetchCallback when this runs.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.util.Pair;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.widget.DisplayBoardWidget;
import com.belvinia.belvinia.data.api.DisplayBoardData;
import com.belvinia.belvinia.data.api.DisplayBoardResponse;
import com.belvinia.belvinia.data.api.HeardItem;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import app.displayboard.DisplayBoardFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class DisplayBoardResponseCallback implements Callback<List<DisplayBoardResponse>> {

    public final DisplayBoardRemoteViewsFactory factory;

    public DisplayBoardResponseCallback(DisplayBoardRemoteViewsFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onResponse(Call<List<DisplayBoardResponse>> call, Response<List<DisplayBoardResponse>> response) {
        if (!response.isSuccessful()) {
            return;
        }
        final List<DisplayBoardResponse> body = response.body();
        if (body == null)
            return;
        // Stored on the factory even when no rows come out of this response.
        factory.responses = body;
        // Rebuilt from every forum's heard items on each response.
        factory.heardIds = new HashSet<>();
        for (final DisplayBoardResponse response1 : factory.responses) {
            for (final HeardItem heardItem : response1.getHeardItems()) {
                factory.heardIds.add(heardItem.getId());
            }
        }

        // keyed by "<sort_key>$$<full_name>" so forums come out in their sort order
        final TreeMap<String, DisplayBoardResponse> sortedResponses =
                new TreeMap<>(new DisplayBoardFragment.SortKeyComparator());
        // With no cached forum list, nothing is added and the current rows stay as they are.
        if (factory.forums != null && factory.responses != null) {
            for (final DisplayBoardResponse forumResponse : factory.responses) {
                for (int i = 0; i < factory.forums.size(); i++) {
                    final ModelForums forum = factory.forums.get(i);
                    // The break below stops at the first cached forum with this full name, so each
                    // response forum is added at most once.
                    if (forum.full_name.equals(forumResponse.getForumName())) {
                        final ArrayList<DisplayBoardData> courts = new ArrayList<>();
                        for (final DisplayBoardData data : forumResponse.getForumData()) {
                            // Must equal the key CauselistFetchCallback builds, character for
                            // character.
                            final String key = forumResponse.getForumName() + "." + data.getCourtNum();
                            if (factory.causelistsByCourt.containsKey(key)) {
                                // only listings that have not been heard yet
                                final ArrayList<ModelDailyCauselist> pending = new ArrayList<>();
                                for (final ModelDailyCauselist causelist : factory.causelistsByCourt.get(key)) {
                                    if (!factory.heardIds.contains(causelist.getListing().getId())) {
                                        pending.add(causelist);
                                    }
                                }
                                if (pending.size() > 0) {
                                    // Wraps the court's board data with only its pending listings,
                                    // which getViewAt shows as "My Item(s)".
                                    courts.add(new DisplayBoardData(data, pending));
                                }
                            }
                        }
                        // A forum whose courts all lack pending listings is left out entirely.
                        if (courts.size() > 0) {
                            // sort_key "02" and name "High Court" give "02$$High Court"; the name
                            // keeps two forums with equal sort keys apart.
                            sortedResponses.put(forum.sort_key + "$$" + forum.full_name,
                                    new DisplayBoardResponse(forumResponse, courts));
                        }
                        break;
                    }
                }
            }
        }

        // When no forum survives, the old items stay in place and no update is sent.
        if (!sortedResponses.isEmpty()) {
            final ArrayList<DisplayBoardResponse> sortedList = new ArrayList<>();
            for (final String key : sortedResponses.keySet()) {
                sortedList.add(sortedResponses.get(key));
            }
            // Cleared only here, just before refilling, so the list is never left empty by a
            // response that yields nothing.
            factory.items.clear();
            for (final DisplayBoardResponse forumResponse : sortedList) {
                for (final DisplayBoardData data : forumResponse.getForumData()) {
                    factory.items.add(Pair.create(forumResponse.getForumName(), data));
                }
            }
            final AppWidgetManager manager = AppWidgetManager.getInstance(factory.context);
            // This makes the widget call onDataSetChanged, which does not fetch again unless
            // reloadRequested is set.
            manager.notifyAppWidgetViewDataChanged(manager.getAppWidgetIds(new ComponentName(factory.context,
                    DisplayBoardWidget.class)), R.id.widget_list);
        }

    }

    @Override
    public void onFailure(Call<List<DisplayBoardResponse>> call, Throwable t) {
        t.printStackTrace();
    }
}
