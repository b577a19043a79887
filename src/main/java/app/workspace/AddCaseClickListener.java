/*
 * Forwards taps on the bound view straight to WorkspaceFragment.launchAddCase for the stored
 * fragment, without checking connectivity first.
 */
package app.workspace;

import android.view.View;

public class AddCaseClickListener implements View.OnClickListener {

    public final WorkspaceFragment fragment;

    public AddCaseClickListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WorkspaceFragment.launchAddCase(fragment);
    }
}
