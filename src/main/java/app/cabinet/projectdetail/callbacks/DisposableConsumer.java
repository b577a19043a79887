/*
 * Stores each Disposable it receives in the activity's disposables collection. The incoming Object
 * must be a Disposable, or the cast throws ClassCastException.
 */
package app.cabinet.projectdetail.callbacks;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisposableConsumer implements Consumer {

    private final ProjectDetailActivity activity;

    public DisposableConsumer(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Disposable d = (Disposable) o;
        activity.disposables.add(d);
    }
}
