// Stand-in for Realm: DynamicRealm, what a RealmMigration receives (runs inside the migration's
// write transaction of the Realm being opened).
package io.realm;

public class DynamicRealm {
    private final Realm realm;

    DynamicRealm(Realm realm) { this.realm = realm; }

    public long getVersion() { return realm.store.schemaVersion; }

    public RealmConfiguration getConfiguration() { return realm.getConfiguration(); }

    public String getPath() { return realm.getPath(); }

    public RealmSchema getSchema() { return new RealmSchema(realm.store); }

    public boolean isInTransaction() { return realm.isInTransaction(); }

    public void deleteAll() { realm.deleteAll(); }

    public boolean isEmpty() { return realm.isEmpty(); }
}
