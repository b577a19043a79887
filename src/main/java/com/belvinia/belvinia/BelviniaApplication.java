/*
 * Sets up process-wide services once, in order, when the application starts: crash reporting, Joda
 * time zone data, the security provider, the Drift chat SDK, the default Realm database and a
 * ViewPump font interceptor. Drift's shared manager is created and its activity tracker registered
 * before Drift.setup runs. Failures in provider installation and Realm configuration are caught,
 * so startup goes on. The crashlytics field, set first, is what records a Realm configuration
 * failure.
 */
package com.belvinia.belvinia;

import android.app.Application;
import android.content.SharedPreferences;

import app.storage.RealmCompactCallback;
import app.db.migration.SchemaMigration;

import drift.com.drift.model.Auth;
import drift.com.drift.model.Embed;
import drift.com.drift.Drift;
import drift.sdk.DriftManager;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import net.danlew.android.joda.JodaTimeAndroid;


public class BelviniaApplication extends Application {

    /**
     * Assigned at the start of onCreate, so it is set before the Realm block may use it.
     */
    public FirebaseCrashlytics crashlytics;

    @Override
    public void onCreate() {
        super.onCreate();

        // Enable crash data collection and persist the choice.
        crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);

        JodaTimeAndroid.init(this);

        try {
            // Any exception is only printed, so the app keeps running with the provider it already
            // has.
            ProviderInstaller.installIfNeeded(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DriftManager.instance = new DriftManager(null);

        JodaTimeAndroid.init(this);

        DriftManager driftManager = DriftManager.instance;
        // Throws, naming "_drift", if the shared manager is unset; the tracker registration below
        // needs it.
        if (driftManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_drift");
            throw null;
        }

        // From here on, every activity's lifecycle events reach the Drift tracker.
        registerActivityLifecycleCallbacks(driftManager.tracker);

        Drift.setup(this, "DRIFT_EMBED_ID");

        if (DriftManager.instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_drift");
            throw null;
        }

        // Configure the default database.
        try {
            Realm.init(this);

            RealmConfiguration.Builder builder = new RealmConfiguration.Builder(io.realm.BaseRealm.applicationContext);
            builder.fileName = "belvinia.realm";
            // Checked to be zero or higher below; when the stored file has a lower version, Realm
            // runs SchemaMigration on open.
            long schemaVersion = 71;
            if (schemaVersion < 0L) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            builder.schemaVersion = schemaVersion;
            builder.migration = new SchemaMigration();
            // The callback decides at first open whether the file is compacted.
            builder.compactOnLaunch = new RealmCompactCallback(this);
            Realm.setDefaultConfiguration(builder.build());
        } catch (Exception e) {
            // A failed configuration is recorded to Crashlytics instead of crashing startup.
            crashlytics.recordException(e);
        }

        // Install the default font interceptor.
        if (io.github.inflationx.viewpump.ViewPump.Companion == null) {
            throw null;
        }
        List interceptors = new ArrayList<>();
        // Views without their own fontPath attribute fall back to this default font.
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/nunito_regular.ttf").setFontAttrId(R.attr.fontPath).build()));
        io.github.inflationx.viewpump.ViewPump viewPump = io.github.inflationx.viewpump.ViewPump.builder().addInterceptor((io.github.inflationx.viewpump.Interceptor) interceptors.get(0)).build();
        if (io.github.inflationx.viewpump.ViewPump.Companion == null) {
            throw null;
        }
        io.github.inflationx.viewpump.ViewPump.init(viewPump);
    }
}
