/*
 * Endless-scroll hook that fetches the next page of notes, 25 at a time, filtered by the key and
 * value stored on the activity, then appends them through NotesAppendCallback while
 * NotesShowLoadingConsumer runs on subscribe.
 */
package app.notes;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

import java.util.HashMap;

public class LoadMoreNotesScrollListener extends EndlessScrollListener {
    public final NewNotesActivity activity;

    public LoadMoreNotesScrollListener(NewNotesActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The offset advances before the request, so from 0 the first call asks for items 25 to
        // 49; the step here and the page size in the call must stay equal or pages skip or
        // overlap.
        activity.pageOffset += 25;
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put(activity.paramKey, activity.paramValue);
        ApiClient.getInstance(activity).apiService
                .fetchNotesPage(queryMap, activity.pageOffset, 25)
                .compose(ApiClient::applySchedulers).doOnSubscribe(new NotesShowLoadingConsumer(activity))
                .subscribe(new NotesAppendCallback(activity));
    }
}
