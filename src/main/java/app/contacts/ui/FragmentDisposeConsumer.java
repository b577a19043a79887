package app.contacts.ui;

/**
 * Runs when a client search is subscribed.
 */
public class FragmentDisposeConsumer implements io.reactivex.functions.Consumer {
    public final ClientResourceFragment fragment;

    public FragmentDisposeConsumer(ClientResourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) t;
        // Passes the handle to the fragment's disposables, then shows the refresh indicator until
        // the callback stops it.
        this.fragment.disposables.b(disposable);
        ClientResourceFragment.startRefreshing(this.fragment);
    }
}
