package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import g.k.d.x.a_2;

import java.util.List;

/**
 * Type token whose generic argument is a list of strings.
 */
public class StringListTypeToken extends a_2<List<String>> {
    public StringListTypeToken(UserAttributePicker picker) {
    }
}
