/*
 * Opens the case screen for a tapped alert result and passes the result's case id under the
 * "case_id" extra. The activity that starts it is found by casting the adapter's sortListener.
 */
package app.activealerts.ui;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.api.ActiveAlertResult;
import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

public class ResultCaseClickListener implements View.OnClickListener {
    public final ActiveAlertResultsAdapter.ResultViewHolder holder;
    public final ActiveAlertResult        result;

    public ResultCaseClickListener(ActiveAlertResultsAdapter.ResultViewHolder holder,
                                   ActiveAlertResult result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        ActiveAlertResultsAdapter.SortListener listener = holder.adapter.sortListener;
        // The result must have a case; if getOneCase() is null, this line throws before any screen
        // opens.
        String id = result.getOneCase().getId();
        ActiveAlertDetailActivity activity = (ActiveAlertDetailActivity) listener;

        // A null sortListener raises a NullPointerException here.
        if (activity == null) throw null;
        activity.startActivity(new Intent(activity, GenericCaseActivity.class).putExtra("case_id", id));
    }
}
