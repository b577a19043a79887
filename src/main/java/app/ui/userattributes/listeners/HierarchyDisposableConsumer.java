/*
 * An RxJava consumer that casts each received object to a Disposable and adds it to the hierarchy
 * picker's disposables collection. A non-Disposable argument raises ClassCastException.
 */
package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HierarchyDisposableConsumer implements Consumer {
    public final UserAttributeHierarchyPicker picker;

    public HierarchyDisposableConsumer(UserAttributeHierarchyPicker picker) {
        this.picker = picker;
    }

    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        picker.disposables.add(disposable);
    }
}
