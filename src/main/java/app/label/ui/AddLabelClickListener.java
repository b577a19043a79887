/*
 * Handles the add-label button. When offline it shows the offline toast; otherwise it clears the
 * editing flag so the shared dialog opens in create mode.
 */
package app.label.ui;

import android.view.View;

public class AddLabelClickListener implements View.OnClickListener {
    public final LabelListFragment owner;

    public AddLabelClickListener(LabelListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.networkChecker.isConnected2()) {
            owner.showOfflineMessage();
        } else {
            owner.isEditing = false;
            owner.showLabelDialog();
        }
    }
}
