/*
 * A request callback that parses an attribute's option list from a response's "results" member. It
 * stores the list in the hierarchy picker's optionsCache under the attribute's key. Unlike the
 * attribute handler, it only fills the cache and updates no view.
 */
package app.ui.userattributes.listeners;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

import app.notification.text.RequestCallback;
import app.papers.items.SelectableItem;

import com.google.gson.JsonObject;

import java.util.List;

public class HierarchyOptionResponseHandler extends RequestCallback {
    public final UserAttributeHierarchyPicker picker;
    public final UserAttribute attribute;

    public HierarchyOptionResponseHandler(UserAttributeHierarchyPicker picker, UserAttribute attribute) {
        this.picker = picker;
        this.attribute = attribute;
    }

    @Override
    public void onResult(Object response, String error) {
        JsonObject map = (JsonObject) response;
        // An error, a null response or a missing "results" member leaves the cache unchanged.
        if (error != null || map == null || !map.has("results")) {
            return;
        }
        List<SelectableItem> options = new Gson().fromJson(map.get("results"), new HierarchyOptionListTypeToken(this).getType());
        // A JSON null "results" yields null from Gson and is not cached, while an empty array is
        // cached as an empty list.
        if (options != null) {
            picker.optionsCache.put(attribute.getKey(), options);
        }
    }
}
