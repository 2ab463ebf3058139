// Stand-in for Realm: RealmChangeListener, called (on the registering thread's Looper) when the
// data it watches changes, and when async results have loaded.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
