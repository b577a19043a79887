/*
 * Serves as the subscribe hook for client list requests. It records the subscription in the
 * fragment's disposables, then starts the fragment's refresh indicator.
 */
package app.contacts.ui;

public class FragmentDisposeConsumer implements io.reactivex.functions.Consumer {
    public final ClientsListFragment fragment;

    public FragmentDisposeConsumer(ClientsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) {
        // The object RxJava hands to a subscribe hook is the Disposable, so the cast holds.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) t;
        // Tracked before refreshing starts, so the subscription is held even if starting the
        // indicator throws.
        this.fragment.disposables.add(disposable);
        ClientsListFragment.startRefreshing(this.fragment);
    }
}
