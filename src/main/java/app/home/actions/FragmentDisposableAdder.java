/*
 * RxJava doOnSubscribe consumer that records each subscription in the fragment's disposables; an
 * argument that isn't a Disposable makes the cast throw.
 */
package app.home.actions;

public class FragmentDisposableAdder implements io.reactivex.functions.Consumer {

    public final InitialDataFetchFragment fragment;

    public FragmentDisposableAdder(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        this.fragment.disposables.add(disposable);
    }
}
