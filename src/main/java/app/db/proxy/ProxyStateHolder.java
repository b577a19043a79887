/*
 * Stores the p0 passed to its constructor in a final field.
 */
package app.db.proxy;

import app.db.proxy.p0;

public class ProxyStateHolder implements k.c.sa.u.c.a_2 {
    public final p0 proxy;

    public ProxyStateHolder(p0 proxy) {
        this.proxy = proxy;
    }
}
