/*
 * Loads the next page of client search results when EndlessScrollListener triggers. It runs the
 * holder's current query with ClientsSearchCallback receiving the results and
 * FragmentDisposeConsumer running on subscribe.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;

import java.util.ArrayList;

public class LoadMoreScrollListener extends EndlessScrollListener
{
	public final ClientsListFragment.CompanyListPagingState holder;

	public LoadMoreScrollListener(ClientsListFragment.CompanyListPagingState holder, LinearLayoutManager layoutManager)
	{
		super(layoutManager);
		this.holder = holder;
	}

	@Override
	public void onLoadMore()
	{
		ClientsListFragment fragment = holder.getFragment();

		// The page grows before the request and 25 is also passed as the count, so starting from 0
		// the first load sends 25 and the next sends 50.
		fragment.page = fragment.page + 25;

		ApiClient.getInstance(fragment.getContext())
				 .searchClients("", new ArrayList<String>(), holder.getSearchQuery(), fragment.page, 25)
				 .doOnSubscribe(new FragmentDisposeConsumer(fragment))
				 .subscribe(new ClientsSearchCallback(fragment));
	}
}
