package app.ui.userattributes.listeners;

import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

import g.k.d.x.a_2;

import java.util.List;

/**
 * Type token whose generic argument is a list of UserAttributeHierarchy rows.
 */
public class HierarchyListTypeToken extends a_2<List<UserAttributeHierarchy>> {
    public HierarchyListTypeToken(UserAttributeHierarchyPicker picker) {
    }
}
