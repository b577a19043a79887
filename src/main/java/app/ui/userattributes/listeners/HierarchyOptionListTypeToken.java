/*
 * A Gson type token that captures List<SelectableItem>, used by HierarchyOptionResponseHandler to
 * deserialize option lists.
 */
package app.ui.userattributes.listeners;

import app.papers.items.SelectableItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HierarchyOptionListTypeToken extends TypeToken<List<SelectableItem>> {
    public HierarchyOptionListTypeToken(HierarchyOptionResponseHandler handler) {
    }
}
