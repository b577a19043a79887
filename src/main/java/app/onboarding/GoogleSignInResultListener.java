/*
 * Receives a Google Play services Status. The constructor and onResult have empty bodies, so the
 * result has no effect here.
 */
package app.onboarding;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class GoogleSignInResultListener implements ResultCallback<Status> {
    public GoogleSignInResultListener(LoginActivity loginActivity) {

    }

    @Override
    public void onResult(Status status) {
    }
}
