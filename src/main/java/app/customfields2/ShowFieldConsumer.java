/*
 * RxJava subscribe hook used by the V2 upload: it shows the activity's loading state and adds the
 * subscription's Disposable to activity.disposables.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class ShowFieldConsumer implements io.reactivex.functions.Consumer {
    public final DocumentFieldActivity activity;

    public ShowFieldConsumer(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The cast requires the argument to be a Disposable, as doOnSubscribe supplies.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        DocumentFieldActivity.showLoading(activity);
        activity.disposables.add(disposable);

    }
}
