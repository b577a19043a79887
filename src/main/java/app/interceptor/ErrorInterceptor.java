package app.interceptor;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Added after AuthHeaderInterceptor on the authenticated clients (AppUtils.buildHttpClient). Every
 * response is passed on unchanged; a failed one (status 400 or above) and a transport failure are
 * noted in the crash log with the method and path, so reports show which call went wrong.
 */
public class ErrorInterceptor implements Interceptor {
    public Context context;

    public ErrorInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().log(request.method() + " " + request.url().encodedPath() + " failed: " + e);
            throw e;
        }
        if (response.code() >= 400) {
            FirebaseCrashlytics.getInstance().log(request.method() + " " + request.url().encodedPath() + " -> " + response.code());
        }
        return response;
    }
}
