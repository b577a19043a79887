/*
 * Saves the fetched expenses, then moves the initial data fetch on to timesheets. An error, a
 * missing body and a successful save all end in continueToTimesheets, so one failed step does not
 * stop the chain.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.Expense;

import java.util.List;

import app.common.ApiCallback.ResultCallback;
import app.util.AppUtils;

public class ExpensesLoadCallback implements ResultCallback<List<Expense>> {
    public final InitialDataFetchFragment owner;

    public ExpensesLoadCallback(InitialDataFetchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String error, retrofit2.Response<List<Expense>> response) {
        if (error == null) {
            final List<Expense> expenses = response.body();
            if (expenses != null) {
                // executeTransaction is synchronous, so loaded_expenses is saved only after the
                // rows commit; if the transaction throws, neither the flag nor the next step is
                // reached.
                owner.realm.executeTransaction(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        realm.copyToRealmOrUpdate(expenses);
                    }
                });
                AppUtils.saveBoolean(owner.getContext(), "loaded_expenses", true);

                InitialDataFetchFragment.continueToTimesheets(owner);
            } else {
                InitialDataFetchFragment.continueToTimesheets(owner);
            }
        } else {
            InitialDataFetchFragment.continueToTimesheets(owner);
        }
    }
}
