/*
 * Handles the reply to the onboarding save. On success it uses the server's "message" field if
 * present, else a default text. Five seconds later DelayedMessageRunnable shows that message and
 * then finishes the screen after two more seconds. On error it restores the done button's listener
 * and hides the loading view.
 */
package app.onboarding;

import android.view.View;

import app.notification.text.RequestCallback;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class SubmitResponseCallback extends RequestCallback {
    public final OnboardingFieldsFragment fragment;

    public SubmitResponseCallback(OnboardingFieldsFragment onboardingFieldsFragment) {
        fragment = onboardingFieldsFragment;
    }

    @Override
    public void onResult(Object o, String errorMessage) {
        JsonObject submitResponse = (JsonObject) o;
        if (errorMessage == null) {
            String message = "This might take a while, we will notify you as soon as we have something";
            // The body can be null or Gson's JsonNull for an empty reply; either keeps the default
            // text.
            if (submitResponse != null && !((Object) submitResponse instanceof JsonNull)) {
                if (submitResponse.has("message")) {
                    message = submitResponse.get("message").getAsString();
                }
            }
            fragment.handler.postDelayed(new DelayedMessageRunnable(this, message), 5000);
        } else {
            fragment.doneButton.setOnClickListener(fragment.doneClickListener);
            fragment.loadingContent.setVisibility(View.GONE);
        }
    }
}
