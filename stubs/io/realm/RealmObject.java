// Stand-in for Realm: RealmObject, the base of the app's model classes. An object is managed once
// copied into a Realm (the stored instance); a managed object deleted from its Realm is no longer
// valid; unmanaged objects are always valid.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() { return RealmObject.isValid(this); }

    public final boolean isManaged() { return RealmObject.isManaged(this); }

    public final boolean isLoaded() { return true; }

    public final boolean load() { return true; }

    public final void deleteFromRealm() { RealmObject.deleteFromRealm(this); }

    public static <E extends RealmModel> boolean isValid(E object) {
        RealmStore s = RealmStore.storeOf(object);
        return object != null && s != RealmStore.DELETED;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        RealmStore s = RealmStore.storeOf(object);
        return s != null && s != RealmStore.DELETED;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) { return true; }

    /** Needs the owning Realm to be in a write transaction on some instance (as in Realm). */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore s = RealmStore.storeOf(object);
        if (s == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (s == RealmStore.DELETED) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        Realm writer = s.writer;
        if (writer == null || !s.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        writer.deleteRow(object);
    }
}
