package com.belvinia.belvinia;

import android.app.Application;
import android.content.SharedPreferences;

import app.storage.RealmCompactCallback;
import app.db.migration.SchemaMigration;

import drift.com.drift.model.Auth;
import drift.com.drift.model.Embed;
import drift.sdk.DriftManager;
import drift.sdk.core.api.RemoteConfig;
import drift.sdk.core.data.ConnectionManager;
import drift.sdk.core.data.ConversationStore;
import drift.sdk.core.data.Defaults;
import drift.sdk.core.data.DriftEvents;
import drift.sdk.core.data.ListCache;
import drift.sdk.core.data.MessageCache;
import drift.sdk.core.data.SdkInitializer;
import drift.sdk.core.data.SessionState;
import drift.sdk.core.observers.ConfigSubscriber;

import g.k.a.c.k.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import g.k.c.i.e.k.j0;
import g.k.c.i.e.k.p0;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import net.danlew.android.joda.JodaTimeAndroid;

import realtime.socket.SocketClient;

public class BelviniaApplication extends Application {

    public FirebaseCrashlytics crashlytics;

    @Override
    public void onCreate() {
        super.onCreate();

        // Enable crash data collection and persist the choice.
        j0 core = (crashlytics = FirebaseCrashlytics.getInstance()).a;
        Boolean enabled = Boolean.TRUE;
        p0 arbiter = core.c;
        // enabled is always TRUE here, so the stored flag is always written as true and the else
        // branches never run.
        synchronized (arbiter) {
            if (enabled != null) {
                arbiter.f = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                FirebaseApp app = arbiter.b;
                app.a();
                collectionEnabled = arbiter.a(app.a);
            }
            arbiter.g_3 = collectionEnabled;
            SharedPreferences.Editor editor = arbiter.a.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit() writes synchronously, so the stored choice is on disk before startup
            // continues.
            editor.commit();
            // e records whether d has already been completed, so it is completed at most once and
            // replaced only after it was.
            synchronized (arbiter.c) {
                if (arbiter.b()) {
                    if (!arbiter.e) {
                        arbiter.d.b(null);
                        arbiter.e = true;
                    }
                } else if (arbiter.e) {
                    arbiter.d = new TaskCompletionSource<>();
                    arbiter.e = false;
                }
            }
        }

        JodaTimeAndroid.init(this);

        try {
            // Errors here are only printed, so startup goes on without this step.
            a_2.a(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DriftManager.instance = new DriftManager(null);

        JodaTimeAndroid.init(this);

        DriftManager driftManager = DriftManager.instance;
        if (driftManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_drift");
            throw null;
        }

        // Registered during onCreate so the tracker sees every activity from the first one.
        registerActivityLifecycleCallbacks(driftManager.tracker);

        Defaults defaults = Defaults.instance;

        // Reset cached chat state when the stored embed belongs to another account.
        Embed embed = Embed.Companion.getInstance();
        if (!Intrinsics.areEqual(embed != null ? embed.getId() : null, "DRIFT_EMBED_ID")) {
            SdkInitializer.instance.clear();
            // Each cache gets a fresh empty collection instead of being cleared, and auth is
            // deleted before the socket is closed.
            ConversationStore conversationStore = ConversationStore.instance;
            ConversationStore.conversations = new HashMap<>();
            SessionState sessionState = SessionState.instance;
            SessionState.items = new ArrayList<>();
            SessionState.active = false;
            MessageCache messageCache = MessageCache.instance;
            MessageCache.primaryCache = new HashMap<>();
            MessageCache.secondaryCache = new HashMap<>();
            ListCache listCache = ListCache.instance;
            ListCache.index = new HashMap<>();
            ListCache.items = new ArrayList<>();
            Auth.Companion.deleteAuth();
            ConnectionManager connectionManager = ConnectionManager.instance;
            // A failing disconnect is caught so the reset cannot abort startup.
            try {
                SocketClient socket = ConnectionManager.socket;
                if (socket != null && socket.isConnected()) {
                    SocketClient currentSocket = ConnectionManager.socket;
                    if (currentSocket != null) {
                        currentSocket.disconnect();
                    }
                }
            } catch (Exception e) {
                Intrinsics.b("r", "TAG");
                if (DriftManager.instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_drift");
                    throw null;
                }
            }
        }

        DriftEvents driftEvents = DriftEvents.instance;
        RemoteConfig.instance.getApi().getEmbed("DRIFT_EMBED_ID", "30000").subscribe(new ConfigSubscriber(driftEvents));

        if (DriftManager.instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_drift");
            throw null;
        }

        // Configure the default database.
        try {
            Realm.init(this);

            RealmConfiguration.Builder builder = new RealmConfiguration.Builder(io.realm.BaseRealm.applicationContext);
            builder.b = "belvinia.realm";
            // Realm files at a lower version are upgraded through SchemaMigration on open; raise
            // this number with every model change.
            long schemaVersion = 71;
            if (schemaVersion < 0L) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            builder.d = schemaVersion;
            builder.e = new SchemaMigration();
            builder.l = new RealmCompactCallback(this);
            Realm.setDefaultConfiguration(builder.build());
        } catch (Exception e) {
            // A database setup failure is reported rather than thrown, so the app still starts,
            // just without this default configuration.
            crashlytics.recordException(e);
        }

        // Install the default font interceptor.
        if (io.github.inflationx.viewpump.ViewPump.g == null) {
            throw null;
        }
        List interceptors = new ArrayList<>();
        // The font file must exist under assets, and fontPath lets a single view override it.
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/nunito_regular.ttf").setFontAttrId(R.attr.fontPath).build()));
        io.github.inflationx.viewpump.ViewPump viewPump = new io.github.inflationx.viewpump.ViewPump(kotlin.collections.CollectionsKt.toList(interceptors), true, true, false, null);
        if (io.github.inflationx.viewpump.ViewPump.g == null) {
            throw null;
        }
        // The view pump must be installed before any activity inflates views, or those views keep
        // the system font.
        io.github.inflationx.viewpump.ViewPump.f = viewPump;
    }
}
