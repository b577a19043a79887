package app.db.proxy;

import realmcore.OsCollectionChangeSet;

/**
 * Turns a collection change set into adapter range notifications: removals first, then insertions,
 * then changes.
 */
public class AdapterUpdateDispatcher implements Binder {

    public final RealmRecyclerAdapter adapter;

    public AdapterUpdateDispatcher(RealmRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void applyChanges(Object list, CollectionChangeSet collectionChangeSet) {
        // Assumes the change set is an OsCollectionChangeSet. Any other type throws
        // ClassCastException.
        OsCollectionChangeSet changeSet = (OsCollectionChangeSet) collectionChangeSet;
        // Deletions are dispatched from the last range backwards so earlier positions stay valid.
        CollectionChangeSet.Range[] deletions = changeSet.getDeletionRanges();
        for (int i = deletions.length - 1; i >= 0; i--) {
            CollectionChangeSet.Range range = deletions[i];
            adapter.mObservable.notifyItemRangeRemoved(range.startIndex, range.length);
        }
        // Insertions are sent only after every removal, in the order they were given.
        CollectionChangeSet.Range[] insertions = changeSet.getInsertionRanges();
        for (CollectionChangeSet.Range range : insertions) {
            adapter.mObservable.notifyItemRangeInserted(range.startIndex, range.length);
        }

        // Change ranges are reported only when the adapter has stable ids. Otherwise only removals
        // and insertions are sent.
        if (!adapter.hasStableIds) {
            return;
        }

        CollectionChangeSet.Range[] changes = changeSet.getChangeRanges();
        for (CollectionChangeSet.Range range : changes) {
            adapter.mObservable.notifyItemRangeChanged(range.startIndex, range.length);
        }
    }
}
