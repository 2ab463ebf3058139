// Stand-in for Realm: RealmQuery, conditions evaluated in memory over a class's stored objects
// (fields read by reflection). Conditions are ANDed unless or() joins them; beginGroup/endGroup
// nest; not() negates the next condition. Sorting is stable; nulls sort first when ascending.
package io.realm;

import android.os.Looper;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps conditions as a tree of Group nodes, with the open stack pointing at the group that takes
 * the next condition. Each evaluate() call reruns the whole tree over every row of the class, or
 * over the base list. After filtering it always sorts, then applies distinct, then the limit,
 * whatever order those were called in, whereas Realm applies them in call order.
 */
public class RealmQuery<E> {
    private interface Node { boolean test(Object o); }

    private static final class Group implements Node {
        final List<Node> nodes = new ArrayList<>();
        final List<Boolean> orBefore = new ArrayList<>();
        boolean negated;

        @Override
        public boolean test(Object o) {
            boolean any = false;
            boolean chain = true;
            for (int i = 0; i < nodes.size(); i++) {
                if (i > 0 && orBefore.get(i)) {
                    any |= chain;
                    chain = true;
                }
                if (chain) chain = nodes.get(i).test(o);
            }
            boolean r = nodes.isEmpty() || any || chain;
            return negated != r;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> base;
    private final Group root = new Group();
    private final Deque<Group> open = new ArrayDeque<>();
    private boolean pendingOr;
    private boolean pendingNot;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;
    private String distinctField;

    RealmQuery(Realm realm, Class<E> clazz) { this(realm, clazz, null); }

    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        open.push(root);
    }

    Class<E> getClazz() { return clazz; }

    public Realm getRealm() { return realm; }

    public boolean isValid() { return !realm.isClosed(); }

    // ---- building -------------------------------------------------------------------------

    private RealmQuery<E> add(Node n) {
        Group g = open.peek();
        Node node = n;
        if (pendingNot) {
            Group neg = new Group();
            neg.nodes.add(n);
            neg.orBefore.add(false);
            neg.negated = true;
            node = neg;
        }
        g.nodes.add(node);
        g.orBefore.add(pendingOr);
        pendingOr = false;
        pendingNot = false;
        return this;
    }

    private Object value(String fieldName, Object o) {
        Object cur = o;
        for (String part : fieldName.split("\\.")) {
            if (cur == null) return null;
            Field f = RealmStore.field(cur.getClass(), part);
            cur = RealmStore.read(f, cur);
        }
        return cur;
    }

    private void checkField(String fieldName) {
        // Only the first segment of a dotted path is checked here; Realm rejects an unknown field
        // anywhere in the link path when the condition is added.
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
    }

    private static boolean eq(Object a, Object b, Case c) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof String && b instanceof String && c == Case.INSENSITIVE) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int cmp(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        throw new IllegalArgumentException("Values cannot be compared: " + a + ", " + b);
    }

    private RealmQuery<E> eqCond(String field, Object v, Case c, boolean negate) {
        checkField(field);
        return add(o -> negate != eq(value(field, o), v, c));
    }

    private RealmQuery<E> cmpCond(String field, Object v, int sign, boolean orEqual) {
        checkField(field);
        return add(o -> {
            Object x = value(field, o);
            if (x == null || v == null) return false;
            int r = cmp(x, v);
            return (sign < 0 ? r < 0 : r > 0) || (orEqual && r == 0);
        });
    }

    private RealmQuery<E> strCond(String field, String v, Case c, int kind) {
        checkField(field);
        return add(o -> {
            Object x = value(field, o);
            if (!(x instanceof String) || v == null) return false;
            String s = (String) x, t = v;
            if (c == Case.INSENSITIVE) { s = s.toLowerCase(Locale.ROOT); t = t.toLowerCase(Locale.ROOT); }
            switch (kind) {
                case 0: return s.contains(t);
                case 1: return s.startsWith(t);
                case 2: return s.endsWith(t);
                default: return s.matches(globToRegex(t));
            }
        });
    }

    private static String globToRegex(String glob) {
        StringBuilder sb = new StringBuilder();
        for (char ch : glob.toCharArray()) {
            if (ch == '*') sb.append(".*");
            else if (ch == '?') sb.append('.');
            else sb.append(java.util.regex.Pattern.quote(String.valueOf(ch)));
        }
        return sb.toString();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) { return eqCond(fieldName, value, casing, false); }
    public RealmQuery<E> equalTo(String fieldName, Byte value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, Short value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, Double value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, Float value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return eqCond(fieldName, value, Case.SENSITIVE, false); }

