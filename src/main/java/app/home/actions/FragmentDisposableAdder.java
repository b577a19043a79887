package app.home.actions;

/**
 * Adds each subscription to the fragment's disposables; any other argument type fails the cast.
 */
public class FragmentDisposableAdder implements k.b.r.c {

    public final InitialDataFetchFragment fragment;

    public FragmentDisposableAdder(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        k.b.p.b_2 disposable = (k.b.p.b_2) obj;
        this.fragment.disposables.b(disposable);
    }
}
