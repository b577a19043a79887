/*
 * Copies the checked state of its toggle straight into filterState.nextDateFilter; nothing is
 * reloaded here, so the flag stays stored until filterState is read.
 */
package app.workspace;

import android.widget.CompoundButton;

public class FirstFlagCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final WorkspaceFragment fragment;

    public FirstFlagCheckListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.filterState.nextDateFilter = b;
    }
}