    public RealmQuery<E> notEqualTo(String fieldName, String value) { return eqCond(fieldName, value, Case.SENSITIVE, true); }
    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) { return eqCond(fieldName, value, casing, true); }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return eqCond(fieldName, value, Case.SENSITIVE, true); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return eqCond(fieldName, value, Case.SENSITIVE, true); }
    public RealmQuery<E> notEqualTo(String fieldName, Double value) { return eqCond(fieldName, value, Case.SENSITIVE, true); }
    public RealmQuery<E> notEqualTo(String fieldName, Float value) { return eqCond(fieldName, value, Case.SENSITIVE, true); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return eqCond(fieldName, value, Case.SENSITIVE, true); }
    public RealmQuery<E> notEqualTo(String fieldName, Date value) { return eqCond(fieldName, value, Case.SENSITIVE, true); }

    private RealmQuery<E> inCond(String fieldName, Object[] values, Case c) {
        checkField(fieldName);
        List<Object> vs = values == null ? new ArrayList<>() : Arrays.asList(values);
        return add(o -> {
            Object x = value(fieldName, o);
            for (Object v : vs) if (eq(x, v, c)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) { return inCond(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, String[] values, Case casing) { return inCond(fieldName, values, casing); }
    public RealmQuery<E> in(String fieldName, Integer[] values) { return inCond(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Long[] values) { return inCond(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Boolean[] values) { return inCond(fieldName, values, Case.SENSITIVE); }

    public RealmQuery<E> greaterThan(String fieldName, int value) { return cmpCond(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, long value) { return cmpCond(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, double value) { return cmpCond(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, float value) { return cmpCond(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, Date value) { return cmpCond(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) { return cmpCond(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) { return cmpCond(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) { return cmpCond(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) { return cmpCond(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return cmpCond(fieldName, value, 1, true); }
    public RealmQuery<E> lessThan(String fieldName, int value) { return cmpCond(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, long value) { return cmpCond(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, double value) { return cmpCond(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, float value) { return cmpCond(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, Date value) { return cmpCond(fieldName, value, -1, false); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) { return cmpCond(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return cmpCond(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) { return cmpCond(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) { return cmpCond(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return cmpCond(fieldName, value, -1, true); }

    public RealmQuery<E> between(String fieldName, int from, int to) { beginGroup(); cmpCond(fieldName, from, 1, true); cmpCond(fieldName, to, -1, true); return endGroup(); }
    public RealmQuery<E> between(String fieldName, long from, long to) { beginGroup(); cmpCond(fieldName, from, 1, true); cmpCond(fieldName, to, -1, true); return endGroup(); }
    public RealmQuery<E> between(String fieldName, double from, double to) { beginGroup(); cmpCond(fieldName, from, 1, true); cmpCond(fieldName, to, -1, true); return endGroup(); }
    public RealmQuery<E> between(String fieldName, Date from, Date to) { beginGroup(); cmpCond(fieldName, from, 1, true); cmpCond(fieldName, to, -1, true); return endGroup(); }

    public RealmQuery<E> contains(String fieldName, String value) { return strCond(fieldName, value, Case.SENSITIVE, 0); }
    public RealmQuery<E> contains(String fieldName, String value, Case casing) { return strCond(fieldName, value, casing, 0); }
    public RealmQuery<E> beginsWith(String fieldName, String value) { return strCond(fieldName, value, Case.SENSITIVE, 1); }
    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) { return strCond(fieldName, value, casing, 1); }
    public RealmQuery<E> endsWith(String fieldName, String value) { return strCond(fieldName, value, Case.SENSITIVE, 2); }
    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) { return strCond(fieldName, value, casing, 2); }
    public RealmQuery<E> like(String fieldName, String value) { return strCond(fieldName, value, Case.SENSITIVE, 3); }
    public RealmQuery<E> like(String fieldName, String value, Case casing) { return strCond(fieldName, value, casing, 3); }

    public RealmQuery<E> isNull(String fieldName) { checkField(fieldName); return add(o -> value(fieldName, o) == null); }
    public RealmQuery<E> isNotNull(String fieldName) { checkField(fieldName); return add(o -> value(fieldName, o) != null); }

    public RealmQuery<E> isEmpty(String fieldName) {
        checkField(fieldName);
        return add(o -> {
            Object x = value(fieldName, o);
            return x instanceof CharSequence ? ((CharSequence) x).length() == 0
                    : x instanceof java.util.Collection ? ((java.util.Collection<?>) x).isEmpty()
                    : x instanceof byte[] && ((byte[]) x).length == 0;
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        checkField(fieldName);
        return add(o -> {
            Object x = value(fieldName, o);
            return x instanceof CharSequence ? ((CharSequence) x).length() > 0
                    : x instanceof java.util.Collection ? !((java.util.Collection<?>) x).isEmpty()
                    : x instanceof byte[] && ((byte[]) x).length > 0;
        });
    }

    public RealmQuery<E> alwaysTrue() { return add(o -> true); }

    public RealmQuery<E> alwaysFalse() { return add(o -> false); }

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        add(g);
        open.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (open.size() <= 1) throw new IllegalStateException("endGroup() without a matching beginGroup()");
        open.pop();
        return this;
    }

    public RealmQuery<E> or() {
        pendingOr = true;
        return this;
    }

    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> not() {
        pendingNot = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) { return sort(fieldName, Sort.ASCENDING); }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkField(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder == null ? Sort.ASCENDING : sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        for (int i = 0; i < fieldNames.length; i++) sort(fieldNames[i], sortOrders[i]);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only limits >= 1 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        checkField(fieldName);
        distinctField = fieldName;
        return this;
    }

    // ---- running --------------------------------------------------------------------------

    List<E> evaluate() {
        List<E> rows = base != null ? new ArrayList<>(base) : realm.store.rows(clazz);
        List<E> out = new ArrayList<>();
        for (E o : rows) {
            if (RealmStore.storeOf(o) == RealmStore.DELETED) continue;
            if (root.test(o)) out.add(o);
        }
        if (!sortFields.isEmpty()) {
            Comparator<E> c = null;
            for (int i = 0; i < sortFields.size(); i++) {
                final String f = sortFields.get(i);
                final boolean asc = sortOrders.get(i) == Sort.ASCENDING;
                Comparator<E> one = (a, b) -> {
                    Object x = value(f, a), y = value(f, b);
                    int r = x == null ? (y == null ? 0 : -1) : y == null ? 1 : cmp(x, y);
                    return asc ? r : -r;
                };
                c = c == null ? one : c.thenComparing(one);
            }
            out.sort(c);
        }
        if (distinctField != null) {
            Set<Object> seen = new LinkedHashSet<>();
            // Values are keyed by their toString, so a null and the string "null" count as
            // duplicates here, unlike in Realm.
            out.removeIf(o -> !seen.add(Objects.toString(value(distinctField, o))));
        }
        if (limit > 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    RealmQuery<E> copyWithSort(String[] fields, Sort[] orders) {
        RealmQuery<E> q = new RealmQuery<>(realm, clazz, base);
        q.root.nodes.add(root);
        q.root.orBefore.add(false);
        q.limit = limit;
        q.distinctField = distinctField;
        for (int i = 0; i < fields.length; i++) q.sort(fields[i], orders[i]);
        return q;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, false);
    }

    /** Results that load on this thread's Looper; change listeners are told when they have loaded. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Async queries need a Looper thread.");
        }
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> r = evaluate();
        return r.isEmpty() ? null : r.get(0);
    }

    /**
     * Unlike findAll and findFirst, count and the aggregates below make no checkOpen call; Realm
     * checks that the instance is open for these too.
     */
    public long count() { return evaluate().size(); }

    /**
     * Non-numeric values are dropped, so sum, average, max and min give 0 or null for a
     * non-numeric field, where Realm throws IllegalArgumentException.
     */
    private List<Number> numbers(String fieldName) {
        checkField(fieldName);
        List<Number> out = new ArrayList<>();
        for (E o : evaluate()) {
            Object v = value(fieldName, o);
            if (v instanceof Number) out.add((Number) v);
        }
        return out;
    }

    /**
     * Always returns a Double, whereas Realm returns a Long for integer fields.
     */
    public Number sum(String fieldName) {
        double s = 0;
        for (Number n : numbers(fieldName)) s += n.doubleValue();
        return s;
    }

    public double average(String fieldName) {
        List<Number> ns = numbers(fieldName);
        return ns.isEmpty() ? 0 : sum(fieldName).doubleValue() / ns.size();
    }

    public Number max(String fieldName) {
        Number best = null;
        for (Number n : numbers(fieldName)) if (best == null || n.doubleValue() > best.doubleValue()) best = n;
        return best;
    }

    public Number min(String fieldName) {
        Number best = null;
        for (Number n : numbers(fieldName)) if (best == null || n.doubleValue() < best.doubleValue()) best = n;
        return best;
    }
}
