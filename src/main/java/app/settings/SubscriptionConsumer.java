package app.settings;

/**
 * Casts the incoming object to k.b.p.b_2, calls refreshSettings, then adds the object to
 * fragment.disposables.
 */
public class SubscriptionConsumer implements k.b.r.c {
    public final SettingsFragment fragment;

    public SubscriptionConsumer(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        k.b.p.b_2 disposable = (k.b.p.b_2) object;
        SettingsFragment.refreshSettings(fragment);
        fragment.disposables.b(disposable);
    }
}
