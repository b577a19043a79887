/*
 * Clears every checkbox selection in the import screen's contact list when its view is clicked,
 * then redraws the list. It writes false for each position from 0 up to the list size, so every
 * row ends up unselected whatever its state was before.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.contacts.ImportClientsActivity;

public class ClearSelectionListener implements View.OnClickListener {
    public final ImportClientsActivity activity;

    public ClearSelectionListener(ImportClientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens if the adapter has not been created yet.
        if (this.activity.contactsAdapter != null) {
            for (int i = 0; i < this.activity.contactsAdapter.contacts.size(); i++) {
                this.activity.contactsAdapter.selectedItems.put(i, false);
            }
            // The full redraw is needed because every row may have changed.
            this.activity.contactsAdapter.notifyDataSetChanged();
        }
    }
}
