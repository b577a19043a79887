package app.network.callback;

import app.notification.text.RequestCallback;

/**
 * The request observer under the name some screens import it by: the same error handling as
 * RequestCallback, passing either the result or an error message to onResult.
 */
public abstract class ApiCallback<T1> extends RequestCallback<T1> {
}
