package app.approvals.ui;

import app.common.ApiCallback;

import com.belvinia.belvinia.data.db.Task;

import java.util.List;

import q.c0;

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
	public void onResult(final String err, final c0<List<Task>> response) {
		if (err == null) {
			// The list is replaced by the response body, not merged, before the tasks section is
			// redrawn. On error the old list stays.
			fragment.tasks = response.b;
			DashboardFragment.populateSection(fragment, "tasks");
		} else {
			DashboardFragment.displayError(fragment, err);
		}
	}
}
