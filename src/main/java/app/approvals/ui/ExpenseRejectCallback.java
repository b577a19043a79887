/*
 * Receives the result of an expense rejection request: it always stops the fragment's refresh
 * indicator first, then on success toasts and removes the expense at the stored position from the
 * list and adapter, and otherwise toasts the error text.
 */
package app.approvals.ui;

import app.common.ApiCallback;
import com.google.gson.JsonObject;
import retrofit2.Response;

public class ExpenseRejectCallback implements ApiCallback.ResultCallback<JsonObject> {
	
	public final int position;
	public final DashboardFragment fragment;
	
	public ExpenseRejectCallback(final DashboardFragment fragment, final int position) {
		this.fragment = fragment;
		this.position = position;
	}
	
	@Override
	public void onResult(String err, Response<JsonObject> response) {
		
		DashboardFragment.stopRefreshing(fragment);
		
		if (err == null) {
			fragment.showToast("Expense rejected successfully");
			fragment.expenses.remove(position);
			fragment.expenseAdapter.notifyItemRemoved(position);
		} else {
			fragment.showToast(err);
		}
	}
}
