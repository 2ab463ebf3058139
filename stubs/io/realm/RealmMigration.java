// Stand-in for Realm: RealmMigration, run when a Realm is opened with a newer schema version
// than the one it holds (see RealmConfiguration.Builder.schemaVersion).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
