package io.realm;

/**
 * Stand-in for io.realm.RealmObject of realm-android-library (not on the class path): the base class of the
 * stored entities. It holds no state, so Gson and Parcelable see only the entity's own fields.
 */
public abstract class RealmObject {

    /**
     * Removes this stored row (an object a query returned) from the in-memory store.
     */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
