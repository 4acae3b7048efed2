package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for io.realm.RealmList of realm-android-library (not on the class path): the list type of a
 * to-many link field. Unmanaged, as the app builds it, it is a plain list; the stand-in Realm stores its
 * RealmObject elements in their own class's rows.
 */
public class RealmList<E> extends ArrayList<E> {
}
