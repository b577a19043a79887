/*
 * Writes the fragment's current expenses list into the local database, adding new objects and
 * overwriting those whose primary key already exists.
 */
package app.expenses.list;

import io.realm.Realm;

public class FragmentQueryTransaction implements Realm.Transaction
{

    public final ExpenseListFragment fragment;

    public FragmentQueryTransaction(ExpenseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm)
    {
        realm.copyToRealmOrUpdate(this.fragment.expenses);
    }
}
