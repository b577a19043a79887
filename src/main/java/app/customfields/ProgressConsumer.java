package app.customfields;

/**
 * Adds each received Disposable to the fragment's disposables. Any other type fails the cast.
 */
public class ProgressConsumer implements io.reactivex.functions.Consumer {
    public final AddCaseFragment fragment;
    public ProgressConsumer(AddCaseFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(Object r) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) r;
        fragment.disposables.add(disposable);

    }
}
