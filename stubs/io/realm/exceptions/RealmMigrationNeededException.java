// Stand-in for Realm's RealmMigrationNeededException: a Realm is opened with a newer schema
// version and its configuration has no migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage);
        this.path = path;
    }

    public String getPath() { return path; }
}
