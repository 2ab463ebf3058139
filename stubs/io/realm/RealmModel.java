// Stand-in for Realm (io.realm, native-only): RealmModel, the marker of model classes.
package io.realm;

public interface RealmModel {
}
