package app.settings;

import com.belvinia.belvinia.ui.settings.UpdatePassword;

import k.b.p.b_2;
import k.b.r.c;

public class UpdatePasswordSubscriber implements c {
    public final UpdatePassword activity;

    public UpdatePasswordSubscriber(UpdatePassword act) {
        this.activity = act;
    }

    @Override
    public void accept(Object d) {
        // Adds each received object to the activity's disposables. Anything that is not a b_2
        // throws on the cast.
        activity.disposables.b((b_2) d);
    }
}
