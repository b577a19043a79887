// Stand-in for Realm's io.realm.internal.sync.SubscriptionAction (in-memory, no native library).
package io.realm.internal.sync;

/**
 * Holds a subscription name and time-to-live; a null name creates none.
 */
public class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction(null, Long.MAX_VALUE);

    public final String name;
    public final long timeToLiveMs;

    public SubscriptionAction(String name, long timeToLiveMs) {
        this.name = name;
        this.timeToLiveMs = timeToLiveMs;
    }

    public String getName() {
        return name;
    }

    public boolean shouldCreateSubscriptions() {
        return name != null;
    }
}
