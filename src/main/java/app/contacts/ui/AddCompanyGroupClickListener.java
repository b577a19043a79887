/*
 * Opens the company-group add/edit screen when clicked, started from the given fragment with
 * request code 299 so the result returns to that fragment.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class AddCompanyGroupClickListener implements View.OnClickListener
{
	public final ClientsListFragment fragment;

	public AddCompanyGroupClickListener(ClientsListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		fragment.startActivityForResult(new Intent(fragment.getContext(), AddEditCompanyGroupActivity.class), 299);
	}
}
