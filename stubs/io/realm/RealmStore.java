// Stand-in for Realm's storage engine: the objects of one configuration (by path), kept in memory
// for the run. Tables map a model class to its objects keyed by primary key (or by insertion for
// classes without one). Field values are read and copied by reflection.
package io.realm;

import android.os.Handler;
import android.os.Looper;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> stores = new HashMap<>();
    /** Every managed object -> its store; deleted managed objects -> DELETED. */
    private static final Map<Object, RealmStore> managed = Collections.synchronizedMap(new IdentityHashMap<>());
    static final RealmStore DELETED = new RealmStore("<deleted>", 0);
    private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();
    private static final Object NULL_KEY = new Object();

    final String path;
    long schemaVersion;
    final ReentrantLock writeLock = new ReentrantLock();
    /** The Realm instance whose write transaction is open, if any. */
    volatile Realm writer;
    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    private final AtomicLong rowIds = new AtomicLong();
    volatile long version;
    private final List<WeakReference<RealmResults<?>>> watchedResults = new ArrayList<>();
    private final List<WeakReference<Realm>> watchedRealms = new ArrayList<>();

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    static synchronized RealmStore get(String path) { return stores.get(path); }

    static synchronized RealmStore create(String path, long schemaVersion) {
        RealmStore s = new RealmStore(path, schemaVersion);
        stores.put(path, s);
        return s;
    }

    static synchronized boolean delete(String path) {
        RealmStore s = stores.remove(path);
        if (s != null) s.clear();
        return s != null;
    }

    static RealmStore storeOf(Object o) { return o == null ? null : managed.get(o); }

    // ---- reflection -----------------------------------------------------------------------

    static synchronized List<Field> fields(Class<?> c) {
        List<Field> fs = fieldCache.get(c);
        if (fs != null) return fs;
        fs = new ArrayList<>();
        // Fields of superclasses up to RealmObject are stored too, and rows(Class) also returns
        // rows of subclasses. Realm model classes may not extend other model classes.
        for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                fs.add(f);
            }
        }
        fieldCache.put(c, fs);
        return fs;
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + c.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object read(Field f, Object o) {
        try { return f.get(o); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static void copyFields(Object from, Object to) {
        for (Field f : fields(from.getClass())) {
            try { f.set(to, f.get(from)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> c) {
        try {
            // setAccessible lets a private or package-private no-argument constructor through.
            // Realm rejects a model class that lacks a public one.
            Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + c.getName() + " needs a public no-argument constructor", e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E detachedCopy(E o) {
        E copy = (E) newInstance(o.getClass());
        copyFields(o, copy);
        return copy;
    }

    // ---- rows -----------------------------------------------------------------------------

    private Object keyOf(Object o) {
        Field pk = primaryKey(o.getClass());
        if (pk == null) return null;
        Object v = read(pk, o);
        return v == null ? NULL_KEY : v;
    }

    private LinkedHashMap<Object, Object> table(Class<?> c) { return tables.computeIfAbsent(c, k -> new LinkedHashMap<>()); }

    /** Stores a copy of o (or o's values onto the stored row when update and the key exists); returns the row. */
    synchronized <E> E put(E o, boolean update, Set<Class<?>> changed) {
        if (managed.get(o) == this) return o;
        Class<?> c = o.getClass();
        LinkedHashMap<Object, Object> t = table(c);
        Object key = keyOf(o);
        if (key != null) {
            Object existing = t.get(key);
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + (key == NULL_KEY ? "null" : key) + " .(" + c.getSimpleName() + ")");
                }
                copyFields(o, existing);
                changed.add(c);
                @SuppressWarnings("unchecked") E e = (E) existing;
                return e;
            }
        } else {
            if (update) throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + c);
            key = rowIds.incrementAndGet();
        }
        E row = detachedCopy(o);
        t.put(key, row);
        managed.put(row, this);
        changed.add(c);
        return row;
    }

    synchronized boolean remove(Object row, Set<Class<?>> changed) {
        LinkedHashMap<Object, Object> t = tables.get(row.getClass());
        if (t == null) return false;
        for (Map.Entry<Object, Object> e : t.entrySet()) {
            if (e.getValue() == row) {
                t.remove(e.getKey());
                managed.put(row, DELETED);
                changed.add(row.getClass());
                return true;
            }
        }
        return false;
    }

    synchronized void removeAll(Class<?> c, Set<Class<?>> changed) {
        LinkedHashMap<Object, Object> t = tables.remove(c);
        if (t == null) return;
        for (Object o : t.values()) managed.put(o, DELETED);
        changed.add(c);
    }

    synchronized void clear() {
        for (LinkedHashMap<Object, Object> t : tables.values()) for (Object o : t.values()) managed.put(o, DELETED);
        tables.clear();
        version++;
    }

    synchronized Set<Class<?>> classes() { return new HashSet<>(tables.keySet()); }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> c) {
        List<E> out = new ArrayList<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) {
            if (c.isAssignableFrom(e.getKey())) for (Object o : e.getValue().values()) out.add((E) o);
        }
        return out;
    }

    // ---- transactions: snapshot / rollback ------------------------------------------------

    final class Snapshot {
        final Map<Class<?>, LinkedHashMap<Object, Object>> tableCopy = new HashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
    }

    synchronized Snapshot snapshot() {
        Snapshot s = new Snapshot();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) {
            s.tableCopy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            List<Field> fs = fields(e.getKey());
            for (Object o : e.getValue().values()) {
                Object[] v = new Object[fs.size()];
                for (int i = 0; i < v.length; i++) v[i] = read(fs.get(i), o);
                s.values.put(o, v);
            }
        }
        return s;
    }

    synchronized void restore(Snapshot s) {
        for (LinkedHashMap<Object, Object> t : tables.values()) {
            for (Object o : t.values()) if (!s.values.containsKey(o)) managed.put(o, DELETED);
        }
        tables.clear();
        tables.putAll(s.tableCopy);
        for (Map.Entry<Object, Object[]> e : s.values.entrySet()) {
            List<Field> fs = fields(e.getKey().getClass());
            Object[] v = e.getValue();
            for (int i = 0; i < v.length; i++) {
                try { fs.get(i).set(e.getKey(), v[i]); } catch (IllegalAccessException ex) { throw new IllegalStateException(ex); }
            }
            managed.put(e.getKey(), this);
        }
    }

    // ---- change notification --------------------------------------------------------------

    synchronized void watch(RealmResults<?> r) { watchedResults.add(new WeakReference<>(r)); }

    synchronized void watch(Realm r) { watchedRealms.add(new WeakReference<>(r)); }

    /** After a commit: results and Realms with listeners hear about it on their Looper. */
    void committed(Set<Class<?>> changed) {
        version++;
        if (changed.isEmpty()) return;
        List<RealmResults<?>> rs = new ArrayList<>();
        List<Realm> realms = new ArrayList<>();
        synchronized (this) {
            watchedResults.removeIf(w -> w.get() == null);
            watchedRealms.removeIf(w -> w.get() == null);
            for (WeakReference<RealmResults<?>> w : watchedResults) {
                RealmResults<?> r = w.get();
                if (r != null && r.watches(changed)) rs.add(r);
            }
            for (WeakReference<Realm> w : watchedRealms) if (w.get() != null) realms.add(w.get());
        }
        for (RealmResults<?> r : rs) r.postChanged();
        for (Realm r : realms) r.postChanged();
    }

    static void post(Looper looper, Runnable r) {
        // Without a Looper, the task runs at once on the calling thread, so listeners fire
        // synchronously, for example inside committed(). Realm does not deliver change
        // notifications on such a thread.
        if (looper == null) r.run();
        else new Handler(looper).post(r);
    }
}
