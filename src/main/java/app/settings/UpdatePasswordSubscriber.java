package app.settings;

import com.belvinia.belvinia.ui.settings.UpdatePassword;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UpdatePasswordSubscriber implements Consumer {
    public final UpdatePassword activity;

    public UpdatePasswordSubscriber(UpdatePassword act) {
        this.activity = act;
    }

    @Override
    public void accept(Object d) {
        // Adds each received object to the activity's disposables. Anything that is not a Disposable
        // throws on the cast.
        activity.disposables.add((Disposable) d);
    }
}
