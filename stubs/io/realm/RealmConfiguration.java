// Stand-in for Realm (io.realm, native-only): RealmConfiguration. A configuration names an
// in-memory store (its file name); every Realm opened with the same name shares the objects.
package io.realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores the builder's settings in immutable fields; equality, the encryption key and
 * compact-on-launch differ from Realm as noted below.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;
    private final List<Object> modules;
    private final Realm.Transaction initialData;
    private final boolean inMemory;

    private RealmConfiguration(Builder b) {
        directory = b.directory;
        fileName = b.fileName;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
        allowQueriesOnUiThread = b.allowQueriesOnUiThread;
        modules = Collections.unmodifiableList(new ArrayList<>(b.modules));
        initialData = b.initialData;
        inMemory = b.inMemory;
    }

    public File getRealmDirectory() { return directory; }

    public String getRealmFileName() { return fileName; }

    public String getPath() { return new File(directory, fileName).getAbsolutePath(); }

    public long getSchemaVersion() { return schemaVersion; }

    public RealmMigration getMigration() { return migration; }

    public boolean shouldDeleteRealmIfMigrationNeeded() { return deleteRealmIfMigrationNeeded; }

    public boolean isAllowWritesOnUiThread() { return allowWritesOnUiThread; }

    public boolean isAllowQueriesOnUiThread() { return allowQueriesOnUiThread; }

    public List<Object> getModules() { return modules; }

    Realm.Transaction getInitialDataTransaction() { return initialData; }

    public boolean isInMemory() { return inMemory; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmConfiguration)) return false;
        RealmConfiguration c = (RealmConfiguration) o;
        // Only path and schema version count here; Realm's equals also compares settings such as
        // the migration and the encryption key.
        return getPath().equals(c.getPath()) && schemaVersion == c.schemaVersion;
    }

    @Override
    public int hashCode() { return getPath().hashCode() * 31 + Long.hashCode(schemaVersion); }

    @Override
    public String toString() { return "RealmConfiguration{" + getPath() + ", schemaVersion=" + schemaVersion + "}"; }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread = true;
        private boolean allowQueriesOnUiThread = true;
        private final List<Object> modules = new ArrayList<>();
        private Realm.Transaction initialData;
        private boolean inMemory;

        public Builder() {
            directory = Realm.defaultDirectory();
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
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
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

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            this.allowQueriesOnUiThread = allow;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) modules.add(baseModule);
            if (additionalModules != null) Collections.addAll(modules, additionalModules);
            return this;
        }

        /**
         * The key is ignored, whereas Realm throws IllegalArgumentException for a null key or one
         * that is not 64 bytes long.
         */
        public Builder encryptionKey(byte[] key) { return this; }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        /**
         * Does nothing here, unlike Realm, which sets a default callback that compacts the file on
         * open.
         */
        public Builder compactOnLaunch() { return this; }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialData = transaction;
            return this;
        }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
