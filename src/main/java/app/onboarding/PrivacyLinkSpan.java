package app.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import app.util.AppUtils;

/**
 * The "Privacy Policy" link in the sign-up screen's terms line: opens the server's privacy page, in the
 * same way as the Settings screen does.
 */
public class PrivacyLinkSpan extends ClickableSpan {
    public final SignUpActivity activity;

    public PrivacyLinkSpan(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppUtils.getBaseUrl(activity) + "privacy"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
