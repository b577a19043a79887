/*
 * Collects each Disposable it receives into the fragment's disposables container. A non-Disposable
 * argument fails the cast.
 */
package app.customfields2;

public class FieldDisposableConsumer implements io.reactivex.functions.Consumer {
    public final CustomFieldsFragment owner;

    public FieldDisposableConsumer(CustomFieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        owner.disposables.add(disposable);
    }
}
