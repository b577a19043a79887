/*
 * Declares realmGet$/realmSet$ accessor pairs for one entry record made of strings, a boxed
 * Integer, a primitive boolean and four RealmList<String> fields. Some data is held twice: the
 * date as the String dated and as the Date datedDate, and the bench as a RealmList and as the
 * String bench_csv. Nothing here keeps either pair in step, so changing one side leaves the other
 * as it was.
 */
package app.db.proxy;

import java.util.Date;
import io.realm.RealmList;

public interface CauseListEntry {
    String realmGet$blob_id();

    void realmSet$blob_id(String value);

    /**
     * Boxed Integer, so unlike the primitive custom flag it can be null.
     */
    Integer realmGet$causelist_num();

    void realmSet$causelist_num(Integer value);

    String realmGet$causelist_type();

    void realmSet$causelist_type(String value);

    String realmGet$court_num();

    void realmSet$court_num(String value);

    String realmGet$item_num();

    void realmSet$item_num(String value);

    String realmGet$item_range();

    void realmSet$item_range(String value);

    String realmGet$dated();

    void realmSet$dated(String value);

    Date realmGet$datedDate();

    void realmSet$datedDate(Date value);

    boolean realmGet$custom();

    void realmSet$custom(boolean value);

    String realmGet$id();

    void realmSet$id(String value);

    RealmList<String> realmGet$filekeys();

    void realmSet$filekeys(RealmList<String> value);

    String realmGet$remarks();

    void realmSet$remarks(String value);

    String realmGet$purpose();

    void realmSet$purpose(String value);

    RealmList<String> realmGet$bench();

    void realmSet$bench(RealmList<String> value);

    String realmGet$bench_csv();

    void realmSet$bench_csv(String value);

    RealmList<String> realmGet$attorneys();

    void realmSet$attorneys(RealmList<String> value);

    RealmList<String> realmGet$assignedUser();

    void realmSet$assignedUser(RealmList<String> value);

    String realmGet$belvinia_url();

    void realmSet$belvinia_url(String value);
}
