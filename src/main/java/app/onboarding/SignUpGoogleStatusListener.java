package app.onboarding;

import com.google.android.gms.common.api.Status;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import g.k.a.c.e.n.Result;
import g.k.a.c.e.n.ResultCallback;

/**
 * onResult casts to Status, so any other Result type throws ClassCastException.
 */
public class SignUpGoogleStatusListener implements ResultCallback {
    public SignUpGoogleStatusListener(SignUpActivity signUpActivity) {

    }

    @Override
    public void onResult(Result result) {
        Status status = (Status) result;
    }
}
