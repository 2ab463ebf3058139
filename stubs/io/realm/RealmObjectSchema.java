// Stand-in for Realm: RealmObjectSchema, a model class's stored fields (read from the class).
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Answers each question by reflecting on the model class through RealmStore, not from a stored
 * schema.
 */
public class RealmObjectSchema {
    private final Class<?> clazz;

    RealmObjectSchema(Class<?> clazz) { this.clazz = clazz; }

    public String getClassName() { return clazz.getSimpleName(); }

    public boolean hasField(String fieldName) {
        for (Field f : RealmStore.fields(clazz)) if (f.getName().equals(fieldName)) return true;
        return false;
    }

    public Set<String> getFieldNames() {
        Set<String> out = new LinkedHashSet<>();
        for (Field f : RealmStore.fields(clazz)) out.add(f.getName());
        return out;
    }

    public boolean hasPrimaryKey() { return RealmStore.primaryKey(clazz) != null; }

    public String getPrimaryKey() {
        Field f = RealmStore.primaryKey(clazz);
        if (f == null) throw new IllegalStateException(getClassName() + " does not have a primary key.");
        return f.getName();
    }
}
