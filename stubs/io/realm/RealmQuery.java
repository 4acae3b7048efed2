/*
 * Turns each condition into a predicate on one reflected field, grouped into or-separated
 * alternatives; findAll and findFirst test the stored rows in insertion order.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for io.realm.RealmQuery of realm-android-library (not on the class path). Conditions name the
 * entity's persisted fields (read by reflection). Consecutive conditions must all hold; or() starts another
 * alternative, so "a.or().b.c" means a OR (b AND c), as in Realm. A null value satisfies no ordering or
 * contains condition.
 */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<List<Predicate<E>>> alternatives = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> casing == Case.INSENSITIVE && v != null && value != null
                ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> v == null || value == null ? v != value : compare(v, value) != 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        Set<String> set = new HashSet<>(Arrays.asList(values));
        return add(fieldName, set::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // Case.INSENSITIVE folds case for every character here, where Realm documents
        // case-insensitive matching for Latin-1 characters only.
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Unlike Realm's auto-updating results, this list is fixed when findAll runs.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E row : Realm.rows(clazz)) {
            if (limit >= 0 && found.size() >= limit) {
                break;
            }
            if (matches(row)) {
                found.add(row);
            }
        }
        return new RealmResults<>(clazz, found);
    }

    public E findFirst() {
        for (E row : Realm.rows(clazz)) {
            if (matches(row)) {
                return row;
            }
        }
        return null;
    }

    private boolean matches(E row) {
        for (List<Predicate<E>> conditions : alternatives) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        alternatives.get(alternatives.size() - 1).add(row -> test.test(Realm.read(field, row)));
        return this;
    }

    /**
     * Orders two stored values: numbers by value, others by their natural order, null first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
