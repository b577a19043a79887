package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

/**
 * Type token whose generic argument is a single JsonObject.
 */
public class JsonObjectTypeToken extends TypeToken<JsonObject> {
    public JsonObjectTypeToken(UserAttributePicker picker) {
    }
}
