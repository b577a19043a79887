/*
 * Realm transaction body that inserts the fetched login user or updates the stored copy with the
 * same primary key; the LoginActivity argument is not kept.
 */
package app.onboarding;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class SaveLoginUserTransaction implements io.realm.Realm.Transaction {
    public final ModelUser user;

    public SaveLoginUserTransaction(LoginActivity loginActivity, ModelUser modelUser) {
        user = modelUser;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.copyToRealmOrUpdate(user);
    }
}
