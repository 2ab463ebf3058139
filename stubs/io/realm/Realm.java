// Stand-in for Realm Java (io.realm:realm-android-library, whose core is native Android code):
// Realm, a working in-memory replacement. Realms opened with the same configuration name share
// their objects for the run. Writes need a transaction (as in Realm); a cancelled or failed
// transaction is rolled back. Managed objects are the stored instances (changes to them inside a
// transaction are the changes); copyFromRealm gives detached copies.
package io.realm;

import android.content.Context;
import android.os.Looper;
import io.realm.exceptions.RealmMigrationNeededException;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements Closeable {
    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    static final ExecutorService asyncExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "realm-stub-async");
        t.setDaemon(true);
        return t;
    });

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;
    private RealmStore.Snapshot snapshot;
    private final Set<Class<?>> changed = new HashSet<>();
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private Looper listenerLooper;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    // ---- opening --------------------------------------------------------------------------

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean newApp = applicationContext != app;
        applicationContext = app;
        // A new Application (a new app process, e.g. the next Robolectric test) starts from the default configuration.
        if (defaultConfiguration == null || newApp) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    /**
     * The user agent is ignored.
     */
    public static void init(Context context, String userAgent) { init(context); }

    public static Context getApplicationContext() { return applicationContext; }

    static File defaultDirectory() {
        Context c = applicationContext;
        return c != null ? c.getFilesDir() : new File(System.getProperty("java.io.tmpdir"), "realm-stub");
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() { return defaultConfiguration; }

    public static void removeDefaultConfiguration() { defaultConfiguration = null; }

    public static Realm getDefaultInstance() {
        RealmConfiguration c = defaultConfiguration;
        if (c == null) {
            if (applicationContext == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return getInstance(c);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        String path = configuration.getPath();
        boolean fresh = false;
        RealmStore store;
        synchronized (RealmStore.class) {
            store = RealmStore.get(path);
            if (store == null) {
                store = RealmStore.create(path, configuration.getSchemaVersion());
                fresh = true;
            }
        }
        // Every call gives a new instance that is closed on its own, unlike Realm, which hands out
        // one reference-counted instance per thread and configuration.
        Realm realm = new Realm(configuration, store);
        // Only schema version numbers are compared, so changed model classes under the same
        // version are not detected, where Realm throws RealmMigrationNeededException.
        if (!fresh && configuration.getSchemaVersion() != store.schemaVersion) {
            long old = store.schemaVersion;
            if (configuration.getSchemaVersion() < old) {
                throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                        + " is less than last set version " + old + ".");
            }
            if (configuration.getMigration() != null) {
                DynamicRealm dynamic = new DynamicRealm(realm);
                realm.beginTransaction();
                try {
                    configuration.getMigration().migrate(dynamic, old, configuration.getSchemaVersion());
                    store.schemaVersion = configuration.getSchemaVersion();
                    realm.commitTransaction();
                } catch (RuntimeException e) {
                    realm.cancelTransaction();
                    throw e;
                }
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store.clear();
                store.schemaVersion = configuration.getSchemaVersion();
                fresh = true;
            } else {
                throw new RealmMigrationNeededException(path, "Migration is required due to schema version change from "
                        + old + " to " + configuration.getSchemaVersion());
            }
        }
        if (fresh && configuration.getInitialDataTransaction() != null) {
            realm.executeTransaction(configuration.getInitialDataTransaction());
        }
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Always returns true and drops the store even while instances are open, where Realm
        // throws IllegalStateException.
        RealmStore.delete(configuration.getPath());
        return true;
    }

    public RealmConfiguration getConfiguration() { return configuration; }

    public String getPath() { return configuration.getPath(); }

    public long getVersion() { return store.schemaVersion; }

    public synchronized boolean isClosed() { return closed; }

    @Override
    public synchronized void close() {
        if (closed) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        listeners.clear();
    }

    /**
     * Only closing is checked; unlike Realm, use from a thread other than the one that opened the
     * instance is not refused.
     */
    void checkOpen() {
        if (isClosed()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isEmpty() {
        checkOpen();
        for (Class<?> c : store.classes()) if (!store.rows(c).isEmpty()) return false;
        return true;
    }

    // ---- transactions ---------------------------------------------------------------------

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.writeLock.lock();
        store.writer = this;
        inTransaction = true;
        changed.clear();
        snapshot = store.snapshot();
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Not in a transaction.");
        Set<Class<?>> done = new HashSet<>(changed);
        endTransaction();
        store.committed(done);
    }

    public void cancelTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a transaction.");
        store.restore(snapshot);
        endTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        snapshot = null;
        changed.clear();
        store.writer = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() { return inTransaction; }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
        if (inTransaction) commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction on a background thread; the callbacks come on this thread's Looper. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        // No Looper is required here, while Realm refuses an async transaction with callbacks on a
        // thread that cannot deliver them.
        final Looper looper = Looper.myLooper();
        final boolean[] cancelled = {false};
        Future<?> f = asyncExecutor.submit(() -> {
            if (cancelled[0]) return;
            Throwable error = null;
            Realm bg = Realm.getInstance(configuration);
            try {
                bg.executeTransaction(transaction);
            } catch (Throwable t) {
                error = t;
            } finally {
                bg.close();
            }
            final Throwable err = error;
            if (cancelled[0]) return;
            if (err == null && onSuccess != null) RealmStore.post(looper, onSuccess::onSuccess);
            else if (err != null && onError != null) RealmStore.post(looper, () -> onError.onError(err));
            else if (err != null) RealmStore.post(looper, () -> { throw new RuntimeException("Async transaction failed", err); });
        });
        return new RealmAsyncTask() {
            @Override public void cancel() { cancelled[0] = true; f.cancel(false); }
            @Override public boolean isCancelled() { return cancelled[0]; }
        };
    }

    // ---- writing --------------------------------------------------------------------------

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        // A class with a primary key is accepted here without one, where Realm throws and asks for
        // createObject(Class, Object).
        return store.put(RealmStore.newInstance(clazz), false, changed);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        E o = RealmStore.newInstance(clazz);
        java.lang.reflect.Field pk = RealmStore.primaryKey(clazz);
        if (pk == null) throw new IllegalStateException(clazz.getSimpleName() + " has no primary key");
        try { pk.set(o, primaryKeyValue); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        return store.put(o, false, changed);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.put(object, false, changed);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects != null) for (E o : objects) out.add(copyToRealm(o));
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.put(object, true, changed);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects != null) for (E o : objects) out.add(copyToRealmOrUpdate(o));
        return out;
    }

    public void insert(RealmModel object) { copyToRealm(object); }

    public void insert(Collection<? extends RealmModel> objects) {
        if (objects != null) for (RealmModel o : objects) copyToRealm(o);
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        store.put(object, RealmStore.primaryKey(object.getClass()) != null, changed);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        if (objects != null) for (RealmModel o : objects) insertOrUpdate(o);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.removeAll(clazz, changed);
    }

    public void deleteAll() {
        checkWrite();
        for (Class<?> c : store.classes()) store.removeAll(c, changed);
    }

    boolean deleteRow(Object row) {
        checkWrite();
        return store.remove(row, changed);
    }

    // ---- reading --------------------------------------------------------------------------

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** A detached (unmanaged) copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (RealmStore.storeOf(realmObject) != store) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.detachedCopy(realmObject);
    }

    /**
     * maxDepth is ignored, unlike Realm, which copies linked objects only down to that depth.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) { return copyFromRealm(realmObject); }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        if (realmObjects != null) for (E o : realmObjects) out.add(copyFromRealm(o));
        return out;
    }

    /**
     * maxDepth is ignored here too.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) { return copyFromRealm(realmObjects); }

    public void refresh() { checkOpen(); }

    public boolean isAutoRefresh() { return Looper.myLooper() != null; }

    // ---- listeners ------------------------------------------------------------------------

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkOpen();
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        // No Looper is required, unlike Realm, which throws IllegalStateException when a listener
        // is added on a thread without one; the last adding thread's Looper receives all calls.
        listenerLooper = Looper.myLooper();
        if (listeners.isEmpty()) store.watch(this);
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) { listeners.remove(listener); }

    public void removeAllChangeListeners() { listeners.clear(); }

    void postChanged() {
        if (listeners.isEmpty() || isClosed()) return;
        RealmStore.post(listenerLooper, () -> {
            if (isClosed()) return;
            for (RealmChangeListener<Realm> l : listeners) l.onChange(this);
        });
    }
}
