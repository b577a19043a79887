/*
 * Receives a Google API result and casts it to Status. A result of any other type makes the cast
 * throw ClassCastException. The activity passed in is not stored.
 */
package app.onboarding;

import com.google.android.gms.common.api.Status;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public class SignUpGoogleStatusListener implements ResultCallback {
    public SignUpGoogleStatusListener(SignUpActivity signUpActivity) {

    }

    @Override
    public void onResult(Result result) {
        Status status = (Status) result;
    }
}
