// Stand-in for Realm's io.realm.OrderedCollectionChangeSet (in-memory, no native library): positions removed,
// inserted and changed in a collection since its last notification.
package io.realm;

public interface OrderedCollectionChangeSet {

    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();
}
