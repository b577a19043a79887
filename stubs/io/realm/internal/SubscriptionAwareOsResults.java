// Stand-in for Realm's io.realm.internal.SubscriptionAwareOsResults (in-memory, no native library): there is
// no sync here, so a named subscription gives plain local results.
package io.realm.internal;

public class SubscriptionAwareOsResults extends OsResults {
    public final String subscriptionName;

    private SubscriptionAwareOsResults(OsSharedRealm sharedRealm, TableQuery query, SortDescriptor sort, String name) {
        super(sharedRealm, query.getTable(), query, sort, null);
        this.subscriptionName = name;
    }

    public static SubscriptionAwareOsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, SortDescriptor sortDescriptor, SortDescriptor distinctDescriptor, String subscriptionName) {
        query.validateQuery();
        return new SubscriptionAwareOsResults(sharedRealm, query, sortDescriptor, subscriptionName);
    }
}
