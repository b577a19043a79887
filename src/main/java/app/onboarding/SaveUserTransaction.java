package app.onboarding;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

/**
 * Transaction body for sign-up that passes the user to realm.A. The SignUpActivity argument is not
 * kept.
 */
public class SaveUserTransaction implements k.c.z.a_2 {
    public final ModelUser user;

    public SaveUserTransaction(SignUpActivity s, ModelUser modelUser) {
        user = modelUser;
    }

    @Override
    public void a(k.c.z realm) {
        realm.A(user);
    }
}
