/*
 * A Gson type token that captures List<UserAttributeHierarchy>. Its getType() lets Gson
 * deserialize that generic list despite erasure.
 */
package app.ui.userattributes.listeners;

import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HierarchyListTypeToken extends TypeToken<List<UserAttributeHierarchy>> {
    public HierarchyListTypeToken(UserAttributeHierarchyPicker picker) {
    }
}
