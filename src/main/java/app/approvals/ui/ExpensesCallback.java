package app.approvals.ui;

import app.common.ApiCallback;

import com.belvinia.belvinia.data.db.Expense;

import java.util.List;

import retrofit2.Response;

public class ExpensesCallback implements ApiCallback.ResultCallback<List<Expense>> {
	
	public final DashboardFragment fragment;
	
	public ExpensesCallback(final DashboardFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * Method called with the result of the request
	 *
	 * @param err error message, or null on success
	 * @param response response holding the loaded expenses
	 */
	@Override
	public void onResult(final String err, final Response<List<Expense>> response) {
		
		if (err == null) {
			// The list is replaced by the response body, not merged, before the expenses section
			// is redrawn. On error the old list is kept.
			fragment.expenses = response.body();
			DashboardFragment.populateSection(fragment, "expenses");
		} else {
			DashboardFragment.displayError(fragment, err);
		}
	}
}
