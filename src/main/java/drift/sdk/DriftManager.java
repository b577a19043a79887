package drift.sdk;

import drift.sdk.b.ConnectionManager;
import drift.sdk.b.ConversationStore;
import drift.sdk.b.ListCache;
import drift.sdk.b.MessageCache;
import drift.sdk.b.SdkInitializer;
import drift.sdk.b.SessionState;
import drift.sdk.n.ActivityTracker;

import android.app.Activity;
import android.content.Context;

import drift.com.drift.model.Auth;

import kotlin.jvm.internal.DefaultConstructorMarker;

import realtime.client.RealtimeSocket;

import java.util.ArrayList;
import java.util.HashMap;

public final class DriftManager {

    public final ActivityTracker tracker = new ActivityTracker();

    /**
     * Returns null when no activity is tracked. Otherwise it returns the application context,
     * which is not bound to that activity's lifetime.
     */
    public static final Context getContext() {
        Activity activity = getActivity();

        return activity != null ? activity.getApplicationContext() : null;
    }

    /**
     * This reads _drift without a null check, so calling it (or getContext) before _drift is
     * assigned throws NullPointerException.
     */
    public static final Activity getActivity() {
        DriftManager drift = DriftManager._drift;

        return drift.tracker.currentActivity;
    }

    public static final void reset() {
        SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;

        sdkInitializer.clear();

        ConversationStore conversationStore = ConversationStore.INSTANCE;

        // The stores get new collections rather than being cleared, so a reference taken before
        // reset still sees the old entries.
        ConversationStore.conversations = new HashMap<>();

        SessionState sessionState = SessionState.INSTANCE;

        SessionState.entries = new ArrayList<>();
        SessionState.active = false;

        MessageCache messageCache = MessageCache.INSTANCE;

        MessageCache.messagesById = new HashMap();
        MessageCache.pendingById = new HashMap();

        ListCache listCache = ListCache.INSTANCE;

        ListCache.listsById = new HashMap<>();
        ListCache.ordered = new ArrayList<>();

        Auth.Companion.deleteAuth();

        ConnectionManager connectionManager = ConnectionManager.INSTANCE;

        // Any exception from checking or disconnecting the socket is swallowed, so this step never
        // makes reset throw.
        try {
            RealtimeSocket socket = ConnectionManager.connection;

            if (socket != null && socket.isConnected()) {
                RealtimeSocket activeSocket = ConnectionManager.connection;

                if (activeSocket != null) {
                    activeSocket.disconnect();
                }
            }
        } catch (Exception exception) {
            // failures while disconnecting are ignored
        }
    }

    public static DriftManager _drift;

    public DriftManager(DefaultConstructorMarker marker) {
    }
}
