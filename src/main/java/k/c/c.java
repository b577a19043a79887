/*
 * Forwards Realm migration requests to the f0 handler, wrapping the shared realm in an i_2 and
 * passing the old and new schema versions.
 */
package k.c;

import io.realm.internal.OsSharedRealm;

public class c implements OsSharedRealm.MigrationCallback {

    public final f0 a;

    public c(f0 migrationHandler) {
        this.a = migrationHandler;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVer, long newVer) {
        a.a(new i_2(sharedRealm), oldVer, newVer);
    }
}
