package app.belvinia.papers;

import java.util.ArrayList;

// A list holding only the given value
public class SingleItemList extends ArrayList<String> {
    public final String value;

    /**
     * Starts with exactly one element, value, which is also kept in the public field.
     */
    public SingleItemList(FilterablePaperAdapter filterablePaperAdapter, String value) {
        super();
        this.value = value;
        add(value);
    }
}
