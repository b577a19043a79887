// Stand-in for Realm's io.realm.internal.NativeContext (in-memory, no native library): nothing to free here.
package io.realm.internal;

public class NativeContext {
    public static final NativeContext dummyContext = new NativeContext();
}
