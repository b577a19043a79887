package app.onboarding;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

/**
 * Transaction body run after login that passes the fetched user to realm.A. The activity argument
 * is unused.
 */
public class SaveLoginUserTransaction implements k.c.z.a_2 {
    public final ModelUser user;

    public SaveLoginUserTransaction(LoginActivity loginActivity, ModelUser modelUser) {
        user = modelUser;
    }

    @Override
    public void a(k.c.z realm) {
        realm.A(user);
    }
}
