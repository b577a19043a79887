// Stand-in for Realm's io.realm.internal.TableQuery (in-memory, no native library): a condition tree
// (groups, OR, NOT) evaluated over a Table, or over the rows of a list or result set.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class TableQuery {

    /** A condition on one row. */
    public interface Condition {
        boolean test(Table table, long row);
    }

    private static final class Node {
        final List<List<Condition>> branches = new ArrayList<>();
        boolean negated;
        boolean pendingNot;

        Node() {
            branches.add(new ArrayList<>());
        }

        boolean test(Table t, long row) {
            for (List<Condition> branch : branches) {
                boolean all = true;
                for (Condition c : branch) {
                    if (!c.test(t, row)) {
                        all = false;
                        break;
                    }
                }
                if (all) return !negated;
            }
            return negated;
        }
    }

    /** What a query handle points at: the table, an optional row source and the conditions. */
    public static final class QueryState {
        final Table table;
        final Supplier<long[]> source;
        final Deque<Node> stack = new ArrayDeque<>();

        public QueryState(Table table, Supplier<long[]> source) {
            this.table = table;
            this.source = source;
            stack.push(new Node());
        }
    }

    public final long nativePtr;
    public final NativeContext context;
    public final Table table;
    public boolean queryValidated = true;
    final QueryState state;

    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.context = context;
        this.table = table;
        this.nativePtr = nativeQueryPtr;
        this.state = (QueryState) InMemoryStore.lookup(nativeQueryPtr);
        InMemoryStore.weaken(nativeQueryPtr);
    }

    private static QueryState of(long ptr) {
        return (QueryState) InMemoryStore.lookup(ptr);
    }

    public Table getTable() {
        return table;
    }

    // ---- building

    public TableQuery add(Condition c) {
        Node cur = state.stack.peek();
        if (cur.pendingNot) {
            cur.pendingNot = false;
            Condition inner = c;
            c = (t, r) -> !inner.test(t, r);
        }
        cur.branches.get(cur.branches.size() - 1).add(c);
        queryValidated = false;
        return this;
    }

    /** A condition on the value(s) at a field path; through a list link it holds if any element matches. */
    public TableQuery add(long[] columnIndices, Predicate<Object> test) {
        final long[] cols = columnIndices.clone();
        return add((t, r) -> {
            for (Object v : values(t, r, cols)) if (test.test(v)) return true;
            return false;
        });
    }

    public TableQuery group() {
        Node n = new Node();
        Node cur = state.stack.peek();
        n.negated = cur.pendingNot;
        cur.pendingNot = false;
        state.stack.push(n);
        queryValidated = false;
        return this;
    }

    public TableQuery endGroup() {
        if (state.stack.size() < 2) throw new UnsupportedOperationException("Unbalanced endGroup(): no beginGroup() to close.");
        Node n = state.stack.pop();
        Node cur = state.stack.peek();
        cur.branches.get(cur.branches.size() - 1).add(n::test);
        queryValidated = false;
        return this;
    }

    public TableQuery or() {
        Node cur = state.stack.peek();
        if (cur.branches.get(cur.branches.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        cur.branches.add(new ArrayList<>());
        queryValidated = false;
        return this;
    }

    public TableQuery not() {
        state.stack.peek().pendingNot = true;
        queryValidated = false;
        return this;
    }

    public void validateQuery() {
        if (!queryValidated) {
            if (state.stack.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
            queryValidated = true;
        }
    }

    // ---- evaluation

    /** The values at a column path from one row: a null link gives null, a list gives each element's value. */
    public static List<Object> values(Table t, long row, long[] cols) {
        List<Object> current = Collections.singletonList(row);
        Table table = t;
        for (int i = 0; i < cols.length; i++) {
            List<Object> next = new ArrayList<>();
            boolean last = i == cols.length - 1;
            RealmFieldType type = table.getColumnType(cols[i]);
            for (Object r : current) {
                if (r == null) {
                    next.add(null);
                    continue;
                }
                Object v = table.getValue(cols[i], (Long) r);
                if (!last && type == RealmFieldType.LIST) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            if (!last) table = table.getLinkTarget(cols[i]);
            current = next;
        }
        return current;
    }

    public boolean matches(long row) {
        return state.stack.peekLast().test(table, row);
    }

    /**
     * Matching runs in Java over each candidate row by testing the root condition node, whereas
     * Realm evaluates the query in its native core.
     */
    public long[] findAll() {
        validateQuery();
        synchronized (table.store) {
            table.store.awaitCommit();
            long[] candidates = state.source != null ? state.source.get() : table.liveRows();
            long[] out = new long[candidates.length];
            int n = 0;
            for (long r : candidates) {
                if (table.isRowAttached(r) && matches(r)) out[n++] = r;
            }
            return java.util.Arrays.copyOf(out, n);
        }
    }

    public long find() {
        long[] all = findAll();
        return all.length == 0 ? Table.NO_MATCH : all[0];
    }

    public long count() {
        return findAll().length;
    }

    public long remove() {
        long[] rows = findAll();
        List<Long> l = new ArrayList<>();
        for (long r : rows) l.add(r);
        table.deleteRows(l);
        return rows.length;
    }

    /** A query that keeps this one's conditions and source: used to narrow results further. */
    public TableQuery copyWithSource(Supplier<long[]> source) {
        long ptr = InMemoryStore.register(new QueryState(table, source), false);
        return new TableQuery(context, table, ptr);
    }

    // ---- "native" entry points that app code calls directly (R8 inlined them there)

    private static Predicate<Object> cmp(long value, int sign, boolean orEqual) {
        return v -> {
            if (!(v instanceof Number)) return false;
            int c = Double.compare(((Number) v).doubleValue(), (double) value);
            return c == 0 ? orEqual : Integer.signum(c) == sign;
        };
    }

    private static TableQuery q(long ptr) {
        return new TableQuery(NativeContext.dummyContext, of(ptr).table, ptr);
    }

    /**
     * In these entry points tablePtrs is ignored, and each step of a path reaches its table
     * through the column's link target, whereas Realm uses the passed table handles.
     */
    public static void nativeIsNull(long ptr, long[] columnIndices, long[] tablePtrs) {
        q(ptr).add(columnIndices, v -> v == null);
    }

    public static void nativeIsNotNull(long ptr, long[] columnIndices, long[] tablePtrs) {
        q(ptr).add(columnIndices, v -> v != null);
    }

    public static void nativeEqualTimestamp(long ptr, long[] columnIndices, long[] tablePtrs, long value) {
        q(ptr).add(columnIndices, v -> v instanceof Long && (Long) v == value);
    }

    public static void nativeBetweenTimestamp(long ptr, long[] columnIndices, long from, long to) {
        q(ptr).add(columnIndices, v -> v instanceof Long && (Long) v >= from && (Long) v <= to);
    }

    public static void nativeGreater(long ptr, long[] columnIndices, long[] tablePtrs, long value) {
        q(ptr).add(columnIndices, cmp(value, 1, false));
    }

    public static void nativeGreaterEqual(long ptr, long[] columnIndices, long[] tablePtrs, long value) {
        q(ptr).add(columnIndices, cmp(value, 1, true));
    }

    public static void nativeLess(long ptr, long[] columnIndices, long[] tablePtrs, long value) {
        q(ptr).add(columnIndices, cmp(value, -1, false));
    }

    public static void nativeLessEqual(long ptr, long[] columnIndices, long[] tablePtrs, long value) {
        q(ptr).add(columnIndices, cmp(value, -1, true));
    }

    public static void nativeEqual(long ptr, long[] columnIndices, long[] tablePtrs, String value, boolean caseSensitive) {
        q(ptr).add(columnIndices, v -> v instanceof String && (caseSensitive ? v.equals(value) : ((String) v).equalsIgnoreCase(value)));
    }

    public static void nativeGroup(long ptr) {
        q(ptr).group();
    }

    public static void nativeEndGroup(long ptr) {
        q(ptr).endGroup();
    }

    public static void nativeOr(long ptr) {
        q(ptr).or();
    }

    public static void nativeNot(long ptr) {
        q(ptr).not();
    }

    public static String nativeValidateQuery(long ptr) {
        return of(ptr).stack.size() == 1 ? "" : "Missing endGroup()";
    }

    public static long nativeFind(long ptr, long fromRow) {
        for (long r : q(ptr).findAll()) if (r >= fromRow) return r;
        return Table.NO_MATCH;
    }

    /** Counts matches among [start, end) of the matching rows, at most limit (-1: no bound). */
    public static long nativeCount(long ptr, long start, long end, long limit) {
        // Here start and end index the list of matching rows, whereas Realm reads them as a range
        // of table rows.
        long n = q(ptr).findAll().length;
        long to = end < 0 ? n : Math.min(end, n);
        long c = Math.max(0, to - start);
        return limit < 0 ? c : Math.min(c, limit);
    }
}
