package app.customfields;

/**
 * Adds each received b_2 to the fragment's disposables. Any other type fails the cast.
 */
public class ProgressConsumer implements k.b.r.c {
    public final AddCaseFragment fragment;
    public ProgressConsumer(AddCaseFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(Object r) {
        k.b.p.b_2 disposable = (k.b.p.b_2) r;
        fragment.disposables.b(disposable);

    }
}
