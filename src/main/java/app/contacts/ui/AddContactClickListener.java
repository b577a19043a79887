/*
 * Opens the contact add/edit screen when clicked, started from the given fragment with request
 * code 99 so the result returns to that fragment.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

public class AddContactClickListener implements View.OnClickListener
{
	public final ClientsListFragment fragment;

	public AddContactClickListener(ClientsListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		fragment.startActivityForResult(new Intent(fragment.getContext(), AddEditContactActivity.class), 99);
	}
}
