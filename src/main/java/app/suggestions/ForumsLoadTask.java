package app.suggestions;

import android.os.Handler;
import android.os.Looper;

import com.belvinia.belvinia.ui.suggestions.AddSuggestionListActivity;

import app.network.ApiClient;
import app.network.MapResponseCallback;

/**
 * Runs on its own thread and prepares a Looper there first; that looper is quit before loop(),
 * so loop() returns and the thread ends.
 */
public class ForumsLoadTask implements Runnable {

    public final AddSuggestionListActivity activity;

    public ForumsLoadTask(AddSuggestionListActivity addSuggestionListActivity) {
        activity = addSuggestionListActivity;
    }

    @Override
    public void run() {
        Looper.prepare();
        ApiClient client = ApiClient.getInstance(activity);
        Handler handler = activity.handler;
        client.rawClient.getGroupForums().enqueue(new MapResponseCallback(client,handler));
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
