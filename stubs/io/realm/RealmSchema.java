// Stand-in for Realm: RealmSchema, the model classes a Realm holds rows of (by simple class name).
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) { this.store = store; }

    public boolean contains(String className) { return get(className) != null; }

    public RealmObjectSchema get(String className) {
        for (Class<?> c : store.classes()) if (c.getSimpleName().equals(className)) return new RealmObjectSchema(c);
        return null;
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> out = new LinkedHashSet<>();
        for (Class<?> c : store.classes()) out.add(new RealmObjectSchema(c));
        return out;
    }
}
