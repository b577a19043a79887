/*
 * Opens the team expenses screen when a view is clicked. It launches the screen from the list
 * fragment with request code 49, so the fragment receives the screen's result.
 */
package app.expenses.list;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class OpenTeamExpensesListener implements View.OnClickListener {

    public final ExpenseListFragment fragment;

    public OpenTeamExpensesListener(ExpenseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), TeamExpensesActivity.class), 49);
    }
}
