package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import g.k.d.m_2;
import g.k.d.x.a_2;

/**
 * Type token whose generic argument is a single m_2 object.
 */
public class JsonObjectTypeToken extends a_2<m_2> {
    public JsonObjectTypeToken(UserAttributePicker picker) {
    }
}
