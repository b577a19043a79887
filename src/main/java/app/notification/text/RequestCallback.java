package app.notification.text;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import io.reactivex.SingleObserver;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 *
 * An observer to be used as a call back,
 * passing either the result or an error message to onResult
 */

public abstract class RequestCallback<T1> implements SingleObserver<T1> {


    /**
     * A call back to be called if an error occurs
     *
     * @param throwable Exposes error
     */
    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();

        /*
         * if the error carries an error response
         * return with parsed error message
         */
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            // Any failure reading the body or finding a string "error" key falls into the catch,
            // so onResult still runs exactly once, with a fixed message.
            String message;
            try {
                JSONObject parsedError = new JSONObject(httpException.response().errorBody().string());
                message = parsedError.getString("error");
            }
            /*
             * something went wrong
             * return with generic error
             */
            catch (Exception e) {
                message = "An error occurred";
            }
            onResult(null, message);
        } else {
            /*
             * if not a network error
             * report it
             * so we know about it
             */
            if (!(throwable instanceof IOException)) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
            // Every error that is not an HttpException ends here with the same text, whether or not it was
            // passed to FirebaseCrashlytics first.
            onResult(null, "Unable to connect");
        }
    }

    @Override
    public void onSuccess(T1 result) {
        // Success always passes a null error, so implementations can tell the two outcomes apart
        // by checking error.
        onResult(result, null);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        //callback when process starts
    }

    /**
     * A method to be called after request is processed
     * @param result Parsed body of response
     * @param error Error message
     */
    public abstract void onResult(T1 result, String error);

}
