package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for io.realm.RealmResults of realm-android-library (not on the class path): the rows a RealmQuery
 * found, in store order until sorted. They are the stored rows themselves (see Realm).
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /**
     * A new result in the order of the field's values; as in Realm, null comes first when ascending.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> order = (a, b) -> RealmQuery.compare(Realm.read(field, a), Realm.read(field, b));
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(clazz, sorted);
    }

    /**
     * Removes every row of this result from the store; the result is empty afterwards, as Realm's live one.
     */
    public boolean deleteAllFromRealm() {
        boolean deleted = !rows.isEmpty();
        for (E row : rows) {
            Realm.remove(row);
        }
        rows.clear();
        return deleted;
    }
}
