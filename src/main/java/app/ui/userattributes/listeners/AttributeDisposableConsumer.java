/*
 * An RxJava consumer that casts each received object to a Disposable and adds it to the picker's
 * disposables collection. Any other type fails with a ClassCastException.
 */
package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AttributeDisposableConsumer implements Consumer {
    public final UserAttributePicker picker;

    public AttributeDisposableConsumer(UserAttributePicker picker) {
        this.picker = picker;
    }

    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        picker.disposables.add(disposable);
    }
}
