/*
 * A Retrofit callback that saves a fetched user into the activity's Realm. On a successful
 * response with a body, the user is copied in through an asynchronous transaction, inserting or
 * updating it by primary key. Failures only print a stack trace, and an unsuccessful response is
 * ignored.
 */
package app.notifications.recent;

import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class NotificationsUserCallback implements Callback<ModelUser> {
    public final NotificationsActivity activity;

    public NotificationsUserCallback(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ModelUser> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<ModelUser> call, Response<ModelUser> response) {
        if (response.isSuccessful() && response.body() != null) {
            // user must be final so that the anonymous Realm.Transaction can capture it.
            final ModelUser user = response.body();
            // executeTransactionAsync runs execute() off the calling thread. The two nulls mean no
            // success or error callback follows the write.
            activity.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(user);
                }
            }, null, null);
        }
    }
}
