/*
 * Handles the result of an expense fetch for the list fragment by stopping the refresh indicator,
 * building a new adapter from the returned list and attaching an endless-scroll listener that
 * loads further pages of 25 into that adapter. For the pending filter, offline expenses stored in
 * Realm are put in front of the fetched ones. Errors and empty results surface as short toasts. It
 * reads and writes the fragment's fields directly, so the adapter, page offset and query are
 * shared state with the fragment.
 */
package app.expenses.list;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.db.Expense;

import java.util.Collections;
import java.util.List;

import app.common.ExpenseListConfig;
import app.common.ApiCallback.ResultCallback;
import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;
import app.expense.listeners.ExpenseListAdapter;
import app.helpers.AppHelpers;
import io.realm.RealmQuery;
import io.realm.Realm;
import retrofit2.Response;

public class LocalExpensesCallback implements ResultCallback<List<Expense>> {

    private final ExpenseListFragment fragment;

    public LocalExpensesCallback(ExpenseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<List<Expense>> response) {
        // Stopped before branching so the indicator ends on both success and error.
        ExpenseListFragment.stopRefreshOf(fragment);
        if (error == null) {
            List<Expense> expenses = response.body();
            if (fragment.statusFilter == ExpenseListConfig.ApprovalStatus.PENDING) {
                // Offline expenses are put at the head of the pending list
                Realm realm = fragment.realm;
                RealmQuery<Expense> query = AppHelpers.createQuery(realm, realm, Expense.class);
                query.equalTo("offline", Boolean.TRUE);
                List<Expense> offlineExpenses = realm.copyFromRealm(query.findAll());
                if (offlineExpenses.size() != 0) {
                    // Reversing the query order and inserting at index 0 turns offline A, B and
                    // fetched X into B, A, X.
                    Collections.reverse(offlineExpenses);
                    expenses.addAll(0, offlineExpenses);
                }
            }
            // The adapter is given getActivity, so the list is only rebuilt while the fragment is
            // attached.
            if (fragment.isAdded()) {
                fragment.adapter = new ExpenseListAdapter(fragment.realm, fragment.getActivity(), expenses, fragment.user, fragment);
                fragment.adapter.status = fragment.statusFilter;
                // Clearing first stops a listener from an earlier load from also paging into the
                // new adapter.
                fragment.expenseList.clearOnScrollListeners();
                fragment.expenseList.setAdapter(fragment.adapter);
                fragment.expenseList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) fragment.expenseList.getLayoutManager()) {
                    @Override
                    public void onLoadMore() {
                        ExpenseListFragment.showRefreshOf(fragment);
                        // The offset grows before the request, so the first extra page asks for
                        // offset 25 with a limit of 25, the next for offset 50.
                        fragment.pageOffset += 25;
                        ApiClient.getInstance(fragment.getContext()).fetchExpenses(fragment.query, fragment.pageOffset, 25, new ResultCallback<List<Expense>>() {
                            @Override
                            public void onResult(String error, Response<List<Expense>> response) {
                                ExpenseListFragment.stopRefreshOf(fragment);
                                if (error == null) {
                                    List<Expense> expenses1 = response.body();
                                    // An empty or null page leaves the adapter unchanged.
                                    if (expenses1 != null && expenses1.size() != 0) {
                                        fragment.adapter.addExpenses(expenses1);
                                    }
                                } else {
                                    AppHelpers.showToastFromD(fragment, error, Toast.LENGTH_SHORT);
                                }
                            }
                        });
                    }
                });
            }
            // Checked after the offline merge, so a pending list holding only offline expenses
            // shows no toast.
            if (expenses.size() == 0 && fragment.getContext() != null) {
                AppHelpers.showToastFromD(fragment, "No expenses found for the current filter", Toast.LENGTH_SHORT);
            }
        } else {
            if (fragment.getContext() != null) {
                AppHelpers.showToastFromD(fragment, error, Toast.LENGTH_SHORT);
            }
        }
    }
}
