// Stand-in for Realm's RealmPrimaryKeyConstraintException: copyToRealm/insert of an object whose
// primary key value is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) { super(message); }
}
