// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.Task.
package app.db.proxy;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.TaskZallaTro;
import com.belvinia.belvinia.data.db.TimeLogTM;
import io.realm.RealmList;

/**
 * Fields mix primitive and boxed types, so nullability differs by field: the Integer and Boolean
 * getters may return null, while daysRemaining is a primitive long and cannot.
 */
public interface TaskRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$created_by();
    public void realmSet$created_by(String value);
    public String realmGet$assigned_to();
    public void realmSet$assigned_to(String value);
    public String realmGet$cases();
    public void realmSet$cases(String value);
    public String realmGet$case_id();
    public void realmSet$case_id(String value);
    public String realmGet$project();
    public void realmSet$project(String value);
    public String realmGet$task();
    public void realmSet$task(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * due, createdAt and query_date are Strings rather than Date values, so any date arithmetic
     * has to parse them first.
     */
    public String realmGet$due();
    public void realmSet$due(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$query_date();
    public void realmSet$query_date(String value);
    /**
     * criticality and progress are boxed Integer, so unboxing a null result straight into an int
     * throws NullPointerException.
     */
    public Integer realmGet$criticality();
    public void realmSet$criticality(Integer value);
    public Integer realmGet$progress();
    public void realmSet$progress(Integer value);
    public long realmGet$daysRemaining();
    public void realmSet$daysRemaining(long value);
    /**
     * documents is a to-many RealmList, while zallatro and usertm below are single references.
     */
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public Boolean realmGet$isExpanded();
    public void realmSet$isExpanded(Boolean value);
    public TaskZallaTro realmGet$zallatro();
    public void realmSet$zallatro(TaskZallaTro value);
    public TimeLogTM realmGet$usertm();
    public void realmSet$usertm(TimeLogTM value);
    /**
     * The stage-name Strings are declared as fields separate from the Integer criticality and
     * progress, each with its own getter and setter.
     */
    public String realmGet$criticality_stage_name();
    public void realmSet$criticality_stage_name(String value);
    public String realmGet$progress_stage_name();
    public void realmSet$progress_stage_name(String value);
}
