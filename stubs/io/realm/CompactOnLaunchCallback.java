// Stand-in for Realm's io.realm.CompactOnLaunchCallback (in-memory, no native library): there is no file to
// compact here, so it is kept on the configuration and never asked.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
