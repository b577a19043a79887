package app.contacts.ui;

/**
 * Runs when a client search is subscribed.
 */
public class FragmentDisposeConsumer implements k.b.r.c {
    public final ClientResourceFragment fragment;

    public FragmentDisposeConsumer(ClientResourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) {
        k.b.p.b_2 disposable = (k.b.p.b_2) t;
        // Passes the handle to the fragment's disposables, then shows the refresh indicator until
        // the callback stops it.
        this.fragment.disposables.b(disposable);
        ClientResourceFragment.startRefreshing(this.fragment);
    }
}
