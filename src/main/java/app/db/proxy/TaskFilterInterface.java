package app.db.proxy;
import io.realm.RealmList;

/**
 * types holds String values in a RealmList; the other two are primitive booleans.
 */
public interface TaskFilterInterface {
    RealmList<String> realmGet$types();
    boolean realmGet$expected_due_on();
    boolean realmGet$all_tab();

    void realmSet$types(RealmList<String> types);
    void realmSet$expected_due_on(boolean expected_due_on);
    void realmSet$all_tab(boolean all_tab);
}
