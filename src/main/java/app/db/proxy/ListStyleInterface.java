/*
 * Declares one Realm accessor pair for a linked CFListStyle named list.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CFListStyle;

public interface ListStyleInterface {
    public CFListStyle realmGet$list();
    public void realmSet$list(CFListStyle value);
}
