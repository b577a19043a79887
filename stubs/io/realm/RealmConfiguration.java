// Stand-in for Realm's io.realm.RealmConfiguration (in-memory, no native library): names the store (by its
// path) and carries schema version and migration. No file is ever written.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    public final File realmDirectory;
    public final String realmFileName;
    public final String canonicalPath;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final boolean deleteRealmIfMigrationNeeded;
    public final CompactOnLaunchCallback compactOnLaunch;
    public final Realm.Transaction initialDataTransaction;
    public final boolean readOnly;
    private static RealmProxyMediator defaultMediator;

    RealmConfiguration(Builder b) {
        this.realmDirectory = b.directory;
        this.realmFileName = b.fileName;
        // Uses getAbsolutePath, so '..' segments and symbolic links stay unresolved; the Realm
        // library takes the canonical path, so two spellings of one file name one Realm there but
        // two stores here.
        this.canonicalPath = new File(b.directory, b.fileName).getAbsolutePath();
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.compactOnLaunch = b.compactOnLaunch;
        this.initialDataTransaction = b.initialDataTransaction;
        this.readOnly = b.readOnly;
    }

    public String getPath() {
        return canonicalPath;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public CompactOnLaunchCallback getCompactOnLaunchCallback() {
        return compactOnLaunch;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /** The project's generated mediator, io.realm.DefaultRealmModuleMediator. */
    public RealmProxyMediator getSchemaMediator() {
        synchronized (RealmConfiguration.class) {
            if (defaultMediator == null) {
                try {
                    defaultMediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RealmException("Could not create the default Realm module mediator", e);
                }
            }
            return defaultMediator;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares path and schema version only; the Realm library's equals also compares the
        // other settings, such as the migration.
        return o instanceof RealmConfiguration && canonicalPath.equals(((RealmConfiguration) o).canonicalPath)
                && schemaVersion == ((RealmConfiguration) o).schemaVersion;
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode() * 31 + Long.hashCode(schemaVersion);
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName + "\ncanonicalPath: " + canonicalPath
                + "\nschemaVersion: " + schemaVersion + "\nmigration: " + migration;
    }

    public static class Builder {
        public File directory;
        public String fileName;
        public long schemaVersion;
        public RealmMigration migration;
        public boolean deleteRealmIfMigrationNeeded;
        public CompactOnLaunchCallback compactOnLaunch;
        public Realm.Transaction initialDataTransaction;
        public boolean readOnly;

        public Builder() {
            this(BaseRealm.applicationContext);
        }

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
            this.fileName = DEFAULT_REALM_NAME;
        }

        public Builder directory(File directory) {
            if (directory == null) throw new IllegalArgumentException("Non-null 'dir' required.");
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder compactOnLaunch() {
            // This default never asks for compaction; the Realm library's default compacts when
            // the file exceeds 50 MB and under half of it is used.
            return compactOnLaunch((total, used) -> false);
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback callback) {
            if (callback == null) throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            this.compactOnLaunch = callback;
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialDataTransaction = transaction;
            return this;
        }

        public Builder inMemory() {
            return this;
        }

        public Builder readOnly() {
            this.readOnly = true;
            return this;
        }

        /**
         * Both arguments are ignored, and the generated default mediator is always used; the Realm
         * library builds the schema from the given modules.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
