/*
 * A request callback that turns an attribute-options response into SelectableItem objects and
 * hands them to UserAttributePicker.addOptions for the stored attribute key.
 */
package app.ui.userattributes.listeners;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import app.notification.text.RequestCallback;
import app.papers.items.SelectableItem;

import com.google.gson.JsonObject;

import java.util.List;

public class AttributeOptionResponseHandler extends RequestCallback {
    public final UserAttributePicker picker;
    public final String attributeKey;

    public AttributeOptionResponseHandler(UserAttributePicker picker, String attributeKey) {
        this.picker = picker;
        this.attributeKey = attributeKey;
    }

    @Override
    public void onResult(Object response, String error) {
        JsonObject map = (JsonObject) response;
        // An error, a null response or a missing "results" member ends the call without touching
        // the picker.
        if (error != null || map == null || !map.has("results")) {
            return;
        }
        List<SelectableItem> options = new Gson().fromJson(map.get("results"), new AttributeOptionListTypeToken(this).getType());
        // Gson returns null for a JSON null "results". An empty array such as {"results": []}
        // still passes on an empty list.
        if (options != null) {
            UserAttributePicker.addOptions(picker, options, attributeKey);
        }
    }
}
