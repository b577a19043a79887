package app.team.inventory;

import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;

public class InventoryEventConsumer implements io.reactivex.functions.Consumer {

    public final InventoryViewActivity activity;

    public InventoryEventConsumer(InventoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Any argument that isn't a Disposable throws here, and each one is added to
        // activity.disposables.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.disposables.add(disposable);
    }
}
