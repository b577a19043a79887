package app.settings;

/**
 * Writes owner.enabled as show_fnum on the stored user, then passes the user to realm.A.
 */
public class SettingsTransaction implements k.c.z.a_2 {
    public final SettingUpdateCallback owner;

    public SettingsTransaction(SettingUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(k.c.z realm) {
        owner.fragment.user.getAccountSettings().setShow_fnum(owner.enabled);
        realm.A(owner.fragment.user);
    }
}
