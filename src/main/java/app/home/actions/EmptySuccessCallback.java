package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

/**
 * This success handler does nothing; the activity argument is not kept.
 */
public class EmptySuccessCallback implements k.c.z.a_2.b_2 {
    public EmptySuccessCallback(final HomeActivity activity) { }

    @Override
    public void b() { }
}
