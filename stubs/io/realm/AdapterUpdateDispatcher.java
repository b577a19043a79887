// Stand-in part of Realm's io.realm.RealmRecyclerViewAdapter (realm-android-adapters): the project's own
// change listener of that adapter, moved here with it.
package io.realm;

/**
 * Turns a collection change set into adapter range notifications: removals first, then insertions,
 * then changes.
 */
public class AdapterUpdateDispatcher implements OrderedRealmCollectionChangeListener {

    public final RealmRecyclerViewAdapter adapter;

    public AdapterUpdateDispatcher(RealmRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChange(Object list, OrderedCollectionChangeSet changeSet) {
        // Deletions are dispatched from the last range backwards so earlier positions stay valid.
        OrderedCollectionChangeSet.Range[] deletions = changeSet.getDeletionRanges();
        for (int i = deletions.length - 1; i >= 0; i--) {
            OrderedCollectionChangeSet.Range range = deletions[i];
            adapter.notifyItemRangeRemoved(range.startIndex, range.length);
        }
        // Insertions are sent only after every removal, in the order they were given.
        OrderedCollectionChangeSet.Range[] insertions = changeSet.getInsertionRanges();
        for (OrderedCollectionChangeSet.Range range : insertions) {
            adapter.notifyItemRangeInserted(range.startIndex, range.length);
        }

        // Change ranges are reported only when the adapter has stable ids. Otherwise only removals
        // and insertions are sent.
        if (!adapter.hasStableIds) {
            return;
        }

        OrderedCollectionChangeSet.Range[] changes = changeSet.getChangeRanges();
        for (OrderedCollectionChangeSet.Range range : changes) {
            adapter.notifyItemRangeChanged(range.startIndex, range.length);
        }
    }
}
