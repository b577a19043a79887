/*
 * Acts as a subscribe-time hook for the paid request: it shows the fragment's refresh state and
 * adds the request's disposable to the fragment's disposables so it is tracked there.
 */
package app.expenses.list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FragmentPayRequestConsumer implements Consumer<Disposable>
{

    public final ExpenseListFragment fragment;

    public FragmentPayRequestConsumer(ExpenseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable)
    {
        ExpenseListFragment.showRefreshOf(this.fragment);
        this.fragment.disposables.add(disposable);
    }
}
