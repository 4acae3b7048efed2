package io.realm.internal;

/**
 * Stand-in for io.realm.internal.RealmObjectProxy of realm-android-library (not on the class path: it needs
 * Android native code). The real runtime generates subclasses of each entity that implement it; the in-memory
 * stand-in keeps plain entity objects, so no class implements it and the entities' instanceof checks are false.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
