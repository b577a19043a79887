package app.expenses.list;

import com.belvinia.belvinia.data.db.Expense;

import java.util.List;

import app.util.AppUtils;
import app.common.ResultCallback;
import app.helpers.AppHelpers;
import app.db.proxy.z;
import q.c0;

public class RemoteExpensesCallback implements ResultCallback<List<Expense>> {

    private final ExpenseListFragment fragment;

    public RemoteExpensesCallback(ExpenseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, c0<List<Expense>> response) {
        // On error nothing is written, the flag stays unset and no reload happens.
        if (error == null) {
            final List<Expense> expenses = response.b;
            fragment.realm.I(new z.a_2() {
                @Override
                public void a(z realm) {
                    realm.B(expenses);
                }
            }, new z.a_2.b_2() {
                @Override
                public void b() {
                    // The flag is set and the list reloaded only after the write succeeds.
                    AppUtils.saveBoolean(fragment.getContext(), "loaded_expenses", true);
                    ExpenseListFragment.reloadExpenses(fragment);
                }
            }, new z.a_2.a_3() {
                @Override
                public void a(Throwable error) {
                    // user may be null here. The failure is still logged, with userId=null.
                    if (fragment.user != null) {
                        AppUtils.logStoreStatus("HomeActivity", "getExpenses", AppHelpers.newBuilderWith("Failed for userId=").append(fragment.user.getId()).toString());
                    } else {
                        AppUtils.logStoreStatus("HomeActivity", "getExpenses", "Failed for userId=null");
                    }
                }
            });
        }
    }
}
