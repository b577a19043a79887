/*
 * Copies the checked state of its toggle straight into filterState.customCourts; nothing is
 * reloaded here, so the flag stays stored until filterState is read.
 */
package app.workspace;

import android.widget.CompoundButton;

public class SecondFlagCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final WorkspaceFragment fragment;

    public SecondFlagCheckListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.filterState.customCourts = b;
    }
}
