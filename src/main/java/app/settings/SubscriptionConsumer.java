package app.settings;

/**
 * Casts the incoming object to Disposable, calls refreshSettings, then adds the object to
 * fragment.disposables.
 */
public class SubscriptionConsumer implements io.reactivex.functions.Consumer {
    public final SettingsFragment fragment;

    public SubscriptionConsumer(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) object;
        SettingsFragment.refreshSettings(fragment);
        fragment.disposables.add(disposable);
    }
}
