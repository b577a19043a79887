/*
 * Main-thread receiver for the cause-list result. Message 200 marks a board fetch as pending and
 * starts it, so onResume can retry it after a pause; -1 stops the loading spinner.
 */
package app.displayboard;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RefreshHandler extends Handler {
    public final DisplayBoardFragment fragment;

    public RefreshHandler(DisplayBoardFragment fragment, Looper mainLooper) {
        super(mainLooper);
        this.fragment = fragment;
    }

    @Override public void handleMessage(Message msg) {
        int what = msg.what;
        if (what == 200) {
            fragment.pendingRefresh = true;
            fragment.fetchBoards();
        } else if (what == -1) {
            fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
