package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

/**
 * Adds the object it receives to the activity's disposables collection.
 */
public class HistoryFieldSubscribeConsumer implements k.b.r.c {
    public final HistoryFieldEditActivity activity;

    public HistoryFieldSubscribeConsumer(HistoryFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.disposables.b((k.b.p.b_2) o);
    }
}
