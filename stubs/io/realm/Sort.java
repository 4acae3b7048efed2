package io.realm;

/**
 * Stand-in for io.realm.Sort of realm-android-library (not on the class path): the order RealmResults.sort
 * puts rows in.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
