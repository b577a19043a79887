package app.approvals.ui;

import app.common.ApiCallback;

import com.belvinia.belvinia.data.db.Task;

import java.util.List;

import retrofit2.Response;

public class TasksCallback implements ApiCallback.ResultCallback<List<Task>> {
	
	public final DashboardFragment fragment;
	
	public TasksCallback(final DashboardFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * Method called with the result of the request
	 *
	 * @param err error message, or null on success
	 * @param response response holding the loaded tasks
	 */
	@Override
	public void onResult(final String err, final Response<List<Task>> response) {
		if (err == null) {
			// The list is replaced by the response body, not merged, before the tasks section is
			// redrawn. On error the old list stays.
			fragment.tasks = response.body();
			DashboardFragment.populateSection(fragment, "tasks");
		} else {
			DashboardFragment.displayError(fragment, err);
		}
	}
}
