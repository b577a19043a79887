/*
 * Stand-in backend (replaces the app's real server, which is not available here): an error that a
 * handler throws to answer with an HTTP status and a JSON body {"error": message}, the shape that
 * the app's RequestCallback reads.
 */
package backend;

public class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
