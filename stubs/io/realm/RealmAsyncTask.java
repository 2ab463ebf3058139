// Stand-in for Realm: RealmAsyncTask, the handle of an async transaction.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
