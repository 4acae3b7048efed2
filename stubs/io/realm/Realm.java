package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Stand-in for io.realm.Realm of realm-android-library, whose native store cannot load on a desktop JVM.
 * One in-memory store lives for the process: rows are kept by class and by primary key (the field marked
 * {@code @PrimaryKey}; a class without one gets a new row on every insert), in insertion order. A row is a
 * plain entity object holding the fields Realm persists (not static, transient or {@code @Ignore}). Objects a
 * query returns are the stored rows, so setting their fields inside a transaction changes the store;
 * copyFromRealm hands out detached copies. Linked objects and RealmList elements are stored in their own
 * class's rows, as Realm does. A transaction whose body throws is rolled back; one writer at a time.
 */
public class Realm implements java.io.Closeable {
    private static final Map<Class<?>, LinkedHashMap<Object, RealmObject>> STORE = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;
    private static Map<Class<?>, LinkedHashMap<Object, RealmObject>> rollback;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    static synchronized void checkInit() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and `Realm.setDefaultConfiguration` first");
        }
        return new Realm();
    }

    /**
     * Realm's instances are closed when done with; the one in-memory store stays open for the process.
     */
    @Override
    public void close() {
    }

    public void executeTransaction(Transaction transaction) {
        if (WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        WRITE_LOCK.lock();
        try {
            synchronized (STORE) {
                rollback = copyStore();
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                synchronized (STORE) {
                    STORE.clear();
                    STORE.putAll(rollback);
                }
                throw e;
            }
        } finally {
            rollback = null;
            WRITE_LOCK.unlock();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void insertOrUpdate(RealmObject object) {
        synchronized (STORE) {
            put(object, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        synchronized (STORE) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                put(object, done);
            }
        }
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        synchronized (STORE) {
            return detach(realmObject, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        synchronized (STORE) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : realmObjects) {
                copies.add(detach(object, done));
            }
        }
        return copies;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    public void deleteAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    /**
     * The stored rows of a class, in insertion order.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> rows(Class<E> clazz) {
        synchronized (STORE) {
            LinkedHashMap<Object, RealmObject> table = STORE.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
        }
    }

    static void remove(RealmObject row) {
        synchronized (STORE) {
            LinkedHashMap<Object, RealmObject> table = STORE.get(row.getClass());
            if (table != null) {
                table.values().removeIf(stored -> stored == row);
            }
        }
    }

    /**
     * A persisted field of the class by its name, as queries and sorts name them.
     */
    static Field field(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> persistedFields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    /**
     * Writes the object's persisted values into the stored row with its primary key (a new row if none),
     * storing linked objects the same way; returns the stored row.
     */
    private static RealmObject put(RealmObject object, Map<Object, Object> done) {
        RealmObject stored = (RealmObject) done.get(object);
        if (stored != null) {
            return stored;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        LinkedHashMap<Object, RealmObject> table = STORE.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        Object key = new Object();
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = read(field, object);
            }
        }
        RealmObject row = table.get(key);
        if (row == null) {
            row = newInstance(clazz);
            table.put(key, row);
        }
        done.put(object, row);
        fill(object, row, done, true);
        return row;
    }

    /**
     * A new object of the row's class holding copies of its persisted values, linked objects copied too.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E detach(E row, Map<Object, Object> done) {
        E copy = (E) done.get(row);
        if (copy == null) {
            copy = (E) newInstance(row.getClass());
            done.put(row, copy);
            fill(row, copy, done, false);
        }
        return copy;
    }

    private static void fill(Object from, Object to, Map<Object, Object> done, boolean store) {
        try {
            for (Field field : persistedFields(from.getClass())) {
                field.set(to, copyValue(field.get(from), done, store));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object copyValue(Object value, Map<Object, Object> done, boolean store) {
        if (value instanceof RealmObject) {
            return store ? put((RealmObject) value, done) : detach((RealmObject) value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, done, store));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static RealmObject newInstance(Class<? extends RealmObject> clazz) {
        try {
            java.lang.reflect.Constructor<? extends RealmObject> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Class " + clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    /**
     * Detached copies of every row, links pointing at the copies: what a failed transaction goes back to.
     */
    private static Map<Class<?>, LinkedHashMap<Object, RealmObject>> copyStore() {
        Map<Class<?>, LinkedHashMap<Object, RealmObject>> copy = new HashMap<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : STORE.entrySet()) {
            LinkedHashMap<Object, RealmObject> rows = new LinkedHashMap<>();
            for (Map.Entry<Object, RealmObject> row : table.getValue().entrySet()) {
                rows.put(row.getKey(), detach(row.getValue(), done));
            }
            copy.put(table.getKey(), rows);
        }
        return copy;
    }
}
