/*
 * A RealmList filled at construction with the given fields, keeping the source list alongside, so
 * FieldGroupCallback can hand it to FieldGroup.
 */
package app.customfields;

import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

import io.realm.RealmList;

public class FieldGroupList extends RealmList<NewCustomField> {

    public final List fields;

    public FieldGroupList(FieldGroupCallback callback, List fields) {
        super();
        this.fields = fields;
        addAll(this.fields);
    }
}
