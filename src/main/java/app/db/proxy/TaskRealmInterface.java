/*
 * Declares the accessor pairs that a Realm proxy for task records must implement, one realmGet$
 * and one realmSet$ per field, with matching types in each pair. Most fields are strings,
 * including due, query_date and createdAt, which are stored as text rather than as date types.
 * progress and criticality are boxed Integers and isExpanded is a boxed Boolean, so they may be
 * null, while daysRemaining is a primitive long that cannot be.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.TaskZallaTro;
import com.belvinia.belvinia.data.db.TimeLogTM;
import io.realm.RealmList;

public interface TaskRealmInterface {
    String realmGet$id();
    String realmGet$case_id();
    Boolean realmGet$isExpanded();
    Integer realmGet$progress();
    Integer realmGet$criticality();
    String realmGet$project();
    String realmGet$task();
    String realmGet$due();
    String realmGet$query_date();
    String realmGet$status();
    String realmGet$cases();
    String realmGet$assigned_to();
    TaskZallaTro realmGet$zallatro();
    /**
     * documents is a RealmList, a to-many link to Document objects, while zallatro and usertm are
     * single object links.
     */
    RealmList<Document> realmGet$documents();
    TimeLogTM realmGet$usertm();
    String realmGet$created_by();
    String realmGet$createdAt();
    String realmGet$progress_stage_name();
    String realmGet$criticality_stage_name();
    long realmGet$daysRemaining();

    void realmSet$id(String str);
    void realmSet$case_id(String str);
    void realmSet$isExpanded(Boolean bool);
    void realmSet$progress(Integer num);
    void realmSet$criticality(Integer num);
    void realmSet$project(String str);
    void realmSet$task(String str);
    void realmSet$due(String str);
    void realmSet$query_date(String str);
    void realmSet$status(String str);
    void realmSet$cases(String str);
    void realmSet$assigned_to(String str);
    void realmSet$zallatro(TaskZallaTro str);
    void realmSet$documents(RealmList<Document> str);
    void realmSet$usertm(TimeLogTM str);
    void realmSet$created_by(String str);
    void realmSet$createdAt(String str);
    void realmSet$progress_stage_name(String str);
    void realmSet$criticality_stage_name(String str);
    /**
     * Takes a primitive long, so a nullable value from elsewhere must be turned into a number
     * before this call.
     */
    void realmSet$daysRemaining(long str);

}
