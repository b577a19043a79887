/*
 * Realm write run by SettingUpdateCallback on success: stores the callback's enabled flag as
 * show_fnum and upserts the fragment's user.
 */
package app.settings;

public class SettingsTransaction implements io.realm.Realm.Transaction {
    public final SettingUpdateCallback owner;

    public SettingsTransaction(SettingUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        owner.fragment.user.getAccountSettings().setShow_fnum(owner.enabled);
        realm.copyToRealmOrUpdate(owner.fragment.user);
    }
}
