/*
 * Opens a case's detail screen when a row of the found-cases list is long-pressed. It treats the
 * adapter's listener as a CaseResultsFragment and looks up the case at its stored row position in
 * that fragment's own cases list, not in the adapter's list, so the two lists must match by index.
 */
package app.customfields;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import java.util.List;

public class CaseLongClickListener implements View.OnLongClickListener {

    public final FoundCaseAdapter adapter;
    public final int position;

    public CaseLongClickListener(FoundCaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        CaseResultsFragment resultsFragment = (CaseResultsFragment) adapter.listener;
        List<Case> cases = resultsFragment.cases;
        // open the case details screen
        if (cases != null && cases.size() > position) {
            Intent intent = new Intent(resultsFragment.context, GenericCaseActivity.class);
            intent.putExtra("case_id", resultsFragment.cases.get(position).getId());
            resultsFragment.context.startActivity(intent);
        }
        // Returning true consumes the long press, so the row's click listener does not also fire
        // and toggle selection.
        return true;
    }
}
