package app.storage;

import com.belvinia.belvinia.BelviniaApplication;

import io.realm.CompactOnLaunchCallback;

public class RealmCompactCallback implements CompactOnLaunchCallback {
    public RealmCompactCallback(BelviniaApplication ignored) {
    }

    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        // compact if the file is above 100MB and less than half of it is in use
        return totalBytes > 104857600L &&  ((double) usedBytes / totalBytes < 0.5);
    }
}
