package app.expenses.list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Acts as a subscribe-time hook: it shows the fragment's refresh state when a request starts and
 * adds the disposable to the fragment's disposables.
 */
public class FragmentRequestConsumer implements Consumer<Disposable>
{
    public final ExpenseListFragment fragment;

    public FragmentRequestConsumer(ExpenseListFragment fragment)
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
