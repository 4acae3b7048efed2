package io.realm;

/**
 * Stand-in for io.realm.Case of realm-android-library (not on the class path): whether a string condition of
 * RealmQuery tells upper and lower case apart.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
