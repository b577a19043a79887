/*
 * Realm transaction body for sign-up that inserts the ModelUser or updates the stored one with the
 * same primary key; the SignUpActivity argument is not kept.
 */
package app.onboarding;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

public class SaveUserTransaction implements io.realm.Realm.Transaction {
    public final ModelUser user;

    public SaveUserTransaction(SignUpActivity s, ModelUser modelUser) {
        user = modelUser;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.copyToRealmOrUpdate(user);
    }
}
