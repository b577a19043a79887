/*
 * Rewrites every outgoing OkHttp request so that it carries an "app" query parameter of "android:"
 * plus the app version name, a JSON content-type header and, if a token was captured at
 * construction, a Bearer Authorization header. The token is read once in the constructor, so an
 * existing interceptor does not see later token changes.
 */
package app.network;

import android.content.Context;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;

public class AuthHeaderInterceptor implements Interceptor {
    public Context context;
    public String authToken;

    public AuthHeaderInterceptor(Context context, boolean useFreshToken) {
        this.context = context;
        // The token is read even when useFreshToken is false. authToken is set only when the flag
        // is true and the token is non-null, giving "Bearer " followed by the token.
        String token = AppUtils.getEncryptedString(context, "pv_token", null);
        if (useFreshToken && token != null) {
            this.authToken = AppHelpers.concatThreeStrings("Bearer", " ", token);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast is needed for the four-argument proceed below, which passes on the chain's
        // existing stream allocation, stream and connection.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request original = realInterceptorChain.request();
        HttpUrl url = original.url();
        // Every request carries the platform and app version as a query parameter
        HttpUrl newUrl = url.newBuilder()
                .addQueryParameter("app", AppHelpers.newBuilderWith("android:")
                        .append(AppUtils.getAppVersionName(this.context)).toString())
                .build();

        Request.Builder builder = original.newBuilder()
                .url(newUrl)
                .header("content-type", "application/json");

        if (authToken != null) {
            builder.header("Authorization", authToken);
        }
        Request request = builder.build();
        return realInterceptorChain.proceed(request, realInterceptorChain.streamAllocation(),
                realInterceptorChain.httpStream(),
                (RealConnection) realInterceptorChain.connection());
    }
}
