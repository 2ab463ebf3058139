// Stand-in for Realm: RealmResults, a live List of the objects a query matches. It re-runs its
// query when the Realm's data has changed since it last looked; results from findAllAsync load on
// the Looper, and change listeners hear about loading and later commits there.
package io.realm;

import android.os.Looper;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> data = new ArrayList<>();
    private long evaluatedAt = -1;
    private volatile boolean loaded;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private Looper looper;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        if (async) {
            // On a thread without a Looper, the stub loads these results inline at once. Realm's
            // findAllAsync throws IllegalStateException on such a thread.
            looper = Looper.myLooper();
            RealmStore.post(looper, () -> {
                if (realm.isClosed()) return;
                refresh();
                loaded = true;
                notifyListeners();
            });
        } else {
            refresh();
            loaded = true;
        }
    }

    private synchronized void refresh() {
        data = query.evaluate();
        evaluatedAt = realm.store.version;
    }

    private synchronized List<E> rows() {
        // The query re-runs as soon as any commit, from any thread, has moved the store version.
        // In Realm, a thread without a Looper sees other threads' commits only after a refresh or
        // a new write transaction.
        if (loaded && evaluatedAt != realm.store.version) refresh();
        return data;
    }

    @Override
    public E get(int index) { return rows().get(index); }

    @Override
    public int size() { return rows().size(); }

    public boolean isLoaded() { return loaded; }

    public boolean load() {
        if (!loaded) {
            refresh();
            loaded = true;
        }
        return true;
    }

    public boolean isValid() { return !realm.isClosed(); }

    public boolean isManaged() { return true; }

    public Realm getRealm() { return realm; }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(r.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(r.size() - 1);
    }

    private Realm writer() {
        Realm w = realm.store.writer;
        if (w == null || !realm.store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return w;
    }

    public boolean deleteAllFromRealm() {
        Realm w = writer();
        List<E> r = new ArrayList<>(rows());
        for (E o : r) w.deleteRow(o);
        return !r.isEmpty();
    }

    public void deleteFromRealm(int location) {
        Realm w = writer();
        w.deleteRow(rows().get(location));
    }

    public boolean deleteFirstFromRealm() {
        Realm w = writer();
        List<E> r = rows();
        return !r.isEmpty() && w.deleteRow(r.get(0));
    }

    public boolean deleteLastFromRealm() {
        Realm w = writer();
        List<E> r = rows();
        return !r.isEmpty() && w.deleteRow(r.get(r.size() - 1));
    }

    public RealmQuery<E> where() { return new RealmQuery<>(realm, query.getClazz(), new ArrayList<>(rows())); }

    public RealmResults<E> sort(String fieldName) { return sort(fieldName, Sort.ASCENDING); }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, query.copyWithSort(new String[]{fieldName}, new Sort[]{sortOrder}), false);
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return new RealmResults<>(realm, query.copyWithSort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2}), false);
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm, query.copyWithSort(fieldNames, sortOrders), false);
    }

    public Number sum(String fieldName) { return where().sum(fieldName); }

    public Number max(String fieldName) { return where().max(fieldName); }

    public Number min(String fieldName) { return where().min(fieldName); }

    public double average(String fieldName) { return where().average(fieldName); }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        // With no Looper, the stub accepts the listener and later calls it on the committing
        // thread. Realm throws IllegalStateException for a listener added on such a thread.
        if (looper == null) looper = Looper.myLooper();
        if (listeners.isEmpty()) realm.store.watch(this);
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) { listeners.remove(listener); }

    public void removeAllChangeListeners() { listeners.clear(); }

    boolean watches(Set<Class<?>> changed) {
        if (listeners.isEmpty()) return false;
        for (Class<?> c : changed) if (query.getClazz().isAssignableFrom(c)) return true;
        return false;
    }

    void postChanged() {
        RealmStore.post(looper, () -> {
            if (realm.isClosed() || !loaded) return;
            refresh();
            notifyListeners();
        });
    }

    private void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> l : listeners) l.onChange(this);
    }
}
