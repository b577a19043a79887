package app.home.actions;

import java.util.List;

/**
 * Passes the stored items to realm.B; the callback argument is not kept.
 */
public class ListAddTransaction implements k.c.z.a_2 {

    public final List items;

    public ListAddTransaction(ListLoadCallback callback, List items) {
        this.items = items;
    }

    @Override
    public void a(k.c.z realm) {
        realm.B(items);
    }
}
