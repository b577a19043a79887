/*
 * Stand-in for com.okta.oidc.Okta (Okta OIDC Android, a sign-in service; not served). Its
 * WebAuthBuilder makes a WebAuthClient that never signs anyone in: Okta's hosted sign-in page
 * cannot be reached here, so signIn() reports to the registered callback that the user is not
 * signed in (onError with an AuthorizationException), and the session holds no tokens.
 */
package com.okta.oidc;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.storage.OktaStorage;
import com.okta.oidc.util.AuthorizationException;

public class Okta {

    static final String NOT_SIGNED_IN = "Not signed in: Okta sign-in is not available";

    public static class WebAuthBuilder {
        private OIDCConfig config;
        private Context context;
        private OktaStorage storage;
        private int tabColor;
        private boolean requireHardwareBackedKeyStore = true;

        public WebAuthBuilder withConfig(OIDCConfig config) {
            this.config = config;
            return this;
        }

        public WebAuthBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public WebAuthBuilder withStorage(OktaStorage storage) {
            this.storage = storage;
            return this;
        }

        /**
         * The color is stored but never read in this stub, so nothing is tinted; in Okta it colors
         * the browser tab that shows the sign-in page.
         */
        public WebAuthBuilder withTabColor(int color) {
            this.tabColor = color;
            return this;
        }

        public WebAuthBuilder setRequireHardwareBackedKeyStore(boolean require) {
            this.requireHardwareBackedKeyStore = require;
            return this;
        }

        public WebAuthClient create() {
            if (config == null || context == null || storage == null) {
                throw new IllegalStateException("config, context and storage are required");
            }
            return new NotSignedInClient();
        }
    }

    static final class NotSignedInClient implements WebAuthClient, SessionClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

        /**
         * The activity is ignored and only the latest callback is kept; Okta uses the activity to
         * deliver the result of the browser sign-in.
         */
        @Override
        public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> resultCallback,
                                     Activity activity) {
            this.callback = resultCallback;
        }

        @Override
        public void signIn(Activity activity, AuthenticationPayload payload) {
            final ResultCallback<AuthorizationStatus, AuthorizationException> cb = callback;
            if (cb == null) {
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(NOT_SIGNED_IN, new AuthorizationException(NOT_SIGNED_IN, null));
                }
            });
        }

        @Override
        public SessionClient getSessionClient() {
            return this;
        }

        @Override
        public Tokens getTokens() throws AuthorizationException {
            throw new AuthorizationException(NOT_SIGNED_IN, null);
        }

        @Override
        public void getUserProfile(final RequestCallback<UserInfo, AuthorizationException> cb) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(NOT_SIGNED_IN, new AuthorizationException(NOT_SIGNED_IN, null));
                }
            });
        }
    }
}
