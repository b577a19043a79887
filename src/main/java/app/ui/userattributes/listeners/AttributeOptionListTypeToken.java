package app.ui.userattributes.listeners;

import app.papers.items.SelectableItem;

import g.k.d.x.a_2;

import java.util.List;

/**
 * Its getType() tells Gson.fromJson to build a List<SelectableItem>.
 */
public class AttributeOptionListTypeToken extends a_2<List<SelectableItem>> {
    public AttributeOptionListTypeToken(AttributeOptionResponseHandler handler) {
    }
}
