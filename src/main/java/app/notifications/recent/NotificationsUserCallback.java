package app.notifications.recent;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import app.db.proxy.z;

import q.b_2;
import q.c0;
import q.d_2;

public class NotificationsUserCallback implements d_2<ModelUser> {
    public final NotificationsActivity activity;

    public NotificationsUserCallback(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ModelUser> call, Throwable t) {
        // A failed request is only printed, and no state changes.
        t.printStackTrace();
    }

    @Override
    public void b(b_2<ModelUser> call, c0<ModelUser> response) {
        // Only a successful response with a non-null user reaches activity.realm.I, whose callback
        // passes that user to A.
        if (response.a() && response.b != null) {
            final ModelUser user = response.b;
            activity.realm.I(new z.a_2() {
                @Override
                public void a(z realm) {
                    realm.A(user);
                }
            }, null, null);
        }
    }
}
