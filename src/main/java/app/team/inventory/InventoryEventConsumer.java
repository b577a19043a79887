package app.team.inventory;

import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;

public class InventoryEventConsumer implements k.b.r.c {

    public final InventoryViewActivity activity;

    public InventoryEventConsumer(InventoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Any argument that isn't a k.b.p.b_2 throws here, and each one is added to
        // activity.disposables.
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.disposables.b(disposable);
    }
}
