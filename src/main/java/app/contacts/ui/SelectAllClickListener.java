/*
 * Marks every contact in the import list as selected: each position from 0 to size-1 is set true
 * in selectedItems, then all rows are rebound. Nothing happens while the activity has no adapter.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.contacts.ImportClientsActivity;

public class SelectAllClickListener implements View.OnClickListener
{
	public final ImportClientsActivity activity;

	public SelectAllClickListener(ImportClientsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		ClientSelectionAdapter adapter = activity.contactsAdapter;
		if (adapter != null) {
			for (int position = 0; position < adapter.contacts.size(); position++) {
				adapter.selectedItems.put(position, true);
			}

			adapter.notifyDataSetChanged();
		}
	}
}
