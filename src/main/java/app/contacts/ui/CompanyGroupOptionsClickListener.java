/*
 * Forwards a click on a group row's options view to the adapter's action listener, passing the
 * group captured at bind time and the clicked view.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.CompanyGroup;

public class CompanyGroupOptionsClickListener implements View.OnClickListener
{
	public final CompanyGroupAdapter.CompanyGroupViewHolder holder;
	public final CompanyGroup group;

	public CompanyGroupOptionsClickListener(CompanyGroupAdapter.CompanyGroupViewHolder holder, CompanyGroup group)
	{
		this.holder = holder;
		this.group = group;
	}

	@Override
	public void onClick(View view)
	{
		holder.adapter.listener.onOptionsClicked(group, view);
	}
}
