/*
 * Turns a custom-field response for one add-method tab into a single field group and caches it.
 * The "add" array is parsed into NewCustomField objects. When the first one carries a group, all
 * fields are wrapped in a FieldGroup named after the tab, and the one-item group list is stored as
 * JSON in tabTitles under the tab position. The content is shown only if that tab is still
 * selected, since the user may have switched tabs while the request ran.
 */
package app.customfields;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.NewCustomField;

import java.lang.reflect.Type;
import java.util.List;

import app.notification.text.RequestCallback;
import io.realm.RealmList;

public class FieldGroupCallback extends RequestCallback {
    public final AddCaseFragment fragment;
    public final String groupName;
    public final int tabPosition;
    public final String extra;

    public FieldGroupCallback(AddCaseFragment fragment, String groupName, int tabPosition, String extra) {
        this.fragment = fragment;
        this.groupName = groupName;
        this.tabPosition = tabPosition;
        this.extra = extra;
    }

    @Override
    public void onResult(Object result, String error) {

        JsonObject response = (JsonObject) result;

        if (error == null) {

            Type type = new NewCustomFieldListToken(this).getType();
            List fields = new Gson().fromJson(response.get("add"), type);

            // Errors, empty lists, a null first entry or a first field with no group leave
            // tabTitles unchanged and show nothing.
            if (fields != null && fields.size() > 0 && fields.get(0) != null && ((NewCustomField) fields.get(0)).getGroup() != null) {

                FieldGroup group = new FieldGroup(groupName, null, ((NewCustomField) fields.get(0)).getGroup(), true,
                        new FieldGroupList(this, fields));

                RealmList groups = new RealmList<>();
                groups.add(group);

                fragment.tabTitles.put(tabPosition, new Gson().toJson(groups));

                // only show if this tab is still selected
                if (fragment.addMethodTabs.getSelectedTabPosition() == tabPosition)
                    AddCaseFragment.showTabContent(fragment, tabPosition, groupName, extra);
            }
        }
    }
}
