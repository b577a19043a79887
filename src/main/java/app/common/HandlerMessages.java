/*
 * Sends messages to an Android Handler and does nothing when the handler is null. sendWhatMessage
 * sets only the what code. sendObjectMessage attaches an object under what 100. sendPayloadMessage
 * attaches an object and leaves what at its default of 0.
 */
package app.common;

import android.os.Handler;
import android.os.Message;

public class HandlerMessages {

    public static void sendWhatMessage(Handler handler, int msg) {
        if (handler != null) {
            Message m = handler.obtainMessage();
            m.what = msg;
            handler.sendMessage(m);
        }
    }

    public static void sendObjectMessage(Handler handler, Object obj) {
        if (handler != null) {
            Message m = handler.obtainMessage(100);
            m.obj = obj;
            handler.sendMessage(m);
        }
    }

    public static void sendPayloadMessage(Handler handler, Object message) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.obj = message;
            handler.sendMessage(msg);
        }
    }

}
