package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Adds each received handle to the picker's disposables. The cast throws ClassCastException for
 * any other type.
 */
public class HierarchyDisposableConsumer implements c {
    public final UserAttributeHierarchyPicker picker;

    public HierarchyDisposableConsumer(UserAttributeHierarchyPicker picker) {
        this.picker = picker;
    }

    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        picker.disposables.b(disposable);
    }
}
