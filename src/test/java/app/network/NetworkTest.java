/*
 * Tests the network client against a locally hosted backend, and how RequestCallback turns replies
 * and failures into the result or error it hands to onResult. Before each test the backend is
 * hosted and the cached ApiClient is cleared, so every test builds a client from the current
 * stored token and custom_url. The Recorder subclass keeps the last result and error so that tests
 * can assert on them after a call.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.data.db.ModelUser;
import com.google.gson.JsonObject;
import java.net.ServerSocket;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;

/** The network client against the stand-in backend, and RequestCallback's error paths. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what RequestCallback hands on. */
    static class Recorder extends RequestCallback<JsonObject> {
        /**
         * Stays null when the call failed, and set when it succeeded.
         */
        JsonObject result;
        String error;

        @Override
        public void onResult(JsonObject result, String error) {
            this.result = result;
            this.error = error;
        }
    }

    @Before
    public void host() throws Exception {
        Backends.host();
        // Clearing the singleton means the next getInstance reads the stored token and URL again,
        // rather than reusing a client from an earlier test.
        ApiClient.instance = null;
    }

    /**
     * The login body uses identifier and password keys.
     */
    private static JsonObject credentials(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("identifier", email);
        body.addProperty("password", password);
        return body;
    }

    @Test
    public void userDetailsNeedTheStoredToken() throws Exception {
        // signUp returns the new account's token, which is stored only after the anonymous call.
        String token = Backends.signUp("bob@example.com", "secret1");

        // With no token stored, the user-details call is refused with 401.
        Response<ModelUser> anonymous = ApiClient.getInstance(context).rawClient.getUserDetails().execute();
        assertEquals(401, anonymous.code());

        AppUtils.putStoredString(context, "pv_token", token);
        // The instance is cleared again so that the new client picks up the token stored on the
        // previous line.
        ApiClient.instance = null;
        Response<ModelUser> signedIn = ApiClient.getInstance(context).rawClient.getUserDetails().execute();
        assertEquals(200, signedIn.code());
        assertEquals("bob@example.com", signedIn.body().getEmail());
    }

    @Test
    public void loginPassesTheTokenOnAndAServerErrorItsMessage() {
        Backends.signUp("cid@example.com", "secret1");
        Recorder ok = new Recorder();
        // The assertions right after subscribe rely on the call having finished by then.
        ApiClient.getInstance(context).client.loginLocal(credentials("cid@example.com", "secret1")).subscribe(ok);
        assertNull(ok.error);
        assertEquals(false, ok.result.get("token").getAsString().isEmpty());

        Recorder wrong = new Recorder();
        ApiClient.getInstance(context).client.loginLocal(credentials("cid@example.com", "wrong-one")).subscribe(wrong);
        assertNull(wrong.result);
        // A wrong password yields no result, and the server's own message is passed on as the
        // error.
        assertEquals("Invalid email or password", wrong.error);
    }

    @Test
    public void anHttpErrorWithoutAnErrorKeyGivesTheGenericMessage() {
        Recorder recorder = new Recorder();
        // A 502 with an HTML body carries no error key, so onError must fall back to the generic
        // message.
        recorder.onError(new HttpException(Response.error(502, ResponseBody.create(null, "<html>bad gateway</html>"))));
        assertEquals("An error occurred", recorder.error);
    }

    @Test
    public void anUnreachableServerGivesUnableToConnect() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port from the system, and closing the socket leaves nothing
        // listening there, so the login below cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Pointing custom_url at the closed port makes the freshly built client send its requests
        // there.
        context.getSharedPreferences(Backends.PREFS, Context.MODE_PRIVATE).edit()
                .putString("custom_url", "http://127.0.0.1:" + closedPort + "/").commit();
        Recorder recorder = new Recorder();
        ApiClient.getInstance(context).client.loginLocal(credentials("dan@example.com", "secret1")).subscribe(recorder);
        assertEquals("Unable to connect", recorder.error);
    }
}
