/*
 * Saves a fetched expense list into Realm in an asynchronous transaction, updating rows whose keys
 * already exist. On success it records that expenses were loaded and reloads the fragment's list;
 * on failure it logs the user id. A non-null error leaves the database and list untouched.
 */
package app.expenses.list;

import com.belvinia.belvinia.data.db.Expense;

import java.util.List;

import app.util.AppUtils;
import app.common.ApiCallback.ResultCallback;
import app.helpers.AppHelpers;
import io.realm.Realm;
import retrofit2.Response;

public class RemoteExpensesCallback implements ResultCallback<List<Expense>> {

    private final ExpenseListFragment fragment;

    public RemoteExpensesCallback(ExpenseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<List<Expense>> response) {
        if (error == null) {
            final List<Expense> expenses = response.body();
            fragment.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(expenses);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // The flag is set only after the write commits, so it marks that local data
                    // really exists.
                    AppUtils.saveBoolean(fragment.getContext(), "loaded_expenses", true);
                    ExpenseListFragment.reloadExpenses(fragment);
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    // The user can be null, so that case logs a fixed message rather than calling
                    // getId.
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
