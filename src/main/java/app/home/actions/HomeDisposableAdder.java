package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.ui.base.BaseActivity;

/**
 * Adds each subscription to the activity's disposables; an argument that is not a Disposable makes
 * the cast throw.
 */
public final class HomeDisposableAdder implements io.reactivex.functions.Consumer {
    public final HomeActivity activity;

    public HomeDisposableAdder(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BaseActivity base = this.activity;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        base.disposables.add(disposable);
    }
}
