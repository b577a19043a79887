/*
 * Normalises the server URL the user typed, checks it with Android's web-URL pattern, and then
 * reloads the auth providers for it or shows a toast.
 */
package app.onboarding;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import app.helpers.AppHelpers;
import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class LoginUrlClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;
    public final TextInputEditText urlInput;

    public LoginUrlClickListener(LoginActivity loginActivity, TextInputEditText urlInput) {
        this.loginActivity = loginActivity;
        this.urlInput = urlInput;
    }

    @Override
    public void onClick(View v) {
        String url = urlInput.getText().toString();
        if (!url.endsWith("/")) {
            url = AppHelpers.concatTwoStrings(url, "/");
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = AppHelpers.concatTwoStrings("https://", url);
        }
        // The field is rewritten before validation, so the user sees the normalised text even when
        // it is then rejected.
        urlInput.setText(url);

        if (Patterns.WEB_URL.matcher(url).matches()) {
            LoginActivity.reloadProviders(loginActivity, url);
        } else {
            Toast.makeText(loginActivity, "Enter Valid URL", Toast.LENGTH_SHORT).show();
        }
    }
}
