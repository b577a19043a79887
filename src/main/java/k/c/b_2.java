/*
 * Adapts a shared-realm initialization callback: on init it wraps the OsSharedRealm in a new z and
 * hands it to the stored callback.
 */
package k.c;

import io.realm.internal.OsSharedRealm;

public class b_2 implements OsSharedRealm.InitializationCallback {

    public final a_2 b;
    public final z.a_2 a;

    public b_2(a_2 realm, z.a_2 callback) {
        b = realm;
        a = callback;
    }

    @Override
    public void onInit(OsSharedRealm sharedRealm) {
        z realm = new z(sharedRealm);
        a.a(realm);
    }
}
