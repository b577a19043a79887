/*
 * A Gson type token that captures List<String>, so a generic string list can be deserialized.
 */
package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken(UserAttributePicker picker) {
    }
}
