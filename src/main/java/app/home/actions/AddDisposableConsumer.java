package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import k.b.p.b_2;
import k.b.r.c;

public class AddDisposableConsumer implements c {
    public final HomeActivity activity;

    public AddDisposableConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object disposable) {
       // Anything other than a b_2 throws ClassCastException here.
       this.activity.disposables.b((b_2) disposable);
    }
}
