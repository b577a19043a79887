package app.common;

import java.util.AbstractList;
import java.util.List;

/**
 * A read view of a list cut into consecutive chunks of at most size elements; the last chunk
 * holds the remainder. Changes to the source list show through.
 */
public class ChunkedList<T> extends AbstractList<List<T>> {

    public final List<T> list;
    public final int size;

    public ChunkedList(List<T> list, int size) {
        this.list = list;
        this.size = size;
    }

    @Override
    public List<T> get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size());
        }
        int start = index * size;
        return list.subList(start, Math.min(start + size, list.size()));
    }

    @Override
    public int size() {
        return (list.size() + size - 1) / size;
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }
}
