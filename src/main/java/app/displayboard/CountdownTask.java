/*
 * Each timer run adds one second to the fragment's counter and posts message 1, so its handler
 * redraws the refresh label.
 */
package app.displayboard;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final DisplayBoardFragment fragment;

    public CountdownTask(DisplayBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.elapsedSeconds++;
        fragment.countdownHandler.obtainMessage(1).sendToTarget();
    }
}
