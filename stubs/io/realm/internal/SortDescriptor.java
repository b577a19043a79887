// Stand-in for Realm's io.realm.internal.SortDescriptor (in-memory, no native library): sort keys as
// column paths with a direction each.
package io.realm.internal;

import io.realm.Sort;

import java.util.Comparator;
import java.util.List;

public class SortDescriptor {
    final Table table;
    final long[][] columnIndices;
    final boolean[] ascending;

    public SortDescriptor(Table table, long[][] columnIndices, Sort[] sortOrders) {
        this.table = table;
        this.columnIndices = columnIndices;
        this.ascending = new boolean[sortOrders.length];
        for (int i = 0; i < sortOrders.length; i++) ascending[i] = sortOrders[i].getValue();
    }

    public long[][] getColumnIndices() {
        return columnIndices;
    }

    private static Object first(Table t, long row, long[] cols) {
        List<Object> v = TableQuery.values(t, row, cols);
        return v.isEmpty() ? null : v.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) return ((Comparable) a).compareTo(b);
        return 0;
    }

    /**
     * Sorting runs here in Java on the first value at each column path, key by key, whereas Realm
     * itself sorts in its native core.
     */
    public Comparator<Long> comparator() {
        return (x, y) -> {
            for (int i = 0; i < columnIndices.length; i++) {
                int c = compareValues(first(table, x, columnIndices[i]), first(table, y, columnIndices[i]));
                if (c != 0) return ascending[i] ? c : -c;
            }
            return 0;
        };
    }
}
