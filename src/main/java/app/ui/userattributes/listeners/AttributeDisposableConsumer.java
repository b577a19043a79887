package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Adds each received handle to the picker's disposables. Any other type fails the cast.
 */
public class AttributeDisposableConsumer implements c {
    public final UserAttributePicker picker;

    public AttributeDisposableConsumer(UserAttributePicker picker) {
        this.picker = picker;
    }

    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        picker.disposables.b(disposable);
    }
}
