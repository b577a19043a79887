/*
 * Redraws the boards when the show-all switch flips, with updateBoards reading the switch state
 * itself; forceRefresh makes showBoards build a fresh adapter. Does nothing while offline.
 */
package app.displayboard;

import android.widget.CompoundButton;

public class ShowAllSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DisplayBoardFragment fragment;

    public ShowAllSwitchListener(DisplayBoardFragment fragment) {this.fragment = fragment;}

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean show) {
        if (fragment.networkChecker.isConnected()) {
            fragment.forceRefresh = true;
            DisplayBoardFragment.updateBoards(fragment);
        }
    }
}
